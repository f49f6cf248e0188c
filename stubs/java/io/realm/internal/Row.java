/*
 * Stand-in for Realm 0.87's io.realm.internal.Row, because Realm 0.87 isn't served (only 10.x,
 * with another API and native code that can't load on a JVM). One row of a Table: its cells live
 * here, so a proxy holding the row reads and writes the stored data directly.
 */
package io.realm.internal;

import io.realm.RealmFieldType;

import java.util.ArrayList;
import java.util.List;

public class Row {

    private final Table table;
    /** Position in the table, or -1 once the row has been removed. */
    long index;
    private final Object[] values;

    Row(Table table, long index) {
        this.table = table;
        this.index = index;
        values = new Object[table.types.size()];
        for (int i = 0; i < values.length; i++) {
            if (table.types.get(i) == RealmFieldType.LIST) {
                values[i] = new ArrayList<Row>();
            } else if (table.types.get(i) == RealmFieldType.STRING && !table.nullables.get(i)) {
                values[i] = "";
            }
        }
    }

    public Table getTable() {
        return table;
    }

    public long getIndex() {
        return index;
    }

    public boolean isAttached() {
        return index >= 0;
    }

    public String getString(long columnIndex) {
        return (String) get(columnIndex);
    }

    /** A primary key value already held by another row is refused. */
    public void setString(long columnIndex, String value) {
        if (columnIndex == table.getPrimaryKey()) {
            long found = table.findFirstString(columnIndex, value);
            if (found != Table.NO_MATCH && found != index) {
                throw new IllegalArgumentException("Primary key value already exists: " + value);
            }
        }
        set(columnIndex, value);
    }

    public void setNull(long columnIndex) {
        set(columnIndex, null);
    }

    public boolean isNullLink(long columnIndex) {
        return get(columnIndex) == null;
    }

    public long getLink(long columnIndex) {
        return ((Row) get(columnIndex)).index;
    }

    public void setLink(long columnIndex, long value) {
        set(columnIndex, table.getLinkTarget(columnIndex).getUncheckedRow(value));
    }

    public void nullifyLink(long columnIndex) {
        set(columnIndex, null);
    }

    @SuppressWarnings("unchecked")
    public LinkView getLinkList(long columnIndex) {
        return new LinkView(this, table.getLinkTarget(columnIndex), (List<Row>) get(columnIndex));
    }

    void checkAttached() {
        if (index < 0) {
            throw new IllegalStateException("Object is no longer valid to operate on. Was it deleted?");
        }
    }

    private Object get(long columnIndex) {
        checkAttached();
        return values[(int) columnIndex];
    }

    private void set(long columnIndex, Object value) {
        checkAttached();
        final int column = (int) columnIndex;
        final Object old = values[column];
        table.transaction.changed(new Runnable() {
            @Override
            public void run() {
                values[column] = old;
            }
        });
        values[column] = value;
    }
}
