// Stand-in for the Realm library (io.realm.RealmResults): the managed objects a query found, kept
// with their rows so they can be deleted.
package io.realm;

import java.util.ArrayList;
import java.util.List;

import io.realm.internal.Row;

public class RealmResults<E extends RealmModel> extends ArrayList<E> {

	private final transient Realm realm;
	private final transient List<Row> rows = new ArrayList<>();

	RealmResults(Realm realm) {
		this.realm = realm;
	}

	void add(Row row, E object) {
		rows.add(row);
		add(object);
	}

	/** Deletes the found rows from the Realm and empties this list; false when there were none. */
	public boolean deleteAllFromRealm() {
		realm.checkIfInTransaction();
		for (Row row : rows) {
			realm.sharedRealm.delete(row);
		}
		boolean deleted = !rows.isEmpty();
		rows.clear();
		clear();
		return deleted;
	}
}
