/*
 * Serializable pair of a CategoryID and a ServiceID, reachable as public fields and through
 * getters and setters. Both default to 0.
 */
package egov.ac.e_gov.classesDB;

import java.io.Serializable;

public  class ServiceCategory implements Serializable {
    public int CategoryID;
    public int ServiceID;


    public int getCategoryID() {
        return CategoryID;
    }

    public void setCategoryID(int categoryID) {
        CategoryID = categoryID;
    }

    public int getServiceID() {
        return ServiceID;
    }

    public void setServiceID(int serviceID) {
        ServiceID = serviceID;
    }

}
