/*
 * Response holder for a two-level code listing: data holds clsList, and each CodeClassLVO carries
 * its cdCls fields plus a dtlList of CodeDtlLVO entries. Nothing initialises data or the lists, so
 * walking from getData() down to a single CodeDtlLVO needs a null check at each step. All setters
 * store the reference they receive and all getters return it unchanged, so the lists are shared
 * with whoever set them.
 */
package com.obdetix.vsdc.execute.model;

import java.util.List;

public class CodeRes {
	private String resultCd;
	private String resultMsg;
	private String resultDt;
	/**
	 * Typed as CodeRes.CodeResData, which is a different class from BhfRes.CodeResData despite the
	 * identical simple name.
	 */
	private CodeResData data;
	
	public String getResultCd() {
		return resultCd;
	}
	
	public void setResultCd(String resultCd) {
		this.resultCd = resultCd;
	}
	
	public String getResultMsg() {
		return resultMsg;
	}
	
	public void setResultMsg(String resultMsg) {
		this.resultMsg = resultMsg;
	}
	
	public String getResultDt() {
		return resultDt;
	}
	
	public void setResultDt(String resultDt) {
		this.resultDt = resultDt;
	}

	public CodeResData getData() {
		return data;
	}

	public void setData(CodeResData data) {
		this.data = data;
	}
	
	public static class CodeResData {
		private List<CodeClassLVO> clsList;
		
		public CodeResData() {}

		public List<CodeClassLVO> getClsList() {
			return clsList;
		}

		public void setClsList(List<CodeClassLVO> clsList) {
			this.clsList = clsList;
		}
	
	}
	
	    /**
	     * Describes one cdCls; userDfnNm1 to userDfnNm3 are three independent optional strings,
	     * with no link between them enforced here.
	     */
	    public static class CodeClassLVO {
	        private String cdCls;
	        private String cdClsNm;
	        private String cdClsDesc;
	        private String useYn;
	        private String userDfnNm1;
	        private String userDfnNm2;
	        private String userDfnNm3;
	        
	        /**
	         * Has no access modifier, so unlike the private fields it is visible to any class in
	         * this package, which can read or replace it without going through setDtlList.
	         */
	        List<CodeDtlLVO> dtlList;
	        
	        public CodeClassLVO() {}

		    public String getCdCls() {
				return cdCls;
			}
			public void setCdCls(String cdCls) {
				this.cdCls = cdCls;
			}
			public String getCdClsNm() {
				return cdClsNm;
			}
			public void setCdClsNm(String cdClsNm) {
				this.cdClsNm = cdClsNm;
			}
			public String getCdClsDesc() {
				return cdClsDesc;
			}
			public void setCdClsDesc(String cdClsDesc) {
				this.cdClsDesc = cdClsDesc;
			}
			public String getUseYn() {
				return useYn;
			}
			public void setUseYn(String useYn) {
				this.useYn = useYn;
			}
			public String getUserDfnNm1() {
				return userDfnNm1;
			}
			public void setUserDfnNm1(String userDfnNm1) {
				this.userDfnNm1 = userDfnNm1;
			}
			public String getUserDfnNm2() {
				return userDfnNm2;
			}
			public void setUserDfnNm2(String userDfnNm2) {
				this.userDfnNm2 = userDfnNm2;
			}
			public String getUserDfnNm3() {
				return userDfnNm3;
			}
			public void setUserDfnNm3(String userDfnNm3) {
				this.userDfnNm3 = userDfnNm3;
			}

			public List<CodeDtlLVO> getDtlList() {
				return dtlList;
			}

			public void setDtlList(List<CodeDtlLVO> dtlList) {
				this.dtlList = dtlList;
			}
		  		
	    }
	    
	    /**
	     * One detail entry held in a CodeClassLVO's dtlList; like the class entry, every field is
	     * null until set.
	     */
	    public static class CodeDtlLVO {
	        private String cd;
	        private String cdNm;
	        private String cdDesc;
	        private String useYn;
	        /**
	         * Boxed Integer, so an unset srtOrd reads as null; assigning getSrtOrd() to an int, or
	         * sorting with a comparator that unboxes it, throws NullPointerException for such
	         * entries. Nothing here sorts dtlList by srtOrd, so the order is whatever the list was
	         * given.
	         */
	        private Integer srtOrd;
	        private String userDfnCd1;
	        private String userDfnCd2;
	        private String userDfnCd3;
	        
	        public CodeDtlLVO() {}

			public String getCd() {
				return cd;
			}
			public void setCd(String cd) {
				this.cd = cd;
			}
			public String getCdNm() {
				return cdNm;
			}
			public void setCdNm(String cdNm) {
				this.cdNm = cdNm;
			}
			public String getCdDesc() {
				return cdDesc;
			}
			public void setCdDesc(String cdDesc) {
				this.cdDesc = cdDesc;
			}
			public String getUseYn() {
				return useYn;
			}
			public void setUseYn(String useYn) {
				this.useYn = useYn;
			}
			public Integer getSrtOrd() {
				return srtOrd;
			}
			public void setSrtOrd(Integer srtOrd) {
				this.srtOrd = srtOrd;
			}
			public String getUserDfnCd1() {
				return userDfnCd1;
			}
			public void setUserDfnCd1(String userDfnCd1) {
				this.userDfnCd1 = userDfnCd1;
			}
			public String getUserDfnCd2() {
				return userDfnCd2;
			}
			public void setUserDfnCd2(String userDfnCd2) {
				this.userDfnCd2 = userDfnCd2;
			}
			public String getUserDfnCd3() {
				return userDfnCd3;
			}
			public void setUserDfnCd3(String userDfnCd3) {
				this.userDfnCd3 = userDfnCd3;
			}
	    }
}
