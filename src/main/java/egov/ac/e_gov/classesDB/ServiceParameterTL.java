/*
 * Persists in Realm a Descreption and ParameterHolder for a service parameter, keyed by LanguageID
 * and ServiceParameterID, plus a direct link to a Service.
 */
package egov.ac.e_gov.classesDB;

import io.realm.RealmObject;

public  class ServiceParameterTL extends RealmObject {

	public Service getService() {
		return service;
	}

	public void setService(Service service) {
		this.service = service;
	}

	/**
	 * The Service link and the ServiceParameterID int are set separately. Neither setter updates
	 * the other, and nothing here checks that the parameter belongs to that service.
	 */
	private Service service;

	public String getDescreption() {
		return Descreption;
	}

	public void setDescreption(String descreption) {
		Descreption = descreption;
	}

	public int getServiceParameterID() {
		return ServiceParameterID;
	}

	public void setServiceParameterID(int serviceParameterID) {
		ServiceParameterID = serviceParameterID;
	}

	public int getLanguageID() {
		return LanguageID;
	}

	public void setLanguageID(int languageID) {
		LanguageID = languageID;
	}

	public String getParameterHolder() {
		return ParameterHolder;
	}

	public void setParameterHolder(String parameterHolder) {
		ParameterHolder = parameterHolder;
	}

	private String Descreption;
	private int ServiceParameterID;
	private int LanguageID;
	private String ParameterHolder;
}
