/*
 * Shows one row per applicant question, filling question, point and answer text views from the
 * Applicantquaans item at the bound position. Each row also has a seek bar that is given a change
 * listener on every bind. The list passed to the constructor is kept by reference, so changes to
 * it show only after the adapter is notified.
 */
package sketch.digital_age_expo.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import sketch.digital_age_expo.R;
import sketch.digital_age_expo.model.Applicantquaans;

public class Adapter_application_quesation extends RecyclerView.Adapter<Adapter_application_quesation.myviewholder> {
    private ArrayList<Applicantquaans> arrayList;
    Context context;

    public Adapter_application_quesation(ArrayList<Applicantquaans> arrayList, Context context) {
        this.arrayList = arrayList;
        this.context = context;
    }

    @Override
    public myviewholder onCreateViewHolder(ViewGroup parent, int viewType) {
        View myview = LayoutInflater.from(parent.getContext()).inflate(R.layout.single_applicant_quaan, parent, false);

        return new myviewholder(myview);
    }

    @Override
    public void onBindViewHolder(@NonNull myviewholder holder, int position) {
        // Each bind reads the item fresh from the list, so a recycled holder shows the item for
        // its current position.
        Applicantquaans title = arrayList.get(position);


        holder.tvQuestion.setText(title.getQuestion());
        holder.ldPoint.setText(title.getPoint());
        holder.tvAnswer.setText(title.getAnswer());

        // Setting a listener replaces the one left by the row this holder showed before recycling,
        // so old callbacks do not fire for the new row.
        holder.seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });


    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    public class myviewholder extends RecyclerView.ViewHolder {
        TextView tvPosition;
        TextView tvQuestion;
        SeekBar seekBar;
        TextView ldPoint;
        TextView tvAnswer;

        public myviewholder(@NonNull View itemView) {
            super(itemView);
            tvQuestion = (TextView) itemView.findViewById(R.id.tv_question);
            // Every id looked up here must exist in single_applicant_quaan. Otherwise the field
            // stays null, and the first setText or listener call on it throws
            // NullPointerException.
            seekBar = (SeekBar) itemView.findViewById(R.id.seekBar);
            ldPoint = (TextView) itemView.findViewById(R.id.ld_point);
            tvAnswer = (TextView) itemView.findViewById(R.id.tv_answer);
        }



    }
}
