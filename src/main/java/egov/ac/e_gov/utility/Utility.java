package egov.ac.e_gov.utility;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.ArrayList;

public class Utility {

    /**
     * Parses json into the given type; a reply that does not fit the type throws.
     */
    public static Object GenerateObject(String json, Type type) {
        return new Gson().fromJson(json, type);
    }

    /**
     * Parses a JSON array into a list of the given list type; empty text (a request without
     * parameters sends "") gives an empty list. The list is raw so that callers can assign or cast
     * it to the list type they asked for.
     */
    public static ArrayList GenerateListCat(String json, Type type) {
        ArrayList list = new Gson().fromJson(json, type);
        return list == null ? new ArrayList() : list;
    }

    public static void OpenLinkOnBrowser(Context context, String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        context.startActivity(intent);
    }
}
