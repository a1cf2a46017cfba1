package com.obdetix.vsdc.execute.model;

import lombok.Getter;
import lombok.Setter;

/**
 * The day rptDe (yyyyMMdd) of a Z report, for saving it and for checking it.
 */
@Getter
@Setter
public class ReportZCheckReq {
    private String tin;
    private String bhfId;
    private String rptDe;
}
