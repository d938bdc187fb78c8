/*
 * Connects UserInviteActivity's annotated view fields and click methods to the views of its
 * layout, and undoes that link in unbind. The constructor looks up each view by id and fails with
 * the given description if a required view is missing. Views that carry click handlers are also
 * kept in private fields so that unbind can remove their listeners. Every click is sent through
 * DebouncingOnClickListener, so rapid repeated taps produce a single call to the activity method.
 */
package pro.zensatro.zensatro.screens.meet.invite;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import pro.zensatro.zensatro.R;
import pro.zensatro.zensatro.screens.base.BaseActivity_ViewBinding;

/**
 * The type parameter lets a subclass of UserInviteActivity reuse these bindings, and the base
 * binding handles the fields declared in BaseActivity.
 */
public class UserInviteActivity_ViewBinding<T extends UserInviteActivity> extends BaseActivity_ViewBinding<T> {
  /**
   * Each of these fields holds one view that has a click listener, so unbind can detach the
   * listener without another lookup.
   */
  private View rejectMeetingView;
  private View rejectMyInviteView;
  private View writeChatView;
  private View attendeeView;
  private View setNewTimeView;
  private View acceptView;
  private View rejectInviteView;

  /**
   * Must run on the UI thread because it reads views and attaches listeners; source is the root to
   * search, and target receives the fields.
   */
  @UiThread
  public UserInviteActivity_ViewBinding(final T target, View source) {
    super(target, source);

    // findRequiredViewAsType both finds the view and checks its class, so an id bound to the wrong
    // widget type fails here instead of at first use.
    target.container = Utils.findRequiredViewAsType(source, R.id.main_container, "field 'container'", FrameLayout.class);
    target.buttonsView = Utils.findRequiredViewAsType(source, R.id.buttons_view, "field 'buttonsView'", LinearLayout.class);
    target.dateView = Utils.findRequiredViewAsType(source, R.id.invite_date, "field 'dateView'", TextView.class);
    target.placeView = Utils.findRequiredViewAsType(source, R.id.invite_place, "field 'placeView'", TextView.class);
    target.comment = Utils.findRequiredViewAsType(source, R.id.comment, "field 'comment'", TextView.class);
    target.userNameView = Utils.findRequiredViewAsType(source, R.id.user_name_view, "field 'userNameView'", TextView.class);
    target.userCompanyView = Utils.findRequiredViewAsType(source, R.id.user_company_view, "field 'userCompanyView'", TextView.class);
    target.userJobView = Utils.findRequiredViewAsType(source, R.id.user_job_view, "field 'userJobView'", TextView.class);
    // One local is reused for each clickable lookup; rejectMeetingBtn is both a field and a click
    // source, so it is found once and then cast.
    View view;
    view = Utils.findRequiredView(source, R.id.invite_action_reject_meeting, "field 'rejectMeetingBtn' and method 'onRejectMeetingBtnClick'");
    target.rejectMeetingBtn = Utils.castView(view, R.id.invite_action_reject_meeting, "field 'rejectMeetingBtn'", Button.class);
    rejectMeetingView = view;
    // The listener calls straight back into the activity's handler, and the debouncing base class
    // drops a second tap that arrives too soon.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRejectMeetingBtnClick();
      }
    });
    target.newTimeView = Utils.findRequiredViewAsType(source, R.id.new_time_view, "field 'newTimeView'", LinearLayout.class);
    target.commentView = Utils.findRequiredViewAsType(source, R.id.invite_comment, "field 'commentView'", EditText.class);
    target.avatarView = Utils.findRequiredViewAsType(source, R.id.attendee_avatar, "field 'avatarView'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.invite_action_reject_my_invite, "field 'rejectMyInviteBtn' and method 'onRejectMyInviteBtnClick'");
    target.rejectMyInviteBtn = Utils.castView(view, R.id.invite_action_reject_my_invite, "field 'rejectMyInviteBtn'", Button.class);
    rejectMyInviteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRejectMyInviteBtnClick();
      }
    });
    target.commentRootView = Utils.findRequiredViewAsType(source, R.id.comment_view, "field 'commentRootView'", LinearLayout.class);
    target.rejectCommentView = Utils.findRequiredViewAsType(source, R.id.reject_comment_view, "field 'rejectCommentView'", LinearLayout.class);
    target.rejectComment = Utils.findRequiredViewAsType(source, R.id.reject_comment, "field 'rejectComment'", TextView.class);
    target.chatView = Utils.findRequiredViewAsType(source, R.id.chat_view, "field 'chatView'", LinearLayout.class);
    target.onlineIndicatorView = Utils.findRequiredViewAsType(source, R.id.attendee_online_indicator, "field 'onlineIndicatorView'", TextView.class);
    // This id has a click handler but no field, so it is found without a type check and kept only
    // for unbind.
    view = Utils.findRequiredView(source, R.id.write_chat_view, "method 'onWriteToChatBtnClick'");
    writeChatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onWriteToChatBtnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.attendee_view, "method 'onUserClick'");
    attendeeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUserClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.set_new_time_view, "method 'onSetNewTimeBtnClick'");
    setNewTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSetNewTimeBtnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.invite_action_accept, "method 'onAcceptBtnClick'");
    acceptView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAcceptBtnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.invite_action_reject_invite, "method 'onRejectInviteBtnClick'");
    rejectInviteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRejectInviteBtnClick();
      }
    });
  }

  /**
   * Clears every reference taken in the constructor, so the activity no longer reaches views once
   * it is unbound.
   */
  @Override
  public void unbind() {
    // target is copied into a local before super.unbind() runs, so it is still available for
    // clearing the fields below.
    T target = this.target;
    super.unbind();

    target.container = null;
    target.buttonsView = null;
    target.dateView = null;
    target.placeView = null;
    target.comment = null;
    target.userNameView = null;
    target.userCompanyView = null;
    target.userJobView = null;
    target.rejectMeetingBtn = null;
    target.newTimeView = null;
    target.commentView = null;
    target.avatarView = null;
    target.rejectMyInviteBtn = null;
    target.commentRootView = null;
    target.rejectCommentView = null;
    target.rejectComment = null;
    target.chatView = null;
    target.onlineIndicatorView = null;

    // Listeners are removed before the references are dropped, so a view that outlives the binding
    // no longer calls back into the activity.
    rejectMeetingView.setOnClickListener(null);
    rejectMeetingView = null;
    rejectMyInviteView.setOnClickListener(null);
    rejectMyInviteView = null;
    writeChatView.setOnClickListener(null);
    writeChatView = null;
    attendeeView.setOnClickListener(null);
    attendeeView = null;
    setNewTimeView.setOnClickListener(null);
    setNewTimeView = null;
    acceptView.setOnClickListener(null);
    acceptView = null;
    rejectInviteView.setOnClickListener(null);
    rejectInviteView = null;
  }
}
