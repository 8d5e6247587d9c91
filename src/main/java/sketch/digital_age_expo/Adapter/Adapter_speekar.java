/*
 * Binds a list of speaker records to RecyclerView rows, filling in the name, position, description
 * and a Glide-loaded image. A ticket button opens the guest registration screen, passing the
 * record's listing, speaker and meeting ids as string extras. Each social icon opens its stored
 * link with a view intent, but only when the link is not a placeholder. The adapter keeps the
 * caller's list and context: the list drives the item count and per-row binding, and the context
 * is used for the toasts.
 */
package sketch.digital_age_expo.Adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

import sketch.digital_age_expo.R;
import sketch.digital_age_expo.Speaker_Guest_Registration;
import sketch.digital_age_expo.model.ModelSpeaker;

public class Adapter_speekar extends RecyclerView.Adapter<Adapter_speekar.myviewholder> {
    private ArrayList<ModelSpeaker> arrayList;
    Context context;

    /**
     * Stores the caller's list reference rather than a copy, so later changes to that list show up
     * on the next bind.
     */
    public Adapter_speekar(ArrayList<ModelSpeaker> arrayList, Context context) {
        this.arrayList = arrayList;
        this.context = context;
    }

    /**
     * Inflates with the parent so layout params resolve, but with attachToRoot false because
     * RecyclerView attaches the row itself.
     */
    public myviewholder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new myviewholder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.single_speekar, viewGroup, false));
    }

    /**
     * Runs for each position that scrolls into view, on a holder that may still carry listeners
     * from an earlier row.
     */
    public void onBindViewHolder(myviewholder holder, int i) {
        // Declared final so the anonymous listeners below can capture this row's record and read
        // its fields when clicked.
        final ModelSpeaker dashboard = this.arrayList.get(i);
        holder.name.setText(dashboard.getName());
        holder.position.setText(dashboard.getPosition());
        holder.tvDiscription.setText(dashboard.getDescription());
        Glide.with(holder.ivFullScreenAd.getContext()).load(dashboard.getLogoUrl()).into(holder.ivFullScreenAd);
        holder.tvFreeTicket.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                Intent intent = new Intent(view.getContext(), Speaker_Guest_Registration.class);
                // The ids are converted with String.valueOf, so a listing id of 12 arrives as the
                // string "12".
                intent.putExtra("listing_id", String.valueOf(dashboard.getListingId()));
                intent.putExtra("speekar_id", String.valueOf(dashboard.getId()));
                intent.putExtra("meeting_id", String.valueOf(dashboard.getMeetingId()));
                view.getContext().startActivity(intent);
            }
        });
        // Clearing all four icon listeners first matters because holders are reused. For example,
        // if row 3 had a Facebook link and row 9 reuses that holder with a link of "null",
        // clicking would otherwise open row 3's link.
        holder.Facebook.setOnClickListener(null);
        holder.instgram.setOnClickListener(null);
        holder.linkedin.setOnClickListener(null);
        holder.twitter.setOnClickListener(null);
        // A link counts as missing when it is the literal text "null", empty, or "//". In that
        // case the icon keeps the null listener set above.
        if (!(dashboard.getFacebookUrl().equals("null") || dashboard.getFacebookUrl().isEmpty() || dashboard.getFacebookUrl().equalsIgnoreCase("//") || dashboard.getFacebookUrl().equalsIgnoreCase(""))) {
            holder.Facebook.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    Log.d("checkcliked", "1");
                    Uri uri = Uri.parse(dashboard.getFacebookUrl());
                    Log.d("check_link", "pass" + uri);
                    // A duration of 1 is the Toast.LENGTH_LONG value; the toast shows the parsed
                    // link text.
                    Toast.makeText(Adapter_speekar.this.context, "check_link" + uri, 1).show();
                    Log.d("jkfhrh", "urls" + uri);
                    // "android.intent.action.VIEW" is Intent.ACTION_VIEW, so the system picks an
                    // app able to open the URI. It is started from the clicked view's context.
                    Intent intent = new Intent("android.intent.action.VIEW", uri);
                    view.getContext().startActivity(intent);
                }
            });
        }
        // Uses the same placeholder test as Facebook without the isEmpty call;
        // equalsIgnoreCase("") already catches the empty string.
        if (!(dashboard.getInstagramUrl().equals("null") || dashboard.getInstagramUrl().equalsIgnoreCase("//") || dashboard.getInstagramUrl().equalsIgnoreCase(""))) {
            holder.instgram.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    Log.d("checkcliked", "1");
                    Uri uri = Uri.parse(dashboard.getInstagramUrl());
                    Log.d("check_link", "pass" + uri);
                    Toast.makeText(Adapter_speekar.this.context, "check_link" + uri, 1).show();
                    Log.d("jkfhrh", "urls" + uri);
                    Intent intent = new Intent("android.intent.action.VIEW", uri);
                    view.getContext().startActivity(intent);
                }
            });
        }
        // LinkedIn uses the profile value from the record, with the same "null", "//" and empty
        // checks.
        if (!(dashboard.getLinkedinUserProfile().equals("null") || dashboard.getLinkedinUserProfile().equalsIgnoreCase("//") || dashboard.getLinkedinUserProfile().equalsIgnoreCase(""))) {
            holder.linkedin.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    Log.d("checkcliked", "1");
                    Uri uri = Uri.parse(dashboard.getLinkedinUserProfile());
                    Log.d("check_link", "pass" + uri);
                    Toast.makeText(Adapter_speekar.this.context, "check_link" + uri, 1).show();
                    Log.d("jkfhrh", "urls" + uri);
                    Intent intent = new Intent("android.intent.action.VIEW", uri);
                    view.getContext().startActivity(intent);
                }
            });
        }
        if (!(dashboard.getTwitterUrl().equals("null") || dashboard.getTwitterUrl().equalsIgnoreCase("//") || dashboard.getTwitterUrl().equalsIgnoreCase(""))) {
            holder.twitter.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    Log.d("checkcliked", "1");
                    Uri uri = Uri.parse(dashboard.getTwitterUrl());
                    Log.d("check_link", "pass" + uri);
                    Toast.makeText(Adapter_speekar.this.context, "check_link" + uri, 1).show();
                    Log.d("jkfhrh", "urls" + uri);
                    Intent intent = new Intent("android.intent.action.VIEW", uri);
                    view.getContext().startActivity(intent);
                }
            });
        }
    }

    /**
     * The row count always equals the current size of the shared list.
     */
    public int getItemCount() {
        return this.arrayList.size();
    }

    /**
     * Non-static inner class, so each holder also holds a reference to its adapter.
     */
    public class myviewholder extends RecyclerView.ViewHolder {
        private ImageView Facebook;
        private FrameLayout mainlayout;
        private TextView name;
        private TextView position;
        private TextView tvDiscription;
        private TextView tvExplain;
        private TextView tvFreeTicket;
        private ImageView twitter;
        private ImageView instgram;
        private ImageView linkedin;
        private ImageView ivFullScreenAd;

        /**
         * Each view is looked up once per inflated row, so binding reuses the stored references
         * instead of searching the layout again.
         */
        public myviewholder(View itemView) {
            super(itemView);
            mainlayout = itemView.findViewById(R.id.mainlayout);
            name = itemView.findViewById(R.id.name);
            position = itemView.findViewById(R.id.position);
            tvDiscription=itemView.findViewById(R.id.tv_discription);
            ivFullScreenAd=itemView.findViewById(R.id.ivFullScreenAd);
            Facebook = itemView.findViewById(R.id.Facebook);
            twitter = itemView.findViewById(R.id.twitter);
            instgram = itemView.findViewById(R.id.instgram);
            linkedin = itemView.findViewById(R.id.linkedin);
            tvFreeTicket = itemView.findViewById(R.id.tv_free_ticket);
        }
        }
}
