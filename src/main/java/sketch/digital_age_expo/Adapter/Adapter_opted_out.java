/*
 * Shows a list of string maps as rows of the single_opted_out_cat layout. Each row shows the map's
 * "name" in its title view and its "default_tagline" in its def_title view. The adapter reads the
 * caller's list in place, and getItemCount returns its current size, so changes to the list need a
 * notify call.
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

public class Adapter_opted_out extends RecyclerView.Adapter<Adapter_opted_out.manage_application_viewholder> {

    Context context;
    ArrayList<HashMap<String, String>> exhibitions;
    DisplayImageOptions defaultOptions;
    GlobalClass globalClass;
    LayoutInflater inflater;
    /**
     * Rewritten on each bind, so it keeps the id of the last bound row only.
     */
    String event_id;

    public Adapter_opted_out(Context context, ArrayList<HashMap<String, String>> exhibitions) {
        this.context=context;
        this.exhibitions=exhibitions;
        Log.d("exhibition_data","inside");
        // Throws ClassCastException unless the application object is a GlobalClass.
        globalClass = (GlobalClass) context.getApplicationContext();
        inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @NonNull
    @Override
    public manage_application_viewholder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.single_opted_out_cat, parent, false);
        return new manage_application_viewholder(view);

    }

    @Override
    public void onBindViewHolder(@NonNull final manage_application_viewholder holder, final int position) {

        // The id is read but plays no part in what the row shows; only the two text values below
        // reach the views.
        event_id = exhibitions.get(position).get("id");
        String  cat_name= exhibitions.get(position).get("name");
        // A map lacking "default_tagline" gives null, so the two keys are read independently.
        String  def_title= exhibitions.get(position).get("default_tagline");
        holder.title.setText(cat_name);
        holder.def_title.setText(def_title);



    }

    @Override
    public int getItemCount() {
        return exhibitions.size();
    }

    public class manage_application_viewholder extends RecyclerView.ViewHolder {

        /**
         * Both views are looked up once per inflated row and reused on every rebind of that row.
         */
        TextView title,def_title;
        public manage_application_viewholder(View itemView) {
            super(itemView);

            title=itemView.findViewById(R.id.title);
            def_title=itemView.findViewById(R.id.def_title);

        }
    }
}
