/*
 * Feeds an ExpandableListView with groups of meetings, where each group holds a flat list of
 * UserMeeting children. Children with a date act as day headers and the rest are meeting rows.
 * Group headers show a title and an expand arrow, or a fixed message chosen by position when the
 * group is empty. Positions 0, 1 and 2 are taken to be the invited, accepted and rejected groups
 * in that order. Meeting rows combine the local time, a status line built from the status code and
 * the getIsMy flag, and the attendee's avatar, name, job and company. Expanding or collapsing a
 * group stores 1 or 0 in Hawk under a per-position key that the owning screen reads back.
 */
package pro.zensatro.zensatro.screens.meet.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.orhanobut.hawk.Hawk;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

import jp.wasabeef.glide.transformations.CropCircleTransformation;

import pro.zensatro.zensatro.R;
import pro.zensatro.zensatro.models.content.meet.Meeting;
import pro.zensatro.zensatro.models.content.meet.UserMeeting;
import pro.zensatro.zensatro.models.content.users.Attendee;
import pro.zensatro.zensatro.support.utils.AvatarGenerator;
import pro.zensatro.zensatro.support.utils.DateUtils;
import pro.zensatro.zensatro.support.widgets.TextDrawable;

public class MeetingsAdapter extends BaseExpandableListAdapter {
    private Context context;
    /**
     * Optional; while it is null, taps on meeting rows do nothing.
     */
    private OnMeetingClickListener listener;
    /**
     * The adapter keeps this list by reference and never edits it; each group's child list must be
     * non-null for getChildrenCount and getChild.
     */
    private List<MeetingListGroup> groups;

    public MeetingsAdapter(Context context, List<MeetingListGroup> groups) {
        this.context = context;
        this.groups = groups;
    }

    public void setListener(OnMeetingClickListener listener){
        this.listener = listener;
    }

    @Override
    public int getGroupCount() {
        return groups.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return groups.get(groupPosition).getUserMeetings().size();
    }

    @Override
    public MeetingListGroup getGroup(int groupPosition) {
        return groups.get(groupPosition);
    }

    @Override
    public UserMeeting getChild(int groupPosition, int childPosition) {
        return groups.get(groupPosition).getUserMeetings().get(childPosition);
    }

    /**
     * Ids are plain positions, so a group's id follows its index, not its content.
     */
    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    /**
     * Child ids repeat across groups: child 0 of every group has id 0.
     */
    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        // Header views are recycled, so each branch below must reset what a previous group may
        // have set on the view.
        if (convertView == null) {
            LayoutInflater inf = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inf.inflate(R.layout.meetings_group_view, null);
        }
        MeetingListGroup listGroup = getGroup(groupPosition);

        ImageView indicator = convertView.findViewById(R.id.indicator);
        if (isExpanded) {
            indicator.setImageResource(R.drawable.ic_gray_arrow_down);
        } else {
            indicator.setImageResource(R.drawable.ic_gray_arrow_up);
        }
        TextView groupTitleTextView = convertView.findViewById(R.id.textGroup);
        groupTitleTextView.setText(listGroup.getTitle());
        TextView emptyGroupTV = convertView.findViewById(R.id.empty_group_text);
        // A null or empty child list hides the arrow and shows a message chosen only by position;
        // only positions 0 to 2 get a message.
        if (groups.get(groupPosition).getUserMeetings() == null || groups.get(groupPosition).getUserMeetings().isEmpty())
        {
            indicator.setVisibility(View.GONE);

            if (groupPosition == 0 )//Приглашения
                emptyGroupTV.setText("Приглашений нет");
            if (groupPosition == 1)//Принятые встречи
                emptyGroupTV.setText("Встреч нет");

            if (groupPosition == 2)//Отклоненные встречи
                emptyGroupTV.setText("Отклоненных нет");
        } else {
            // A recycled header of an empty group gets its arrow back and loses that message.
            indicator.setVisibility(View.VISIBLE);
            emptyGroupTV.setText(null);
        }

