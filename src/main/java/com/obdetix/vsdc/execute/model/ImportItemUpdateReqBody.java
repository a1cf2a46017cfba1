/*
 * Holds the ten update fields of ImportItemUpdateReq without tin and bhfId; Lombok's @Getter and
 * @Setter generate the accessors at compile time.
 */
package com.obdetix.vsdc.execute.model;

import lombok.Getter;
import lombok.Setter;

/**
 * Import Item Update Request Body.
 */
@Getter
@Setter
public class ImportItemUpdateReqBody {
    private String taskCd;
    private String dclDe;
    private Integer itemSeq;
    private String hsCd;
    private String itemClsCd;
    private String itemCd;
    private String imptItemSttsCd;
    private String remark;
    private String modrId;
    private String modrNm;

}
