/*
 * Shows a profile screen where two text views act as links: tapping the listing view opens
 * Listing_details and tapping the advert view opens book_advart. Both click listeners are set up
 * in onCreate, and neither passes data to the screen it opens.
 */
package sketch.digital_age_expo;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

public class my_show_profile extends AppCompatActivity {
    TextView  Book_advert;
    TextView  listing_list;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_show_profile);
        // These lookups must come after setContentView, because findViewById searches the inflated
        // layout and would otherwise return null.
        listing_list=findViewById(R.id.listing_list);
        Book_advert=findViewById(R.id.Book_advert);

        listing_list.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(my_show_profile.this,Listing_details.class);
                        // The current screen stays on the back stack, so pressing back returns
                        // here.
                        startActivity(intent);

            }
        });

        Book_advert.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(my_show_profile.this,book_advart.class);
                startActivity(intent);

            }
        });
    }

}
