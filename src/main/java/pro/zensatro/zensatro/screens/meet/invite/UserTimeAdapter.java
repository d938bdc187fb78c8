/*
 * Lists time strings from a UserTime, highlights one selected position and reports taps to a
 * listener. setData only stores the data, while setSelectedTime looks up a time and refreshes the
 * list. A tap records its position and passes the time to the listener.
 */
package pro.zensatro.zensatro.screens.meet.invite;

import android.view.ViewGroup;

import pro.zensatro.zensatro.R;
import pro.zensatro.zensatro.models.content.meet.UserTime;
import pro.zensatro.zensatro.screens.base.adapters.BaseAdapter;

public class UserTimeAdapter extends BaseAdapter<UserTimeHolder> {
    private UserTime userTime;
    /**
     * -1 means nothing is selected, so no row matches it in onBindViewHolder.
     */
    private int selectedTimePosition = -1;
    private OnSpokesmanTimeChangeListener listener;

    public void setData(UserTime userTime) {
        this.userTime = userTime;
    }

    /**
     * Needs setData first; only the first equal string is selected, and an unknown time leaves the
     * previous selection in place.
     */
    public void setSelectedTime(String time) {
        for (int i = 0; i < userTime.getTime().size(); i++) {
            if (userTime.getTime().get(i).equals(time)) {
                selectedTimePosition = i;
                notifyDataSetChanged();

                break;
            }
        }
    }

    public void setListener(OnSpokesmanTimeChangeListener listener) {
        this.listener = listener;
    }

    @Override
    public UserTimeHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return UserTimeHolder.create(parent);
    }

    @Override
    public void onBindViewHolder(UserTimeHolder holder, final int position) {
        if (userTime != null) {
            final String time = userTime.getTime().get(position);

            holder.bind(time);
            // A tap changes the selection only when a listener is set, so without a listener taps
            // do nothing.
            holder.userTimeView.setOnClickListener(v -> {
                if (listener != null) {
                    selectedTimePosition = position;
                    listener.onSpokesmanTimeChange(time);
                }
            });

            if (position == selectedTimePosition) {
                holder.userTimeView.setBackgroundResource(R.color.time_picker_item_color_selected);
            } else {
                holder.userTimeView.setBackgroundResource(R.color.time_picker_item_color);
            }
        }
    }

    @Override
    public int getItemCount() {
        // Returns 0 when either the data or its list is null, so the list shows empty before
        // setData.
        if (userTime != null && userTime.getTime() != null) {
            return userTime.getTime().size();
        } else {
            return 0;
        }
    }

    public interface OnSpokesmanTimeChangeListener {
        void onSpokesmanTimeChange(String time);
    }
}
