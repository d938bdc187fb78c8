package pro.zensatro.zensatro.screens.authorization;

import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.Nullable;
import android.support.design.widget.TextInputLayout;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import pro.zensatro.zensatro.R;
import pro.zensatro.zensatro.config.Extras;
import pro.zensatro.zensatro.models.content.users.User;
import pro.zensatro.zensatro.repository.RepositoryProvider;
import pro.zensatro.zensatro.screens.base.BaseActivity;
import pro.zensatro.zensatro.screens.base.interfaces.Tracking;
import pro.zensatro.zensatro.screens.common.WebViewActivity;
import pro.zensatro.zensatro.support.utils.StringUtils;
import pro.zensatro.zensatro.support.widgets.ValidateTextWatcher;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import socialsignin.SocialSignIn;

/**
 * Sign-in screen. It signs in by email and password or through the social sign-in service, and
 * returns RESULT_OK to its caller on success. Registration and password reset are started for a
 * result, so their RESULT_OK comes back here and is passed on.
 */
public class AuthOriginActivity extends BaseActivity implements Tracking {

  private static final int REQUEST_CODE = 101;

  @BindView(R.id.input_email_layout) TextInputLayout emailInputLayout;
  @BindView(R.id.input_password_layout) TextInputLayout passwordInputLayout;
  @BindView(R.id.input_email) EditText emailInput;
  @BindView(R.id.input_password) EditText passwordInput;
  @BindView(R.id.button_forgot_password) TextView forgotView;
  @BindView(R.id.button_login) Button loginButton;
  @BindView(R.id.button_login_social) Button loginSocialButton;
  @BindView(R.id.button_social_pdn) TextView socialPdnView;
  @BindView(R.id.button_register) Button registerView;

  private String udid;

  @Override protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // ANDROID_ID is sent with every sign-in request as udid.
    udid = Settings.Secure.getString(getApplicationContext().getContentResolver(), Settings.Secure.ANDROID_ID);
    initViews();
  }

  private void initViews() {
    emailInput.addTextChangedListener(new ValidateTextWatcher(this::validateEmail));
    passwordInput.addTextChangedListener(new ValidateTextWatcher(this::validatePassword));

    // The registration screen's "already registered" button passes the typed email here.
    String email = getIntent().getStringExtra(Extras.ExtrasAuth.EXTRA_EMAIL);
    if (StringUtils.isNonEmpty(email))
      emailInput.setText(email);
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
    // Same rule as registration: under 4 characters fails before the space check is reached.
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

  @OnClick(R.id.button_login)
  public void onLoginClick() {
    // Both validators run so each invalid field shows its error at once.
    boolean emailValid = validateEmail();
    boolean passwordValid = validatePassword();
    if (emailValid && passwordValid) {
      String email = emailInput.getText().toString().trim();
      String password = passwordInput.getText().toString().trim();
      signIn(RepositoryProvider.provideUserRepository().login(email, password, udid));
    } else if (!emailValid) {
      requestFocus(emailInput);
    } else {
      requestFocus(passwordInput);
    }
  }

  @OnClick(R.id.button_login_social)
  public void onSocialLoginClick() {
    SocialSignIn.signIn(this, new SocialSignIn.Callback() {
      @Override public void onSuccess(SocialSignIn.Identity identity) {
        signIn(RepositoryProvider.provideUserRepository()
            .socialLogin(identity.getSocialId(), identity.getEmail(), identity.getName(), udid));
      }

      @Override public void onCancel() {
        // Nothing to do: the user stays on this screen.
      }
    });
  }

  private void signIn(Observable<User> request) {
    compositeSubscription.add(request
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .doOnSubscribe(this::showLoading)
        .doOnEach(notification -> hideLoading())
        .subscribe(user -> {
          setResult(RESULT_OK);
          finish();
        }, this::handleError));
  }

  /**
   * Started for a result without FORWARD_RESULT: ResetPasswordActivity forwards its own reply
   * target to the confirm screen, so the confirm screen's RESULT_OK arrives in onActivityResult.
   */
  @OnClick(R.id.button_forgot_password)
  public void onForgotPasswordClick() {
    startActivityForResult(new Intent(this, ResetPasswordActivity.class), REQUEST_CODE);
  }

  @OnClick(R.id.button_register)
  public void onRegisterClick() {
    Intent intent = new Intent(this, RegisterOriginActivity.class);
    intent.putExtra(Extras.ExtrasAuth.EXTRA_EMAIL, emailInput.getText().toString().trim());
    startActivityForResult(intent, REQUEST_CODE);
  }

  @OnClick(R.id.button_social_pdn)
  public void onSocialPdnCLick() {
    WebViewActivity.startActivity(this,
        "https://org.policy-host.example/custom/html/policy_pdn.html",
        getString(R.string.social_pdn_title)
    );
  }

  /**
   * A signed-in result from registration, password reset or a second sign-in screen (opened by
   * "already registered") is passed on to this screen's caller.
   */
  @Override protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    if (requestCode == REQUEST_CODE && resultCode == RESULT_OK) {
      setResult(RESULT_OK);
      finish();
    }
  }

  @Override protected int getLayoutId() {
    return R.layout.activity_auth_origin;
  }

  @Override public int getSimpleName() {
    return R.string.track_auth;
  }

}
