/*
 * Stand-in for Realm 0.87's io.realm.RealmQuery, because Realm 0.87 isn't served (only 10.x, with
 * another API and native code that can't load on a JVM). A query on a class's table, on results
 * or on a link list; it reads its source again each time it is evaluated.
 */
package io.realm;

import io.realm.internal.LinkView;
import io.realm.internal.Row;
import io.realm.internal.Table;

import java.util.ArrayList;
import java.util.List;

public class RealmQuery<E extends RealmObject> {

    final Realm realm;
    final Class<E> clazz;
    private final RealmResults<E> results;
    private final LinkView linkView;
    private final List<Long> columns = new ArrayList<Long>();
    private final List<String> values = new ArrayList<String>();

    RealmQuery(Realm realm, Class<E> clazz, RealmResults<E> results, LinkView linkView) {
        this.realm = realm;
        this.clazz = clazz;
        this.results = results;
        this.linkView = linkView;
    }

    public RealmQuery<E> equalTo(String fieldName, String value) {
        columns.add(columnIndex(fieldName));
        values.add(value);
        return this;
    }

    public RealmResults<E> findAll() {
        return new RealmResults<E>(this, new long[0], new Sort[0]);
    }

    /**
     * Unlike Realm, which rejects field-name and sort-order arrays of different lengths with
     * IllegalArgumentException, this stub does not check them; a shorter sortOrders array fails
     * only when the results are read and two rows differ in a column that has no order.
     */
    public RealmResults<E> findAllSorted(String[] fieldNames, Sort[] sortOrders) {
        long[] sortColumns = new long[fieldNames.length];
        for (int i = 0; i < fieldNames.length; i++) {
            sortColumns[i] = columnIndex(fieldNames[i]);
        }
        return new RealmResults<E>(this, sortColumns, sortOrders);
    }

    /** The first match, or null. */
    public E findFirst() {
        List<Row> rows = rows();
        return rows.isEmpty() ? null : realm.get(clazz, rows.get(0).getIndex());
    }

    public long count() {
        return rows().size();
    }

    long columnIndex(String fieldName) {
        Long index = realm.schema.getColumnInfo(clazz).getIndicesMap().get(fieldName);
        if (index == null) {
            throw new IllegalArgumentException("Field '" + fieldName + "' does not exist.");
        }
        return index;
    }

    List<Row> rows() {
        List<Row> source = new ArrayList<Row>();
        if (results != null) {
            source.addAll(results.rows());
        } else if (linkView != null) {
            for (long i = 0; linkView.isAttached() && i < linkView.size(); i++) {
                source.add(linkView.getTargetTable().getUncheckedRow(linkView.getTargetRowIndex(i)));
            }
        } else {
            Table table = realm.getTable(clazz);
            for (long i = 0; i < table.size(); i++) {
                source.add(table.getUncheckedRow(i));
            }
        }
        List<Row> matches = new ArrayList<Row>();
        for (Row row : source) {
            boolean match = true;
            for (int i = 0; i < columns.size() && match; i++) {
                String value = row.getString(columns.get(i));
                match = values.get(i) == null ? value == null : values.get(i).equals(value);
            }
            if (match) {
                matches.add(row);
            }
        }
        return matches;
    }
}
