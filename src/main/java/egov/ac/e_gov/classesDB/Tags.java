/*
 * Serializable holder of a Tag string and its int ID, each public and also behind a getter and
 * setter.
 */
package egov.ac.e_gov.classesDB;

import java.io.Serializable;

public  class Tags implements Serializable  {

	public String getTag() {
		return Tag;
	}

	public void setTag(String tag) {
		Tag = tag;
	}

	public int getID() {
		return ID;
	}

	public void setID(int ID) {
		this.ID = ID;
	}

	public String Tag;
	public int ID;
}
