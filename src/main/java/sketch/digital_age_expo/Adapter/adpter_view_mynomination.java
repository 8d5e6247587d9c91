/*
 * Lists the user's nominations in a RecyclerView, taking one string map per entry. It follows the
 * same flow as the category adapter: the constructor stores the list and configures the shared
 * image loader, onCreateViewHolder inflates single_view_my_nomination, and onBindViewHolder fills
 * six text views. Binding also writes the row's values into adapter fields, and each later bind
 * replaces them.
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

public class adpter_view_mynomination extends RecyclerView.Adapter<adpter_view_mynomination.view_my_nomination_viewholder> {

    private LayoutInflater mInflater;
    Context context;
    GlobalClass globalClass;

    ArrayList<HashMap<String, String>> list_products;
    DisplayImageOptions defaultOptions;
    ImageLoader loader;


    /**
     * These are rewritten on each bind, so after scrolling they describe whichever position
     * RecyclerView bound last.
     */
    String id;
    String Category;
    String tv_First_Name;
    String tv_Last_Name;
    String tv_Business;
    String tv_Email;
    String tv_Phone;
    String event_id;

    /**
     * Resolves the six text views once per inflated row, so binding only has to set text; the
     * buttons and image view are never assigned here and remain null.
     */
    public class view_my_nomination_viewholder extends RecyclerView.ViewHolder {

        TextView Category;
        TextView tv_First_Name;
        TextView tv_Last_Name;
        TextView tv_Business;
        TextView tv_Email;
        TextView tv_Phone;


        Button btn_edit;
        Button btn_view;
        Button btn_view_pass;

        ImageView img_product;

        public view_my_nomination_viewholder(View view) {
            super(view);

            Category = (TextView) view.findViewById(R.id.Category);
            tv_First_Name = (TextView) view.findViewById(R.id.tv_First_Name);
            tv_Last_Name = (TextView) view.findViewById(R.id.tv_Last_Name);
            tv_Business = (TextView) view.findViewById(R.id.tv_Business);
            tv_Email = (TextView) view.findViewById(R.id.tv_Email);
            tv_Phone = (TextView) view.findViewById(R.id.tv_Phone);


        }
    }

    /**
     * The application context is cast to GlobalClass, so the app must use that class as its
     * Application or construction fails.
     */
    public adpter_view_mynomination(Context context, ArrayList<HashMap<String, String>> list_products) {
        this.mInflater = LayoutInflater.from(context);
        this.context = context;
        this.list_products = list_products;
        globalClass = (GlobalClass) context.getApplicationContext();

        // Caches images on disk and in memory, scales them to the exact view size, and fades them
        // in over 300 ms.
        defaultOptions = new DisplayImageOptions.Builder()
                .cacheOnDisk(true)
                .cacheInMemory(true)
                .imageScaleType(ImageScaleType.EXACTLY)
                .displayer(new FadeInBitmapDisplayer(300))
                .build();

        // The disk cache limit is 100 * 1024 * 1024, or 104,857,600 bytes, and the weak memory
        // cache lets bitmaps be collected when memory runs low.
        ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder
                (this.context.getApplicationContext())
                .defaultDisplayImageOptions(defaultOptions)
                .memoryCache(new WeakMemoryCache())
                .diskCacheSize(100 * 1024 * 1024).build();

        // This initializes the single process-wide loader instance that the category adapter also
        // initializes.
        ImageLoader.getInstance().init(config);
        loader = ImageLoader.getInstance();
    }

    @Override
    public adpter_view_mynomination.view_my_nomination_viewholder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated without attaching it to parent, because RecyclerView handles
        // attachment.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.single_view_my_nomination, parent, false);
        return new adpter_view_mynomination.view_my_nomination_viewholder(view);
    }

    @Override
    public void onBindViewHolder(view_my_nomination_viewholder holder, int position) {

        // The random index falls in 0 to length minus 1, so for three colors it is 0, 1 or 2; an
        // empty color array makes nextInt throw.
        int[] androidColors = context.getResources().getIntArray(R.array.androidcolors);
        int randomAndroidColor = androidColors[new Random().nextInt(androidColors.length)];

        // These keys must match the ones the caller puts into each map; a missing key gives null.
        holder.Category.setText(list_products.get(position).get("category_name"));
        holder.tv_First_Name.setText(list_products.get(position).get("firstname"));
        holder.tv_Last_Name.setText(list_products.get(position).get("lastname"));
        holder.tv_Business.setText(list_products.get(position).get("organisation"));
        holder.tv_Email.setText(list_products.get(position).get("email"));
        holder.tv_Phone.setText(list_products.get(position).get("phone"));




        id = list_products.get(position).get("id");
        event_id = list_products.get(position).get("event_id");
        Category = list_products.get(position).get("category_name");
        tv_First_Name = list_products.get(position).get("firstname");
        tv_Last_Name = list_products.get(position).get("lastname");
        tv_Business = list_products.get(position).get("organisation");
        tv_Email = list_products.get(position).get("email");
        tv_Phone = list_products.get(position).get("phone");





    }

    @Override
    public int getItemCount() {
        // The count reads the caller's list directly, so it follows whatever that list currently
        // holds.
        return list_products.size();
    }
}
