/*
 * Shows a list of banner-stand records, each a map of string fields, as RecyclerView rows with
 * text and a letter icon. The constructor keeps the caller's list by reference and sets up the
 * shared Universal Image Loader singleton. onCreateViewHolder inflates the
 * single_manage_banner_stand row layout, and the view holder looks up its child views once.
 * onBindViewHolder then copies the map values at the row's position into those views. It also
 * styles a circular initials icon over a randomly coloured background.
 */
package sketch.digital_age_expo.Adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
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

import sketch.digital_age_expo.Controller.GlobalClass;
import sketch.digital_age_expo.R;

public class Adapter_bannerstand extends RecyclerView.Adapter<Adapter_bannerstand.manage_bannerstand_viewholder> {
    Context context;
    private LayoutInflater mInflater;
    ArrayList <HashMap<String, String>> list_products;
    GlobalClass globalClass;
    DisplayImageOptions defaultOptions;
    ImageLoader loader;
    /**
     * These fields are overwritten on every bind, so they hold the strings of the most recently
     * bound row, not of any particular row.
     */
    String event_id,tv_Business,tv_title,tv_tp,tv_manage,tv_start_time,tv_status,tv_name;;

    public Adapter_bannerstand(Context context, ArrayList<HashMap<String, String>> list_products) {
        mInflater = LayoutInflater.from(context);
        this.context = context;
        this.list_products = list_products;
        globalClass = (GlobalClass) context.getApplicationContext();
        // Images are cached both on disk and in memory, scaled exactly to the target view, and
        // faded in over 300 ms.
        defaultOptions = new DisplayImageOptions.Builder()
                .cacheOnDisk(true)
                .cacheInMemory(true)
                .imageScaleType(ImageScaleType.EXACTLY)
                .displayer(new FadeInBitmapDisplayer(300))
                .build();
        // The memory cache keeps weakly referenced bitmaps, so they can be reclaimed under memory
        // pressure; the disk cache is 100 * 1024 * 1024 = 104,857,600 bytes.
        ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(this.context.getApplicationContext())
                .defaultDisplayImageOptions(defaultOptions)
                .memoryCache(new WeakMemoryCache())
                .diskCacheSize(100 * 1024 * 1024).build();
        // init configures the process-wide singleton, and every construction of this adapter calls
        // it again; loader then refers to that same instance.
        ImageLoader.getInstance().init(config); // Do it on Application start
        loader = ImageLoader.getInstance();
    }
    /**
     * Caches each row's child views at creation, so binding reuses them instead of searching the
     * layout again.
     */
    public class manage_bannerstand_viewholder extends RecyclerView.ViewHolder {
        ImageView img_product;
        MaterialLetterIcon icon;
        TextView tv_name,tv_Business,tv_title,tv_date,tv_tp,tv_manage,tv_start_time,tv_status;
    Button btn_view,btn_edit,btn_view_pass;
    RelativeLayout rl_icon;
        public manage_bannerstand_viewholder(View itemView) {
            super(itemView);
            img_product=(ImageView)itemView.findViewById(R.id.img);
            icon=(MaterialLetterIcon)itemView.findViewById(R.id.icon);
            tv_name=(TextView)itemView.findViewById(R.id.tv_name);
            tv_Business=(TextView)itemView.findViewById(R.id.tv_Business);
            tv_title=(TextView)itemView.findViewById(R.id.tv_title);
            tv_date=(TextView)itemView.findViewById(R.id.tv_date);
            tv_tp=(TextView)itemView.findViewById(R.id.tv_tp);
            tv_manage=(TextView)itemView.findViewById(R.id.tv_manage);
            tv_start_time=(TextView)itemView.findViewById(R.id.tv_start_time);
            tv_status=(TextView)itemView.findViewById(R.id.tv_status);
            btn_view=(Button)itemView.findViewById(R.id.btn_view);
            btn_edit=(Button)itemView.findViewById(R.id.btn_edit);
            btn_view_pass=(Button)itemView.findViewById(R.id.btn_view_pass);
            rl_icon=(RelativeLayout)itemView.findViewById(R.id.rl_icon);
        }
    }
    @Override
    public manage_bannerstand_viewholder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The parent is passed so the row's layout params resolve against it, and attachToRoot is
        // false because RecyclerView attaches the row itself.
        View myview= LayoutInflater.from(parent.getContext()).inflate(R.layout.single_manage_banner_stand,parent,false);
        return new manage_bannerstand_viewholder(myview);
    }

    @Override
    public void onBindViewHolder(manage_bannerstand_viewholder holder, int position) {
        // The colour is drawn afresh on each bind, so a recycled or rebound row can get a
        // different colour. For example, with five colours nextInt(5) yields an index from 0 to 4.
        int[] androidColors = context.getResources().getIntArray(R.array.androidcolors);
        int randomAndroidColor = androidColors[new Random().nextInt(androidColors.length)];
        // Each value is looked up by key in the map at this position, and a key absent from the
        // map gives null from HashMap.get.
        holder.tv_name.setText(list_products.get(position).get("name"));
        // tv_Business and tv_title both show the "title" value, just as tv_date and tv_start_time
        // both show "start_time".
        holder.tv_Business.setText(list_products.get(position).get("title"));
        holder.tv_title.setText(list_products.get(position).get("title"));
        holder.tv_date.setText(list_products.get(position).get("start_time"));
        holder.tv_tp.setText(list_products.get(position).get("description"));
        holder.tv_manage.setText(list_products.get(position).get("speaker_hall"));
        holder.tv_start_time.setText(list_products.get(position).get("start_time"));
        holder.tv_status.setText(list_products.get(position).get("status"));

        event_id = list_products.get(position).get("id");
        tv_Business = list_products.get(position).get("title");
        tv_title = list_products.get(position).get("title");
        tv_tp = list_products.get(position).get("description");
        tv_manage =  list_products.get(position).get("description");
        tv_start_time = list_products.get(position).get("start_time");
        tv_status = list_products.get(position).get("status");
        tv_name = list_products.get(position).get("name");

        // Show a letter icon built from the business name instead of an image
        holder.img_product.setVisibility(View.GONE);
        holder.icon.setVisibility(View.VISIBLE);
        // The icon text comes from the "business" key, while setInitials(true) with
        // setInitialsNumber(2) further down limits it to at most two initials.
        holder.icon.setLetter(list_products.get(position).get("business"));
        holder.icon.setLetterColor(context.getResources().getColor(R.color.black));
        holder.icon.setShapeColor(context.getResources().getColor(R.color.white));
        holder.icon.setShapeType(MaterialLetterIcon.Shape.CIRCLE);
        holder.icon.setLetterSize(26);
        holder.icon.setLetterTypeface(Typeface.SANS_SERIF);
        holder.icon.setInitials(true);
        holder.icon.setInitialsNumber(2);
        // Only the surrounding layout gets the random colour; the circle itself stays white with
        // black letters.
        holder.rl_icon.setBackgroundColor(randomAndroidColor);

    }
    @Override
    public int getItemCount() {
        // The count is read from the shared list at call time, so it reflects whatever the caller
        // has put in that list.
        return list_products.size();
    }
}
