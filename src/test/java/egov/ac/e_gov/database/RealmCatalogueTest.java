/*
 * Builds a small catalogue by hand in one Realm transaction, closes the Realm, reopens it and
 * reads the data back with grouped queries: a category by ID, a text search over service
 * translations limited to top-level services, and an organization by OID. The service helper gives
 * each service one translation and one parameter with one translation, so every lookup below reads
 * index 0 of those lists. IDs from 900 up keep these rows apart from the application's own
 * catalogue in the same Realm.
 */
package egov.ac.e_gov.database;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import egov.ac.e_gov.classesDB.Category;
import egov.ac.e_gov.classesDB.OrganizationDB;
import egov.ac.e_gov.classesDB.OrganizationTL;
import egov.ac.e_gov.classesDB.Service;
import egov.ac.e_gov.classesDB.ServiceParameter;
import egov.ac.e_gov.classesDB.ServiceParameterTL;
import egov.ac.e_gov.classesDB.ServiceTL;
import io.realm.Realm;
import io.realm.RealmResults;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/**
 * A catalogue stored the way IFcDAL stores it, read back with the queries Engine makes. The app's
 * own catalogue is in the same Realm (the Application loads it), so these IDs and words are apart
 * from it.
 */
@RunWith(RobolectricTestRunner.class)
public class RealmCatalogueTest {

    @Test
    public void catalogueIsLinkedAndFound() {
        Context context = RuntimeEnvironment.getApplication();
        Realm realm = Realm.getInstance(context);

        // One transaction, built in IFcDAL's order: organization with its TL rows and services, then categories.
        realm.beginTransaction();
        // createObject works only while the transaction begun just above is open; every object and
        // link below belongs to it.
        OrganizationDB organization = realm.createObject(OrganizationDB.class);
        organization.setOID(900);
        OrganizationTL organizationTL = realm.createObject(OrganizationTL.class);
        organizationTL.setOrganizationID(900);
        organizationTL.setLanguageID(2);
        organizationTL.setName("Ministry of Harbours");
        organizationTL.setDescription("Ports and lighthouses");
        // The translation is linked through the organization's list; its OrganizationID field
        // alone links nothing.
        organization.getOrgTL().add(organizationTL);
        organization.getServices().add(service(realm, 901, 0, "Lighthouse permit", "Visit a lighthouse"));
        organization.getServices().add(service(realm, 902, 0, "Harbour pass", "Lighthouse quay access"));
        // Service 903 is a child of 901 through ParentID; it belongs to the organization but to no
        // category, and the search's ParentID 0 filter must drop it.
        organization.getServices().add(service(realm, 903, 901, "Lighthouse permit status", "Follow a permit request"));
        Category category = realm.createObject(Category.class);
        category.setID(900);
        category.setNameEN("Visitors");
        // 902 is added before 901, so the category's list keeps that insertion order and Harbour
        // pass comes first when read back.
        for (int serviceID : new int[] {902, 901}) {
            // Each query matches one ID, so exactly one service is added per pass.
            RealmResults<Service> found = realm.where(Service.class).beginGroup().equalTo("ID", serviceID).endGroup().findAll();
            for (int i = 0; i < found.size(); i++) {
                category.getServices().add(found.get(i));
            }
        }
        realm.commitTransaction();
        // Closing and reopening shows the data was committed, not only held by the open instance.
        realm.close();

        realm = Realm.getInstance(context);
        Category byID = realm.where(Category.class).beginGroup().equalTo("ID", 900).endGroup().findFirst();
        List<String> names = new ArrayList<>();
        for (Service service : byID.getServices()) {
            names.add(service.getServiceTL().get(0).getName());
        }
        assertEquals(Arrays.asList("Harbour pass", "Lighthouse permit"), names);
        // Index 1 is service 901 because of the insertion order above; its parameter carries the
        // placeholder set by service.
        ServiceParameter parameter = byID.getServices().get(1).getServiceParameters().get(0);
        assertEquals("National number", parameter.getServiceParameterTLs().get(0).getParameterHolder());

        List<Integer> searched = new ArrayList<>();
        // A link query through serviceTL: 901 matches by name, 902 by description and 903 by name,
        // and the ParentID 0 condition removes 903, leaving 901 and 902.
        for (Service service : realm.where(Service.class).beginGroup().contains("serviceTL.Name", "Lighthouse").or()
                .contains("serviceTL.Descreption", "Lighthouse").endGroup().equalTo("ParentID", 0).findAll()) {
            searched.add(service.getID());
        }
        assertEquals(Arrays.asList(901, 902), searched);

        OrganizationDB byOID = realm.where(OrganizationDB.class).beginGroup().equalTo("OID", 900).endGroup().findFirst();
        assertEquals("Ministry of Harbours", byOID.getOrgTL().get(0).getName());
        assertEquals(3, byOID.getServices().size());
        // 901 is a service ID, not an organization's OID, so this lookup must find nothing.
        assertNull(realm.where(OrganizationDB.class).beginGroup().equalTo("OID", 901).endGroup().findFirst());
        realm.close();
    }

    private static Service service(Realm realm, int id, int parentID, String name, String description) {
        Service service = realm.createObject(Service.class);
        service.setID(id);
        service.setOrganizationID(900);
        service.setParentID(parentID);
        ServiceTL serviceTL = realm.createObject(ServiceTL.class);
        serviceTL.setServiceID(id);
        serviceTL.setLanguageID(2);
        serviceTL.setName(name);
        serviceTL.setDescreption(description);
        service.getServiceTL().add(serviceTL);
        ServiceParameter parameter = realm.createObject(ServiceParameter.class);
        // Parameter IDs are the service ID plus 100, e.g. 1001 for service 901.
        parameter.setID(100 + id);
        parameter.setServiceID(id);
        ServiceParameterTL parameterTL = realm.createObject(ServiceParameterTL.class);
        parameterTL.setServiceParameterID(100 + id);
        parameterTL.setParameterHolder("National number");
        parameter.getServiceParameterTLs().add(parameterTL);
        service.getServiceParameters().add(parameter);
        return service;
    }
}
