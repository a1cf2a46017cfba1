package com.obdetix.vsdc.execute.model;

import lombok.Getter;
import lombok.Setter;

/**
 * Same lastReqDt as NoticeReqBody, plus tin and bhfId.
 */
@Getter
@Setter
public class NoticeReq {
    private String tin;
    private String bhfId;
    private String lastReqDt;
}
