/*
 * Shows a list of string maps in a RecyclerView, one row per map, inflating the single_layout_hall
 * layout for each row and putting only the map's "title" value into its tv_title text view.
 */
package sketch.digital_age_expo.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.HashMap;

import sketch.digital_age_expo.R;

public class EventSpeakerZonesAdapter extends RecyclerView.Adapter<EventSpeakerZonesAdapter.MyViewHolder> {
    Context context;
    /**
     * Kept as the caller's own list, not a copy, so later changes to it show here once the adapter
     * is notified.
     */
    ArrayList<HashMap<String, String>> list_claim;

    public EventSpeakerZonesAdapter(Context context, ArrayList<HashMap<String, String>> list_claim) {
        this.context = context;
        this.list_claim = list_claim;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        View view = layoutInflater.inflate(R.layout.single_layout_hall, parent, false);
        MyViewHolder row = new MyViewHolder(view);
        return row;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // A map with no "title" key gives null, and setText receives that null.
        holder.tvTitle.setText(list_claim.get(position).get("title"));
    }

    @Override
    public int getItemCount() {
        // The row count comes from the same shared list that onBindViewHolder indexes, so
        // positions stay in range.
        return list_claim.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        private TextView tvTitle;

        public MyViewHolder(View itemView) {
            super(itemView);
            tvTitle = (TextView) itemView.findViewById(R.id.tv_title);
        }
    }
}
