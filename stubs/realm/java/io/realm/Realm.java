// Stand-in for the Realm library (io.realm.Realm): an in-memory Realm. init() loads the module
// mediator by name and makes a fresh empty store; every read and write goes through the mediator
// and the proxies it names. Objects read are snapshots of their rows: changing one changes nothing
// stored until it is copied to the Realm again.
package io.realm;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import io.realm.internal.SharedRealm;

public class Realm extends BaseRealm {

	private static final String MEDIATOR_CLASS = "io.realm.DefaultRealmModuleMediator";

	/** The instance whose store, mediator and column info every new instance shares. */
	private static volatile Realm root;

	public interface Transaction {
		void execute(Realm realm);
	}

	private Realm(SharedRealm sharedRealm, RealmProxyMediator mediator, Map<Class<? extends RealmModel>, ColumnInfo> columnInfos) {
		super(sharedRealm, mediator, columnInfos);
	}

	/** Starts a new empty store. The context is not used. */
	public static synchronized void init(Context context) {
		RealmProxyMediator mediator;
		try {
			java.lang.reflect.Constructor<?> constructor = Class.forName(MEDIATOR_CLASS).getDeclaredConstructor();
			constructor.setAccessible(true);
			mediator = (RealmProxyMediator) constructor.newInstance();
		} catch (ReflectiveOperationException e) {
			throw new RealmException("Could not create " + MEDIATOR_CLASS, e);
		}
		SharedRealm sharedRealm = new SharedRealm();
		Map<Class<? extends RealmModel>, ColumnInfo> columnInfos = new HashMap<>();
		for (Class<? extends RealmModel> clazz : mediator.getModelClasses()) {
			columnInfos.put(clazz, mediator.validateTable(clazz, sharedRealm, false));
		}
		root = new Realm(sharedRealm, mediator, Collections.unmodifiableMap(columnInfos));
	}

	public static Realm getDefaultInstance() {
		Realm r = root;
		if (r == null) {
			throw new IllegalStateException("Call `Realm.init(Context)` before calling this method.");
		}
		return new Realm(r.sharedRealm, r.mediator, r.columnInfos);
	}

	/** Runs the transaction; commits when it returns, cancels every change when it throws. */
	public void executeTransaction(Transaction transaction) {
		if (transaction == null) {
			throw new IllegalArgumentException("Transaction should not be null");
		}
		checkIfValid();
		sharedRealm.beginTransaction();
		boolean done = false;
		try {
			transaction.execute(this);
			done = true;
		} finally {
			if (done) {
				sharedRealm.commitTransaction();
			} else {
				sharedRealm.cancelTransaction();
			}
		}
	}

	public void insertOrUpdate(RealmModel object) {
		checkNotNull(object);
		checkIfInTransaction();
		mediator.insertOrUpdate(this, object, new HashMap<RealmModel, Long>());
	}

	public void insertOrUpdate(Collection<? extends RealmModel> objects) {
		checkIfInTransaction();
		mediator.insertOrUpdate(this, objects);
	}

	public <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) {
		checkIfValid();
		return new RealmQuery<>(this, clazz);
	}

	/** An unmanaged copy of a managed object. */
	public <E extends RealmModel> E copyFromRealm(E realmObject) {
		checkIfValid();
		checkManaged(realmObject);
		return mediator.createDetachedCopy(realmObject, Integer.MAX_VALUE, new HashMap<RealmModel, RealmObjectProxy.CacheData<RealmModel>>());
	}

	public <E extends RealmModel> List<E> copyFromRealm(Iterable<E> realmObjects) {
		checkIfValid();
		Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache = new HashMap<>();
		List<E> result = new ArrayList<>();
		for (E object : realmObjects) {
			checkManaged(object);
			result.add(mediator.createDetachedCopy(object, Integer.MAX_VALUE, cache));
		}
		return result;
	}

	private static void checkNotNull(RealmModel object) {
		if (object == null) {
			throw new IllegalArgumentException("Null objects cannot be copied into Realm.");
		}
	}

	private static void checkManaged(RealmModel object) {
		if (!(object instanceof RealmObjectProxy)) {
			throw new IllegalArgumentException("Only valid managed objects can be copied from Realm.");
		}
	}
}
