// Stand-in for the Realm library (io.realm.RealmQuery): equality conditions on one model class,
// all of which a row must meet.
package io.realm;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import io.realm.internal.ColumnInfo;
import io.realm.internal.Row;

/**
 * Conditions here are only integer equalities, all of which must hold, and findAll and findFirst
 * scan the table's rows in storage order. findAll builds its list once, so it does not update
 * after later writes, unlike Realm's live RealmResults.
 */
public class RealmQuery<E extends RealmModel> {

	private final Realm realm;
	private final Class<E> clazz;
	private final String tableName;
	private final ColumnInfo columnInfo;
	private final List<String> fields = new ArrayList<>();
	private final List<Object> values = new ArrayList<>();

	RealmQuery(Realm realm, Class<E> clazz) {
		this.realm = realm;
		this.clazz = clazz;
		this.tableName = realm.mediator.getTableName(clazz);
		this.columnInfo = realm.getColumnInfo(clazz);
	}

	public RealmQuery<E> equalTo(String fieldName, Integer value) {
		return condition(fieldName, value, true);
	}

	public RealmResults<E> findAll() {
		realm.checkIfValid();
		RealmResults<E> results = new RealmResults<>(realm);
		for (Row row : realm.sharedRealm.rows(tableName)) {
			if (matches(row)) {
				results.add(row, realm.get(clazz, row));
			}
		}
		return results;
	}

	public E findFirst() {
		realm.checkIfValid();
		for (Row row : realm.sharedRealm.rows(tableName)) {
			if (matches(row)) {
				return realm.get(clazz, row);
			}
		}
		return null;
	}

	private RealmQuery<E> condition(String fieldName, Object value, boolean integral) {
		realm.checkIfValid();
		Class<?> type = columnInfo.getColumnType(fieldName);
		if (type == null) {
			throw new IllegalArgumentException("Invalid query: field '" + fieldName + "' not found in class '" + clazz.getSimpleName() + "'.");
		}
		if (integral ? !isIntegral(type) : type != String.class) {
			throw new IllegalArgumentException("Field '" + fieldName + "': type mismatch. Was " + type.getSimpleName() + ".");
		}
		fields.add(fieldName);
		values.add(value);
		return this;
	}

	private boolean matches(Row row) {
		for (int i = 0; i < fields.size(); i++) {
			Object stored = row.getValue(fields.get(i));
			Object wanted = values.get(i);
			boolean equal = stored instanceof Number && wanted instanceof Number
					? ((Number) stored).longValue() == ((Number) wanted).longValue()
					: Objects.equals(stored, wanted);
			if (!equal) {
				return false;
			}
		}
		return true;
	}

	private static boolean isIntegral(Class<?> type) {
		return type == int.class || type == Integer.class || type == long.class || type == Long.class
				|| type == short.class || type == Short.class || type == byte.class || type == Byte.class;
	}
}
