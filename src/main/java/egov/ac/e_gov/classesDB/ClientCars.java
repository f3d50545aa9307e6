/*
 * Pairs a CarID with a ClientID as public int fields, both 0 until assigned.
 */
package egov.ac.e_gov.classesDB;

import java.io.Serializable;

public  class ClientCars implements Serializable {
    public int CarID;
    public int ClientID;

}
