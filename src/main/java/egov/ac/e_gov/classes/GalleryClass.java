/*
 * Serializable holder for one gallery image URL string.
 */
package egov.ac.e_gov.classes;

import java.io.Serializable;

public class GalleryClass implements Serializable{
	
	public String imgURL;

}
