package pro.zensatro.zensatro.app;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.support.annotation.Nullable;

import androidx.work.Configuration;
import androidx.work.WorkManager;

import com.orhanobut.hawk.Hawk;

import io.realm.Realm;

/**
 * The application: initialises Hawk, Realm and WorkManager, and tracks the activity in front so
 * reminders can show a dialog over it.
 */
public class zensaTroApp extends Application {

	@Nullable
	private static Activity currentActivity;

	@Override
	public void onCreate() {
		super.onCreate();
		Hawk.init(this).build();
		Realm.init(this);
		WorkManager.initialize(this, new Configuration.Builder().build());
		registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
			@Override
			public void onActivityResumed(Activity activity) {
				currentActivity = activity;
			}

			@Override
			public void onActivityPaused(Activity activity) {
				if (currentActivity == activity) {
					currentActivity = null;
				}
			}

			@Override
			public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
			}

			@Override
			public void onActivityStarted(Activity activity) {
			}

			@Override
			public void onActivityStopped(Activity activity) {
			}

			@Override
			public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
			}

			@Override
			public void onActivityDestroyed(Activity activity) {
			}
		});
	}

	/**
	 * The resumed activity, or null when no screen of the app is in front.
	 */
	@Nullable
	public static Activity getCurrentActivity() {
		return currentActivity;
	}
}
