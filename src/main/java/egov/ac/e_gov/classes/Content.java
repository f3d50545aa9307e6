/*
 * Serializable record of one response tied to a transaction, with a status flag, body text and
 * date string.
 */
package egov.ac.e_gov.classes;

import java.io.Serializable;

public class Content implements Serializable{

	
	public int ID;
	public int TransactionID;
	public Boolean Status;
	public String ResponceBody;
	public String ResDate;
}
