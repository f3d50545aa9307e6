/*
 * Serializable bean for one message tied to a transaction: transaction id, integer CType, body,
 * date string, service id, service name and a messageStringSubUnSub string. All fields are
 * private, with plain accessors.
 */
package egov.ac.e_gov.classes;

import java.io.Serializable;

public class Messages_online implements Serializable{

	private int TransID;
	private int CType;
	private String MessageBody;
	/**
	 * Kept as text with no parsing, so its format is whatever the setter received.
	 */
	private String MSGDate;
	/**
	 * A String here, while EGovService uses an int ID. To match the two, parse this value or
	 * format the int first.
	 */
	private String ServiceID;

	/**
	 * Separate from ServiceID; setting one does not derive the other.
	 */
	private String serviceName;
	private String messageStringSubUnSub;

	
	
	public String getMessageStringSubUnSub() {
		return messageStringSubUnSub;
	}

	public void setMessageStringSubUnSub(String messageStringSubUnSub) {
		this.messageStringSubUnSub = messageStringSubUnSub;
	}

	public String getServiceName() {
		return serviceName;
	}

	public void setServiceName(String serviceName) {
		this.serviceName = serviceName;
	}

	public int getTransID() {
		return TransID;
	}

	public void setTransID(int transID) {
		TransID = transID;
	}

	public String getMessageBody() {
		return MessageBody;
	}

	public void setMessageBody(String messageBody) {
		MessageBody = messageBody;
	}

	public String getMSGDate() {
		return MSGDate;
	}

	public void setMSGDate(String mSGDate) {
		MSGDate = mSGDate;
	}

	public int getCType() {
		return CType;
	}

	public void setCType(int cType) {
		CType = cType;
	}

	public String getServiceID() {
		return ServiceID;
	}

	public void setServiceID(String serviceID) {
		ServiceID = serviceID;
	}
}
