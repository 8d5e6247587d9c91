/*
 * Shows the sponsor-now screen with two actions. A back image closes it, and a sponsorship-options
 * text opens the options screen.
 */
package sketch.digital_age_expo;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

public class spownser_now extends AppCompatActivity {

    ImageView back_img;
    TextView tv_sponsorship_options;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_spownser_now);

        back_img = findViewById(R.id.back_img);
        back_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // The text works as a link. It starts View_sponsorship_options on top of this activity,
        // which stays on the back stack, so pressing back there returns here.
        tv_sponsorship_options = findViewById(R.id.tv_sponsorship_options);
        tv_sponsorship_options.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(spownser_now.this, View_sponsorship_options.class);
                startActivity(intent);
            }
        });
    }
}
