/*
 * Loads the bundled SQLite catalogue into a freshly wiped Realm store. Construction creates a
 * DataBaseHelper, whose createDataBase copies the asset database and calls back GetOrganizations.
 * That method opens one Realm write transaction and walks the Organization rows. For each
 * organization it pulls translations and services, for each service its translations and
 * parameters, and for each parameter its translations; it then loads categories, news and
 * directory entries and commits. Every method shares the dbh helper and the realm field. The child
 * lookups create Realm objects inside the caller's open transaction, so they produce results only
 * while that load is running.
 */
package egov.ac.e_gov.database;

import android.app.Activity;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import egov.ac.e_gov.classesDB.Category;
import egov.ac.e_gov.classesDB.DalilEntity;
import egov.ac.e_gov.classesDB.News;
import egov.ac.e_gov.classesDB.OrganizationDB;
import egov.ac.e_gov.classesDB.OrganizationTL;
import egov.ac.e_gov.classesDB.Service;
import egov.ac.e_gov.classesDB.ServiceParameter;
import egov.ac.e_gov.classesDB.ServiceParameterTL;
import egov.ac.e_gov.classesDB.ServiceTL;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;

public class IFcDAL {
    /**
     * Set before createDataBase runs, because createDataBase calls back GetOrganizations, which
     * reads this field.
     */
    public DataBaseHelper dbh;
    Context context;
    /**
     * Shared by every loader; the child methods call createObject on whatever instance this holds,
     * so they need GetOrganizations to have set it and begun a transaction.
     */
    Realm realm;


    /**
     * Same as the Context overload; an Activity is passed on as its Context.
     */
    public IFcDAL(Activity ctx) {
        this.context = ctx;
        try {
            dbh = new DataBaseHelper(context, this);
            dbh.createDataBase();

        } catch (Exception e) {

            // The helper catches IOException from the copy itself, but runtime errors such as an
            // SQLiteException from opening the copied file escape and end up here, so construction
            // fails outright rather than leaving an unloaded store.
            throw new Error("Unable to create database");
        }

    }
    public IFcDAL(Context ctx) {
        this.context = ctx;
        try {
            dbh = new DataBaseHelper(context, this);
            dbh.createDataBase();

        } catch (Exception e) {

            throw new Error("Unable to create database");
        }

    }

