/*
 * Fills visit rows from a list of maps, showing each map's "business" value and tagging the row's
 * status view with its "id". Rows are inflated from the my_events_visits layout and get no click
 * handling, so the tag is only useful to code that reads it from the view.
 */
package sketch.digital_age_expo.Adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;

import java.util.ArrayList;
import java.util.HashMap;

import sketch.digital_age_expo.Controller.GlobalClass;
import sketch.digital_age_expo.R;

public class Adapter_My_Event_Visits  extends RecyclerView.Adapter<Adapter_My_Event_Visits.eventvisitViewHolder> {


    DisplayImageOptions defaultOptions;
    /**
     * Overwritten on every bind, so it holds the id of whichever row was bound last, not of a
     * chosen or visible row.
     */
    String event_id;
    Context context;
    LayoutInflater inflater;
    GlobalClass globalClass;

    ArrayList<HashMap<String, String>> eventvisit;
    public Adapter_My_Event_Visits(Context context, ArrayList<HashMap<String, String>> eventvisit) {

        this.context=context;
        this.eventvisit = eventvisit;
        Log.d("eventvisit", "inside");

        // Throws ClassCastException unless the application object is a GlobalClass.
        globalClass = (GlobalClass) context.getApplicationContext();
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public eventvisitViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View myview= LayoutInflater.from(parent.getContext()).inflate(R.layout.my_events_visits,parent,false);


        return new eventvisitViewHolder(myview);
    }

    public class eventvisitViewHolder extends RecyclerView.ViewHolder {
        TextView title1;
        TextView statu;


        public eventvisitViewHolder(@NonNull View itemView) {
            super(itemView);

            // The title field is bound to the view with id visit, not title1.
            title1=(TextView)itemView.findViewById(R.id.visit);
            statu=(TextView)itemView.findViewById(R.id.status);

        }
    }

    @Override
    public void onBindViewHolder(@NonNull Adapter_My_Event_Visits.eventvisitViewHolder holder, int position) {

        event_id = eventvisit.get(position).get("id");
        String  title = eventvisit.get(position).get("business");
        String  status = eventvisit.get(position).get("id");

        holder.title1.setText(title);
        // Unlike event_id, the tag stays with this row's view, so it remains the per-row copy of
        // the id after the holder is recycled.
        holder.statu.setTag(event_id);
    }

    @Override
    public int getItemCount() {
        return eventvisit.size();
    }
}
