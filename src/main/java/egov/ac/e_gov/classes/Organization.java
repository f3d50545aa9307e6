/*
 * Organization record that Realm can persist and Java can serialize: id, name, cover image,
 * description, coordinates and logo. On managed instances Realm routes reads and writes through
 * its generated accessors. Code should therefore go through the getters and setters rather than
 * touch the fields.
 */
package egov.ac.e_gov.classes;

import io.realm.RealmObject;

import java.io.Serializable;

public class Organization extends RealmObject implements Serializable{
	
	private int ID;
	private String Name;
	private String CoverImage;
	private String Description;
	/**
	 * Latitude and Longitude are strings, so callers must parse them before using them as numbers.
	 * A null or non-numeric value fails at that parse, not here.
	 */
	private String Latitude;
	private String Longitude;
	private String Logo;



	public String getLogo() {
		return Logo;
	}

	public void setLogo(String logo) {
		Logo = logo;
	}

	public int getID() {
		return ID;
	}

	public void setID(int iD) {
		ID = iD;
	}

	public String getName() {
		return Name;
	}

	public void setName(String name) {
		Name = name;
	}

	public String getCoverImage() {
		return CoverImage;
	}

	public void setCoverImage(String coverImage) {
		CoverImage = coverImage;
	}

	public String getDescription() {
		return Description;
	}

	public void setDescription(String description) {
		Description = description;
	}

	public String getLatitude() {
		return Latitude;
	}

	public void setLatitude(String latitude) {
		Latitude = latitude;
	}

	public String getLongitude() {
		return Longitude;
	}

	public void setLongitude(String longitude) {
		Longitude = longitude;
	}
}
