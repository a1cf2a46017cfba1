package com.obdetix.vsdc.execute.model;

import com.obdetix.vsdc.config.model.BaseRes;

/**
 * Reply to a purchase save. It carries no data of its own.
 */
public class TrnsPurchaseSaveRes extends BaseRes {
}
