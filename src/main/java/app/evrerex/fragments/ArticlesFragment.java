/*
 * Fetches the article list each time its view is created and shows it through ArticleAdapter. On
 * failure, a toast appears and the list stays empty. The title is set in onStart, after the
 * default reset.
 */
package app.evrerex.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.evrerex.MainActivity;
import app.evrerex.R;
import app.evrerex.adapters.ArticleAdapter;
import app.evrerex.classes.LanguageSeassionManager;
import app.evrerex.classes.SessionManager;
import app.evrerex.model.Article;
import app.evrerex.networking.DarAPICall;

import com.mindorks.butterknifelite.ButterKnifeLite;
import com.mindorks.butterknifelite.annotations.BindView;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * The shop's articles.
 */
public class ArticlesFragment extends Fragment {
    FragmentActivity act;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    SessionManager sessionManager;
    LanguageSeassionManager languageSeassionManager;

    /**
     * act is not used. The activity is read in onCreateView.
     */
    public static ArticlesFragment newInstance(FragmentActivity act) {
        return new ArticlesFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_list, container, false);
        ButterKnifeLite.bind(this, rootView);
        act = getActivity();
        sessionManager = new SessionManager(act);
        languageSeassionManager = new LanguageSeassionManager(act);
        // The layout manager is set before the request so the adapter can draw as soon as it
        // arrives.
        recyclerView.setLayoutManager(new LinearLayoutManager(act));

        DarAPICall.getCallingAPIInterface().getArticles(languageSeassionManager.getLang(), sessionManager.getCurrencyId(), null,
                null, null, new Callback<Article>() {
                    @Override
                    public void success(Article article, Response response) {
                        // The reply's blog posts feed the adapter, which is built anew on every
                        // load.
                        recyclerView.setAdapter(new ArticleAdapter(act, article.getBlogPosts()));
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        Toast.makeText(act, R.string.ErrorLabel, Toast.LENGTH_SHORT).show();
                    }
                });
        return rootView;
    }

    @Override
    public void onStart() {
        super.onStart();
        MainActivity.setupDefaultSettings();
        MainActivity.title.setText(R.string.Articles);
    }
}
