/*
 * Lists exhibitors in a RecyclerView and opens ExhibitorDetails for the one tapped. The list comes
 * through setdata rather than the constructor. Each bound row shows four fields and a Glide logo,
 * and packs twelve fields of its ManageExhibitorsModal into the detail intent.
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

import sketch.digital_age_expo.ExhibitorDetails;
import sketch.digital_age_expo.Pojo.ManageExhibitorsModal;
import sketch.digital_age_expo.R;

public class ManageExhibitorAdapter extends RecyclerView.Adapter<ManageExhibitorAdapter.myviewholder> {
    private ArrayList<ManageExhibitorsModal> arrayList;
    Context context;

    /**
     * The list stays null until setdata runs, and getItemCount calls size on it, so setdata must
     * come before the RecyclerView first asks for the item count.
     */
    public ManageExhibitorAdapter(Context context) {
        this.context = context;
    }

    /**
     * Swaps the reference only and does not notify; a caller that changes data on an attached list
     * has to call notifyDataSetChanged itself for the rows to refresh.
     */
    public void setdata(ArrayList<ManageExhibitorsModal> arrayList) {
        this.arrayList = arrayList;
    }

    @Override
    public myviewholder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        View view = layoutInflater.inflate(R.layout.single_layout_exhibitors, parent, false);
        myviewholder row = new myviewholder(view);
        return row;
    }

    @Override
    public void onBindViewHolder(myviewholder holder, int position) {
        final ManageExhibitorsModal dashboard = arrayList.get(position);
        holder.tvName.setText(dashboard.getTitle());
        holder.tvServices.setText(dashboard.getBusinessCategory());
        holder.tvZones.setText(dashboard.getZoneName());
        holder.tvStand.setText(dashboard.getStandName());
        // Glide shows the blank portrait until the logo loads and drops any earlier load for this
        // recycled image view.
        Glide.with(holder.imageView1.getContext())
                .load(dashboard.getLogo())
                .placeholder(R.drawable.com_facebook_profile_picture_blank_portrait)
                .into(holder.imageView1);
        // Only the rlProposal area is clickable, not the whole item. The listener captures the
        // bound item, so a tap opens the exhibitor shown at that moment.
        holder.rlProposal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starts from the stored context without FLAG_ACTIVITY_NEW_TASK, so that context
                // has to be an Activity. The keys mix camelCase and snake_case and must be read
                // back with these exact spellings; the zone name is shown in the list but not
                // sent.
                Intent i = new Intent(context, ExhibitorDetails.class);
                i.putExtra("title", dashboard.getTitle());
                i.putExtra("businessCategory", dashboard.getBusinessCategory());
                i.putExtra("standName", dashboard.getStandName());
                i.putExtra("logo", dashboard.getLogo());
                i.putExtra("about_us", dashboard.getAboutUs());
                i.putExtra("facebook", dashboard.getFacebook());
                i.putExtra("twitter", dashboard.getTwitter());
                i.putExtra("instagram", dashboard.getInstagram());
                i.putExtra("youtube", dashboard.getYoutube());
                i.putExtra("website", dashboard.getWebsite());
                i.putExtra("email", dashboard.getEmail());
                i.putExtra("linkedin_user_profile", dashboard.getLinkedinUserProfile());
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
        private TextView tvServices;
        private TextView tvZones;
        private TextView tvStand;

        public myviewholder(View itemView) {
            super(itemView);
            rlProposal = (RelativeLayout) itemView.findViewById(R.id.rl_proposal);
            imageView1 = (RoundedImageView) itemView.findViewById(R.id.imageView1);
            tvName = (TextView) itemView.findViewById(R.id.tv_name);
            tvServices = (TextView) itemView.findViewById(R.id.tv_services);
            tvZones = (TextView) itemView.findViewById(R.id.tv_zones);
            tvStand = (TextView) itemView.findViewById(R.id.tv_stand);
        }
    }
}
