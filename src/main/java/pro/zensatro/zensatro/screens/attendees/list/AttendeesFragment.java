/*
 * Shows a recycler list of the current event's attendees, loaded unfiltered through the attendee
 * repository when the view is created. The arguments set the mode once, in onCreateView. Each row
 * click goes through the adapter's listener back to onAttendeeClick, which either reports the
 * choice to the host activity or opens the profile. The adapter holds the last list it was given
 * and redraws every row on each update.
 */
package pro.zensatro.zensatro.screens.attendees.list;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.glide.transformations.CropCircleTransformation;

import pro.zensatro.zensatro.R;
import pro.zensatro.zensatro.config.Extras;
import pro.zensatro.zensatro.managers.AccessManager;
import pro.zensatro.zensatro.models.content.users.Attendee;
import pro.zensatro.zensatro.repository.RepositoryProvider;
import pro.zensatro.zensatro.screens.attendees.AttendeeActivity;
import pro.zensatro.zensatro.screens.base.adapters.BaseAdapter;
import pro.zensatro.zensatro.screens.base.fragments.BaseFragment;
import pro.zensatro.zensatro.support.utils.AvatarGenerator;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Lists the current event's attendees. With EXTRA_ONLY_CHOISE a tap hands the attendee to the
 * host, which must implement OnSelectAttendeeListener, and closes the list; otherwise a tap opens
 * the attendee's profile.
 */
public class AttendeesFragment extends BaseFragment {

    private AttendeesAdapter adapter;
    private boolean onlyChoice;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);

        Bundle args = getArguments();
        // With no arguments the flag is false, so taps open profiles.
        onlyChoice = args != null && args.getBoolean(Extras.EXTRA_ONLY_CHOISE);

        // Must be created before loadAttendees runs, because adapter::setData there binds to
        // whatever adapter the field holds at that moment.
        adapter = new AttendeesAdapter(this::onAttendeeClick);
        RecyclerView recyclerView = view.findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(adapter);

        loadAttendees();
        return view;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_attendees;
    }

    private void loadAttendees() {
        // A null query and company ask the repository for every attendee of the event, unfiltered.
        int eventId = AccessManager.getInstance().getCurrentEventId();
        // showLoading runs on the subscribing main thread before the request starts. doOnEach sits
        // after observeOn, so it runs on the main thread for the list, the completion and any
        // error alike, and the spinner is cleared however the load ends.
        compositeSubscription.add(RepositoryProvider.provideAttendeeRepository().getCachedList(eventId, null, null)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(this::showLoading)
                .doOnEach(notification -> hideLoading())
                .subscribe(adapter::setData, this::handleError));
    }

    private void onAttendeeClick(Attendee attendee) {
        if (onlyChoice) {
            ((OnSelectAttendeeListener) getActivity()).onAttendeeSelect(attendee);
            getActivity().onBackPressed();
        } else {
            AttendeeActivity.startActivity(getActivity(), attendee.getId());
        }
    }

    public interface OnSelectAttendeeListener {
        void onAttendeeSelect(Attendee attendee);
    }

    private interface OnAttendeeClickListener {
        void onAttendeeClick(Attendee attendee);
    }

    /**
     * Keeps a reference to the list it is given rather than a copy, and redraws all rows whenever
     * setData is called.
     */
    private static class AttendeesAdapter extends BaseAdapter<AttendeeHolder> {
        private final OnAttendeeClickListener listener;
        private List<Attendee> attendees = new ArrayList<>();

        AttendeesAdapter(OnAttendeeClickListener listener) {
            this.listener = listener;
        }

        void setData(List<Attendee> attendees) {
            // A null list is replaced by an empty one, so getItemCount and binding never see null.
            this.attendees = attendees != null ? attendees : new ArrayList<>();
            notifyDataSetChanged();
        }

        @Override
        public AttendeeHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_attendee, parent, false);
            return new AttendeeHolder(view);
        }

        @Override
        public void onBindViewHolder(AttendeeHolder holder, int position) {
            Attendee attendee = attendees.get(position);
            Context context = holder.itemView.getContext();

            holder.nameView.setText(attendee.getName());
            holder.companyView.setText(attendee.getCompany());
            // The generated avatar shows while the remote image loads. A new circle transform is
            // built on each bind from Glide's shared bitmap pool.
            Glide.with(context)
                    .load(attendee.getAvatar())
                    .centerCrop()
                    .placeholder(AvatarGenerator.getInstance().getAttendeeProfileAvatar(attendee))
                    .bitmapTransform(new CropCircleTransformation(Glide.get(context).getBitmapPool()))
                    .crossFade()
                    .into(holder.avatarView);
            // Set again on every bind, so a recycled row always reports the attendee it now shows.
            holder.itemView.setOnClickListener(v -> listener.onAttendeeClick(attendee));
        }

        @Override
        public int getItemCount() {
            return attendees.size();
        }
    }

    /**
     * Looks up its three views once, so binding does not call findViewById on every scroll.
     */
    private static class AttendeeHolder extends RecyclerView.ViewHolder {
        final ImageView avatarView;
        final TextView nameView;
        final TextView companyView;

        AttendeeHolder(View itemView) {
            super(itemView);
            avatarView = itemView.findViewById(R.id.user_avatar_view);
            nameView = itemView.findViewById(R.id.user_name_view);
            companyView = itemView.findViewById(R.id.user_company_view);
        }
    }
}
