/*
 * Reply to a notice request. It declares resultCd, resultMsg and resultDt itself rather than
 * extending BaseRes, and the notices sit one level down in data.noticeList.
 */
package com.obdetix.vsdc.execute.model;

import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class NoticeRes {

    private String resultCd;
    private String resultMsg;
    private String resultDt;
    private NoticeResData data;

    @Getter
    @Setter
    public static class NoticeResData {
        private List<Notice> noticeList;
    }

    @Getter
    @Setter
    public static class Notice {
        private Integer noticeNo;
        private String title;
        private String cont;
        private String dtlUrl;
        private String regrNm;
        private String regDt;
    }
}
