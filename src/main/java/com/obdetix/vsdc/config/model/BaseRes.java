package com.obdetix.vsdc.config.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import lombok.Getter;
import lombok.Setter;

/**
 * Result code, message and date that every API reply carries. Whatever else a reply holds is
 * skipped, so any reply can be read as a BaseRes.
 */
@Getter
@Setter
@JsonIgnoreProperties(ignoreUnknown = true)
public class BaseRes {
	private String resultCd;
	private String resultMsg;
	private String resultDt;
}
