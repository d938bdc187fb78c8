/*
 * Connects MeetingsFragment's bound list field and its click method to the inflated layout. The
 * constructor looks up the list view and the interval button, failing if either is missing, and
 * forwards debounced clicks to onIntervalBtnClick. unbind releases both views and may run only
 * once.
 */
package pro.zensatro.zensatro.screens.meet.list;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ExpandableListView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import pro.zensatro.zensatro.R;

public class MeetingsFragment_ViewBinding<T extends MeetingsFragment> implements Unbinder {
    protected T target;

    private View intervalBtn;

    @UiThread
    public MeetingsFragment_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        target.listView = Utils.findRequiredViewAsType(source, R.id.expandable_list_view, "field 'listView'", ExpandableListView.class);
        view = Utils.findRequiredView(source, R.id.interval_btn, "method 'onIntervalBtnClick'");
        intervalBtn = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onIntervalBtnClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second call throws, because target was cleared by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");


        target.listView = null;

        // Removing the listener drops the button's reference to the fragment through the click
        // handler.
        intervalBtn.setOnClickListener(null);
        intervalBtn = null;


        this.target = null;
    }
}
