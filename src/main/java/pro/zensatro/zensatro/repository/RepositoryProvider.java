/*
 * Static factory for the five repository interfaces, each backed by its class in the impl package.
 * Every call builds a new instance, so callers never share one. The implementations reach the
 * server and the cache only through static helpers, so a fresh instance costs little and carries
 * nothing from one call to the next.
 */
package pro.zensatro.zensatro.repository;

import pro.zensatro.zensatro.repository.impl.AttendeeRepositoryImpl;
import pro.zensatro.zensatro.repository.impl.ChatRepositoryImpl;
import pro.zensatro.zensatro.repository.impl.MeetingsRepositoryImpl;
import pro.zensatro.zensatro.repository.impl.SpeechRepositoryImpl;
import pro.zensatro.zensatro.repository.impl.UserRepositoryImpl;
import pro.zensatro.zensatro.repository.interfaces.AttendeeRepository;
import pro.zensatro.zensatro.repository.interfaces.ChatRepository;
import pro.zensatro.zensatro.repository.interfaces.MeetingsRepository;
import pro.zensatro.zensatro.repository.interfaces.SpeechRepository;
import pro.zensatro.zensatro.repository.interfaces.UserRepository;

/**
 * Hands out the repositories; they hold no state of their own.
 */
public final class RepositoryProvider {

	/**
	 * Private so the class is used only through its static methods.
	 */
	private RepositoryProvider() {
	}

	public static UserRepository provideUserRepository() {
		return new UserRepositoryImpl();
	}

	public static AttendeeRepository provideAttendeeRepository() {
		return new AttendeeRepositoryImpl();
	}

	public static MeetingsRepository provideMeetingsRepository() {
		return new MeetingsRepositoryImpl();
	}

	public static SpeechRepository provideSpeechRepository() {
		return new SpeechRepositoryImpl();
	}

	public static ChatRepository provideChatRepository() {
		return new ChatRepositoryImpl();
	}
}
