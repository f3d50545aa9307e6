/*
 * Serializable flat service record with the same scalar fields as EGovService. It keeps no
 * organization object, parameter list, suggested services or parent object, so those links exist
 * only as int ids. Most fields are public next to their accessors.
 */
package egov.ac.e_gov.classes;

import java.io.Serializable;

public class EGovService2 implements Serializable{

	/**
	 * Public fields and their setters write the same storage. Only MessageSub and Order are
	 * private and must go through their accessors.
	 */
	public int ID;
	public String Name;
	public String Description;
	public int OrganizationID;
	public int VASType;
	public String CoverPageName;
	public int IsActiveForUser;
	/**
	 * The parent service is known here only by this id.
	 */
	public int ParentID;
	public String MesssageBody;
	private String MessageSub;
	public String VASPrefix;
	public String VASPrefixUnSub;
	
	
	public String getMessageSub() {
		return MessageSub;
	}

	public void setMessageSub(String messageSub) {
		MessageSub = messageSub;
	}
	
	
	public int getID() {
		return ID;
	}
	public void setID(int iD) {
		ID = iD;
	}
	public String getName() {
		return Name;
	}
	public void setName(String name) {
		Name = name;
	}
	public String getDescription() {
		return Description;
	}
	public void setDescription(String description) {
		Description = description;
	}
	public int getOrganizationID() {
		return OrganizationID;
	}
	public void setOrganizationID(int organizationID) {
		OrganizationID = organizationID;
	}
	public int getVASType() {
		return VASType;
	}
	public void setVASType(int vASType) {
		VASType = vASType;
	}
	public String getCoverPageName() {
		return CoverPageName;
	}
	public void setCoverPageName(String coverPageName) {
		CoverPageName = coverPageName;
	}
	public int getIsActiveForUser() {
		return IsActiveForUser;
	}
	public void setIsActiveForUser(int isActiveForUser) {
		IsActiveForUser = isActiveForUser;
	}
	public int getParentID() {
		return ParentID;
	}
	public void setParentID(int parentID) {
		ParentID = parentID;
	}
	public String getVASPrefix() {
		return VASPrefix;
	}
	public void setVASPrefix(String vASPrefix) {
		VASPrefix = vASPrefix;
	}
	public String getVASPrefixUnSub() {
		return VASPrefixUnSub;
	}
	public void setVASPrefixUnSub(String vASPrefixUnSub) {
		VASPrefixUnSub = vASPrefixUnSub;
	}
	public String getMesssageBody() {
		return MesssageBody;
	}
	public void setMesssageBody(String messsageBody) {
		MesssageBody = messsageBody;
	}
	
	
	/**
	 * @return the order
	 */
	public Integer getOrder() {
		return Order;
	}

	/**
	 * @param order the order to set
	 */
	public void setOrder(Integer order) {
		Order = order;
	}
	/**
	 * Boxed, so it is null until setOrder runs; unboxing it before then throws
	 * NullPointerException.
	 */
	private Integer Order;
}
