/*
 * Shows one web page inside the app, with a progress spinner until the first page finishes
 * loading. The URL and a title string go in through the arguments bundle built by newInstance, and
 * both are read back later: the URL in onCreateView and the title in onStart. Links are followed
 * in the same WebView rather than handed to another app. On every start, the fragment resets the
 * host activity's shared toolbar through MainActivity's static members and writes the title there.
 */
package app.evrerex.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.evrerex.MainActivity;
import app.evrerex.R;
import app.evrerex.classes.LanguageSeassionManager;
import app.evrerex.classes.SessionManager;

import com.mindorks.butterknifelite.ButterKnifeLite;
import com.mindorks.butterknifelite.annotations.BindView;

public class WebViewFragment extends Fragment {
    @BindView(R.id.webview)
    WebView webView;
    SessionManager mSessionManager;
    @BindView(R.id.loading)
    ProgressBar loading;
    LanguageSeassionManager languageSeassionManager;
    FragmentActivity act;
    View mainLayout;
    int[] XY;

    /**
     * Puts the URL under "Url" and the title under "KEY_WORD"; onCreateView and onStart read these
     * keys back, so a fragment made any other way has no arguments to read. The act given here is
     * replaced in onCreate by getActivity().
     */
    public static WebViewFragment newInstance(FragmentActivity act, String url, String key_word) {
        WebViewFragment fragment = new WebViewFragment();
        fragment.act = act;
        Bundle arguments = new Bundle();
        arguments.putString("Url", url);
        arguments.putString("KEY_WORD", key_word);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Takes the host activity again so that act also holds when the system re-creates the
        // fragment without going through newInstance.
        act = getActivity();

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_webview, container, false);
        // Binding has to come before any use of webView or loading, because those fields stay null
        // until ButterKnifeLite fills them from rootView.
        ButterKnifeLite.bind(this, rootView);
// Enable Javascript
        webView.getSettings().setJavaScriptEnabled(true);
        loading.setVisibility(View.VISIBLE);

        webView.loadUrl(getArguments().getString("Url"));
        // The client is set after loadUrl, so the first page load may finish before this client
        // sees it.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Loading is only made visible in onCreateView, so later link loads run with the
                // spinner already hidden.
                loading.setVisibility(View.GONE);
            }
        });

        return rootView;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Resets the shared toolbar before setting the title, so that each time this fragment
        // starts, the title from "KEY_WORD" replaces whatever the previous screen showed.
        MainActivity.setupDefaultSettings();
        MainActivity.title.setText(getArguments().getString("KEY_WORD"));
    }
}
