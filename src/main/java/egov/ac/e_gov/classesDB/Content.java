/*
 * Serializable holder of a TransactionID, ResponceBody text and an int Type, all public fields.
 */
package egov.ac.e_gov.classesDB;

import java.io.Serializable;

public  class Content implements Serializable
{
    public int ID;
    public int TransactionID;
    public String ResponceBody;
    public int Type;
}
