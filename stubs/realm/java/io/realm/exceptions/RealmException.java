// Stand-in for the Realm library (io.realm.exceptions.RealmException).
package io.realm.exceptions;

public class RealmException extends RuntimeException {

	public RealmException(String message) {
		super(message);
	}

	public RealmException(String message, Throwable cause) {
		super(message, cause);
	}
}
