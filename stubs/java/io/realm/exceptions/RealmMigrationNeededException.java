/*
 * Stand-in for Realm 0.87's io.realm.exceptions.RealmMigrationNeededException, because Realm 0.87
 * isn't served (only 10.x, with another API and native code that can't load on a JVM).
 */
package io.realm.exceptions;

public class RealmMigrationNeededException extends RuntimeException {

    public RealmMigrationNeededException(String canonicalRealmPath, String detailMessage) {
        super(detailMessage + " (" + canonicalRealmPath + ")");
    }
}
