/*
 * Binds a list of products to rows and reports clicks back to a host-supplied listener by adapter
 * position. The countdown is worked out on each bind from the now passed to the constructor, which
 * the shown code never changes, so it shows a fixed time left rather than a ticking clock.
 * Pictures load through Picasso, with a placeholder for missing or failing images.
 */
package app.evrerex.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.evrerex.MainActivity;
import app.evrerex.R;
import app.evrerex.classes.GlobalFunctions;
import app.evrerex.model.products.Product;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.Date;

/**
 * One row per product: picture, name, price, view deal and favourite. A product with show_timer
 * also shows the time left until its available_end_date_time_utc, counted from the given now.
 */
public class ProductListAdapter extends RecyclerView.Adapter<ProductListAdapter.ViewHolder> {

    /**
     * Holds the host's list itself, so the positions the listener reports index the host's own
     * list.
     */
    private ArrayList<Product> itemsData;
    FragmentActivity act;
    /**
     * The reference time every countdown subtracts from.
     */
    Date now;
    private final OnItemClickListener listener;

    public interface OnItemClickListener {
        void onItemClick(int position);

        void onViewDealClick(int position);

        void onFavouriteClick(int position);
    }

    public ProductListAdapter(FragmentActivity act, ArrayList<Product> itemsData, Date now, OnItemClickListener listener) {
        this.act = act;
        this.itemsData = itemsData;
        this.now = now;
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_product, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // Listeners are set again on every bind because a recycled holder must report its new
        // position.
        holder.bind(listener, position);
        Product product = itemsData.get(position);
        holder.tv_title.setText(product.getLocalizedName());
        holder.tv_price.setText(product.getFormattedPrice());

        // Hidden first so that a recycled row that showed a timed product does not keep its timer.
        holder.tv_timer.setVisibility(View.GONE);
        // parseUtcDate gives null for a value not in yyyy-MM-dd'T'HH:mm:ss form, and the timer
        // then stays hidden.
        Date end = product.isShowTimer() ? GlobalFunctions.parseUtcDate(product.getAvailableEndDateTimeUtc()) : null;
        if (end != null) {
            // Seconds left, clamped at zero so that an ended offer shows all zeros. For example,
            // 93784 s gives 93784/86400 = 1 day, 93784/3600 = 26, which is 2 h after % 24, then
            // 1563 % 60 = 3 min and 93784 % 60 = 4 s.
            long left = Math.max(0, (end.getTime() - now.getTime()) / 1000);
            holder.tv_timer.setText(act.getString(R.string.TimeLeft, left / 86400, left / 3600 % 24, left / 60 % 60, left % 60));
            holder.tv_timer.setVisibility(View.VISIBLE);
        }

        // An empty URL goes to the else branch. That branch cancels any load still pending from
        // the holder's earlier product, so the load cannot later replace the placeholder.
        if (product.getPhoto().length() > 0) {
            Picasso.with(act).load(product.getPhoto())
                    .placeholder(R.drawable.no_img_small_book)
                    .error(R.drawable.no_img_small_book)
                    .into(holder.img_product);
        } else {
            Picasso.with(act).cancelRequest(holder.img_product);
            holder.img_product.setImageResource(R.drawable.no_img_small_book);
        }
    }

    @Override
    public int getItemCount() {
        return itemsData.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        ImageView img_product;
        TextView tv_title, tv_price, tv_timer;
        Button btn_view_deal, btn_favourite;
        LinearLayout relative_parent;

        public ViewHolder(View itemView) {
            super(itemView);
            img_product = itemView.findViewById(R.id.img_product);
            tv_title = itemView.findViewById(R.id.tv_title);
            tv_price = itemView.findViewById(R.id.tv_price);
            tv_timer = itemView.findViewById(R.id.tv_timer);
            btn_view_deal = itemView.findViewById(R.id.btn_view_deal);
            btn_favourite = itemView.findViewById(R.id.btn_favourite);
            relative_parent = itemView.findViewById(R.id.relative_parent);
            // Fonts are set once, when the holder is created, and not on every bind.
            MainActivity.setTextFonts(relative_parent);
        }

        /**
         * position is captured as final at bind time, which is why bind runs again on every
         * onBindViewHolder.
         */
        public void bind(final OnItemClickListener listener, final int position) {
            relative_parent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onItemClick(position);
                }
            });
            btn_view_deal.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onViewDealClick(position);
                }
            });
            btn_favourite.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onFavouriteClick(position);
                }
            });
        }
    }
}