    /**
     * Rebuilds the whole Realm catalogue from SQLite in one transaction; any exception stops the
     * load, is logged, and the finally block closes both stores.
     */
    public  ArrayList<OrganizationDB> GetOrganizations() {
        OrganizationDB organizationDB;
        ArrayList<OrganizationDB> organizationDBS = new ArrayList<>();
        try {

            // getWritableDatabase opens the helper's own handle, which the queries below use;
            // openDataBase separately opens a read-only handle to the same file.
            SQLiteDatabase db = dbh.getWritableDatabase();
            dbh.openDataBase();
            Cursor cursor = db.rawQuery("Select * from [Organization]", null);
            // Realm.deleteRealm refuses to run while an instance for that configuration is open,
            // so the first instance is taken only to read the configuration and is closed before
            // the delete; the second getInstance then starts from an empty store.
            realm =Realm.getInstance(context.getApplicationContext());
            realm.close();
            Realm.deleteRealm(realm.getConfiguration());
            realm = Realm.getInstance(context.getApplicationContext());
            realm.beginTransaction();
            while (cursor.moveToNext()) {
                // Columns are read by position, so the Organization table must keep ID, logo,
                // cover image, longitude and latitude as its first five columns.
                organizationDB = realm.createObject(OrganizationDB.class);
                    organizationDB.setOID(cursor.getInt(0));
                organizationDB.setLogo(cursor.getString(1));
                organizationDB.setCoverImage(cursor.getString(2));
                organizationDB.setLongitude(cursor.getString(3));
                organizationDB.setLatitude(cursor.getString(4));
                    // The children come back as objects already managed by this Realm, so adding
                    // them to the organization's lists links them without copying.
                    ArrayList<OrganizationTL> organizationTLs = GetOrganizationsTL(organizationDB.getOID());
                    for (OrganizationTL tl : organizationTLs)
                    {
                        organizationDB.getOrgTL().add(tl);
                    }
                    ArrayList<Service> services = GetOServices(organizationDB);
                    for (Service service:services){
                        organizationDB.getServices().add(service);
                }
            }
            // Must run after the organization loop, because GetServicesCategory finds services by
            // querying the Realm for the Service objects created above; run earlier, every
            // category would get no services.
            GetCategory();
            GetNews();
            GetDirectory();

            realm.commitTransaction();
        } catch (Exception ex){
            Log.e("IFcDAL", "Loading the catalogue failed", ex);
        }finally {
            dbh.close();
            // Closing the last instance also cancels a transaction that a failed load left open.
            if (realm != null)
                realm.close();
        }
        return organizationDBS;
    }
    /**
     * Returns one managed OrganizationTL per row whose OrganizationID equals id; for example, id 5
     * with one row per language yields two objects. Errors are swallowed, so a failure gives an
     * empty or partial list. The finally block closes the helper, and the next getWritableDatabase
     * call reopens it.
     */
    public ArrayList<OrganizationTL> GetOrganizationsTL(int id) {
        ArrayList<OrganizationTL> organizationTLS = new ArrayList<>();
        OrganizationTL organizationTL;
        try {

            SQLiteDatabase db = dbh.getWritableDatabase();
            Cursor cursor = db.rawQuery("Select * from [OrganizationTL]"+ " where OrganizationID= " + id, null);
            while (cursor.moveToNext()) {
                organizationTL = realm.createObject(OrganizationTL.class);
                organizationTL.setOrganizationID(cursor.getInt(0));
                organizationTL.setLanguageID(cursor.getInt(1));
                organizationTL.setName(cursor.getString(2));
                organizationTL.setDescription(cursor.getString(3));
                organizationTLS.add(organizationTL);
            }
        } catch (Exception ex){
        }finally {
            dbh.close();
        }
        return organizationTLS;
    }
    /**
     * Builds each service with its translations and parameters by nesting two further lookups per
     * row. Column 8 is read as a string into OrderServ. Exceptions end the loop early and return
     * only the services built so far.
     */
    public ArrayList<Service> GetOServices(OrganizationDB org) {
        ArrayList<Service> services = new ArrayList<>();
        Service service;
        try {

            SQLiteDatabase db = dbh.getWritableDatabase();
            Cursor cursor = db.rawQuery("Select * from [Service]"+ " where OrganizationID= " + org.getOID(), null);
            while (cursor.moveToNext()) {
                service = realm.createObject(Service.class );
                service.setID(cursor.getInt(0));
                service.setACID(cursor.getString(1));
                service.setOrganizationID(cursor.getInt(2));
                service.setVASType(cursor.getInt(3));
                service.setCoverPageName(cursor.getString(4));
                service.setParentID(cursor.getInt(5));
                service.setVASPrefix(cursor.getString(6));
                service.setVASPrefixUnSub(cursor.getString(7));
                service.setOrderServ(cursor.getString(8));
                service.getParentID();
                ArrayList<ServiceTL> serviceTLs = GetServicessTL(service.getID());
                for (ServiceTL tl : serviceTLs)
                {
                    service.getServiceTL().add(tl);
                }
                ArrayList<ServiceParameter> parameters = GetServicessParameters(service.getID());
                for (ServiceParameter para:parameters){
                    service.getServiceParameters().add(para);
                }
                services.add(service);
            }
        } catch (Exception ex){
        }
        return services;
    }
    /**
     * Creates a managed Service from the first row with the given ID, copying columns 0 to 7
     * without translations or parameters. Returns null when no row matches or when createObject
     * fails, for example outside a write transaction.
     */
    public Service GetParentService(int id) {
        Service service;
        try {

            SQLiteDatabase db = dbh.getWritableDatabase();
            Cursor cursor = db.rawQuery("Select * from [Service]"+ " where ID= " + id, null);
            while (cursor.moveToNext()) {
                service = realm.createObject(Service.class);
                service.setID(cursor.getInt(0));
                service.setACID(cursor.getString(1));
                service.setOrganizationID(cursor.getInt(2));
                service.setVASType(cursor.getInt(3));
                service.setCoverPageName(cursor.getString(4));
                service.setParentID(cursor.getInt(5));
                service.setVASPrefix(cursor.getString(6));
                service.setVASPrefixUnSub(cursor.getString(7));
                return service;
            }
        } catch (Exception ex){
        }
        return null;
    }
    /**
     * Maps ServiceTL rows for one service by position: service ID, language ID, name, description.
     */
    public ArrayList<ServiceTL> GetServicessTL(int id){
            ArrayList<ServiceTL> serviceTLS = new ArrayList<>();
        ServiceTL servTL;
        try {

            SQLiteDatabase db = dbh.getWritableDatabase();
            Cursor cursor = db.rawQuery("Select * from [ServiceTL]"+ " where ServiceID= " + id, null);
            while (cursor.moveToNext()) {
                servTL = realm.createObject(ServiceTL.class);
                servTL.setServiceID(cursor.getInt(0));
                servTL.setLanguageID(cursor.getInt(1));
                servTL.setName(cursor.getString(2));
                servTL.setDescreption(cursor.getString(3));
                serviceTLS.add(servTL);
            }
        } catch (Exception ex){
        }finally {
            dbh.close();
        }
        return serviceTLS;
    }
    /**
     * The nested GetServicessParametersTL call closes the helper in its own finally block, so the
     * following getWritableDatabase call in each method reopens it.
     */
    public ArrayList<ServiceParameter> GetServicessParameters(int id){
        ArrayList<ServiceParameter> parameters = new ArrayList<>();
        ServiceParameter parameter=null;
        try {

            SQLiteDatabase db = dbh.getWritableDatabase();
            Cursor cursor = db.rawQuery("Select * from [ServiceParameter]"+ " where ServiceID= " + id, null);
            while (cursor.moveToNext()) {
                parameter = realm.createObject(ServiceParameter.class );
                parameter.setID(cursor.getInt(0));
                parameter.setServiceID(cursor.getInt(1));
                parameter.setType(cursor.getInt(2));
                parameter.setLength(cursor.getInt(3));
                parameter.setParameterOrder(cursor.getInt(4));
                ArrayList<ServiceParameterTL>paraTLS =GetServicessParametersTL(parameter.getID());
                for (ServiceParameterTL parametertl:paraTLS){
                    parameter.getServiceParameterTLs().add(parametertl);
                }
                parameters.add(parameter);
            }
        } catch (Exception ex){
        }finally {
            dbh.close();
        }
        return parameters;
    }

