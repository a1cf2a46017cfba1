package com.obdetix.vsdc.execute.model;

import lombok.Getter;
import lombok.Setter;

/**
 * TestEchoReq without tin and bhfId.
 */
@Getter
@Setter
public class TestEchoReqBody {
    private String testStr;
}
