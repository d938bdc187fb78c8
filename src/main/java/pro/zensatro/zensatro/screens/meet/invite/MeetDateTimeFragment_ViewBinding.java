/*
 * Wires MeetDateTimeFragment's four view fields to views found by id under the given root view,
 * and routes clicks on the create button to onCreateMeetDate; unbind clears the fields and the
 * click listener again.
 */
package pro.zensatro.zensatro.screens.meet.invite;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.NumberPicker;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import pro.zensatro.zensatro.R;

public class MeetDateTimeFragment_ViewBinding<T extends MeetDateTimeFragment> implements Unbinder {
  protected T target;

  /**
   * Keeps the create button so unbind can remove the listener it installed.
   */
  private View view2131296395;

  @UiThread
  public MeetDateTimeFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing from the layout or the view has another
    // type, so a layout mismatch fails at bind time.
    target.datePicker = Utils.findRequiredViewAsType(source, R.id.date_picker, "field 'datePicker'", NumberPicker.class);
    target.timeRecyclerView = Utils.findRequiredViewAsType(source, R.id.time_list, "field 'timeRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.create_meet, "field 'createMeetButton' and method 'onCreateMeetDate'");
    target.createMeetButton = Utils.castView(view, R.id.create_meet, "field 'createMeetButton'", Button.class);
    view2131296395 = view;
    // The debouncing listener drops repeated clicks that arrive before the earlier click has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCreateMeetDate();
      }
    });
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind fails here, because the end of the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.datePicker = null;
    target.timeRecyclerView = null;
    target.createMeetButton = null;
    target.emptyView = null;

    // The listener is removed so the button stops calling into a fragment whose views are gone.
    view2131296395.setOnClickListener(null);
    view2131296395 = null;

    this.target = null;
  }
}