    /**
     * Leaf of the service tree. Reads the parameter ID, language ID, placeholder text and
     * description for one ServiceParameter.
     */
    public ArrayList<ServiceParameterTL> GetServicessParametersTL(int id){
        ArrayList<ServiceParameterTL> parameterTLs = new ArrayList<>();
        ServiceParameterTL parameterTL;
        try {

            SQLiteDatabase db = dbh.getWritableDatabase();
            Cursor cursor = db.rawQuery("Select * from [ServiceParameterTL]"+ " where ServiceParameterID= " + id  , null);
            while (cursor.moveToNext()) {

                parameterTL = realm.createObject(ServiceParameterTL.class);
                parameterTL.setServiceParameterID(cursor.getInt(0));
                parameterTL.setLanguageID(cursor.getInt(1));
                parameterTL.setParameterHolder(cursor.getString(2));
                parameterTL.setDescreption(cursor.getString(3));
                parameterTLs.add(parameterTL);
            }
        } catch (Exception ex){
        }finally {
            dbh.close();
        }
        return parameterTLs;
    }

    /**
     * Creates one Category per row, holding English and Arabic names, and fills its service list
     * from the ServiceCategory link table. The getInstance here adds another reference on the same
     * thread, so createObject runs inside the load's open transaction.
     */
    public ArrayList<Category> GetCategory() {
        ArrayList<Category> categories = new ArrayList<>();
        Category category;
        try {
            SQLiteDatabase db = dbh.getWritableDatabase();
            dbh.openDataBase();
            Cursor cursor = db.rawQuery("Select * from [Category]", null);
            realm =Realm.getInstance(context.getApplicationContext());
            while (cursor.moveToNext()) {
                category = realm.createObject(Category.class);
                category.setID(cursor.getInt(0));
                category.setNameEN(cursor.getString(1));
                category.setNameAR(cursor.getString(2));
                ArrayList<Service> servicecats = GetServicesCategory(category.getID());
                for (Service service:servicecats){
                    category.getServices().add(service);
                }
            }
            // Gives back the instance taken above; the load's own instance stays open.
            realm.close();

        } catch (Exception ex){
        }finally {
            dbh.close();
        }
        return categories;
    }

