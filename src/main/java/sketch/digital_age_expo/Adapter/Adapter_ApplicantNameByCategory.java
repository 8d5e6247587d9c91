/*
 * Lists the applicants of an award category in a RecyclerView and opens a judging screen for the
 * one tapped. Each Applicantnamebycategory supplies six shown values. When its row is clicked, its
 * category id and user id go as string extras to manage_action_judges_board.
 */
package sketch.digital_age_expo.Adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import sketch.digital_age_expo.R;
import sketch.digital_age_expo.manage_action_judges_board;
import sketch.digital_age_expo.model.Applicantnamebycategory;

public class Adapter_ApplicantNameByCategory extends RecyclerView.Adapter<Adapter_ApplicantNameByCategory.myviewholder> {

    private ArrayList<Applicantnamebycategory> arrayList;

    Context context;

    /**
     * The list is stored by reference; the adapter never changes it, and getItemCount follows its
     * size.
     */
    public Adapter_ApplicantNameByCategory(ArrayList<Applicantnamebycategory> arrayList, Context context) {
        this.arrayList = arrayList;
        this.context = context;
    }

    @Override
    public myviewholder onCreateViewHolder(@NonNull final ViewGroup parent, int viewType) {
        View myview = LayoutInflater.from(parent.getContext()).inflate(R.layout.single_applicant_name_by_category, parent, false);
        return new myviewholder(myview);
    }

    @Override
    public void onBindViewHolder(final myviewholder holder, int position) {
        final Applicantnamebycategory dashboard = arrayList.get(position);
        holder.tv_user_name.setText(dashboard.getUserName());
        holder.tv_status_name.setText(dashboard.getStatusName());
        // String.valueOf makes text of these values. If one were an int passed straight to
        // setText, Android would treat it as a string resource id instead, so a score of 7 shows
        // as "7" only because of this conversion. The average is passed as it is.
        holder.tv_score_point.setText(String.valueOf(dashboard.getScorePoint()));
        holder.tv_average.setText(dashboard.getAverage());
        holder.tv_confirm_vote.setText(String.valueOf(dashboard.getConfirmVote()));
        holder.tv_unconfirm_vote.setText(String.valueOf(dashboard.getUnconfirmVote()));

        // The listener captures this row's item rather than its position, so a click opens the
        // applicant that was bound to the row at that moment.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starts from the clicked view's context, not the stored context field. Both ids
                // are sent as strings under category_id and applicant_user_id, so the receiver
                // must read them with getStringExtra.
                Intent intent = new Intent(v.getContext(), manage_action_judges_board.class);
                intent.putExtra("category_id", String.valueOf(dashboard.getMstrAwardCategoryId()));
                intent.putExtra("applicant_user_id", String.valueOf(dashboard.getUserId()));
                v.getContext().startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    public class myviewholder extends RecyclerView.ViewHolder {
        TextView tv_user_name, tv_status_name, tv_score_point, tv_average, tv_confirm_vote, tv_unconfirm_vote;

        public myviewholder(@NonNull View itemView) {
            super(itemView);
            tv_user_name = itemView.findViewById(R.id.tv_user_name);
            tv_status_name = itemView.findViewById(R.id.tv_status_name);
            tv_score_point = itemView.findViewById(R.id.tv_score_point);
            tv_average = itemView.findViewById(R.id.tv_average);
            tv_confirm_vote = itemView.findViewById(R.id.tv_confirm_vote);
            tv_unconfirm_vote = itemView.findViewById(R.id.tv_unconfirm_vote);
        }
    }
}
