/*
 * Fills a ListView with one single_browse_location row per map in the list, showing four string
 * values of each entry.
 */
package sketch.digital_age_expo.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;

import sketch.digital_age_expo.R;

// The listings of a location (BrowseLocationSingleSelection, browseLocations).
public class AdapterBrowseLocationSingle extends BaseAdapter {

    private LayoutInflater mInflater;
    Context context;
    ArrayList<HashMap<String, String>> list_names;

    /**
     * Holds the caller's list itself, not a copy, so changes to it appear once the caller calls
     * notifyDataSetChanged; the inflater is built once from the context.
     */
    public AdapterBrowseLocationSingle(Context context, ArrayList<HashMap<String, String>> data) {
        this.mInflater = LayoutInflater.from(context);
        this.context = context;
        this.list_names = data;
    }

    @Override
    public int getCount() {
        return list_names.size();
    }

    @Override
    public Object getItem(int position) {
        return list_names.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Row ids are just positions, so they shift when entries are inserted or removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled convertView is reused as it is and only a null one is inflated, with
        // attachToRoot false because the ListView adds the row itself.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.single_browse_location, parent, false);
        }
        TextView tv_title = (TextView) convertView.findViewById(R.id.tv_title);
        TextView tv_description = (TextView) convertView.findViewById(R.id.tv_description);
        TextView tv_location = (TextView) convertView.findViewById(R.id.tv_location);
        TextView tv_rating = (TextView) convertView.findViewById(R.id.tv_rating);

        // Each row needs the keys title, description_short, location_text_1 and rating; the rating
        // is shown as the stored string, with no formatting.
        tv_title.setText(list_names.get(position).get("title"));
        tv_description.setText(list_names.get(position).get("description_short"));
        tv_location.setText(list_names.get(position).get("location_text_1"));
        tv_rating.setText(list_names.get(position).get("rating"));
        return convertView;
    }
}
