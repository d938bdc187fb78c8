/*
 * Binds the activity's list, container and empty-state views from the inflated layout, after the
 * base activity binding has done its own setup, and sets them back to null on unbind.
 */
package pro.zensatro.zensatro.screens.meet.time;

import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import pro.zensatro.zensatro.R;
import pro.zensatro.zensatro.screens.base.BaseActivity_ViewBinding;

public class MeetTimeActivity_ViewBinding<T extends MeetTimeActivity> extends BaseActivity_ViewBinding<T> {
  @UiThread
  public MeetTimeActivity_ViewBinding(T target, View source) {
    // The base binding runs first, then the lookups below; each required view that is missing or
    // of the wrong type makes the lookup fail.
    super(target, source);

    target.listView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'listView'", RecyclerView.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.main_container, "field 'container'", FrameLayout.class);
    target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'emptyLayout'", NestedScrollView.class);
    target.emptyImage = Utils.findRequiredViewAsType(source, R.id.empty_image, "field 'emptyImage'", ImageView.class);
    target.emptyText = Utils.findRequiredViewAsType(source, R.id.empty_text, "field 'emptyText'", TextView.class);
  }

  @Override
  public void unbind() {
    // The target is read into a local before super.unbind(), so the fields below are cleared
    // through it without reading the inherited field again after the base unbind has run.
    T target = this.target;

    super.unbind();

    target.listView = null;
    target.container = null;
    target.emptyLayout = null;
    target.emptyImage = null;
    target.emptyText = null;
  }
}
