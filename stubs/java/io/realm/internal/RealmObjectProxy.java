/*
 * Stand-in for Realm 0.87's io.realm.internal.RealmObjectProxy, because Realm 0.87 isn't served
 * (only 10.x, with another API and native code that can't load on a JVM). Marks the proxy classes.
 */
package io.realm.internal;

public interface RealmObjectProxy {

    /** A detached copy and the smallest depth it was copied at. */
    class CacheData<E> {
        public int minDepth;
        public final E object;

        public CacheData(int minDepth, E object) {
            this.minDepth = minDepth;
            this.object = object;
        }
    }
}
