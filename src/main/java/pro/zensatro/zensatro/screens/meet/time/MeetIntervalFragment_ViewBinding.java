/*
 * Connects the fragment's three NumberPicker fields to views in the inflated layout and releases
 * them again. The constructor looks up each id in the source view and assigns the cast result to
 * the matching field. unbind sets those fields and the target to null, so a second unbind call
 * throws IllegalStateException.
 */
package pro.zensatro.zensatro.screens.meet.time;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.NumberPicker;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pro.zensatro.zensatro.R;

public class MeetIntervalFragment_ViewBinding<T extends MeetIntervalFragment> implements Unbinder {
  protected T target;

  @UiThread
  public MeetIntervalFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.datePicker = Utils.findRequiredViewAsType(source, R.id.date_picker, "field 'datePicker'", NumberPicker.class);
    target.startTimePicker = Utils.findRequiredViewAsType(source, R.id.start_interval_picker, "field 'startTimePicker'", NumberPicker.class);
    target.endTimePicker = Utils.findRequiredViewAsType(source, R.id.end_interval_picker, "field 'endTimePicker'", NumberPicker.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.datePicker = null;
    target.startTimePicker = null;
    target.endTimePicker = null;

    this.target = null;
  }
}
