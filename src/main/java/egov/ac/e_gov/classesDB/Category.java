/*
 * Persists a category in Realm with an int ID, the strings NameAR and NameEN, and a to-many link
 * to Service objects. On a Realm-managed instance the stored values are reached through these
 * accessors rather than the private fields.
 */
package egov.ac.e_gov.classesDB;

import io.realm.RealmList;
import io.realm.RealmObject;

import java.io.Serializable;

public  class Category extends RealmObject implements Serializable {


	public RealmList<Service> getServices() {
		return services;
	}

	public void setServices(RealmList<Service> services) {
		this.services = services;
	}

	/**
	 * This is null on a new unmanaged Category until setServices runs. The same Service may also
	 * sit in OrganizationDB.services.
	 */
	private RealmList<Service> services;




	private String NameAR;

	public String getNameAR() {
		return NameAR;
	}

	public void setNameAR(String nameAR) {
		NameAR = nameAR;
	}

	public int getID() {
		return ID;
	}

	public void setID(int ID) {
		this.ID = ID;
	}

	public String getNameEN() {
		return NameEN;
	}

	public void setNameEN(String nameEN) {
		NameEN = nameEN;
	}

	private int ID;
	private String NameEN;


}
