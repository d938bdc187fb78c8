package pro.zensatro.zensatro.repository.interfaces;

import java.util.List;

import pro.zensatro.zensatro.models.content.meet.Interval;
import pro.zensatro.zensatro.models.content.meet.Meeting;
import pro.zensatro.zensatro.models.content.meet.MeetingInterval;
import pro.zensatro.zensatro.models.content.meet.UserTime;

import rx.Observable;

public interface MeetingsRepository {

	Observable<List<Meeting>> getUserMeetings();

	Observable<List<Meeting>> setAllMeetingsNotNew();

	Observable<Meeting> getMeeting(int meetingId);

	Observable<Meeting> addMeeting(int userId, String comment, String time);

	Observable<Meeting> setMeetingStatus(int meetingId, int status, String reply, String time);

	/**
	 * The attendee's free 20-minute slots by day.
	 */
	Observable<List<UserTime>> getUserTime(int userId);

	/**
	 * The signed-in user's own intervals of free time.
	 */
	Observable<List<MeetingInterval>> getMeetingIntervals();

	/**
	 * The event's days and the windows that intervals are picked from.
	 */
	Observable<List<Interval>> getUserIntervals();

	Observable<MeetingInterval> saveInterval(String date, String startTime, String endTime);

	Observable<MeetingInterval> updateInterval(String date, String startTime, String endTime, int intervalId);

	Observable<Void> removeInterval(int intervalId);
}
