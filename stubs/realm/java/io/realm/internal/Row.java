// Stand-in for the Realm library (io.realm.internal.Row): one stored row of a SharedRealm table,
// as it was when read. Its value map is never changed: a write replaces the whole row.
package io.realm.internal;

import java.util.Map;

public final class Row {
	private final String tableName;
	private final long index;
	private final Map<String, Object> values;

	Row(String tableName, long index, Map<String, Object> values) {
		this.tableName = tableName;
		this.index = index;
		this.values = values;
	}

	public String getTableName() {
		return tableName;
	}

	public long getIndex() {
		return index;
	}

	public Object getValue(String columnName) {
		return values.get(columnName);
	}
}
