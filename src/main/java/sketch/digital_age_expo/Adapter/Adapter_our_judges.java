/*
 * Binds meet_our_judges entries to rows of single_our_judges, setting the name, address, position
 * and description text and loading the profile image with Glide. Tapping read more starts
 * more_info_about_judges with five string extras taken from that row's judge. Each of the three
 * social icons gets a listener that opens its URL with ACTION_VIEW. A listener is attached only
 * when that URL is non-null, not empty and not exactly "//". Otherwise the icon's listener stays
 * cleared, so tapping it does nothing.
 */
package sketch.digital_age_expo.Adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

import sketch.digital_age_expo.R;
import sketch.digital_age_expo.model.meet_our_judges;
import sketch.digital_age_expo.more_info_about_judges;

public class Adapter_our_judges extends RecyclerView.Adapter<Adapter_our_judges.myviewholder> {

    private ArrayList<meet_our_judges> arrayList;
    Context context;
    /**
     * These fields hold the links of whichever judge was bound last and decide which listeners are
     * attached; the listeners themselves re-read the URLs from their own row's judge.
     */
    String twitar,facebook,linkedin;
    public Adapter_our_judges(ArrayList<meet_our_judges> arrayList, Context context) {

        this.arrayList = arrayList;
        this.context = context;

    }


    @NonNull
    @Override
    public myviewholder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.single_our_judges, parent, false);
        return new myviewholder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final myviewholder holder, final int position) {

        // Declared final so the anonymous click listeners below can capture this row's judge and
        // use its data when tapped later.
        final meet_our_judges dashboard=arrayList.get(position);
        holder.tv_name.setText(dashboard.getName());
        holder.tv_address.setText(dashboard.getListing_address1());
        holder.tv_position.setText(dashboard.getPosition());
        holder.tv_discription.setText(dashboard.getDescription());
        twitar=dashboard.getTwitter();
        facebook=dashboard.getFb();
        linkedin=dashboard.getLinkedin();
        Log.d("testing","link"+twitar+facebook+linkedin);

        // Glide binds the request to the ImageView, so a recycled row's earlier load is replaced
        // by this judge's image.
        Glide.with(holder.profile_image.getContext())
                .load(dashboard.getProfile_image())
                .into(holder.profile_image);

        holder.tv_read_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent=new Intent(view.getContext(), more_info_about_judges.class);
                // The extra keys "name", "address", "position", "description" and "pro_image" must
                // match what more_info_about_judges reads.
                intent.putExtra("name",String.valueOf(dashboard.getName()));
                intent.putExtra("address",String.valueOf(dashboard.getListing_address1()));
                intent.putExtra("position",String.valueOf(dashboard.getPosition()));
                intent.putExtra("description",String.valueOf(dashboard.getDescription()));
                intent.putExtra("pro_image",String.valueOf(dashboard.getProfile_image()));

                view.getContext().startActivity(intent);
            }
        });


        // Listeners are cleared first because the holder may be recycled from a judge who had
        // links. Without this, an icon for a judge with no link would still open the previous
        // judge's URL.
        holder.iv_twitters.setOnClickListener(null);
        holder.iv_facebook.setOnClickListener(null);
        holder.iv_instgram.setOnClickListener(null);
        // Social links open only when the judge has a usable URL
        if(twitar!=null && !twitar.isEmpty() && !twitar.equalsIgnoreCase("//") && !twitar.equalsIgnoreCase(""))
        {
            // For example, "//" or "" leaves the Twitter icon inert, while a full profile URL gets
            // a listener.
            holder.iv_twitters.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    Log.d("checkcliked", "1");
                    Uri uri = Uri.parse(dashboard.getTwitter());
                    Log.d("check_link", "pass" + uri);
                    // Shows a long toast with the parsed URI before the view intent is launched.
                    Toast.makeText(context, "check_link" + uri, Toast.LENGTH_LONG).show();
                    Log.d("jkfhrh", "urls" + uri);
                    // ACTION_VIEW lets the system choose an app for the URI; if no installed app
                    // can handle it, startActivity throws ActivityNotFoundException.
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    view.getContext().startActivity(intent);


                }
            });
        }
        // There is no separate isEmpty test here, but the "" comparison rejects the same empty
        // value.
        if(facebook!=null && !facebook.equalsIgnoreCase("//") && !facebook.equalsIgnoreCase(""))
        {
            holder.iv_facebook.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    Log.d("checkcliked", "1");
                    Uri uri = Uri.parse(dashboard.getFb());
                    Log.d("jkfhrh", "urls" + uri);
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    view.getContext().startActivity(intent);


                }
            });
        }
        // The LinkedIn URL is wired to the icon stored in iv_instgram, which is looked up by id
        // ld.
        if(linkedin!=null &&!linkedin.equalsIgnoreCase("//") && ! linkedin.equalsIgnoreCase(""))
        {
            holder.iv_instgram.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    Log.d("checkcliked", "1");
                    Uri uri = Uri.parse(dashboard.getLinkedin());
                    Log.d("jkfhrh", "urls" + uri);
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    view.getContext().startActivity(intent);


                }
            });
        }


    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    /**
     * Finds each row's views once at creation; the three social icons are ImageViews looked up by
     * ids tv_twitar, fb and ld.
     */
    public class myviewholder extends RecyclerView.ViewHolder {

        ImageView imageView,iv_twitters,iv_facebook,iv_instgram;
        TextView tv_read_more,tv_name;
        CircleImageView profile_image;
        TextView tv_position;
        TextView tv_address;
        TextView tv_discription;

        public myviewholder(View itemView) {
            super(itemView);




            tv_read_more = (TextView) itemView.findViewById(R.id.tv_read_more);
            tv_name = (TextView) itemView.findViewById(R.id.tv_name);
            profile_image = (CircleImageView) itemView.findViewById(R.id.profile_image);
            tv_position = (TextView) itemView.findViewById(R.id.tv_position);
            tv_address = (TextView) itemView.findViewById(R.id.tv_address);
            tv_discription = (TextView) itemView.findViewById(R.id.tv_discription);
            iv_twitters=(ImageView)itemView.findViewById(R.id.tv_twitar);
            iv_facebook=(ImageView)itemView.findViewById(R.id.fb);
            iv_instgram=(ImageView)itemView.findViewById(R.id.ld);
        }
    }

}
