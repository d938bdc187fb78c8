/*
 * Realm model of a talk keyed by id, with its name, start Date and place as a plain string.
 */
package pro.zensatro.zensatro.models.content.speech;

import java.util.Date;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class Speech extends RealmObject {

	@PrimaryKey
	private int id;
	private String name;
	/**
	 * Realm Date fields are nullable by default, so this may be null.
	 */
	private Date startDate;
	private String place;

	public int getId() {
		return id;
	}

	public String getName() {
		return name;
	}

	public Date getStartDate() {
		return startDate;
	}

	public String getPlace() {
		return place;
	}
}
