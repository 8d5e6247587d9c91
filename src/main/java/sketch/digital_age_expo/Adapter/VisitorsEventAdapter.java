/*
 * Lists event visitors from VisitorsEventModal objects in the single_layout_attendees row layout,
 * showing each visitor's name and business with no tap handling. The list arrives through setdata,
 * which must run before the RecyclerView asks for rows and which does not notify the adapter
 * itself.
 */
package sketch.digital_age_expo.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import sketch.digital_age_expo.Pojo.VisitorsEventModal;
import sketch.digital_age_expo.R;

public class VisitorsEventAdapter extends  RecyclerView.Adapter<VisitorsEventAdapter.myviewholder> {


    /**
     * Null until setdata is called, and getItemCount reads it without a check.
     */
    private ArrayList<VisitorsEventModal> arrayList;
    Context context;

    public VisitorsEventAdapter(Context context) {
        this.context=context;
    }

    /**
     * Keeps the caller's list by reference, so later changes to it show only after the caller
     * notifies the adapter.
     */
    public void setdata(ArrayList<VisitorsEventModal> arrayList){
        this.arrayList=arrayList;

    }

    @Override
    public myviewholder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        View view = layoutInflater.inflate(R.layout.single_layout_attendees, parent, false);
        myviewholder row = new myviewholder(view);
        return row;

    }

    @Override
    public void onBindViewHolder(myviewholder holder, int position) {

        final VisitorsEventModal listdata = arrayList.get(position);
        holder.tvName.setText(listdata.getName());
        holder.tvBussnies.setText(listdata.getBusiness());

    
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    public class myviewholder extends RecyclerView.ViewHolder {
        private TextView tvName;
        private TextView tvBussnies;
        private TextView tvInPound;

        public myviewholder(View itemView) {
            super(itemView);
            tvName = (TextView) itemView.findViewById(R.id.tv_name);
            tvBussnies = (TextView) itemView.findViewById(R.id.tv_bussnies);
            tvInPound = (TextView) itemView.findViewById(R.id.tv_in_pound);
        }
    }
}
