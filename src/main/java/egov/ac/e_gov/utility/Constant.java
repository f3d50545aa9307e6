package egov.ac.e_gov.utility;

/**
 * Addresses the app calls. The web service base comes from the system property "egov.server"
 * (default http://localhost:8585), so it points at a server on this machine unless set otherwise.
 */
public class Constant {
    public static final String EGovServiceURL = System.getProperty("egov.server", "http://localhost:8585") + "/EGovService";
    public static final String AskGovURL = "https://portal.example/AskGov";
    public static final String feedBackUrl = "https://portal.example/FeedBack";
}
