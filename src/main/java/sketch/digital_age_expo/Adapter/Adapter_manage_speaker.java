/*
 * Shows a list of speaker records in a RecyclerView, one card per map in the supplied list, each
 * map holding string values under keys such as "name", "email" and "start_time". The constructor
 * configures the shared Universal Image Loader singleton. onCreateViewHolder inflates a card
 * layout and the holder caches its child views. onBindViewHolder copies the row's values into
 * those views and draws a two-letter badge over a randomly coloured background. The list is held
 * by reference, so the row count follows the list's current size.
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

public class Adapter_manage_speaker extends RecyclerView.Adapter<Adapter_manage_speaker.manage_speaker_viewholder> {
    private LayoutInflater mInflater;
    Context context;
    /**
     * These hold only the values of the most recently bound row; each onBindViewHolder call
     * overwrites them, so they belong to no particular position.
     */
    String event_id,tv_name,tv_account,tv_date,tv_business_name,tv_status,tv_phone_no,tv_position,tv_email_id,tv_start_time,tv_end_time;
    ArrayList<HashMap<String, String>> list_products;
    GlobalClass globalClass;
    DisplayImageOptions defaultOptions;
    ImageLoader loader;

    /**
     * results is kept as given, not copied. The application context must be a GlobalClass
     * instance, or the cast throws ClassCastException.
     */
    public Adapter_manage_speaker(Context context, ArrayList<HashMap<String, String>> results) {
        this.mInflater = LayoutInflater.from(context);
        this.context = context;
        this.list_products = results;
        globalClass = (GlobalClass) context.getApplicationContext();

        // Images are cached on disk and in memory, scaled exactly to the target view and faded in
        // over 300 ms.
        defaultOptions = new DisplayImageOptions.Builder().cacheOnDisk(true).cacheInMemory(true)
                .imageScaleType(ImageScaleType.EXACTLY)
                .displayer(new FadeInBitmapDisplayer(300)).build();
        // The disk cache is capped at 100 * 1024 * 1024 = 104,857,600 bytes. The weak memory cache
        // lets the garbage collector reclaim bitmaps under memory pressure.
        ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(
                this.context.getApplicationContext()).defaultDisplayImageOptions(defaultOptions)
                .memoryCache(new WeakMemoryCache())
                .diskCacheSize(100 * 1024 * 1024).build();
        // ImageLoader is process-wide, so this configuration applies to every caller of
        // getInstance(). The library ignores init calls after the first one, so a later adapter
        // does not replace the configuration.
        ImageLoader.getInstance().init(config);
        loader = ImageLoader.getInstance();

    }

    @NonNull
    @Override
    public manage_speaker_viewholder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself. The parent is still
        // passed so that the layout params of the root view are resolved.
        View rowItem = LayoutInflater.from(parent.getContext()).inflate(R.layout.single_manage_speaker, parent,false);
        manage_speaker_viewholder holder = new manage_speaker_viewholder(rowItem);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull manage_speaker_viewholder holder, final int position) {
        // A colour is picked afresh on every bind. For example, with 5 entries nextInt(5) gives an
        // index from 0 to 4. A row can therefore show a different background each time it is bound
        // again after scrolling.
        int[] andriodcolors = context.getResources().getIntArray(R.array.androidcolors);
        int randomAndriodcolor = andriodcolors[new Random().nextInt(andriodcolors.length)];

        // A missing key yields null from the map, which TextView shows as empty text.
        holder.tv_name.setText(list_products.get(position).get("name"));
        holder.tv_account.setText(list_products.get(position).get("joining_status"));
        holder.tv_date.setText(list_products.get(position).get("date"));
        holder.tv_business_name.setText(list_products.get(position).get("business"));
        holder.tv_status.setText(list_products.get(position).get("status"));
        holder.tv_phone_no.setText(list_products.get(position).get("phone"));
        holder.tv_position.setText(list_products.get(position).get("position"));
        holder.tv_email_id.setText(list_products.get(position).get("email"));
        holder.tv_start_time.setText(list_products.get(position).get("start_time"));
        holder.tv_end_time.setText(list_products.get(position).get("end_time"));


        event_id = list_products.get(position).get("id");

        tv_name = list_products.get(position).get("name");
        tv_account = list_products.get(position).get("joining_status");
        tv_date = list_products.get(position).get("date");
        // This field reads the "title" key, while the card's business view shows the "business"
        // key.
        tv_business_name = list_products.get(position).get("title");
        tv_status = list_products.get(position).get("status");
        tv_phone_no = list_products.get(position).get("phone");
        tv_position = list_products.get(position).get("position");
        tv_email_id = list_products.get(position).get("email");
        tv_start_time = list_products.get(position).get("start_time");
        tv_end_time = list_products.get(position).get("end_time");

        // The photo view is hidden and the letter badge is shown on every bind, so no image is
        // loaded into the row here.
        holder.img_product.setVisibility(View.GONE);
        holder.icon.setVisibility(View.VISIBLE);
        // The badge draws up to two initials taken from the business text, in black on a white
        // circle at letter size 26. rl_icon behind it carries the random colour.
        holder.icon.setLetter(list_products.get(position).get("business"));
        holder.icon.setLetterColor(context.getResources().getColor(R.color.black));
        holder.icon.setShapeColor(context.getResources().getColor(R.color.white));
        holder.icon.setShapeType(MaterialLetterIcon.Shape.CIRCLE);
        holder.icon.setLetterSize(26);
        holder.icon.setLetterTypeface(Typeface.SANS_SERIF);
        holder.icon.setInitials(true);
        holder.icon.setInitialsNumber(2);
        holder.rl_icon.setBackgroundColor(randomAndriodcolor);

    }

    @Override
    public int getItemCount() {
        return list_products.size();
    }


    /**
     * Each child view is looked up once by id when the holder is created, so binding does not
     * repeat findViewById. The layout must contain every id used here, or that field stays null
     * and binding throws NullPointerException.
     */
    public class manage_speaker_viewholder extends RecyclerView.ViewHolder {
        ImageView img_product;
        RelativeLayout rl_icon;
        MaterialLetterIcon icon;
        TextView tv_account,tv_date,tv_name,tv_status,tv_business_name,tv_phone_no,tv_position,tv_email_id,tv_start_time,tv_end_time;
        Button btn_view, btn_edit,btn_view_pass;

        public manage_speaker_viewholder(View itemView) {
            super(itemView);
            img_product = (ImageView) itemView.findViewById(R.id.img);
            icon = (MaterialLetterIcon) itemView.findViewById(R.id.icon);
            tv_account = (TextView) itemView.findViewById(R.id.tv_account);
            tv_date = (TextView) itemView.findViewById(R.id.tv_date);
            tv_name = (TextView) itemView.findViewById(R.id.tv_name);
            tv_status = (TextView) itemView.findViewById(R.id.tv_status);
            tv_business_name = (TextView) itemView.findViewById(R.id.tv_business_name);
            tv_phone_no = (TextView) itemView.findViewById(R.id.tv_phone_no);
            tv_email_id = (TextView) itemView.findViewById(R.id.tv_email_id);
            tv_position = (TextView) itemView.findViewById(R.id.tv_position);
            tv_start_time = (TextView) itemView.findViewById(R.id.tv_start_time);
            tv_end_time = (TextView) itemView.findViewById(R.id.tv_end_time);
            rl_icon=(RelativeLayout)itemView.findViewById(R.id.rl_icon);
        }
    }
}
