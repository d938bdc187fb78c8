/*
 * Holds one item_user_time row. create inflates the row, the constructor looks up its text view
 * once, and bind only replaces that view's text.
 */
package pro.zensatro.zensatro.screens.meet.invite;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import pro.zensatro.zensatro.R;

/**
 * One free time slot in the slot grid.
 */
public class UserTimeHolder extends RecyclerView.ViewHolder {
    public TextView userTimeView;

    private UserTimeHolder(View itemView) {
        super(itemView);
        userTimeView = itemView.findViewById(R.id.user_time_view);
    }

    public static UserTimeHolder create(ViewGroup parent) {
        // attachToRoot is false because the RecyclerView attaches the row itself, while parent
        // still supplies the layout params.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_user_time, parent, false);
        return new UserTimeHolder(view);
    }

    public void bind(String time) {
        userTimeView.setText(time);
    }
}
