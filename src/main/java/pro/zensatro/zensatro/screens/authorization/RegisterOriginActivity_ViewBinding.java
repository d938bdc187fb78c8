/*
 * Wires the registration layout to a RegisterOriginActivity. Six input and layout views are looked
 * up by id and stored in the target's fields. The register, pdn and already-registered views also
 * get debouncing click listeners that call onRegisterClick, onSocialPdnCLick and onAuthClick. Each
 * lookup throws if its view is missing or has the wrong type. Each clickable view is also kept
 * here, so unbind, which nulls the target fields first, can still clear its listener afterwards.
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

public class RegisterOriginActivity_ViewBinding<T extends RegisterOriginActivity> extends BaseActivity_ViewBinding<T> {
  /**
   * Kept only for unbind, since the matching target fields are nulled before the listeners are
   * removed.
   */
  private View registerClickView;
  private View pdnClickView;
  private View alreadyRegisteredClickView;

  @UiThread
  public RegisterOriginActivity_ViewBinding(final T target, View source) {
    super(target, source);

    target.nameInputLayout = Utils.findRequiredViewAsType(source, R.id.input_name_layout, "field 'nameInputLayout'", TextInputLayout.class);
    target.emailInputLayout = Utils.findRequiredViewAsType(source, R.id.input_email_layout, "field 'emailInputLayout'", TextInputLayout.class);
    target.passwordInputLayout = Utils.findRequiredViewAsType(source, R.id.input_password_layout, "field 'passwordInputLayout'", TextInputLayout.class);
    target.nameInput = Utils.findRequiredViewAsType(source, R.id.input_name, "field 'nameInput'", EditText.class);
    target.emailInput = Utils.findRequiredViewAsType(source, R.id.input_email, "field 'emailInput'", EditText.class);
    target.passwordInput = Utils.findRequiredViewAsType(source, R.id.input_password, "field 'passwordInput'", EditText.class);
    View view;
    // The same view becomes both the typed registerView field and the click source; castView
    // checks that it is a Button.
    view = Utils.findRequiredView(source, R.id.button_register, "field 'registerView' and method 'onRegisterClick'");
    target.registerView = Utils.castView(view, R.id.button_register, "field 'registerView'", Button.class);
    registerClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRegisterClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.button_register_pdn, "field 'pdnView' and method 'onSocialPdnCLick'");
    target.pdnView = Utils.castView(view, R.id.button_register_pdn, "field 'pdnView'", TextView.class);
    pdnClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSocialPdnCLick();
      }
    });
    view = Utils.findRequiredView(source, R.id.button_already_registered, "field 'alreadyRegisteredView' and method 'onAuthClick'");
    target.alreadyRegisteredView = Utils.castView(view, R.id.button_already_registered, "field 'alreadyRegisteredView'", Button.class);
    alreadyRegisteredClickView = view;
    // The debouncing listener drops repeat taps in quick succession, so onAuthClick is not called
    // twice in a row from one double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAuthClick();
      }
    });
  }

  @Override
  public void unbind() {
    // Read before super.unbind so the local still points at the activity while its fields are
    // cleared.
    T target = this.target;
    super.unbind();

    target.nameInputLayout = null;
    target.emailInputLayout = null;
    target.passwordInputLayout = null;
    target.nameInput = null;
    target.emailInput = null;
    target.passwordInput = null;
    target.registerView = null;
    target.pdnView = null;
    target.alreadyRegisteredView = null;

    // Removing the listeners releases the anonymous classes that capture the target.
    registerClickView.setOnClickListener(null);
    registerClickView = null;
    pdnClickView.setOnClickListener(null);
    pdnClickView = null;
    alreadyRegisteredClickView.setOnClickListener(null);
    alreadyRegisteredClickView = null;
  }
}
