package com.obdetix.vsdc.execute.model;

import com.obdetix.vsdc.config.model.BaseRes;

/**
 * Reply to an import item update. It carries no data of its own.
 */
public class ImportItemUpdateRes extends BaseRes {
}
