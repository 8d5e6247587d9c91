/*
 * Shows a screen with two drop-down spinners that share one list of plant names, whose first entry
 * serves as a hint rather than a real choice. One adapter renders that hint row gray and disabled,
 * and both spinners use it. Only the first spinner has a selection listener, which shows a short
 * toast naming the chosen plant.
 */
package sketch.digital_age_expo;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class edit_tride_stand extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_tride_stand);

        Spinner spinner = (Spinner) findViewById(R.id.spinner);
        Spinner spinner1 = (Spinner) findViewById(R.id.spinner1);

        String[] plants = new String[]{
                "Select an item...",
                "California sycamore",
                "Mountain mahogany",
                "Butterfly weed",
                "Carrot weed"
        };

        // Wrapping the array in an ArrayList gives the adapter a growable list instead of the
        // fixed-size view that Arrays.asList returns.
        final List<String> plantsList = new ArrayList<>(Arrays.asList(plants));
        final ArrayAdapter<String> spinnerArrayAdapter = new ArrayAdapter<String>(this, R.layout.spinner_item, plantsList){
            @Override
            public View getDropDownView(int position, View convertView, ViewGroup parent) {
                View view = super.getDropDownView(position, convertView, parent);
                TextView tv = (TextView) view;
                // Row views may be recycled through convertView, so every position sets its color
                // explicitly; otherwise a reused hint view would keep its gray text.
                if (position == 0) {
                    // Set the hint text color Gray
                    tv.setTextColor(Color.GRAY);
                }
                else {
                    tv.setTextColor(Color.BLACK);
                }
                return view;
            }

            @Override
            public boolean isEnabled(int position) {
                // Disabling position 0 keeps the hint row from being picked in the drop-down,
                // though the spinner still shows it at start.
                if (position == 0) {
                    return false;
                }
                else {
                    return true;
                }
            }
        };
        spinnerArrayAdapter.setDropDownViewResource(R.layout.spinner_item);
        spinner.setAdapter(spinnerArrayAdapter);
        // Both spinners share this adapter and its backing list, so they always offer the same
        // items.
        spinner1.setAdapter(spinnerArrayAdapter);

        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                String selectedItemText = (String) parent.getItemAtPosition(position);
                // The spinner reports its initial position 0 as a selection too, so the hint is
                // skipped and only real picks raise a toast.
                if (position > 0) {
                    Toast.makeText(getApplicationContext(), "Selected : " + selectedItemText, Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }
}
