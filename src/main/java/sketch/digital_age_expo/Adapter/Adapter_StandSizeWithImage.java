/*
 * Shows stand sizes as rows, each with an image loaded by Glide and a radio button carrying the
 * size title, and allows one selection across the whole list. Each button lives in its own row
 * view, so no RadioGroup spans them; the adapter's lastSelectedPosition decides which button is
 * checked. A tap records the row's position. When the hosting context is a book_stand activity, it
 * also passes the stand's id to assign_stand and redraws every row, so only the chosen button
 * stays checked.
 */
package sketch.digital_age_expo.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.material.card.MaterialCardView;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;

import sketch.digital_age_expo.Pojo.StandSizeWithImage;
import sketch.digital_age_expo.R;
import sketch.digital_age_expo.book_stand;

public class Adapter_StandSizeWithImage extends RecyclerView.Adapter<Adapter_StandSizeWithImage.myviewholder> {
    private ArrayList<StandSizeWithImage> arrayList;
Context context;
    public Adapter_StandSizeWithImage(ArrayList<StandSizeWithImage> arrayList, Context context)    {
        this.arrayList =arrayList;
        this.context =context;
    }

    @Override
    public myviewholder onCreateViewHolder(ViewGroup parent, int viewType) {
        View myview= LayoutInflater.from(parent.getContext()).inflate(R.layout.single_book_stand,parent,false);

        return new myviewholder(myview);
    }

    private int checkedposition = 0;
    /**
     * -1 matches no position, so no button is checked until the user taps one.
     */
    private int lastSelectedPosition = -1;

    @Override
    public void onBindViewHolder(@NonNull myviewholder holder, int position) {
        StandSizeWithImage dashboard =arrayList.get(position);

        Glide.with( holder.image.getContext())
                .load(dashboard.getImage())
                .into( holder.image);
       holder. btnRadio.setText(dashboard.getTitle());
       // Only the last tapped row stays checked
       holder. btnRadio.setChecked(lastSelectedPosition == position);
       holder. btnRadio.setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View v) {
               // Example: with row 0 checked, tapping row 2 sets this to 2, and the rebind caused
               // by notifyDataSetChanged unchecks row 0 and checks row 2.
               lastSelectedPosition = position;
               // The index is updated for any host, but assign_stand and the redraw happen only
               // when the context is a book_stand.
               if(context instanceof book_stand) {
                ((book_stand) context).assign_stand(dashboard.getId());
                    notifyDataSetChanged();
               }
           }
       });
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    public class myviewholder extends RecyclerView.ViewHolder {
private RoundedImageView image;
private RadioButton btnRadio;
private MaterialCardView cvCard;
private RadioGroup RadioGroup;
private FrameLayout framelayout;
        public myviewholder(@NonNull View itemView){
            super(itemView);
            image =(RoundedImageView)itemView.findViewById(R.id.image);
            btnRadio=(RadioButton)itemView.findViewById(R.id.btn_radio);

        }
    }

}
