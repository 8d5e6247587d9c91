package sketch.digital_age_expo.Adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.HashMap;

import sketch.digital_age_expo.Controller.GlobalClass;
import sketch.digital_age_expo.R;

public class Adapter_manx_document extends RecyclerView.Adapter<Adapter_manx_document.manage_nomination_viewholder> {

    private LayoutInflater mInflater;
    Context context;
    /**
     * Reassigned on each bind, so these hold only the last bound row's values.
     */
    String id,urls;
    ArrayList<HashMap<String, String>> list_products;
    GlobalClass globalClass;


    /**
     * The application context must be a GlobalClass instance, or the cast throws
     * ClassCastException.
     */
    public Adapter_manx_document(Context context, ArrayList<HashMap<String, String>> results) {
        this.mInflater = LayoutInflater.from(context);
        this.context = context;
        this.list_products = results;
        globalClass = (GlobalClass) context.getApplicationContext();

    }

    @NonNull
    @Override
    public manage_nomination_viewholder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the list itself.
        View rowItem = LayoutInflater.from(parent.getContext()).inflate(R.layout.single_manage_nomi, parent,false);
        manage_nomination_viewholder holder = new manage_nomination_viewholder(rowItem);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull final manage_nomination_viewholder holder, final int position) {

        id = list_products.get(position).get("id");
        urls = list_products.get(position).get("url");
        // the field is overwritten on every bind, so each row keeps its own url
        final String itemUrl = urls;

        holder.tv_title.setText(list_products.get(position).get("title"));
        Log.d("testing_pdfLink", "urls" + urls);
        holder.image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                Log.d("checkcliked", "1");
                String path="https://"+itemUrl;
                Uri uri = Uri.parse(path);
                Log.d("testing_pdfLinkurl","urls"+uri);
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                // Started from the tapped view's context. If no installed app can view the URI,
                // startActivity throws ActivityNotFoundException.
                v.getContext().startActivity(intent);
            }
        });

    }

    @Override
    public int getItemCount() {
        return list_products.size();
    }


    public class manage_nomination_viewholder extends RecyclerView.ViewHolder {
        TextView tv_title;
        ImageView image;

        public manage_nomination_viewholder(View itemView) {
            super(itemView);
            tv_title = (TextView) itemView.findViewById(R.id.title);
            image = (ImageView) itemView.findViewById(R.id.image);
        }
    }
}
