/*
 * Proxy subclass for Questionnaire in which each static method is a one-line pass-through to the
 * shared S, keeping argument order and returning S's result where one exists. Error handling, null
 * handling and any validation all happen in S, not here.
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

import pro.zensatro.zensatro.models.content.surveys.Questionnaire;

/** Realm proxy of {@link Questionnaire}: names the model; {@link ReflectiveProxy} does the work. */
public class QuestionnaireRealmProxy extends Questionnaire implements RealmObjectProxy {

	/**
	 * Static final, so exactly one is built per proxy class during class initialization and reused
	 * by every constructor call and static method. A throwing constructor here shows up as
	 * ExceptionInInitializerError on first use. The Questionnaire type argument removes the need
	 * for casts below.
	 */
	private static final ReflectiveProxy<Questionnaire> S = new ReflectiveProxy<>(Questionnaire.class);

	/**
	 * Runs after the Questionnaire constructor, as Java orders superclass construction first, so
	 * load never sees a half-built superclass part.
	 */
	public QuestionnaireRealmProxy() { S.load(this); }

	public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() { return S.getExpectedObjectSchemaInfo(); }

	public static ColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) { return S.validateTable(sharedRealm, allowExtraColumns); }

	public static List<String> getFieldNames() { return S.getFieldNames(); }

	public static String getTableName() { return S.getTableName(); }

	public static Questionnaire copyOrUpdate(Realm realm, Questionnaire object, boolean update, java.util.Map<RealmModel, RealmObjectProxy> cache) { return S.copyOrUpdate(realm, object, update, cache); }

	public static long insert(Realm realm, Questionnaire object, java.util.Map<RealmModel, Long> cache) { return S.insert(realm, object, cache); }

	public static void insert(Realm realm, Iterator<? extends RealmModel> objects, java.util.Map<RealmModel, Long> cache) { S.insert(realm, objects, cache); }

	public static long insertOrUpdate(Realm realm, Questionnaire object, java.util.Map<RealmModel, Long> cache) { return S.insertOrUpdate(realm, object, cache); }

	public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, java.util.Map<RealmModel, Long> cache) { S.insertOrUpdate(realm, objects, cache); }

	/**
	 * JSONException is checked, so callers must catch or declare it; update is passed to S as is.
	 */
	public static Questionnaire createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException { return S.createOrUpdateUsingJsonObject(realm, json, update); }

	public static Questionnaire createUsingJsonStream(Realm realm, JsonReader reader) throws IOException { return S.createUsingJsonStream(realm, reader); }

	public static Questionnaire createDetachedCopy(Questionnaire object, int currentDepth, int maxDepth, java.util.Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) { return S.createDetachedCopy(object, currentDepth, maxDepth, cache); }
}
