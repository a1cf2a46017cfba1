/*
 * Opens and closes a plain TCP connection to the server's host and port, and sends no HTTP
 * request.
 */
package com.obdetix.vsdc.execute.offline;

import com.obdetix.vsdc.config.util.PropertiesConfig;

import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.URI;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * Tells whether the API server named by api.external.domain accepts a connection now.
 */
@Component
public class CheckApiConnection {

	private static final int TIMEOUT_MILLIS = 3000;

	@Autowired
	PropertiesConfig propertiesConfig;

	public boolean isConnected() {
		try (Socket socket = new Socket()) {
			URI uri = new URI(propertiesConfig.getServerUrl());
			int port = uri.getPort() != -1 ? uri.getPort() : uri.toURL().getDefaultPort();
			socket.connect(new InetSocketAddress(uri.getHost(), port), TIMEOUT_MILLIS);
			return true;
		} catch (Exception e) {
			return false;
		}
	}
}
