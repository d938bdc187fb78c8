package pro.zensatro.zensatro.support.utils;

import pro.zensatro.zensatro.models.content.users.Attendee;
import pro.zensatro.zensatro.support.widgets.TextDrawable;

/**
 * Placeholder avatars: the attendee's initials on a circle whose colour follows the attendee's
 * id, so one person keeps one colour.
 */
public class AvatarGenerator {

	private static final int[] COLORS = {0xFF1E88E5, 0xFF43A047, 0xFFE53935, 0xFF8E24AA, 0xFFFB8C00, 0xFF00897B};

	private static final AvatarGenerator INSTANCE = new AvatarGenerator();

	public static AvatarGenerator getInstance() {
		return INSTANCE;
	}

	public TextDrawable getAttendeeProfileAvatar(Attendee attendee) {
		return new TextDrawable(getInitials(attendee.getName()), COLORS[Math.abs(attendee.getId()) % COLORS.length]);
	}

	private String getInitials(String name) {
		StringBuilder initials = new StringBuilder();
		if (name != null) {
			for (String part : name.trim().split("\\s+")) {
				if (!part.isEmpty() && initials.length() < 2) {
					initials.append(Character.toUpperCase(part.charAt(0)));
				}
			}
		}
		return initials.toString();
	}
}
