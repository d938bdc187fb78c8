/*
 * Registration screen that collects a name, email and password, checks each field, and sends them
 * with the device's ANDROID_ID to the user repository. onCreate reads the ANDROID_ID before
 * setting up the views, so udid is filled before any click can submit. Each field has its own
 * validator, which is handed to a text watcher and is also run again on submit. A successful
 * registration sets RESULT_OK and finishes, so the caller sees the result. Links lead to the login
 * screen, which receives the typed email and forwards its result to this screen's caller, and to a
 * web page showing the pdn policy.
 */
package pro.zensatro.zensatro.screens.authorization;

import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.Nullable;
import android.support.design.widget.TextInputLayout;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ImageSpan;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import pro.zensatro.zensatro.R;
import pro.zensatro.zensatro.config.Extras;
import pro.zensatro.zensatro.repository.RepositoryProvider;
import pro.zensatro.zensatro.screens.base.BaseActivity;
import pro.zensatro.zensatro.screens.base.interfaces.Tracking;
import pro.zensatro.zensatro.screens.common.WebViewActivity;
import pro.zensatro.zensatro.support.utils.StringUtils;
import pro.zensatro.zensatro.support.widgets.ValidateTextWatcher;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class RegisterOriginActivity extends BaseActivity implements Tracking {

  @BindView(R.id.button_already_registered) Button alreadyRegisteredView;
  @BindView(R.id.input_name_layout) TextInputLayout nameInputLayout;
  @BindView(R.id.input_email_layout) TextInputLayout emailInputLayout;
  @BindView(R.id.input_password_layout) TextInputLayout passwordInputLayout;
  @BindView(R.id.input_name) EditText nameInput;
  @BindView(R.id.input_email) EditText emailInput;
  @BindView(R.id.input_password) EditText passwordInput;
  @BindView(R.id.button_register) Button registerView;
  @BindView(R.id.button_register_pdn) TextView pdnView;

  /**
   * ANDROID_ID read in onCreate and sent with the registration request.
   */
  private String udid;

  @Override protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    udid = Settings.Secure.getString(getApplicationContext().getContentResolver(), Settings.Secure.ANDROID_ID);
    initViews();
  }

  private void initViews() {
    pdnView.setText(formatHtml(R.string.register_pdn));
    alreadyRegisteredView.setText(formatHtml(R.string.register_already_registered));
    nameInput.addTextChangedListener(new ValidateTextWatcher(this::validateName));
    emailInput.addTextChangedListener(new ValidateTextWatcher(this::validateEmail));
    passwordInput.addTextChangedListener(new ValidateTextWatcher(this::validatePassword));

    String email = getIntent().getStringExtra(Extras.ExtrasAuth.EXTRA_EMAIL);
    // An email handed in by the starting screen is prefilled; a null or empty extra leaves the
    // field blank.
    if (StringUtils.isNonEmpty(email))
      emailInput.setText(email);

    // Arrow icon drawn over the last of the trailing spaces
    String text = getString(R.string.register_already_registered);
    // Four spaces are appended and the image span covers only the last one. For a 20-character
    // label the string has 24 characters and the span runs from 23 to 24, leaving three plain
    // spaces as a gap before the arrow.
    Spannable spannable = new SpannableString(text + "    ");
    ImageSpan span = new ImageSpan(getApplicationContext(), R.drawable.ic_event_arrow_fab, ImageSpan.ALIGN_BASELINE);
    spannable.setSpan(span, spannable.length() - 1, spannable.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    alreadyRegisteredView.setText(spannable);
  }

  private boolean validateName() {
    // The name is trimmed first, so input made only of spaces counts as empty. On success,
    // setErrorEnabled(false) hides any earlier error.
    if (StringUtils.isEmpty(nameInput.getText().toString().trim())) {
      nameInputLayout.setError(getString(R.string.register_incorrect_name));
      return false;
    } else {
      nameInputLayout.setErrorEnabled(false);
      return true;
    }
  }

  private boolean validateEmail() {
    if (!StringUtils.isValidEmail(emailInput.getText().toString().trim())) {
      emailInputLayout.setError(getString(R.string.register_incorrect_email));
      return false;
    } else {
      emailInputLayout.setErrorEnabled(false);
      return true;
    }
  }

  private boolean validatePassword() {
    String password = passwordInput.getText().toString();
    // Length is checked before spaces: "abc" gets the length error, "ab cd" gets the whitespace
    // error, and "abcd" passes. The text is not trimmed here, so a leading or trailing space also
    // counts as whitespace.
    if (StringUtils.isEmpty(password) || password.length() < 4) {
      passwordInputLayout.setError(getString(R.string.register_incorrect_password_length));
      return false;
    } else {
      if (password.contains(" ")) {
        passwordInputLayout.setError(getString(R.string.register_incorrect_password_whitespace));
        return false;
      }
      passwordInputLayout.setErrorEnabled(false);
      return true;
    }
  }

  @OnClick(R.id.button_register)
  public void onRegisterClick() {
    // All three validators run before their results are combined, so every invalid field shows its
    // error at once. A chained && would stop at the first failure.
    boolean nameValid = validateName();
    boolean emailValid = validateEmail();
    boolean passwordValid = validatePassword();
    if (nameValid && emailValid && passwordValid) {
      String name = nameInput.getText().toString().trim();
      String email = emailInput.getText().toString().trim();
      String password = passwordInput.getText().toString().trim();

      // The request runs on the IO scheduler and its result comes back on the main thread. Loading
      // is shown on subscribe and hidden on each notification, so it goes away on both success and
      // error. The subscription is kept in the base activity's compositeSubscription.
      compositeSubscription.add(RepositoryProvider.provideUserRepository().register(email, password, name, udid)
          .subscribeOn(Schedulers.io())
          .observeOn(AndroidSchedulers.mainThread())
          .doOnSubscribe(this::showLoading)
          .doOnEach(notification -> hideLoading())
          .subscribe(user -> {
            setResult(RESULT_OK);
            finish();
          }, this::handleError));
    } else {
      // Focus goes to the first invalid field in screen order: name, then email, then password.
      if (!nameValid) {
        requestFocus(nameInput);
      } else if (!emailValid) {
        requestFocus(emailInput);
      } else {
        requestFocus(passwordInput);
      }
    }
  }

  @OnClick(R.id.button_already_registered)
  public void onAuthClick() {
    startAuthActivity();
  }

  private void startAuthActivity() {
    Intent startIntent = new Intent(this, AuthOriginActivity.class);
    // With FORWARD_RESULT the login screen's result goes straight to whoever started this screen,
    // which is why this one finishes right after starting it.
    startIntent.addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT);
    // Passes the email text as typed, untrimmed and possibly empty.
    startIntent.putExtra(Extras.ExtrasAuth.EXTRA_EMAIL, emailInput.getText().toString());
    startActivity(startIntent);
    finish();
  }

  @OnClick(R.id.button_register_pdn)
  public void onSocialPdnCLick() {
    WebViewActivity.startActivity(this,
        "https://org.policy-host.example/custom/html/policy_pdn.html",
        getString(R.string.social_pdn_title)
    );
  }

  @Override protected int getLayoutId() {
    return R.layout.activity_register_origin;
  }

  /**
   * String resource used as this screen's tracking name.
   */
  @Override public int getSimpleName() {
    return R.string.track_registration;
  }

}
