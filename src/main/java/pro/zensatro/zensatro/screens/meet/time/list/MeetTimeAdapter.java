/*
 * Shows a flat list of IntervalAdapterData rows as plain text. A row whose interval is null
 * becomes a header, and any other row shows its interval as start – end. setData replaces the
 * whole list and the listener together and redraws every row. Both view types share one holder
 * class that only wraps the inflated view, so binding reads the TextView straight from itemView.
 */
package pro.zensatro.zensatro.screens.meet.time.list;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import pro.zensatro.zensatro.R;
import pro.zensatro.zensatro.models.content.meet.MeetingInterval;
import pro.zensatro.zensatro.screens.base.adapters.BaseAdapter;

/**
 * The user's intervals under day headers. A tap on an interval row goes to the listener.
 */
public class MeetTimeAdapter extends BaseAdapter<RecyclerView.ViewHolder> {

	private static final int TYPE_HEADER = 0;
	private static final int TYPE_INTERVAL = 1;

	private List<IntervalAdapterData> items = new ArrayList<>();
	private OnIntervalClickListener listener;

	public void setData(List<IntervalAdapterData> items, OnIntervalClickListener listener) {
		this.items = items;
		this.listener = listener;
		notifyDataSetChanged();
	}

	@Override
	public int getItemViewType(int position) {
		// The interval alone decides the type, so a row with both header and interval null still
		// counts as a header and shows null text.
		return items.get(position).getInterval() == null ? TYPE_HEADER : TYPE_INTERVAL;
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		int layout = viewType == TYPE_HEADER ? R.layout.item_interval_header : R.layout.item_interval;
		View view = LayoutInflater.from(parent.getContext()).inflate(layout, parent, false);
		return new TextHolder(view);
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		// This cast holds only while both layouts have a TextView as their root; any other root
		// throws ClassCastException here.
		TextView textView = (TextView) holder.itemView;
		IntervalAdapterData item = items.get(position);
		MeetingInterval interval = item.getInterval();
		if (interval == null) {
			textView.setText(item.getHeader());
			textView.setOnClickListener(null);
		} else {
			textView.setText(interval.getStartTime() + " – " + interval.getEndTime());
			// The lambda captures this row's interval but reads the listener field at click time,
			// so a listener passed by a later setData call is used without rebinding.
			textView.setOnClickListener(v -> {
				if (listener != null) {
					listener.onIntervalClick(interval);
				}
			});
		}
	}

	@Override
	public int getItemCount() {
		return items.size();
	}

	public interface OnIntervalClickListener {
		void onIntervalClick(MeetingInterval interval);
	}

	/**
	 * Both row layouts are a single TextView.
	 */
	private static class TextHolder extends RecyclerView.ViewHolder {
		TextHolder(View itemView) {
			super(itemView);
		}
	}
}
