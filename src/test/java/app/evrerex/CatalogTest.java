/*
 * Walks home's category lists and the screens they open as a user would, checking which fragment
 * is shown, the title and the stub's cart and wishlist data. Home holds a strip of sub-categories
 * and a list of categories with their top products. In the stub's data Science has children and
 * opens CategoryListFragment, while Novels and Physics open ProductListFragment, and a product
 * opens ProductDetailsFragment. The rebind tests bind a shown row to another item and back, to
 * catch views that keep the previous item's state.
 */
package app.evrerex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.evrerex.adapters.ProductListAdapter;
import app.evrerex.classes.GlobalFunctions;
import app.evrerex.fragments.CategoryListFragment;
import app.evrerex.fragments.ProductDetailsFragment;
import app.evrerex.fragments.ProductListFragment;
import app.evrerex.model.products.Product;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

/**
 * Home's category lists and the catalog screens behind them.
 */
public class CatalogTest extends AppTestSupport {

    @Test
    public void subCategoryStripOpensChildrenOrProducts() {
        launch("1");
        text("Novels");
        // Games has neither sub-categories nor products, so both of its rows collapse.
        assertFalse(screenText().contains("Games"));

        // Science opens a list of its child categories. Back brings home back, so Novels can then
        // be tapped.
        click("Science");
        assertTrue(screen() instanceof CategoryListFragment);
        text("Physics");
        back();
        click("Novels");
        assertTrue(screen() instanceof ProductListFragment);
        text("Dune");
    }

    @Test
    public void reusedRowsShowTheirOwnCategory() {
        // Gives the category that the More list shows in row 0 a picture.
        stub.data().getAsJsonArray("categories").get(1).getAsJsonObject().getAsJsonObject("image").addProperty("src", PHOTO);
        launch("1");
        text("Novels");
        // Books' rows, bound to Games, are hidden; bound to Books again, they show.
        rebind(R.id.recycler_categories, 0, 1);
        // Hiding the Games row must not leave Books with a collapsed list, so its width has to be
        // MATCH_PARENT again.
        View products = rebind(R.id.recycler_categories, 0, 0);
        assertTrue(products.findViewById(R.id.title).isShown());
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, products.findViewById(R.id.recycler_view).getLayoutParams().width);
        rebind(R.id.recycler_sub_categories, 0, 1);
        assertTrue(rebind(R.id.recycler_sub_categories, 0, 0).findViewById(R.id.recycler_view).isShown());

        click("More");
        // Row 0 shows PHOTO first. Bound to a category without a picture, it must switch to the
        // category placeholder.
        ImageView icon = photoInRow(R.id.recycler_view, 0, R.id.img_category);
        rebind(R.id.recycler_view, 0, 1);
        assertEquals(R.drawable.cate_icon_placeholder, shownResource(icon));
    }

    @Test
    public void topProductsOpenDetailsAndFillCartAndWishlist() {
        // With no stored customer the app gets an id on start and keeps it. The test waits for
        // that id and uses it for the stub checks.
        launch(null);
        String customerId = waitFor(() -> session().getCustomerId());
        click("World Atlas");
        assertTrue(screen() instanceof ProductDetailsFragment);
        back();

        // Here the first View deal and Favourite belong to product 12, so each adds one, to the
        // cart and to the wishlist respectively.
        click("View deal");
        assertEquals(1, quantityAtStub(customerId, "12", 1));
        click("Favourite");
        assertEquals(1, quantityAtStub(customerId, "12", 2));

        RecyclerView categories = activity.findViewById(R.id.recycler_categories);
        // The first category row's More opens that category's products under the title Books.
        categories.getChildAt(0).findViewById(R.id.tv_more).performClick();
        settle();
        assertTrue(screen() instanceof ProductListFragment);
        assertEquals("Books", MainActivity.title.getText().toString());
    }

    /**
     * More on home opens Books' child categories. Science goes one level deeper, and Physics lists
     * its products.
     */
    @Test
    public void categoryListGoesDeeperOrToProducts() {
        launch("1");
        click("More");
        assertEquals("Books", MainActivity.title.getText().toString());
        click("Science");
        assertTrue(screen() instanceof CategoryListFragment);
        click("Physics");
        assertTrue(screen() instanceof ProductListFragment);
        text("A Brief History of Time");
    }

    /**
     * Dune already has 2 in customer 1's cart, so View deal makes 3. The wishlist had none of it,
     * so Favourite makes 1. No product on this list shows a timer.
     */
    @Test
    public void productListShowsDealsAndFillsCartAndWishlist() {
        launch("1");
        click("Novels");
        text("USD 10.00");
        assertFalse(screenText().contains("Ends in"));
        click("View deal");
        assertEquals(3, quantityAtStub("1", "10", 1));
        click("Favourite");
        assertEquals(1, quantityAtStub("1", "10", 2));
    }

    /**
     * The adapter counts from the date it is given, not from the clock. From 2030-01-01T00:00:00
     * to 2030-01-02T03:04:05 is 1 day, 3 h, 4 min and 5 s, shown as 1d 03:04:05.
     */
    @Test
    public void timeLeftOfADealCountsFromTheGivenNow() {
        launch("1");
        Product deal = new Gson().fromJson("{\"show_timer\": true, \"available_end_date_time_utc\": \"2030-01-02T03:04:05\"}", Product.class);
        ProductListAdapter adapter = new ProductListAdapter(activity, new ArrayList<>(List.of(deal)),
                GlobalFunctions.parseUtcDate("2030-01-01T00:00:00"), null);
        ProductListAdapter.ViewHolder holder = adapter.onCreateViewHolder(new FrameLayout(activity), 0);
        adapter.onBindViewHolder(holder, 0);
        assertEquals("Ends in 1d 03:04:05", ((TextView) holder.itemView.findViewById(R.id.tv_timer)).getText().toString());
    }

    @Test
    public void productDetailsShowNamePriceDescriptionAndPicture() {
        launch("1");
        click("Novels");
        click("Dune");
        assertTrue(screen() instanceof ProductDetailsFragment);
        assertEquals("Dune", MainActivity.title.getText().toString());
        text("USD 10.00");
        text("A desert planet and its spice.");
        // The picture view must hold a drawable once details are shown.
        assertNotNull(((ImageView) activity.findViewById(R.id.image)).getDrawable());
    }
}
