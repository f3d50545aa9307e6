/*
 * Serializable record tying a Code string to a ClientID, with its own ID and an int Status. Every
 * field is public and also has a getter and setter, so both access paths touch the same value.
 */
package egov.ac.e_gov.classesDB;

import java.io.Serializable;

public  class ClientCode implements Serializable {
    public String getCode() {
        return Code;
    }

    public void setCode(String code) {
        Code = code;
    }

    public String Code;

    public int getID() {
        return ID;
    }

    public void setID(int ID) {
        this.ID = ID;
    }

    public int ID;

    public int getClientID() {
        return ClientID;
    }

    public void setClientID(int clientID) {
        ClientID = clientID;
    }

    public int ClientID;
    public int getStatus() {
        return Status;
    }

    public void setStatus(int status) {
        Status = status;
    }

    public int Status;

}
