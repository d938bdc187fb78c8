/*
 * Forwards each meetings and free-time call to the matching server endpoint without caching, so
 * every subscription makes a fresh request. Request bodies are key-value maps that Gson turns into
 * JSON objects.
 */
package pro.zensatro.zensatro.repository.impl;

import java.util.List;

import pro.zensatro.zensatro.models.content.meet.Interval;
import pro.zensatro.zensatro.models.content.meet.Meeting;
import pro.zensatro.zensatro.models.content.meet.MeetingInterval;
import pro.zensatro.zensatro.models.content.meet.UserTime;
import pro.zensatro.zensatro.repository.interfaces.MeetingsRepository;

import rx.Observable;

import static pro.zensatro.zensatro.repository.network.ApiFactory.body;
import static pro.zensatro.zensatro.repository.network.ApiFactory.getApi;

public class MeetingsRepositoryImpl implements MeetingsRepository {

	@Override
	public Observable<List<Meeting>> getUserMeetings() {
		return getApi().getMeetings();
	}

	@Override
	public Observable<List<Meeting>> setAllMeetingsNotNew() {
		return getApi().setAllMeetingsNotNew();
	}

	@Override
	public Observable<Meeting> getMeeting(int meetingId) {
		return getApi().getMeeting(meetingId);
	}

	@Override
	public Observable<Meeting> addMeeting(int userId, String comment, String time) {
		// The keys must match the server's field names. With default Gson, a null comment or time
		// is left out of the JSON instead of being sent as null.
		return getApi().addMeeting(body("userId", userId, "comment", comment, "time", time));
	}

	@Override
	public Observable<Meeting> setMeetingStatus(int meetingId, int status, String reply, String time) {
		return getApi().setMeetingStatus(meetingId, body("status", status, "reply", reply, "time", time));
	}

	@Override
	public Observable<List<UserTime>> getUserTime(int userId) {
		return getApi().getUserTime(userId);
	}

	@Override
	public Observable<List<MeetingInterval>> getMeetingIntervals() {
		return getApi().getMeetingIntervals();
	}

	@Override
	public Observable<List<Interval>> getUserIntervals() {
		// The user-facing name maps to the event intervals endpoint, which answers with the
		// event's days and windows rather than the user's own intervals.
		return getApi().getEventIntervals();
	}

	@Override
	public Observable<MeetingInterval> saveInterval(String date, String startTime, String endTime) {
		return getApi().saveInterval(body("date", date, "startTime", startTime, "endTime", endTime));
	}

	@Override
	public Observable<MeetingInterval> updateInterval(String date, String startTime, String endTime, int intervalId) {
		// The interval id goes in the URL path, not the body, so the body is the same one
		// saveInterval sends.
		return getApi().updateInterval(intervalId, body("date", date, "startTime", startTime, "endTime", endTime));
	}

	@Override
	public Observable<Void> removeInterval(int intervalId) {
		return getApi().removeInterval(intervalId);
	}
}
