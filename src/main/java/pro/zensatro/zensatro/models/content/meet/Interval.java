package pro.zensatro.zensatro.models.content.meet;

import java.util.List;

/**
 * An event day and the windows of it that are open for meetings.
 */
public class Interval {

	private String date;
	private List<IntervalTime> time;

	public String getDate() {
		return date;
	}

	public List<IntervalTime> getTime() {
		return time;
	}
}
