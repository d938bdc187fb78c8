package pro.zensatro.zensatro.support.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Date parsing and display. The server's texts are UTC wall-clock times: the get*Utc* methods read
 * them as if they were local, and utcToLocal then adds the zone's offset, so the pair gives the
 * real instant. Display formats use the device's zone.
 */
public final class DateUtils {

	private static final Locale RU = new Locale("ru");
	private static final String MEET_DATE = "yyyy-MM-dd";
	private static final String MEET_DATE_TIME = "yyyy-MM-dd HH:mm";

	private DateUtils() {
	}

	/**
	 * A server date has no time of day: it is read as its local midnight less the zone's offset
	 * there, so that utcToLocal lands on that midnight, the same calendar day in every zone.
	 */
	public static Date getDefaultUtcDate(String date) {
		Date midnight = parse(date, MEET_DATE);
		return midnight == null ? null : new Date(midnight.getTime() - TimeZone.getDefault().getOffset(midnight.getTime()));
	}

	public static Date getDefaultUtcDateTime(String dateTime) {
		return parse(dateTime, MEET_DATE_TIME);
	}

	public static Date getUtcDate(String dateTime) {
		return getDefaultUtcDateTime(dateTime);
	}

	public static Date utcToLocal(Date utcWallClock) {
		long time = utcWallClock.getTime();
		return new Date(time + TimeZone.getDefault().getOffset(time));
	}

	public static Date formatMeetDate(String date) {
		return parse(date, MEET_DATE);
	}

	public static String formatMeetDate(Date date) {
		return format(date, MEET_DATE);
	}

	public static String formatTime(Date date) {
		return format(date, "HH:mm");
	}

	public static String formatDate(Date date) {
		return format(date, "d MMMM yyyy");
	}

	public static String formatFullDate(Date date) {
		return format(date, "EEEE, d MMMM");
	}

	public static String formatDateTime(Date date) {
		return format(date, "d MMMM, HH:mm");
	}

	public static String formatPickerTime(Date date) {
		return format(date, "EE, d MMM");
	}

	public static String formatMeetPickerTime(Date date) {
		return format(date, "d MMMM");
	}

	public static String formatSpeechNotificationTime(long time) {
		return format(new Date(time), "HH:mm");
	}

	private static Date parse(String text, String pattern) {
		if (text == null) {
			return null;
		}
		try {
			return new SimpleDateFormat(pattern, RU).parse(text);
		} catch (ParseException e) {
			return null;
		}
	}

	private static String format(Date date, String pattern) {
		return new SimpleDateFormat(pattern, RU).format(date);
	}
}
