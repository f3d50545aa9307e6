/*
 * Persists in Realm a Name and Descreption under a LanguageID, holding both a Service link and a
 * ServiceID int.
 */
package egov.ac.e_gov.classesDB;

import io.realm.RealmObject;

public  class ServiceTL extends RealmObject {

	public String getDescreption() {
		return Descreption;
	}

	public void setDescreption(String descreption) {
		Descreption = descreption;
	}

	public Service getService() {
		return service;
	}

	public void setService(Service service) {
		this.service = service;
	}

	/**
	 * This link is set apart from ServiceID. setService does not update ServiceID, so the two can
	 * point at different services.
	 */
	private Service service;
	private String Descreption;


	public int getServiceID() {
		return ServiceID;
	}

	public void setServiceID(int serviceID) {
		ServiceID = serviceID;
	}

	public int getLanguageID() {
		return LanguageID;
	}

	public void setLanguageID(int languageID) {
		LanguageID = languageID;
	}

	public String getName() {
		return Name;
	}

	public void setName(String name) {
		Name = name;
	}

	private int ServiceID;
	private int LanguageID;
	private String Name;
}
