package com.obdetix.vsdc.execute.model;

import com.obdetix.vsdc.config.model.BaseRes;

/**
 * Reply to an item composition save. It carries no data of its own.
 */
public class ItemCompositionSaveRes extends BaseRes {
}
