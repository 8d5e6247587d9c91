/*
 * Shows to-do items, each a string map, as rows with the item's name and a Completed or Pending
 * label coloured by its status. The constructor keeps the caller's list and the GlobalClass
 * application. onBindViewHolder fills one row per index and records that row's id in event_id,
 * which ends up holding the id of the row bound last.
 */
package sketch.digital_age_expo.Adapter;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;

import java.util.ArrayList;
import java.util.HashMap;

import sketch.digital_age_expo.Controller.GlobalClass;
import sketch.digital_age_expo.R;

public class Adapter_todo_upcoming extends RecyclerView.Adapter<Adapter_todo_upcoming.todo_viewholder> {
    DisplayImageOptions defaultOptions;
    String event_id;
    Context context;
    ArrayList<HashMap<String, String>> listdatas;
    GlobalClass globalClass;
    LayoutInflater inflater;

    public class todo_viewholder extends RecyclerView.ViewHolder {
        TextView text_todo, tv_status;

        public todo_viewholder(View view) {
            super(view);
            this.text_todo = (TextView) view.findViewById(R.id.text_todo);
            this.tv_status = (TextView) view.findViewById(R.id.tv_statuss);
        }
    }

    public Adapter_todo_upcoming(Context context, ArrayList<HashMap<String, String>> listdatas) {
        this.context = context;
        this.listdatas = listdatas;
        Log.d("exhibition_data", "inside");
        this.globalClass = (GlobalClass) context.getApplicationContext();
        // Gets a LayoutInflater through the system service named layout_inflater;
        // onCreateViewHolder inflates rows from the parent's context instead.
        this.inflater = (LayoutInflater) context.getSystemService("layout_inflater");
    }

    @Override
    public todo_viewholder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new todo_viewholder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.single_event_summary_todo_list, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(todo_viewholder holder, int i) {
        this.event_id = this.listdatas.get(i).get("id");
        Log.d("kun_hard1", String.valueOf(i));
        holder.text_todo.setText(this.listdatas.get(i).get("name"));
        Log.d("gdggd", "hhdh" + this.listdatas);
        // Putting the constant first makes the test null-safe: a missing status, or any value
        // other than exactly complete in lower case, falls through to Pending.
        if ("complete".equals(this.listdatas.get(i).get("status"))) {
            holder.tv_status.setText("Completed");
            holder.tv_status.setTextColor(Color.parseColor("#59b453"));
            // Returning here keeps the Pending branch from overwriting the label. Each branch sets
            // both text and colour because a recycled row keeps whatever the previous bind left.
            return;
        }
        holder.tv_status.setText("Pending");
        holder.tv_status.setTextColor(Color.parseColor("#eb8f34"));
    }

    @Override
    public int getItemCount() {
        return this.listdatas.size();
    }
}
