/*
 * Persists in Realm one transaction: ClientID and ServiceID ints, Status and Type, ACRefID, and
 * submit, response and create dates kept as Strings. It also stores TransActionString,
 * TransActionResponseString and MessageString. A transaction can point at another one through both
 * the PraentTrans link and the ParentTransactionID int. LocalID is held beside ID.
 */
package egov.ac.e_gov.classesDB;

import io.realm.RealmObject;

import java.io.Serializable;

public  class Transaction extends RealmObject  implements Serializable {


    public Transaction getPraentTrans() {
        return PraentTrans;
    }

    public void setPraentTrans(Transaction trans) {
        this.PraentTrans = trans;
    }

    /**
     * This self-link lets transactions form a chain. It is null until setPraentTrans runs and is
     * not kept in step with ParentTransactionID.
     */
    private Transaction PraentTrans;



    public int getLocalID() {
        return LocalID;
    }

    public void setLocalID(int localID) {
        LocalID = localID;
    }

    /**
     * LocalID and ID are separate ints that both default to 0. A record with neither set cannot be
     * told apart by them.
     */
    private int LocalID;


	public int getID() {
		return ID;
	}

	public void setID(int ID) {
		this.ID = ID;
	}

	public String getSubmitDate() {
		return SubmitDate;
	}

	public void setSubmitDate(String submitDate) {
		SubmitDate = submitDate;
	}

	public int getServiceID() {
		return ServiceID;
	}

	public void setServiceID(int serviceID) {
		ServiceID = serviceID;
	}

	public int getClientID() {
		return ClientID;
	}

	public void setClientID(int clientID) {
		ClientID = clientID;
	}

	public int getStatus() {
		return Status;
	}

	public void setStatus(int status) {
		Status = status;
	}

	public String getResponceDate() {
		return ResponceDate;
	}

	public void setResponceDate(String responceDate) {
		ResponceDate = responceDate;
	}

	public String getACRefID() {
		return ACRefID;
	}

	public void setACRefID(String ACRefID) {
		this.ACRefID = ACRefID;
	}

	public int getType() {
		return Type;
	}

	public void setType(int type) {
		Type = type;
	}

	public int getParentTransactionID() {
		return ParentTransactionID;
	}

	public void setParentTransactionID(int parentTransactionID) {
		ParentTransactionID = parentTransactionID;
	}

	public String getTransActionString() {
		return TransActionString;
	}

	public void setTransActionString(String transActionString) {
		TransActionString = transActionString;
	}

	public String getTransActionResponseString() {
		return TransActionResponseString;
	}

	public void setTransActionResponseString(String transActionResponseString) {
		TransActionResponseString = transActionResponseString;
	}

	public String getCreateDate() {
		return CreateDate;
	}

	public void setCreateDate(String createDate) {
		CreateDate = createDate;
	}

	public String getMessageString() {
		return MessageString;
	}

	public void setMessageString(String messageString) {
		MessageString = messageString;
	}

	private int ID;
	/**
	 * The dates are Strings, so Realm compares them as text. They sort in time order only if every
	 * writer uses the same fixed-width format.
	 */
	private String SubmitDate;
	private int ServiceID;
	private int ClientID ;
	private int Status;
	private String ResponceDate;
	private String ACRefID;
	private int Type;
	private int ParentTransactionID;
	private String TransActionString ;
	private String TransActionResponseString;
	private String CreateDate;
	private String MessageString;

}
