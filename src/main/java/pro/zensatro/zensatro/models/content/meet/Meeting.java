/*
 * Realm model of a meeting keyed by meetingId, with the other user's id, status, time, place,
 * comment and reply. It exposes getters only and sets no field itself.
 */
package pro.zensatro.zensatro.models.content.meet;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class Meeting extends RealmObject {

	/**
	 * As Realm's primary key, meetingId is unique, so two meetings with the same id are one row.
	 */
	@PrimaryKey
	private int meetingId;
	private int meetingUserId;
	/**
	 * isMy is an int flag, unlike the boolean isNew.
	 */
	private int isMy;
	private int meetingStatus;
	private String meetingTime;
	private String meetingPlace;
	private String comment;
	private String reply;
	private boolean isNew;

	public int getMeetingId() {
		return meetingId;
	}

	public int getMeetingUserId() {
		return meetingUserId;
	}

	public int getIsMy() {
		return isMy;
	}

	public int getMeetingStatus() {
		return meetingStatus;
	}

	public String getMeetingTime() {
		return meetingTime;
	}

	public String getMeetingPlace() {
		return meetingPlace;
	}

	public String getComment() {
		return comment;
	}

	public String getReply() {
		return reply;
	}

	public boolean isNew() {
		return isNew;
	}
}
