/*
 * Shows a list of nomination records in a RecyclerView, one card per map in the list passed to the
 * constructor. The constructor keeps the context and the list and configures the app-wide
 * Universal Image Loader singleton. RecyclerView calls onCreateViewHolder to inflate a card and
 * look up its text views once, then calls onBindViewHolder to fill those views from the map at
 * each position. Each record is a HashMap keyed by field names such as firstname, phone, email and
 * business.
 */
package sketch.digital_age_expo.Adapter;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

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

public class Adapter_manage_nomination extends RecyclerView.Adapter<Adapter_manage_nomination.manage_nomination_viewholder> {


    /**
     * These are overwritten on every bind, so they hold the values of whichever row was bound
     * last, not of any particular visible card.
     */
    String event_id, id,tv_name, tv_phone, tv_email, tv_business,tv_source,tv_joining_status;
    private LayoutInflater mInflater;
    Context context;
    ImageLoader loader;
    DisplayImageOptions defaultOptions;
    /**
     * The list is held by reference, not copied. Edits made by the caller show up only after the
     * adapter is notified, and getItemCount reads its size directly.
     */
    ArrayList<HashMap<String, String>> list_products;
    GlobalClass globalClass;

    public Adapter_manage_nomination(Context context, ArrayList<HashMap<String, String>> app_list)
    {
        this.mInflater = LayoutInflater.from(context);
        this.context = context;
        this.list_products = app_list;
        globalClass =(GlobalClass)context.getApplicationContext();
        // Images are cached both in memory and on disk, scaled to the target view size, and faded
        // in over 300 ms.
        defaultOptions = new DisplayImageOptions.Builder()
                .cacheOnDisk(true)
                .cacheInMemory(true)
                .imageScaleType(ImageScaleType.EXACTLY)
                .displayer(new FadeInBitmapDisplayer(300)).build();
        // 100 * 1024 * 1024 gives a disk cache of 104,857,600 bytes (100 MiB). The weak memory
        // cache lets the garbage collector reclaim bitmaps.
        ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(this.context.getApplicationContext())
                .defaultDisplayImageOptions(defaultOptions)
                .memoryCache(new WeakMemoryCache())
                .diskCacheSize(100 * 1024 * 1024).build();
        // ImageLoader is a process-wide singleton, so every other ImageLoader.getInstance() caller
        // in the app shares this configuration.
        ImageLoader.getInstance().init(config);
        loader = ImageLoader.getInstance();
    }

    @Override
    public manage_nomination_viewholder onCreateViewHolder(ViewGroup parent,int type) {
        // The layout is inflated against the parent with attachToRoot false, so the parent's
        // layout params apply while RecyclerView attaches the view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.single_manage_nomi, parent, false);
        manage_nomination_viewholder mh = new manage_nomination_viewholder(view);
        return mh;
    }

    @Override
    public void onBindViewHolder(manage_nomination_viewholder holder,final int position)
    {
        Resources res = context.getResources();
        int[] mMaterialColors;
        mMaterialColors = res.getIntArray(R.array.androidcolors);
        // nextInt returns an index from 0 to length - 1, and a fresh pick is made on each bind.
        // The androidcolors array must not be empty, or nextInt throws.
        int pos = new Random().nextInt(mMaterialColors.length);
        int color=mMaterialColors[pos];
        // Map.get returns null for an absent key, and TextView shows null text as empty. A record
        // missing a field therefore shows a blank line instead of failing.
        holder.tv_name.setText(list_products.get(position).get("firstname"));
        holder.tv_phone.setText(list_products.get(position).get("phone"));
        holder.tv_email.setText(list_products.get(position).get("email"));
        holder.tv_business.setText(list_products.get(position).get("business"));
        // These two views are never looked up in the view holder
        if (holder.tv_source != null)
            holder.tv_source.setText(list_products.get(position).get("source"));
        if (holder.tv_joining_status != null)
            holder.tv_joining_status.setText(list_products.get(position).get("joining_status"));


        id = (list_products.get(position).get("id"));
        event_id = (list_products.get(position).get("event_id"));
        tv_name = list_products.get(position).get("firstname");
        tv_phone = list_products.get(position).get("phone");
        tv_email = list_products.get(position).get("email");
        tv_business = list_products.get(position).get("business");
        tv_source = list_products.get(position).get("source");
        tv_joining_status = list_products.get(position).get("joining_status");
    }

    @Override
    public int getItemCount()
    {
        return list_products.size();
    }


    /**
     * Caches the card's child views so that findViewById runs once per inflated card rather than
     * on every bind.
     */
    public class manage_nomination_viewholder extends RecyclerView.ViewHolder {
        Button btn_view, btn_edit,btn_view_pass;
        ImageView img_product;
        TextView tv_name, tv_phone, tv_email, tv_business,tv_source,tv_joining_status;

        public manage_nomination_viewholder(View itemView) {
            super(itemView);



            tv_name = (TextView) itemView.findViewById(R.id.tv_name);
            tv_phone = (TextView) itemView.findViewById(R.id.tv_phone);
            tv_email = (TextView) itemView.findViewById(R.id.tv_email);
            tv_business = (TextView) itemView.findViewById(R.id.tv_business);

        }
    }
}
