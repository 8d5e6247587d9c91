/*
 * Shows sponsor records in a RecyclerView, one card per map in the list given to the constructor,
 * with text filled from keys such as name, batch_number, date, business and sponsorship_type. The
 * constructor stores the context and the list and configures the app-wide Universal Image Loader
 * singleton. onCreateViewHolder inflates a card, and its holder looks up every child view once.
 * onBindViewHolder then copies the record's values into those views, hides the image view, and
 * shows a circular letter icon built from the business name on a palette colour chosen at random.
 */
package sketch.digital_age_expo.Adapter;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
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

import sketch.digital_age_expo.Controller.GlobalClass;
import sketch.digital_age_expo.R;

public class Adapter_manage_photo extends RecyclerView.Adapter<Adapter_manage_photo.manage_photo_viewholder> {


    /**
     * These are reassigned on each bind, so they reflect only the row bound most recently. Note
     * that event_id here takes the record's "id" key.
     */
    String event_id,tv_name,tv_batch,tv_date,tv_business_name,tv_phone_no,tv_position,tv_email_id,tv_sponsorship_type;
    private LayoutInflater mInflater;
    Context context;
    ImageLoader loader;
    DisplayImageOptions defaultOptions;
    /**
     * The list is held by reference, not copied. The caller must notify the adapter after changing
     * it, because getItemCount reads its size directly.
     */
    ArrayList<HashMap<String, String>> list_products;
    GlobalClass globalClass;

    public Adapter_manage_photo(Context context, ArrayList<HashMap<String, String>> app_list)
    {
        this.mInflater = LayoutInflater.from(context);
        this.context = context;
        this.list_products = app_list;
        globalClass =(GlobalClass)context.getApplicationContext();
        // Images are cached in memory and on disk, scaled to the target view size, and faded in
        // over 300 ms.
        defaultOptions = new DisplayImageOptions.Builder()
                .cacheOnDisk(true)
                .cacheInMemory(true)
                .imageScaleType(ImageScaleType.EXACTLY)
                .displayer(new FadeInBitmapDisplayer(300)).build();
        // 100 * 1024 * 1024 sets a 104,857,600-byte (100 MiB) disk cache. The weak memory cache
        // lets the garbage collector reclaim bitmaps under pressure.
        ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(this.context.getApplicationContext())
                .defaultDisplayImageOptions(defaultOptions)
                .memoryCache(new WeakMemoryCache())
                .diskCacheSize(100 * 1024 * 1024).build();
        // ImageLoader.getInstance() returns one process-wide loader, so this configuration is
        // shared with every other user of the singleton in the app.
        ImageLoader.getInstance().init(config);
        loader = ImageLoader.getInstance();
    }

    @Override
    public manage_photo_viewholder onCreateViewHolder(ViewGroup parent,int type) {
        // attachToRoot is false so the parent's layout params are applied while RecyclerView
        // remains the one that attaches the view.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.single_manage_sponsor, parent, false);
        manage_photo_viewholder mh = new manage_photo_viewholder(view);
        return mh;
    }

