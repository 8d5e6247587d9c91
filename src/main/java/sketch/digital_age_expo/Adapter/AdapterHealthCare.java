/*
 * A check-box list that behaves exactly as AdpaterAll, passing context and rows straight through.
 */
package sketch.digital_age_expo.Adapter;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;

public class AdapterHealthCare extends AdpaterAll {
    public AdapterHealthCare(Context context, ArrayList<HashMap<String, String>> data) { super(context, data); }
}
