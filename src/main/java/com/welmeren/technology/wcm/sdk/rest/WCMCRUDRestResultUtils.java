/*
 * Wraps a page of results in a DatatableVO; maxResult+1 rows signal one more page: 11 rows,
 * maxResult 10 and page 2 give totalpages 3.
 */
package com.welmeren.technology.wcm.sdk.rest;

import com.welmeren.technology.wcm.sdk.vo.DatatableVO;

import java.util.List;

public abstract class WCMCRUDRestResultUtils {

	public static DatatableVO getDatatableVO(List<?> list, int maxResult, int page) {
		DatatableVO datatable = new DatatableVO();
		datatable.setCurrpage(page);
		datatable.setTotalrecords(String.valueOf(list.size()));

		if (list.size() == maxResult + 1) {
			datatable.setTotalpages(page + 1);
		} else {
			datatable.setTotalpages(page);
		}
		datatable.setInvdata(list);
		return datatable;
	}

}
