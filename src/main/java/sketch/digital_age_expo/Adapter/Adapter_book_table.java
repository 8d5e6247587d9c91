/*
 * Shows a list of ticket entries, each a map of strings, as rows with a title and a buy-now
 * button. The constructor keeps the caller's list. RecyclerView inflates a single_book_ticket row
 * per visible item, and onBindViewHolder fills it from the map at that position using the "id",
 * "name" and "buy_url" keys. Tapping buy-now passes the row's URL to an ACTION_VIEW intent, so
 * another app opens it.
 */
package sketch.digital_age_expo.Adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;

import java.util.ArrayList;
import java.util.HashMap;

import sketch.digital_age_expo.Controller.GlobalClass;
import sketch.digital_age_expo.R;

public class Adapter_book_table extends RecyclerView.Adapter<Adapter_book_table.book_table_viewholder>{

    Context context;
    /**
     * Each map is one row. The list is the caller's own object, so getItemCount follows the
     * caller's changes, but RecyclerView redraws only after it is notified.
     */
    ArrayList<HashMap<String, String>> listdatas;
    String event_id;
    DisplayImageOptions defaultOptions;
    GlobalClass gv;
    LayoutInflater inflater;

    public Adapter_book_table(Context context, ArrayList<HashMap<String, String>> listdatas) {
        this.context = context;
        this.listdatas = listdatas;
        Log.d("exhibition_data","inside");
        // The cast holds only when the app's Application class is GlobalClass; otherwise it throws
        // ClassCastException.
        gv = (GlobalClass) context.getApplicationContext();
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }



    @Override
    public book_table_viewholder onCreateViewHolder(@NonNull final ViewGroup parent, int viewType) {
        View myview = LayoutInflater.from(parent.getContext()).inflate(R.layout.single_book_ticket,parent,false);
        return  new book_table_viewholder(myview);
    }

    @Override
    public void onBindViewHolder(@NonNull book_table_viewholder holder, int position) {
        // This field is overwritten on every bind, so it holds the id of whichever row was bound
        // last, not of a particular row.
        event_id = listdatas.get(position).get("id");
        String titles = listdatas.get(position).get("name");
        // Final so the click listener below can capture this row's URL. Each bind installs a new
        // listener, so a recycled row opens its current item's link.
        final String buy_url = listdatas.get(position).get("buy_url");
        holder.titles.setText(titles);

        holder.tv_buy_now.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String url = buy_url;
                Intent i = new Intent(Intent.ACTION_VIEW);
                i.setData(Uri.parse(url));
                v.getContext().startActivity(i);
            }
        });


    }

    @Override
    public int getItemCount() {
        return listdatas.size();
    }

    public class book_table_viewholder extends RecyclerView.ViewHolder {

        TextView  titles,status,tv_buy_now;

        public book_table_viewholder(@NonNull View itemView) {
            super(itemView);
            titles = itemView.findViewById(R.id.title1);
            tv_buy_now = itemView.findViewById(R.id.tv_buy_now);
        }
    }

}
