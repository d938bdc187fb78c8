package pro.zensatro.zensatro;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.work.impl.WorkManagerImpl;

import com.orhanobut.hawk.Hawk;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.concurrent.Callable;

import eventserver.EventServer;
import pro.zensatro.zensatro.models.content.users.User;
import pro.zensatro.zensatro.repository.RepositoryProvider;
import pro.zensatro.zensatro.repository.network.ApiFactory;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Each test runs the app (zensaTroApp from the manifest) against a fresh server stand-in started
 * in-process on a free port, with the server setting pointed at it.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestCase {

	protected EventServer server;

	@Before
	public void startServer() {
		server = EventServer.start(0);
		Hawk.put(ApiFactory.SETTING_SERVER_URL, "http://127.0.0.1:" + server.port() + "/");
	}

	@After
	public void stopServer() throws Exception {
		server.stop();
		// WorkManager keeps its instance in statics, while each test makes a new application.
		for (String name : new String[] {"sDelegatedInstance", "sDefaultInstance"}) {
			Field field = WorkManagerImpl.class.getDeclaredField(name);
			field.setAccessible(true);
			field.set(null, null);
		}
	}

	/** Runs the main looper until the condition holds: Rx results arrive there from io threads. */
	protected static void await(Callable<Boolean> condition) {
		long end = System.currentTimeMillis() + 10000;
		try {
			while (!condition.call()) {
				if (System.currentTimeMillis() > end) {
					fail("condition not met in time");
				}
				shadowOf(Looper.getMainLooper()).idle();
				Thread.sleep(10);
			}
		} catch (Exception e) {
			throw new AssertionError(e);
		}
	}

	protected static User signIn(String email, String password) {
		return RepositoryProvider.provideUserRepository().login(email, password, "test-device").toBlocking().first();
	}

	protected static <T extends Activity> T start(Class<T> activityClass, Intent intent) {
		return Robolectric.buildActivity(activityClass, intent).setup().get();
	}

	protected static void type(Activity activity, int id, String text) {
		((TextView) activity.findViewById(id)).setText(text);
	}

	protected static void click(View root, int id) {
		root.findViewById(id).performClick();
		// ButterKnife's debouncing listener takes clicks again once the main looper has run.
		shadowOf(Looper.getMainLooper()).idle();
	}

	protected static void click(Activity activity, int id) {
		click(activity.getWindow().getDecorView(), id);
	}
}
