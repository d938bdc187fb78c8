// Stand-in for the Realm library: the work of the generated <Name>RealmProxy classes, done once
// here by reflection over a model class's own declared fields (static and transient ones are not
// stored). Each proxy holds one instance for its model and delegates every method to it. Values
// are copied on the way in and out: Dates, byte arrays, nested models (as unmanaged copies) and
// RealmLists (element by element); the other values are immutable.
package io.realm;

import android.util.JsonReader;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import io.realm.annotations.PrimaryKey;
import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.SharedRealm;

/**
 * Reflection stands in for a generated proxy. load copies every column into the proxy's own fields
 * once, when the proxy is built, whereas a Realm proxy reads and writes through its row on each
 * access. Setting a field on a managed object here stays in that Java object.
 */
public final class ReflectiveProxy<M extends RealmModel> {

	private final Class<M> modelClass;
	private final List<Field> fields;
	private final List<String> fieldNames;
	private final String primaryKey;

	public ReflectiveProxy(Class<M> modelClass) {
		this.modelClass = modelClass;
		this.fields = storedFields(modelClass);
		List<String> names = new ArrayList<>();
		String key = null;
		for (Field field : fields) {
			names.add(field.getName());
			// If several fields carry @PrimaryKey, the last one declared wins. The Realm
			// annotation processor rejects such a class at build time instead.
			if (field.isAnnotationPresent(PrimaryKey.class)) {
				key = field.getName();
			}
		}
		this.fieldNames = Collections.unmodifiableList(names);
		this.primaryKey = key;
	}

