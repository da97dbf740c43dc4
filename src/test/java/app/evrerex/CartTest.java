/*
 * Drives the cart, the favourites list and checkout through the screens as customer 1, and checks
 * each change both on screen and in the stub's data. Each test launches MainActivity with that
 * customer id stored, opens a screen with clickBar, then taps rows with clickInRow or click. Those
 * helpers settle afterwards, so the stub's reply is in before the next assertion. quantityAtStub
 * reads the stub's shopping_cart_items, with type 1 for the cart and 2 for the wishlist, so each
 * assertion checks what the app sent and not only what it shows.
 */
package app.evrerex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.drawable.ColorDrawable;
import android.widget.ImageView;
import android.widget.RadioButton;

import androidx.recyclerview.widget.RecyclerView;

import app.evrerex.fragments.CheckoutFragment;
import app.evrerex.fragments.OrdersFragment;
import app.evrerex.fragments.ProductDetailsFragment;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/**
 * Cart, favourites and checkout.
 */
public class CartTest extends AppTestSupport {

    /**
     * Product 10 starts in customer 1's cart at quantity 2 and USD 10.00 each. That gives the USD
     * 20.00 total, and one tap on add makes it 3 and USD 30.00.
     */
    @Test
    public void cartChangesQuantitiesAndDeletesLines() {
        launch("1");
        clickBar(R.id.btn_cart);
        // The row shows the name and, on the next line, the chosen attribute with its price in
        // brackets.
        text("Dune\nCover: Hardcover [USD 12.00]");
        text("USD 20.00");

        clickInRow(R.id.recycler_view, 0, R.id.img_add);
        assertEquals(3, quantityAtStub("1", "10", 1));
        text("USD 30.00");
        // Two taps on minus take the quantity from 3 back to 1.
        clickInRow(R.id.recycler_view, 0, R.id.img_minus);
        clickInRow(R.id.recycler_view, 0, R.id.img_minus);
        // The quantity stops at 1.
        clickInRow(R.id.recycler_view, 0, R.id.img_minus);
        assertEquals(1, quantityAtStub("1", "10", 1));
        text("USD 10.00");

        // Deleting removes the line from the stub altogether, so quantityAtStub falls back to 0
        // and the row leaves the screen.
        clickInRow(R.id.recycler_view, 0, R.id.img_delete);
        assertEquals(0, quantityAtStub("1", "10", 1));
        assertFalse(screenText().contains("Dune"));
    }

    @Test
    public void reusedCartRowShowsItsOwnPicture() {
        // Only the first product gets a picture, so the added line for product 12 still has none.
        stub.data().getAsJsonArray("products").get(0).getAsJsonObject().add("images", new JsonParser().parse("[{\"src\": \"" + PHOTO + "\"}]"));
        // A second cart line gives the list a row 1 to rebind to.
        stub.data().getAsJsonArray("shopping_cart_items").add(new JsonParser().parse(
                "{\"id\": 3, \"customer_id\": 1, \"product_id\": 12, \"quantity\": 1, \"shopping_cart_type_id\": 1}"));
        launch("1");
        clickBar(R.id.btn_cart);
        // Row 0 first shows PHOTO. Bound to product 12's line, it must switch to the book
        // placeholder instead of keeping the old picture.
        ImageView image = photoInRow(R.id.recycler_view, 0, R.id.img_product);
        rebind(R.id.recycler_view, 0, 1);
        assertEquals(R.drawable.no_img_small_book, shownResource(image));
    }

    @Test
    public void cartLineOpensItsProduct() {
        launch("1");
        clickBar(R.id.btn_cart);
        click("Dune");
        assertTrue(screen() instanceof ProductDetailsFragment);
        assertEquals("Dune", MainActivity.title.getText().toString());
    }

    /**
     * The wishlist holds product 12 but not product 10, and its rows hide the add control that
     * cart rows show.
     */
    @Test
    public void favouritesListAndDeleteWishlistItems() {
        launch("1");
        clickBar(R.id.btn_favourites);
        text("World Atlas");
        assertFalse(screenText().contains("Dune"));
        assertFalse(activity.findViewById(R.id.img_add).isShown());

        clickInRow(R.id.recycler_view, 0, R.id.img_delete);
        assertEquals(0, quantityAtStub("1", "12", 2));
        assertFalse(screenText().contains("World Atlas"));
    }

    /**
     * Placing an order needs both an address and a payment method. The stub starts with one order,
     * so the count shows whether a new one was made.
     */
    @Test
    public void checkoutPlacesTheCartAsAnOrder() {
        launch("1");
        clickBar(R.id.btn_cart);
        click("Checkout");
        assertTrue(screen() instanceof CheckoutFragment);
        assertFalse(text("Ann Lee").getText().toString().isEmpty());
        assertFalse(screenText().contains("Edit"));

        // Nothing is chosen yet: no order.
        click("Place order");
        assertEquals(activity.getString(R.string.ChooseAddressAndPayment), ShadowToast.getTextOfLatestToast());
        assertEquals(1, stub.data().getAsJsonArray("orders").size());

        click("Ann Lee");
        RecyclerView addresses = activity.findViewById(R.id.recycler_addresses);
        // Tapping the address marks its row with the selection background.
        assertEquals(0xFFE4E4E4, ((ColorDrawable) addresses.getChildAt(0).getBackground()).getColor());
        // Credit card is the second payment row. Choosing it checks its radio and clears the
        // first, so only one stays chosen.
        click("Credit card");
        RecyclerView payments = activity.findViewById(R.id.recycler_payment);
        assertTrue(((RadioButton) payments.getChildAt(1).findViewById(R.id.radio)).isChecked());
        assertFalse(((RadioButton) payments.getChildAt(0).findViewById(R.id.radio)).isChecked());

        // The new order carries the cart's total, the card's system name and the chosen address as
        // billing address. Then the cart is empty and the orders screen lists the order's number.
        click("Place order");
        JsonArray orders = stub.data().getAsJsonArray("orders");
        assertEquals(2, orders.size());
        JsonObject order = orders.get(1).getAsJsonObject();
        assertEquals("20.00", order.get("order_total").getAsString());
        assertEquals("Payments.Card", order.get("payment_method_system_name").getAsString());
        assertEquals("1", order.get("billing_address_id").getAsString());
        assertEquals(0, quantityAtStub("1", "10", 1));
        assertTrue(screen() instanceof OrdersFragment);
        text(activity.getString(R.string.OrdersNumberLabel) + ": " + order.get("id").getAsString());
    }
}
