/*
 * Same three fields as InitInfoReq, with accessors generated by Lombok's @Getter and @Setter.
 */
package com.obdetix.vsdc.execute.model;

import lombok.Getter;
import lombok.Setter;

/**
 * Initialize Information Request Body.
 */
@Getter
@Setter
public class InitInfoReqBody {
    private String tin;
    private String bhfId;
    private String dvcSrlNo;

}
