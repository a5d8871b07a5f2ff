/*
 * Holds the begin and commit phase names as string constants; cannot be instantiated.
 */
package com.welmeren.technology.foundation.sdk.service;

public final class FDNTransferPhase {

	private FDNTransferPhase(){}

	public final static String PHASE_BEGIN	= "begin";
	public final static String PHASE_COMMIT	= "commit";
	
}
