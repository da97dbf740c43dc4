package app.evrerex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import androidx.viewpager.widget.ViewPager;

import app.evrerex.fragments.WebViewFragment;

import org.junit.Test;

public class HomeSliderTest extends AppTestSupport {

    @Test
    public void onlyAPageWithALinkOpensIt() {
        launch("1");
        ViewPager pager = activity.findViewById(R.id.pager);
        waitFor(() -> pager.getChildCount() == 2);
        // One page links to the offers, the other has an empty link: tapping both opens one page.
        pager.getChildAt(0).findViewById(R.id.image).performClick();
        pager.getChildAt(1).findViewById(R.id.image).performClick();
        settle();

        assertEquals(1, activity.getSupportFragmentManager().getBackStackEntryCount());
        assertTrue(screen() instanceof WebViewFragment);
        WebView webView = activity.findViewById(R.id.webview);
        assertEquals("https://shop.example/offers", shadowOf(webView).getLastLoadedUrl());
        assertEquals(activity.getString(R.string.app_name), MainActivity.title.getText().toString());
    }
}
