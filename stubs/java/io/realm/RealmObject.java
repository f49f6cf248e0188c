/*
 * Stand-in for Realm 0.87's io.realm.RealmObject, because Realm 0.87 isn't served (only 10.x, with
 * another API and native code that can't load on a JVM). A model object is standalone until a
 * Realm gives out a proxy of it, with realm and row set.
 */
package io.realm;

import io.realm.internal.Row;

public abstract class RealmObject {

    protected Row row;
    protected Realm realm;

    public boolean isValid() {
        return row != null && row.isAttached();
    }
}
