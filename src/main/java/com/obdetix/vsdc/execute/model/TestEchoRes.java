package com.obdetix.vsdc.execute.model;

import com.obdetix.vsdc.config.model.BaseRes;

/**
 * Reply to an echo test; the server answers the test string as resultMsg. It carries no data of its own.
 */
public class TestEchoRes extends BaseRes {
}
