/*
 * Shows each EventAwardPhase in the list as a single_award_phase row whose one text view holds the
 * phase name; the rows have no click handling.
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

import sketch.digital_age_expo.R;
import sketch.digital_age_expo.model.EventAwardPhase;

public class Adapter_event_phase extends RecyclerView.Adapter<Adapter_event_phase.myviewholder> {

    /**
     * The caller's list is kept by reference, so getItemCount follows it as it changes;
     * RecyclerView redraws only when notified.
     */
    private ArrayList<EventAwardPhase> arrayList;

    Context context;

    public Adapter_event_phase(ArrayList<EventAwardPhase> arrayList, Context context) {
        this.arrayList = arrayList;
        this.context = context;
    }

    @Override
    public myviewholder onCreateViewHolder(@NonNull final ViewGroup parent, int viewType) {
        View myview = LayoutInflater.from(parent.getContext()).inflate(R.layout.single_award_phase,parent,false);
        return  new myviewholder(myview);
    }

    @Override
    public void onBindViewHolder( final myviewholder holder, int position) {
        // The model is read at the bound position each time, so a recycled row shows its current
        // phase's name.
        final EventAwardPhase dashboard = arrayList.get(position);
        holder.textView.setText(dashboard.getPhaseName());



    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    public class myviewholder extends RecyclerView.ViewHolder {
        TextView textView;
        public myviewholder(@NonNull View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.textview1);
        }
    }
}
