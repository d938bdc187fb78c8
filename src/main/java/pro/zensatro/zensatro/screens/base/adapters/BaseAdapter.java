package pro.zensatro.zensatro.screens.base.adapters;

import android.support.v7.widget.RecyclerView;

/**
 * Common parent of the app's RecyclerView adapters.
 */
public abstract class BaseAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
}
