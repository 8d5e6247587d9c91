package sketch.digital_age_expo.Controller;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

// The sliding panel (R.id.sliding1) that the event screens show and hide.
public class Sliding extends LinearLayout {

    public Sliding(Context context) {
        super(context);
    }

    public Sliding(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
