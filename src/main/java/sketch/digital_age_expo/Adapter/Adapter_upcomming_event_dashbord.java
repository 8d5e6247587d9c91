/*
 * Lists the user's upcoming events on a dashboard, one row per event map, each with its title and
 * a status view that opens manage_event_dashbord for that event. The event id travels on the
 * status view's tag. onBindViewHolder writes the tag, and the click listener reads it back when
 * the view is tapped and passes it as the string extra id.
 */
package sketch.digital_age_expo.Adapter;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;

import java.util.ArrayList;
import java.util.HashMap;

import sketch.digital_age_expo.Controller.GlobalClass;
import sketch.digital_age_expo.R;
import sketch.digital_age_expo.manage_event_dashbord;

public class Adapter_upcomming_event_dashbord extends RecyclerView.Adapter<Adapter_upcomming_event_dashbord.upcomming_event_dash_viewholder> {
    DisplayImageOptions defaultOptions;
    String event_id;
    Context context;
    ArrayList<HashMap<String, String>> exhibitions;
    GlobalClass globalClass;
    LayoutInflater inflater;

    public class upcomming_event_dash_viewholder extends RecyclerView.ViewHolder {
        TextView status, titles;

        public upcomming_event_dash_viewholder(View view) {
            super(view);
            this.titles = (TextView) view.findViewById(R.id.title1);
            this.status = (TextView) view.findViewById(R.id.status);
        }
    }

    public Adapter_upcomming_event_dashbord(Context context, ArrayList<HashMap<String, String>> exhibitions) {
        this.context = context;
        this.exhibitions = exhibitions;
        Log.d("exhibition_data", "inside");
        this.globalClass = (GlobalClass) context.getApplicationContext();
        this.inflater = (LayoutInflater) context.getSystemService("layout_inflater");
    }

    public upcomming_event_dash_viewholder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new upcomming_event_dash_viewholder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.single_my_upcommingevent_dash, viewGroup, false));
    }

    public void onBindViewHolder(upcomming_event_dash_viewholder holder, int i) {
        // event_id ends up holding the id of the row bound last; the local id holds the same
        // value.
        this.event_id = this.exhibitions.get(i).get("id");
        String title = this.exhibitions.get(i).get("title");
        String id = this.exhibitions.get(i).get("id");
        holder.titles.setText(title);
        // Storing the id on the view lets the listener read the row's current id at click time,
        // even after the holder is recycled for another event.
        holder.status.setTag(this.event_id);
        holder.status.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                Intent intent = new Intent(view.getContext(), manage_event_dashbord.class);
                Log.d("test12", "jordan cm " + view.getTag());
                // String.valueOf turns the Object tag into text; a map with no id key leaves the
                // tag null and sends the literal string null.
                intent.putExtra("id", String.valueOf(view.getTag()));
                Log.d("tagg", "onClick: " + view.getTag());
                view.getContext().startActivity(intent);
            }
        });
    }

    public int getItemCount() {
        // Counts the caller's list directly, so changes to it need an adapter notification before
        // the rows reflect them.
        return this.exhibitions.size();
    }
}
