package pro.zensatro.zensatro.models.content.speech;

import java.util.Date;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class Speech extends RealmObject {

	@PrimaryKey
	private int id;
	private String name;
	private Date startDate;
	private Date endDate;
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

	public Date getEndDate() {
		return endDate;
	}

	public String getPlace() {
		return place;
	}
}
