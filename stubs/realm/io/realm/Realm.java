/*
 * Stand-in for Realm Java (io.realm), whose native core does not load on the JVM: an in-memory
 * object store with only the members this app calls. Objects are kept by reference, so a change
 * made to a stored object is seen by every later query, as with Realm's managed objects.
 */
package io.realm;

import java.io.Closeable;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Realm implements Closeable {

    private static final Map<Class<?>, List<RealmObject>> STORE = new LinkedHashMap<>();

    public interface Transaction {
        void execute(Realm realm);
    }

    public static Realm getDefaultInstance() {
        return new Realm();
    }

    public void executeTransaction(Transaction transaction) {
        synchronized (STORE) {
            transaction.execute(this);
        }
    }

    public <E extends RealmObject> E copyToRealm(E object) {
        synchronized (STORE) {
            List<RealmObject> objects = STORE.computeIfAbsent(object.getClass(), c -> new ArrayList<>());
            if (!objects.contains(object)) {
                objects.add(object);
            }
            return object;
        }
    }

    public <E extends RealmObject> E copyToRealmOrUpdate(E object) {
        return copyToRealm(object);
    }

    public <E extends RealmObject> RealmQuery<E> where(Class<E> clazz) {
        synchronized (STORE) {
            List<E> objects = new ArrayList<>();
            for (RealmObject o : STORE.getOrDefault(clazz, new ArrayList<>())) {
                objects.add(clazz.cast(o));
            }
            return new RealmQuery<>(objects);
        }
    }

    public void delete(Class<? extends RealmObject> clazz) {
        synchronized (STORE) {
            STORE.remove(clazz);
        }
    }

    public void deleteAll() {
        synchronized (STORE) {
            STORE.clear();
        }
    }

    @Override
    public void close() {
    }
}
