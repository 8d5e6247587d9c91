/*
 * Lists award categories from Excellencecategorydata objects, each row showing a title and a
 * description with three buttons. onBindViewHolder reads the model at the row's position and wires
 * the buttons. Nomination opens nomination_form and sponsor opens spownser_now, both with no
 * extras. Apply-now opens Eligibility and carries the category id as the "category_id" extra. Each
 * bind replaces the listeners, so a recycled row always acts on its current category.
 */
package sketch.digital_age_expo.Adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import sketch.digital_age_expo.Eligibility;
import sketch.digital_age_expo.R;
import sketch.digital_age_expo.model.Excellencecategorydata;
import sketch.digital_age_expo.nomination_form;
import sketch.digital_age_expo.spownser_now;

public class Adapter_category_data extends RecyclerView.Adapter<Adapter_category_data.myviewholder> {

    /**
     * The caller's list is kept by reference, so the row count tracks it; RecyclerView redraws
     * only when notified of changes.
     */
    private ArrayList<Excellencecategorydata> arrayList;

    Context context;

    public Adapter_category_data(ArrayList<Excellencecategorydata> arrayList, Context context) {
        this.arrayList = arrayList;
        this.context = context;
    }

    @Override
    public myviewholder onCreateViewHolder(@NonNull final ViewGroup parent, int viewType) {
        View myview = LayoutInflater.from(parent.getContext()).inflate(R.layout.single_category_option,parent,false);
        return  new myviewholder(myview);
    }

    @Override
    public void onBindViewHolder( final myviewholder holder, int position) {
        // Final so the apply-now listener can still read this row's category id when it is
        // clicked, after onBindViewHolder has returned.
        final Excellencecategorydata dashboard = arrayList.get(position);
        holder.tv_name.setText(dashboard.getTitle());
        holder.tv_discription.setText(dashboard.getDescription());
        holder.tv_nomination.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(v.getContext(), nomination_form.class);
                v.getContext().startActivity(intent);
            }
        });

        holder.tv_apply_now.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(v.getContext(), Eligibility.class);
                // The id is sent as text under the same "category_id" key that Adapter_eligible
                // sends to Eligibility; for example an id of 12 travels as "12".
                intent.putExtra("category_id",  String.valueOf(dashboard.getCategoryId()));
                v.getContext().startActivity(intent);

            }
        });


        holder.tv_sponsor_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(v.getContext(), spownser_now.class);
                v.getContext().startActivity(intent);
            }
        });



    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    /**
     * Finds the row's views once, when the row is inflated, so each bind only sets text and
     * listeners; the title view's id in the layout is Excellencecategorydata.
     */
    public class myviewholder extends RecyclerView.ViewHolder {
        TextView tv_discription,tv_nomination,tv_apply_now,tv_sponsor_button,tv_name;
        ImageView profile_image;
        public myviewholder(@NonNull View itemView) {
            super(itemView);
            tv_name = itemView.findViewById(R.id.Excellencecategorydata);
            profile_image = itemView.findViewById(R.id.profile_image);
            tv_sponsor_button = itemView.findViewById(R.id.tv_sponsor_button);
            tv_discription = itemView.findViewById(R.id.tv_discription);
            tv_nomination = itemView.findViewById(R.id.tv_nomination);
            tv_apply_now = itemView.findViewById(R.id.tv_apply_now);
        }
    }
}
