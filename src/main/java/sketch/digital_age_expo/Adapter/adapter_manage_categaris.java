/*
 * Shows category records in a RecyclerView, where each record is a map from string keys to string
 * values. The constructor keeps the caller's list and sets up the shared Universal Image Loader
 * instance. onCreateViewHolder inflates one single_manage_categari row. onBindViewHolder copies
 * six map entries into that row's text views. The same binding step also copies the row's values
 * into adapter fields, so those fields only ever reflect the row bound most recently.
 */
package sketch.digital_age_expo.Adapter;

import android.content.Context;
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

public class adapter_manage_categaris extends RecyclerView.Adapter<adapter_manage_categaris.manage_categaris_viewholder> {

    private LayoutInflater mInflater;
    Context context;
    GlobalClass globalClass;

    ArrayList<HashMap<String, String>> list_products;
    DisplayImageOptions defaultOptions;
    ImageLoader loader;


    /**
     * Every onBindViewHolder call overwrites these, so they hold the last bound position's values,
     * which need not match any row the user is looking at.
     */
    String id;
    String tv_name;
    String tv_Short_Name;
    String tv_Default_Tagline;
    String tv_Color;
    String tv_Status;
    String tv_No_of_Questions;
    String event_id;

    /**
     * Looks up the six text views once per inflated row so that rebinding does not repeat
     * findViewById; the button and image fields are not assigned in this constructor and stay
     * null.
     */
    public class manage_categaris_viewholder extends RecyclerView.ViewHolder {

        TextView tv_name;
        TextView tv_Short_Name;
        TextView tv_Default_Tagline;
        TextView tv_Color;
        TextView tv_Status;
        TextView tv_No_of_Questions;


        Button btn_edit;
        Button btn_view;
        Button btn_view_pass;

        ImageView img_product;

        public manage_categaris_viewholder(View view) {
            super(view);

            tv_name = (TextView) view.findViewById(R.id.tv_name);
            tv_Short_Name = (TextView) view.findViewById(R.id.tv_Short_Name);
            tv_Default_Tagline = (TextView) view.findViewById(R.id.tv_Default_Tagline);
            tv_Color = (TextView) view.findViewById(R.id.tv_Color);
            tv_Status = (TextView) view.findViewById(R.id.tv_Status);
            tv_No_of_Questions = (TextView) view.findViewById(R.id.tv_No_of_Questions);


        }
    }

    /**
     * The application context must be a GlobalClass, otherwise the cast throws ClassCastException.
     */
    public adapter_manage_categaris(Context context, ArrayList<HashMap<String, String>> list_products) {
        this.mInflater = LayoutInflater.from(context);
        this.context = context;
        this.list_products = list_products;
        globalClass = (GlobalClass) context.getApplicationContext();

        // Images are cached both on disk and in memory, scaled to exactly fit the target view, and
        // faded in over 300 ms.
        defaultOptions = new DisplayImageOptions.Builder()
                .cacheOnDisk(true)
                .cacheInMemory(true)
                .imageScaleType(ImageScaleType.EXACTLY)
                .displayer(new FadeInBitmapDisplayer(300))
                .build();

        // 100 * 1024 * 1024 gives a disk cache of 104,857,600 bytes; WeakMemoryCache holds bitmaps
        // through weak references so the garbage collector can reclaim them under memory pressure.
        ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder
                (this.context.getApplicationContext())
                .defaultDisplayImageOptions(defaultOptions)
                .memoryCache(new WeakMemoryCache())
                .diskCacheSize(100 * 1024 * 1024).build();

        // ImageLoader.getInstance() returns one process-wide object, so this configuration is
        // shared by every adapter that calls it.
        ImageLoader.getInstance().init(config);
        loader = ImageLoader.getInstance();
    }

    @Override
    public adapter_manage_categaris.manage_categaris_viewholder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to itself; inflating with the
        // parent's context keeps the list's theme.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.single_manage_categari, parent, false);
        return new adapter_manage_categaris.manage_categaris_viewholder(view);
    }

    @Override
    public void onBindViewHolder(manage_categaris_viewholder holder, int position) {

        // A new color is drawn on each bind, so a recycled row can get a different one; with five
        // colors nextInt(5) yields 0 to 4, and an empty array makes nextInt(0) throw
        // IllegalArgumentException.
        int[] androidColors = context.getResources().getIntArray(R.array.androidcolors);
        int randomAndroidColor = androidColors[new Random().nextInt(androidColors.length)];

        // A key missing from the map yields null from get, which reaches setText unchanged.
        holder.tv_name.setText(list_products.get(position).get("title"));
        holder.tv_Short_Name.setText(list_products.get(position).get("short_name"));
        holder.tv_Default_Tagline.setText(list_products.get(position).get("default_tagline"));
        holder.tv_Color.setText(list_products.get(position).get("color"));
        holder.tv_Status.setText(list_products.get(position).get("status"));
        holder.tv_No_of_Questions.setText(list_products.get(position).get("no_of_question"));


        id = list_products.get(position).get("id");

        event_id = list_products.get(position).get("event_id");
        tv_name = list_products.get(position).get("title");
        tv_Short_Name = list_products.get(position).get("short_name");
        tv_Default_Tagline = list_products.get(position).get("default_tagline");
        tv_Color = list_products.get(position).get("color");
        tv_Status = list_products.get(position).get("status");
        tv_No_of_Questions = list_products.get(position).get("no_of_question");


    }

    @Override
    public int getItemCount() {
        // The list is the caller's own reference, not a copy, so its size reflects any changes the
        // caller makes to it.
        return list_products.size();
    }
}
