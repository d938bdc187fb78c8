/*
 * Exercises the sign-in, sign-up, password reset, social sign-in and policy page screens against
 * the in-process event server. Each test types and clicks through AppTestCase helpers, then reads
 * started intents, result codes, toasts and field errors from the shadow activities. Screens are
 * chained by hand: the intent one screen starts is given to Robolectric to build the next, and
 * results are handed back with receiveResult.
 */
package pro.zensatro.zensatro.screens.authorization;

import android.app.Activity;
import android.content.Intent;
import android.support.design.widget.TextInputLayout;
import android.support.v7.app.AlertDialog;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import pro.zensatro.zensatro.AppTestCase;
import pro.zensatro.zensatro.R;
import pro.zensatro.zensatro.managers.AccessManager;
import pro.zensatro.zensatro.screens.common.WebViewActivity;
import pro.zensatro.zensatro.screens.main.MainActivity;
import pro.zensatro.zensatro.screens.meet.list.MeetingsFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class AuthorizationTest extends AppTestCase {

	/** The launcher asks for a sign-in; RESULT_OK brings the meetings. */
	@Test
	public void signInFromLauncherShowsMeetings() {
		ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
		// The launcher's for-result request is what opens the sign-in screen.
		ShadowActivity.IntentForResult request = shadowOf(main.get()).getNextStartedActivityForResult();
		assertEquals(AuthOriginActivity.class.getName(), request.intent.getComponent().getClassName());

		AuthOriginActivity auth = start(AuthOriginActivity.class, request.intent);
		type(auth, R.id.input_email, "ivan@example.com");
		type(auth, R.id.input_password, "ivan1234");
		click(auth, R.id.button_login);
		// The sign-in is asynchronous, so the test waits for the screen to finish.
		await(auth::isFinishing);
		assertEquals(Activity.RESULT_OK, shadowOf(auth).getResultCode());
		assertEquals(1, AccessManager.getInstance().getCurrentUserId());

		// Robolectric does not route results between separately built activities, so the result is
		// delivered here by hand.
		shadowOf(main.get()).receiveResult(request.intent, Activity.RESULT_OK, null);
		await(() -> main.get().getSupportFragmentManager().findFragmentById(R.id.main_container) instanceof MeetingsFragment);
	}

	@Test
	public void wrongPasswordShowsServerMessageAndStays() {
		AuthOriginActivity auth = start(AuthOriginActivity.class, new Intent());
		type(auth, R.id.input_email, "ivan@example.com");
		type(auth, R.id.input_password, "wrong-pass");
		click(auth, R.id.button_login);
		// The message text comes from the server's error response and is shown as a toast.
		await(() -> "Неверный email или пароль".equals(ShadowToast.getTextOfLatestToast()));
		assertFalse(auth.isFinishing());
		assertFalse(AccessManager.getInstance().isAuthorized());
	}

	/** Leaving the sign-in screen without signing in leaves the app. */
	@Test
	public void cancelledSignInClosesLauncher() {
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		ShadowActivity.IntentForResult request = shadowOf(main).getNextStartedActivityForResult();
		shadowOf(main).receiveResult(request.intent, Activity.RESULT_CANCELED, null);
		// A cancelled result closes the launcher as well.
		assertTrue(main.isFinishing());
	}

	@Test
	public void registerSignsInNewUser() {
		AuthOriginActivity auth = start(AuthOriginActivity.class, new Intent());
		type(auth, R.id.input_email, "new@example.com");
		// The register button passes the typed email to the sign-up screen.
		click(auth, R.id.button_register);
		ShadowActivity.IntentForResult request = shadowOf(auth).getNextStartedActivityForResult();

		RegisterOriginActivity register = start(RegisterOriginActivity.class, request.intent);
		assertEquals("new@example.com", ((EditText) register.findViewById(R.id.input_email)).getText().toString());
		type(register, R.id.input_name, "Анна Новикова");
		type(register, R.id.input_password, "anna1234");
		click(register, R.id.button_register);
		await(register::isFinishing);
		assertEquals(Activity.RESULT_OK, shadowOf(register).getResultCode());

		// The sign-up screen's OK, delivered back, makes the sign-in screen finish with OK in
		// turn.
		shadowOf(auth).receiveResult(request.intent, Activity.RESULT_OK, null);
		assertTrue(auth.isFinishing());
		assertEquals(Activity.RESULT_OK, shadowOf(auth).getResultCode());
		assertTrue(AccessManager.getInstance().isAuthorized());
	}

	@Test
	public void registerWithEmptyNameShowsErrorAndSendsNothing() {
		RegisterOriginActivity register = start(RegisterOriginActivity.class, new Intent());
		type(register, R.id.input_email, "new@example.com");
		type(register, R.id.input_password, "anna1234");
		click(register, R.id.button_register);
		TextInputLayout nameLayout = register.findViewById(R.id.input_name_layout);
		// The name is checked before any request is made; the error is set on the layout, not on
		// the field.
		assertEquals(register.getString(R.string.register_incorrect_name), nameLayout.getError());
		assertFalse(register.isFinishing());
		assertNull(shadowOf(register).getNextStartedActivity());
		// Nothing was registered: the address is still free for a sign-up.
		assertNotNull(pro.zensatro.zensatro.repository.RepositoryProvider.provideUserRepository()
			.register("new@example.com", "anna1234", "Анна", "test-device").toBlocking().first());
	}

	@Test
	public void alreadyRegisteredReturnsToSignInWithTypedEmail() {
		RegisterOriginActivity register = start(RegisterOriginActivity.class, new Intent());
		type(register, R.id.input_email, "maria@example.com");
		click(register, R.id.button_already_registered);
		Intent next = shadowOf(register).getNextStartedActivity();
		assertEquals(AuthOriginActivity.class.getName(), next.getComponent().getClassName());
		// FORWARD_RESULT makes the sign-in result go to whatever started the sign-up screen.
		assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_FORWARD_RESULT) != 0);
		AuthOriginActivity auth = start(AuthOriginActivity.class, next);
		assertEquals("maria@example.com", ((EditText) auth.findViewById(R.id.input_email)).getText().toString());
	}

	@Test
	public void resetPasswordWithMailedCodeThenSignInWithNewOne() {
		List<String> mails = new ArrayList<>();
		// Collects every message the server's mailer logs, because that is where the reset code
		// can be read.
		Handler handler = new Handler() {
			@Override public void publish(LogRecord record) {
				mails.add(record.getMessage());
			}
			@Override public void flush() {
			}
			@Override public void close() {
			}
		};
		Logger.getLogger("eventserver.Mailer").addHandler(handler);
		try {
			AuthOriginActivity auth = start(AuthOriginActivity.class, new Intent());
			click(auth, R.id.button_forgot_password);
			ShadowActivity.IntentForResult request = shadowOf(auth).getNextStartedActivityForResult();
			ResetPasswordActivity reset = start(ResetPasswordActivity.class, request.intent);
			type(reset, R.id.input_email, "oleg@example.com");
			click(reset, R.id.button_send_mail);
			await(reset::isFinishing);
			Intent confirmIntent = shadowOf(reset).getNextStartedActivity();
			assertEquals(ResetPasswordConfirmActivity.class.getName(), confirmIntent.getComponent().getClassName());

			// The mailed code is the six digits that end the last logged message.
			Matcher code = Pattern.compile("(\\d{6})$").matcher(mails.get(mails.size() - 1));
			assertTrue(code.find());
			ResetPasswordConfirmActivity confirm = start(ResetPasswordConfirmActivity.class, confirmIntent);
			// Picks a code that surely differs from the real one: 111111 if the real code is
			// 000000, otherwise 000000.
			type(confirm, R.id.input_code, "000000".equals(code.group(1)) ? "111111" : "000000");
			type(confirm, R.id.input_new_pass, "newpass1");
			type(confirm, R.id.input_confirm, "newpass1");
			click(confirm, R.id.button_send);
			// A wrong code shows a toast and leaves the screen open, so the same screen can retry.
			await(() -> "Неверный код".equals(ShadowToast.getTextOfLatestToast()));
			assertFalse(confirm.isFinishing());

			type(confirm, R.id.input_code, code.group(1));
			click(confirm, R.id.button_send);
			await(confirm::isFinishing);
			assertEquals(Activity.RESULT_OK, shadowOf(confirm).getResultCode());
			// A successful reset also signs the user in.
			assertEquals(3, AccessManager.getInstance().getCurrentUserId());
		} finally {
			// Removed in finally because the logger outlives the test and would keep collecting in
			// later tests.
			Logger.getLogger("eventserver.Mailer").removeHandler(handler);
		}
		// The new password is accepted by the server on a fresh sign-in.
		assertEquals(3, signIn("oleg@example.com", "newpass1").getId());
	}

	@Test
	public void socialSignInUsesTheServiceIdentity() {
		AuthOriginActivity auth = start(AuthOriginActivity.class, new Intent());
		click(auth, R.id.button_login_social);
		AlertDialog dialog = (AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
		List<EditText> inputs = new ArrayList<>();
		// The dialog's fields are found by walking its view tree: the first takes the email, the
		// second the name.
		collectEditTexts((ViewGroup) dialog.getWindow().getDecorView(), inputs);
		inputs.get(0).setText("maria@example.com");
		inputs.get(1).setText("Мария");
		dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		await(auth::isFinishing);
		assertEquals(Activity.RESULT_OK, shadowOf(auth).getResultCode());
		// The service identity maps to the existing account with that email.
		assertEquals(2, AccessManager.getInstance().getCurrentUserId());
	}

	@Test
	public void policyLinksOpenWebView() {
		AuthOriginActivity auth = start(AuthOriginActivity.class, new Intent());
		click(auth, R.id.button_social_pdn);
		Intent web = shadowOf(auth).getNextStartedActivity();
		assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());

		RegisterOriginActivity register = start(RegisterOriginActivity.class, new Intent());
		click(register, R.id.button_register_pdn);
		Intent fromRegister = shadowOf(register).getNextStartedActivity();
		// Both buttons open the same page, so their extras must print identically.
		assertEquals(web.getExtras().toString(), fromRegister.getExtras().toString());

		WebViewActivity page = start(WebViewActivity.class, web);
		WebView webView = page.findViewById(R.id.web_view);
		// The page loads the policy address carried in the extras.
		assertEquals("https://org.policy-host.example/custom/html/policy_pdn.html", shadowOf(webView).getLastLoadedUrl());
		assertEquals(page.getString(R.string.social_pdn_title), page.getSupportActionBar().getTitle());
	}

	/**
	 * Walks depth-first in child order, so fields come out in layout order.
	 */
	private static void collectEditTexts(ViewGroup group, List<EditText> out) {
		for (int i = 0; i < group.getChildCount(); i++) {
			if (group.getChildAt(i) instanceof EditText) {
				out.add((EditText) group.getChildAt(i));
			} else if (group.getChildAt(i) instanceof ViewGroup) {
				collectEditTexts((ViewGroup) group.getChildAt(i), out);
			}
		}
	}
}
