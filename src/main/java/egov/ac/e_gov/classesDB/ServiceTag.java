/*
 * Serializable pair linking a TagID to a ServiceID. No field here refers to a Tags object
 * directly.
 */
package egov.ac.e_gov.classesDB;

import java.io.Serializable;

public  class ServiceTag implements Serializable {
    public int getTagID() {
        return TagID;
    }

    public void setTagID(int tagID) {
        TagID = tagID;
    }

    public int getServiceID() {
        return ServiceID;
    }

    public void setServiceID(int serviceID) {
        ServiceID = serviceID;
    }

    public int TagID;
    public int ServiceID;
}
