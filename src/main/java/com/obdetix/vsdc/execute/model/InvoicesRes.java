/*
 * Response holder with result code, message, date and a nested data object listing sales records.
 */
package com.obdetix.vsdc.execute.model;

import java.util.List;

import lombok.Data;

@Data
public class InvoicesRes {

    private String resultCd;
    private String resultMsg;
    private String resultDt;
    private InvoiceResList data;

    @Data
    public class InvoiceResList {
        private List<InvoicesResData> salesList;
    }
}
