package com.welmeren.technology.wcm.sdk.vo;

import java.io.Serializable;
import java.util.List;

import javax.xml.bind.annotation.XmlRootElement;

/**
 *  Datatable - representa uma tabela para ser apresentada em uma tela datatable
 *
 */
@XmlRootElement
public class DatatableVO implements Serializable{

	/**
	 * Java serialization of this object succeeds only if the elements of invdata and genericObject
	 * are themselves serializable.
	 */
	private static final long serialVersionUID = 1L;
	/* Numero total de Paginas */
    private int totalpages;
    /* Total de Registros */
    private String totalrecords;
    /* Pagina Atual */
    private int currpage;
    /* Lista de Registros */
    private List<?> invdata;
    /* Objeto qualquer a ser convertido em json */
    private Object genericObject;

    /**
     * JAXB needs this no-argument constructor to create the root element. Unset counters stay 0
     * and references stay null.
     */
    public DatatableVO(){
    }

    public Object getGenericObject() {
		return genericObject;
	}

	public void setGenericObject(Object genericObject) {
		this.genericObject = genericObject;
	}

	public DatatableVO(List<?>invdata){
        this.invdata = invdata;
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

    /**
     * The record total is held as a String, unlike the int page counters.
     */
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
