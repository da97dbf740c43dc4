/*
 * Binds ShoppingCart entries to row_cart views: each row shows the product photo or a placeholder,
 * the product name followed by one line per chosen attribute, the formatted subtotal and the
 * quantity. The ViewHolder looks up the row's views once, and each bind wires the row, add, minus
 * and delete clicks to the listener with the bound position, leaving every change to the cart to
 * the listener's owner. When isCart is false the add, minus and quantity views are hidden and the
 * delete image becomes add_fav_sel, so one row layout serves both modes.
 */
package app.evrerex.adapters;

import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.evrerex.MainActivity;
import app.evrerex.R;
import app.evrerex.classes.LanguageSeassionManager;
import app.evrerex.classes.SessionManager;
import app.evrerex.model.cart.ProductAttribute;
import app.evrerex.model.cart.ShoppingCart;
import app.evrerex.model.products.Attribute;
import app.evrerex.model.products.AttributeValue;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class CartListAdapter extends RecyclerView.Adapter<CartListAdapter.ViewHolder> {

    /**
     * Held by reference, not copied, so items the caller adds or removes are counted by
     * getItemCount; the adapter still has to be notified for rows to redraw.
     */
    private ArrayList<ShoppingCart> itemsData;

    FragmentActivity act;

    LanguageSeassionManager languageSeassionManager;
    SessionManager sessionManager;
    /**
     * True gives the full row with quantity controls; false gives the reduced row set up in the
     * hide step of onBindViewHolder.
     */
    boolean isCart = false;

    private final CartListAdapter.OnItemClickListener listener;

    /**
     * Each callback gets the position the row had when it was last bound, an index into the list
     * passed to the constructor.
     */
    public interface OnItemClickListener {
        void onAddItemClick(int position);

        void onRemoveItemClick(int position);

        void onItemClick(int position);

        void onDeleteItemClick(int position);
    }

    public CartListAdapter(FragmentActivity act, ArrayList<ShoppingCart> itemsData, boolean isCart, CartListAdapter.OnItemClickListener listener) {
        this.act = act;
        this.itemsData = itemsData;
        this.languageSeassionManager = new LanguageSeassionManager(act);
        this.listener = listener;
        this.isCart = isCart;
        this.sessionManager = new SessionManager(act);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_cart, null);
        return new ViewHolder(convertView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.bind(listener, position);
        if (itemsData.get(position) != null) {
            // The placeholder bitmap's pixel size fixes the image box, so loaded photos and the
            // placeholder take the same space; the drawable has to be a BitmapDrawable or the cast
            // throws ClassCastException.
            int height = ((BitmapDrawable) act.getResources().getDrawable(
                    R.drawable.no_img_small_book)).getBitmap().getHeight();
            int width = ((BitmapDrawable) act.getResources().getDrawable(
                    R.drawable.no_img_small_book)).getBitmap().getWidth();
            holder.img_product.getLayoutParams().height = height;
            holder.img_product.getLayoutParams().width = width;

            // A remote load starts only when the photo string is non-empty; an empty one shows the
            // placeholder. centerCrop().fit() scales the loaded photo into the size set just above.
            if (itemsData.get(position).getProduct().getPhoto().length() > 0) {
                Picasso.with(act).load(itemsData.get(position).getProduct().getPhoto())
                        .placeholder(R.drawable.no_img_small_book)
                        .error(R.drawable.no_img_small_book).centerCrop().fit().
                        into(holder.img_product);
            } else {
                // Cancelling stops a load begun for this recycled view's earlier item from
                // replacing the placeholder when it completes.
                Picasso.with(act).cancelRequest(holder.img_product);
                holder.img_product.setImageResource(R.drawable.no_img_small_book);
            }
            // Each attribute chosen in the cart is matched by id to the product's attribute, then
            // its stored value to that attribute's value id. Example: cart attribute 3 with value
            // 7, product attribute 3 named Size and value 7 named Large with adjusted price 5,
            // appends "Size: Large [5]" and a newline. The first localized name is used when that
            // list exists, else product_attribute_name. A matched attribute whose value is not
            // found adds only "Size: " with no newline.
            String attributes = "";
            for (ProductAttribute cartAtr : itemsData.get(position).getProductAttributes()) {
                for (Attribute productAtr : itemsData.get(position).getProduct().getAttributes()) {
                    if (cartAtr.getId() == productAtr.getId()) {
                        if (productAtr.getLocalized_names() != null)
                            attributes += productAtr.getLocalized_names().get(0).getLocalizedName() + ": ";
                        else
                            attributes += productAtr.getProduct_attribute_name() + ": ";
                        for (AttributeValue attributeValue : productAtr.getAttribute_values()) {
                            if (cartAtr.getValue() == attributeValue.getId()) {
                                attributes += attributeValue.getLocalized_names().get(0).getLocalizedName()
                                        + " [" + attributeValue.getPrice_after_adjustment() + "]\n";
                            }
                        }
                    }
                }
            }
            holder.tv_title.setText(itemsData.get(position).getProduct().getLocalizedName() + "\n" + attributes);

            holder.tv_price.setText(itemsData.get(position).getFormatted_item_sub_total());
            // Concatenating with "" makes a String, so setText(CharSequence) runs and not
            // setText(int), which would treat the quantity as a resource id.
            holder.tv_quantity.setText("" + itemsData.get(position).getQuantity());

            // Only hides the quantity controls and swaps the delete image; a tap on that image
            // still goes to onDeleteItemClick.
            if (isCart == false) {
                holder.img_add.setVisibility(View.GONE);
                holder.img_minus.setVisibility(View.GONE);
                holder.tv_quantity.setVisibility(View.GONE);
                holder.img_delete.setImageResource(R.drawable.add_fav_sel);
            }
            holder.relative_parent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onItemClick(position);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return itemsData.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        ImageView img_delete, img_product, img_minus, img_add;
        TextView tv_title, tv_quantity, tv_price;
        RelativeLayout relative_parent;

        /**
         * setTextFonts is applied once to the row root when the holder is created, not on each
         * bind.
         */
        public ViewHolder(View itemView) {
            super(itemView);

            img_delete = itemView.findViewById(R.id.img_delete);
            img_product = itemView.findViewById(R.id.img_product);
            img_minus = itemView.findViewById(R.id.img_minus);
            img_add = itemView.findViewById(R.id.img_add);
            tv_title = itemView.findViewById(R.id.tv_title);
            tv_quantity = itemView.findViewById(R.id.tv_quantity);
            tv_price = itemView.findViewById(R.id.tv_price);

            relative_parent = itemView.findViewById(R.id.relative_parent);

            MainActivity.setTextFonts(relative_parent);
        }

        /**
         * The listeners capture the given position, so a row that moves without being rebound
         * reports the position it had at its last bind.
         */
        public void bind(final CartListAdapter.OnItemClickListener listener, final int position) {
            relative_parent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onItemClick(position);
                }
            });

            img_add.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onAddItemClick(position);
                }
            });

            img_minus.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onRemoveItemClick(position);
                }
            });

            img_delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onDeleteItemClick(position);
                }
            });

        }
    }
}
