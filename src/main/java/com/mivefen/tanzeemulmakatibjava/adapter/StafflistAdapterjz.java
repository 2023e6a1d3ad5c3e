/*
 * Shows staff from Teachers2.getList(), read once at construction. Each row shows the name,
 * designation, qualification, subject and a photo. There is no setter, so the list reference never
 * changes after the constructor. getItemCount reads it with no null guard, so getList must return
 * a non-null list.
 */
package com.mivefen.tanzeemulmakatibjava.adapter;

import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mivefen.tanzeemulmakatibjava.MyGlide2;
import com.mivefen.tanzeemulmakatibjava.R;
import com.mivefen.tanzeemulmakatibjava.firebasepojo.Teachers2;

import java.util.List;

public class StafflistAdapterjz extends RecyclerView.Adapter<StafflistAdapterjz.MyViewHolder>  {

    List<Teachers2> list;

    public StafflistAdapterjz() {

        // Only the reference is stored; edits to that list show once the adapter is notified.
        this.list = Teachers2.getList();
    }

    @NonNull
    @Override
    public StafflistAdapterjz.MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Uses the row2 layout with the parent's context, since the adapter keeps no context of
        // its own.
        return new MyViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row2, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull StafflistAdapterjz.MyViewHolder myViewHolder, int i) {
        Teachers2 teachers2 = list.get(i);
           // A null entry is skipped, so the recycled holder shows whatever it held before.
           if (teachers2 != null){

            myViewHolder.name.setText(teachers2.name);
            myViewHolder.designation.setText(teachers2.designation);
            myViewHolder.qualification.setText(teachers2.qualification);
            myViewHolder.subject.setText(teachers2.subject);


            // The image string is parsed into a Uri and must be non-null.
            MyGlide2.with(myViewHolder.itemView.getContext(), Uri.parse(teachers2.image), myViewHolder.imageView2);



        }

    }

    @Override
    public int getItemCount() {
        return list.size();
    }


    /**
     * The IDs looked up here must exist in row2, or the fields are null and binding throws.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {

        TextView name, qualification, designation,subject;
        ImageView imageView2;


        public MyViewHolder(@NonNull View itemView) {
            super(itemView);

            name = itemView.findViewById(R.id.name);
            qualification = itemView.findViewById(R.id.qualification);
            designation = itemView.findViewById(R.id.designation);
            subject = itemView.findViewById(R.id.subject);
            imageView2 = itemView.findViewById(R.id.imageView2);
        }
    }
}
