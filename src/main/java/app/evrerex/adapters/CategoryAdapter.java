/*
 * Binds Category items to rows showing an icon and a title, choosing between a grid row and a list
 * row layout by the comingFrom string given at construction. Each icon box takes the placeholder's
 * size, the category photo is loaded with Picasso when one is set, and the placeholder is shown
 * otherwise. A click on the row root passes the position to the listener.
 */
package app.evrerex.adapters;

import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.evrerex.MainActivity;
import app.evrerex.R;
import app.evrerex.classes.LanguageSeassionManager;
import app.evrerex.classes.SessionManager;
import app.evrerex.model.categories.Category;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.ViewHolder> {

    private ArrayList<Category> itemsData;

    FragmentActivity act;

    LanguageSeassionManager languageSeassionManager;
    SessionManager sessionManager;

    /**
     * Compared case-insensitively with "category grid" in onCreateViewHolder, so it has to be
     * non-null; any other value selects row_cat.
     */
    String comingFrom;

    private final OnItemClickListener listener;

    public interface OnItemClickListener {
        void onItemClick(int position);

    }

    public CategoryAdapter(FragmentActivity act, ArrayList<Category> itemsData, String comingFrom, OnItemClickListener listener) {
        this.act = act;
        this.itemsData = itemsData;
        this.comingFrom = comingFrom;
        this.languageSeassionManager = new LanguageSeassionManager(act);
        this.listener = listener;
        this.sessionManager = new SessionManager(act);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View convertView;
        if (comingFrom.equalsIgnoreCase("category grid")) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.category_grid_row, parent, false);
        } else {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_cat, parent, false);
        }

        return new ViewHolder(convertView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.bind(listener, position);

        if (itemsData.get(position) != null) {
            Log.e("CategoryAdapter", itemsData.get(position).getLocalizedName());


            // Color and typeface are set on every bind, so a recycled row gets the same styling
            // whatever it showed before.
            holder.tv_title.setTextColor(Color.parseColor("#4c525c"));
            holder.tv_title.setTypeface(MainActivity.tf);
            holder.tv_title.setText(itemsData.get(position).getLocalizedName());

            Log.d("CategoryAdapter", "" + itemsData.get(position).getLocalizedName());

            // Sizes the icon from the placeholder bitmap, which has to be a BitmapDrawable, so
            // loaded icons fill the same box as the placeholder.
            int height = ((BitmapDrawable) act.getResources().getDrawable(R.drawable.cate_icon_placeholder)).getBitmap().getHeight();
            int width = ((BitmapDrawable) act.getResources().getDrawable(R.drawable.cate_icon_placeholder)).getBitmap().getWidth();
            holder.img_category.getLayoutParams().height = height;
            holder.img_category.getLayoutParams().width = width;

            // The photo has to be non-null; an empty string skips loading. No fit() or
            // centerCrop() is requested, so the ImageView's own scale type decides how the loaded
            // image fills the box.
            if (itemsData.get(position).getPhoto().length() > 0) {
                Picasso.with(act).load(itemsData.get(position).getPhoto())
                        .placeholder(R.drawable.cate_icon_placeholder)
                        .error(R.drawable.cate_icon_placeholder).
                        into(holder.img_category);
            } else {
                // Cancelling drops a load still pending from the recycled row's earlier category,
                // so it cannot overwrite the placeholder.
                Picasso.with(act).cancelRequest(holder.img_category);
                holder.img_category.setImageResource(R.drawable.cate_icon_placeholder);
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

        ImageView img_category;

        TextView tv_title;

        LinearLayout relative_parent;

        /**
         * Both layouts must contain img_category, tv_title and relative_parent, since one holder
         * type serves both and binding would otherwise hit null views.
         */
        public ViewHolder(View itemView) {
            super(itemView);

            img_category = itemView.findViewById(R.id.img_category);

            tv_title = itemView.findViewById(R.id.tv_title);

            relative_parent = itemView.findViewById(R.id.relative_parent);

            MainActivity.setTextFonts(relative_parent);
        }

        public void bind(final OnItemClickListener listener, final int position) {
            relative_parent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onItemClick(position);
                }
            });
        }
    }
}
