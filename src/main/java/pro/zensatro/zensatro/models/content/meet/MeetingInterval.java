package pro.zensatro.zensatro.models.content.meet;

/**
 * One interval of the user's free time for meetings.
 */
public class MeetingInterval {

	private int id;
	private String date;
	private String startTime;
	private String endTime;

	public int getId() {
		return id;
	}

	public String getDate() {
		return date;
	}

	public String getStartTime() {
		return startTime;
	}

	public String getEndTime() {
		return endTime;
	}
}
