package com.obdetix.skmm.execute.model;

import lombok.Getter;
import lombok.Setter;

/**
 * The keys the API server issues to a device at initialisation.
 */
@Getter
@Setter
public class KeyInfo {
	private String cmcKey;
	private String intrlKey;
	private String signKey;
}
