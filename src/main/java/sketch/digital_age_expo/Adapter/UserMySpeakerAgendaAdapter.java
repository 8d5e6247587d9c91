/*
 * Shows a list of agenda item titles as RecyclerView rows. Tapping a row passes that item's "id"
 * to the hosting Agenda activity, which removes it for the user. Each row inflates the speaker
 * layout and fills only its title from the map at its position.
 */
package sketch.digital_age_expo.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.HashMap;

import sketch.digital_age_expo.Agenda;
import sketch.digital_age_expo.Controller.GlobalClass;
import sketch.digital_age_expo.R;

public class UserMySpeakerAgendaAdapter extends RecyclerView.Adapter<UserMySpeakerAgendaAdapter.MyViewHolder> {
    Context context;
    ArrayList<HashMap<String, String>> list_claim;
    ArrayList<HashMap<String, HashMap<String, String>>> Arraylist_DataChild;
    GlobalClass globalClass;
    LayoutInflater inflater;

    DisplayImageOptions defaultOptions;
    ImageLoader loader;




    /**
     * The list is stored by reference, so later changes by the caller only show once the adapter
     * is notified.
     */
    public UserMySpeakerAgendaAdapter(Context context,ArrayList<HashMap<String, String>> list_claim) {
        this.context = context;
        this.list_claim = list_claim;
    }
    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        View view = layoutInflater.inflate(R.layout.single_layout_speakers, parent, false);
        MyViewHolder row = new MyViewHolder(view);
        return row;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {

        // A map without a "title" key gives null, which TextView shows as empty text.
        holder.tvTitle.setText(list_claim.get(position).get("title"));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((Agenda) context).removeEventSpeakerAgendaInUser(list_claim.get(position).get("id"));
            }
        });
    }

    @Override
    public int getItemCount() {
        // An empty list shows no rows.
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
