/*
 * Holds the settings the rest of the application reads (server URL, resend period, scheduler
 * thread count, batch size, execution mode and process check). Spring fills each field from the
 * keys loaded from the listed property files.
 */
package com.obdetix.vsdc.config.util;

import lombok.Data;
import lombok.Getter;
import lombok.Setter;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.boot.context.properties.ConfigurationProperties;
import org.springframework.context.annotation.PropertySource;
import org.springframework.stereotype.Component;

@Data
@Component
@ConfigurationProperties
@PropertySource({	"classpath:application.properties", "classpath:version.properties",
		"classpath:profiles/application-${spring.profiles.active}.properties", 
		"file:config/vscu.properties" })
public class PropertiesConfig {
	
	
	@Getter
	@Setter
	@Value("${api.external.domain}")
	private String serverUrl;
	
	@Getter
	@Setter
	@Value("${resend.days}")
	private long resendPeriod;
	
	@Getter
	@Setter
	@Value("${no_sch_threads}")
	private int numOfThreads;
	
	@Getter
	@Setter
	@Value("${batch_size}")
	private long batchSize;
	
	@Getter
	@Setter
	@Value("${exec_mode}")
	private String execMode;
	
	@Getter
	@Setter
	@Value("${proc_check}")
	private String procCheck;
	
	
	

}
