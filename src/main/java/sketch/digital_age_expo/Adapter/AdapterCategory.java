/*
 * Binds a list of string maps to a RecyclerView, one single_category row per map, showing only its
 * title value.
 */
package sketch.digital_age_expo.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.HashMap;

import sketch.digital_age_expo.R;

// The categories of EditListing (getCategory: id, title).
public class AdapterCategory extends RecyclerView.Adapter<AdapterCategory.ViewHolder> {

    private LayoutInflater mInflater;
    Context context;
    ArrayList<HashMap<String, String>> list_category;

    /**
     * Holds the caller's list, not a copy, so the row count follows that list once the
     * RecyclerView is notified.
     */
    public AdapterCategory(Context context, ArrayList<HashMap<String, String>> data) {
        this.mInflater = LayoutInflater.from(context);
        this.context = context;
        this.list_category = data;
    }

    @NonNull
    @Override
    public AdapterCategory.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.single_category, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull AdapterCategory.ViewHolder holder, int position) {
        // Only the title key is read; other keys in the map, such as id, are not shown.
        holder.tv_category.setText(list_category.get(position).get("title"));
    }

    @Override
    public int getItemCount() {
        return list_category.size();
    }

    /**
     * Static holder that looks up tv_category once per inflated row, so binding does not search
     * the view tree again.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        TextView tv_category;

        ViewHolder(final View view) {
            super(view);
            tv_category = (TextView) view.findViewById(R.id.tv_category);
        }
    }
}
