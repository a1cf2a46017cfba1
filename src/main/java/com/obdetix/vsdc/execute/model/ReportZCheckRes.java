package com.obdetix.vsdc.execute.model;

import com.obdetix.vsdc.config.model.BaseRes;

import lombok.Getter;
import lombok.Setter;

/**
 * Reply to a Z report check: data is the report registered for the day, null when there is none.
 */
@Getter
@Setter
public class ReportZCheckRes extends BaseRes {
    private ReportZSaveReqBody data;
}
