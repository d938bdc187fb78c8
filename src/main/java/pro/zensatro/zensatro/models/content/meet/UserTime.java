package pro.zensatro.zensatro.models.content.meet;

import java.util.List;

/**
 * An attendee's free 20-minute slot starts ("HH:mm") on one day ("yyyy-MM-dd").
 */
public class UserTime {

	private String date;
	private List<String> time;

	public String getDate() {
		return date;
	}

	public List<String> getTime() {
		return time;
	}
}
