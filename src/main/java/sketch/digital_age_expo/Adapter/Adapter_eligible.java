/*
 * Lists a user's award applications, each a string map, showing the title, status, tagline and
 * percent completed. Each row has eight tappable areas that open the application form, eligibility
 * check, application preview, logo, supporting documents, images and trophy screens.
 * onBindViewHolder stores the row's category id as the tag of bt_actions3, and every listener
 * reads that tag back when clicked, so each intent carries the category of its own row. Every
 * intent starts from the tapped view's context with the same two string extras, "category_id" and
 * "percentCompleted".
 */
package sketch.digital_age_expo.Adapter;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.balysv.materialripple.MaterialRippleLayout;
import com.google.gson.Gson;
import com.nostra13.universalimageloader.core.DisplayImageOptions;

import java.util.ArrayList;
import java.util.HashMap;

import sketch.digital_age_expo.Controller.GlobalClass;
import sketch.digital_age_expo.Eligibility;
import sketch.digital_age_expo.Preview_application;
import sketch.digital_age_expo.R;
import sketch.digital_age_expo.View_your_Trophy;
import sketch.digital_age_expo.apply_now_for_aword;
import sketch.digital_age_expo.av_images;
import sketch.digital_age_expo.manx_document;
import sketch.digital_age_expo.manx_logo;

public class Adapter_eligible extends RecyclerView.Adapter<Adapter_eligible.manage_application_viewholder> {

    Context context;
    ArrayList<HashMap<String, String>> exhibitions;
    /**
     * These fields are shared by all rows and overwritten by each bind, so they hold the
     * last-bound row's values. For that reason the click handlers read the view tag and the list,
     * not these fields.
     */
    String event_id,category_id,percentage;
    DisplayImageOptions defaultOptions;
    GlobalClass gv;
    LayoutInflater inflater;

    public Adapter_eligible(Context context, ArrayList<HashMap<String, String>> exhibitions) {
        this.context = context;
        this.exhibitions = exhibitions;
        Log.d("exhibition_data","inside");
        gv = (GlobalClass) context.getApplicationContext();
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }



    @Override
    public manage_application_viewholder onCreateViewHolder(@NonNull final ViewGroup parent, int viewType) {
        View myview = LayoutInflater.from(parent.getContext()).inflate(R.layout.signle_elgibilty_layout,parent,false);
        return  new manage_application_viewholder(myview);
    }

