/*
 * Shows the franchise registration layout with a back arrow that closes the screen; it loads no
 * data and sends no request.
 */
package sketch.digital_age_expo;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

public class franchise_request_for_registration extends AppCompatActivity {
    ImageView back_img;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_franchise_request_for_registration);
        back_img = (ImageView) findViewById(R.id.back_img);

        back_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }
}
