/*
 * Save request carrying tin, bhfId, itemCd, cpstItemCd, regrId and regrNm as strings and cpstQty
 * as a BigDecimal.
 */
package com.obdetix.vsdc.execute.model;

import java.math.BigDecimal;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class ItemCompositionSaveReq {
    private String tin;
    private String bhfId;
    private String itemCd;
    private String cpstItemCd;
    private BigDecimal cpstQty;
    private String regrId;
    private String regrNm;
}
