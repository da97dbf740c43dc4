/*
 * Renders blog posts as RecyclerView rows with a title, writer name and an image loaded by
 * Picasso. The image views and the row width are sized from the bitmap sizes of the no_img_article
 * and no_img_writter placeholders, so every row has the same size whether or not a picture has
 * loaded. Tapping a row serializes that post to JSON and opens ArticleDetailsFragment with it in
 * content_home. updateList appends a further page of posts to the same list the adapter was built
 * with.
 */
package app.evrerex.adapters;

import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.evrerex.MainActivity;
import app.evrerex.Navigator;
import app.evrerex.R;
import app.evrerex.classes.LanguageSeassionManager;
import app.evrerex.fragments.ArticleDetailsFragment;
import app.evrerex.model.Article;

import com.google.gson.Gson;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

/**
 * {@link RecyclerView.Adapter} that can display a {@link app.evrerex.model.Article.BlogPostsBean} and opens
 * its details when clicked.
 */
public class ArticleAdapter extends RecyclerView.Adapter<ArticleAdapter.ViewHolder> {

    /**
     * Held by reference, so the caller's list and the adapter's list are the same object and
     * updateList grows both.
     */
    private ArrayList<Article.BlogPostsBean> itemsData;
    FragmentActivity act;
    LanguageSeassionManager languageSeassionManager;

    public ArticleAdapter(FragmentActivity act, ArrayList<Article.BlogPostsBean> itemsData) {
        this.act = act;
        this.itemsData = itemsData;
        languageSeassionManager = new LanguageSeassionManager(this.act);

    }

    // Create new views (invoked by the layout manager)
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View itemLayoutView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_article, viewGroup, false);
        return new ViewHolder(itemLayoutView);
    }

    // Replace the contents of a view (invoked by the layout manager)
    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {

        if (itemsData.get(position)!=null)
        {
            // Size the image views from the placeholder drawables
            int image_h = ((BitmapDrawable)act.getResources().getDrawable(R.drawable.no_img_article)).getBitmap().getHeight();
            int image_w = ((BitmapDrawable)act.getResources().getDrawable(R.drawable.no_img_article)).getBitmap().getWidth();
            holder.image.getLayoutParams().height = image_h;
            holder.image.getLayoutParams().width = image_w;
            holder.relative_parent.getLayoutParams().width = image_w;

            // The writer image gets its fixed size, but no image is loaded into it in this
            // adapter.
            int image_h_writter = ((BitmapDrawable)act.getResources().getDrawable(R.drawable.no_img_writter)).getBitmap().getHeight();
            int image_w_writter = ((BitmapDrawable)act.getResources().getDrawable(R.drawable.no_img_writter)).getBitmap().getWidth();
            holder.writter_img.getLayoutParams().height = image_h_writter;
            holder.writter_img.getLayoutParams().width = image_w_writter;


            holder.title.setText(itemsData.get(position).getTitle());
            holder.writter_name.setText(itemsData.get(position).getWriterName());


            // A null image is checked, but a non-null image must have a non-null src because
            // length is called on it.
            if (itemsData.get(position).getImage() != null && itemsData.get(position).getImage().getSrc().length() > 0)
            {
                Picasso.with(act).load(itemsData.get(position).getImage().getSrc())
                        .placeholder(R.drawable.no_img_article)
                        .error(R.drawable.no_img_article)
                        .fit()
                        .into(holder.image);
            } else {
                // Rows are recycled, so a request still running for the previous item could finish
                // later and overwrite this row; cancelling it first leaves the placeholder in
                // place.
                Picasso.with(act).cancelRequest(holder.image);
                holder.image.setImageResource(R.drawable.no_img_article);
            }

        }

        // Set even for null items, in which case the click would serialize null.
        holder.relative_parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Bundle bundle = new Bundle();
                // The whole bean travels as a Gson JSON string under the key "Article", so
                // ArticleDetailsFragment must read that key and parse it back into
                // Article.BlogPostsBean.
                bundle.putString("Article", new Gson().toJson(itemsData.get(position)));
                Fragment fragment = ArticleDetailsFragment.newInstance(act);
                fragment.setArguments(bundle);
                Navigator.loadFragment(act, fragment, R.id.content_home, true, "home");
            }
        });
    }

    // Return the size of your dataset (invoked by the layout manager)
    @Override
    public int getItemCount() {
        return itemsData.size();
    }

    /**
     * Appends rather than replaces, so it suits paging; notifyDataSetChanged then rebinds every
     * row, not just the added ones.
     */
    public void updateList(ArrayList<Article.BlogPostsBean> data) {

        itemsData.addAll(data);
        notifyDataSetChanged();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView title,writter_name;
        ImageView image,writter_img;
        LinearLayout relative_parent;

        /**
         * Fonts are applied once per holder here, so rebinding does not repeat the work; the bold
         * title typeface is set after setTextFonts, which would otherwise replace it.
         */
        public ViewHolder(View itemLayoutView) {
            super(itemLayoutView);

            title = itemLayoutView.findViewById(R.id.title);
            writter_name = itemLayoutView.findViewById(R.id.writer_name);
            image = itemLayoutView.findViewById(R.id.image);
            writter_img = itemLayoutView.findViewById(R.id.writer_img);
            relative_parent = itemLayoutView.findViewById(R.id.relative_view);

            MainActivity.setTextFonts(relative_parent);

            title.setTypeface(MainActivity.tf, Typeface.BOLD);

        }
    }




}
