/*
 * Shows the activity_manage_my_team layout with one behaviour wired in code: tapping the back
 * image closes this screen and returns to whichever screen started it.
 */
package sketch.digital_age_expo;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

public class Manage_My_Team extends AppCompatActivity {
    ImageView back_img;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_manage_my_team);
        back_img = (ImageView) findViewById(R.id.back_img);

        back_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // finish() only pops this screen; no other activity is started, so the previous
                // one in the stack shows again.
                finish();
            }
        });
    }
}