    /**
     * Resolves the link table for one category. Each ServiceCategory row's column 1 is matched
     * against the ID field of Service objects already in Realm; for example, a row linking
     * category 3 to service 12 adds every loaded Service whose ID is 12. Link rows that point to
     * services not loaded add nothing.
     */
    public ArrayList<Service> GetServicesCategory(int id) {
        ArrayList<Service> servicecats = new ArrayList<>();
        try {
            SQLiteDatabase db = dbh.getWritableDatabase();
            dbh.openDataBase();
            Cursor cursor = db.rawQuery("Select * from [ServiceCategory]"+ " where CategoryID="+id, null);
            realm =Realm.getInstance(context.getApplicationContext());
            while (cursor.moveToNext()) {
                RealmResults<Service> servicecat= realm.where(Service.class)
                        .beginGroup()
                        .equalTo("ID",cursor.getInt(1))
                        .endGroup()
                        .findAll();
                // Copies the live query results into a plain list, so the caller can add them to a
                // RealmList.
                for (int i=0 ; i<servicecat.size();i++){
                    servicecats.add(servicecat.get(i));
                }
            }
            realm.close();

        } catch (Exception ex){
        }finally {
            dbh.close();
        }
        return servicecats;
    }

    /**
     * Creates one News object per row from ID, title, image and body, in the load's transaction.
     */
    public  ArrayList<News> GetNews() {
        ArrayList<News> newsList = new ArrayList<>();
        News news;
        try {
            SQLiteDatabase db = dbh.getWritableDatabase();
            dbh.openDataBase();
            Cursor cursor = db.rawQuery("Select * from [News]", null);
            realm =Realm.getInstance(context.getApplicationContext());
            while (cursor.moveToNext()) {
                news = realm.createObject(News.class);
                news.setID(cursor.getInt(0));
                news.setTitle(cursor.getString(1));
                news.setImage(cursor.getString(2));
                news.setBody(cursor.getString(3));
                newsList.add(news);
            }
            realm.close();
        } catch (Exception ex){
        }finally {
            dbh.close();
        }
        return newsList;
    }

    public  ArrayList<DalilEntity> GetDirectory() {
        ArrayList<DalilEntity> entities = new ArrayList<>();
        DalilEntity directory;
        try {
            SQLiteDatabase db = dbh.getWritableDatabase();
            dbh.openDataBase();
            Cursor cursor = db.rawQuery("Select * from [Directory]", null);
            realm =Realm.getInstance(context.getApplicationContext());
            while (cursor.moveToNext()) {
                directory = realm.createObject(DalilEntity.class);
                // The Directory table has no ID column: title is column 0, and the integer type
                // comes last at column 8.
                directory.setTitle(cursor.getString(0));
                directory.setPlace(cursor.getString(1));
                directory.setSite(cursor.getString(2));
                directory.setBox(cursor.getString(3));
                directory.setPhone(cursor.getString(4));
                directory.setFax(cursor.getString(5));
                directory.setWeb(cursor.getString(6));
                directory.setMail(cursor.getString(7));
                directory.setType(cursor.getInt(8));
                entities.add(directory);
            }
            realm.close();
        } catch (Exception ex){
        }finally {
            dbh.close();
        }
        return entities;
    }



}
