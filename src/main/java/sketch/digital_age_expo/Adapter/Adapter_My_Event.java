/*
 * Binds a list of event maps to rows that show each event's "name" and open the event's management
 * screen when the row's status view is tapped. The event "id" is stored as the status view's tag
 * during binding. The click listener reads it back and puts it into the Intent extra "id" for
 * manage_event_dashbord. The adapter keeps the caller's list by reference, so changes to that list
 * appear only after the adapter is notified.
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

import com.nostra13.universalimageloader.core.DisplayImageOptions;

import java.util.ArrayList;
import java.util.HashMap;

import sketch.digital_age_expo.Controller.GlobalClass;
import sketch.digital_age_expo.R;
import sketch.digital_age_expo.manage_event_dashbord;

public class Adapter_My_Event  extends RecyclerView.Adapter<Adapter_My_Event.Adapter_My_Event_ViewHolder> {


    Context context;
    LayoutInflater inflater;
   GlobalClass globalClass;
    DisplayImageOptions defaultOptions;
    ArrayList<HashMap<String, String>> event;

    public Adapter_My_Event(Context context, ArrayList<HashMap<String, String>> event) {
        this.context=context;
        this.event = event;
        Log.d("event_data", "inside");

        // The application object must be a GlobalClass; any other Application type makes this cast
        // throw ClassCastException when the adapter is built.
        globalClass = (GlobalClass) context.getApplicationContext();
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }




    @Override
    public Adapter_My_Event_ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Passing parent with attachToRoot false gives the row its layout params from the
        // RecyclerView and leaves attaching the row to the RecyclerView itself.
        View myview= LayoutInflater.from(parent.getContext()).inflate(R.layout.my_event,parent,false);


        return new Adapter_My_Event_ViewHolder(myview);
    }

    public class Adapter_My_Event_ViewHolder extends RecyclerView.ViewHolder {
        TextView title1;
        TextView status;


        public Adapter_My_Event_ViewHolder(@NonNull View itemView) {
            super(itemView);

            title1=(TextView)itemView.findViewById(R.id.title1);
            status=(TextView)itemView.findViewById(R.id.status);


        }
    }

    @Override
    public void onBindViewHolder(Adapter_My_Event_ViewHolder holder, int position) {
      String  title1 = event.get(position).get("name");
      String dig= event.get(position).get("id");

        holder.title1.setText(title1);

        // The event id travels on the view tag to the click handler
        holder.status.setTag(dig);

        Log.d("ggdig","hghhh"+dig);
        // A new listener replaces the old one on every bind, and it reads the tag at click time,
        // so a recycled holder opens the event it currently shows.
        holder.status.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.d("checkcliked","1" );
              Intent n = new Intent(v.getContext(), manage_event_dashbord.class);

                Log.d("test12","jordan cm "+v.getTag());

              // String.valueOf turns a null tag into the text "null", so a map without an "id" key
              // still launches the screen, with extra "null".
              n.putExtra("id",(String.valueOf(v.getTag())));
                Log.d("tagg","onClick: "+v.getTag());
               v.getContext().startActivity(n);
            }
        });

    }

    @Override
    public int getItemCount() {
        return event.size();

    }
}
