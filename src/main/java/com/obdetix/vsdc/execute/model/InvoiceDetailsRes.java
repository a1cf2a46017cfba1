/*
 * Response envelope whose Lombok annotations generate accessors, toString, equals and hashCode
 * over resultCd, resultMsg, resultDt and data; the inner list holder carries a salesList of
 * InvoiceDetailsResData.
 */
package com.obdetix.vsdc.execute.model;

import java.util.List;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
@EqualsAndHashCode
public class InvoiceDetailsRes {
    
    private String resultCd;
    private String resultMsg;
    private String resultDt;
    private InvoiceDataResList data;

    @NoArgsConstructor
    @Setter
    @Getter
    @ToString
    @EqualsAndHashCode
    class InvoiceDataResList{

        private List<InvoiceDetailsResData> salesList;

        

    }

    
}
