/*
 * Realm record for one organization translation, keyed by an organization ID and a language ID,
 * with plain getters and setters over the fields that Realm stores as columns.
 */
package egov.ac.e_gov.classesDB;

import io.realm.RealmObject;

/**
 * One translation of an organization: its name and description in the language LanguageID.
 */
public  class OrganizationTL extends RealmObject {

	public int getOrganizationID() {
		return OrganizationID;
	}

	public void setOrganizationID(int organizationID) {
		OrganizationID = organizationID;
	}

	public int getLanguageID() {
		return LanguageID;
	}

	public void setLanguageID(int languageID) {
		LanguageID = languageID;
	}

	public String getName() {
		return Name;
	}

	public void setName(String name) {
		Name = name;
	}

	public String getDescription() {
		return Description;
	}

	public void setDescription(String description) {
		Description = description;
	}

	/**
	 * Neither ID is marked as a primary key, so the same pair can be stored in more than one row.
	 */
	private int OrganizationID;
	private int LanguageID;
	private String Name;
	private String Description;
}
