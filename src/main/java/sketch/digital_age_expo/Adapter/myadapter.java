/*
 * Shows favourite exhibitors from a list of model objects, with each row showing a name, services,
 * stand and a logo loaded through Glide. Tapping a row's un_favorite icon deletes that exhibitor
 * by name through DbHelper. It then opens Favorate_exibitor. Because entries are deleted by name,
 * any other entry with the same name is affected as well.
 */
package sketch.digital_age_expo.Adapter;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;

import sketch.digital_age_expo.Controller.DbHelper;
import sketch.digital_age_expo.Favorate_exibitor;
import sketch.digital_age_expo.R;
import sketch.digital_age_expo.model.model;

public class myadapter extends RecyclerView.Adapter<myadapter.myviewholder> {

    Context context;
    ArrayList<model> dataholder;
    /**
     * Reassigned on every bind; click listeners read this field when they fire, not when they were
     * created, so they use the DbHelper made by the most recent bind.
     */
    DbHelper DB;

    public myadapter(Context context, ArrayList<model> dataholder) {
        this.dataholder = dataholder;
        this.context = context;
    }

    @Override
    public myviewholder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.singlerow, parent, false);
        return new myviewholder(view);
    }

    @Override
    public void onBindViewHolder(myviewholder holder, int position) {

        // A null name stops at the first check, so equals is never called on null; an empty or
        // null name only triggers a toast, and binding still continues.
        if (dataholder.get(position).getName() == null || dataholder.get(position).getName().equals("") || dataholder.get(position).getName().isEmpty()) {
            Toast.makeText(context, "No Data Available", Toast.LENGTH_SHORT).show();
        }
        Log.d("fbifbeif",  "onBindViewHolder: "+dataholder.get(position).getName());
        holder.tvName.setText(dataholder.get(position).getName());
        holder.tvServices.setText(dataholder.get(position).getServices());
        holder.tvStand.setText(dataholder.get(position).getStand());

        // The placeholder drawable is shown while the logo loads, and Glide ties the request to
        // the context's lifecycle.
        Glide.with(context).load(dataholder.get(position).getLogo()).
                placeholder(R.drawable.com_facebook_profile_picture_blank_portrait).
                into(holder.imageView1);

        Log.d("check_url", "onBindViewHolder: "+dataholder.get(position).getLogo());

        DB = new DbHelper(context);
        // Name is captured for this position at bind time, so each row's listener deletes the name
        // that row was bound with.
        String Name = dataholder.get(position).getName();

        holder.un_favorite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // deleteContact is given the exhibitor name, so every stored favourite with that
                // name is removed.
                DB.deleteContact(Name);
                Toast.makeText(context, "Removed from favourites.", Toast.LENGTH_SHORT).show();
                // Starting an activity from a non-Activity context without FLAG_ACTIVITY_NEW_TASK
                // throws, so context is expected to be an Activity.
                Intent intent = new Intent(context, Favorate_exibitor.class);
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Returns the size of the caller's list, which the adapter holds by reference.
        return dataholder.size();
    }

    /**
     * Caches the row's views once per inflation; the rlProposal, rlImageManageProposal,
     * rlTextManageProposal and tvZones views are looked up but never used in binding.
     */
    class myviewholder extends RecyclerView.ViewHolder {

        private RelativeLayout rlProposal;
        private RelativeLayout rlImageManageProposal;
        private RoundedImageView imageView1;
        private RelativeLayout rlTextManageProposal;
        private TextView tvName;
        private TextView tvServices;
        private TextView tvZones;
        private TextView tvStand;
        private ImageView un_favorite;

        public myviewholder(View itemView) {
            super(itemView);

            rlProposal = (RelativeLayout) itemView.findViewById(R.id.rl_proposal);
            rlImageManageProposal = (RelativeLayout) itemView.findViewById(R.id.rl_image_manage_proposal);
            imageView1 = (RoundedImageView) itemView.findViewById(R.id.imageView1);
            rlTextManageProposal = (RelativeLayout) itemView.findViewById(R.id.rl_text_manage_proposal);
            tvName = (TextView) itemView.findViewById(R.id.tv_name);
            tvServices = (TextView) itemView.findViewById(R.id.tv_services);
            tvZones = (TextView) itemView.findViewById(R.id.tv_zones);
            tvStand = (TextView) itemView.findViewById(R.id.tv_stand);
            un_favorite = (ImageView) itemView.findViewById(R.id.un_favorite);
        }
    }
}