	public OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
		return new OsObjectSchemaInfo(modelClass.getSimpleName(), fieldNames);
	}

	/** Creates the model's table in the store (or checks the existing one) and returns its columns. */
	public ColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
		sharedRealm.createTable(getTableName(), fieldNames, primaryKey, allowExtraColumns);
		Map<String, Class<?>> types = new LinkedHashMap<>();
		for (Field field : fields) {
			types.put(field.getName(), field.getType());
		}
		return new ColumnInfo(getTableName(), types);
	}

	public List<String> getFieldNames() {
		return fieldNames;
	}

	public String getTableName() {
		return "class_" + modelClass.getSimpleName();
	}

	/** Run by the proxy constructor: fills the model fields from the row the mediator put in the object context. */
	public void load(M proxy) {
		// The mediator must set the thread's object context before it calls the proxy constructor.
		// With no row set, the fields keep the model's defaults.
		Row row = BaseRealm.objectContext.get().getRow();
		if (row != null) {
			for (Field field : fields) {
				set(field, proxy, copyValue(row.getValue(field.getName())));
			}
		}
	}

	public M copyOrUpdate(Realm realm, M object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
		RealmObjectProxy cached = cache.get(object);
		if (cached != null) {
			return modelClass.cast(cached);
		}
		// write stores the object and returns its new row. get then builds a fresh proxy from that
		// row, so the returned object holds copies, not the caller's instance.
		M managed = realm.get(modelClass, write(realm, object, update));
		cache.put(object, (RealmObjectProxy) managed);
		return managed;
	}

	public long insert(Realm realm, M object, Map<RealmModel, Long> cache) {
		return insert(realm, object, cache, false);
	}

	public void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
		while (objects.hasNext()) {
			insert(realm, modelClass.cast(objects.next()), cache, false);
		}
	}

	public long insertOrUpdate(Realm realm, M object, Map<RealmModel, Long> cache) {
		return insert(realm, object, cache, true);
	}

	public void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
		while (objects.hasNext()) {
			insert(realm, modelClass.cast(objects.next()), cache, true);
		}
	}

	/** Sets the fields named by the JSON keys (nested objects and arrays included), then stores the object. */
	public M createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
		// Unlike Realm, keys that are absent from the JSON are not merged into an existing row.
		// They take the field defaults of a new instance, and that whole row then replaces the
		// stored one when update is set.
		return copyOrUpdate(realm, modelClass.cast(fromJson(modelClass, json)), update, new HashMap<RealmModel, RealmObjectProxy>());
	}

	/** Reads one JSON object of names and values, then stores it as createOrUpdateUsingJsonObject does (no update). */
	public M createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
		try {
			return createOrUpdateUsingJsonObject(realm, readObject(reader), false);
		} catch (JSONException e) {
			throw new IOException(e);
		}
	}

	public M createDetachedCopy(M realmObject, int currentDepth, int maxDepth,
			Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
		// Only the top object is checked against maxDepth. detach copies nested models and lists
		// whole at any depth, whereas Realm leaves references past maxDepth null.
		if (realmObject == null || currentDepth > maxDepth) {
			return null;
		}
		RealmObjectProxy.CacheData<RealmModel> cached = cache.get(realmObject);
		if (cached != null && cached.minDepth <= currentDepth) {
			return modelClass.cast(cached.object);
		}
		M copy = modelClass.cast(detach(realmObject));
		if (cached == null) {
			cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, copy));
		} else {
			cached.minDepth = currentDepth;
			cached.object = copy;
		}
		return copy;
	}

	private long insert(Realm realm, M object, Map<RealmModel, Long> cache, boolean update) {
		Long cached = cache.get(object);
		if (cached != null) {
			return cached;
		}
		long index = write(realm, object, update).getIndex();
		cache.put(object, index);
		return index;
	}

	private Row write(Realm realm, M object, boolean update) {
		realm.checkIfInTransaction();
		Map<String, Object> values = new HashMap<>();
		for (Field field : fields) {
			// A linked model is stored as a detached copy inside this row, not as a row of its own
			// class's table. Queries on that class therefore do not find it, unlike in Realm,
			// which writes linked objects to their own tables.
			values.put(field.getName(), copyValue(get(field, object)));
		}
		return realm.sharedRealm.write(getTableName(), values, update);
	}

	private static List<Field> storedFields(Class<?> modelClass) {
		List<Field> result = new ArrayList<>();
		for (Field field : modelClass.getDeclaredFields()) {
			int modifiers = field.getModifiers();
			if (!Modifier.isStatic(modifiers) && !Modifier.isTransient(modifiers) && !field.isSynthetic()) {
				field.setAccessible(true);
				result.add(field);
			}
		}
		return result;
	}

	private static Object copyValue(Object value) {
		if (value instanceof Date) {
			return new Date(((Date) value).getTime());
		}
		if (value instanceof byte[]) {
			return ((byte[]) value).clone();
		}
		if (value instanceof RealmModel) {
			return detach((RealmModel) value);
		}
		if (value instanceof RealmList) {
			RealmList<Object> copy = new RealmList<>();
			for (Object element : (RealmList<?>) value) {
				copy.add(copyValue(element));
			}
			return copy;
		}
		return value;
	}

	/** An unmanaged copy of a model object, managed or not. */
	private static RealmModel detach(RealmModel object) {
		// A proxy subclasses its model, so the model's own fields are those of the superclass. A
		// proxy's class declares none of the stored fields.
		Class<?> clazz = object instanceof RealmObjectProxy ? object.getClass().getSuperclass() : object.getClass();
		RealmModel copy = (RealmModel) newObject(clazz);
		for (Field field : storedFields(clazz)) {
			set(field, copy, copyValue(get(field, object)));
		}
		return copy;
	}

	private static Object fromJson(Class<?> clazz, JSONObject json) throws JSONException {
		Object object = newObject(clazz);
		for (Field field : storedFields(clazz)) {
			if (json.has(field.getName())) {
				set(field, object, fromJsonValue(field, field.getType(), field.getGenericType(), json.get(field.getName())));
			}
		}
		return object;
	}

	private static Object fromJsonValue(Field field, Class<?> type, Type genericType, Object value) throws JSONException {
		if (value == JSONObject.NULL) {
			if (type.isPrimitive()) {
				throw new IllegalArgumentException("Trying to set non-nullable field '" + field.getName() + "' to null.");
			}
			return null;
		}
		if (type == String.class) {
			return value.toString();
		}
		if (type == boolean.class || type == Boolean.class) {
			return value instanceof Boolean ? value : Boolean.valueOf(value.toString());
		}
		if (RealmModel.class.isAssignableFrom(type)) {
			return fromJson(type, (JSONObject) value);
		}
		if (type == RealmList.class) {
			// The element type is cast straight to Class. A RealmList whose type argument is
			// itself generic would fail here.
			Type elementType = ((ParameterizedType) genericType).getActualTypeArguments()[0];
			JSONArray array = (JSONArray) value;
			RealmList<Object> list = new RealmList<>();
			for (int i = 0; i < array.length(); i++) {
				list.add(fromJsonValue(field, (Class<?>) elementType, elementType, array.get(i)));
			}
			return list;
		}
		// Every other value goes through BigDecimal. A Date is accepted only as a number of
		// milliseconds, e.g. 1500 gives new Date(1500), and a JSON string that is not numeric
		// throws NumberFormatException.
		BigDecimal number = new BigDecimal(value.toString());
		if (type == Date.class) {
			return new Date(number.longValue());
		} else if (type == int.class || type == Integer.class) {
			return number.intValue();
		} else if (type == long.class || type == Long.class) {
			return number.longValue();
		} else if (type == short.class || type == Short.class) {
			return number.shortValue();
		} else if (type == byte.class || type == Byte.class) {
			return number.byteValue();
		} else if (type == double.class || type == Double.class) {
			return number.doubleValue();
		} else if (type == float.class || type == Float.class) {
			return number.floatValue();
		}
		throw new IllegalArgumentException("Unsupported type " + type.getName() + " of field '" + field.getName() + "'.");
	}

	private static JSONObject readObject(JsonReader reader) throws IOException, JSONException {
		JSONObject object = new JSONObject();
		reader.beginObject();
		while (reader.hasNext()) {
			String name = reader.nextName();
			object.put(name, readValue(reader));
		}
		reader.endObject();
		return object;
	}

	private static Object readValue(JsonReader reader) throws IOException, JSONException {
		switch (reader.peek()) {
			case BEGIN_OBJECT:
				return readObject(reader);
			case BEGIN_ARRAY:
				JSONArray array = new JSONArray();
				reader.beginArray();
				while (reader.hasNext()) {
					array.put(readValue(reader));
				}
				reader.endArray();
				return array;
			case BOOLEAN:
				return reader.nextBoolean();
			case NULL:
				reader.nextNull();
				return JSONObject.NULL;
			default:
				// A string, or a number kept as its text and converted by the field's type.
				return reader.nextString();
		}
	}

	private static Object newObject(Class<?> clazz) {
		try {
			java.lang.reflect.Constructor<?> constructor = clazz.getDeclaredConstructor();
			constructor.setAccessible(true);
			return constructor.newInstance();
		} catch (ReflectiveOperationException e) {
			throw new RealmException("Could not create an instance of " + clazz.getName(), e);
		}
	}

	private static Object get(Field field, Object object) {
		try {
			return field.get(object);
		} catch (IllegalAccessException e) {
			throw new RealmException("Could not read " + field, e);
		}
	}

	private static void set(Field field, Object object, Object value) {
		try {
			field.set(object, value);
		} catch (IllegalAccessException e) {
			throw new RealmException("Could not write " + field, e);
		}
	}
}
