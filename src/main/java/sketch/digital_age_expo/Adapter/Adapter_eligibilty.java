/*
 * Shows eligibility questions and their answers from a list of string maps, one row per map,
 * labelled "Question :" and "Answer :". The constructor also builds image display options,
 * initialises the shared Universal Image Loader singleton with them and keeps that instance in
 * imageLoader. Each bind reads "question_id", "question_label" and "answer" from the map at the
 * position. It also picks a random color value from the androidcolors array resource.
 */
package sketch.digital_age_expo.Adapter;

import android.content.Context;
import android.content.res.Resources;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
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

public class Adapter_eligibilty extends RecyclerView.Adapter<Adapter_eligibilty.manage_categaris_viewholder>  {

    private LayoutInflater mInflater;

    Context context;
    ArrayList<HashMap<String, String>> list_products;
    /**
     * These fields are rewritten on every bind, so after scrolling they hold the values of the
     * last row bound.
     */
    String id,question_label,question_id,answer;
    DisplayImageOptions defaultOptions;
    ImageLoader imageLoader;
    GlobalClass gv;

    public Adapter_eligibilty(Context context, ArrayList<HashMap<String, String>> list_products) {
        this.mInflater = LayoutInflater.from(context);
        this.context = context;
        this.list_products = list_products;
        gv = (GlobalClass) context.getApplicationContext();


        // Images are cached both on disk and in memory, scaled to exactly fit their target view
        // and faded in over 300 ms.
        defaultOptions = new DisplayImageOptions.Builder()
                .cacheOnDisk(true).cacheInMemory(true)
                .imageScaleType(ImageScaleType.EXACTLY)
                .displayer(new FadeInBitmapDisplayer(300)).build();

        // Uses a weak-reference memory cache, whose entries the garbage collector may clear, and a
        // disk cache of 100 * 1024 * 1024 = 104,857,600 bytes.
        ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(
                this.context.getApplicationContext())
                .defaultDisplayImageOptions(defaultOptions)
                .memoryCache(new WeakMemoryCache())
                .diskCacheSize(100 * 1024 * 1024).build();
        // ImageLoader is a process-wide singleton, so this configuration applies to images shown
        // through ImageLoader.getInstance() anywhere, not only in this adapter.
        ImageLoader.getInstance().init(config);
        imageLoader = ImageLoader.getInstance();
    }



    @NonNull
    @Override
    public manage_categaris_viewholder onCreateViewHolder(@NonNull final ViewGroup parent, int viewType) {
        View myview = LayoutInflater.from(parent.getContext()).inflate(R.layout.single_responce_quesation,parent,false);
        return  new manage_categaris_viewholder(myview);
    }

    @Override
    public void onBindViewHolder(@NonNull manage_categaris_viewholder holder, final int position) {

        Resources res = context.getResources();
        int result[] = res.getIntArray(R.array.androidcolors);
        Random random = new Random();
        // This holds a color value from the array, not an index. nextInt(length) returns 0 to
        // length-1, so with five colors any of the five can be picked. An empty array would make
        // nextInt throw IllegalArgumentException.
        final int colorIndex = result[random.nextInt(result.length)];

        question_id = list_products.get(position).get("question_id");
        question_label = list_products.get(position).get("question_label");
        answer = list_products.get(position).get("answer");

        // A missing key gives null, which string concatenation renders as "Question :null"; the
        // answer line behaves the same way.
        holder.tv_quesation_lable.setText("Question :"+question_label);
        holder.answer.setText("Answer :"+answer);
        Log.d("testfd","dsbvuy"+question_id+question_label);

    }



    @Override
    public int getItemCount() {
        return list_products.size();
    }

    public class manage_categaris_viewholder extends RecyclerView.ViewHolder {

        TextView tv_quesation_lable,answer;

        public manage_categaris_viewholder(@NonNull View itemView) {
            super(itemView);
            tv_quesation_lable = itemView.findViewById(R.id.tv_quesation_lable);
            answer = itemView.findViewById(R.id.answer);
        }
    }

}
