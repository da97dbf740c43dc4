/*
 * Renders each category as a row with a bold title, a "more" link and a horizontal nested list of
 * its subcategories. Tapping the row or "more" reports the row position to the caller's
 * OnItemClickListener. Tapping a subcategory opens a category list fragment if that subcategory
 * has its own subcategories, otherwise a product list fragment, in R.id.content_home with the
 * subcategory passed as JSON. A category with no subcategories collapses its row, and the
 * ViewHolder keeps the inflated layout params so a recycled row can be shown again.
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
import app.evrerex.fragments.CategoryListFragment;
import app.evrerex.fragments.ProductDetailsFragment;
import app.evrerex.fragments.ProductListFragment;
import app.evrerex.model.categories.Category;
import app.evrerex.model.products.Product;

import com.google.gson.Gson;

import java.util.ArrayList;

public class SubCatAdapter extends RecyclerView.Adapter<SubCatAdapter.ViewHolder> {

    /**
     * Held by reference, not copied, so changes the caller makes to this list show up on the next
     * bind or count. Entries may be null; onBindViewHolder handles that case.
     */
    private ArrayList<Category> itemsData;
    FragmentActivity act;
    LanguageSeassionManager languageSeassionManager;
    String comingFrom;
    SessionManager sessionManager;

    /**
     * The listener is called with no null check on row and "more" clicks, so it must not be null.
     */
    public SubCatAdapter(FragmentActivity act, ArrayList<Category> itemsData, String comingFrom,
                         OnItemClickListener listener) {
        this.act = act;
        this.itemsData = itemsData;
        this.comingFrom = comingFrom;
        this.languageSeassionManager = new LanguageSeassionManager(act);
        this.listener = listener;
        sessionManager = new SessionManager(act);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_cat_subcat, parent, false);

        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        // Runs before the null check, so every row, including a null entry, gets a click handler
        // for its position.
        holder.bind(listener, position);

        // A null entry empties the row's text, strip and "more" click, but the click listener
        // bound above still reports its position.
        if (itemsData.get(position) != null) {
            holder.tv_title.setTypeface(MainActivity.tf, Typeface.BOLD);
            holder.tv_title.setText(itemsData.get(position).getLocalizedName());
            Log.d("SubCatAdapter", "" + itemsData.get(position).getLocalizedName());
            if (itemsData.get(position).getSub_categories() != null && itemsData.get(position).getSub_categories().size() > 0) {
                // A row hidden for a category without subcategories is shown again with its own params.
                holder.recyclerView.setLayoutParams(holder.listParams);
                holder.linear_cat.setLayoutParams(holder.catParams);
                holder.recyclerView.setVisibility(View.VISIBLE);
                holder.tv_more.setVisibility(View.VISIBLE);
                holder.tv_title.setVisibility(View.VISIBLE);
                holder.relative_parent.setVisibility(View.VISIBLE);
                holder.linear_cat.setVisibility(View.VISIBLE);
                // A fresh layout manager and CategoryAdapter are built on each bind and replace
                // whatever the recycled holder's nested list showed before.
                LinearLayoutManager llm = new LinearLayoutManager(act, LinearLayoutManager.HORIZONTAL, false);
                holder.recyclerView.setLayoutManager(llm);
                CategoryAdapter adapter = new CategoryAdapter(act, itemsData.get(position).getSub_categories(), "home", new CategoryAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(final int subPosition) {
                        Bundle bundle = new Bundle();
                        bundle.putString("comingFrom", "home");
                        // subPosition indexes the same list passed to CategoryAdapter. For
                        // example, in row 2 with subcategories [A, B], tapping index 1 serialises
                        // B. The row position is the value captured when this row was bound.
                        bundle.putString("category", new Gson().toJson(itemsData.get(position).getSub_categories().get(subPosition)));
                        Log.d("getHasSubCategories", "" + itemsData.get(position).getSub_categories().get(subPosition).getHasSubCategories());
                        // This choice decides the next screen. With further subcategories the user
                        // drills down another category level; otherwise the products are listed.
                        if (itemsData.get(position).getSub_categories().get(subPosition).getHasSubCategories()) {
                            Fragment fragment = CategoryListFragment.newInstance(act);
                            fragment.setArguments(bundle);
                            Navigator.loadFragment(act, fragment, R.id.content_home, true, "home");
                        } else {
                            Fragment fragment = ProductListFragment.newInstance(act);
                            fragment.setArguments(bundle);
                            Navigator.loadFragment(act, fragment, R.id.content_home, true, "home");
                        }
                    }
                });
                holder.recyclerView.setAdapter(adapter);
            } else {
                // Collapsing needs both WRAP_CONTENT params with zero margins and GONE visibility,
                // so the empty row takes up no space in the outer list.
                LinearLayout.LayoutParams llp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                llp.setMargins(0, 0, 0, 0);
                holder.recyclerView.setLayoutParams(llp);
                holder.linear_cat.setLayoutParams(llp);
                holder.recyclerView.setVisibility(View.GONE);
                holder.tv_more.setVisibility(View.GONE);
                holder.tv_title.setVisibility(View.GONE);
                holder.relative_parent.setVisibility(View.GONE);
                holder.linear_cat.setVisibility(View.GONE);
            }
            // Set in both branches, but in the collapsed branch tv_more is GONE, so only expanded
            // rows can be tapped here.
            holder.tv_more.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onItemClick(position);
                }
            });
        } else {
            holder.tv_title.setText("");
            holder.recyclerView.setAdapter(null);
            holder.tv_more.setOnClickListener(null);
        }
    }

    @Override
    public int getItemCount() {
        // Counts null entries too; each one still gets a row.
        return itemsData.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        RecyclerView recyclerView;
        TextView tv_title;
        TextView tv_more;
        LinearLayout relative_parent, linear_cat;
        ViewGroup.LayoutParams listParams, catParams;

        public ViewHolder(View itemView) {
            super(itemView);

            recyclerView = itemView.findViewById(R.id.recycler_view);
            tv_title = itemView.findViewById(R.id.title);
            tv_more = itemView.findViewById(R.id.tv_more);
            relative_parent = itemView.findViewById(R.id.linear);
            linear_cat = itemView.findViewById(R.id.linear_categories);
            // Read at creation, before any bind can replace them with the collapsed params, so
            // these are the layout's original params that the expanded branch restores.
            listParams = recyclerView.getLayoutParams();
            catParams = linear_cat.getLayoutParams();
            // Applies the app's fonts to the row's text once per holder instead of on every bind.
            MainActivity.setTextFonts(relative_parent);
        }


        /**
         * Only the parent layout is clickable here. The position is fixed at bind time, so the
         * holder must be rebound after items move for the reported index to stay right.
         */
        public void bind(final OnItemClickListener listener, final int position) {
            relative_parent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    listener.onItemClick(position);
                }
            });
        }

    }

    /**
     * Assigned once in the constructor and shared by every row and "more" click.
     */
    private final OnItemClickListener listener;

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    /**
     * Passes the product to ProductDetailsFragment as JSON under the "Product" key and loads it
     * into the same container and back stack tag as the other screens this adapter opens.
     */
    private void gotoProductDetails(Product product) {
        Bundle bundle = new Bundle();
        bundle.putString("Product", new Gson().toJson(product));
        Fragment fragment = ProductDetailsFragment.newInstance(act);
        fragment.setArguments(bundle);
        Navigator.loadFragment(act, fragment, R.id.content_home, true, "home");
    }
}
