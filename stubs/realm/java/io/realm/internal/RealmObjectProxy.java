// Stand-in for the Realm library (io.realm.internal.RealmObjectProxy): implemented by every
// <Name>RealmProxy, so an instance of it is a managed object read from a Realm.
package io.realm.internal;

import io.realm.RealmModel;

public interface RealmObjectProxy {

	/** One entry of the cache createDetachedCopy keeps: the copy and the depth it was made at. */
	class CacheData<E extends RealmModel> {
		public int minDepth;
		public E object;

		public CacheData(int minDepth, E object) {
			this.minDepth = minDepth;
			this.object = object;
		}
	}
}
