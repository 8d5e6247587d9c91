/*
 * Lists submitted applications in the single_manage_application row layout, each one a map of
 * string fields such as first_name, mobile, email and status. The constructor also configures the
 * process-wide Universal Image Loader singleton with disk and memory caching and a fade-in, so
 * every ImageLoader.getInstance() user in the app shares that setup. Binding copies eight fields
 * into text views and also stores the row's values in adapter fields, which therefore always hold
 * the row bound most recently.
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

public class adapter_manage_application extends RecyclerView.Adapter<adapter_manage_application.manage_application_viewholder> {

    Context context;
    /**
     * Held by reference and must not be null, since getItemCount reads its size directly.
     */
    ArrayList<HashMap<String, String>> list_products;

    private LayoutInflater mInflater;

    GlobalClass globalClass;
    DisplayImageOptions defaultOptions;
    ImageLoader loader;

    /**
     * These fields are shared by all rows and overwritten on every bind, so they describe
     * whichever row was bound last, not a selected or visible one.
     */
    String id;
    String event_id;
    String tv_name;
    String tv_Mobile;
    String tv_Email;
    String tv_business;
    String tv_Position;
    String tv_Category;
    String tv_Excellance_ype;
    String tv_Status;

    public adapter_manage_application(Context context, ArrayList<HashMap<String, String>> list_products) {
        this.mInflater = LayoutInflater.from(context);
        this.context = context;
        this.list_products = list_products;
        // The cast requires the app's Application class to be GlobalClass; otherwise it throws
        // ClassCastException when the adapter is built.
        globalClass = (GlobalClass)context.getApplicationContext();

        // Caches each image on disk and in memory, scales it down to the target view's size, and
        // fades it in over 300 ms.
        defaultOptions = new DisplayImageOptions.Builder()
                .cacheOnDisk(true)
                .cacheInMemory(true)
                .imageScaleType(ImageScaleType.EXACTLY)
                .displayer(new FadeInBitmapDisplayer(300)).build();

        // The disk cache is capped at 100 * 1024 * 1024 = 104,857,600 bytes. The weak-reference
        // memory cache lets the garbage collector reclaim bitmaps under memory pressure.
        ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(this.context.getApplicationContext())
                .defaultDisplayImageOptions(defaultOptions)
                .memoryCache(new WeakMemoryCache())
                .diskCacheSize(100 * 1024 * 1024).build();

        // Runs every time an adapter is constructed, always against the same shared singleton.
        ImageLoader.getInstance().init(config);
        loader = ImageLoader.getInstance();

    }

    @Override
    public manage_application_viewholder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        View view = layoutInflater.inflate(R.layout.single_manage_application, parent, false);
        manage_application_viewholder row = new manage_application_viewholder(view);
        return row;


    }

    @Override
    public void onBindViewHolder(manage_application_viewholder holder, int position) {

        Resources resources = context.getResources();
        final int[] colors_resurces = resources.getIntArray(R.array.androidcolors);
        final Random random = new Random();
        final int color_id = colors_resurces[random.nextInt(colors_resurces.length)];

        // Values come from the map by key. A missing key gives null, and the view then shows
        // nothing.
        holder.tv_name.setText(list_products.get(position).get("first_name"));
        holder.tv_Mobile.setText(list_products.get(position).get("mobile"));
        holder.tv_Email.setText(list_products.get(position).get("email"));
        holder.tv_business.setText(list_products.get(position).get("business"));
        holder.tv_Position.setText(list_products.get(position).get("position"));
        holder.tv_Category.setText(list_products.get(position).get("category_name"));
        holder.tv_Excellance_ype.setText(list_products.get(position).get("excellance_type"));
        holder.tv_Status.setText(list_products.get(position).get("status"));

         id = list_products.get(position).get("id");
        event_id = list_products.get(position).get("event_id");
         tv_name = list_products.get(position).get("firstname");
         tv_Mobile = list_products.get(position).get("mobile");
        tv_Email =  list_products.get(position).get("email");
        tv_business = list_products.get(position).get("business");
        tv_Position = list_products.get(position).get("position");
        tv_Category = list_products.get(position).get("category_name");
        tv_Excellance_ype =list_products.get(position).get("excellance_type");
        tv_Status = list_products.get(position).get("status");



    }

    @Override
    public int getItemCount() {
        return list_products.size();
    }

    public class manage_application_viewholder extends RecyclerView.ViewHolder {
        TextView tv_name,tv_Mobile,tv_Email,tv_business,tv_Position,tv_Category,tv_Excellance_ype,tv_Status;
        ImageView img_product;
        Button btn_view, btn_edit,btn_view_pass;

        /**
         * Finds the eight text views once per holder, so each bind reuses them instead of
         * searching the layout again.
         */
        public manage_application_viewholder(View itemView) {
            super(itemView);
            tv_name = (TextView) itemView.findViewById(R.id.tv_name);
            tv_Mobile = (TextView)itemView.findViewById(R.id.tv_Mobile);
            tv_Email = (TextView)itemView.findViewById(R.id.tv_Email);
            tv_business = (TextView)itemView.findViewById(R.id.tv_business);
            tv_Position = (TextView)itemView.findViewById(R.id.tv_Position);
            tv_Category = (TextView)itemView.findViewById(R.id.tv_Category);
            tv_Excellance_ype = (TextView)itemView.findViewById(R.id.tv_Excellance_ype);
            tv_Status = (TextView)itemView.findViewById(R.id.tv_Status);

        }
    }
}
