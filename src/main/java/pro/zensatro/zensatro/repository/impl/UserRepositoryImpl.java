/*
 * Builds a request body for each sign-in style call and sends it. The returned session goes
 * through signIn, which stores it and caches the user before emitting that user. Password reset
 * alone does not sign in, since its reply carries no session.
 */
package pro.zensatro.zensatro.repository.impl;

import pro.zensatro.zensatro.managers.AccessManager;
import pro.zensatro.zensatro.models.content.users.User;
import pro.zensatro.zensatro.models.content.users.UserSession;
import pro.zensatro.zensatro.repository.interfaces.UserRepository;

import rx.Observable;

import static pro.zensatro.zensatro.repository.network.ApiFactory.body;
import static pro.zensatro.zensatro.repository.network.ApiFactory.getApi;

public class UserRepositoryImpl implements UserRepository {

	@Override
	public Observable<User> login(String email, String password, String udid) {
		return signIn(getApi().login(body("email", email, "password", password, "udid", udid)));
	}

	@Override
	public Observable<User> register(String email, String password, String name, String udid) {
		return signIn(getApi().register(body("email", email, "password", password, "name", name, "udid", udid)));
	}

	@Override
	public Observable<User> socialLogin(String socialId, String email, String name, String udid) {
		return signIn(getApi().socialLogin(body("socialId", socialId, "email", email, "name", name, "udid", udid)));
	}

	@Override
	public Observable<Void> resetPass(String email) {
		return getApi().resetPass(body("email", email));
	}

	@Override
	public Observable<User> resetPassConfirm(String code, String password, String udid) {
		return signIn(getApi().resetPassConfirm(body("code", code, "password", password, "udid", udid)));
	}

	/**
	 * The session the server answers with becomes the signed-in one, and its user is cached.
	 */
	private Observable<User> signIn(Observable<UserSession> sessionObservable) {
		// Runs on the subscriber's thread, and only after a successful response; a server error
		// skips the map, so no session is stored. The session is saved before the user is cached,
		// so it is already stored when the user reaches the caller.
		return sessionObservable.map(session -> {
			AccessManager.getInstance().saveSession(session);
			RealmCache.save(session.getUser());
			return session.getUser();
		});
	}
}
