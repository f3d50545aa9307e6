/*
 * Serializable call result with a public integer Code and text Message.
 */
package egov.ac.e_gov.classes;

import java.io.Serializable;

public class ResultsClass implements Serializable{

	private static final long serialVersionUID = 1L;
	
	public int Code;
	public String Message;

}
