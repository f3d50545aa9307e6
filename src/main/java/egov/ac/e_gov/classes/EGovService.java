/*
 * Serializable service bean: name, description, owning organization, VAS type, cover page, active
 * flag, parent, message texts, prefixes and display order, plus the service's parameters and
 * suggested services. Links to the organization and the parent service are held twice, once as an
 * int id and once as an object. The two forms are set independently. Every referenced type here is
 * itself Serializable, so a whole service graph can be serialized together.
 */
package egov.ac.e_gov.classes;

import java.io.Serializable;
import java.util.ArrayList;

public class EGovService implements Serializable {

	private int ID;
	private String Name;
	private String Description;
	private int OrganizationID;
	private int VASType;
	private String CoverPageName;
	private int IsActiveForUser;
	private int ParentID;


	/**
	 * Public as well as reachable through its accessors; both paths read and write this same
	 * field.
	 */
	public String MesssageBody;
	private String MessageSub;
	private String VASPrefix;
	private String VASPrefixUnSub;

	

	public String getMesssageBody() {
		return MesssageBody;
	}

	public void setMesssageBody(String messsageBody) {
		MesssageBody = messsageBody;
	}

	public String getMessageSub() {
		return MessageSub;
	}

	public void setMessageSub(String messageSub) {
		MessageSub = messageSub;
	}

	/**
	 * Set separately from OrganizationID; neither setter updates the other, so the two agree only
	 * if whoever fills the bean sets both.
	 */
	private Organization organization;
	/**
	 * Starts as an empty list, so getParameters returns non-null unless setParameters is given
	 * null. The getter returns this same list, so a caller who adds to it changes the service.
	 */
	private ArrayList<EGovServiceParameter> parameters = new ArrayList<EGovServiceParameter>();
	/**
	 * Unlike parameters, this starts null and stays null until setSuggestedServices is called.
	 */
	private ArrayList<EGovService> SuggestedServices;
	/**
	 * Independent of ParentID; setting one leaves the other as it was.
	 */
	private EGovService ParentService;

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

	public Organization getOrganization() {
		return organization;
	}

	public void setOrganization(Organization organization) {
		this.organization = organization;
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

	public ArrayList<EGovServiceParameter> getParameters() {
		return parameters;
	}

	public void setParameters(ArrayList<EGovServiceParameter> parameters) {
		this.parameters = parameters;
	}

	public ArrayList<EGovService> getSuggestedServices() {
		return SuggestedServices;
	}

	public void setSuggestedServices(ArrayList<EGovService> suggestedServices) {
		SuggestedServices = suggestedServices;
	}

	public EGovService getParentService() {
		return ParentService;
	}

	public void setParentService(EGovService parentService) {
		ParentService = parentService;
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
	 * Boxed, so it is null until setOrder runs; unboxing it to int before then throws
	 * NullPointerException.
	 */
	private Integer Order;
}
