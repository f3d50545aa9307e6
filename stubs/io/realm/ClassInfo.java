// Stand-in for Realm 0.87 (not the real library): how each model class is kept in a store.
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import io.realm.internal.ColumnInfo;
import io.realm.internal.ImplicitTransaction;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.StringReader;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stands in for the generated mediator. A model X with a generated io.realm.XRealmProxy (a
 * subclass of X) gets its table from the proxy's initTable and validateTable, and each managed
 * object is a new proxy on the row. Any other model is kept in its own fields: the table has a
 * column per field, each row holds one object of the model (Row.owner) that is handed out for that
 * row, and its RealmList fields are managed lists on the row's LIST cells. Its field values are
 * saved when a write transaction begins, so that a rollback restores them.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
final class ClassInfo {

    Table table;
    private Constructor<?> constructor;
    private ColumnInfo columnInfo;
    private Class<?>[] elements;

    static ClassInfo of(ImplicitTransaction store, Class<?> clazz) {
        synchronized (store) {
            ClassInfo info = (ClassInfo) store.schema.get(clazz);
            if (info != null) {
                return info;
            }
            info = new ClassInfo();
            store.schema.put(clazz, info);
            String name = "class_" + clazz.getSimpleName();
            // With Realm, the annotation processor generates a proxy for each model class. This
            // stub also accepts a model with no proxy and keeps it in plain Java fields read and
            // written by reflection.
            Class<?> proxy = proxy(clazz);
            try {
                if (proxy != null) {
                    invoke(proxy.getMethod("initTable", ImplicitTransaction.class), store);
                    info.columnInfo = (ColumnInfo) invoke(proxy.getMethod("validateTable", ImplicitTransaction.class), store);
                    info.constructor = proxy.getDeclaredConstructor(ColumnInfo.class);
                    info.table = store.getTable(name);
                } else {
                    info.constructor = clazz.getDeclaredConstructor();
                    info.table = store.getTable(name);
                    Field[] fields = fields(clazz);
                    info.elements = new Class<?>[fields.length];
                    for (int i = 0; i < fields.length; i++) {
                        Class<?> type = fields[i].getType();
                        String column = fields[i].getName();
                        if (type == RealmList.class) {
                            info.elements[i] = element(fields[i]);
                            info.table.addColumnLink(RealmFieldType.LIST, column, table(store, info.elements[i]));
                        } else if (RealmObject.class.isAssignableFrom(type)) {
                            info.table.addColumnLink(RealmFieldType.OBJECT, column, table(store, type));
                        } else if (type == String.class) {
                            info.table.addColumn(RealmFieldType.STRING, column, true);
                        } else if (type == boolean.class || type == Boolean.class) {
                            info.table.addColumn(RealmFieldType.BOOLEAN, column, !type.isPrimitive());
                        } else {
                            // The models' other fields are all int.
                            info.table.addColumn(RealmFieldType.INTEGER, column, !type.isPrimitive());
                        }
                    }
                    info.table.fields = fields;
                }
                info.constructor.setAccessible(true);
            } catch (NoSuchMethodException e) {
                throw new IllegalStateException(e);
            }
            return info;
        }
    }

