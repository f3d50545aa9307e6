/*
 * Persists one client in Realm: name parts, NationalNumber, MSISDN, Status, PasswordGenerated,
 * Device, a VerifyStatus flag, and registration and verification dates kept as Strings. It also
 * holds to-many links to Transaction and ClientServices objects. Nothing here validates or
 * converts values, so dates stay as whatever text the caller sets. Because the class is a
 * RealmObject, a managed instance is read and written through its accessors under Realm's
 * threading and write-transaction rules.
 */
package egov.ac.e_gov.classesDB;

import io.realm.RealmList;
import io.realm.RealmObject;

import java.io.Serializable;

public  class ClientDB  extends RealmObject implements Serializable {


	public RealmList<ClientServices> getClientServices() {
		return clientServices;
	}

	public void setClientServices(RealmList<ClientServices> clientServices) {
		this.clientServices = clientServices;
	}


    /**
     * This is null on a fresh unmanaged instance until setTransactions runs. Transaction and
     * ClientServices each carry their own ClientID int, which adding them to this list neither
     * sets nor checks.
     */
    private RealmList<Transaction> transactions;

    public RealmList<Transaction> getTransactions() {
        return transactions;
    }

    public void setTransactions(RealmList<Transaction> transactions) {
        this.transactions = transactions;
    }

    private RealmList<ClientServices> clientServices;

	/**
	 * Kept as text, so Realm sorts and compares it as a String, not as a date.
	 */
	private String RegistrationDate;

	public String getRegistrationDate() {
		return RegistrationDate;
	}

	public void setRegistrationDate(String registrationDate) {
		RegistrationDate = registrationDate;
	}

	public int getID() {
		return ID;
	}

	public void setID(int ID) {
		this.ID = ID;
	}

	public String getFirstName() {
		return FirstName;
	}

	public void setFirstName(String firstName) {
		FirstName = firstName;
	}

	public String getSecondName() {
		return SecondName;
	}

	public void setSecondName(String secondName) {
		SecondName = secondName;
	}

	public String getThirdName() {
		return ThirdName;
	}

	public void setThirdName(String thirdName) {
		ThirdName = thirdName;
	}

	public String getFamilyName() {
		return FamilyName;
	}

	public void setFamilyName(String familyName) {
		FamilyName = familyName;
	}

	public String getNationalNumber() {
		return NationalNumber;
	}

	public void setNationalNumber(String nationalNumber) {
		NationalNumber = nationalNumber;
	}

	public int getStatus() {
		return Status;
	}

	public void setStatus(int status) {
		Status = status;
	}

	public String getMSISDN() {
		return MSISDN;
	}

	public void setMSISDN(String MSISDN) {
		this.MSISDN = MSISDN;
	}

	public String getPasswordGenerated() {
		return PasswordGenerated;
	}

	public void setPasswordGenerated(String passwordGenerated) {
		PasswordGenerated = passwordGenerated;
	}

	public String getVerificationDate() {
		return VerificationDate;
	}

	public void setVerificationDate(String verificationDate) {
		VerificationDate = verificationDate;
	}

	/**
	 * The boolean field defaults to false, so an object never passed to setVerifyStatus reads as
	 * false.
	 */
	public boolean isVerifyStatus() {
		return VerifyStatus;
	}

	public void setVerifyStatus(boolean verifyStatus) {
		VerifyStatus = verifyStatus;
	}

	private int ID;
	private String FirstName;
	private String SecondName;
	private String ThirdName;
	private String FamilyName;
	private String NationalNumber;
	private int Status;
	private String MSISDN;
	private String PasswordGenerated;
	private String VerificationDate;
	private boolean VerifyStatus;
	private String Device;
	public String getDevice() {
		return Device;
	}

	public void setDevice(String device) {
		Device = device;
	}

}
