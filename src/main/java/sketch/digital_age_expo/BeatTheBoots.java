/*
 * Shows the details of one session from string extras on the launching Intent. onCreate reads
 * every extra into a field first, then binds the layout's views and copies those fields into them,
 * so the extras must be present when the activity is created. The speaker photo is loaded from the
 * profile_pic value with Glide. Two click listeners send the user on: the back image opens the
 * agenda screen and the free-ticket text opens the ticket screen.
 */
package sketch.digital_age_expo;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.makeramen.roundedimageview.RoundedImageView;

public class BeatTheBoots extends AppCompatActivity {
    private RelativeLayout rlProposal, rlPosition, rlImageManageProposal, rlTextManageProposal;
    private LinearLayout LlProfile;
    private RoundedImageView imageView1;
    private ImageView backImg;
    private TextView tvImprove, tvTime, tvBy, tvDirectorname, tvCompany, tvGetFreeTicket, title_bar, tvDiscussion, tvDiscussionTopic, tvWhere, tvHall, tvDate, tvSpeaker, tvSpeakerProfile;
    String id;
    /**
     * Each field holds one Intent extra of the same key, read once in onCreate; getStringExtra
     * leaves it null when the caller did not supply that key.
     */
    String titles, start_time, end_time, speaker_name, business, positions, agenda_name, description, session_date, speaker_profile, profile_pic;

    ImageView back_img;


    private RelativeLayout mainLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_beat_the_boots);
        back_img = findViewById(R.id.back_img);
        // Opens a new Agenda activity instead of calling finish, so this screen stays on the back
        // stack beneath it.
        back_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getApplicationContext(), Agenda.class));
            }
        });
        Intent intent = getIntent();
        id = intent.getStringExtra("id");
        titles = intent.getStringExtra("titles");
        start_time = intent.getStringExtra("start_time");
        end_time = intent.getStringExtra("end_time");
        speaker_name = intent.getStringExtra("speaker_name");
        business = intent.getStringExtra("business");
        positions = intent.getStringExtra("positions");
        agenda_name = intent.getStringExtra("agenda_name");
        description = intent.getStringExtra("description");
        session_date = intent.getStringExtra("session_date");
        speaker_profile = intent.getStringExtra("speaker_profile");
        profile_pic = intent.getStringExtra("profile_pic");


        mainLayout = findViewById(R.id.main_layout);
        backImg = findViewById(R.id.back_img);
        LlProfile = findViewById(R.id.LlProfile);
        rlProposal = findViewById(R.id.rl_proposal);
        rlImageManageProposal = findViewById(R.id.rl_image_manage_proposal);
        imageView1 = findViewById(R.id.imageView1);
        rlTextManageProposal = findViewById(R.id.rl_text_manage_proposal);
        tvImprove = findViewById(R.id.tv_improve);
        tvTime = findViewById(R.id.tv_time);
        rlPosition = findViewById(R.id.rl_position);
        tvBy = findViewById(R.id.tv_by);
        title_bar = findViewById(R.id.title_bar);
        tvDirectorname = findViewById(R.id.tv_directorname);
        tvCompany = findViewById(R.id.tv_company);
        tvGetFreeTicket = findViewById(R.id.tvGetFreeTicket);
        tvDiscussion = findViewById(R.id.tv_Discussion);
        tvDiscussionTopic = findViewById(R.id.tv_DiscussionTopic);
        tvWhere = findViewById(R.id.tv_Where);
        tvHall = findViewById(R.id.tv_Hall);
        tvDate = findViewById(R.id.tv_Date);
        tvSpeaker = findViewById(R.id.tv_Speaker);
        tvSpeakerProfile = findViewById(R.id.tv_SpeakerProfile);

        // Glide loads the picture asynchronously into the rounded image view, showing the
        // blank-portrait drawable until the load completes.
        Glide.with(imageView1.getContext()).load(profile_pic).placeholder(R.drawable.com_facebook_profile_picture_blank_portrait).into(imageView1);
        tvImprove.setText(titles);
        // Joins the two times with a dash, so "10:00" and "11:00" become "10:00 - 11:00"; an
        // absent extra shows as the literal text "null" because of string concatenation.
        tvTime.setText(start_time + " - " + end_time);
        tvDirectorname.setText(speaker_name);
        // Puts the position before the business with one space, so "Director" and "Acme" read
        // "Director Acme".
        tvCompany.setText(positions + " " + business);
        tvDiscussionTopic.setText(description);
        tvHall.setText(agenda_name);
        tvDate.setText(session_date);
        tvSpeakerProfile.setText(speaker_profile);
        // The title appears in both the body heading and the title bar.
        title_bar.setText(titles);

        // Any tap on the free-ticket text opens the ticket screen with the application context and
        // passes no extras.
        tvGetFreeTicket.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getApplicationContext(), free_tickets.class));
            }
        });


    }
}
