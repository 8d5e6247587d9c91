/*
 * Shows a list of agenda sessions, each a map of string fields, as rows of a RecyclerView built
 * from the single_layout_day_agenda layout. Binding fills each row's text views and loads the
 * speaker picture through Glide. Tapping the row's icon opens the BeatTheBoots screen with that
 * row's fields as intent extras. Tapping anywhere else on the row only does something when the
 * context is an Agenda activity, which then receives the row's speaker and agenda ids. The stored
 * context and list are shared by every binding and click handler.
 */
package sketch.digital_age_expo.Adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.HashMap;

import sketch.digital_age_expo.Agenda;
import sketch.digital_age_expo.BeatTheBoots;
import sketch.digital_age_expo.R;

public class SpeakerScheduleByIdAdapter extends RecyclerView.Adapter<SpeakerScheduleByIdAdapter.MyViewHolder> {
    Context context;
    /**
     * The caller's list is stored as is, so its current size is the item count. Each map is read
     * by fixed keys, and a missing key gives null from HashMap.get.
     */
    ArrayList<HashMap<String, String>> list_claim;



    public SpeakerScheduleByIdAdapter(Context context, ArrayList<HashMap<String, String>> list_claim) {
        this.context = context;
        this.list_claim = list_claim;
    }

    @Override
    public SpeakerScheduleByIdAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        // The inflated row is not attached to the parent here, because RecyclerView attaches and
        // detaches rows itself.
        View view = layoutInflater.inflate(R.layout.single_layout_day_agenda, parent, false);
        SpeakerScheduleByIdAdapter.MyViewHolder row = new SpeakerScheduleByIdAdapter.MyViewHolder(view);
        return row;
    }


    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {
 
        // Fields are copied into final locals so the anonymous click listeners below can capture
        // this row's values.
        final String titles = list_claim.get(position).get("titles");
        final String start_time = list_claim.get(position).get("start_time");
        final String end_time = list_claim.get(position).get("end_time");
        final String speaker_name = list_claim.get(position).get("speaker_name");
        final String business = list_claim.get(position).get("business");
        final String positions = list_claim.get(position).get("position");
        final String agenda_name = list_claim.get(position).get("agenda_name");
        final String id = list_claim.get(position).get("id");
        final String description = (list_claim.get(position).get("description"));
        final String session_date = (list_claim.get(position).get("session_date"));
        final String speaker_profile = (list_claim.get(position).get("speaker_profile"));
        holder.tvImprove.setText(titles);
        // With start_time "10:00" and end_time "11:00" the row shows "10:00 - 11:00". A missing
        // key appears as the text "null" through string concatenation.
        holder.tvTime.setText(start_time+" - "+end_time);
        holder.tvDirectorname.setText(speaker_name);
        // The map key "position" fills positions, so "Director" and "Sales" give "Director,
        // Sales".
        holder.tvCompany.setText(positions+", "+business);
        holder.tvTicket.setText(agenda_name);
        String profilePic= list_claim.get(position).get("profile_pic");

        // The image view's own context scopes the Glide request to the screen that shows the row.
        Glide.with(holder.imageView1.getContext())
                .load(profilePic)

                .placeholder(R.drawable.com_facebook_profile_picture_blank_portrait) //this is optional the image to display while the url image is downloading
                .into(holder.imageView1);
        holder.tvInPound.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Extras use the map keys as names except positions, which is sent under
                // "positions" rather than "position".
                Intent i = new Intent(context, BeatTheBoots.class);
                i.putExtra("id", id);
                i.putExtra("titles", titles);
                i.putExtra("start_time", start_time);
                i.putExtra("end_time", end_time);
                i.putExtra("speaker_name", speaker_name);
                i.putExtra("business", business);
                i.putExtra("positions", positions);
                i.putExtra("agenda_name", agenda_name);
                i.putExtra("description", description);
                i.putExtra("session_date", session_date);
                i.putExtra("speaker_profile", speaker_profile);
                // The picture URL is read again from the list when the tap happens, using the
                // position captured at bind time.
                i.putExtra("profile_pic", list_claim.get(position).get("profile_pic"));

                context.startActivity(i);
            }
        });
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With any other host context this tap is ignored. In an Agenda, the speaker_id
                // and agenda_id fields, which are not shown in the row, are passed on.
                if (context instanceof Agenda) {
                    ((Agenda) context).addEventSpeakerAgendaInUser(list_claim.get(position).get("speaker_id"), list_claim.get(position).get("agenda_id"));
                }
            }
        });
        
    }

    @Override
    public int getItemCount() {
        return list_claim.size();
    }

    /**
     * Holds the row's views, looked up by id once when the row is inflated so each bind can set
     * them directly.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        private RelativeLayout rlProposal;
        private RelativeLayout rlImageManageProposal;
        private RoundedImageView imageView1;
        private RelativeLayout rlTextManageProposal;
        private TextView tvTicket;
        private TextView tvImprove;
        private TextView tvTime;
        private RelativeLayout rlPosition;
        private TextView tvBy;
        private TextView tvDirectorname;
        private TextView tvCompany;
        private RelativeLayout rlEclipseManageProposal;
        /**
         * Tap target that opens the session detail screen with this row's data.
         */
        private ImageView tvInPound;

        public MyViewHolder(View itemView) {
            super(itemView);
            rlProposal = (RelativeLayout) itemView.findViewById(R.id.rl_proposal);
            rlImageManageProposal = (RelativeLayout) itemView.findViewById(R.id.rl_image_manage_proposal);
            imageView1 = (RoundedImageView) itemView.findViewById(R.id.imageView1);
            rlTextManageProposal = (RelativeLayout) itemView.findViewById(R.id.rl_text_manage_proposal);
            tvTicket = (TextView) itemView.findViewById(R.id.tv_ticket);
            tvImprove = (TextView) itemView.findViewById(R.id.tv_improve);
            tvTime = (TextView) itemView.findViewById(R.id.tv_time);
            rlPosition = (RelativeLayout) itemView.findViewById(R.id.rl_position);
            tvBy = (TextView) itemView.findViewById(R.id.tv_by);
            tvDirectorname = (TextView) itemView.findViewById(R.id.tv_directorname);
            tvCompany = (TextView) itemView.findViewById(R.id.tv_company);
            rlEclipseManageProposal = (RelativeLayout) itemView.findViewById(R.id.rl_eclipse_manage_proposal);
            tvInPound = (ImageView) itemView.findViewById(R.id.tv_in_pound);
        }
    }
}
