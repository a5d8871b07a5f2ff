/*
 * Holds one OAuth application as a serializable object: the id and consumer key live together in a
 * nested key object, and beside it sit the description, consumer secret, provider code and name,
 * and a list of property/value entries. The constructor builds the key from the id, and
 * setConsumerKey then writes into that same key object.
 */
package com.welmeren.technology.wcmrestclient.oauthapp;

import java.io.Serializable;
import java.util.List;

/**
 * An OAuth application. Its id and consumer key travel together as "key", the way
 * findAllRecords and findOAuthAppByConsumerKey read them back.
 */
public class WCMOAuthApp implements Serializable {

	private static final long serialVersionUID = 1L;
	/**
	 * Built in the constructor and not replaced by any setter, so setConsumerKey can write into it
	 * directly.
	 */
	private WCMOAuthAppKey key;
	private String description;
	private String consumerSecret;
	private String providerCode;
	private String providerName;
	/**
	 * Property/value entries of the application; null until setAppDataList is called.
	 */
	private List<WCMOAuthAppData> appDataList;

	public WCMOAuthApp(Long id) {
		this.key = new WCMOAuthAppKey(id);
	}

	public WCMOAuthAppKey getKey() {
		return key;
	}

	/**
	 * Stores the consumer key on the nested key rather than on this object, so
	 * getKey().getConsumerKey() returns it.
	 */
	public void setConsumerKey(String consumerKey) {
		this.key.setConsumerKey(consumerKey);
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getConsumerSecret() {
		return consumerSecret;
	}

	public void setConsumerSecret(String consumerSecret) {
		this.consumerSecret = consumerSecret;
	}

	public String getProviderCode() {
		return providerCode;
	}

	public void setProviderCode(String providerCode) {
		this.providerCode = providerCode;
	}

	public String getProviderName() {
		return providerName;
	}

	public void setProviderName(String providerName) {
		this.providerName = providerName;
	}

	public List<WCMOAuthAppData> getAppDataList() {
		return appDataList;
	}

	public void setAppDataList(List<WCMOAuthAppData> appDataList) {
		this.appDataList = appDataList;
	}

	/**
	 * The id the server gives the application and its consumer key.
	 */
	public static class WCMOAuthAppKey implements Serializable {

		private static final long serialVersionUID = 1L;
		private Long id;
		private String consumerKey;

		/**
		 * The consumer key stays null until setConsumerKey fills it in.
		 */
		public WCMOAuthAppKey(Long id) {
			this.id = id;
		}

		public Long getId() {
			return id;
		}

		public String getConsumerKey() {
			return consumerKey;
		}

		public void setConsumerKey(String consumerKey) {
			this.consumerKey = consumerKey;
		}
	}
}
