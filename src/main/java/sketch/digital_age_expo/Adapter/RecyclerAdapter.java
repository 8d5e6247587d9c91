/*
 * Shows a list of RecyclerData rows in the custom_view layout, each with a day, a start time and
 * an end time. Taps on a row's cross image go to a RemoveClickListner, so the owner can delete
 * that item. The owner keeps the list, changes it, and calls notifyData to swap it in and redraw
 * every row. Tapping anywhere else on a row only shows a toast with its position.
 */
package sketch.digital_age_expo.Adapter;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import sketch.digital_age_expo.Pojo.RecyclerData;
import sketch.digital_age_expo.R;
import sketch.digital_age_expo.Screen.RemoveClickListner;

public class RecyclerAdapter extends RecyclerView.Adapter<RecyclerAdapter.RecyclerItemViewHolder> {


    /**
     * Held by reference, not copied, and may be null, in which case getItemCount reports zero
     * rows.
     */
    private ArrayList<RecyclerData> myList;

    private RemoveClickListner mListner;
    /**
     * Overwritten on every bind, so it holds the position bound most recently. While the user
     * scrolls back up, that is not the last row of the list.
     */
    int mLastPosition=0;


    public RecyclerAdapter(ArrayList<RecyclerData> myList,RemoveClickListner mListner) {
        this.myList = myList;
        this.mListner=mListner;
    }

    @Override
    public RecyclerItemViewHolder onCreateViewHolder(ViewGroup itemView, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(itemView.getContext());
        View view = inflater.inflate(R.layout.custom_view, itemView, false);
        return new RecyclerItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerItemViewHolder viewHolder, int position) {
        Log.d("onBindViewHoler ",myList.size()+"");

        viewHolder.etTitleTextView.setText(myList.get(position).getDays());
        viewHolder.etDescriptionTextView.setText(myList.get(position).getStart_time());
        viewHolder.et_end_time.setText(myList.get(position).getEnd_time());

       mLastPosition=position;
    }

    @Override
    public int getItemCount() {
        return myList != null ? myList.size() : 0;
    }

    /**
     * Replaces the whole list and redraws every row with notifyDataSetChanged. The new list must
     * not be null, because its size is logged before it is stored.
     */
    public void notifyData(ArrayList<RecyclerData> myList){
        Log.d("notifyData ",myList.size()+"");
        this.myList = myList;
        notifyDataSetChanged();
        }

    public class RecyclerItemViewHolder extends RecyclerView.ViewHolder {

        private final TextView etTitleTextView;
        private final TextView etDescriptionTextView;
        private final TextView et_end_time;

        public ImageView crossImage;

        private LinearLayout mainLayout;

        public RecyclerItemViewHolder(View itemView) {
            super(itemView);
            etTitleTextView = (TextView) itemView.findViewById(R.id.txtDays);
            etDescriptionTextView = (TextView) itemView.findViewById(R.id.txt_strat_time);
            et_end_time = (TextView) itemView.findViewById(R.id.txtdate_end);
            mainLayout = (LinearLayout) itemView.findViewById(R.id.mainLayout);
            crossImage = (ImageView)itemView.findViewById(R.id.crossImage);
            mainLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Toast.makeText(itemView.getContext(), "Position:" + Integer.toString(getPosition()), Toast.LENGTH_SHORT).show();
                }
            });

            crossImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // getAdapterPosition gives the row's current index in the data, or -1
                    // (RecyclerView.NO_POSITION) while the row is being removed, and the listener
                    // receives that value as it is.
                    mListner.OnRemoveClick(getAdapterPosition());

                }
            });

        }



    }


}
