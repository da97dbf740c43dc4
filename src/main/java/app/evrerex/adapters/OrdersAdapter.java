/*
 * Lists orders, one row per Order, with its number in bold and a summary of status, creation date
 * and total on separate lines. Tapping a row turns that order into JSON and opens an order details
 * fragment in the home content area.
 */
package app.evrerex.adapters;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.evrerex.MainActivity;
import app.evrerex.Navigator;
import app.evrerex.R;
import app.evrerex.classes.GlobalFunctions;
import app.evrerex.classes.LanguageSeassionManager;
import app.evrerex.classes.SessionManager;
import app.evrerex.fragments.OrderDetailsFragment;
import app.evrerex.model.orders.Order;

import com.google.gson.Gson;

import java.util.ArrayList;

public class OrdersAdapter extends RecyclerView.Adapter<OrdersAdapter.ViewHolder> {

    FragmentActivity act;
    private ArrayList<Order> itemsData;
    LanguageSeassionManager languageSeassionManager;
    SessionManager sessionManager;

    public OrdersAdapter(FragmentActivity act, ArrayList<Order> itemsData) {

        this.act = act;
        this.itemsData = itemsData;
        languageSeassionManager = new LanguageSeassionManager(act);
        sessionManager = new SessionManager(act);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.order_list_row, null);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {

        if (itemsData.get(position) != null) {

            // The summary is built line by line, and the date line is added only when a creation
            // time is present. With status "Pending", no date, and a total of 25 in "USD", it
            // shows the status line and then a total line ending in "USD25".
            String text = act.getString(R.string.OrdersStatusLabel) + ": " + itemsData.get(position).getOrderStatus();

            if (itemsData.get(position).getCreatedOnUtc() != null)
                text = text + "\n" + act.getString(R.string.OrdersDateLabel) + ": " + GlobalFunctions.convertDateToString(itemsData.get(position).getCreatedOnUtc());
            text = text + "\n" + act.getString(R.string.OrdersTotalLabel) + ": " + itemsData.get(position).getCustomerCurrencyCode() + itemsData.get(position).getOrderTotal();
            holder.tv_order_details.setText(text);

            holder.tv_order_no.setText(act.getString(R.string.OrdersNumberLabel) + ": " + itemsData.get(position).getId());
            // The listener is replaced on each bind and opens the order at the bound position.
            holder.relative_parent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // The order is passed as a JSON string under the "Order" key, and the false
                    // flag goes straight to newInstance.
                    Fragment fragment = OrderDetailsFragment.newInstance(act, false);
                    Bundle bundle = new Bundle();
                    bundle.putString("Order", new Gson().toJson(itemsData.get(position)));
                    fragment.setArguments(bundle);
                    Navigator.loadFragment(act, fragment, R.id.content_home, true, "home");
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return itemsData.size();
    }

    //the class is holding the list view
    public static class ViewHolder extends RecyclerView.ViewHolder {

        TextView tv_order_no, tv_order_details;
        RelativeLayout relative_parent;


        public ViewHolder(View itemView) {
            super(itemView);

            tv_order_no = itemView.findViewById(R.id.tv_order_no);
            tv_order_details = itemView.findViewById(R.id.tv_order_details);
            relative_parent = itemView.findViewById(R.id.relative_parent);

            // Bold is set after setTextFonts, so it is the last typeface applied to the order
            // number.
            MainActivity.setTextFonts(relative_parent);
            tv_order_no.setTypeface(MainActivity.tf, Typeface.BOLD);
        }
    }

}
