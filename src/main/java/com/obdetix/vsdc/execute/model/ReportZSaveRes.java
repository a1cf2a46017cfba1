package com.obdetix.vsdc.execute.model;

import com.obdetix.vsdc.config.model.BaseRes;

/**
 * Reply to a Z report save. It carries no data of its own.
 */
public class ReportZSaveRes extends BaseRes {
}
