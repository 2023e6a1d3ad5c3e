/*
 * Lists ConferenceModel entries, each showing its rendered title and its content parsed from HTML.
 * Tapping a row opens Request_for_conference. The tap passes the whole list serialized to JSON
 * plus the tapped index, so the next screen receives every entry and knows which one was chosen.
 * setList swaps in a new list and redraws all rows. A null list shows as zero rows.
 */
package com.mivefen.tanzeemulmakatibjava.adapter;

import android.app.Activity;
import android.content.Intent;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.mivefen.tanzeemulmakatibjava.R;
import com.mivefen.tanzeemulmakatibjava.Request_for_conference;
import com.mivefen.tanzeemulmakatibjava.firebasepojo.ConferenceModel;

import java.util.List;

public class NotificationAdapter extends RecyclerView.Adapter<NotificationAdapter.MyViewHolder> {

    /**
     * May be null; getItemCount treats that as empty, but onBindViewHolder is then never reached.
     */
    List<ConferenceModel> list;
    Activity activity;


    public NotificationAdapter(List<ConferenceModel> list, Activity activity) {
        this.list = list;
        this.activity = activity;

    }



    @NonNull
    @Override
    public NotificationAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Uses the search_item2 layout, in which the holder hides the image and shows the second
        // text line.
        return new NotificationAdapter.MyViewHolder(LayoutInflater.from(activity).inflate(R.layout.search_item2, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull NotificationAdapter.MyViewHolder myViewHolder, final int i) {

        final ConferenceModel data = list.get(i);

        // When an entry is null, binding is skipped, and the recycled holder keeps the text and
        // click listener from the row it last showed.
        if (data != null)

        {
            myViewHolder.search_item_txt.setText(data.getTitle().getRendered());

            // fromHtml turns the content's HTML into styled text, so tags are not displayed as raw
            // markup.
            myViewHolder.search_item_txt2.setText(Html.fromHtml(data.getContent().getRendered()));

            myViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(activity, Request_for_conference.class);
                    // The whole list is sent, not only the tapped item; the "pos" extra tells the
                    // receiver which entry was tapped.
                    intent.putExtra("data", new Gson().toJson(list));
                    intent.putExtra("pos", i);
                    // With SINGLE_TOP, if Request_for_conference is already on top of the task,
                    // that instance is reused and receives this intent instead of a new one
                    // starting.
                    intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    activity.startActivity(intent);

                }
            });

        }

    }

    @Override
    public int getItemCount() {
        return ( list != null ? list.size() : 0 );
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        TextView search_item_txt,search_item_txt2;
        ImageView search_item_img;



        public MyViewHolder(@NonNull View itemView) {
            super(itemView);

            search_item_txt = itemView.findViewById(R.id.search_item_txt);
            search_item_txt2 = itemView.findViewById(R.id.search_item_txt2);
            search_item_img = itemView.findViewById(R.id.search_item_img);


            // Set once at creation because every row of this adapter has the same layout: no
            // image, two text lines.
            search_item_img.setVisibility(View.GONE);
            search_item_txt2.setVisibility(View.VISIBLE);

        }
    }

    /**
     * Keeps the given list reference as is, then refreshes every row; passing null empties the
     * view.
     */
    public void setList(List<ConferenceModel> list) {
        this.list = list;
        notifyDataSetChanged();
    }

}
