/*
 * Shows one sponsor's detail page from values passed in the launching intent's string extras and
 * loads the logo with Glide. The extras are copied into fields in onCreate, and those fields then
 * set the text views and decide which optional parts appear. Empty values hide parts: an empty url
 * hides the website link, an empty email hides the send-email link, and an empty short description
 * hides the view01 block. The website and email click handlers read the same url and email fields
 * that set this visibility.
 */
package sketch.digital_age_expo;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.makeramen.roundedimageview.RoundedImageView;

public class SponsorsDetails extends AppCompatActivity {

    private RelativeLayout mainLayout;
    private ImageView backImg;
    private LinearLayout view01;
    private RelativeLayout rlProposal;
    private RelativeLayout rlImageManageProposal;
    private RoundedImageView ivLogo;
    private RelativeLayout rlTextManageProposal;
    private TextView tvTitle;
    private TextView tvCategory;
    private TextView tvSponsorshipType;
    private TextView tvWebsite;
    private TextView tvSendEmail;
    private TextView tvTitle2;
    private TextView tvAboutus;
    private TextView tvDescription;
    /**
     * Copied once from the intent extras in onCreate; url and email are also read later by the
     * click listeners.
     */
    String title, category, sponsorshipTypeName, logo, DescriptionShort, url, email;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sponsors_details);

        mainLayout = (RelativeLayout) findViewById(R.id.main_layout);
        view01 = (LinearLayout) findViewById(R.id.view01);
        backImg = (ImageView) findViewById(R.id.back_img);
        rlProposal = (RelativeLayout) findViewById(R.id.rl_proposal);
        rlImageManageProposal = (RelativeLayout) findViewById(R.id.rl_image_manage_proposal);
        ivLogo = (RoundedImageView) findViewById(R.id.iv_logo);
        rlTextManageProposal = (RelativeLayout) findViewById(R.id.rl_text_manage_proposal);
        tvTitle = (TextView) findViewById(R.id.tv_title);
        tvCategory = (TextView) findViewById(R.id.tv_category);
        tvSponsorshipType = (TextView) findViewById(R.id.tv_sponsorshipType);
        tvWebsite = (TextView) findViewById(R.id.tv_website);
        tvSendEmail = (TextView) findViewById(R.id.tv_sendEmail);
        tvTitle2 = (TextView) findViewById(R.id.tv_title2);
        tvAboutus = (TextView) findViewById(R.id.tv_aboutus);
        tvDescription = (TextView) findViewById(R.id.tv_description);


        // Each value is read by key with getStringExtra; url, email, category and DescriptionShort
        // are then compared with "" by calling equals on them, so the caller must put all of these
        // extras.
        Intent intent = getIntent();
        title = intent.getStringExtra("title");
        category = intent.getStringExtra("category");
        sponsorshipTypeName = intent.getStringExtra("sponsorshipTypeName");
        logo = intent.getStringExtra("logo");
        DescriptionShort = intent.getStringExtra("DescriptionShort");
        email = intent.getStringExtra("email");
        url = intent.getStringExtra("url");

        // Hiding the link with GONE also removes its space, and a hidden view gets no clicks, so
        // the listener below only acts for a non-empty url.
        if (url.equals("")){
            tvWebsite.setVisibility(View.GONE);
        }

        tvWebsite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if(!url.equals("")){

                    // ACTION_VIEW with the parsed Uri lets the system choose an app to open the
                    // address, for example a browser for an http link.
                    Uri uri = Uri.parse(url);
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    startActivity(intent);

                }

            }
        });

        backImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Opens a new OverviewScreen without calling finish(), so this detail screen stays
                // on the back stack beneath it.
                Intent intent = new Intent(SponsorsDetails.this, OverviewScreen.class);
                startActivity(intent);
            }
        });

        if (email.equals("")){
            tvSendEmail.setVisibility(View.GONE);
        }
        tvSendEmail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if(!email.equals("")){

                    // ACTION_SEND with type text/plain; EXTRA_EMAIL takes a String array of
                    // recipients, here just the sponsor's address, with an empty subject and body.
                    Intent intent = new Intent(Intent.ACTION_SEND);
                    intent.setType("text/plain");
                    intent.putExtra(Intent.EXTRA_EMAIL, new String[] { email });
                    intent.putExtra(Intent.EXTRA_SUBJECT, "");
                    intent.putExtra(Intent.EXTRA_TEXT, "");
                    // createChooser always shows an app picker titled "Sending Message" instead of
                    // going straight to a default app.
                    startActivity(Intent.createChooser(intent,"Sending Message"));

                }

            }
        });

        if (category.equals("")){

        }

        // An empty short description hides the whole view01 block, not just the description text.
        if (DescriptionShort.equals("")){
            view01.setVisibility(View.GONE);
        }

        // The title is shown in two places, the header and the second title view.
        tvTitle.setText(title);
        tvTitle2.setText(title);
        tvCategory.setText(category);
        tvSponsorshipType.setText(sponsorshipTypeName);
        tvDescription.setText(DescriptionShort);
        // Glide loads the logo string asynchronously into the rounded image view, taking its
        // request context from the view itself.
        Glide.with(ivLogo.getContext())
                .load(logo)
                .into(ivLogo);

    }
}
