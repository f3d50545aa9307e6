package egov.ac.e_gov.utility;

import android.app.Application;
import android.content.res.Configuration;

import egov.ac.e_gov.database.IFcDAL;

import java.util.ArrayList;
import java.util.Locale;

/**
 * Applies the language saved by the language dialog, then loads the bundled catalogue into Realm
 * before the first screen reads it. Also keeps the titles of the screens opened, the last one being
 * the action bar title.
 */
public class MyApplication extends Application {
    public ArrayList<String> titles = new ArrayList<>();

    @Override
    public void onCreate() {
        super.onCreate();
        String lang = new PrefManager(this).getLanguage();
        if (lang != null) {
            Locale myLocale = new Locale(lang);
            Locale.setDefault(myLocale);
            Configuration config = new Configuration();
            config.locale = myLocale;
            getResources().updateConfiguration(config, null);
        }
        // The catalogue file is chosen by the default locale, so this runs after the language.
        new IFcDAL(this);
    }

    public void setActionBarTitle(String title) {
        titles.add(title);
    }

    public String getActionBarTitle() {
        return titles.size() == 0 ? "" : titles.get(titles.size() - 1);
    }
}
