package com.obdetix.vsdc.execute.model;

import java.math.BigDecimal;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class ItemRes {

    private String resultCd;
    private String resultMsg;
    private String resultDt;
    private ItemResData data;

    @Getter
    @Setter
    public static class ItemResData {
        /**
         * No initializer, so this is null until set.
         */
        private List<Item> itemList;
    }

    /**
     * Mirrors the item fields of ItemSaveReq, but has regBhfId in place of bhfId, adds rraModYn
     * and drops the regr and modr fields.
     */
    @Getter
    @Setter
    public static class Item {
        private String tin;// tin
        private String itemCd;//표준코드
        private String itemClsCd;//상품분류코드
        private String itemTyCd;//상품유형코드
        private String itemNm;//상품명
        private String itemStdNm;//상품표준명
        private String orgnNatCd;//원산지국가코드
        private String pkgUnitCd; //포장단위코드
        private String qtyUnitCd; //수량단위코드
        private String taxTyCd;//세금유형코드
        private String btchNo;//배치번호
        private String regBhfId;//등록지점아이디
        private String bcd;//바코드
        /**
         * Prices and quantities are BigDecimal and stay null when absent; no zero default is
         * applied.
         */
        private BigDecimal dftPrc;//기본가격
        private BigDecimal grpPrcL1; //그룹가격L1
        private BigDecimal grpPrcL2; //그룹가격L2
        private BigDecimal grpPrcL3; //그룹가격L3
        private BigDecimal grpPrcL4; //그룹가격L4
        private BigDecimal grpPrcL5; //그룹가격L5
        private String addInfo; //추가정보
        private BigDecimal sftyQty; //안전수량
        private String isrcAplcbYn; // 보험 적용 여부
        private String rraModYn; // 수정 가능 여부
        private String useYn; //사용여부
    }
}
