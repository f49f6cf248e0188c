/*
 * Stand-in for Realm 0.87's io.realm.RealmList, because Realm 0.87 isn't served (only 10.x, with
 * another API and native code that can't load on a JVM). A plain list for standalone objects (Gson
 * fills it through its public no-argument constructor), or the view of a stored link list.
 */
package io.realm;

import io.realm.internal.LinkView;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

public class RealmList<E extends RealmObject> extends AbstractList<E> {

    private final List<E> standalone;
    private final Class<E> clazz;
    private final LinkView view;
    private final Realm realm;

    public RealmList() {
        standalone = new ArrayList<E>();
        clazz = null;
        view = null;
        realm = null;
    }

    RealmList(Class<E> clazz, LinkView view, Realm realm) {
        standalone = null;
        this.clazz = clazz;
        this.view = view;
        this.realm = realm;
    }

    @Override
    public E get(int location) {
        return view == null ? standalone.get(location) : realm.get(clazz, view.getTargetRowIndex(location));
    }

    @Override
    public int size() {
        return view == null ? standalone.size() : (int) view.size();
    }

    /** In a stored list the object must be a stored one of the same Realm. */
    @Override
    public void add(int location, E object) {
        if (view == null) {
            standalone.add(location, object);
        } else {
            view.insert(location, object.row.getIndex());
        }
        modCount++;
    }

    @Override
    public void clear() {
        if (view == null) {
            standalone.clear();
        } else {
            view.clear();
        }
        modCount++;
    }

    public RealmQuery<E> where() {
        return new RealmQuery<E>(realm, clazz, null, view);
    }
}
