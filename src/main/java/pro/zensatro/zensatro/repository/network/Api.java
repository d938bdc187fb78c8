/*
 * Declares the server endpoints as Retrofit methods, each returning an RxJava Observable that
 * sends its request when subscribed. Paths have no leading slash, so Retrofit resolves them under
 * the base URL's own path. Once a user is signed in, requests also carry the token header that
 * ApiFactory's client adds.
 */
package pro.zensatro.zensatro.repository.network;

import java.util.List;
import java.util.Map;

import pro.zensatro.zensatro.models.content.chat.ChatMessage;
import pro.zensatro.zensatro.models.content.meet.Interval;
import pro.zensatro.zensatro.models.content.meet.Meeting;
import pro.zensatro.zensatro.models.content.meet.MeetingInterval;
import pro.zensatro.zensatro.models.content.meet.UserTime;
import pro.zensatro.zensatro.models.content.speech.Speech;
import pro.zensatro.zensatro.models.content.users.Attendee;
import pro.zensatro.zensatro.models.content.users.UserSession;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import rx.Observable;

/**
 * The event platform's HTTP API. Bodies are JSON objects built with {@link ApiFactory#body}.
 */
public interface Api {

	/**
	 * Login, registration, social sign-in and reset confirmation all answer with a session, which
	 * UserRepositoryImpl stores.
	 */
	@POST("api/auth/login")
	Observable<UserSession> login(@Body Map<String, Object> body);

	@POST("api/auth/register")
	Observable<UserSession> register(@Body Map<String, Object> body);

	@POST("api/auth/social")
	Observable<UserSession> socialLogin(@Body Map<String, Object> body);

	@POST("api/auth/reset")
	Observable<Void> resetPass(@Body Map<String, Object> body);

	@POST("api/auth/reset/confirm")
	Observable<UserSession> resetPassConfirm(@Body Map<String, Object> body);

	/**
	 * Takes no event id; AttendeeRepositoryImpl narrows the result to one event after caching it.
	 */
	@GET("api/attendees")
	Observable<List<Attendee>> getAttendees();

	/**
	 * The path id is the attendee whose free slots are wanted, not the signed-in user.
	 */
	@GET("api/attendees/{id}/free-time")
	Observable<List<UserTime>> getUserTime(@Path("id") int attendeeId);

	@GET("api/speeches/{id}")
	Observable<Speech> getSpeech(@Path("id") int speechId);

	@GET("api/meetings")
	Observable<List<Meeting>> getMeetings();

	/**
	 * Changes state on the server, hence POST, and answers with a list of meetings.
	 */
	@POST("api/meetings/not-new")
	Observable<List<Meeting>> setAllMeetingsNotNew();

	@GET("api/meetings/{id}")
	Observable<Meeting> getMeeting(@Path("id") int meetingId);

	@POST("api/meetings")
	Observable<Meeting> addMeeting(@Body Map<String, Object> body);

	@POST("api/meetings/{id}/status")
	Observable<Meeting> setMeetingStatus(@Path("id") int meetingId, @Body Map<String, Object> body);

	@GET("api/intervals")
	Observable<List<MeetingInterval>> getMeetingIntervals();

	@GET("api/intervals/event")
	Observable<List<Interval>> getEventIntervals();

	@POST("api/intervals")
	Observable<MeetingInterval> saveInterval(@Body Map<String, Object> body);

	/**
	 * Updates use PUT with the id in the path, while creation uses POST on the collection path.
	 */
	@PUT("api/intervals/{id}")
	Observable<MeetingInterval> updateInterval(@Path("id") int intervalId, @Body Map<String, Object> body);

	@DELETE("api/intervals/{id}")
	Observable<Void> removeInterval(@Path("id") int intervalId);

	/**
	 * userId names the other side of the conversation. GET on this path reads the messages and
	 * POST on the same path sends one.
	 */
	@GET("api/chat/{userId}")
	Observable<List<ChatMessage>> getMessages(@Path("userId") int userId);

	@POST("api/chat/{userId}")
	Observable<ChatMessage> sendMessage(@Path("userId") int userId, @Body Map<String, Object> body);
}
