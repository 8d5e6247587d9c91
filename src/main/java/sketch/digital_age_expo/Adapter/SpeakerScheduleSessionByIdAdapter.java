/*
 * Lists sessions for a speaker in the single_spaekar row layout, each row given as a map of string
 * fields keyed by names such as titles, start_time and end_time. Only the start time, end time and
 * title reach the screen, and the rows take no taps. The list is held by reference, so the caller
 * must notify the adapter after changing it.
 */
package sketch.digital_age_expo.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.HashMap;

import sketch.digital_age_expo.R;

public class SpeakerScheduleSessionByIdAdapter extends RecyclerView.Adapter<SpeakerScheduleSessionByIdAdapter.MyViewHolder> {
    Context context;
    /**
     * One map per session. A missing key yields null, and the matching text view then shows
     * nothing.
     */
    ArrayList<HashMap<String, String>> list_claim;



    public SpeakerScheduleSessionByIdAdapter(Context context, ArrayList<HashMap<String, String>> list_claim) {
        this.context = context;
        this.list_claim = list_claim;
    }

    @Override
    public SpeakerScheduleSessionByIdAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        View view = layoutInflater.inflate(R.layout.single_spaekar, parent, false);
        SpeakerScheduleSessionByIdAdapter.MyViewHolder row = new SpeakerScheduleSessionByIdAdapter.MyViewHolder(view);
        return row;
    }


    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {
        final String titles = list_claim.get(position).get("titles");
        final String start_time = list_claim.get(position).get("start_time");
        final String end_time = list_claim.get(position).get("end_time");
        final String speaker_name = list_claim.get(position).get("speaker_name");
        final String business = list_claim.get(position).get("business");
        final String positions = list_claim.get(position).get("position");
        final String agenda_name = list_claim.get(position).get("agenda_name");
        // Start and end go into separate views here rather than one joined string, so a missing
        // time leaves only that view blank instead of printing null.
        holder.tvStart.setText(start_time);
        holder.tvEnd.setText(end_time);
        holder.tvTitle.setText(titles);

        
    }

    @Override
    public int getItemCount() {
        // The list must not be null, since its size is read with no check.
        return list_claim.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        private RelativeLayout rlProposal;
        private LinearLayout rlTextManageProposal;

        private TextView tvStart;
        private TextView tvEnd;
        private TextView tvTitle;
        private TextView tvStage;

        /**
         * Views are looked up once per holder and reused each time the holder is bound to another
         * row.
         */
        public MyViewHolder(View itemView) {
            super(itemView);
            rlProposal = (RelativeLayout) itemView.findViewById(R.id.rl_proposal);
            rlTextManageProposal = (LinearLayout) itemView.findViewById(R.id.rl_text_manage_proposal);
            tvStart = (TextView) itemView.findViewById(R.id.tvStart);
            tvEnd = (TextView) itemView.findViewById(R.id.tvEnd);
            tvTitle = (TextView) itemView.findViewById(R.id.tv_title);
            tvStage = (TextView) itemView.findViewById(R.id.tv_stage);

        }
    }
}
