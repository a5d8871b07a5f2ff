/*
 * Holds one page of tabular results: total page count, total record count, current page number,
 * the page's rows and one extra untyped object, each reached through a plain getter and setter and
 * serializable as a whole.
 */
package com.welmeren.technology.ecmrestclient.zoom;

import java.io.Serializable;
import java.util.List;

public class DatatableObj implements Serializable {

    private static final long serialVersionUID = 1L;
    private int totalpages;
    /**
     * The record count is kept as a String, unlike the int page fields, so callers must parse it
     * before doing arithmetic.
     */
    private String totalrecords;
    private int currpage;
    private List<?> invdata;
    private Object genericObject;

    public Object getGenericObject() {
        return genericObject;
    }

    public void setGenericObject(Object genericObject) {
        this.genericObject = genericObject;
    }

    public DatatableObj() {
    }

    /**
     * Only the rows are set here, so the page fields stay 0 and the count and extra object stay
     * null.
     */
    public DatatableObj(List<?> rows) {
        this.invdata = rows;
    }

    public int getTotalpages() {
        return totalpages;
    }

    public void setTotalpages(int totalpages) {
        this.totalpages = totalpages;
    }

    public String getTotalrecords() {
        return totalrecords;
    }

    public void setTotalrecords(String totalrecords) {
        this.totalrecords = totalrecords;
    }

    public int getCurrpage() {
        return currpage;
    }

    public void setCurrpage(int currpage) {
        this.currpage = currpage;
    }

    public List<?> getInvdata() {
        return invdata;
    }

    public void setInvdata(List<?> invdata) {
        this.invdata = invdata;
    }
}