    @Override
    public void onBindViewHolder(manage_photo_viewholder holder,final int position)
    {

        // Random background colour for the icon, picked from the androidcolors palette
        Resources res = context.getResources();
        int[] mMaterialColors;
        mMaterialColors = res.getIntArray(R.array.androidcolors);
        // The index runs from 0 to length - 1 and is drawn again on every bind, so a card's colour
        // can change when it scrolls back into view. An empty palette makes nextInt throw.
        int pos = new Random().nextInt(mMaterialColors.length);
        int color=mMaterialColors[pos];
        // A key absent from the map yields null, which TextView shows as empty text, so a missing
        // field leaves that line blank.
        holder.tv_name.setText(list_products.get(position).get("name"));
        holder.tv_batch.setText(list_products.get(position).get("batch_number"));
        holder.tv_date.setText(list_products.get(position).get("date"));
        holder.tv_business_name.setText(list_products.get(position).get("business"));
        holder.tv_phone_no.setText(list_products.get(position).get("phone"));
        holder.tv_position.setText(list_products.get(position).get("position"));
        holder.tv_email_id.setText(list_products.get(position).get("email"));
        holder.tv_sponsorship_type.setText(list_products.get(position).get("sponsorship_type"));


        event_id = (list_products.get(position).get("id"));
        tv_name=(list_products.get(position).get("name"));
        tv_batch=(list_products.get(position).get("batch_number"));
        tv_date=(list_products.get(position).get("date"));
        tv_business_name = (list_products.get(position).get("business"));
        tv_phone_no = (list_products.get(position).get("phone"));
        tv_position = (list_products.get(position).get("position"));
        tv_email_id = (list_products.get(position).get("email"));
        tv_sponsorship_type=(list_products.get(position).get("sponsorship_type"));



        // Every row uses the letter icon. The image view is hidden with GONE so it takes no space,
        // and the icon is set visible explicitly because holders are reused between rows.
        holder.img_product.setVisibility(View.GONE);
        holder.icon.setVisibility(View.VISIBLE);


        // With initials on and the count set to 2, the letters come from the business name; for
        // example, a business called Blue River would show BR.
        holder.icon.setLetter(list_products.get(position).get("business"));
        // The letters are black on a white circle. The random palette colour is not applied to the
        // circle but to rl_icon, below.
        holder.icon.setLetterColor(context.getResources().getColor(R.color.black));
        holder.icon.setShapeColor(context.getResources().getColor(R.color.white));
        holder.icon.setShapeType(MaterialLetterIcon.Shape.CIRCLE);
        holder.icon.setLetterSize(26);
        holder.icon.setLetterTypeface(Typeface.SANS_SERIF);
        holder.icon.setInitials(true);
        holder.icon.setInitialsNumber(2);

        holder.rl_icon.setBackgroundColor(color);




    }

    @Override
    public int getItemCount()
    {
        // The count comes straight from the shared list, so it changes as soon as the caller edits
        // that list.
        return list_products.size();
    }


    /**
     * Caches every child view of a sponsor card, including the image, the letter icon, its layout
     * and three buttons, so binding never has to search the view tree.
     */
    public class manage_photo_viewholder extends RecyclerView.ViewHolder {
        Button btn_view, btn_edit,btn_view_pass;
        ImageView img_product;
        TextView tv_name,tv_batch,tv_date,tv_sponsorship_type,tv_business_name,tv_phone_no,tv_email_id,tv_position;
        MaterialLetterIcon icon;
        RelativeLayout rl_icon;

        public manage_photo_viewholder(View itemView) {
            super(itemView);

            img_product = (ImageView) itemView.findViewById(R.id.img);
            icon = (MaterialLetterIcon) itemView.findViewById(R.id.icon);

            tv_batch = (TextView) itemView.findViewById(R.id.tv_batch);
            tv_date = (TextView) itemView.findViewById(R.id.tv_date);
            tv_name = (TextView) itemView.findViewById(R.id.tv_name);
            tv_sponsorship_type = (TextView) itemView.findViewById(R.id.tv_sponsorship_type);
            tv_business_name = (TextView) itemView.findViewById(R.id.tv_business_name);
            tv_phone_no = (TextView) itemView.findViewById(R.id.tv_phone_no);
            tv_email_id = (TextView) itemView.findViewById(R.id.tv_email_id);
            tv_position = (TextView) itemView.findViewById(R.id.tv_position);
            btn_view = (Button)itemView.findViewById(R.id.btn_view);
            btn_edit = (Button)itemView.findViewById(R.id.btn_edit);
            btn_view_pass = (Button)itemView.findViewById(R.id.btn_view_pass);
            rl_icon = (RelativeLayout)itemView.findViewById(R.id.rl_icon);



        }
    }
}
