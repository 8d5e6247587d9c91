/*
 * Presents a list of eight tappable rows, each opening its own screen, and routes backward
 * navigation to one of two dashboards. onCreate binds the layout, looks up every row together with
 * its icon, divider and arrow views, and attaches a click listener to each row layout and to the
 * back image. Every row listener starts its target activity and then finishes this one, so this
 * menu is not left underneath the new screen. The back image and the system back key share one
 * rule: the login_status flag on the application object decides between the logged-out and the
 * logged-in dashboard.
 */
package sketch.digital_age_expo;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import sketch.digital_age_expo.Controller.GlobalClass;
import sketch.digital_age_expo.Screen.DashboardScreenLogin;
import sketch.digital_age_expo.Screen.DashboardScreenWithoutLogin;

public class ConnectSubMenu extends AppCompatActivity {

    /**
     * Back arrow in the header; its click routes exactly like the system back key.
     */
    private ImageView backImg;

    /**
     * Application object cast in onCreate; both back paths read its login_status flag.
     */
    GlobalClass globalClass;

    /**
     * Each menu entry is a group of four views: the tappable row layout, its icon, a divider view
     * and an arrow image. Only the row layouts receive click listeners; the icon, divider and
     * arrow views are only looked up in onCreate.
     */
    private RelativeLayout rlBecomeasupporter;
    private ImageView ivBecomeasupporter;
    private View view01;
    private ImageView ivBecomeasupporterarrow;
    private RelativeLayout rlAdvertisewithus;
    private ImageView ivAdvertisewithus;
    private View view02;
    private ImageView ivAdvertisewithusarrow;
    private RelativeLayout rlNews;
    private ImageView ivNews;
    private View view03;
    private ImageView ivNewsarrow;
    private RelativeLayout rlBlogs;
    private ImageView ivBlogs;
    private View view04;
    private ImageView ivBlogsarrow;
    private RelativeLayout rlNewsletter;
    private ImageView ivNewsletter;
    private View view05;
    private ImageView ivNewsletterarrow;
    private RelativeLayout rlShowguide;
    private ImageView ivShowguide;
    private View view06;
    private ImageView ivShowguidearrow;
    private RelativeLayout rlGallery;
    private ImageView ivGallery;
    private View view07;
    private ImageView ivGalleryarrow;
    private RelativeLayout rlKnowledgecenter;
    private ImageView ivKnowledgecenter;
    private View view08;
    private ImageView ivKnowledgecenterarrow;

    /**
     * Replaces the default pop, so back always lands on a dashboard and finishes this menu,
     * whichever screen opened it. A false login_status picks the logged-out dashboard and true
     * picks the logged-in one.
     */
    @Override
    public void onBackPressed() {

       if (globalClass.login_status.equals(false))
        {
            startActivity(new Intent(ConnectSubMenu.this, DashboardScreenWithoutLogin.class));
            finish();
        }
        else
       {
           startActivity(new Intent(ConnectSubMenu.this, DashboardScreenLogin.class));
           finish();
       }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_connect_sub_menu);

        // The cast holds only if the running Application instance is a GlobalClass, and it must
        // happen here because both back paths read login_status from it.
        globalClass = ((GlobalClass) getApplicationContext());

        backImg=(ImageView)findViewById(R.id.back_img);

