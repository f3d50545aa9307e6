package egov.ac.e_gov.utility;

/**
 * One named value of a WebService call.
 */
public class Param {
    public String Pname;
    public Object Pvalue;
}
