/*
 * Provides the MapRecord model with a Realm proxy subclass that simply forwards to one shared
 * ReflectiveProxy typed on MapRecord. Construction registers the instance with that helper. Each
 * static method passes its arguments along unchanged and returns the helper's result, so all
 * handling of edge cases sits in the helper.
 */
package io.realm;

import android.util.JsonReader;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.SharedRealm;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import pro.zensatro.zensatro.models.content.map.MapRecord;

/** Realm proxy of {@link MapRecord}: names the model; {@link ReflectiveProxy} does the work. */
public class MapRecordRealmProxy extends MapRecord implements RealmObjectProxy {

	/**
	 * Made once when the class initializes and used by every instance and static call. It is
	 * final, so all calls see the same helper.
	 */
	private static final ReflectiveProxy<MapRecord> S = new ReflectiveProxy<>(MapRecord.class);

	/**
	 * The constructor does one thing: it passes the new instance to S.load.
	 */
	public MapRecordRealmProxy() { S.load(this); }

	public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() { return S.getExpectedObjectSchemaInfo(); }

	public static ColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) { return S.validateTable(sharedRealm, allowExtraColumns); }

	public static List<String> getFieldNames() { return S.getFieldNames(); }

	public static String getTableName() { return S.getTableName(); }

	public static MapRecord copyOrUpdate(Realm realm, MapRecord object, boolean update, java.util.Map<RealmModel, RealmObjectProxy> cache) { return S.copyOrUpdate(realm, object, update, cache); }

	public static long insert(Realm realm, MapRecord object, java.util.Map<RealmModel, Long> cache) { return S.insert(realm, object, cache); }

	public static void insert(Realm realm, Iterator<? extends RealmModel> objects, java.util.Map<RealmModel, Long> cache) { S.insert(realm, objects, cache); }

	/**
	 * The single-object form returns the long produced by S.insertOrUpdate and passes the caller's
	 * cache to S unchanged.
	 */
	public static long insertOrUpdate(Realm realm, MapRecord object, java.util.Map<RealmModel, Long> cache) { return S.insertOrUpdate(realm, object, cache); }

	/**
	 * The iterator form returns nothing. An empty or exhausted iterator is passed on like any
	 * other, leaving the outcome to S.
	 */
	public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, java.util.Map<RealmModel, Long> cache) { S.insertOrUpdate(realm, objects, cache); }

	public static MapRecord createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException { return S.createOrUpdateUsingJsonObject(realm, json, update); }

	public static MapRecord createUsingJsonStream(Realm realm, JsonReader reader) throws IOException { return S.createUsingJsonStream(realm, reader); }

	public static MapRecord createDetachedCopy(MapRecord object, int currentDepth, int maxDepth, java.util.Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) { return S.createDetachedCopy(object, currentDepth, maxDepth, cache); }
}
