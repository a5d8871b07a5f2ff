/*
 * Enumerates three products, each constant overriding toString with a display label that can
 * differ in case from its constant name.
 */
package com.welmeren.technology.foundation.common;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "product")
public enum Product implements Serializable {
	ECM {
		public String toString() {
			return "ECM";
		}
	},

	/**
	 * Here toString gives "byYou" while name() stays "BYYOU", so valueOf needs the constant name,
	 * not this label.
	 */
	BYYOU {
		public String toString() {
			return "byYou";
		}
	},

	STORE {
		public String toString() {
			return "Store";
		}
	};
}
