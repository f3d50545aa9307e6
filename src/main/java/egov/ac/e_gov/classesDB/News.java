/*
 * Persists in Realm a record with an int ID and the strings Title, Body and Image. Image is a
 * String, so whatever it refers to is stored only as text.
 */
package egov.ac.e_gov.classesDB;

import io.realm.RealmObject;

import java.io.Serializable;

public  class News  extends RealmObject implements Serializable {


	public String getImage() {
		return Image;
	}

	public void setImage(String image) {
		Image = image;
	}

	private String Image;

	public int getID() {
		return ID;
	}

	public void setID(int ID) {
		this.ID = ID;
	}

	public String getTitle() {
		return Title;
	}

	public void setTitle(String title) {
		Title = title;
	}

	public String getBody() {
		return Body;
	}

	public void setBody(String body) {
		Body = body;
	}

	private int ID;
	private String Title;
	private String Body;

}
