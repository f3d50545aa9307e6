/*
 * Serializable bean for one stored message: id, integer MType, name of its service, body, date
 * string and a messageStringSubUnSub string.
 */
package egov.ac.e_gov.classes;

import java.io.Serializable;

public class Messages implements Serializable {
	private int ID;
	private int MType;

	public String getMessageStringSubUnSub() {
		return messageStringSubUnSub;
	}

	public void setMessageStringSubUnSub(String messageStringSubUnSub) {
		this.messageStringSubUnSub = messageStringSubUnSub;
	}

	private String ServiceName;
	private String Body;
	/**
	 * Kept as text; the class does no parsing, so its format is whatever the setter received.
	 */
	private String MessageDate;
	private String messageStringSubUnSub;

	public String getServiceName() {
		return ServiceName;
	}

	public void setServiceName(String serviceName) {
		ServiceName = serviceName;
	}

	public int getMType() {
		return MType;
	}

	public void setMType(int mType) {
		MType = mType;
	}

	public String getBody() {
		return Body;
	}

	public void setBody(String body) {
		Body = body;
	}

	public int getID() {
		return ID;
	}

	/**
	 * The parameter shadows the field, hence the this. qualifier.
	 */
	public void setID(int ID) {
		this.ID = ID;
	}

	public String getMessageDate() {
		return MessageDate;
	}

	public void setMessageDate(String messageDate) {
		MessageDate = messageDate;
	}
}
