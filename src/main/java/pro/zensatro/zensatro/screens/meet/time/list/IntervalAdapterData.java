package pro.zensatro.zensatro.screens.meet.time.list;

import pro.zensatro.zensatro.models.content.meet.MeetingInterval;

/**
 * One row of the intervals list: a day header (header set, interval null) or an interval (the
 * reverse).
 */
public class IntervalAdapterData {
	private final String header;
	private final MeetingInterval interval;

	public IntervalAdapterData(String header, MeetingInterval interval) {
		this.header = header;
		this.interval = interval;
	}

	public String getHeader() {
		return header;
	}

	public MeetingInterval getInterval() {
		return interval;
	}
}
