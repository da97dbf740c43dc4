/*
 * Wraps the cart lines under "shopping_carts"; getShoppingCarts returns null when that key is
 * absent.
 */
package app.evrerex.model.cart;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Response of the /shopping_cart_items calls.
 */
public class ShoppingCarts {

    @SerializedName("shopping_carts")
    private ArrayList<ShoppingCart> shoppingCarts;

    public ArrayList<ShoppingCart> getShoppingCarts() {
        return shoppingCarts;
    }
}
