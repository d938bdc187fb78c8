/*
 * Static helpers that each open the default Realm, run one query or write transaction, and close
 * it again. Every read and delete filters on a single int field, and writes replace rows that
 * share a primary key.
 */
package pro.zensatro.zensatro.repository.impl;

import java.util.Collection;
import java.util.List;

import io.realm.Realm;
import io.realm.RealmModel;

/**
 * Reads and writes of the local Realm cache. Reads hand back unmanaged copies, so they can cross
 * threads.
 */
final class RealmCache {

	private RealmCache() {
	}

	static <T extends RealmModel> T findFirst(Class<T> clazz, String field, int value) {
		try (Realm realm = Realm.getDefaultInstance()) {
			T object = realm.where(clazz).equalTo(field, value).findFirst();
			// The copy is made before the try block closes the instance. A managed object would
			// become invalid once the Realm closes, while the copy stays usable.
			return object != null ? realm.copyFromRealm(object) : null;
		}
	}

	static <T extends RealmModel> List<T> findAll(Class<T> clazz, String field, int value) {
		try (Realm realm = Realm.getDefaultInstance()) {
			return realm.copyFromRealm(realm.where(clazz).equalTo(field, value).findAll());
		}
	}

	static void save(RealmModel object) {
		try (Realm realm = Realm.getDefaultInstance()) {
			// executeTransaction commits when the lambda returns and cancels the transaction if it
			// throws.
			realm.executeTransaction(r -> r.insertOrUpdate(object));
		}
	}

	static void saveAll(Collection<? extends RealmModel> objects) {
		try (Realm realm = Realm.getDefaultInstance()) {
			realm.executeTransaction(r -> r.insertOrUpdate(objects));
		}
	}

	static <T extends RealmModel> void delete(Class<T> clazz, String field, int value) {
		try (Realm realm = Realm.getDefaultInstance()) {
			realm.executeTransaction(r -> r.where(clazz).equalTo(field, value).findAll().deleteAllFromRealm());
		}
	}
}
