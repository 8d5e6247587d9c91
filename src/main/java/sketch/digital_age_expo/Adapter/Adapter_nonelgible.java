/*
 * Shows a list of string maps in a RecyclerView using the single_aword_event_summery layout. Each
 * row displays only the map's "name" value in its title1 view. The constructor stores the caller's
 * list directly, so the row count tracks that list's size.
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

public class Adapter_nonelgible extends RecyclerView.Adapter<Adapter_nonelgible.manage_application_viewholder> {

    Context context;
    ArrayList<HashMap<String, String>> exhibitions;
    DisplayImageOptions defaultOptions;
    GlobalClass globalClass;
    LayoutInflater inflater;
    String event_id;

    /**
     * Whatever context is passed in, GlobalClass is taken from its application context, and the
     * cast fails if the application is of another class.
     */
    public Adapter_nonelgible(Context applicationContext, ArrayList<HashMap<String, String>> exhibitions) {

        this.context=applicationContext;
        this.exhibitions=exhibitions;
        Log.d("exhibition_data","inside");
        globalClass = (GlobalClass) context.getApplicationContext();
        inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @NonNull
    @Override
    public manage_application_viewholder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated against the parent without attaching, leaving attachment to RecyclerView.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.single_aword_event_summery, parent, false);
        return new manage_application_viewholder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final manage_application_viewholder holder, final int position) {
        // The field ends up holding the id of whichever row was bound last, for example the lowest
        // visible row after a downward scroll.
        event_id = exhibitions.get(position).get("id");
        String  exi_name= exhibitions.get(position).get("name");
        // A map without "name" yields null here.
        holder.titles.setText(exi_name);
    }

    @Override
    public int getItemCount() {
        return exhibitions.size();
    }

    public class manage_application_viewholder extends RecyclerView.ViewHolder {
        /**
         * Only titles is looked up in the constructor below, so status is null in every holder.
         */
        TextView titles,status;

        public manage_application_viewholder(View itemView) {
            super(itemView);

            titles=itemView.findViewById(R.id.title1);
        }
    }
    
}
