/*
 * Checks the notifications, articles and currency screens opened from the bar against the stub's
 * data for customer 1. Choosing a currency stores its id in SessionManager and brings home back
 * with prices in that currency.
 */
package app.evrerex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.ImageView;
import android.widget.ListView;

import app.evrerex.fragments.ArticleDetailsFragment;
import app.evrerex.fragments.HomeFragment;

import com.google.gson.JsonArray;
import com.google.gson.JsonParser;

import org.junit.Test;

/**
 * Notifications, articles and the currency.
 */
public class ContentTest extends AppTestSupport {

    @Test
    public void notificationsOfTheCustomer() {
        launch("1");
        clickBar(R.id.btn_notifications);
        text("Your order has shipped");
        text("2026-12-01");
    }

    @Test
    public void articleOpensItsDetails() {
        launch("1");
        clickBar(R.id.btn_articles);
        text("Ann Lee");
        click("Reading in winter");
        assertTrue(screen() instanceof ArticleDetailsFragment);
        text("Reading in winter");
        text("Ann Lee");
        text("Ten books for long evenings.");
    }

    @Test
    public void reusedArticleRowShowsItsOwnPicture() {
        // The first post gets PHOTO, and a second post with an empty src is added. Bound to that
        // post, row 0 must show the article placeholder instead of keeping PHOTO.
        JsonArray posts = stub.data().getAsJsonArray("blog_posts");
        posts.get(0).getAsJsonObject().getAsJsonObject("image").addProperty("src", PHOTO);
        posts.add(new JsonParser().parse("{\"id\": 2, \"title\": \"Old maps\", \"image\": {\"src\": \"\"}}"));
        launch("1");
        clickBar(R.id.btn_articles);
        ImageView image = photoInRow(R.id.recycler_view, 0, R.id.image);
        rebind(R.id.recycler_view, 0, 1);
        assertEquals(R.drawable.no_img_article, shownResource(image));
    }

    @Test
    public void chosenCurrencyPricesTheShop() {
        launch("1");
        text("USD 20.00");
        clickBar(R.id.btn_currency);
        text("US Dollar (USD)");
        // The item's text sits two levels below the ListView. Position 1, the second item, is
        // Euro.
        ListView currencies = (ListView) text("Euro (EUR)").getParent().getParent();
        currencies.performItemClick(null, 1, 1);
        settle();

        // Euro's id, 2, is kept for later requests. Home's USD 20.00 item then shows as EUR 10.00,
        // as the stub prices it.
        assertEquals("2", session().getCurrencyId());
        assertTrue(screen() instanceof HomeFragment);
        text("EUR 10.00");
    }
}
