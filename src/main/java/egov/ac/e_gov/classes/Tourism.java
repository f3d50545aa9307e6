/*
 * Serializable record of one item with public id, title, body text and image string.
 */
package egov.ac.e_gov.classes;

import java.io.Serializable;

public class Tourism implements Serializable{

	public int ID;
	public String Title;
	public String Body;
	public String Image;
	
}
