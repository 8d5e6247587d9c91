/*
 * Lists upcoming events as cards showing title, start date, venue and location, with a two-letter
 * circular badge on a randomly coloured background in place of an image. Each card's sponsor
 * button opens BecomeSponsor and its exhibitor button opens become_visitor, both passing the
 * event's id under the extra key id. The constructor keeps the caller's list and initialises the
 * shared ImageLoader with caching defaults. RecyclerView sizes the list through getItemCount and
 * fills each recycled holder through onBindViewHolder.
 */
package sketch.digital_age_expo.Adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.github.ivbaranov.mli.MaterialLetterIcon;
import com.nostra13.universalimageloader.cache.memory.impl.WeakMemoryCache;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Random;

import sketch.digital_age_expo.BecomeSponsor;
import sketch.digital_age_expo.Controller.GlobalClass;
import sketch.digital_age_expo.R;
import sketch.digital_age_expo.become_visitor;

public class Adapter_upcomming_event extends RecyclerView.Adapter<Adapter_upcomming_event.upcomming_event_viewholder> {
    private LayoutInflater mInflater;
    Context context;
    String event_id;
    DisplayImageOptions defaultOptions;
    ImageLoader loader;
    ArrayList<HashMap<String, String>> list_products;
    GlobalClass globalClass;

    /**
     * Holds one card's four buttons, image, letter icon, text views and icon container, looked up
     * once for each inflated row.
     */
    public class upcomming_event_viewholder extends RecyclerView.ViewHolder {
        Button become_exhi, tv_register, tv_spon, tv_invitaion;
        ImageView img_product;
        MaterialLetterIcon icon;
        TextView tv_name,tv_start_time,venue,location;
        TextView tv_msg;
        RelativeLayout rl_icon;

        public upcomming_event_viewholder(View view) {
            super(view);
            this.img_product = (ImageView) view.findViewById(R.id.img);
            this.icon = (MaterialLetterIcon) view.findViewById(R.id.icon);
            this.tv_name = (TextView) view.findViewById(R.id.tv_name);
            this.tv_start_time = (TextView) view.findViewById(R.id.tv_start_time);
            this.venue=view.findViewById(R.id.venue);
            this.location=view.findViewById(R.id.location);
            this.tv_msg = (TextView) view.findViewById(R.id.message);
            this.become_exhi = (Button) view.findViewById(R.id.become_exhi);
            this.tv_register = (Button) view.findViewById(R.id.tv_register);
            this.tv_spon = (Button) view.findViewById(R.id.tv_spon);
            this.tv_invitaion = (Button) view.findViewById(R.id.tv_invitaion);
            this.rl_icon = (RelativeLayout) view.findViewById(R.id.rl_icon);
        }
    }

    public Adapter_upcomming_event(Context context, ArrayList<HashMap<String, String>> list_products) {
        this.mInflater = LayoutInflater.from(context);
        this.context = context;
        this.list_products = list_products;
        this.globalClass = (GlobalClass) context.getApplicationContext();
        this.defaultOptions = new DisplayImageOptions.Builder().cacheOnDisk(true).cacheInMemory(true).imageScaleType(ImageScaleType.EXACTLY).displayer(new FadeInBitmapDisplayer(300)).build();
        // Sets up the process-wide ImageLoader with the defaults above, weak-reference memory
        // caching and a disk cache of 104857600 bytes, that is 100 × 1024 × 1024.
        ImageLoader.getInstance().init(new ImageLoaderConfiguration.Builder(this.context.getApplicationContext()).defaultDisplayImageOptions(this.defaultOptions).memoryCache(new WeakMemoryCache()).diskCacheSize(104857600).build());
        this.loader = ImageLoader.getInstance();
    }

    public upcomming_event_viewholder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new upcomming_event_viewholder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.single_upcommng_event, viewGroup, false));
    }

    public void onBindViewHolder(upcomming_event_viewholder holder, int i) {
        Random random = new Random();
        int[] intArray = this.context.getResources().getIntArray(R.array.androidcolors);
        // Drawn from a new Random on every bind, so the same event can get a different background
        // colour each time its row is rebound while scrolling; an empty androidcolors array would
        // make nextInt throw.
        int color = intArray[random.nextInt(intArray.length)];
        holder.tv_name.setText(this.list_products.get(i).get("title"));
        holder.tv_start_time.setText(this.list_products.get(i).get("date_start"));
        holder.venue.setText(this.list_products.get(i).get("venue"));
        holder.location.setText(this.list_products.get(i).get("location"));
        // Also stored in the event_id field, which every bind overwrites, so the field names only
        // the row bound last.
        this.event_id = this.list_products.get(i).get("id");
        // Id of this row, so the buttons do not use the id of the last bound row
        final String itemEventId = this.event_id;
        // Each bind replaces the listener set by the previous bind of this recycled holder, so a
        // click starts BecomeSponsor for the event now shown.
        holder.tv_spon.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                Log.d("checkcliked", "1");
                Intent intent = new Intent(view.getContext(), BecomeSponsor.class);
                intent.putExtra("id", itemEventId);
                Log.d("msg", "ddf" + itemEventId);
                view.getContext().startActivity(intent);
            }
        });
        // The exhibitor button follows the same pattern and starts become_visitor with the row's
        // id under the extra key id.
        holder.become_exhi.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                Log.d("checkcliked", "1");
                Intent intent = new Intent(view.getContext(), become_visitor.class);
                intent.putExtra("id", itemEventId);
                view.getContext().startActivity(intent);
            }
        });
        // Hides the image view and shows the letter icon on every bind, so a recycled row gets the
        // same layout each time.
        holder.img_product.setVisibility(View.GONE);
        holder.icon.setVisibility(View.VISIBLE);
        holder.icon.setLetter(this.list_products.get(i).get("title"));
        holder.icon.setLetterColor(this.context.getResources().getColor(R.color.black));
        holder.icon.setShapeColor(this.context.getResources().getColor(R.color.white));
        holder.icon.setShapeType(MaterialLetterIcon.Shape.CIRCLE);
        holder.icon.setLetterSize(26);
        holder.icon.setLetterTypeface(Typeface.SANS_SERIF);
        // With initials on and a count of 2, the icon draws the first letters of up to two words
        // of the title, so a title such as Digital Expo shows DE.
        holder.icon.setInitials(true);
        holder.icon.setInitialsNumber(2);
        // The random colour picked at the start of the bind fills the container behind the icon.
        holder.rl_icon.setBackgroundColor(color);
    }

    public int getItemCount() {
        return this.list_products.size();
    }
}
