/*
 * Binds Getmyshedule objects to rows of the single_my_schedule_view layout. onCreateViewHolder
 * inflates a row and its holder caches the TextViews. onBindViewHolder then copies the subject,
 * sender, start time, end time and location of the item at that position into them. The list
 * passed to the constructor is kept as is, so the item count is its live size.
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
import sketch.digital_age_expo.model.Getmyshedule;

public class Adapter_my_shedule extends RecyclerView.Adapter<Adapter_my_shedule.myviewholder> {

    private ArrayList<Getmyshedule> arrayList;
    Context context;
    String twitar,facebook,linkedin;


    public Adapter_my_shedule(ArrayList<Getmyshedule> arrayList, Context context) {

        this.arrayList = arrayList;
        this.context = context;

    }

    @NonNull
    @Override
    public myviewholder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.single_my_schedule_view, parent, false);
        return new myviewholder(view);

    }

    @Override
    public void onBindViewHolder(@NonNull final myviewholder holder, final int position) {

        // Rows map one-to-one to list indices, so position 0 shows arrayList.get(0).
        Getmyshedule dashboard=arrayList.get(position);

        holder.tvSubject.setText(dashboard.getSubject());
        holder.fromUser.setText(dashboard.getFromUser());
        // The start time is written into the view held as tvDate, not into the one found by
        // R.id.Statrt_time.
        holder.tvDate.setText(dashboard.getStartTime());
        holder.tvEndtime.setText(dashboard.getEndTime());
        // The location string goes into the view with id title.
        holder.title.setText(dashboard.getLocation());
    }

    @Override
    public int getItemCount() {
        // This must match the list at all times; after changing arrayList the caller has to notify
        // the adapter.
        return arrayList.size();

    }

    public class myviewholder extends RecyclerView.ViewHolder {


        private TextView tvSubject;
        private TextView fromUser;
        private TextView tvDate;
        private TextView  StatrtTime;
        private TextView tvEndtime;
        private TextView tvNumParticipant;
        private TextView title;


        /**
         * Each view is looked up once here and cast to TextView. An id missing from the layout
         * leaves that field null, and the bind step would fail on it.
         */
        public myviewholder(View itemView) {
            super(itemView);


            tvSubject = (TextView) itemView.findViewById(R.id.tv_subject);
            fromUser = (TextView) itemView.findViewById(R.id.from_user);
            tvDate = (TextView) itemView.findViewById(R.id.tv_date);
            StatrtTime = (TextView) itemView.findViewById(R.id.Statrt_time);
            tvEndtime = (TextView) itemView.findViewById(R.id.tv_endtime);
            tvNumParticipant = (TextView) itemView.findViewById(R.id.tv_num_participant);
            title=(TextView)itemView.findViewById(R.id.title);
        }
    }

}
