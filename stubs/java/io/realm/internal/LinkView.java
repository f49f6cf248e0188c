/*
 * Stand-in for Realm 0.87's io.realm.internal.LinkView, because Realm 0.87 isn't served (only
 * 10.x, with another API and native code that can't load on a JVM). The link list held in one cell
 * of a row: the rows of the target table it points at, in order.
 */
package io.realm.internal;

import java.util.ArrayList;
import java.util.List;

public class LinkView {

    private final Row owner;
    private final Table target;
    private final List<Row> links;

    LinkView(Row owner, Table target, List<Row> links) {
        this.owner = owner;
        this.target = target;
        this.links = links;
    }

    public boolean isAttached() {
        return owner.isAttached();
    }

    public Table getTargetTable() {
        return target;
    }

    public long size() {
        owner.checkAttached();
        return links.size();
    }

    public long getTargetRowIndex(long pos) {
        owner.checkAttached();
        return links.get((int) pos).getIndex();
    }

    public void add(long rowIndex) {
        insert(size(), rowIndex);
    }

    public void insert(final long pos, long rowIndex) {
        owner.checkAttached();
        Row row = target.getUncheckedRow(rowIndex);
        target.transaction.changed(new Runnable() {
            @Override
            public void run() {
                links.remove((int) pos);
            }
        });
        links.add((int) pos, row);
    }

    public void clear() {
        owner.checkAttached();
        final List<Row> old = new ArrayList<Row>(links);
        target.transaction.changed(new Runnable() {
            @Override
            public void run() {
                links.clear();
                links.addAll(old);
            }
        });
        links.clear();
    }
}
