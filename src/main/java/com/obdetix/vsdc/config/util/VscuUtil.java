/*
 * Defines two Spring beans. One is a lazily created RestTemplate that buffers request bodies and
 * adds a fixed routing header to every outgoing call. The other is the primary PropertiesConfig
 * instance.
 */
package com.obdetix.vsdc.config.util;

import java.util.HashMap;
import java.util.Map;

import org.springframework.boot.web.client.RestTemplateBuilder;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.context.annotation.Lazy;
import org.springframework.context.annotation.Primary;
import org.springframework.http.client.BufferingClientHttpRequestFactory;
import org.springframework.http.client.ClientHttpRequestFactory;
import org.springframework.http.client.SimpleClientHttpRequestFactory;
import org.springframework.web.client.RestTemplate;

@Configuration
public class VscuUtil {
	
	@Lazy
	@Bean
	
	public RestTemplate restTemplate(RestTemplateBuilder builder) throws Exception { 
	
	   // Buffering keeps the request body in memory so it can be read more than once, for example
	   // by an interceptor, before it is sent.
	   ClientHttpRequestFactory clientHttpRequestFactory = new BufferingClientHttpRequestFactory(new SimpleClientHttpRequestFactory());

        Map<String, String> headersMap = new HashMap<>();
        headersMap.put("X-Route-Id", "VSCU");

        RestTemplate restTemplate = builder.requestFactory(() -> clientHttpRequestFactory).build();
        // The header map is handed to the interceptor, so the header is added to each request this
        // template sends.
        restTemplate.getInterceptors().add(new HeaderRequestInterceptor(headersMap));

        return restTemplate;
	  
	}

	/**
	 * Marked primary so this instance is chosen over the component-scanned PropertiesConfig when
	 * both exist.
	 */
	@Bean
	@Primary
	public PropertiesConfig propertiesConfig() {
		return new PropertiesConfig();
	}
}
