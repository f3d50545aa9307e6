/*
 * Persists in Realm one service and ties it into the model. It holds a single link to an
 * OrganizationDB beside the OrganizationID int, plus the ints CatID and ParentID. It carries
 * ServiceTL rows in serviceTL and ServiceParameter rows in serviceParameters. ACID, CoverPageName,
 * OrderServ, VASPrefix, VASPrefixUnSub and VASType are stored as given, with no checks.
 */
package egov.ac.e_gov.classesDB;

import io.realm.RealmList;
import io.realm.RealmObject;

import java.io.Serializable;

public  class Service extends RealmObject implements Serializable  {


    public String getOrderServ() {
        return OrderServ;
    }

    public void setOrderServ(String orderServ) {
        OrderServ = orderServ;
    }

    /**
     * OrderServ is a String, so sorting on it in Realm compares text: "10" sorts before "9".
     */
    private String OrderServ;


	public RealmList<ServiceParameter> getServiceParameters() {
		return serviceParameters;
	}

	public void setServiceParameters(RealmList<ServiceParameter> serviceParameters) {
		this.serviceParameters = serviceParameters;
	}

	private RealmList<ServiceParameter> serviceParameters;


    public int getCatID() {
        return CatID;
    }

    public void setCatID(int catID) {
        CatID = catID;
    }

    private int CatID;


	public RealmList<ServiceTL> getServiceTL() {
		return serviceTL;
	}

	public void setServiceTL(RealmList<ServiceTL> serviceTL) {
		this.serviceTL = serviceTL;
	}

	private RealmList<ServiceTL> serviceTL;


	public OrganizationDB getOrganization() {
		return organization;
	}

	public void setOrganization(OrganizationDB organization) {
		this.organization = organization;
	}

	/**
	 * This link is independent of OrganizationID. setOrganization does not change that int, and
	 * setOrganizationID does not change this link.
	 */
	private OrganizationDB organization;





	public int getParentID() {
		return ParentID;
	}

	public void setParentID(int parentID) {
		ParentID = parentID;
	}

	/**
	 * ParentID is a plain int, not a Service link, so Realm neither resolves nor enforces the
	 * parent. It defaults to 0.
	 */
	private int ParentID;




	public int getID() {
		return ID;
	}

	public void setID(int ID) {
		this.ID = ID;
	}



	public String getACID() {
		return ACID;
	}

	public void setACID(String ACID) {
		this.ACID = ACID;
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

	public void setVASType(int VASType) {
		this.VASType = VASType;
	}

	public String getCoverPageName() {
		return CoverPageName;
	}

	public void setCoverPageName(String coverPageName) {
		CoverPageName = coverPageName;
	}

	public String getVASPrefix() {
		return VASPrefix;
	}

	public void setVASPrefix(String VASPrefix) {
		this.VASPrefix = VASPrefix;
	}

	public String getVASPrefixUnSub() {
		return VASPrefixUnSub;
	}

	public void setVASPrefixUnSub(String VASPrefixUnSub) {
		this.VASPrefixUnSub = VASPrefixUnSub;
	}

	private String VASPrefixUnSub;




	private int ID;
	private String ACID;

	private int OrganizationID;
	private int VASType;
	private String CoverPageName;
	private String VASPrefix;
}
