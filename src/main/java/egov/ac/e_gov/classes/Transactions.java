/*
 * Serializable record of one transaction: its service, held both as an object and as ServiceID,
 * plus type, status, and create, submit and response dates as strings.
 */
package egov.ac.e_gov.classes;

import java.io.Serializable;

public class Transactions implements Serializable{
	
	private static final long serialVersionUID = 1L;
	
	public int ID;
	public EGovService service;
	public int ServiceID;
	public int Type;
	public int Status;
	public String CreateDate;
	public String SubmitDate;
	public String ResponceDate;
	
	
}