    @Override
    public void onBindViewHolder(@NonNull manage_application_viewholder holder, final int position) {
        // Keys read from each map are "id", "title", "mstr_award_category_id", "percentCompleted",
        // "status" and "default_tagline"; a missing key yields null.
        event_id = exhibitions.get(position).get("id");
        String title = exhibitions.get(position).get("title");
        category_id = exhibitions.get(position).get("mstr_award_category_id");
        percentage = exhibitions.get(position).get("percentCompleted");
        String status = exhibitions.get(position).get("status");
        String tagline = exhibitions.get(position).get("default_tagline");

        Log.d("checksd","testing"+category_id);

        // The tag ties the category to this row's view. Binding resets it, so a recycled row
        // reports its newest item's category when tapped.
        holder.bt_actions3.setTag(category_id);
        holder.bt_actions3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(v.getContext(), apply_now_for_aword.class);
                // String.valueOf turns a null tag into the text "null", so a row without a
                // category id still starts the screen, with "null" as the extra.
                intent.putExtra("category_id",  String.valueOf(holder.bt_actions3.getTag()));
                // The position is captured at bind time, and the list is read again at click time,
                // so the extra comes from whatever map is at that index in the caller's list when
                // tapped.
                intent.putExtra("percentCompleted",  String.valueOf(exhibitions.get(position).get("percentCompleted")));

                v.getContext().startActivity(intent);

            }
        });

        // Starts the same screen with the same extras as bt_actions3, so either area leads to the
        // application form for this row's category.
        holder.bt_actions1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(v.getContext(), apply_now_for_aword.class);
                intent.putExtra("category_id",  String.valueOf(holder.bt_actions3.getTag()));
                intent.putExtra("percentCompleted",  String.valueOf(exhibitions.get(position).get("percentCompleted")));

                v.getContext().startActivity(intent);

            }
        });


        // Opens Eligibility with this row's category, the same screen Adapter_category_data
        // reaches from its apply-now button.
        holder.Check_eligibility.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(v.getContext(), Eligibility.class);
                intent.putExtra("category_id",  String.valueOf(holder.bt_actions3.getTag()));
                intent.putExtra("percentCompleted",  String.valueOf(exhibitions.get(position).get("percentCompleted")));
                v.getContext().startActivity(intent);

            }
        });

        holder.view_application_summary.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The preview screen receives the same category and progress extras as the other
                // screens, so it can show the summary for this row's application.
                Intent intent = new Intent(v.getContext(), Preview_application.class);
                intent.putExtra("category_id",  String.valueOf(holder.bt_actions3.getTag()));
                intent.putExtra("percentCompleted",  String.valueOf(exhibitions.get(position).get("percentCompleted")));
                v.getContext().startActivity(intent);
            }
        });
        holder.logo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(v.getContext(), manx_logo.class);
                intent.putExtra("category_id",  String.valueOf(holder.bt_actions3.getTag()));
                intent.putExtra("percentCompleted",  String.valueOf(exhibitions.get(position).get("percentCompleted")));
                v.getContext().startActivity(intent);
            }
        });
        holder.Upload_Supporting_Documents.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(v.getContext(), manx_document.class);
                intent.putExtra("category_id",  String.valueOf(holder.bt_actions3.getTag()));
                intent.putExtra("percentCompleted",  String.valueOf(exhibitions.get(position).get("percentCompleted")));
                v.getContext().startActivity(intent);
            }
        });
        holder.av_images.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(v.getContext(), av_images.class);
                intent.putExtra("category_id",  String.valueOf(holder.bt_actions3.getTag()));
                intent.putExtra("percentCompleted",  String.valueOf(exhibitions.get(position).get("percentCompleted")));
                v.getContext().startActivity(intent);
            }
        });
        holder.trophy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(v.getContext(), View_your_Trophy.class);
                intent.putExtra("category_id",  String.valueOf(holder.bt_actions3.getTag()));
                intent.putExtra("percentCompleted",  String.valueOf(exhibitions.get(position).get("percentCompleted")));
                v.getContext().startActivity(intent);
            }
        });

        Gson gson = new Gson();

        // An empty value shows as "0%"; any other value gets a percent sign appended, so "45"
        // becomes "45%".
        if (percentage.isEmpty()){
            holder.tv_persontage.setText("0"+"%");
        }
        else {
            holder.tv_persontage.setText(percentage+"%");

        }


        // Status and tagline are shown as received, with no mapping of status values.
        holder.tv_status.setText(status);

        holder.tv_title.setText(title);
        holder.tv_default_tagline.setText(tagline);

    }



    @Override
    public int getItemCount() {
        return exhibitions.size();
    }

    /**
     * Caches the row's views at inflation so each bind only sets text, tags and listeners; the
     * MaterialRippleLayout areas act as the clickable buttons.
     */
    public class manage_application_viewholder extends RecyclerView.ViewHolder {

        TextView tv_check_eligibility,edit_view,tv_opted_out,tv_update_profile,tv_title,tv_status,tv_persontage,tv_default_tagline;
        MaterialRippleLayout bt_actions1,bt_actions2,bt_actions3,bt_actions4,bt_actions5,bt_actions6,bt_actions7,bt_actions8,bt_actions9,bt_actions10,bt_actions11,bt_actions12,Check_eligibility,Upload_Supporting_Documents,view_application_summary,logo,av_images,trophy;

        public manage_application_viewholder(@NonNull View itemView) {
            super(itemView);
            tv_persontage = itemView.findViewById(R.id.tv_persontage);
            tv_status = itemView.findViewById(R.id.tv_status);
            tv_title = itemView.findViewById(R.id.tv_title);
            tv_default_tagline = itemView.findViewById(R.id.tv_default_tagline);
            bt_actions1 = itemView.findViewById(R.id.bt_actions1);
            Upload_Supporting_Documents = itemView.findViewById(R.id.Upload_Supporting_Documents);
            bt_actions3 = itemView.findViewById(R.id.bt_actions3);
            Check_eligibility = itemView.findViewById(R.id.Check_eligibility);
            view_application_summary = itemView.findViewById(R.id.view_application_summary);
            logo = itemView.findViewById(R.id.logo);
            av_images = itemView.findViewById(R.id.av_images);
            trophy = itemView.findViewById(R.id.trophy);
            tv_update_profile = itemView.findViewById(R.id.tv_update_profile);
            tv_check_eligibility = itemView.findViewById(R.id.tv_check_eligibility);
            edit_view = itemView.findViewById(R.id.edit_view);
            tv_opted_out = itemView.findViewById(R.id.tv_opted_out);
        }
    }

}
