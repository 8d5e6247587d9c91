/*
 * Lists entries as rows of the my_event layout, showing each map's "business" value as the title.
 * Tapping a row's status view opens manage_event_dashbord, passing that row's "id" as an intent
 * extra. The id travels through the status view's tag rather than through adapter state, so each
 * click sends the id of the row the view is currently bound to.
 */
package sketch.digital_age_expo.Adapter;

import android.content.Context;
import android.content.Intent;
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
import sketch.digital_age_expo.manage_event_dashbord;

public class Adapter_my_sponsorship extends RecyclerView.Adapter<Adapter_my_sponsorship.Adapter_my_sponsorship_ViewHolder>{
    Context context;
    ArrayList<HashMap<String, String>> exhibitions;
    DisplayImageOptions defaultOptions;
    GlobalClass globalClass;
    LayoutInflater inflater;
    /**
     * Holds the id from the most recent bind only, not from the row a user taps.
     */
    String event_id;

    public Adapter_my_sponsorship(Context context, ArrayList<HashMap<String, String>> exhibitions) {
        this.context=context;
        this.exhibitions=exhibitions;
        Log.d("exhibition_data","inside");
        globalClass = (GlobalClass) context.getApplicationContext();
        inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }


    @Override
    public Adapter_my_sponsorship_ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.my_event, parent, false);
        return new Adapter_my_sponsorship_ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull Adapter_my_sponsorship_ViewHolder holder, int position) {

        // Overwritten on every bind. After binding rows 0 to 5 it holds row 5's id, which is why
        // the click handler reads the tag instead.
        event_id = exhibitions.get(position).get("id");
        String titlename=exhibitions.get(position).get("business");
        String id = exhibitions.get(position).get("id");
        holder.titles.setText(titlename);
        // The tag is reset on every bind, so a recycled view carries the id of its current row,
        // not its previous one.
        holder.status.setTag(event_id);
        // A new listener replaces the old one on each bind. The listener captures no position and
        // relies only on the clicked view's tag.
        holder.status.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent=new Intent(view.getContext(), manage_event_dashbord.class);

                Log.d("test12", "ganesh cm "+view.getTag());
                // String.valueOf turns a null tag, from a map without "id", into the literal
                // string "null" rather than failing.
                intent.putExtra("id", String.valueOf(view.getTag()));
                Log.d("tagg", "onClick: "+ view.getTag());
                // The activity is started from the view's own context, so the adapter's stored
                // context is not needed for navigation.
                view.getContext().startActivity(intent);

            }
        });


    }

    @Override
    public int getItemCount() {
        return exhibitions.size();
    }

    public class Adapter_my_sponsorship_ViewHolder extends RecyclerView.ViewHolder {
        TextView titles,status;

        public Adapter_my_sponsorship_ViewHolder(View itemView) {
            super(itemView);
            titles=itemView.findViewById(R.id.title1);
            status=itemView.findViewById(R.id.status);
        }
    }
}
