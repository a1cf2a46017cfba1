package com.obdetix.vsdc.config.client;

import lombok.AllArgsConstructor;
import lombok.Getter;

/**
 * One API call: the history folder it is recorded under, the uri it is posted to and the class its
 * body is copied into from the request. A null folder path records no history.
 */
@Getter
@AllArgsConstructor
public class ApiClientArg {
	private String[] folerPath;
	private String uri;
	private Class<?> bodyClass;
}
