/*
 * Serializable description of one input a service takes: its id and owning service id, placeholder
 * text, integer type, position, description and length. Every field is private and is reached
 * through a getter and setter pair.
 */
package egov.ac.e_gov.classes;

import java.io.Serializable;

public class EGovServiceParameter implements Serializable {

	private int ID;
	/**
	 * Links to the service by id only. The class does not check this against the service whose
	 * list holds the parameter.
	 */
	private int ServiceID;
	private String ParameterHolder;
	private int Type;
	/**
	 * Stored only; nothing here sorts by it or checks for gaps or duplicates.
	 */
	private int ParameterOrder;
	private String Description;
	/**
	 * Like the other int fields, this is 0 until its setter runs.
	 */
	private int Length ;

	public int getID() {
		return ID;
	}

	public void setID(int iD) {
		ID = iD;
	}

	public int getServiceID() {
		return ServiceID;
	}

	public void setServiceID(int serviceID) {
		ServiceID = serviceID;
	}

	public String getParameterHolder() {
		return ParameterHolder;
	}

	public void setParameterHolder(String parameterHolder) {
		ParameterHolder = parameterHolder;
	}

	public int getType() {
		return Type;
	}

	public void setType(int type) {
		Type = type;
	}

	public int getParameterOrder() {
		return ParameterOrder;
	}

	public void setParameterOrder(int parameterOrder) {
		ParameterOrder = parameterOrder;
	}

	public String getDescription() {
		return Description;
	}

	public void setDescription(String description) {
		Description = description;
	}

	public int getLength() {
		return Length;
	}

	public void setLength(int length) {
		this.Length = length;
	}


}
