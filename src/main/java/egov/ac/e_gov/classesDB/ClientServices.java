/*
 * Persists in Realm a link between a ClientID and a ServiceID, with an int Status, a MSGBody
 * string, a LastRefID and an optional link to one Transaction.
 */
package egov.ac.e_gov.classesDB;

import io.realm.RealmObject;

public  class ClientServices extends RealmObject {


    /**
     * Realm builds instances through a public no-argument constructor. Declaring it explicitly
     * keeps it available even if another constructor is added.
     */
    public ClientServices()
    {

    }





    public String getMSGBody() {
        return MSGBody;
    }

    public void setMSGBody(String MSGBody) {
        this.MSGBody = MSGBody;
    }



    private String MSGBody;


    public int getLastRefID() {
        return LastRefID;
    }

    public void setLastRefID(int lastRefID) {
        LastRefID = lastRefID;
    }

    private int LastRefID;




	public int getClientID() {
		return ClientID;
	}

	public void setClientID(int clientID) {
		ClientID = clientID;
	}



	public int getServiceID() {
		return ServiceID;
	}

	public void setServiceID(int serviceID) {
		ServiceID = serviceID;
	}

	public int getStatus() {
		return Status;
	}

	public void setStatus(int status) {
		Status = status;
	}

	public Transaction getTrans() {
		return Trans;
	}

	public void setTrans(Transaction trans) {
		Trans = trans;
	}

	private Transaction Trans;
	private int ClientID;

	private int ServiceID;
	private int Status;


}
