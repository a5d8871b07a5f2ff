package com.welmeren.technology.foundation.sdk.service;

import com.welmeren.technology.foundation.common.exception.FDNException;

import java.io.Serializable;

import javax.ejb.Remote;

/**
 * This is a remote interface, so the transfer object and the result are passed by value through
 * serialization.
 */
public @Remote interface IntegrationListener {

	/**
	 * Método executado remotamente
	 * 
	 * @param integration Nome do registro de integração
	 * @param event Nome do evento
	 * @return Serializable Object
	 */
	Serializable execute(String integration, String phase, String event, FDNTransferObject transfer) throws FDNException;
	
}
