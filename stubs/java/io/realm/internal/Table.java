/*
 * Stand-in for Realm 0.87's io.realm.internal.Table, because Realm 0.87 isn't served (only 10.x,
 * with another API and native code that can't load on a JVM). A table of rows kept in Java memory.
 */
package io.realm.internal;

import io.realm.RealmFieldType;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class Table {

    public static final long NO_MATCH = -1;
    private static final long NO_PRIMARY_KEY = -2;

    final ImplicitTransaction transaction;
    private final String name;
    final List<String> names = new ArrayList<String>();
    final List<RealmFieldType> types = new ArrayList<RealmFieldType>();
    final List<Boolean> nullables = new ArrayList<Boolean>();
    final List<Table> targets = new ArrayList<Table>();
    private final Set<Long> searchIndexes = new HashSet<Long>();
    private long primaryKey = NO_PRIMARY_KEY;
    final List<Row> rows = new ArrayList<Row>();

    Table(ImplicitTransaction transaction, String name) {
        this.transaction = transaction;
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public long addColumn(RealmFieldType type, String name, boolean isNullable) {
        return add(type, name, isNullable, null);
    }

    public long addColumnLink(RealmFieldType type, String name, Table target) {
        return add(type, name, true, target);
    }

    private long add(RealmFieldType type, String name, boolean isNullable, Table target) {
        names.add(name);
        types.add(type);
        nullables.add(isNullable);
        targets.add(target);
        return names.size() - 1;
    }

    public long getColumnCount() {
        return names.size();
    }

    public long getColumnIndex(String name) {
        return names.indexOf(name);
    }

    public String getColumnName(long columnIndex) {
        return names.get((int) columnIndex);
    }

    public RealmFieldType getColumnType(long columnIndex) {
        return types.get((int) columnIndex);
    }

    public boolean isColumnNullable(long columnIndex) {
        return nullables.get((int) columnIndex);
    }

    public Table getLinkTarget(long columnIndex) {
        return targets.get((int) columnIndex);
    }

    public boolean hasSameSchema(Table table) {
        return names.equals(table.names) && types.equals(table.types);
    }

    /**
     * The index is only recorded here: findFirstString and queries still scan every row, whereas
     * Realm builds a real search index on the column.
     */
    public void addSearchIndex(long columnIndex) {
        searchIndexes.add(columnIndex);
    }

    public boolean hasSearchIndex(long columnIndex) {
        return searchIndexes.contains(columnIndex);
    }

    /** An empty name means the table has no primary key. */
    public void setPrimaryKey(String columnName) {
        primaryKey = columnName.isEmpty() ? NO_PRIMARY_KEY : getColumnIndex(columnName);
    }

    public long getPrimaryKey() {
        return primaryKey;
    }

    public long findFirstString(long columnIndex, String value) {
        for (Row row : rows) {
            if (value == null ? row.getString(columnIndex) == null : value.equals(row.getString(columnIndex))) {
                return row.getIndex();
            }
        }
        return NO_MATCH;
    }

    public long size() {
        return rows.size();
    }

    /**
     * A bad index throws IndexOutOfBoundsException here, while Realm's unchecked row skips bounds
     * checks entirely.
     */
    public Row getUncheckedRow(long index) {
        return rows.get((int) index);
    }

    public long addEmptyRow() {
        final Row row = new Row(this, rows.size());
        transaction.changed(new Runnable() {
            @Override
            public void run() {
                rows.remove(rows.size() - 1);
                row.index = -1;
            }
        });
        rows.add(row);
        return row.index;
    }

    /**
     * Removes every row, after emptying the links and link lists of any table that point into this
     * one, so none is left pointing at a removed row.
     */
    public void clear() {
        for (Table table : transaction.tables()) {
            for (int column = 0; column < table.targets.size(); column++) {
                if (table.targets.get(column) != this) {
                    continue;
                }
                for (Row row : table.rows) {
                    if (table.types.get(column) == RealmFieldType.LIST) {
                        row.getLinkList(column).clear();
                    } else {
                        row.nullifyLink(column);
                    }
                }
            }
        }
        final List<Row> removed = new ArrayList<Row>(rows);
        transaction.changed(new Runnable() {
            @Override
            public void run() {
                for (int i = 0; i < removed.size(); i++) {
                    removed.get(i).index = i;
                    rows.add(removed.get(i));
                }
            }
        });
        rows.clear();
        for (Row row : removed) {
            row.index = -1;
        }
    }
}
