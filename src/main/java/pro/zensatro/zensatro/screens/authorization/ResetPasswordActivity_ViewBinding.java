/*
 * Binds the reset-password layout to a ResetPasswordActivity. The email layout and field go into
 * its fields, and the send-mail button, which has no field of its own, gets a debouncing listener
 * that calls onSendClick. unbind nulls both fields and removes that listener.
 */
package pro.zensatro.zensatro.screens.authorization;

import android.support.annotation.UiThread;
import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import pro.zensatro.zensatro.R;
import pro.zensatro.zensatro.screens.base.BaseActivity_ViewBinding;

public class ResetPasswordActivity_ViewBinding<T extends ResetPasswordActivity> extends BaseActivity_ViewBinding<T> {
  private View sendMailClickView;

  @UiThread
  public ResetPasswordActivity_ViewBinding(final T target, View source) {
    super(target, source);

    target.emailInputLayout = Utils.findRequiredViewAsType(source, R.id.input_email_layout, "field 'emailInputLayout'", TextInputLayout.class);
    target.emailInput = Utils.findRequiredViewAsType(source, R.id.input_email, "field 'emailInput'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.button_send_mail, "method 'onSendClick'");
    // Stored only so unbind can remove the listener, because the target keeps no reference to this
    // button.
    sendMailClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSendClick();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    super.unbind();

    target.emailInputLayout = null;
    target.emailInput = null;

    sendMailClickView.setOnClickListener(null);
    sendMailClickView = null;
  }
}
