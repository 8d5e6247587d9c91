/*
 * Shows the guide screen and, when the back image is tapped, opens the VisitSubMenu screen.
 */
package sketch.digital_age_expo;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

public class ShowGuide extends AppCompatActivity {

    private ImageView backImg;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show_guide);
        backImg = findViewById(R.id.back_img);
        backImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This starts a new VisitSubMenu activity instead of calling finish(), so without
                // intent flags this guide screen stays on the back stack beneath it.
                Intent i = new Intent(ShowGuide.this, VisitSubMenu.class);
                startActivity(i);
            }
        });
    }
}
