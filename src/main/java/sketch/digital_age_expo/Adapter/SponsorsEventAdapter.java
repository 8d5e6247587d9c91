/*
 * Lists event sponsors from SponsorsEventModal objects in the single_layout_sponsors row layout,
 * showing each sponsor's name, sponsorship type and logo. Tapping a row opens SponsorsDetails with
 * the sponsor's fields as Intent extras. The constructor does not take the list, so setdata must
 * be called before the RecyclerView asks for rows. Because setdata does not notify the adapter, a
 * later call also needs a notify call from the caller.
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

import sketch.digital_age_expo.Pojo.SponsorsEventModal;
import sketch.digital_age_expo.R;
import sketch.digital_age_expo.SponsorsDetails;

public class SponsorsEventAdapter extends  RecyclerView.Adapter<SponsorsEventAdapter.myviewholder>{
    /**
     * Null until setdata runs, and both getItemCount and onBindViewHolder read it without a check.
     */
    private ArrayList<SponsorsEventModal> arrayList;
    Context context;



    public SponsorsEventAdapter(Context context) {
        this.context = context ;

    }
    /**
     * Stores the reference only and triggers no redraw.
     */
    public void setdata(ArrayList<SponsorsEventModal> arrayList){
        this.arrayList=arrayList;

    }

    @Override
    public myviewholder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        View view = layoutInflater.inflate(R.layout.single_layout_sponsors, parent, false);
        myviewholder row = new myviewholder(view);
        return row;

    }


    @Override
    public void onBindViewHolder(myviewholder holder, int position) {
        final SponsorsEventModal dashboard = arrayList.get(position);
        holder.tvName.setText(dashboard.getName());
        holder.tvSponsorshipname.setText(dashboard.getSponsorshipTypeName());
        // Glide ties the request to the image view's Context, so the load stops with that screen.
        // Loading into a recycled view also drops the previous row's pending logo request.
        Glide.with(holder.imageView1.getContext())
                .load(dashboard.getLogo())
                .placeholder(R.drawable.com_facebook_profile_picture_blank_portrait) //this is optional the image to display while the url image is downloading
                .into(holder.imageView1);
        String abc = dashboard.getBusiness();
        // The listener captures this row's model object, so a tap sends the data bound at that
        // moment. Rebinding a recycled holder sets a new listener in place of the old one.
        holder.rlProposal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(context, SponsorsDetails.class);
                // The extra keys, including the mixed-case DescriptionShort, must match what
                // SponsorsDetails reads.
                i.putExtra("title",dashboard.getTitle());
                i.putExtra("category",dashboard.getCategory());
                i.putExtra("sponsorshipTypeName",dashboard.getSponsorshipTypeName());
                i.putExtra("logo",dashboard.getLogo());
                i.putExtra("DescriptionShort",dashboard.getDescriptionShort());
                i.putExtra("email",dashboard.getEmail());
                i.putExtra("url",dashboard.getUrl());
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
        private RelativeLayout rlImageManageProposal;
        private RoundedImageView imageView1;
        private RelativeLayout rlTextManageProposal;
        private TextView tvName;
        private TextView tvSponsorshipname;
        private TextView tvStage;
        private TextView tvStand;
        /**
         * Finds each view once per holder, so binding reuses the references for every row shown.
         */
        public myviewholder (View itemView) {
            super(itemView);
            rlProposal = (RelativeLayout) itemView.findViewById(R.id.rl_proposal);
            rlImageManageProposal = (RelativeLayout) itemView.findViewById(R.id.rl_image_manage_proposal);
            imageView1 = (RoundedImageView) itemView.findViewById(R.id.imageView1);
            rlTextManageProposal = (RelativeLayout) itemView.findViewById(R.id.rl_text_manage_proposal);
            tvName = (TextView) itemView.findViewById(R.id.tv_name);
            tvSponsorshipname = (TextView) itemView.findViewById(R.id.tv_sponsorshipname);
            tvStage = (TextView) itemView.findViewById(R.id.tv_stage);
            tvStand = (TextView) itemView.findViewById(R.id.tv_stand);
        }
    }

}
