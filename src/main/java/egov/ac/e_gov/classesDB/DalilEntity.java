/*
 * Persists in Realm one entry of text fields (Title, Place, Site, Box, Phone, Fax, Web and Mail)
 * plus an int Type. Each field is private and reached only through a getter and setter pair, which
 * is how Realm reads and writes a managed instance. No value is parsed or checked: strings stay
 * exactly as callers set them, and unset ones remain null.
 */
package egov.ac.e_gov.classesDB;

import io.realm.RealmObject;

import java.io.Serializable;

public  class DalilEntity extends RealmObject implements Serializable {
    private String Title;
    private String Place;
    private String Site;
    private String Box;
    private String Phone;
    private String Fax;
    private String Web;
    private String Mail;
    /**
     * Type defaults to 0 when never set.
     */
    private int Type;

    public String getTitle() {
        return Title;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public String getPlace() {
        return Place;
    }

    public void setPlace(String place) {
        Place = place;
    }

    public String getSite() {
        return Site;
    }

    public void setSite(String site) {
        Site = site;
    }

    public String getBox() {
        return Box;
    }

    public void setBox(String box) {
        Box = box;
    }

    public String getPhone() {
        return Phone;
    }

    public void setPhone(String phone) {
        Phone = phone;
    }

    public String getFax() {
        return Fax;
    }

    public void setFax(String fax) {
        Fax = fax;
    }

    public String getWeb() {
        return Web;
    }

    public void setWeb(String web) {
        Web = web;
    }

    public String getMail() {
        return Mail;
    }

    public void setMail(String mail) {
        Mail = mail;
    }

    public int getType() {
        return Type;
    }

    public void setType(int type) {
        Type = type;
    }
}
