package com.obdetix.vsdc.execute.model;

import com.obdetix.vsdc.config.model.BaseRes;

/**
 * Reply to a stock master save. It carries no data of its own.
 */
public class StockMasterSaveRes extends BaseRes {
}
