/*
 * Stand-in for Realm 0.87's io.realm.Realm, because Realm 0.87 isn't served (only 10.x, with
 * another API and native code that can't load on a JVM). The database lives in memory for the life
 * of the process; every model is stored and read through its generated proxy
 * (io.realm.<Model>RealmProxy), found by name.
 */
package io.realm;

import android.content.Context;

import io.realm.internal.ColumnInfo;
import io.realm.internal.ImplicitTransaction;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

public final class Realm {

    private static final String DEFAULT_PATH = "default.realm";
    private static Realm defaultRealm;

    final ImplicitTransaction transaction;
    final Schema schema = new Schema();

    private Realm(String path) {
        transaction = new ImplicitTransaction(path);
    }

    /**
     * The default Realm. The context's folder is not used: one database for the whole process, so
     * every caller sees the same data whatever context it passes.
     */
    public static synchronized Realm getInstance(Context context) {
        if (defaultRealm == null) {
            defaultRealm = new Realm(DEFAULT_PATH);
        }
        return defaultRealm;
    }

    public String getPath() {
        return transaction.getPath();
    }

    /** Nothing can make this Realm unusable: it is never closed and not tied to a thread. */
    public void checkIfValid() {
    }

    public void beginTransaction() {
        transaction.beginWrite();
    }

    public void commitTransaction() {
        transaction.commit();
    }

    public void cancelTransaction() {
        transaction.rollback();
    }

    /** Commits what execute did, or cancels it all and rethrows when execute throws. */
    public void executeTransaction(Transaction transaction) {
        beginTransaction();
        boolean executed = false;
        try {
            transaction.execute(this);
            executed = true;
        } finally {
            if (!executed) {
                cancelTransaction();
            }
        }
        commitTransaction();
    }

    /** Runs in the calling thread; the callback is called once the transaction is committed or cancelled. */
    public void executeTransaction(Transaction transaction, Transaction.Callback callback) {
        beginTransaction();
        try {
            transaction.execute(this);
        } catch (Exception e) {
            cancelTransaction();
            callback.onError(e);
            return;
        }
        commitTransaction();
        callback.onSuccess();
    }

    public <E extends RealmObject> E createObject(Class<E> clazz) {
        return get(clazz, getTable(clazz).addEmptyRow());
    }

    public <E extends RealmObject> E createObject(Class<E> clazz, Object primaryKeyValue) {
        Table table = getTable(clazz);
        if (table.findFirstString(table.getPrimaryKey(), (String) primaryKeyValue) != Table.NO_MATCH) {
            throw new IllegalArgumentException("Primary key value already exists: " + primaryKeyValue);
        }
        E object = createObject(clazz);
        object.row.setString(table.getPrimaryKey(), (String) primaryKeyValue);
        return object;
    }

    /** A second object with the primary key of a stored one is refused. */
    public <E extends RealmObject> E copyToRealm(E object) {
        return copyOrUpdate(object, false);
    }

    /** An object with the primary key of a stored one replaces its values. */
    public <E extends RealmObject> E copyToRealmOrUpdate(E object) {
        return copyOrUpdate(object, true);
    }

    public <E extends RealmObject> List<E> copyToRealmOrUpdate(Iterable<E> objects) {
        List<E> copies = new ArrayList<E>();
        for (E object : objects) {
            copies.add(copyOrUpdate(object, true));
        }
        return copies;
    }

    @SuppressWarnings("unchecked")
    private <E extends RealmObject> E copyOrUpdate(E object, boolean update) {
        Class<?> clazz = object instanceof RealmObjectProxy ? object.getClass().getSuperclass() : object.getClass();
        return (E) callProxy(clazz, "copyOrUpdate", new Class<?>[]{Realm.class, clazz, boolean.class, Map.class},
                this, object, update, new IdentityHashMap<RealmObject, RealmObjectProxy>());
    }

    public <E extends RealmObject> RealmResults<E> allObjects(Class<E> clazz) {
        return where(clazz).findAll();
    }

    public <E extends RealmObject> RealmQuery<E> where(Class<E> clazz) {
        return new RealmQuery<E>(this, clazz, null, null);
    }

    /** Removes every object of the class, and every link to them. */
    public void clear(Class<? extends RealmObject> clazz) {
        getTable(clazz).clear();
    }

    Table getTable(Class<? extends RealmObject> clazz) {
        return schema.entry(clazz).table;
    }

    /** The proxy over the given row of the class's table. */
    @SuppressWarnings("unchecked")
    <E extends RealmObject> E get(Class<E> clazz, long rowIndex) {
        Schema.Entry entry = schema.entry(clazz);
        E object;
        try {
            object = (E) entry.constructor.newInstance(entry.columnInfo);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        object.realm = this;
        object.row = entry.table.getUncheckedRow(rowIndex);
        return object;
    }

    private static Object callProxy(Class<?> clazz, String method, Class<?>[] types, Object... args) {
        try {
            return proxyClass(clazz).getMethod(method, types).invoke(null, args);
        } catch (InvocationTargetException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            }
            if (e.getCause() instanceof Error) {
                throw (Error) e.getCause();
            }
            throw new IllegalStateException(e.getCause());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Class<?> proxyClass(Class<?> clazz) throws ClassNotFoundException {
        return Class.forName("io.realm." + clazz.getSimpleName() + "RealmProxy", true, clazz.getClassLoader());
    }

    /** Each model's table, column indices and proxy constructor, set up on first use. */
    final class Schema {

        final class Entry {
            Table table;
            ColumnInfo columnInfo;
            Constructor<?> constructor;
        }

        private final Map<Class<?>, Entry> entries = new HashMap<Class<?>, Entry>();

        Entry entry(Class<?> clazz) {
            Entry entry = entries.get(clazz);
            if (entry == null) {
                entry = new Entry();
                Class<?>[] types = {ImplicitTransaction.class};
                entry.table = (Table) callProxy(clazz, "initTable", types, transaction);
                entry.columnInfo = (ColumnInfo) callProxy(clazz, "validateTable", types, transaction);
                try {
                    entry.constructor = proxyClass(clazz).getDeclaredConstructor(ColumnInfo.class);
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(e);
                }
                entry.constructor.setAccessible(true);
                entries.put(clazz, entry);
            }
            return entry;
        }

        ColumnInfo getColumnInfo(Class<? extends RealmObject> clazz) {
            return entry(clazz).columnInfo;
        }
    }

    public interface Transaction {

        void execute(Realm realm);

        class Callback {
            public void onSuccess() {
            }

            public void onError(Exception e) {
            }
        }
    }
}
