/*
 * Serves as the exhibitor menu, which routes each tapped row to its own screen. The hardware back
 * key and the on-screen back image both start HomeScreen and finish this activity. Rows for
 * booking, requests, reasons to exhibit, packages, the guide, platform details and the exhibitor
 * list also finish this activity when they open their screen, so back from there does not return
 * here. The exhibitor login row is the exception: it leaves this menu on the stack.
 */
package sketch.digital_age_expo;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import sketch.digital_age_expo.Controller.GlobalClass;
import sketch.digital_age_expo.Screen.HomeScreen;

public class ExhibitorSubMenu extends AppCompatActivity {

    private RelativeLayout rlBookastand;
    private ImageView ivBookastand;
    private ImageView ivBookastandarrow;
    private RelativeLayout rlRequesttoexhibit;
    private ImageView ivRequesttoexhibit;
    private ImageView ivRequesttoexhibitarrow;
    private RelativeLayout rlWhyexhibit;
    private ImageView ivWhyexhibit;
    private ImageView ivWhyexhibitarrow;
    private RelativeLayout rlStandandpackages;
    private ImageView ivStandandpackages;
    private ImageView ivStandandpackagesarrow;
    private RelativeLayout rlExhibitorguide;
    private ImageView ivExhibitorguide;
    private ImageView ivExhibitorguidearrow;
    private RelativeLayout rlPlatformdetails;
    private ImageView ivPlatformdetails;
    private ImageView ivPlatformdetailsarrow;
    private RelativeLayout rlExhibitorlogin;
    private ImageView ivExhibitorlogin;
    private ImageView ivExhibitorloginarrow;
    private RelativeLayout rlOurexhibitors;
    private ImageView ivOurexhibitors;
    private ImageView ivOurexhibitorsarrow;
    private ImageView backImg;

    /**
     * The application object, cast in onCreate; onBackPressed and the back image read login_status
     * from it, so it must be set before either runs.
     */
    GlobalClass globalClass;
    @Override
    public void onBackPressed() {
        // login_status is a Boolean object compared with equals(false), so it must be non-null;
        // whichever value it holds, HomeScreen is started and this activity is finished.
        if (globalClass.login_status.equals(false)){
            Intent intent = new Intent(ExhibitorSubMenu.this, HomeScreen.class);
            startActivity(intent);
            finish();
        }else {
            Intent intent = new Intent(ExhibitorSubMenu.this, HomeScreen.class);
            startActivity(intent);
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exhibitor_sub_menu);

        rlBookastand = (RelativeLayout)findViewById( R.id.rl_bookastand );
        ivBookastand = (ImageView)findViewById( R.id.iv_bookastand );
        ivBookastandarrow = (ImageView)findViewById( R.id.iv_bookastandarrow );
        rlRequesttoexhibit = (RelativeLayout)findViewById( R.id.rl_requesttoexhibit );
        ivRequesttoexhibit = (ImageView)findViewById( R.id.iv_requesttoexhibit );
        ivRequesttoexhibitarrow = (ImageView)findViewById( R.id.iv_requesttoexhibitarrow );
        rlWhyexhibit = (RelativeLayout)findViewById( R.id.rl_whyexhibit );
        ivWhyexhibit = (ImageView)findViewById( R.id.iv_whyexhibit );
        ivWhyexhibitarrow = (ImageView)findViewById( R.id.iv_whyexhibitarrow );
        rlStandandpackages = (RelativeLayout)findViewById( R.id.rl_standandpackages );
        ivStandandpackages = (ImageView)findViewById( R.id.iv_standandpackages );
        ivStandandpackagesarrow = (ImageView)findViewById( R.id.iv_standandpackagesarrow );
        rlExhibitorguide = (RelativeLayout)findViewById( R.id.rl_exhibitorguide );
        ivExhibitorguide = (ImageView)findViewById( R.id.iv_exhibitorguide );
        ivExhibitorguidearrow = (ImageView)findViewById( R.id.iv_exhibitorguidearrow );
        rlPlatformdetails = (RelativeLayout)findViewById( R.id.rl_platformdetails );
        ivPlatformdetails = (ImageView)findViewById( R.id.iv_platformdetails );
        ivPlatformdetailsarrow = (ImageView)findViewById( R.id.iv_platformdetailsarrow );
        rlExhibitorlogin = (RelativeLayout)findViewById( R.id.rl_exhibitorlogin );
        ivExhibitorlogin = (ImageView)findViewById( R.id.iv_exhibitorlogin );
        ivExhibitorloginarrow = (ImageView)findViewById( R.id.iv_exhibitorloginarrow );
        rlOurexhibitors = (RelativeLayout)findViewById( R.id.rl_ourexhibitors );
        ivOurexhibitors = (ImageView)findViewById( R.id.iv_ourexhibitors );
        ivOurexhibitorsarrow = (ImageView)findViewById( R.id.iv_ourexhibitorsarrow );
        backImg = (ImageView)findViewById( R.id.back_img );

        // The cast succeeds only when the manifest declares GlobalClass as the application class;
        // otherwise it throws ClassCastException here.
        globalClass = ((GlobalClass) getApplicationContext());

        backImg.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Mirrors onBackPressed so that the on-screen back image and the system back key
                // lead to the same place.
                if (globalClass.login_status.equals(false)){
                    Intent intent = new Intent(ExhibitorSubMenu.this, HomeScreen.class);
                    startActivity(intent);
                    finish();
                }else {
                    Intent intent = new Intent(ExhibitorSubMenu.this, HomeScreen.class);
                    startActivity(intent);
                    finish();
                }
            }
        } );



        rlBookastand.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i =new Intent(ExhibitorSubMenu.this,book_stand.class);
                startActivity(i);
                // finish removes this menu from the stack, so leaving the booking screen does not
                // come back here.
                finish();
            }
        } );

        rlRequesttoexhibit.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i =new Intent(ExhibitorSubMenu.this,RequestToExhibit.class);
                startActivity(i);
                finish();
            }
        } );


        rlWhyexhibit.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i =new Intent(ExhibitorSubMenu.this,WhyExhibit.class);
                startActivity(i);
                finish();
            }
        } );

        rlStandandpackages.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i =new Intent(ExhibitorSubMenu.this,StandAndPackages.class);
                startActivity(i);
                finish();
            }
        } );

        rlExhibitorguide.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i =new Intent(ExhibitorSubMenu.this,ExhibitorGuide.class);
                startActivity(i);
                finish();
            }
        } );

        rlPlatformdetails.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i =new Intent(ExhibitorSubMenu.this,PlatformDetails.class);
                startActivity(i);
                finish();
            }
        } );

        rlExhibitorlogin.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i =new Intent(ExhibitorSubMenu.this,ExhibitorLogin.class);
                // Unlike the other rows, this one does not call finish, so back from
                // ExhibitorLogin returns to this menu.
                startActivity(i);
            }
        } );


        rlOurexhibitors.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i =new Intent(ExhibitorSubMenu.this,Ourexhibitors.class);
                startActivity(i);
                // As with the other rows, the menu is finished once Ourexhibitors starts.
                finish();
            }
        } );

    }
}
