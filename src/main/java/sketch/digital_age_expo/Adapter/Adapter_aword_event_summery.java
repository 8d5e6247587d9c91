/*
 * Lists exhibition titles, taking each row's text from the "title" key of a map in the supplied
 * list and inflating rows from single_aword_event_summery. Only the title view is looked up in the
 * holder, and binding changes no other view.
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

public class Adapter_aword_event_summery extends RecyclerView.Adapter<Adapter_aword_event_summery.upcomming_event_dash_viewholder> {


    DisplayImageOptions defaultOptions;
    /**
     * Reassigned on every bind to that row's "id", so it reflects the last row bound, which during
     * scrolling may be off screen.
     */
    String event_id;
    Context context;
    LayoutInflater inflater;
    GlobalClass globalClass;

    ArrayList<HashMap<String, String>> exhibitions;
    public Adapter_aword_event_summery(Context context, ArrayList<HashMap<String, String>> exhibitions) {

        this.context=context;
        this.exhibitions = exhibitions;
        Log.d("exhibition_data", "inside");

        // Requires the application object to be a GlobalClass; otherwise this cast throws
        // ClassCastException.
        globalClass = (GlobalClass) context.getApplicationContext();
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public upcomming_event_dash_viewholder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View myview= LayoutInflater.from(parent.getContext()).inflate(R.layout.single_aword_event_summery,parent,false);


        return new upcomming_event_dash_viewholder(myview);
    }

    public class upcomming_event_dash_viewholder extends RecyclerView.ViewHolder {
        TextView titles;
        TextView status;


        public upcomming_event_dash_viewholder(@NonNull View itemView) {
            super(itemView);

            titles=(TextView)itemView.findViewById(R.id.title1);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull Adapter_aword_event_summery.upcomming_event_dash_viewholder holder, int position) {

        event_id = exhibitions.get(position).get("id");
        // Rows are looked up by adapter position, so the list order is the display order.
        String  title = exhibitions.get(position).get("title");
        holder.titles.setText(title);

    }

    @Override
    public int getItemCount() {
        // The row count is read straight from the caller's list, so it follows any change to that
        // list once the adapter is notified.
        return exhibitions.size();
    }
}
