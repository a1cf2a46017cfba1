/*
 * Holds tin, bhfId and lastReqDt, with Lombok generating getters and setters.
 */
package com.obdetix.vsdc.execute.model;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class ItemReq {
    private String tin;
    private String bhfId;
    private String lastReqDt;
}
