/*
 * Body holding only lastReqDt; the tin and bhfId of ItemReq are left out.
 */
package com.obdetix.vsdc.execute.model;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class ItemReqBody {

    private String lastReqDt;
}
