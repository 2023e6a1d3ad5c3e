/*
 * Lists SearchModel entries as rows with a name and an image. Each row, when tapped, starts the
 * Intent carried by its own model. The image string is parsed into a Uri and handed to MyGlide2
 * together with the row's ImageView. setList replaces the backing list and refreshes every row,
 * and a null list shows as zero rows.
 */
package com.mivefen.tanzeemulmakatibjava.adapter;

import android.app.Activity;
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
import com.mivefen.tanzeemulmakatibjava.firebasepojo.SearchModel;

import java.util.List;

public class SearchAdapter extends RecyclerView.Adapter<SearchAdapter.MyViewHolder> {

    List<SearchModel> list;
    Activity activity;


    public SearchAdapter(List<SearchModel> list, Activity activity) {
        this.list = list;
        this.activity = activity;

    }



    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Inflates search_item with the activity's inflater; attachToRoot is false because
        // RecyclerView attaches the view itself.
        return new MyViewHolder(LayoutInflater.from(activity).inflate(R.layout.search_item, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder myViewHolder, int i) {

        final SearchModel searchModels = list.get(i);

        // A null entry is left unbound, so its recycled holder keeps the name, image and listener
        // of the row it last showed.
        if (searchModels != null)

        {
            myViewHolder.search_item_txt.setText(searchModels.getName());

            // The image field is turned into a Uri before loading, so it must be a non-null
            // string.
            MyGlide2.with(activity, Uri.parse(searchModels.getImage()), myViewHolder.search_item_img);

            myViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The model captured during this bind decides which screen opens; the Intent
                    // is read at tap time.
                    activity.startActivity(searchModels.getIntent());

                }
            });

        }

    }

    @Override
    public int getItemCount() {
        return ( list != null ? list.size() : 0 );
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        TextView search_item_txt;
        ImageView search_item_img;


        public MyViewHolder(@NonNull View itemView) {
            super(itemView);

            search_item_txt = itemView.findViewById(R.id.search_item_txt);
            search_item_img = itemView.findViewById(R.id.search_item_img);

        }
    }

    /**
     * Stores the new reference without copying it and redraws all rows.
     */
    public void setList(List<SearchModel> list) {
        this.list = list;
        notifyDataSetChanged();
    }

}
