/*
 * Shows staff from Teachers.getList(), read once when the adapter is built. Each row shows the
 * name, designation, mobile number, qualification, address and a photo. There is no setter, so the
 * adapter keeps that first list reference for its whole life. getItemCount has no null guard, so
 * getList must return a non-null list.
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
import com.mivefen.tanzeemulmakatibjava.firebasepojo.Teachers;

import java.util.List;

public class StafflistAdapterji extends RecyclerView.Adapter<StafflistAdapterji.MyViewHolder>  {


    List<Teachers> list;

    public StafflistAdapterji() {
        // Only the reference is kept; later changes to the same list appear after the adapter is
        // notified.
        this.list = Teachers.getList();
    }

    @NonNull
    @Override
    public StafflistAdapterji.MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // No context is stored, so the inflater comes from the parent's context.
        return new MyViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final StafflistAdapterji.MyViewHolder myViewHolder, int i) {
        Teachers teachers = list.get(i);

        // A null entry skips binding, leaving the recycled holder's previous contents on screen.
        if (teachers != null){

            myViewHolder.name.setText(teachers.name);
            myViewHolder.designation.setText(teachers.designation);
            myViewHolder.number.setText(teachers.mobile);
            myViewHolder.qualification.setText(teachers.qualification);
            myViewHolder.address.setText(teachers.address);


            // The image field is parsed into a Uri and loaded into the row's ImageView, using the
            // item view's own context.
            MyGlide2.with(myViewHolder.itemView.getContext(), Uri.parse(teachers.image), myViewHolder.imageView2);



        }

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Holds the row's text and image views, looked up once when the row layout is inflated.
     */
    class MyViewHolder extends RecyclerView.ViewHolder{

        TextView name,address,qualification,number,designation;
        ImageView imageView2;


        public MyViewHolder(@NonNull View itemView) {
            super(itemView);

            name =itemView.findViewById(R.id.name);
            address =itemView.findViewById(R.id.address);
            qualification =itemView.findViewById(R.id.qualification);
            number =itemView.findViewById(R.id.number);
            designation =itemView.findViewById(R.id.designation);
            imageView2 =itemView.findViewById(R.id.imageView2);
        }
    }



}
