/*
 * Lists the items of one order, each row showing the product, its vendor, the quantity, the unit
 * price and the subtotal in the order's currency. When the order's status is complete and its
 * payment is paid, the item's card coupon codes are also shown in a barcode font. Tapping the
 * title turns the product into JSON and opens a product details fragment in the home content area.
 * The Order given to the constructor supplies the currency code and statuses for every row, and
 * the item list supplies the values for each row.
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

import app.evrerex.DarShaghsfConstant;
import app.evrerex.MainActivity;
import app.evrerex.Navigator;
import app.evrerex.R;
import app.evrerex.classes.LanguageSeassionManager;
import app.evrerex.classes.SessionManager;
import app.evrerex.fragments.ProductDetailsFragment;
import app.evrerex.model.GetCards;
import app.evrerex.model.orders.Order;
import app.evrerex.model.orders.OrderItem;

import com.google.gson.Gson;

import java.util.ArrayList;

public class OrderDetailsAdapter extends RecyclerView.Adapter<OrderDetailsAdapter.ViewHolder> {

    FragmentActivity act;
    private ArrayList<OrderItem> itemsData;
    LanguageSeassionManager languageSeassionManager;
    SessionManager sessionManager;
    Order order;

    public OrderDetailsAdapter(FragmentActivity act, ArrayList<OrderItem> itemsData, Order order) {

        this.act = act;
        this.itemsData = itemsData;
        this.order = order;
        languageSeassionManager = new LanguageSeassionManager(act);
        sessionManager = new SessionManager(act);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.order_details_row, null);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {

        if (itemsData.get(position) != null) {

            // Any "<br>" in the attribute description becomes a line break, so "Red<br>Large"
            // shows the name and then "Red" and "Large" on separate lines. Product and description
            // must be non-null.
            holder.tv_title.setText(itemsData.get(position).getProduct().getLocalizedName() + "\n"
                    + itemsData.get(position).getAttributeDescription().replace("<br>", "\n"));

            // Hidden first on each bind so a recycled row does not keep a vendor name when its new
            // item has no vendor.
            holder.tv_vendor_name.setVisibility(View.GONE);
            if (itemsData.get(position).getProduct().getVendor() != null) {
                holder.tv_vendor_name.setVisibility(View.VISIBLE);
                holder.tv_vendor_name.setText(itemsData.get(position).getProduct().getVendor().getName());
            }
            holder.tv_quantity.setText(act.getString(R.string.Quantity)+": " + itemsData.get(position).getQuantity());
            // The currency code and amount are joined with no separator: code "USD" and price 10.5
            // give "USD10.5". The subtotal uses the price excluding tax.
            holder.tv_price.setText(order.getCustomerCurrencyCode() + itemsData.get(position).getUnitPriceInclTax());
            holder.tv_sub_total.setText(act.getString(R.string.SubTotalLabel)+": " + order.getCustomerCurrencyCode() + itemsData.get(position).getPriceExclTax());

            // Reset for the same reason as the vendor name; it only becomes visible when coupons
            // are found below.
            holder.tv_barcode.setVisibility(View.GONE);
            String coupons = "";
            // Status and payment status are compared without regard to case. Each code is wrapped
            // in asterisks and codes are separated by a blank line, so codes A1 and B2 show as
            // "*A1*", a blank line, then "*B2*".
            if (order.getOrderStatus().equalsIgnoreCase("complete") && order.getPaymentStatus().equalsIgnoreCase("paid") &&
                    itemsData.get(position).getCardsList() != null) {
                for (GetCards.Card cards : itemsData.get(position).getCardsList()) {
                    if (coupons.length() > 0)
                        coupons = coupons + "\n\n" + '*' + cards.getCard_coupon_code() + '*';
                    else
                        coupons = '*' + cards.getCard_coupon_code() + '*';
                }
                // An empty card list leaves the barcode hidden. The font is loaded from assets on
                // each bind that shows coupons.
                if (itemsData.get(position).getCardsList().size() > 0) {
                    holder.tv_barcode.setTypeface(Typeface.createFromAsset(act.getAssets(), DarShaghsfConstant.Barcode_Font));
                    holder.tv_barcode.setVisibility(View.VISIBLE);
                    holder.tv_barcode.setText(coupons);
                }
            }

            holder.tv_title.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The product is handed to the details fragment as a JSON string under the
                    // "Product" key.
                    Bundle args = new Bundle();
                    args.putString("Product", new Gson().toJson(itemsData.get(position).getProduct()));
                    Fragment fragment = ProductDetailsFragment.newInstance(act);
                    fragment.setArguments(args);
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

        TextView tv_barcode, tv_vendor_name, tv_quantity, tv_price, tv_sub_total, tv_title, tv_attribute;
        RelativeLayout relative_content, relative_parent;


        public ViewHolder(View itemView) {
            super(itemView);

            tv_barcode = itemView.findViewById(R.id.tv_barcode);
            tv_vendor_name = itemView.findViewById(R.id.tv_vendor_name);
            tv_quantity = itemView.findViewById(R.id.tv_quantity);
            tv_price = itemView.findViewById(R.id.tv_price);
            tv_sub_total = itemView.findViewById(R.id.tv_sub_total);
            tv_title = itemView.findViewById(R.id.tv_title);
            tv_attribute = itemView.findViewById(R.id.tv_attribute);
            relative_content = itemView.findViewById(R.id.relative_content);
            relative_parent = itemView.findViewById(R.id.relative_parent);

            MainActivity.setTextFonts(relative_parent);
        }
    }

}
