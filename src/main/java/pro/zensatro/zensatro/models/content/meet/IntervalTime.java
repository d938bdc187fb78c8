/*
 * A plain, non-Realm holder of one window's start and end times as strings.
 */
package pro.zensatro.zensatro.models.content.meet;

public class IntervalTime {

	private String startTime;
	private String endTime;

	public String getStartTime() {
		return startTime;
	}

	public String getEndTime() {
		return endTime;
	}
}
