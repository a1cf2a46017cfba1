/*
 * Registers a Spring service bean that holds only a class logger and defines no methods.
 */
package com.obdetix.vsdc.config.database;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service
public class EmbeddedMariaDBConfig {

	private static final Logger log = LoggerFactory.getLogger(EmbeddedMariaDBConfig.class);


}
