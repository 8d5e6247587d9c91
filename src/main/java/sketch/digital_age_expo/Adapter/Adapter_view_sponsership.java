/*
 * Shows sponsors in a RecyclerView, each row with a title, a short description and a logo fetched
 * by Glide. The list is typed with a wildcard so that subclasses can hand in lists of any
 * Viewsponsoship subtype.
 */
package sketch.digital_age_expo.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

import sketch.digital_age_expo.R;
import sketch.digital_age_expo.model.Viewsponsoship;

public class Adapter_view_sponsership extends RecyclerView.Adapter<Adapter_view_sponsership.myviewholder> {

    /**
     * Because the type is ArrayList<? extends Viewsponsoship>, the list can be read here, but
     * nothing except null can be added through this reference.
     */
    private ArrayList<? extends Viewsponsoship> arrayList;
    Context context;

    public Adapter_view_sponsership(ArrayList<? extends Viewsponsoship> arrayList, Context context) {
        this.arrayList = arrayList;
        this.context = context;
    }

    @NonNull
    @Override
    public myviewholder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.single_view_sponsership, parent, false);
        return new myviewholder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull myviewholder holder, int position) {
        final Viewsponsoship dashboard = arrayList.get(position);
        holder.tv_title.setText(dashboard.getTitle());
        holder.tv_description.setText(dashboard.getDescriptionShort());
        // Glide ties the load to the row view's context and shows the blank portrait until the
        // logo arrives. When a recycled row is bound again, it cancels the earlier request for
        // that image view.
        Glide.with(holder.iv_logo.getContext())
                .load(dashboard.getLogo())
                .placeholder(R.drawable.com_facebook_profile_picture_blank_portrait)
                .into(holder.iv_logo);
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    /**
     * Inner, not static, holder that caches the three views of single_view_sponsership.
     */
    public class myviewholder extends RecyclerView.ViewHolder {
        ImageView iv_logo;
        TextView tv_title;
        TextView tv_description;

        public myviewholder(View itemView) {
            super(itemView);
            iv_logo = (ImageView) itemView.findViewById(R.id.iv_logo);
            tv_title = (TextView) itemView.findViewById(R.id.tv_title);
            tv_description = (TextView) itemView.findViewById(R.id.tv_description);
        }
    }

}
