/*
 * Shows one article, which arrives in the arguments as JSON under "Article" and is read with Gson
 * into Article.BlogPostsBean. The shared details layout's image is hidden, and its subtitle view
 * holds the writer's name. newInstance sets no arguments, so whoever opens this screen must supply
 * "Article" before onCreateView runs.
 */
package app.evrerex.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.evrerex.MainActivity;
import app.evrerex.R;
import app.evrerex.model.Article;

import com.google.gson.Gson;
import com.mindorks.butterknifelite.ButterKnifeLite;
import com.mindorks.butterknifelite.annotations.BindView;

/**
 * The article under "Article": title, writer and body.
 */
public class ArticleDetailsFragment extends Fragment {
    FragmentActivity act;
    @BindView(R.id.image)
    ImageView image;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_subtitle)
    TextView tv_writer;
    @BindView(R.id.tv_body)
    TextView tv_body;
    Article.BlogPostsBean article;

    /**
     * Returns a fragment with no arguments, and act is not used.
     */
    public static ArticleDetailsFragment newInstance(FragmentActivity act) {
        return new ArticleDetailsFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_details, container, false);
        ButterKnifeLite.bind(this, rootView);
        act = getActivity();
        // Applied after binding, so every text view in the layout takes the app typeface.
        MainActivity.setTextFonts((ViewGroup) rootView);
        // getArguments must hold "Article" here, or there is nothing to read.
        article = new Gson().fromJson(getArguments().getString("Article"), Article.BlogPostsBean.class);
        image.setVisibility(View.GONE);
        tv_title.setText(article.getTitle());
        tv_writer.setText(article.getWriterName());
        tv_body.setText(article.getBody());
        return rootView;
    }

    @Override
    public void onStart() {
        super.onStart();
        MainActivity.setupDefaultSettings();
        MainActivity.title.setText(R.string.Articles);
    }
}
