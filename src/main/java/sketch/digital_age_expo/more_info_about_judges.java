/*
 * Shows one judge's profile: name, position, address, description and photo. Every value comes
 * from string extras on the intent that started the screen, and a back image closes it.
 */
package sketch.digital_age_expo;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;

import de.hdodenhof.circleimageview.CircleImageView;

public class more_info_about_judges extends AppCompatActivity {

    ImageView back_img;
    CircleImageView profile_image;
    TextView tv_name, tv_position, tv_address, tv_discription;
    String name, address, position, description, pro_image;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_more_info_about_judges);

        // Extras are read before the views are bound. A missing extra gives null, which setText
        // displays as empty text.
        Intent intent = getIntent();
        name = intent.getStringExtra("name");
        address = intent.getStringExtra("address");
        position = intent.getStringExtra("position");
        description = intent.getStringExtra("description");
        pro_image = intent.getStringExtra("pro_image");

        back_img = findViewById(R.id.back_img);
        profile_image = (CircleImageView) findViewById(R.id.profile_image);
        tv_name = findViewById(R.id.tv_name);
        tv_position = findViewById(R.id.tv_position);
        tv_address = findViewById(R.id.tv_address);
        tv_discription = findViewById(R.id.tv_discription);

        tv_name.setText(name);
        tv_position.setText(position);
        tv_address.setText(address);
        tv_discription.setText(description);
        // Glide treats the pro_image string as the image source and loads it asynchronously into
        // the circular view. Using the application context ties the request to the app's
        // lifecycle, not to this activity's.
        Glide.with(getApplicationContext())
                .load(pro_image)
                .into(profile_image);

        back_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // finish() drops this screen and returns to the caller without sending back a
                // result.
                finish();
            }
        });
    }
}
