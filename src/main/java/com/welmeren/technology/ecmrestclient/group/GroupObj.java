package com.welmeren.technology.ecmrestclient.group;

public class GroupObj {

	private GroupPK groupPK;
	private String groupDescription;
	private float maxPrivateSize;
	
	/**
	 * The private fields have underscore names, but the JSON names come from the accessors:
	 * companyId and groupId.
	 */
	static public class GroupPK {
		private int _companyId;
		private String _groupId;
		
		public int getCompanyId() {
			return _companyId;
		}
		public void setCompanyId(int _companyId) {
			this._companyId = _companyId;
		}
		public String getGroupId() {
			return _groupId;
		}
		public void setGroupId(String _groupId) {
			this._groupId = _groupId;
		}
	}

	/**
	 * @return the groupPK
	 */
	public GroupPK getGroupPK() {
		return groupPK;
	}

	/**
	 * @param groupPK the groupPK to set
	 */
	public void setGroupPK(GroupPK groupPK) {
		this.groupPK = groupPK;
	}

	/**
	 * @return the groupDescription
	 */
	public String getGroupDescription() {
		return groupDescription;
	}

	/**
	 * @param groupDescription the groupDescription to set
	 */
	public void setGroupDescription(String groupDescription) {
		this.groupDescription = groupDescription;
	}

	/**
	 * @return the maxPrivateSize
	 */
	public float getMaxPrivateSize() {
		return maxPrivateSize;
	}

	/**
	 * @param maxPrivateSize the maxPrivateSize to set
	 */
	public void setMaxPrivateSize(float maxPrivateSize) {
		this.maxPrivateSize = maxPrivateSize;
	}
	
	@Override
	public String toString() {		
		// The output leaves out groupPK and shows only the description and the size.
		return "GroupDes{" +
				"groupDescription=" + this.groupDescription +
				", maxPrivateSize=" + this.maxPrivateSize +
				'}';
	}	
}
