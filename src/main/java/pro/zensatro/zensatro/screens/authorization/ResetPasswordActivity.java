/*
 * First step of a password reset: checks the email field, asks the user repository to send a reset
 * mail, then opens the confirmation screen. The email validator is handed to a text watcher and
 * also run again on send. On success the confirmation screen is started with FORWARD_RESULT and
 * this screen finishes, so the confirmation's result reaches this screen's caller.
 */
package pro.zensatro.zensatro.screens.authorization;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TextInputLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import pro.zensatro.zensatro.R;
import pro.zensatro.zensatro.repository.RepositoryProvider;
import pro.zensatro.zensatro.screens.base.BaseActivity;
import pro.zensatro.zensatro.screens.base.interfaces.Tracking;
import pro.zensatro.zensatro.support.utils.StringUtils;
import pro.zensatro.zensatro.support.widgets.ValidateTextWatcher;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ResetPasswordActivity extends BaseActivity implements Tracking {

  @BindView(R.id.input_email_layout) TextInputLayout emailInputLayout;
  @BindView(R.id.input_email) TextView emailInput;

  @Override protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initViews();
  }

  private void initViews() {
    emailInput.addTextChangedListener(new ValidateTextWatcher(this::validateEmail));
  }

  private boolean validateEmail() {
    // The email is trimmed before the check, so surrounding spaces do not make it invalid; the
    // same trimmed value is the one sent.
    if (!StringUtils.isValidEmail(emailInput.getText().toString().trim())) {
      emailInputLayout.setError(getString(R.string.register_incorrect_email));
      return false;
    } else {
      emailInputLayout.setErrorEnabled(false);
      return true;
    }
  }

  @OnClick(R.id.button_send_mail)
  public void onSendClick() {
    if (!validateEmail()) {
      requestFocus(emailInput);
    } else {
      String email = emailInput.getText().toString().trim();
      // The request runs on the IO scheduler and returns on the main thread. Loading shows on
      // subscribe and hides on every notification, errors included.
      compositeSubscription.add(RepositoryProvider.provideUserRepository().resetPass(email)
          .subscribeOn(Schedulers.io())
          .observeOn(AndroidSchedulers.mainThread())
          .doOnSubscribe(this::showLoading)
          .doOnEach(notification -> hideLoading())
          .subscribe(aVoid -> startConfirmActivity(), this::handleError));
    }
  }

  private void startConfirmActivity() {
    Intent intent = new Intent(this, ResetPasswordConfirmActivity.class);
    intent.addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT);
    startActivity(intent);
    finish();
  }

  @Override protected int getLayoutId() {
    return R.layout.activity_reset_password;
  }

  @Override public int getSimpleName() {
    return R.string.track_password_reset;
  }

}
