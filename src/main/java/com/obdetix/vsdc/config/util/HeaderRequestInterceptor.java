/*
 * Each request passes through intercept, which writes every entry of the given map onto the
 * request's headers before handing the request on down the chain.
 */
package com.obdetix.vsdc.config.util;

import java.io.IOException;
import java.util.Map;

import org.springframework.http.HttpRequest;
import org.springframework.http.client.ClientHttpRequestExecution;
import org.springframework.http.client.ClientHttpRequestInterceptor;
import org.springframework.http.client.ClientHttpResponse;

/**
 * Sets the given headers on every request of the RestTemplate it is added to.
 */
public class HeaderRequestInterceptor implements ClientHttpRequestInterceptor {

	private final Map<String, String> headers;

	public HeaderRequestInterceptor(Map<String, String> headers) {
		this.headers = headers;
	}

	@Override
	public ClientHttpResponse intercept(HttpRequest request, byte[] body, ClientHttpRequestExecution execution)
			throws IOException {
		// set replaces any header already present under the same name, so these values win over
		// ones set earlier.
		headers.forEach(request.getHeaders()::set);
		return execution.execute(request, body);
	}
}
