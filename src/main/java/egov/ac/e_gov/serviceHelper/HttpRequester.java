/*
 * Sends a form-encoded POST and reads the whole reply into one string, as a single static call
 * that keeps no state between calls.
 */
package egov.ac.e_gov.serviceHelper;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Map;

public class HttpRequester {

    /**
     * Posts params as an HTML form (UTF-8) and returns the reply body as UTF-8 text. A failed
     * connection or an error status throws.
     */
    public static String requestPost(String url, Map<String, String> params) throws IOException {
        // Joins the entries as key=value pairs separated by '&', each side percent-encoded, in the
        // map's iteration order; for example, {a: "x y"} gives "a=x+y".
        StringBuilder form = new StringBuilder();
        for (Map.Entry<String, String> param : params.entrySet()) {
            if (form.length() > 0)
                form.append('&');
            form.append(URLEncoder.encode(param.getKey(), "UTF-8")).append('=').append(URLEncoder.encode(param.getValue(), "UTF-8"));
        }
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
            OutputStream out = connection.getOutputStream();
            out.write(form.toString().getBytes("UTF-8"));
            out.close();

            // HttpURLConnection throws here for an error status, so error replies never reach the
            // read loop.
            InputStream in = connection.getInputStream();
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int length;
            // read returns -1 at the end of the stream, and testing for a positive count stops the
            // loop there.
            while ((length = in.read(buffer)) > 0) {
                body.write(buffer, 0, length);
            }
            in.close();
            return new String(body.toByteArray(), "UTF-8");
        } finally {
            // Runs on every path, including when the write or the read throws.
            connection.disconnect();
        }
    }
}
