/*
 * Displays the nomination form layout. Its only code makes the back image close the screen.
 */
package sketch.digital_age_expo;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

public class nomination_form extends AppCompatActivity {

    ImageView back_img;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_nomination_form);

        back_img = findViewById(R.id.back_img);
        back_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing with finish() returns to whichever screen opened this one.
                finish();
            }
        });
    }
}