        // Lookups must follow setContentView; before the layout is inflated, findViewById returns
        // null.
        rlBecomeasupporter = (RelativeLayout) findViewById(R.id.rl_becomeasupporter);
        ivBecomeasupporter = (ImageView) findViewById(R.id.iv_becomeasupporter);
        view01 = (View) findViewById(R.id.view01);
        ivBecomeasupporterarrow = (ImageView) findViewById(R.id.iv_becomeasupporterarrow);
        rlAdvertisewithus = (RelativeLayout) findViewById(R.id.rl_advertisewithus);
        ivAdvertisewithus = (ImageView) findViewById(R.id.iv_advertisewithus);
        view02 = (View) findViewById(R.id.view02);
        ivAdvertisewithusarrow = (ImageView) findViewById(R.id.iv_advertisewithusarrow);
        rlNews = (RelativeLayout) findViewById(R.id.rl_news);
        ivNews = (ImageView) findViewById(R.id.iv_news);
        view03 = (View) findViewById(R.id.view03);
        ivNewsarrow = (ImageView) findViewById(R.id.iv_newsarrow);
        rlBlogs = (RelativeLayout) findViewById(R.id.rl_blogs);
        ivBlogs = (ImageView) findViewById(R.id.iv_blogs);
        view04 = (View) findViewById(R.id.view04);
        ivBlogsarrow = (ImageView) findViewById(R.id.iv_blogsarrow);
        rlNewsletter = (RelativeLayout) findViewById(R.id.rl_newsletter);
        ivNewsletter = (ImageView) findViewById(R.id.iv_newsletter);
        view05 = (View) findViewById(R.id.view05);
        ivNewsletterarrow = (ImageView) findViewById(R.id.iv_newsletterarrow);
        rlShowguide = (RelativeLayout) findViewById(R.id.rl_showguide);
        ivShowguide = (ImageView) findViewById(R.id.iv_showguide);
        view06 = (View) findViewById(R.id.view06);
        ivShowguidearrow = (ImageView) findViewById(R.id.iv_showguidearrow);
        rlGallery = (RelativeLayout) findViewById(R.id.rl_gallery);
        ivGallery = (ImageView) findViewById(R.id.iv_gallery);
        view07 = (View) findViewById(R.id.view07);
        ivGalleryarrow = (ImageView) findViewById(R.id.iv_galleryarrow);
        rlKnowledgecenter = (RelativeLayout) findViewById(R.id.rl_knowledgecenter);
        ivKnowledgecenter = (ImageView) findViewById(R.id.iv_knowledgecenter);
        view08 = (View) findViewById(R.id.view08);
        ivKnowledgecenterarrow = (ImageView) findViewById(R.id.iv_knowledgecenterarrow);

        // Uses the same routing as onBackPressed, so the on-screen arrow and the system back key
        // land on the same dashboard.
        backImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (globalClass.login_status.equals(false)) {
                    Intent intent = new Intent(ConnectSubMenu.this, DashboardScreenWithoutLogin.class);
                    startActivity(intent);
                    finish();
                } else {
                    Intent intent = new Intent(ConnectSubMenu.this, DashboardScreenLogin.class);
                    startActivity(intent);
                    finish();
                }
            }

        });

        // Each row handler below follows one pattern: start the target screen, then call finish()
        // so this menu leaves the back stack. Listener order has no effect, because each row owns
        // its own listener.
        rlBecomeasupporter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent intent = new Intent(ConnectSubMenu.this, BecomeASupporter.class);
                startActivity(intent);
                // Since this menu is finished, pressing back in the opened screen cannot fall back
                // here unless that screen starts this menu again.
                finish();
            }
        });

        rlAdvertisewithus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent intent = new Intent(ConnectSubMenu.this, AdvertiseWithUs.class);
                startActivity(intent);
                finish();
            }
        });

        // Show guide is registered before news even though its views are declared later; only the
        // row-to-screen pairing matters.
        rlShowguide.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent intent = new Intent(ConnectSubMenu.this, ShowGuideConnect.class);
                startActivity(intent);
                finish();
            }
        });

        rlNews.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent intent = new Intent(ConnectSubMenu.this, News.class);
                startActivity(intent);
                finish();
            }
        });

        rlBlogs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent intent = new Intent(ConnectSubMenu.this, Blogs.class);
                startActivity(intent);
                finish();
            }
        });

        rlNewsletter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent intent = new Intent(ConnectSubMenu.this, Newsletter.class);
                startActivity(intent);
                finish();
            }
        });

        rlGallery.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent intent = new Intent(ConnectSubMenu.this, GalleryConnect.class);
                startActivity(intent);
                finish();
            }
        });

        rlKnowledgecenter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent intent = new Intent(ConnectSubMenu.this, KnowledgeCenter.class);
                startActivity(intent);
                finish();
            }
        });

    }
}
