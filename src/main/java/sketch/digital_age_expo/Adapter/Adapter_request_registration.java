/*
 * Binds a list of registration request records, each a map of string fields, to rows of the
 * single_request_for_registratrion layout in a RecyclerView. The constructor keeps the caller's
 * list itself, not a copy, and sets up the shared image loader. getItemCount reports the list
 * size, and onBindViewHolder copies one map's values into the row's eight text views. Each bind
 * also stores the same values in the adapter's string fields, so those fields hold the row bound
 * last.
 */
package sketch.digital_age_expo.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public class Adapter_request_registration extends RecyclerView.Adapter<Adapter_request_registration.request_registration_viewholder> {
    private LayoutInflater mInflater;
    String business_name;
    Context context;
    DisplayImageOptions defaultOptions;
    String date_time;
    String fast_name;
    String last_name;
    ArrayList<HashMap<String, String>> list_products;
    GlobalClass globalClass;
    ImageLoader loader;
    String mail_id;
    String mobile;
    String phone;
    String positions;
    String status;

    /**
     * Caches one row's eight TextViews so a bind does not search the view tree again; findViewById
     * gives null for an id the layout lacks, and a later setText on it would throw.
     */
    public class request_registration_viewholder extends RecyclerView.ViewHolder {
        TextView business_name;
        TextView date_time;
        TextView fast_name;
        TextView last_name;
        TextView mobile;
        TextView phone;
        TextView positions;
        TextView status;

        public request_registration_viewholder(View view) {
            super(view);
            this.business_name = (TextView) view.findViewById(R.id.business_name);
            this.date_time = (TextView) view.findViewById(R.id.date_time);
            this.fast_name = (TextView) view.findViewById(R.id.fast_name);
            this.last_name = (TextView) view.findViewById(R.id.last_name);
            this.positions = (TextView) view.findViewById(R.id.position);
            this.mobile = (TextView) view.findViewById(R.id.mobile);
            this.phone = (TextView) view.findViewById(R.id.phone);
            this.status = (TextView) view.findViewById(R.id.status);
        }
    }

    public Adapter_request_registration(Context context, ArrayList<HashMap<String, String>> list_products) {
        this.mInflater = LayoutInflater.from(context);
        this.context = context;
        this.list_products = list_products;
        // Throws ClassCastException unless the app's Application class is GlobalClass.
        this.globalClass = (GlobalClass) context.getApplicationContext();
        // Disk and memory caching, exact scaling and a 300 ms fade-in become the defaults for
        // display calls that pass no options of their own.
        this.defaultOptions = new DisplayImageOptions.Builder().cacheOnDisk(true).cacheInMemory(true).imageScaleType(ImageScaleType.EXACTLY).displayer(new FadeInBitmapDisplayer(300)).build();
        // Configures the process-wide ImageLoader singleton with those defaults, a weak-reference
        // memory cache and a disk cache of 104857600 bytes, that is 100 × 1024 × 1024.
        ImageLoader.getInstance().init(new ImageLoaderConfiguration.Builder(this.context.getApplicationContext()).defaultDisplayImageOptions(this.defaultOptions).memoryCache(new WeakMemoryCache()).diskCacheSize(104857600).build());
        this.loader = ImageLoader.getInstance();
    }

    public request_registration_viewholder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new request_registration_viewholder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.single_request_for_registratrion, viewGroup, false));
    }

    public void onBindViewHolder(request_registration_viewholder holder, int i) {
        Random random = new Random();
        int[] intArray = this.context.getResources().getIntArray(R.array.androidcolors);
        // nextInt(n) returns 0 to n - 1, so with a five-colour array each index 0 to 4 is equally
        // likely; an empty array makes nextInt throw IllegalArgumentException.
        int color = intArray[random.nextInt(intArray.length)];
        // RecyclerView passes i within 0 to getItemCount() - 1; a key missing from the map gives
        // null, which TextView shows as empty text.
        holder.business_name.setText(this.list_products.get(i).get("user_organization"));
        holder.date_time.setText(this.list_products.get(i).get("date_created"));
        holder.fast_name.setText(this.list_products.get(i).get("user_first_name"));
        holder.last_name.setText(this.list_products.get(i).get("user_last_name"));
        holder.positions.setText(this.list_products.get(i).get("position"));
        holder.mobile.setText(this.list_products.get(i).get("user_phone"));
        holder.phone.setText(this.list_products.get(i).get("work_phone"));
        holder.status.setText(this.list_products.get(i).get("status_value"));
        // Overwritten on every bind, so after scrolling these fields reflect whichever row was
        // bound last, not necessarily a visible or tapped one.
        this.mail_id = this.list_products.get(i).get("mail_id");
        this.business_name = this.list_products.get(i).get("user_organization");
        this.date_time = this.list_products.get(i).get("date_created");
        this.fast_name = this.list_products.get(i).get("user_first_name");
        this.last_name = this.list_products.get(i).get("user_last_name");
        this.positions = this.list_products.get(i).get("position");
        this.mobile = this.list_products.get(i).get("user_phone");
        this.phone = this.list_products.get(i).get("work_phone");
        this.status = this.list_products.get(i).get("status_value");
    }

    public int getItemCount() {
        // Read from the live list, so when the caller changes it the adapter must be notified
        // before RecyclerView uses the new count.
        return this.list_products.size();
    }
}
