/*
 * Persists in Realm an organization keyed by the int OID, with Logo, CoverImage, Latitude and
 * Longitude as Strings. It also holds to-many links to Service objects and OrganizationTL entries.
 */
package egov.ac.e_gov.classesDB;

import io.realm.RealmList;
import io.realm.RealmObject;

import java.io.Serializable;

public  class OrganizationDB extends RealmObject implements Serializable {



	public RealmList<Service> getServices() {
		return services;
	}

	public void setServices(RealmList<Service> services) {
		this.services = services;
	}

	/**
	 * Service holds its own organization link and OrganizationID int. Adding or removing a Service
	 * here changes neither of them.
	 */
	private RealmList<Service> services;

	public RealmList<OrganizationTL  > getOrgTL() {
		return OrgTL;
	}

	public void setOrgTL(RealmList<OrganizationTL  > orgTL) {
		OrgTL = orgTL;
	}

	private RealmList<OrganizationTL> OrgTL;

	public String getLatitude() {
		return Latitude;
	}

	public void setLatitude(String latitude) {
		Latitude = latitude;
	}

	public String getLogo() {
		return Logo;
	}

	public void setLogo(String logo) {
		Logo = logo;
	}

	public int getOID() {
		return OID;
	}

	public void setOID(int OID) {
		this.OID = OID;
	}

	public String getCoverImage() {
		return CoverImage;
	}

	public void setCoverImage(String coverImage) {
		CoverImage = coverImage;
	}

	public String getLongitude() {
		return Longitude;
	}

	public void setLongitude(String longitude) {
		Longitude = longitude;
	}

	/**
	 * The coordinates are Strings, so any numeric use needs parsing by the reader.
	 */
	private String Latitude;

	private String Logo;

	private int OID;
	private String CoverImage;
	private String Longitude;



}
