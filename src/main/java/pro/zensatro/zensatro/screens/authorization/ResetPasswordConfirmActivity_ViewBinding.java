package pro.zensatro.zensatro.screens.authorization;

import android.support.annotation.UiThread;
import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import pro.zensatro.zensatro.R;
import pro.zensatro.zensatro.screens.base.BaseActivity_ViewBinding;

/**
 * Binds the reset confirmation screen's three inputs with their layouts, and the send button's
 * click handler.
 */
public class ResetPasswordConfirmActivity_ViewBinding<T extends ResetPasswordConfirmActivity> extends BaseActivity_ViewBinding<T> {
  private View sendClickView;

  @UiThread
  public ResetPasswordConfirmActivity_ViewBinding(final T target, View source) {
    super(target, source);

    target.codeInputLayout = Utils.findRequiredViewAsType(source, R.id.input_code_layout, "field 'codeInputLayout'", TextInputLayout.class);
    target.newPassLayout = Utils.findRequiredViewAsType(source, R.id.input_new_pass_layout, "field 'newPassLayout'", TextInputLayout.class);
    target.confirmInputLayout = Utils.findRequiredViewAsType(source, R.id.input_confirm_layout, "field 'confirmInputLayout'", TextInputLayout.class);
    target.codeInput = Utils.findRequiredViewAsType(source, R.id.input_code, "field 'codeInput'", TextView.class);
    target.newPassInput = Utils.findRequiredViewAsType(source, R.id.input_new_pass, "field 'newPassInput'", TextView.class);
    target.confirmInput = Utils.findRequiredViewAsType(source, R.id.input_confirm, "field 'confirmInput'", TextView.class);
    View view;
    // The send button has no field on the target. Its view is kept only so unbind can detach the
    // listener.
    view = Utils.findRequiredView(source, R.id.button_send, "method 'onSendClick'");
    sendClickView = view;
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

    target.codeInputLayout = null;
    target.newPassLayout = null;
    target.confirmInputLayout = null;
    target.codeInput = null;
    target.newPassInput = null;
    target.confirmInput = null;

    // Clearing the listener releases the target. The field is then nulled, so unbind may run only
    // once.
    sendClickView.setOnClickListener(null);
    sendClickView = null;
  }
}
