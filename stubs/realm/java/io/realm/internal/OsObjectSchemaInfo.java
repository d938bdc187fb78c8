// Stand-in for the Realm library (io.realm.internal.OsObjectSchemaInfo): the schema a proxy expects.
package io.realm.internal;

import java.util.List;

public final class OsObjectSchemaInfo {
	private final String className;
	private final List<String> fieldNames;

	public OsObjectSchemaInfo(String className, List<String> fieldNames) {
		this.className = className;
		this.fieldNames = fieldNames;
	}

	public String getClassName() {
		return className;
	}

	public List<String> getFieldNames() {
		return fieldNames;
	}
}
