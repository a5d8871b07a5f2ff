/*
 * Checks titles against Windows naming limits. validate throws FDNInvalidTitleException when the
 * title is a reserved device name or contains a character Windows forbids in file names.
 * validateProcessName throws the same exception for a wider set of punctuation and symbols. Each
 * check rebuilds its lists on every call and keeps no state.
 */
package com.welmeren.technology.foundation.common;

import com.welmeren.technology.foundation.common.exception.FDNInvalidTitleException;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ValidateFolderName {

	public static void validate(String title) throws FDNInvalidTitleException {
		if (isReserverdWindows(title) || isReserverdWindowsChar(title)) {
			throw new FDNInvalidTitleException();
		}
		
	}

	private static boolean isReserverdWindows(final String title) {
		List<String> reserverdWindowsNames = new ArrayList<String>();
		String[] strCom = new String[] { "COM1", "COM2", "COM3", "COM4", "COM5", "COM6", "COM7", "COM8", "COM9" };
		String[] strLpt = new String[] { "LPT1", "LPT2", "LPT3", "LPT4", "LPT5", "LPT6", "LPT7", "LPT8", "LPT9" };
		String[] strOthersNames = new String[] { "CON", "NUL", "AUX", "PRN" };

		reserverdWindowsNames.addAll(Arrays.asList(strCom));
		reserverdWindowsNames.addAll(Arrays.asList(strLpt));
		reserverdWindowsNames.addAll(Arrays.asList(strOthersNames));

		// Compares the whole upper-cased title, so "con" and "Lpt3" are rejected but "CON.txt" and
		// "COM10" are not. A null title throws NullPointerException.
		return reserverdWindowsNames.contains(title.toUpperCase());
	}
	
	private static boolean isReserverdWindowsChar(final String title) {
		List<String> reserverdWindowsNames = new ArrayList<String>();
		String[] strCharacters = new String[] { "\\","/",":","*","?","\"","<",">","|" };
		
		reserverdWindowsNames.addAll(Arrays.asList(strCharacters));
		
		// A match anywhere in the title rejects it, so "a/b" fails on the slash.
		for(String character : strCharacters) {
			if(title.contains(character)) {
				return true;
			}
		}
		return false;
	}
	
	public static void validateProcessName(final String title) throws FDNInvalidTitleException {
		if (isReservedProcessChar(title)) {
			throw new FDNInvalidTitleException();
		}
		
	}
	
	private static boolean isReservedProcessChar(final String title) {
		List<String> reserverdProcessNames = new ArrayList<String>();
		//@formatter:off
		String[] strCharacters = new String[] { "\\","/",":","*","?","\"","<",
												">","|","#",".","%","[","^",
												";","%","@","&","+","$","!",
												"¨","¢","¬","£","§","]",};
		//@formatter:on
		reserverdProcessNames.addAll(Arrays.asList(strCharacters));
		
		// Besides the Windows characters, this set adds the dot, so "v1.2" fails
		// validateProcessName even though validate accepts it.
		for(String character : strCharacters) {
			if(title.contains(character)) {
				return true;
			}
		}
		return false;
	}

}
