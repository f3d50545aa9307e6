/*
 * Persists in Realm a message record: an ID, an int MType, Body text, a MessageDate kept as a
 * String, and a ServiceName.
 */
package egov.ac.e_gov.classesDB;

import io.realm.RealmObject;

import java.io.Serializable;

public  class Messages  extends RealmObject implements Serializable {


    /**
     * This is a plain String, not a link to Service, so Realm keeps no relation between a message
     * and any Service row.
     */
    private String ServiceName;
    public String getServiceName() {
        return ServiceName;
    }

    public void setServiceName(String serviceName) {
        ServiceName = serviceName;
    }

	public int getMType() {
		return MType;
	}

	public void setMType(int MType) {
		this.MType = MType;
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

	public void setID(int ID) {
		this.ID = ID;
	}

	public String getMessageDate() {
		return MessageDate;
	}

	public void setMessageDate(String messageDate) {
		MessageDate = messageDate;
	}

	private int MType;
	private String Body ;

	private int ID;
	private String MessageDate;


}