    /** The table of a class, made by its proxy's initTable (so a table still being built is fine). */
    static Table table(ImplicitTransaction store, Class<?> clazz) {
        Class<?> proxy = proxy(clazz);
        if (proxy == null) {
            return of(store, clazz).table;
        }
        try {
            return (Table) invoke(proxy.getMethod("initTable", ImplicitTransaction.class), store);
        } catch (NoSuchMethodException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The managed object for a row of this class, bound to the given instance. */
    RealmObject object(Realm realm, Row row) {
        try {
            RealmObject object;
            if (columnInfo != null) {
                object = (RealmObject) constructor.newInstance(columnInfo);
            } else {
                object = (RealmObject) row.owner;
                if (object == null) {
                    object = (RealmObject) constructor.newInstance();
                    row.owner = object;
                }
                for (int i = 0; i < elements.length; i++) {
                    if (elements[i] != null) {
                        write(table.fields[i], object, new RealmList(elements[i], row.getLinkList(i), realm));
                    }
                }
            }
            object.realm = realm;
            object.row = row;
            return object;
        } catch (InstantiationException | IllegalAccessException | InvocationTargetException e) {
            throw fail(e);
        }
    }

    /** A cell as queries see it: Long, Boolean, String, the linked Row, or a LinkView. */
    static Object value(Row row, long column) {
        Table table = row.getTable();
        if (table.fields == null || table.getColumnType(column) == RealmFieldType.LIST) {
            return row.get(column);
        }
        Object value = read(table.fields[(int) column], row.owner);
        if (value instanceof RealmObject) {
            return ((RealmObject) value).row;
        }
        return value instanceof Number ? (Object) ((Number) value).longValue() : value;
    }

    /** Deletes a row, with the links to it. */
    static void delete(Realm realm, Row row) {
        Table deleted = row.getTable();
        deleted.remove(row);
        for (Table table : realm.store.tables()) {
            for (int column = 0; table.fields != null && column < table.fields.length; column++) {
                if (table.getColumnType(column) == RealmFieldType.OBJECT && table.getLinkTarget(column) == deleted) {
                    for (long i = 0; i < table.size(); i++) {
                        if (value(table.row(i), column) == row) {
                            write(table.fields[column], table.row(i).owner, null);
                        }
                    }
                }
            }
        }
    }

    /** Saves the field values of every object kept in its own fields, for a rollback. */
    static void keepFields(ImplicitTransaction store) {
        synchronized (store) {
            for (Table table : store.tables()) {
                for (long i = 0; table.fields != null && i < table.size(); i++) {
                    final Object owner = table.row(i).owner;
                    final Field[] fields = table.fields;
                    final Object[] values = new Object[fields.length];
                    for (int f = 0; f < fields.length; f++) {
                        values[f] = read(fields[f], owner);
                    }
                    store.log(() -> {
                        for (int f = 0; f < fields.length; f++) {
                            if (fields[f].getType() != RealmList.class) {
                                write(fields[f], owner, values[f]);
                            }
                        }
                    });
                }
            }
        }
    }

    /** copyToRealm: an object of this path as it is, else a managed copy of its graph. */
    static <E extends RealmObject> E copy(Realm realm, E object, Map cache) {
        Class<?> clazz = model(object);
        Class<?> proxy = proxy(clazz);
        if (proxy != null) {
            return (E) call(proxy, "copyOrUpdate", new Class<?>[] {Realm.class, clazz, boolean.class, Map.class}, realm, object, false, cache);
        }
        if (object.realm != null && object.realm.getPath().equals(realm.getPath())) {
            return object;
        }
        E copy = realm.createObject((Class<E>) clazz);
        cache.put(object, copy);
        for (Field field : fields(clazz)) {
            Object value = read(field, object);
            if (field.getType() == RealmList.class) {
                RealmList into = (RealmList) read(field, copy);
                for (int i = 0; value != null && i < ((RealmList) value).size(); i++) {
                    into.add(copied(realm, ((RealmList<?>) value).get(i), cache));
                }
            } else if (value instanceof RealmObject) {
                write(field, copy, copied(realm, (RealmObject) value, cache));
            } else {
                write(field, copy, value);
            }
        }
        return copy;
    }

    private static RealmObject copied(Realm realm, RealmObject object, Map cache) {
        Object done = cache.get(object);
        return done != null ? (RealmObject) done : copy(realm, object, cache);
    }

    /** createDetachedCopy: an unmanaged copy, lists down to maxDepth. */
    static <E extends RealmObject> E detach(E object, int depth, int maxDepth, Map<RealmObject, RealmObjectProxy.CacheData<RealmObject>> cache) {
        if (depth > maxDepth || object == null) {
            return null;
        }
        Class<?> clazz = model(object);
        Class<?> proxy = proxy(clazz);
        if (proxy != null) {
            return (E) call(proxy, "createDetachedCopy", new Class<?>[] {clazz, int.class, int.class, Map.class}, object, depth, maxDepth, cache);
        }
        RealmObjectProxy.CacheData<RealmObject> cached = cache.get(object);
        E copy;
        if (cached != null) {
            if (depth >= cached.minDepth) {
                return (E) cached.object;
            }
            copy = (E) cached.object;
            cached.minDepth = depth;
        } else {
            try {
                copy = (E) model(object).getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw fail(e);
            }
            cache.put(object, new RealmObjectProxy.CacheData<RealmObject>(depth, copy));
        }
        for (Field field : fields(clazz)) {
            Object value = read(field, object);
            if (field.getType() == RealmList.class) {
                RealmList list = depth == maxDepth ? null : new RealmList();
                for (int i = 0; list != null && i < ((RealmList) value).size(); i++) {
                    list.add(detach(((RealmList<?>) value).get(i), depth + 1, maxDepth, cache));
                }
                write(field, copy, list);
            } else if (value instanceof RealmObject) {
                write(field, copy, detach((RealmObject) value, depth + 1, maxDepth, cache));
            } else {
                write(field, copy, value);
            }
        }
        return copy;
    }

    /** createOrUpdateUsingJsonObject: no model has a primary key, so this always creates. */
    static <E extends RealmObject> E fromJson(Realm realm, Class<E> clazz, JSONObject json) throws JSONException {
        try {
            return fromJson(realm, clazz, new JsonReader(new StringReader(json.toString())));
        } catch (IOException e) {
            throw new JSONException(e.getMessage());
        }
    }

    /** createUsingJsonStream: a new object from the reader's next JSON object. */
    static <E extends RealmObject> E fromJson(Realm realm, Class<E> clazz, JsonReader reader) throws IOException {
        Class<?> proxy = proxy(clazz);
        if (proxy != null) {
            return (E) call(proxy, "createUsingJsonStream", new Class<?>[] {Realm.class, JsonReader.class}, realm, reader);
        }
        E object = realm.createObject(clazz);
        Map<String, Field> byName = new HashMap<String, Field>();
        for (Field field : fields(clazz)) {
            byName.put(field.getName(), field);
        }
        reader.beginObject();
        while (reader.hasNext()) {
            Field field = byName.get(reader.nextName());
            Class<?> type = field == null ? null : field.getType();
            if (field == null) {
                reader.skipValue();
            } else if (reader.peek() == JsonToken.NULL) {
                reader.skipValue();
                if (type.isPrimitive()) {
                    throw new IllegalArgumentException("Trying to set non-nullable field " + field.getName() + " to null.");
                } else if (type == RealmList.class) {
                    ((RealmList) read(field, object)).clear();
                } else {
                    write(field, object, null);
                }
            } else if (type == RealmList.class) {
                RealmList list = (RealmList) read(field, object);
                reader.beginArray();
                while (reader.hasNext()) {
                    list.add(fromJson(realm, (Class<RealmObject>) element(field), reader));
                }
                reader.endArray();
            } else if (RealmObject.class.isAssignableFrom(type)) {
                write(field, object, fromJson(realm, (Class<RealmObject>) type, reader));
            } else if (type == String.class) {
                write(field, object, reader.nextString());
            } else if (type == boolean.class || type == Boolean.class) {
                write(field, object, reader.nextBoolean());
            } else {
                // Every field that is not a String, boolean, list or model is read with nextInt
                // here, whereas Realm's generated code reads long, float, double and date fields
                // by their own types.
                write(field, object, reader.nextInt());
            }
        }
        reader.endObject();
        return object;
    }

    /** The generated proxy of a model, if it has one that extends it. */
    private static Class<?> proxy(Class<?> clazz) {
        try {
            Class<?> proxy = Class.forName("io.realm." + clazz.getSimpleName() + "RealmProxy", false, clazz.getClassLoader());
            return clazz.isAssignableFrom(proxy) ? proxy : null;
        } catch (ClassNotFoundException e) {
            return null;
        }
    }

    private static Class<?> model(RealmObject object) {
        return object instanceof RealmObjectProxy ? object.getClass().getSuperclass() : object.getClass();
    }

    private static Field[] fields(Class<?> clazz) {
        List<Field> fields = new ArrayList<Field>();
        for (Field field : clazz.getDeclaredFields()) {
            if (!Modifier.isStatic(field.getModifiers()) && !Modifier.isTransient(field.getModifiers()) && !field.isSynthetic()) {
                field.setAccessible(true);
                fields.add(field);
            }
        }
        return fields.toArray(new Field[fields.size()]);
    }

    private static Class<?> element(Field field) {
        return (Class<?>) ((ParameterizedType) field.getGenericType()).getActualTypeArguments()[0];
    }

    private static Object read(Field field, Object object) {
        try {
            return field.get(object);
        } catch (IllegalAccessException e) {
            throw fail(e);
        }
    }

    private static void write(Field field, Object object, Object value) {
        try {
            field.set(object, value);
        } catch (IllegalAccessException e) {
            throw fail(e);
        }
    }

    private static Object call(Class<?> proxy, String name, Class<?>[] types, Object... arguments) {
        try {
            return invoke(proxy.getMethod(name, types), arguments);
        } catch (NoSuchMethodException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Object invoke(Method method, Object... arguments) {
        try {
            return method.invoke(null, arguments);
        } catch (IllegalAccessException | InvocationTargetException e) {
            throw fail(e);
        }
    }

    /** The cause of a reflective failure, unwrapped so that the proxies' exceptions surface as themselves. */
    private static RuntimeException fail(Exception e) {
        Throwable cause = e instanceof InvocationTargetException ? e.getCause() : e;
        if (cause instanceof Error) {
            throw (Error) cause;
        }
        return cause instanceof RuntimeException ? (RuntimeException) cause : new IllegalStateException(cause);
    }
}
