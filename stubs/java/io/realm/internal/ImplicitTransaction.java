/*
 * Stand-in for Realm 0.87's io.realm.internal.ImplicitTransaction, because Realm 0.87 isn't served
 * (only 10.x, with another API and native code that can't load on a JVM). Here it is the whole
 * in-memory database of one path: its tables, the undo log of the write transaction in progress,
 * and the listeners told of each commit.
 */
package io.realm.internal;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ImplicitTransaction {

    private final String path;
    private final Map<String, Table> tables = new LinkedHashMap<String, Table>();
    private final List<WeakReference<Runnable>> listeners = new ArrayList<WeakReference<Runnable>>();
    private List<Runnable> undoLog;
    private long version;

    public ImplicitTransaction(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }

    public boolean hasTable(String name) {
        return tables.containsKey(name);
    }

    /** Returns the table, creating an empty one when the database has none of that name. */
    public Table getTable(String name) {
        Table table = tables.get(name);
        if (table == null) {
            table = new Table(this, name);
            tables.put(name, table);
        }
        return table;
    }

    Collection<Table> tables() {
        return tables.values();
    }

    public void beginWrite() {
        if (undoLog != null) {
            throw new IllegalStateException("Nested transactions are not allowed.");
        }
        undoLog = new ArrayList<Runnable>();
    }

    public void commit() {
        undoLog = null;
        for (WeakReference<Runnable> ref : new ArrayList<WeakReference<Runnable>>(listeners)) {
            Runnable listener = ref.get();
            if (listener == null) {
                listeners.remove(ref);
            } else {
                listener.run();
            }
        }
    }

    public void rollback() {
        for (int i = undoLog.size() - 1; i >= 0; i--) {
            undoLog.get(i).run();
        }
        undoLog = null;
        version++;
    }

    /** Bumped by every change, so results know when to evaluate their query again. */
    public long getVersion() {
        return version;
    }

    /** Held weakly: the caller keeps the listener alive as long as it wants to be told. */
    public void addChangeListener(Runnable listener) {
        listeners.add(new WeakReference<Runnable>(listener));
    }

    void changed(Runnable undo) {
        if (undoLog == null) {
            throw new IllegalStateException("Changing Realm data can only be done from inside a transaction.");
        }
        undoLog.add(undo);
        version++;
    }
}
