/*
 * Serializable record of one client: id, national number, four name parts, two password strings,
 * integer status, verification flag and MSISDN.
 */
package egov.ac.e_gov.classes;

import java.io.Serializable;

public class Client implements Serializable{

	private static final long serialVersionUID = 1L;
	
	public int ID;
	public String NationalNumber;
	public String FirstName;
	public String SecondName;
	public String ThirdName;
	public String FamilyName;
	public String Password;
	public String PasswordGenerated;
	public int Status;
	/**
	 * Boxed Boolean, so it can be null as well as true or false.
	 */
	public Boolean IsVerified;
	public String MSISDN;
}
