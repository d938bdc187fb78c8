// Stand-in for the Realm library (io.realm.BaseRealm): what every Realm instance shares: the
// store, the module mediator and the column info of each model class. It also holds the object
// context through which the mediator hands a row to a proxy it constructs.
package io.realm;

import java.io.Closeable;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import io.realm.internal.ColumnInfo;
import io.realm.internal.RealmProxyMediator;
import io.realm.internal.Row;
import io.realm.internal.SharedRealm;

public abstract class BaseRealm implements Closeable {

	static final ThreadLocalRealmObjectContext objectContext = new ThreadLocalRealmObjectContext();

	final SharedRealm sharedRealm;
	final RealmProxyMediator mediator;
	final Map<Class<? extends RealmModel>, ColumnInfo> columnInfos;
	private volatile boolean closed;

	BaseRealm(SharedRealm sharedRealm, RealmProxyMediator mediator, Map<Class<? extends RealmModel>, ColumnInfo> columnInfos) {
		this.sharedRealm = sharedRealm;
		this.mediator = mediator;
		this.columnInfos = columnInfos;
	}

	@Override
	public void close() {
		closed = true;
	}

	void checkIfValid() {
		if (closed) {
			throw new IllegalStateException("This Realm instance has already been closed, making it unusable.");
		}
	}

	void checkIfInTransaction() {
		checkIfValid();
		if (!sharedRealm.isInTransaction()) {
			throw new IllegalStateException("Changing Realm data can only be done from inside a transaction.");
		}
	}

	ColumnInfo getColumnInfo(Class<? extends RealmModel> clazz) {
		return columnInfos.get(clazz);
	}

	/** Builds the managed object of a stored row through the mediator. */
	<E extends RealmModel> E get(Class<E> clazz, Row row) {
		return mediator.newInstance(clazz, this, row, getColumnInfo(clazz), false, Collections.<String>emptyList());
	}

	static final class ThreadLocalRealmObjectContext extends ThreadLocal<RealmObjectContext> {
		@Override
		protected RealmObjectContext initialValue() {
			return new RealmObjectContext();
		}
	}

	/** What the mediator passes to a proxy constructor, which takes no arguments. */
	public static final class RealmObjectContext {
		private BaseRealm realm;
		private Row row;
		private ColumnInfo columnInfo;
		private boolean acceptDefaultValue;
		private List<String> excludeFields;

		public void set(BaseRealm realm, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue, List<String> excludeFields) {
			this.realm = realm;
			this.row = row;
			this.columnInfo = columnInfo;
			this.acceptDefaultValue = acceptDefaultValue;
			this.excludeFields = excludeFields;
		}

		public Row getRow() {
			return row;
		}

		public void clear() {
			realm = null;
			row = null;
			columnInfo = null;
			acceptDefaultValue = false;
			excludeFields = null;
		}
	}
}
