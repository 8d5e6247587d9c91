/*
 * Keeps a parallel list of strings aligned by index with the rows, so ticks survive row recycling.
 * The constructor seeds it from each row's ischecked flag, binding reads it to set each box, and
 * the box listener writes back to it. getListString hands it to the caller when the form is read.
 */
package sketch.digital_age_expo.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.HashMap;

import sketch.digital_age_expo.R;

// Check-box list of one PurchaseContext section (rows of field_name, label_name, ischecked).
// getListString() holds one entry per row: its field_name when ticked, "" when not.
public class AdpaterAll extends RecyclerView.Adapter<AdpaterAll.ViewHolder> {

    private LayoutInflater mInflater;
    Context context;
    ArrayList<HashMap<String, String>> list_Accountancy;
    ArrayList<String> listMyServiceString;

    public AdpaterAll(Context context, ArrayList<HashMap<String, String>> data) {
        this.mInflater = LayoutInflater.from(context);
        this.context = context;
        this.list_Accountancy = data;
        listMyServiceString = new ArrayList<String>();
        initServiceValues();
    }

    /**
     * Only appends, so it relies on the list being empty, as it is right after construction. Every
     * row must carry an ischecked value or equals throws NullPointerException. Rows {a, ischecked
     * 1} and {b, ischecked 0} give ["a", ""].
     */
    public void initServiceValues() {
        for (int i = 0; i < list_Accountancy.size(); i++) {
            if (list_Accountancy.get(i).get("ischecked").equals("1")) {
                listMyServiceString.add(list_Accountancy.get(i).get("field_name"));
            } else {
                listMyServiceString.add("");
            }
        }
    }

    @NonNull
    @Override
    public AdpaterAll.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.single_purchase_context, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final AdpaterAll.ViewHolder holder, int position) {
        // The old listener is removed first. Otherwise setChecked on a recycled box would fire the
        // previous row's listener and overwrite that row's entry.
        holder.ck_field.setOnCheckedChangeListener(null);
        holder.ck_field.setText(list_Accountancy.get(position).get("label_name"));
        holder.ck_field.setChecked(!listMyServiceString.get(position).equals(""));
        holder.ck_field.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The position is read at click time, not captured at bind time, so later moves
                // still reach the right entry; ticking b in the example turns the list into ["a",
                // "b"].
                int pos = holder.getAdapterPosition();
                if (isChecked) {
                    listMyServiceString.set(pos, list_Accountancy.get(pos).get("field_name"));
                } else {
                    listMyServiceString.set(pos, "");
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return list_Accountancy.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        CheckBox ck_field;

        ViewHolder(final View view) {
            super(view);
            ck_field = (CheckBox) view.findViewById(R.id.ck_field);
        }
    }

    /**
     * Returns the live list, not a copy, so later ticks keep changing what the caller holds.
     */
    public ArrayList<String> getListString() {
        return listMyServiceString;
    }
}
