/*
 * Holds tin, bhfId and lastReqDt, with Lombok generating the getters and setters.
 */
package com.obdetix.vsdc.execute.model;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class ItemClsReq {

    private String tin;
    private String bhfId;
    private String lastReqDt;
}