        return convertView;
    }

    @Override
    public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild,
                             View convertView, ViewGroup parent) {
        // convertView is ignored: each call inflates a new row with whichever of the two layouts
        // the child needs, so nothing from an earlier row carries over.
        LayoutInflater inf = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View childView;
        final UserMeeting userMeeting = getChild(groupPosition, childPosition);
        // A non-null date marks a day header inserted by the fragment's grouping; such children
        // carry no meeting or attendee, so they must not reach the meeting branch.
        if (userMeeting.getDate() != null) {
            childView = inf.inflate(R.layout.meetings_child_date_view, null);

            TextView textView = childView.findViewById(R.id.date_view);
            Date date = DateUtils.getDefaultUtcDate(userMeeting.getDate());
            // If the date string cannot be parsed, the header keeps the layout's default text.
            if (date != null) {
                date = DateUtils.utcToLocal(date);
                textView.setText(DateUtils.formatFullDate(date));
            }
        } else {
            childView = inf.inflate(R.layout.meetings_child_view, null);

            final Meeting meeting = userMeeting.getMeeting();
            final Attendee attendee = userMeeting.getAttendee();
            View smallDivider = childView.findViewById(R.id.small_divider);
            View largeDivider = childView.findViewById(R.id.large_divider);
            List<UserMeeting> userMeetings = groups.get(groupPosition).getUserMeetings();
            // Before the next day header, the thin divider is hidden but keeps its space and the
            // thick one is shown; between meetings of the same day only the thin one shows.
            // Example: for the children header, A, B, header, C, row A gets a thin divider and row
            // B a thick one.
            if (childPosition + 1 < userMeetings.size()) {
                if (userMeetings.get(childPosition + 1).getDate() != null) {
                    smallDivider.setVisibility(View.INVISIBLE);
                    largeDivider.setVisibility(View.VISIBLE);
                } else {
                    smallDivider.setVisibility(View.VISIBLE);
                    largeDivider.setVisibility(View.GONE);
                }
            } else {
                // The final child of the group hides its thin divider, so the group ends without a
                // line.
                if (isLastChild) {
                    smallDivider.setVisibility(View.INVISIBLE);
                } else {
                    smallDivider.setVisibility(View.VISIBLE);
                }
                largeDivider.setVisibility(View.GONE);
            }

            LinearLayout meetButton = childView.findViewById(R.id.meeting_view);
            meetButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        // The meeting is read from userMeeting when the row is tapped; it is the
                        // same child that the local meeting came from.
                        listener.onMeetingClick(userMeeting.getMeeting());
                    }
                }
            });

            TextView timeView = childView.findViewById(R.id.meet_time_view);
            // If the time cannot be parsed, the time text stays blank and the highlight check is
            // skipped.
            Date date = DateUtils.getUtcDate(meeting.getMeetingTime());
            if (date != null) {
                date = DateUtils.utcToLocal(date);
                timeView.setText(DateUtils.formatTime(date));

                if (meeting.getMeetingStatus() == 1) {//Принятые встречи
                    // An accepted meeting is highlighted while the current time lies in the
                    // 20-minute window from its local start, both ends included: 3600000 / 3 =
                    // 1200000 ms. Example: a meeting starting at 14:00 stays highlighted through
                    // 14:20.
                    long startTime = date.getTime();
                    long endTime = date.getTime() + 3600000 / 3;
                    long currentTime = Calendar.getInstance().getTime().getTime();
                    if (startTime <= currentTime && currentTime <= endTime)
                        meetButton.setBackgroundColor(context.getResources().getColor(R.color.now_meeting_color));
                }
            }

            TextView statusView = childView.findViewById(R.id.meet_status_view);
            // Codes 4 and 1004 test getIsMy in opposite ways. Code 2 sets text only when getIsMy
            // is 1, and any code not listed leaves the layout's default text.
            switch (meeting.getMeetingStatus()) {
                case 0: {
                    if (meeting.getIsMy() == 0) {
                        statusView.setText("Подтвердите встречу");
                    } else {
                        statusView.setText("Ожидается ответ");
                    }
                    break;
                }
                case 4: {//меняется время
                    if (meeting.getIsMy() != 0) {
                        statusView.setText("Изменено время, подтвердите");
                    } else {
                        statusView.setText("Ожидается ответ");
                    }
                    break;
                }
                case 1: {
                    statusView.setText(meeting.getMeetingPlace());
                    break;
                }
                case 2: {//отклонена
                    if (meeting.getIsMy() == 1) {
                        statusView.setText("Приглашение отклонено");
                    }
                    break;
                }
                case 3: {//отклонена кем-то
                    statusView.setText("Встреча отклонена");
                    break;
                }
                case 1004: {//изменено время
                    if (meeting.getIsMy() == 0) {
                        statusView.setText("Изменено время, подтвердите");
                    } else {
                        statusView.setText("Ожидается ответ");
                    }
                    break;
                }
            }

            ImageView avatarView = childView.findViewById(R.id.user_avatar_view);
            // The generated avatar is shown while the image from getAvatar loads; the loaded
            // bitmap is center-cropped and then cut to a circle.
            TextDrawable placeholder = AvatarGenerator.getInstance().getAttendeeProfileAvatar(attendee);
            Glide.with(context)
                    .load(attendee.getAvatar())
                    .centerCrop()
                    .placeholder(placeholder)
                    .bitmapTransform(new CropCircleTransformation(Glide.get(context).getBitmapPool()))
                    .crossFade()
                    .into(avatarView);

            TextView nameView = childView.findViewById(R.id.user_name_view);
            nameView.setText(attendee.getName());

            TextView jobView = childView.findViewById(R.id.user_job_view);
            jobView.setText(attendee.getJobTitle());

            TextView companyView = childView.findViewById(R.id.user_company_view);
            companyView.setText(attendee.getCompany());
        }
        return childView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    @Override
    public void onGroupExpanded(int groupPosition) {
        super.onGroupExpanded(groupPosition);
        // The fragment reads keys 0 to 2 back to decide which groups start expanded.
        Hawk.put("MEETINGS_GROUP_ID_" + groupPosition, 1);

    }

    @Override
    public void onGroupCollapsed(int groupPosition) {
        super.onGroupCollapsed(groupPosition);
        // A stored 0 means the user closed the group, and the fragment treats it differently from
        // a key that is missing.
        Hawk.put("MEETINGS_GROUP_ID_" + groupPosition, 0);
    }

    /**
     * Receives the Meeting of the tapped row; header rows have no click handler and never call it.
     */
    public interface OnMeetingClickListener {
        void onMeetingClick(Meeting meeting);
    }
}
