/*
 * Stand-in for Realm 0.87's io.realm.Sort, because Realm 0.87 isn't served (only 10.x, with
 * another API and native code that can't load on a JVM).
 */
package io.realm;

public enum Sort {
    ASCENDING, DESCENDING
}
