/*
 * Shows one row per map in the given list, inflating the single_text layout and showing or hiding
 * each row's file, checkbox and radio sections by that map's "answer_type" value. The constructor
 * sets up the process-wide Universal Image Loader singleton with memory and disk caching. It also
 * builds a list of empty strings, one per row at construction time, which getListString hands out
 * to callers.
 */
package sketch.digital_age_expo.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioButton;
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

import sketch.digital_age_expo.Controller.GlobalClass;
import sketch.digital_age_expo.R;

public class adapter_submit_requirement extends RecyclerView.Adapter<adapter_submit_requirement.ViewHolder>{

    String TAG = "adapterBrief";

    private LayoutInflater mInflater;
    Context context;
    GlobalClass globalClass;

    ArrayList<HashMap<String, String>> list_Accountancy;
    DisplayImageOptions defaultOptions;
    ImageLoader loader;
    ArrayList<String > listMyServiceString;

    /**
     * The application context must be a GlobalClass, or the cast throws ClassCastException; data
     * must be non-null, since its size is read at once.
     */
    public adapter_submit_requirement(Context context, ArrayList<HashMap<String, String>> data) {
        this.mInflater = LayoutInflater.from(context);
        this.context = context;
        this.list_Accountancy = data;
        globalClass = (GlobalClass)context.getApplicationContext();

        // Images are cached in memory and on disk, scaled to exactly fit their target, and faded
        // in over 300 ms.
        defaultOptions = new DisplayImageOptions.Builder()
                .cacheOnDisk(true)
                .cacheInMemory(true)
                .imageScaleType(ImageScaleType.EXACTLY)
                .displayer(new FadeInBitmapDisplayer(300))
                .build();

        // The disk cache limit is 100 * 1024 * 1024 = 104,857,600 bytes; WeakMemoryCache lets the
        // garbage collector reclaim cached bitmaps.
        ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder
                (this.context.getApplicationContext())
                .defaultDisplayImageOptions(defaultOptions)
                .memoryCache(new WeakMemoryCache())
                .diskCacheSize(100 * 1024 * 1024).build();

        // ImageLoader.getInstance() returns one shared instance, so this configuration applies
        // wherever the loader is used in the process.
        ImageLoader.getInstance().init(config);
        loader = ImageLoader.getInstance();

        // Created after list_Accountancy is assigned, because initServiceValues sizes it from that
        // list.
        listMyServiceString = new ArrayList<String>();
        initServiceValues();
    }

    /**
     * Appends one "" per row without clearing first, so three rows give three empty strings, and a
     * second call would leave six.
     */
    public void initServiceValues(){
        for (int i = 0; i < list_Accountancy.size();i++){
            listMyServiceString.add("");
        }
    }

    @NonNull
    @Override
    public adapter_submit_requirement.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.single_text, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull adapter_submit_requirement.ViewHolder holder, int position) {

        // A map without "answer_type" makes get return null and equals throw NullPointerException.
        // Both branches set all three sections because recycled holders keep the previous row's
        // visibility.
        if (list_Accountancy.get(position).get("answer_type").equals("text")){

            holder.ll_file.setVisibility(View.GONE);
            holder.ll_check.setVisibility(View.GONE);
            holder.ll_radio.setVisibility(View.GONE);

        } else {

            holder.ll_file.setVisibility(View.VISIBLE);
            holder.ll_check.setVisibility(View.VISIBLE);
            holder.ll_radio.setVisibility(View.VISIBLE);

        }

    }

    @Override
    public int getItemCount() {
        // The row count follows the data list, while listMyServiceString keeps the size it was
        // given at construction.
        return list_Accountancy.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        TextView lName;
        TextView tv_question;
        TextView tv_anser;
        TextView tv_question_check;
        TextView tv_question_radio;
        TextView tv_question_file;
        TextView file_text;
        LinearLayout ll_text;
        LinearLayout ll_check;
        LinearLayout ll_radio;
        LinearLayout ll_file;
        CheckBox ck_text;
        RadioButton radio_text;

        /**
         * Views are looked up once per inflated row, so binding reuses these references instead of
         * searching the layout again.
         */
        ViewHolder(final View view) {
            super(view);

            tv_question = (TextView) view.findViewById(R.id.tv_question);
            tv_anser = (TextView) view.findViewById(R.id.tv_anser);
            tv_question_check = (TextView) view.findViewById(R.id.tv_question_check);
            tv_question_radio = (TextView) view.findViewById(R.id.tv_question_radio);
            radio_text = (RadioButton) view.findViewById(R.id.radio_text);
            tv_question_file = (TextView) view.findViewById(R.id.tv_question_file);
            file_text = (TextView) view.findViewById(R.id.file_text);

            ll_text = (LinearLayout)view.findViewById(R.id.ll_text);
            ll_check = (LinearLayout)view.findViewById(R.id.ll_check);
            ll_radio = (LinearLayout)view.findViewById(R.id.ll_radio);
            ll_file = (LinearLayout)view.findViewById(R.id.ll_file);

            ck_text = (CheckBox) view.findViewById(R.id.ck_text);

        }

    }

    /**
     * Returns the adapter's own list rather than a copy, so a caller's changes are shared with the
     * adapter.
     */
    public ArrayList<String> getListString() {
        return listMyServiceString;
    }
}
