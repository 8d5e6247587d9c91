/*
 * Shows a list of exhibitions, one map of strings per entry, with only each entry's "name" value
 * displayed. The adapter keeps the caller's list as given and inflates the my_exhibitions layout
 * for each row.
 */
package sketch.digital_age_expo.Adapter;

import android.content.Context;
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

public class my_exhibitions extends RecyclerView.Adapter<my_exhibitions.my_exhibitions_viewholder> {


    LayoutInflater inflater;
    Context context;
    GlobalClass globalClass;
    DisplayImageOptions defaultOptions;
    ArrayList<HashMap<String, String>> exhibitions;

    /**
     * The application context must be a GlobalClass for the cast to succeed; the inflater obtained
     * here differs from the one onCreateViewHolder uses, which comes from the parent.
     */
    public my_exhibitions(Context context,
                          ArrayList<HashMap<String, String>> exhibitions) {
        super();
        this.context = context;
        this.exhibitions = exhibitions;
        Log.d("exhibition_data","inside");

        globalClass = (GlobalClass) context.getApplicationContext();
        inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public my_exhibitions_viewholder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The parent's context is used so the row takes the RecyclerView's theme, and attachToRoot
        // is false because RecyclerView attaches rows itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.my_exhibitions, parent, false);
        my_exhibitions_viewholder my = new my_exhibitions_viewholder(view);
        return my;
    }

    @Override
    public void onBindViewHolder(my_exhibitions_viewholder holder, int position) {

            // A missing "name" key leaves a null value, which goes straight to setText.
            String name = exhibitions.get(position).get("name");
            String id = exhibitions.get(position).get("id");
            holder.title.setText(name);

    }

    @Override
    public int getItemCount() {
        // The size comes from the caller's list and changes whenever that list changes.
        return exhibitions.size();
    }

    public class my_exhibitions_viewholder extends RecyclerView.ViewHolder {


        TextView title;
        TextView statu;

        public my_exhibitions_viewholder(View itemView) {
            super(itemView);
            title = (TextView) itemView.findViewById(R.id.title1);
            statu = (TextView) itemView.findViewById(R.id.status);
        }
    }
}
