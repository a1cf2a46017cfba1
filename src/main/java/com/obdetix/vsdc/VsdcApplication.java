package com.obdetix.vsdc;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;

/**
 * Starts the service. The scan reaches com.obdetix.skmm too, where the device security module
 * lives.
 */
@SpringBootApplication(scanBasePackages = { "com.obdetix.vsdc", "com.obdetix.skmm" })
public class VsdcApplication {

	public static void main(String[] args) {
		SpringApplication.run(VsdcApplication.class, args);
	}
}
