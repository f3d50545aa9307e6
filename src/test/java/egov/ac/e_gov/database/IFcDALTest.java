/*
 * Loads the bundled catalogue of one language into Realm through IFcDAL and checks what it built:
 * organizations with their translation and services, services with parameters and a child service,
 * categories with their services, news and directory entries. load chooses the language by setting
 * the JVM default locale before constructing IFcDAL, and the @After puts the previous default
 * back. One check serves both languages, taking the language ID and translated words as arguments,
 * so both files must hold the same structure and IDs and differ only in text.
 */
package egov.ac.e_gov.database;

import android.app.Application;
import android.content.Context;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import egov.ac.e_gov.classesDB.Category;
import egov.ac.e_gov.classesDB.DalilEntity;
import egov.ac.e_gov.classesDB.News;
import egov.ac.e_gov.classesDB.OrganizationDB;
import egov.ac.e_gov.classesDB.Service;
import egov.ac.e_gov.classesDB.ServiceParameter;
import io.realm.Realm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * IFcDAL loads the catalogue file of the current language (assets/egov.sqlite or egov_en.sqlite) into Realm. A plain
 * Application stands in for the app's, which loads the catalogue once itself and keeps its Realm open.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class IFcDALTest {
    private final Locale saved = Locale.getDefault();

    @After
    public void restoreLocale() {
        Locale.setDefault(saved);
    }

    @Test
    public void loadsTheArabicCatalogue() {
        Realm realm = load("ar");
        check(realm, 1, "وزارة الداخلية", "الشكاوى", "شكوى", "البترا");
        realm.close();
    }

    @Test
    public void loadsTheEnglishCatalogue() {
        Realm realm = load("en");
        check(realm, 2, "Ministry of Interior", "Complaints", "complaint", "Petra");
        realm.close();
    }

    private static Realm load(String language) {
        Context context = RuntimeEnvironment.getApplication();
        // IFcDAL picks its file from the default locale, so the locale is set before construction;
        // "ar" then yields language ID 1 and "en" ID 2 in the checks.
        Locale.setDefault(new Locale(language));
        // The IFcDAL object is not kept; what it loaded is read back through a fresh Realm
        // instance.
        new IFcDAL(context);
        return Realm.getInstance(context);
    }

    private static void check(Realm realm, int languageID, String ministry, String complaints, String complaint, String news) {
        // Organizations with their translation and their services.
        assertEquals(5, realm.where(OrganizationDB.class).findAll().size());
        OrganizationDB interior = realm.where(OrganizationDB.class).equalTo("OID", 1).findFirst();
        // Logo, longitude and latitude of organization 1, the coordinates compared as strings.
        assertEquals(Arrays.asList("moi.png", "35.9106", "31.9539"),
                Arrays.asList(interior.getLogo(), interior.getLongitude(), interior.getLatitude()));
        assertEquals(ministry, interior.getOrgTL().get(0).getName());
        assertEquals(languageID, interior.getOrgTL().get(0).getLanguageID());
        // ids keeps the order of the relation list, so the order of services matters as well as
        // which ones are present.
        assertEquals(Arrays.asList(1, 2, 3), ids(interior.getServices()));

        // Services with their translation and parameters; a child service and the subscription prefixes.
        Service service3 = realm.where(Service.class).equalTo("ID", 3).findFirst();
        assertEquals(complaints, service3.getServiceTL().get(0).getName());
        ServiceParameter text = service3.getServiceParameters().get(0);
        // Service 3's first parameter has type 3 and length 160, and its placeholder contains the
        // translated word passed in.
        assertEquals(Arrays.asList(3, 160), Arrays.asList(text.getType(), text.getLength()));
        assertTrue(text.getServiceParameterTLs().get(0).getParameterHolder().contains(complaint));
        assertEquals(languageID, text.getServiceParameterTLs().get(0).getLanguageID());
        // Takes the first service whose ParentID is 10; it must be service 11 with VAS type 1 and
        // two parameters.
        Service child = realm.where(Service.class).equalTo("ParentID", 10).findFirst();
        assertEquals(Arrays.asList(11, 1, 2), Arrays.asList(child.getID(), child.getVASType(), child.getServiceParameters().size()));
        assertEquals(Arrays.asList("APTA", "UAPTA", "2"), Arrays.asList(child.getVASPrefix(), child.getVASPrefixUnSub(), child.getOrderServ()));
        assertEquals(16, realm.where(Service.class).findAll().size());
        List<Integer> types = new ArrayList<>();
        for (ServiceParameter parameter : realm.where(ServiceParameter.class).findAll()) {
            // Exactly one translation per parameter shows that only the current language's file
            // was loaded.
            assertEquals(1, parameter.getServiceParameterTLs().size());
            if (!types.contains(parameter.getType()))
                types.add(parameter.getType());
        }
        // Types are collected without duplicates in Realm's order and sorted, so the comparison
        // does not depend on load order.
        types.sort(null);
        assertEquals(Arrays.asList(1, 2, 3, 4, 5, 6), types);

        // Categories with their services.
        assertEquals(Arrays.asList(1, 2, 3, 4, 6, 10, 13, 16), ids(category(realm, 4)));
        assertEquals(Arrays.asList(3, 6, 7, 8, 12, 13), ids(category(realm, 5)));
        assertEquals(Arrays.asList(2, 3, 4, 9, 13, 14, 15), ids(category(realm, 6)));

        // News and the directory.
        assertEquals(4, realm.where(News.class).findAll().size());
        assertEquals(news, realm.where(News.class).equalTo("ID", 1).findFirst().getTitle());
        // Directory Type 1 holds the four ministries and Type 2 three organizations, the two tabs
        // of the guide screen.
        assertEquals(4, realm.where(DalilEntity.class).equalTo("Type", 1).findAll().size());
        assertEquals(3, realm.where(DalilEntity.class).equalTo("Type", 2).findAll().size());
        assertEquals(ministry, realm.where(DalilEntity.class).equalTo("Type", 1).findFirst().getTitle());
    }

    private static List<Service> category(Realm realm, int id) {
        return realm.where(Category.class).equalTo("ID", id).findFirst().getServices();
    }

    private static List<Integer> ids(List<Service> services) {
        List<Integer> ids = new ArrayList<>();
        for (Service service : services)
            ids.add(service.getID());
        return ids;
    }
}
