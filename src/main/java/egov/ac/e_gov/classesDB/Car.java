/*
 * Holds one car record as a serializable value. ID, Prefex and CarNumber are public fields with
 * matching getters and setters, so both routes read the same state, and unset fields stay 0 or
 * null.
 */
package egov.ac.e_gov.classesDB;

import java.io.Serializable;

public class Car implements Serializable {
    public int ID;
    public String Prefex;

    public String getCarNumber() {
        return CarNumber;
    }

    public void setCarNumber(String carNumber) {
        CarNumber = carNumber;
    }

    public String CarNumber;

    public int getID() {
        return ID;
    }

    public void setID(int ID) {
        this.ID = ID;
    }

    public String getPrefex() {
        return Prefex;
    }

    public void setPrefex(String prefex) {
        Prefex = prefex;
    }
}
