/*
 * Shows the to-do items of an upcoming event, each a string map, as rows with the item's "name"
 * and a status label. The constructor takes a my_upcoming_event activity as its context, so only
 * that screen can build it, and it logs the whole list. Each bind maps the "status" value to one
 * of two labels.
 */
package sketch.digital_age_expo.Adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;

import java.util.ArrayList;
import java.util.HashMap;

import sketch.digital_age_expo.Controller.GlobalClass;
import sketch.digital_age_expo.R;
import sketch.digital_age_expo.my_upcoming_event;

public class Adapter_event_summary_todo_list extends RecyclerView.Adapter<Adapter_event_summary_todo_list.todo_viewholder> {

    Context context;
    ArrayList<HashMap<String, String>> listdatas;
    String event_id;
    DisplayImageOptions defaultOptions;
    GlobalClass gv;
    LayoutInflater inflater;

    public Adapter_event_summary_todo_list(my_upcoming_event context, ArrayList<HashMap<String, String>> listdatas) {
        this.context = context;
        this.listdatas = listdatas;
        Log.d("kun_hard1",""+listdatas);
        // The cast holds only if the app's Application class is GlobalClass; otherwise it throws
        // ClassCastException.
        gv = (GlobalClass) this.context.getApplicationContext();
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public todo_viewholder onCreateViewHolder(@NonNull final ViewGroup parent, int viewType) {
        View myview = LayoutInflater.from(parent.getContext()).inflate(R.layout.single_my_upcommingevent_dash,parent,false);
        return  new todo_viewholder(myview);
    }

    @Override
    public void onBindViewHolder(@NonNull todo_viewholder holder, int position) {
        Log.d("kun_hard1",listdatas.get(position).get("name"));
        String todo = listdatas.get(position).get("name");
        holder.text_todo.setText(todo);
        // The literal is on the left, so a missing status (null) does not throw. The match is
        // exact and case-sensitive: "complete" shows Completed, while "Complete", "completed" or
        // null show Pending.
        if ("complete".equals(listdatas.get(position).get("status"))){
            holder.tv_status.setText("Completed");

        }
        else {
            holder.tv_status.setText("Pending");
        }

    }


    @Override
    public int getItemCount() {
        return listdatas.size();
    }

    /**
     * Finds the name and status views once per inflated row; the status view's layout id is
     * tv_statuss.
     */
    public class todo_viewholder extends RecyclerView.ViewHolder {

        TextView  text_todo,tv_status;

        public todo_viewholder(@NonNull View itemView) {
            super(itemView);
            text_todo = itemView.findViewById(R.id.text_todo);
            tv_status = itemView.findViewById(R.id.tv_statuss);
        }
    }


}
