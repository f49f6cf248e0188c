/*
 * Stand-in for Realm 0.87's io.realm.RealmFieldType, because Realm 0.87 isn't served (only 10.x,
 * with another API and native code that can't load on a JVM). Only the column types the models use.
 */
package io.realm;

public enum RealmFieldType {
    STRING, OBJECT, LIST
}
