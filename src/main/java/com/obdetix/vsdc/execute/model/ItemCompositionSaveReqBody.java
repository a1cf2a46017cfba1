/*
 * Same fields as ItemCompositionSaveReq except tin and bhfId, which this body leaves out.
 */
package com.obdetix.vsdc.execute.model;

import java.math.BigDecimal;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class ItemCompositionSaveReqBody {
    private String itemCd;
    private String cpstItemCd;
    private BigDecimal cpstQty;
    private String regrId;
    private String regrNm;
}
