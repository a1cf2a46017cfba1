/*
 * Three string fields with accessors generated by Lombok's @Getter and @Setter.
 */
package com.obdetix.vsdc.execute.model;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class InvoiceDetailsReq {
    
    private String tin;
    private String bhfId;
    private String invcNo;
}
