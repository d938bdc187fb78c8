// Stand-in for the Realm library (io.realm.internal.SharedRealm): the in-memory store behind a
// Realm. Tables are keyed by table name; a table holds rows of field values keyed by row index.
// Thread-safe: one write transaction at a time (a lock held from begin to commit or cancel). The
// writer works on a copy of the tables, which it alone sees until commit; other threads read the
// last committed tables; cancel drops the copy.
package io.realm.internal;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.locks.ReentrantLock;

import io.realm.exceptions.RealmException;

public final class SharedRealm {

	private static final class Table {
		final List<String> columns;
		final String primaryKey;
		final LinkedHashMap<Long, Map<String, Object>> rows;
		long nextIndex;

		Table(List<String> columns, String primaryKey, LinkedHashMap<Long, Map<String, Object>> rows, long nextIndex) {
			this.columns = columns;
			this.primaryKey = primaryKey;
			this.rows = rows;
			this.nextIndex = nextIndex;
		}

		Table copy() {
			// Row maps are never changed in place, so sharing them between the copies is safe.
			return new Table(columns, primaryKey, new LinkedHashMap<>(rows), nextIndex);
		}
	}

	private final ReentrantLock writeLock = new ReentrantLock();
	private Map<String, Table> committed = new HashMap<>();
	private Map<String, Table> working;

	/** Creates the table, or checks that an existing one has the model's columns. */
	public synchronized void createTable(String name, List<String> columns, String primaryKey, boolean allowExtraColumns) {
		Table table = committed.get(name);
		if (table == null) {
			committed.put(name, new Table(new ArrayList<>(columns), primaryKey, new LinkedHashMap<>(), 0));
		} else if (!table.columns.containsAll(columns) || !Objects.equals(table.primaryKey, primaryKey)
				|| (!allowExtraColumns && table.columns.size() != columns.size())) {
			throw new RealmException("Table '" + name + "' does not match its model class: migration required.");
		}
	}

	public void beginTransaction() {
		if (writeLock.isHeldByCurrentThread()) {
			throw new IllegalStateException("The Realm is already in a write transaction.");
		}
		writeLock.lock();
		synchronized (this) {
			working = new HashMap<>();
			for (Map.Entry<String, Table> e : committed.entrySet()) {
				working.put(e.getKey(), e.getValue().copy());
			}
		}
	}

	public void commitTransaction() {
		synchronized (this) {
			committed = working;
			working = null;
		}
		writeLock.unlock();
	}

	public void cancelTransaction() {
		synchronized (this) {
			working = null;
		}
		writeLock.unlock();
	}

	public boolean isInTransaction() {
		return writeLock.isHeldByCurrentThread();
	}

	/**
	 * Stores a row. With a primary key, a row holding the same key is replaced when update is set
	 * and refused otherwise; without one, every call adds a row.
	 */
	public synchronized Row write(String tableName, Map<String, Object> values, boolean update) {
		Table table = table(tableName, true);
		Long index = null;
		if (table.primaryKey != null) {
			Object key = values.get(table.primaryKey);
			for (Map.Entry<Long, Map<String, Object>> e : table.rows.entrySet()) {
				if (Objects.equals(e.getValue().get(table.primaryKey), key)) {
					index = e.getKey();
					break;
				}
			}
			if (index != null && !update) {
				throw new RealmException("Primary key value already exists: " + key + " in " + tableName);
			}
		}
		if (index == null) {
			index = table.nextIndex++;
		}
		Map<String, Object> row = Collections.unmodifiableMap(new HashMap<>(values));
		table.rows.put(index, row);
		return new Row(tableName, index, row);
	}

	/** The rows of a table in the order they were first stored. */
	public synchronized List<Row> rows(String tableName) {
		List<Row> result = new ArrayList<>();
		for (Map.Entry<Long, Map<String, Object>> e : table(tableName, false).rows.entrySet()) {
			result.add(new Row(tableName, e.getKey(), e.getValue()));
		}
		return result;
	}

	public synchronized void delete(Row row) {
		table(row.getTableName(), true).rows.remove(row.getIndex());
	}

	private Table table(String name, boolean forWrite) {
		boolean writer = writeLock.isHeldByCurrentThread();
		if (forWrite && !writer) {
			throw new IllegalStateException("Changing Realm data can only be done from inside a transaction.");
		}
		Table table = (writer ? working : committed).get(name);
		if (table == null) {
			throw new RealmException("No table named '" + name + "' in this Realm.");
		}
		return table;
	}
}
