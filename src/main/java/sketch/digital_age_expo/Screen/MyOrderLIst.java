package sketch.digital_age_expo.Screen;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import sketch.digital_age_expo.R;

// Reached from SubmitDetailsForm once the requirement form is sent (extra "id"); no server view of
// the app lists orders, so it shows the id it was opened with and goes back.
public class MyOrderLIst extends AppCompatActivity {

    ImageView back_img;
    TextView tv_order_id;
    String id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_order_list);

        back_img = (ImageView) findViewById(R.id.back_img);
        tv_order_id = (TextView) findViewById(R.id.tv_order_id);

        id = getIntent().getStringExtra("id");
        tv_order_id.setText("Order: " + id);

        back_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
