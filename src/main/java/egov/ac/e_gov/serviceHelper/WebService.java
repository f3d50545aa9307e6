package egov.ac.e_gov.serviceHelper;

import egov.ac.e_gov.utility.Param;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Calls one method of a web service: the params are posted as form fields to url/methodName.
 */
public class WebService {
    private String url;
    private String methodName;
    private ArrayList<Param> params;

    public WebService(String url, String methodName, ArrayList<Param> params) {
        this.url = url;
        this.methodName = methodName;
        this.params = params;
    }

    /**
     * Returns the reply text, or null when the call fails.
     */
    public String webPost() {
        Map<String, String> form = new HashMap<String, String>();
        for (Param p : params) {
            form.put(p.Pname, String.valueOf(p.Pvalue));
        }
        try {
            return HttpRequester.requestPost(url + "/" + methodName, form);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }
}
