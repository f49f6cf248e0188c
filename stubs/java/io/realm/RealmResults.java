/*
 * Stand-in for Realm 0.87's io.realm.RealmResults, because Realm 0.87 isn't served (only 10.x,
 * with another API and native code that can't load on a JVM). Live results: the query runs again
 * whenever the database has changed since it last ran.
 */
package io.realm;

import io.realm.internal.Row;

import java.util.AbstractList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class RealmResults<E extends RealmObject> extends AbstractList<E> {

    final RealmQuery<E> query;
    private final long[] sortColumns;
    private final Sort[] sortOrders;
    private List<Row> rows;
    private long version = -1;

    RealmResults(RealmQuery<E> query, long[] sortColumns, Sort[] sortOrders) {
        this.query = query;
        this.sortColumns = sortColumns;
        this.sortOrders = sortOrders;
    }

    @Override
    public E get(int location) {
        return query.realm.get(query.clazz, rows().get(location).getIndex());
    }

    @Override
    public int size() {
        return rows().size();
    }

    public E first() {
        if (size() == 0) {
            throw new ArrayIndexOutOfBoundsException("No results were found.");
        }
        return get(0);
    }

    public RealmQuery<E> where() {
        return new RealmQuery<E>(query.realm, query.clazz, this, null);
    }

    List<Row> rows() {
        if (version != query.realm.transaction.getVersion()) {
            rows = query.rows();
            Collections.sort(rows, new Comparator<Row>() {
                @Override
                public int compare(Row a, Row b) {
                    for (int i = 0; i < sortColumns.length; i++) {
                        // Sort columns are always read as strings here, so only string fields
                        // sort, unlike Realm, which also sorts numeric, boolean and date fields.
                        String x = a.getString(sortColumns[i]);
                        String y = b.getString(sortColumns[i]);
                        int c = x == null ? (y == null ? 0 : -1) : (y == null ? 1 : x.compareTo(y));
                        if (c != 0) {
                            return sortOrders[i] == Sort.DESCENDING ? -c : c;
                        }
                    }
                    return 0;
                }
            });
            version = query.realm.transaction.getVersion();
        }
        return rows;
    }
}
