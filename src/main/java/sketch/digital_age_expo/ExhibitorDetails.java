/*
 * Shows one exhibitor's profile from string extras on the launching Intent. onCreate binds the
 * views, reads the extras into fields, and fills the texts and the logo. Each optional link
 * (website, email, Facebook, Twitter, Instagram, LinkedIn) is hidden when its extra is empty;
 * otherwise a tap hands the value to another app through an Intent. The click listeners read the
 * same fields that onCreate filled, so those fields must be set before any listener can fire.
 */
package sketch.digital_age_expo;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.makeramen.roundedimageview.RoundedImageView;

public class ExhibitorDetails extends AppCompatActivity {
    private RelativeLayout mainLayout;
    private LinearLayout viewa;
    private ImageView backImg;
    private RelativeLayout rlProposal;
    private RelativeLayout rlImageManageProposal;
    private RoundedImageView ivLogo;
    private RelativeLayout rlTextManageProposal;
    private TextView tvTitle;
    private TextView tvCategory;
    /**
     * Business category and stand name from the extras, shown in the category and sponsorship-type
     * rows.
     */
    String category, sponsorshipTypeName;
    private TextView tvSponsorshipType;
    private TextView tvWebsite;
    private TextView tvSendEmail;
    private TextView tvTitle2;
    private TextView tvAboutus;
    private TextView tvDescription;
    private ImageView Facebook,twitters,insta,linkdin,youtubes;
    /**
     * Raw extra values; every value tested with equals("") below must be present in the Intent,
     * since equals is called on it directly.
     */
    String title,about_us,logo,DescriptionShort,business,facebook,instagram,twitter,youtube,website,email,linkedin_user_profile;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exhibitor_details);

        mainLayout = (RelativeLayout)findViewById( R.id.main_layout );
        viewa = (LinearLayout) findViewById(R.id.viewa);
        backImg = (ImageView)findViewById( R.id.back_img );
        rlProposal = (RelativeLayout)findViewById( R.id.rl_proposal );
        rlImageManageProposal = (RelativeLayout)findViewById( R.id.rl_image_manage_proposal );
        ivLogo = (RoundedImageView)findViewById( R.id.iv_logo );
        rlTextManageProposal = (RelativeLayout)findViewById( R.id.rl_text_manage_proposal );
        tvTitle = (TextView) findViewById( R.id.tv_title );
        tvCategory = (TextView) findViewById( R.id.tv_category );
        tvSponsorshipType = (TextView) findViewById( R.id.tv_sponsorshipType );
        tvWebsite = (TextView) findViewById( R.id.tv_website );
        tvSendEmail = (TextView) findViewById( R.id.tv_sendEmail );
        tvTitle2 = (TextView) findViewById( R.id.tv_title2 );
        tvAboutus = (TextView)findViewById(R.id.tv_aboutus);
        tvDescription = (TextView)findViewById(R.id.tv_description);
        Facebook=(ImageView)findViewById(R.id.Facebook);
        twitters=(ImageView)findViewById(R.id.twitter);
        insta=(ImageView)findViewById(R.id.insta);
        linkdin=(ImageView)findViewById(R.id.linkdin);

        // Every extra is read before any listener is attached or any emptiness test runs, because
        // those tests and handlers use these fields.
        Intent i=getIntent();
        title = i.getStringExtra("title");
        category = i.getStringExtra("businessCategory");
        sponsorshipTypeName = i.getStringExtra("standName");
        logo = i.getStringExtra("logo");
        about_us = i.getStringExtra("about_us");
        facebook = i.getStringExtra("facebook");
        twitter = i.getStringExtra("twitter");
        instagram = i.getStringExtra("instagram");
        youtube = i.getStringExtra("youtube");
        website = i.getStringExtra("website");
        email = i.getStringExtra("email");
        linkedin_user_profile = i.getStringExtra("linkedin_user_profile");


        backImg.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens OverviewScreen as a new activity without calling finish, so this screen
                // stays on the back stack beneath it.
                Intent i=new Intent(ExhibitorDetails.this,OverviewScreen.class);
                startActivity(i);
            }
        } );



        // An empty website hides its row up front; for example, with website "" the row is GONE
        // and cannot be tapped.
        if (website.equals("")){
            tvWebsite.setVisibility(View.GONE);
        }
        tvWebsite.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The handler repeats the emptiness test so that a blank value hides the row
                // instead of parsing an empty URI.
                if (website.equals("")){
                    tvWebsite.setVisibility(View.GONE);
                }else {
                    Log.d("detawillpass","onClick02: ");
                    // The string goes to Uri.parse unchanged, so the extra must already be a full
                    // address that a viewer app can open.
                    Uri uri = Uri.parse(website);
                    Intent intent = new Intent(Intent.ACTION_VIEW,uri);
                    startActivity(intent);
                }
            }
        } );



        if (email.equals("")){
            tvSendEmail.setVisibility(View.GONE);
        }
        tvSendEmail.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (email.equals("")){
                    tvSendEmail.setVisibility(View.GONE);
                    Log.d("detawillpass","onClick03: ");
                }else {
                    Log.d("detawillpass","onClick04: ");
                    // ACTION_SEND with type text/plain lets any app that accepts plain text be
                    // offered, not only mail clients.
                    Intent intent = new Intent(Intent.ACTION_SEND);
                    intent.setType("text/plain");
                    // EXTRA_EMAIL expects an array of addresses; the single exhibitor address is
                    // wrapped in a one-element array.
                    intent.putExtra(Intent.EXTRA_EMAIL, new String[]{email});
                    intent.putExtra(Intent.EXTRA_SUBJECT, "");
                    intent.putExtra(Intent.EXTRA_TEXT, "");
                    // Wrapping the Intent in createChooser shows the picker titled "Sending
                    // Message" each time, rather than reusing a default app.
                    startActivity(Intent.createChooser(intent, "Sending Message"));
                }
            }
        } );


        // With no about-us text, the heading and its container are hidden and a short toast tells
        // the user nothing is available.
        if (about_us.equals("")){
            viewa.setVisibility(View.GONE);
            tvAboutus.setVisibility(View.GONE);
            Toast.makeText(this, "no information available", Toast.LENGTH_SHORT).show();
        }
        // The description is set even when it is empty; it is the hidden container that keeps the
        // empty text from showing.
        tvDescription.setText(about_us);
        tvTitle.setText(title);
        // The same title fills both title views.
        tvTitle2.setText(title);


        if (category.equals("")){
            tvCategory.setVisibility(View.GONE);
        }
         // The category text is set even when the row has just been hidden; the hidden row is
         // simply not shown.
         tvCategory.setText(category);
        tvSponsorshipType.setText(sponsorshipTypeName);

        // Glide loads the logo address asynchronously into the rounded image and shows the blank
        // portrait placeholder until the load ends.
        Glide.with(ivLogo.getContext())
                .load(logo)
                .placeholder(R.drawable.com_facebook_profile_picture_blank_portrait)
                .into(ivLogo);

        // The four social icons below follow the same pattern: hide the icon when its extra is
        // empty, otherwise open the value with ACTION_VIEW on tap.
        if (facebook.equals("")){
            Facebook.setVisibility(View.GONE);
        }
        Facebook.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (facebook.equals("")){
                    Facebook.setVisibility(View.GONE);
                }else {
                    Uri uri = Uri.parse(facebook);
                    Intent intent = new Intent(Intent.ACTION_VIEW,uri);
                    startActivity(intent);
                }
            }
        } );


        if (twitter.equals("")){
            twitters.setVisibility(View.GONE);
        }
        twitters.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (twitter.equals("")){
                    twitters.setVisibility(View.GONE);
                }else {
                    Uri uri = Uri.parse(twitter);
                    Intent intent = new Intent(Intent.ACTION_VIEW,uri);
                    startActivity(intent);
                }
            }
        } );



        if (instagram.equals("")){
            insta.setVisibility(View.GONE);
        }
        insta.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (instagram.equals("")){
                    insta.setVisibility(View.GONE);
                }else {
                    Uri uri = Uri.parse(instagram);
                    Intent intent = new Intent(Intent.ACTION_VIEW,uri);
                    startActivity(intent);
                }
            }
        } );

        if (linkedin_user_profile.equals("")){
            linkdin.setVisibility(View.GONE);
        }
        linkdin.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (linkedin_user_profile.equals("")){
                    linkdin.setVisibility(View.GONE);
                }else {
                    Uri uri = Uri.parse(linkedin_user_profile);
                    Intent intent = new Intent(Intent.ACTION_VIEW,uri);
                    startActivity(intent);
                }
            }
        } );
    }
}
