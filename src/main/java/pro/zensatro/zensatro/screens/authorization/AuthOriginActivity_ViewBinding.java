/*
 * Binds the login screen's views to fields of an AuthOriginActivity and sends five kinds of click
 * to its handler methods, then undoes all of it on unbind. The constructor looks up each view by
 * id in the source hierarchy, casts it to the field's type and stores it in the target. For the
 * forgot-password, login, social-login, social pdn and register views, it also keeps the raw view
 * in a private field and installs a debouncing click listener that calls the matching target
 * method. unbind nulls the target's fields and then removes each listener through the kept views.
 */
package pro.zensatro.zensatro.screens.authorization;

import android.support.annotation.UiThread;
import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import pro.zensatro.zensatro.R;
import pro.zensatro.zensatro.screens.base.BaseActivity_ViewBinding;

public class AuthOriginActivity_ViewBinding<T extends AuthOriginActivity> extends BaseActivity_ViewBinding<T> {
  /**
   * Raw views kept only so unbind can remove the click listeners set here, because the target's
   * typed fields are nulled before that happens.
   */
  private View forgotPasswordClickView;
  private View loginClickView;
  private View loginSocialClickView;
  private View socialPdnClickView;
  private View registerClickView;

  @UiThread
  public AuthOriginActivity_ViewBinding(final T target, View source) {
    super(target, source);

    // findRequiredViewAsType throws, naming the quoted field, if the id is missing from the layout
    // or the view has another type, so a layout change fails at bind time rather than as a null
    // later.
    target.emailInputLayout = Utils.findRequiredViewAsType(source, R.id.input_email_layout, "field 'emailInputLayout'", TextInputLayout.class);
    target.passwordInputLayout = Utils.findRequiredViewAsType(source, R.id.input_password_layout, "field 'passwordInputLayout'", TextInputLayout.class);
    target.emailInput = Utils.findRequiredViewAsType(source, R.id.input_email, "field 'emailInput'", EditText.class);
    target.passwordInput = Utils.findRequiredViewAsType(source, R.id.input_password, "field 'passwordInput'", EditText.class);
    View view;
    // One lookup serves both the field and the click handler, and the quoted text names both so a
    // missing view reports either use.
    view = Utils.findRequiredView(source, R.id.button_forgot_password, "field 'forgotView' and method 'onForgotPasswordClick'");
    target.forgotView = Utils.castView(view, R.id.button_forgot_password, "field 'forgotView'", TextView.class);
    forgotPasswordClickView = view;
    // The debouncing listener drops clicks that come in quick succession, so a fast double tap
    // does not call the handler twice in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onForgotPasswordClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.button_login, "field 'loginButton' and method 'onLoginClick'");
    target.loginButton = Utils.castView(view, R.id.button_login, "field 'loginButton'", Button.class);
    loginClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLoginClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.button_login_social, "field 'loginSocialButton' and method 'onSocialLoginClick'");
    target.loginSocialButton = Utils.castView(view, R.id.button_login_social, "field 'loginSocialButton'", Button.class);
    loginSocialClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSocialLoginClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.button_social_pdn, "field 'socialPdnView' and method 'onSocialPdnCLick'");
    target.socialPdnView = Utils.castView(view, R.id.button_social_pdn, "field 'socialPdnView'", TextView.class);
    socialPdnClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSocialPdnCLick();
      }
    });
    view = Utils.findRequiredView(source, R.id.button_register, "field 'registerView' and method 'onRegisterClick'");
    target.registerView = Utils.castView(view, R.id.button_register, "field 'registerView'", Button.class);
    registerClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRegisterClick();
      }
    });
  }

  @Override
  public void unbind() {
    // The target is read into a local before the base class unbinds, so its fields can still be
    // cleared afterwards.
    T target = this.target;
    super.unbind();

    target.emailInputLayout = null;
    target.passwordInputLayout = null;
    target.emailInput = null;
    target.passwordInput = null;
    target.forgotView = null;
    target.loginButton = null;
    target.loginSocialButton = null;
    target.socialPdnView = null;
    target.registerView = null;

    // Listeners are removed through the kept views rather than the target's fields, because those
    // fields were nulled just above. Clearing the listener also releases the anonymous class that
    // holds the target.
    forgotPasswordClickView.setOnClickListener(null);
    forgotPasswordClickView = null;
    loginClickView.setOnClickListener(null);
    loginClickView = null;
    loginSocialClickView.setOnClickListener(null);
    loginSocialClickView = null;
    socialPdnClickView.setOnClickListener(null);
    socialPdnClickView = null;
    registerClickView.setOnClickListener(null);
    registerClickView = null;
  }
}
