/*
 * Collects the string keys that intents, bundles and work data use for extras, grouped into nested
 * constant classes by feature. A sender and a receiver agree on a key only by naming the same
 * constant, so the nested class matters as much as the field name.
 */
package pro.zensatro.zensatro.config;

/**
 * Intent, bundle and work-data keys. Every key is distinct, so extras of different kinds never
 * overwrite each other in one bundle.
 */
public final class Extras {

	/**
	 * Sits at the top level rather than inside any feature group.
	 */
	public static final String EXTRA_ONLY_CHOISE = "extra_only_choise";

	/**
	 * The private constructor means Extras holds only constants and is never instantiated.
	 */
	private Extras() {
	}

	public static final class ExtrasAuth {
		public static final String EXTRA_EMAIL = "extra_auth_email";
	}

	public static final class ExtrasAttendee {
		public static final String EXTRA_ATTENDEE_ID = "extra_attendee_id";
		/**
		 * Shares its field name with ExtrasSpeechReminder.EXTRA_TIME but not its value, so a value
		 * stored under one key is never read through the other.
		 */
		public static final String EXTRA_TIME = "extra_attendee_time";
		public static final String EXTRA_DATE = "extra_attendee_date";
		public static final String EXTRA_SET_NEW_TIME = "extra_attendee_set_new_time";
	}

	public static final class ExtrasPush {
		public static final String EXTRA_PUSH_TYPE = "extra_push_type";
		public static final String EXTRA_PUSH_SPEECH_ID = "extra_push_speech_id";
		public static final String EXTRA_PUSH_MEETING_ID = "extra_push_meeting_id";
	}

	public static final class ExtrasSpeechReminder {
		/**
		 * ExtrasSpeech.EXTRA_SPEECH_ID is a different string, so a reminder's speech id put under
		 * this key is not found under that one.
		 */
		public static final String EXTRA_SPEECH_ID = "extra_reminder_speech_id";
		public static final String EXTRA_SPEECH_NAME = "extra_reminder_speech_name";
		public static final String EXTRA_USER_ID = "extra_reminder_user_id";
		public static final String EXTRA_TIME = "extra_reminder_time";
	}

	public static final class ExtrasMeetingReminder {
		public static final String EXTRA_MEETING_ID = "extra_reminder_meeting_id";
		public static final String EXTRA_MEETING_TEXT = "extra_reminder_meeting_text";
	}

	public static final class ExtrasVendors {
		public static final String EXTRA_INVITE_ID = "extra_invite_id";
		public static final String EXTRA_INTERVAL_ID = "extra_interval_id";
		public static final String EXTRA_INTERVAL_DATE = "extra_interval_date";
		public static final String EXTRA_INTERVAL_START_TIME = "extra_interval_start_time";
		public static final String EXTRA_INTERVAL_END_TIME = "extra_interval_end_time";
	}

	public static final class ExtrasCommon {
		public static final String EXTRA_URL = "extra_url";
		public static final String EXTRA_TITLE = "extra_title";
	}

	public static final class ExtrasSpeech {
		public static final String EXTRA_SPEECH_ID = "extra_speech_id";
	}
}
