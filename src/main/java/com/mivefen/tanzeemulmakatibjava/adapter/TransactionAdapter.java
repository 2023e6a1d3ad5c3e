/*
 * Lists TransactionDetails rows showing the date, amount, payment mode, donation type and subtype,
 * status and transaction id. The stored payment date is a compact timestamp that is reparsed and
 * shown as day/month/year. If parsing fails, only the date is blanked; the other fields are still
 * filled in. setList swaps the backing list and redraws everything, and a null list counts as zero
 * rows.
 */
package com.mivefen.tanzeemulmakatibjava.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mivefen.tanzeemulmakatibjava.R;
import com.mivefen.tanzeemulmakatibjava.firebasepojo.TransactionDetails;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class TransactionAdapter extends RecyclerView.Adapter<TransactionAdapter.MyViewHolder> {

    /**
     * May be null; getItemCount then reports zero, so no bind runs.
     */
    private List<TransactionDetails> list;
    private Context context;


    public TransactionAdapter(Context context, List<TransactionDetails> list) {
        this.context = context;
        this.list = list;
    }


    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.transaction_items,parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {

        TransactionDetails transaction = list.get(position);

        if (transaction != null)
        {
            try {

                // Example shape: YYYYMMDDhhmmss becomes DD/MM/YYYY, and the time part is dropped.
                String inputPattern = "yyyyMMddHHmmss";
                // Both formats use the default time zone, so the calendar day is not shifted
                // between parsing and formatting.
                SimpleDateFormat inputFormat = new SimpleDateFormat(inputPattern);


                // A null date string or one that does not match the pattern ends up in the catch
                // below.
                Date date = inputFormat.parse(transaction.getPaymentDate());

                String outputPattern = "dd/MM/yyyy";
                SimpleDateFormat outputFormat = new SimpleDateFormat(outputPattern);

                String modifyDate = outputFormat.format(date);

                holder.txn_date.setText(modifyDate);


            }

            catch (ParseException | NullPointerException e) {
                // The date is set to empty so a recycled holder does not keep showing the previous
                // row's date.
                e.printStackTrace();
                holder.txn_date.setText("");
            }


            // These fields are set outside the try block, so they appear even when the date could
            // not be parsed.
            holder.donationamt.setText(transaction.getAmount());
            holder.paymentmode.setText(transaction.getPaymentmode());
            holder.donationtype.setText(transaction.getDonationtype());
            holder.donationsubtype.setText(transaction.getDonationsubtype());
            holder.txnstatus.setText(transaction.getTransactionststus());
            holder.txn_id.setText(transaction.getTransactionid());

        }

    }

    @Override
    public int getItemCount() {
        return ( list != null ? list.size() : 0 );
    }

    /**
     * Keeps the given reference without copying it and refreshes all rows.
     */
    public void setList(List<TransactionDetails> list) {
        this.list = list;
        notifyDataSetChanged();
    }


    /**
     * Being static, the holder keeps no reference to the adapter; it only caches the row's seven
     * text views.
     */
    public static class MyViewHolder extends RecyclerView.ViewHolder {

        TextView txn_date,paymentmode,donationtype,donationsubtype,donationamt,txn_id,txnstatus;



        public MyViewHolder(@NonNull View itemView) {
            super(itemView);

            txn_date = itemView.findViewById(R.id.txn_date);
            paymentmode = itemView.findViewById(R.id.paymentmode);
            donationtype = itemView.findViewById(R.id.donationtype);
            donationsubtype = itemView.findViewById(R.id.donationsubtype);
            donationamt = itemView.findViewById(R.id.donationamt);
            txn_id = itemView.findViewById(R.id.txn_id);
            txnstatus = itemView.findViewById(R.id.txnstatus);


        }
    }
}
