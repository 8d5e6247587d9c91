/*
 * Shows a list of string maps in a RecyclerView, one row per map, using the my_event layout. Each
 * row's title comes from the map's "keywords" value and its status text from the "data" value. The
 * adapter keeps the caller's list itself, so the row count always follows that list's current
 * size.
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

public class Adapter_my_evnt extends RecyclerView.Adapter<Adapter_my_evnt.MyViewHolder> {

    DisplayImageOptions defaultOptions;
    Context context;
    ArrayList<HashMap<String, String>> search;
    GlobalClass globalClass;
    LayoutInflater inflater;

    public Adapter_my_evnt(Context c, ArrayList<HashMap<String, String>> search) {

        this.context=c;
        this.search=search;
        // The cast throws ClassCastException unless the app's Application class is GlobalClass.
        globalClass = (GlobalClass) context.getApplicationContext();
        inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

    }

    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false applies the parent's layout params without
        // attaching the row, which RecyclerView does itself later.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.my_event, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder holder, final int position) {

        // Both lookups return null when the map lacks "keywords" or "data", so rows can come from
        // maps with missing fields.
        holder.name.setText(search.get(position).get("keywords"));
        String status=(search.get(position).get("data"));
        holder.status.setText(status);
        Log.d("mega", "onBindViewHolder: "+ search.get(position).get("keywords")+"\n date"+status);

    }

    @Override
    public int getItemCount() {
        // Because the list is shared with the caller, any change to it must be followed by a
        // notify call, or RecyclerView's idea of the row count goes stale.
        return search.size();
    }

    /**
     * Looks up the two TextViews once per inflated row, so rebinding a recycled row only sets
     * text.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView name,status;
        public MyViewHolder(View itemView) {
            super(itemView);

            name=itemView.findViewById(R.id.title1);
            status=itemView.findViewById(R.id.status);
        }
    }
}
