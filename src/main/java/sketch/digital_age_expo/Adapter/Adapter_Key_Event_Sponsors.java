/*
 * Reuses the sponsor adapter for key_event items, which compiles only because key_event is a
 * subtype of Viewsponsoship.
 */
package sketch.digital_age_expo.Adapter;

import android.content.Context;

import java.util.ArrayList;

import sketch.digital_age_expo.model.key_event;

// Lists sponsors as Adapter_view_sponsership does.
public class Adapter_Key_Event_Sponsors extends Adapter_view_sponsership {

    public Adapter_Key_Event_Sponsors(ArrayList<key_event> arrayList, Context context) {
        super(arrayList, context);
    }
}
