/*
 * Shows a list of Bank records as rows whose detail grid can be expanded, one row at a time. Each
 * bind first resets the row to collapsed, then expands it only if its position equals
 * currentposition. Tapping down records that position and rebinds every row, so whichever row was
 * open before collapses. Tapping up clears the record and collapses only that row in place.
 * Because currentposition is static, its value is shared by all instances of this adapter and
 * outlives any one of them.
 */
package com.mivefen.tanzeemulmakatibjava.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mivefen.tanzeemulmakatibjava.R;
import com.mivefen.tanzeemulmakatibjava.firebasepojo.Bank;

import java.util.List;

public class ExpandableAdapter extends RecyclerView.Adapter<ExpandableAdapter.MyViewHolder2> {
    private Context context;
    private List<Bank> banks;
    /**
     * -1 stands for no expanded row; it never equals a real position, since positions start at 0.
     */
    private static int currentposition = -1;

    public ExpandableAdapter(Context context, List<Bank> banks) {
        this.context = context;
        this.banks = banks;
    }

    @NonNull
    @Override
    public MyViewHolder2 onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        return new MyViewHolder2(LayoutInflater.from(context).inflate(R.layout.rv_bank_item,parent,false));

    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder2 holder, int position) {
        // There is no null check, so every entry in banks must be non-null or the setText calls
        // throw.
        Bank bank = banks.get(position);
        holder.bankname.setText(bank.getBankname());
        holder.name.setText(bank.getName());
        holder.account.setText(bank.getAccountNumber());
        holder.ifsc.setText(bank.getIFSC());
        holder.branch.setText(bank.getBranch());

        // Example: tapping down on row 3 sets currentposition to 3, and the full refresh rebinds
        // every row, so row 3 opens and any other row closes.
        holder.down.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                currentposition=position;
                notifyDataSetChanged();
            }
        });

        // Collapses this row's views in place, without a rebind, and forgets it as the expanded
        // row.
        holder.up.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                currentposition = -1;
                holder.grid.setVisibility(View.GONE);
                holder.up.setVisibility(View.GONE);
                holder.down.setVisibility(View.VISIBLE);

            }
        });


        // Recycled holders may still show an expanded state from another row, so the collapsed
        // state is restored before the check below.
        holder.grid.setVisibility(View.GONE);
        holder.up.setVisibility(View.GONE);
        holder.down.setVisibility(View.VISIBLE);

        // only the last selected row is shown expanded
        if (currentposition== position)
        {
            holder.grid.setVisibility(View.VISIBLE);
            holder.up.setVisibility(View.VISIBLE);
            holder.down.setVisibility(View.GONE);
        }


    }

    @Override
    public int getItemCount() {
        return banks.size();
    }

    /**
     * Looks up the row's views once per inflated layout so that binding can reuse them.
     */
    public class MyViewHolder2 extends RecyclerView.ViewHolder {
        TextView bankname, name, account, ifsc, branch;
        ImageView up, down;
        GridLayout grid;

        public MyViewHolder2(@NonNull View itemView) {
            super(itemView);
            bankname = itemView.findViewById(R.id.bankname);
            name = itemView.findViewById(R.id.name);
            ifsc = itemView.findViewById(R.id.ifsc);
            branch = itemView.findViewById(R.id.branch);
            account = itemView.findViewById(R.id.account);
            up = itemView.findViewById(R.id.up);
            down = itemView.findViewById(R.id.down);
            grid = itemView.findViewById(R.id.grid);
        }
    }
}
