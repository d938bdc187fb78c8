/*
 * Final step of a password reset: takes the mailed code and a new password typed twice, checks
 * them, and sends the code, the password and the device's ANDROID_ID to the user repository. Each
 * field's validator is bound through ValidateTextWatcher.bindWatcher and run again on send. On
 * success the screen sets RESULT_OK and finishes. Because the previous screen started it with
 * FORWARD_RESULT, the result goes to the activity that began the reset.
 */
package pro.zensatro.zensatro.screens.authorization;

import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.Nullable;
import android.support.design.widget.TextInputLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import pro.zensatro.zensatro.R;
import pro.zensatro.zensatro.repository.RepositoryProvider;
import pro.zensatro.zensatro.screens.base.BaseActivity;
import pro.zensatro.zensatro.support.utils.StringUtils;
import pro.zensatro.zensatro.support.widgets.ValidateTextWatcher;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ResetPasswordConfirmActivity extends BaseActivity {

  @BindView(R.id.input_code_layout) TextInputLayout codeInputLayout;
  @BindView(R.id.input_new_pass_layout) TextInputLayout newPassLayout;
  @BindView(R.id.input_confirm_layout) TextInputLayout confirmInputLayout;
  @BindView(R.id.input_code) TextView codeInput;
  @BindView(R.id.input_new_pass) TextView newPassInput;
  @BindView(R.id.input_confirm) TextView confirmInput;

  private String udid;

  @Override protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initViews();
    // ANDROID_ID is read once onCreate has set up the views, still before any click can reach
    // onSendClick, which sends it.
    udid = Settings.Secure.getString(getApplicationContext().getContentResolver(), Settings.Secure.ANDROID_ID);
  }

  private void initViews() {
    ValidateTextWatcher.bindWatcher(codeInput, this::validateCode);
    ValidateTextWatcher.bindWatcher(newPassInput, this::validateNewPass);
    ValidateTextWatcher.bindWatcher(confirmInput, this::validateConfirm);
  }

  @OnClick(R.id.button_send)
  public void onSendClick() {
    // Each validator runs so every field shows its own error. Focus then goes to the first invalid
    // field: code, then new password, then confirmation.
    boolean codeValid = validateCode();
    boolean newPassValid = validateNewPass();
    boolean confirmValid = validateConfirm();
    if (codeValid && newPassValid && confirmValid) {
      String code = codeInput.getText().toString().trim();
      // Only the new password is sent; the confirmation has already been matched against it.
      String password = newPassInput.getText().toString().trim();

      // Same threading as registration: the request runs on IO, the result arrives on the main
      // thread, and loading is hidden on each notification.
      compositeSubscription.add(RepositoryProvider.provideUserRepository().resetPassConfirm(code, password, udid)
          .subscribeOn(Schedulers.io())
          .observeOn(AndroidSchedulers.mainThread())
          .doOnSubscribe(this::showLoading)
          .doOnEach(notification -> hideLoading())
          .subscribe(user -> {
            setResult(RESULT_OK);
            finish();
          }, this::handleError));
    } else {
      if (!codeValid) {
        requestFocus(codeInput);
      } else if (!newPassValid) {
        requestFocus(newPassInput);
      } else {
        requestFocus(confirmInput);
      }
    }
  }

  private boolean validateCode() {
    if (StringUtils.isEmpty(codeInput.getText().toString().trim())) {
      codeInputLayout.setError(getString(R.string.reset_password_incorrect_code));
      return false;
    } else {
      codeInputLayout.setErrorEnabled(false);
      return true;
    }
  }

  private boolean validateNewPass() {
    String password = newPassInput.getText().toString();
    // Same rules as registration: fewer than 4 characters fails first, then any space. So "a b"
    // reports a length error and "ab cd" reports a whitespace error.
    if (StringUtils.isEmpty(password) || password.length() < 4) {
      newPassLayout.setError(getString(R.string.register_incorrect_password_length));
      return false;
    } else {
      if (password.contains(" ")) {
        newPassLayout.setError(getString(R.string.register_incorrect_password_whitespace));
        return false;
      }
      newPassLayout.setErrorEnabled(false);
      return true;
    }
  }

  private boolean validateConfirm() {
    // Both sides are trimmed before comparing, so "abcd " matches "abcd". An empty new password
    // with an empty confirmation also matches here, leaving that case to validateNewPass.
    String password = newPassInput.getText().toString().trim();
    String confirmPassword = confirmInput.getText().toString().trim();
    if (!password.equals(confirmPassword)) {
      confirmInputLayout.setError(getString(R.string.reset_password_incorrect_confirm));
      return false;
    } else {
      confirmInputLayout.setErrorEnabled(false);
      return true;
    }
  }

  @Override protected int getLayoutId() {
    return R.layout.activity_reset_password_confirm;
  }
}
