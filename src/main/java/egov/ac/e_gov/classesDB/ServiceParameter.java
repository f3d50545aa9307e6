/*
 * Persists in Realm one parameter of a service: its ServiceID, the ints Type, Length and
 * ParameterOrder, and a to-many link to ServiceParameterTL rows.
 */
package egov.ac.e_gov.classesDB;

import io.realm.RealmList;
import io.realm.RealmObject;

import java.io.Serializable;

public  class ServiceParameter  extends RealmObject implements Serializable  {



	public RealmList<ServiceParameterTL> getServiceParameterTLs() {
		return serviceParameterTLs;
	}

	public void setServiceParameterTLs(RealmList<ServiceParameterTL> serviceParameterTLs) {
		this.serviceParameterTLs = serviceParameterTLs;
	}

	private RealmList<ServiceParameterTL> serviceParameterTLs;

	public int getID() {
		return ID;
	}

	public void setID(int ID) {
		this.ID = ID;
	}

	public int getServiceID() {
		return ServiceID;
	}

	public void setServiceID(int serviceID) {
		ServiceID = serviceID;
	}

	public int getType() {
		return Type;
	}

	public void setType(int type) {
		Type = type;
	}

	public int getLength() {
		return Length;
	}

	public void setLength(int length) {
		Length = length;
	}

	public int getParameterOrder() {
		return ParameterOrder;
	}

	public void setParameterOrder(int parameterOrder) {
		ParameterOrder = parameterOrder;
	}

	private int ID;
	private int ServiceID;
	private int Type;
	private int Length;
	/**
	 * A RealmList keeps insertion order, so Service.serviceParameters is in ParameterOrder only if
	 * the reader sorts by this int.
	 */
	private int ParameterOrder;


}
