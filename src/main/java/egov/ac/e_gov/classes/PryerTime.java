/*
 * Plain, non-serializable pair of public strings: a date and its content text.
 */
package egov.ac.e_gov.classes;

public class PryerTime {

	public String date;
	public String content;

}
