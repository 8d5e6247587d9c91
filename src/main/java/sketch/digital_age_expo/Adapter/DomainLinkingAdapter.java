/*
 * Lists titled links in the platform's one-line list item and hands a link to another app when its
 * row is tapped.
 */
package sketch.digital_age_expo.Adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import sketch.digital_age_expo.model.DomainLinkingModal;

public class DomainLinkingAdapter extends RecyclerView.Adapter<DomainLinkingAdapter.myviewholder> {
    private ArrayList<DomainLinkingModal> arrayList;
    Context context;

    public DomainLinkingAdapter(Context context, ArrayList<DomainLinkingModal> arrayList) {
        this.context = context;
        this.arrayList = arrayList;
    }

    @Override
    public myviewholder onCreateViewHolder(ViewGroup parent, int viewType) {
        // android.R.layout.simple_list_item_1 holds a single TextView with id android.R.id.text1,
        // which the holder looks up.
        View view = LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_1, parent, false);
        return new myviewholder(view);
    }

    @Override
    public void onBindViewHolder(myviewholder holder, int position) {
        holder.tvTitle.setText(arrayList.get(position).getTitle());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Builds an ACTION_VIEW intent from the row's link string, so the system picks an
                // app by the URI's scheme, such as a browser for http. If no app can handle the
                // URI, startActivity throws ActivityNotFoundException.
                v.getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(arrayList.get(position).getLink())));
            }
        });
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    public class myviewholder extends RecyclerView.ViewHolder {
        private TextView tvTitle;

        public myviewholder(View itemView) {
            super(itemView);
            tvTitle = (TextView) itemView.findViewById(android.R.id.text1);
        }
    }
}
