/*
 * Renders a vertical list of categories, each with a bold title, a more view and a nested
 * RecyclerView of the category's top products driven by a ProductListAdapter. Row and more clicks
 * go to this adapter's listener with the category position, while product clicks are handled here:
 * a product click opens ProductDetailsFragment with the product as JSON, and the deal and
 * favourite clicks call MainActivity.createShoppingCart with true and false. Categories whose
 * top-product list is null or empty are collapsed, and the ViewHolder keeps its inflated layout
 * params so a recycled row can be restored.
 */
package app.evrerex.adapters;

import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.evrerex.MainActivity;
import app.evrerex.Navigator;
import app.evrerex.R;
import app.evrerex.classes.LanguageSeassionManager;
import app.evrerex.classes.SessionManager;
import app.evrerex.fragments.ProductDetailsFragment;
import app.evrerex.model.categories.Category;
import app.evrerex.model.products.Product;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Date;

public class CatProductsAdapter extends RecyclerView.Adapter<CatProductsAdapter.ViewHolder> {

    private ArrayList<Category> itemsData;

    FragmentActivity act;

    LanguageSeassionManager languageSeassionManager;
    SessionManager sessionManager;

    String comingFrom;

    private final CatProductsAdapter.OnItemClickListener listener;

    public interface OnItemClickListener {
        void onItemClick(int position);

    }

    public CatProductsAdapter(FragmentActivity act, ArrayList<Category> itemsData, String comingFrom, CatProductsAdapter.OnItemClickListener listener) {
        this.act = act;
        this.itemsData = itemsData;
        this.comingFrom = comingFrom;
        this.languageSeassionManager = new LanguageSeassionManager(act);
        this.listener = listener;
        this.sessionManager = new SessionManager(act);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating against the parent with attachToRoot false keeps the row's XML layout params,
        // which the ViewHolder then saves for restoring.
        View convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_home_cat_products, parent, false);
        return new ViewHolder(convertView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.bind(listener, position);
        if (itemsData.get(position) != null) {

            holder.tv_title.setTypeface(MainActivity.tf, Typeface.BOLD);
            holder.tv_title.setText(itemsData.get(position).getLocalizedName());

            Log.d("CatProductsAdapter", "" + itemsData.get(position).getLocalizedName());

            if (itemsData.get(position).getTopProducts() != null && itemsData.get(position).getTopProducts().size() > 0) {
                // A row hidden for a category without products is shown again with its own params.
                holder.relative_parent.setLayoutParams(holder.parentParams);
                holder.recyclerView.setLayoutParams(holder.listParams);
                holder.linear_title.setLayoutParams(holder.titleParams);
                holder.recyclerView.setVisibility(View.VISIBLE);
                holder.tv_more.setVisibility(View.VISIBLE);
                holder.tv_title.setVisibility(View.VISIBLE);
                holder.relative_parent.setVisibility(View.VISIBLE);
                holder.linear_title.setVisibility(View.VISIBLE);
                // A new layout manager and inner adapter are made on every bind, so the nested
                // list always shows the products of the category now at this position.
                LinearLayoutManager mLayoutManager = new LinearLayoutManager(act);
                holder.recyclerView.setLayoutManager(mLayoutManager);

                ProductListAdapter adapter = new ProductListAdapter(act, itemsData.get(position).getTopProducts(), new Date(), new ProductListAdapter.OnItemClickListener() {

                    @Override
                    public void onItemClick(int pos) {
                        gotoProductDetails(itemsData.get(position).getTopProducts().get(pos));
                    }

                    @Override
                    public void onViewDealClick(int pos) {
                        MainActivity.createShoppingCart(itemsData.get(position).getTopProducts().get(pos), true);
                    }

                    @Override
                    public void onFavouriteClick(int pos) {
                        MainActivity.createShoppingCart(itemsData.get(position).getTopProducts().get(pos), false);
                    }
                });
                holder.recyclerView.setAdapter(adapter);
            } else {
                // Empty rows get WRAP_CONTENT params with zero margins, and the containers are set
                // to GONE so the row takes as little space as possible. A later bind to a category
                // with products restores them.
                LinearLayout.LayoutParams relativeParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                // One params object with zero margins is shared by the row, the list and the title
                // container.
                relativeParams.setMargins(0, 0, 0, 0);
                holder.relative_parent.setLayoutParams(relativeParams);
                holder.recyclerView.setLayoutParams(relativeParams);
                holder.linear_title.setLayoutParams(relativeParams);

                holder.recyclerView.setVisibility(View.GONE);
                holder.tv_more.setVisibility(View.GONE);
                holder.tv_title.setVisibility(View.GONE);

                holder.relative_parent.setVisibility(View.GONE);
                holder.linear_title.setVisibility(View.GONE);
            }


            // Set again on each bind so the more view reports this row's current position; it is
            // wired only for non-null categories.
            holder.tv_more.setOnClickListener(new View.OnClickListener() {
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


    /**
     * Serializes the product with Gson under the key "Product" as the fragment's arguments, then
     * passes the fragment to Navigator.loadFragment for the R.id.content_home container along with
     * true and "home".
     */
    private void gotoProductDetails(Product product) {
        Bundle bundle = new Bundle();
        bundle.putString("Product", new Gson().toJson(product));
        Fragment f = ProductDetailsFragment.newInstance(act);
        f.setArguments(bundle);
        Navigator.loadFragment(act, f, R.id.content_home, true, "home");
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        RecyclerView recyclerView;

        TextView tv_title, tv_more;

        LinearLayout linear_title, relative_parent;

        /**
         * Read in the constructor before any bind has touched them; the collapse step replaces the
         * views' params, and these saved objects are what the restore step puts back.
         */
        ViewGroup.LayoutParams parentParams, listParams, titleParams;

        public ViewHolder(View itemView) {
            super(itemView);

            recyclerView = itemView.findViewById(R.id.recycler_view);

            tv_title = itemView.findViewById(R.id.title);
            tv_more = itemView.findViewById(R.id.tv_more);

            linear_title = itemView.findViewById(R.id.linear_title);
            relative_parent = itemView.findViewById(R.id.linear);
            parentParams = relative_parent.getLayoutParams();
            listParams = recyclerView.getLayoutParams();
            titleParams = linear_title.getLayoutParams();

            MainActivity.setTextFonts(relative_parent);
        }

        /**
         * Wires only the row root; the more view gets its listener in onBindViewHolder.
         */
        public void bind(final CatProductsAdapter.OnItemClickListener listener, final int position) {
            relative_parent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onItemClick(position);
                }
            });
        }
    }
}
