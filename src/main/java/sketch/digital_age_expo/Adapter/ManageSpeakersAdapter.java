/*
 * Lists speaking sessions in a RecyclerView and opens SpeakerDetails for the one tapped. Data
 * arrives through setdata rather than the constructor. Binding joins several fields of each
 * ManageSpeakersModal into display lines, loads the profile picture with Glide, and packs nine
 * fields into the detail intent.
 */
package sketch.digital_age_expo.Adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;

import sketch.digital_age_expo.Pojo.ManageSpeakersModal;
import sketch.digital_age_expo.R;
import sketch.digital_age_expo.SpeakerDetails;

public class ManageSpeakersAdapter extends RecyclerView.Adapter<ManageSpeakersAdapter.myviewholder> {
    private ArrayList<ManageSpeakersModal> arrayList;
    Context context;

    /**
     * arrayList is null until setdata is called, and getItemCount dereferences it, so setdata must
     * run before the adapter's count is first read.
     */
    public ManageSpeakersAdapter(Context context) {
        this.context = context;
    }

    /**
     * Replaces the reference without notifying; callers that update an attached list must call
     * notifyDataSetChanged.
     */
    public void setdata(ArrayList<ManageSpeakersModal> arrayList) {
        this.arrayList = arrayList;
    }

    @Override
    public myviewholder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        View view = layoutInflater.inflate(R.layout.single_layout_manage_speakers, parent, false);
        myviewholder row = new myviewholder(view);
        return row;
    }

    @Override
    public void onBindViewHolder(myviewholder holder, int position) {
        final ManageSpeakersModal dashboard = arrayList.get(position);
        holder.tvName.setText(dashboard.getName());
        // Joins position and business with a comma, so Director and Studio give "Director,
        // Studio". String concatenation turns a null part into the text null.
        holder.tvPosition.setText(dashboard.getPosition() + ", " + dashboard.getBusiness());
        holder.tvStage.setText(dashboard.getSpeakerHall());
        // Date, start and end form one line: D, 10:00 and 10:45 give "D 10:00 - 10:45".
        holder.tvTime.setText(dashboard.getDate() + " " + dashboard.getStartTime() + " - " + dashboard.getEndTime());
        Glide.with(holder.imageView1.getContext())
                .load(dashboard.getProfilePic())
                .placeholder(R.drawable.com_facebook_profile_picture_blank_portrait)
                .into(holder.imageView1);
        // Only rlProposal reacts to taps. The bound item is captured, so the click sends the
        // speaker shown in that row.
        holder.rlProposal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Needs an Activity context, since no FLAG_ACTIVITY_NEW_TASK is set. The speaker
                // hall is shown but not sent, while agenda_id and description are sent but not
                // shown.
                Intent i = new Intent(context, SpeakerDetails.class);
                i.putExtra("name", dashboard.getName());
                i.putExtra("position", dashboard.getPosition());
                i.putExtra("description", dashboard.getDescription());
                i.putExtra("profile_pic", dashboard.getProfilePic());
                i.putExtra("start_time", dashboard.getStartTime());
                i.putExtra("end_time", dashboard.getEndTime());
                i.putExtra("date", dashboard.getDate());
                i.putExtra("agenda_id", dashboard.getAgendaId());
                i.putExtra("business", dashboard.getBusiness());
                context.startActivity(i);
            }
        });
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    public class myviewholder extends RecyclerView.ViewHolder {
        private RelativeLayout rlProposal;
        private RoundedImageView imageView1;
        private TextView tvName;
        private TextView tvPosition;
        private TextView tvStage;
        private TextView tvTime;

        public myviewholder(View itemView) {
            super(itemView);
            rlProposal = (RelativeLayout) itemView.findViewById(R.id.rl_proposal);
            imageView1 = (RoundedImageView) itemView.findViewById(R.id.imageView1);
            tvName = (TextView) itemView.findViewById(R.id.tv_name);
            tvPosition = (TextView) itemView.findViewById(R.id.tv_position);
            tvStage = (TextView) itemView.findViewById(R.id.tv_stage);
            tvTime = (TextView) itemView.findViewById(R.id.tv_time);
        }
    }
}
