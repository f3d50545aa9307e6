/*
 * Serializable reply holding a status, message, transaction id and a Content list that starts
 * empty rather than null.
 */
package egov.ac.e_gov.classes;

import java.io.Serializable;
import java.util.ArrayList;

public class SubsicribtionHeader implements Serializable{
	
	public ArrayList<Content> content = new ArrayList<Content>();
	public boolean Status;
	public String Message;
	public int TransID;

}
