package pro.zensatro.zensatro.models.content.meet;

import pro.zensatro.zensatro.models.content.users.Attendee;

/**
 * A row of the meetings list: a meeting with the other attendee, or, when date is set, the header
 * of a day (meeting and attendee null).
 */
public class UserMeeting {

	private final Meeting meeting;
	private final Attendee attendee;
	private final String date;

	public UserMeeting(Meeting meeting, Attendee attendee) {
		this(meeting, attendee, null);
	}

	public UserMeeting(Meeting meeting, Attendee attendee, String date) {
		this.meeting = meeting;
		this.attendee = attendee;
		this.date = date;
	}

	public Meeting getMeeting() {
		return meeting;
	}

	public Attendee getAttendee() {
		return attendee;
	}

	public String getDate() {
		return date;
	}
}
