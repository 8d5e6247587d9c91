/*
 * Android screen that, when created, only shows the activity_manage_photo layout, with no further
 * logic.
 */
package sketch.digital_age_expo;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class manage_photo extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Base activity setup must run before the content view is set.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_manage_photo);
    }
}
