package app.evrerex;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import app.evrerex.fragments.OrderDetailsFragment;
import app.evrerex.fragments.ProductDetailsFragment;

import org.junit.Test;

/**
 * The customer's orders and their details.
 */
public class OrdersTest extends AppTestSupport {

    @Test
    public void paidOrderShowsItsItemsAndCouponCodes() {
        launch("1");
        clickBar(R.id.btn_orders);
        text("Order number: 1");
        String details = text("Status: Complete").getText().toString();
        assertTrue(details, details.matches("Status: Complete\nDate: 30/11/2026 \\d\\d:\\d\\d\nTotal: USD20.00"));

        click("Order number: 1");
        assertTrue(screen() instanceof OrderDetailsFragment);
        text("World Atlas\nEdition: 2026\nMaps: Political");
        text("Map Makers");
        text("Quantity: 1");
        text("Sub total: USD20.00");
        assertNotSame(MainActivity.tf, text("*GIFT2026*").getTypeface());

        click("World Atlas");
        assertTrue(screen() instanceof ProductDetailsFragment);
    }

    @Test
    public void unpaidOrderShowsNoCouponCodes() {
        launch("1");
        stub.data().getAsJsonArray("orders").get(0).getAsJsonObject().addProperty("payment_status", "Pending");
        clickBar(R.id.btn_orders);
        click("Order number: 1");
        text("World Atlas");
        assertFalse(screenText().contains("GIFT2026"));
    }
}
