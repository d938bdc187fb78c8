/*
 * Reads the attendee id from the launch intent and loads that attendee through the repository off
 * the main thread. It then fills the profile views on the main thread. The invite button passes
 * the same id to NewMeetActivity, so it works even before the profile has loaded.
 */
package pro.zensatro.zensatro.screens.attendees;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import jp.wasabeef.glide.transformations.CropCircleTransformation;

import pro.zensatro.zensatro.R;
import pro.zensatro.zensatro.config.Extras;
import pro.zensatro.zensatro.models.content.users.Attendee;
import pro.zensatro.zensatro.repository.RepositoryProvider;
import pro.zensatro.zensatro.screens.base.BaseActivity;
import pro.zensatro.zensatro.screens.meet.invite.NewMeetActivity;
import pro.zensatro.zensatro.support.utils.AvatarGenerator;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * An attendee's profile: avatar, name, company and job, with a button to invite them to a meeting.
 */
public class AttendeeActivity extends BaseActivity {

    private int attendeeId;

    /**
     * Opens the screen with the id stored under the extra key that onCreate reads.
     */
    public static void startActivity(Context context, int attendeeId) {
        Intent intent = new Intent(context, AttendeeActivity.class);
        intent.putExtra(Extras.ExtrasAttendee.EXTRA_ATTENDEE_ID, attendeeId);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_attendee;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A missing extra gives 0, which is looked up like any other id. If no attendee has it,
        // the NoSuchElementException reaches handleError.
        attendeeId = getIntent().getIntExtra(Extras.ExtrasAttendee.EXTRA_ATTENDEE_ID, 0);
        findViewById(R.id.button_invite).setOnClickListener(v -> NewMeetActivity.startActivity(this, attendeeId));

        // A cache hit needs no network call. A miss fetches the whole attendee list on the io
        // scheduler before showAttendee runs.
        compositeSubscription.add(RepositoryProvider.provideAttendeeRepository().getCachedObject(attendeeId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::showAttendee, this::handleError));
    }

    private void showAttendee(Attendee attendee) {
        TextView nameView = findViewById(R.id.user_name_view);
        nameView.setText(attendee.getName());
        TextView companyView = findViewById(R.id.user_company_view);
        companyView.setText(attendee.getCompany());
        TextView jobView = findViewById(R.id.user_job_view);
        jobView.setText(attendee.getJobTitle());

        ImageView avatarView = findViewById(R.id.attendee_avatar);
        // The generated avatar fills the view while the remote image loads; the loaded image is
        // center-cropped and cut to a circle.
        Glide.with(this)
                .load(attendee.getAvatar())
                .centerCrop()
                .placeholder(AvatarGenerator.getInstance().getAttendeeProfileAvatar(attendee))
                .bitmapTransform(new CropCircleTransformation(Glide.get(this).getBitmapPool()))
                .crossFade()
                .into(avatarView);
    }
}
