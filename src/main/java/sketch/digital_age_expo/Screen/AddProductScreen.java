package sketch.digital_age_expo.Screen;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import sketch.digital_age_expo.R;

// Reached from PurchaseContext with the listing id (extra "id"); no server view of the app lists
// products, so it shows the listing it was opened for and goes back.
public class AddProductScreen extends AppCompatActivity {

    ImageView back_img;
    TextView tv_listing_id;
    String id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_product_screen);

        back_img = (ImageView) findViewById(R.id.back_img);
        tv_listing_id = (TextView) findViewById(R.id.tv_listing_id);

        id = getIntent().getStringExtra("id");
        tv_listing_id.setText("Listing: " + id);

        back_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
