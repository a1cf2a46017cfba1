package com.obdetix.vsdc.config.util;

import org.apache.coyote.http11.Http11NioProtocol;
import org.springframework.boot.web.embedded.tomcat.TomcatConnectorCustomizer;
import org.springframework.boot.web.embedded.tomcat.TomcatServletWebServerFactory;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

@Configuration
public class TomcatConfig {

	/**
	 * Tuning only touches NIO HTTP/1.1 connectors; any other protocol keeps Tomcat defaults.
	 */
	@Bean
	public TomcatServletWebServerFactory tomcatFactory() {
		TomcatServletWebServerFactory factory = new TomcatServletWebServerFactory();
		factory.addConnectorCustomizers(new TomcatConnectorCustomizer[] { connector -> {
			if (connector.getProtocolHandler() instanceof Http11NioProtocol) {
				// Up to 10000 connections are accepted. When all 200 threads are busy, up to 200
				// more wait in the accept queue. Idle keep-alive connections close after 10 s.
				Http11NioProtocol protocol = (Http11NioProtocol) connector.getProtocolHandler();
				// Connection timeout (in milliseconds)
				protocol.setConnectionTimeout(20000);
				// Keep-alive timeout (in milliseconds)
				protocol.setKeepAliveTimeout(10000);
				// Max number of threads for handling requests
				protocol.setMaxThreads(200);
				// Min number of spare threads
				protocol.setMinSpareThreads(10);
				// Max number of simultaneous connections
				protocol.setMaxConnections(10000);
				// Queue length for incoming connections when all threads are busy
				protocol.setAcceptCount(200);
				
			}
		} });

		return factory;
	}
}
