package pro.zensatro.zensatro.repository.interfaces;

import pro.zensatro.zensatro.models.content.users.User;

import rx.Observable;

/**
 * Sign-in calls. Each call that signs in keeps the session in AccessManager.
 */
public interface UserRepository {

	Observable<User> login(String email, String password, String udid);

	Observable<User> register(String email, String password, String name, String udid);

	Observable<User> socialLogin(String socialId, String email, String name, String udid);

	Observable<Void> resetPass(String email);

	Observable<User> resetPassConfirm(String code, String password, String udid);
}
