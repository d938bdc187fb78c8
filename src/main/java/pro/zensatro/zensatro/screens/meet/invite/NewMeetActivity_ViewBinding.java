/*
 * Wires NewMeetActivity's six view fields and three click handlers (send button, date row,
 * attendee row) after the base class has bound its own views; unbind clears the base bindings,
 * then these fields and listeners.
 */
package pro.zensatro.zensatro.screens.meet.invite;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import pro.zensatro.zensatro.R;
import pro.zensatro.zensatro.screens.base.BaseActivity_ViewBinding;

public class NewMeetActivity_ViewBinding<T extends NewMeetActivity> extends BaseActivity_ViewBinding<T> {
  /**
   * The three clickable views are kept so unbind can remove their listeners.
   */
  private View view2131296338;
  private View view2131296659;
  private View view2131296322;

  @UiThread
  public NewMeetActivity_ViewBinding(final T target, View source) {
    // The base binding runs first, so shared fields such as the toolbar are bound before these.
    super(target, source);

    View view;
    target.userCaption = Utils.findRequiredViewAsType(source, R.id.user_caption, "field 'userCaption'", TextView.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.main_container, "field 'container'", FrameLayout.class);
    target.attendeeView = Utils.findRequiredViewAsType(source, R.id.attendee_name_view, "field 'attendeeView'", TextView.class);
    target.meetDateView = Utils.findRequiredViewAsType(source, R.id.meet_date, "field 'meetDateView'", TextView.class);
    target.commentView = Utils.findRequiredViewAsType(source, R.id.meet_comment, "field 'commentView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_send_meet, "field 'sendMeetBtn' and method 'onSendMeetBtnClick'");
    target.sendMeetBtn = Utils.castView(view, R.id.btn_send_meet, "field 'sendMeetBtn'", Button.class);
    view2131296338 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSendMeetBtnClick();
      }
    });
    // meet_date_view has only a click binding, separate from the meet_date text field bound above;
    // tapping it calls onTimeClick.
    view = Utils.findRequiredView(source, R.id.meet_date_view, "method 'onTimeClick'");
    view2131296659 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTimeClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.attendee_view, "method 'onAttendeeNameClick'");
    view2131296322 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAttendeeNameClick();
      }
    });
  }

  @Override
  public void unbind() {
    // target is copied before super.unbind, and the field resets below use that copy.
    T target = this.target;
    super.unbind();

    target.userCaption = null;
    target.container = null;
    target.attendeeView = null;
    target.meetDateView = null;
    target.commentView = null;
    target.sendMeetBtn = null;

    // Each listener is removed so the views no longer call into the activity.
    view2131296338.setOnClickListener(null);
    view2131296338 = null;
    view2131296659.setOnClickListener(null);
    view2131296659 = null;
    view2131296322.setOnClickListener(null);
    view2131296322 = null;
  }
}
