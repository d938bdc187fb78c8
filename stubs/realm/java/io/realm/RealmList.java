// Stand-in for the Realm library (io.realm.RealmList): a plain list of model objects or values.
package io.realm;

import java.util.ArrayList;

public class RealmList<E> extends ArrayList<E> {
}
