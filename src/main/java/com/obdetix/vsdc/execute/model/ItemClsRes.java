/*
 * Response holding result code, message and date, with a data object whose list holds item class
 * entries.
 */
package com.obdetix.vsdc.execute.model;

import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class ItemClsRes {

    private String resultCd;
    private String resultMsg;
    private String resultDt;
    private ItemClsResData data;

    @Getter
    @Setter
    public static class ItemClsResData {
        private List<ItemClassLVO> itemClsList;
    }

    @Getter
    @Setter
    public static class ItemClassLVO {
        private String itemClsCd;
        private String itemClsNm;
        /**
         * Boxed Integer, so an unset level stays null instead of zero.
         */
        private Integer itemClsLvl;
        private String taxTyCd;
        private String mjrTgYn;
        private String useYn;
    }
}
