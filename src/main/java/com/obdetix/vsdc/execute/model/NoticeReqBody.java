package com.obdetix.vsdc.execute.model;

import lombok.Getter;
import lombok.Setter;

/**
 * Holds only lastReqDt; NoticeReq carries it together with tin and bhfId.
 */
@Getter
@Setter
public class NoticeReqBody {
    private String lastReqDt;
}
