// Stand-in for the Realm library (io.realm.internal.ColumnInfo): the columns of one table and
// the Java type of each.
package io.realm.internal;

import java.util.Collections;
import java.util.Map;

public final class ColumnInfo {
	private final String tableName;
	private final Map<String, Class<?>> columnTypes;

	public ColumnInfo(String tableName, Map<String, Class<?>> columnTypes) {
		this.tableName = tableName;
		this.columnTypes = Collections.unmodifiableMap(columnTypes);
	}

	public String getTableName() {
		return tableName;
	}

	/** The Java type of the column, or null when the table has no such column. */
	public Class<?> getColumnType(String columnName) {
		return columnTypes.get(columnName);
	}
}
