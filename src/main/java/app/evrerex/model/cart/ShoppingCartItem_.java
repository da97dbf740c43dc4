package app.evrerex.model.cart;

import com.google.gson.annotations.SerializedName;

/**
 * The item that createShoppingCart and updateShoppingCart send. shopping_cart_type_id is 1 for
 * the cart and 2 for the wishlist.
 */
public class ShoppingCartItem_ {

    @SerializedName("customer_id")
    private String customerId;
    @SerializedName("product_id")
    private String productId;
    @SerializedName("quantity")
    private int quantity;
    @SerializedName("shopping_cart_type_id")
    private int shoppingCartTypeId;

    public ShoppingCartItem_(String customerId, String productId, int quantity, int shoppingCartTypeId) {
        this.customerId = customerId;
        this.productId = productId;
        this.quantity = quantity;
        this.shoppingCartTypeId = shoppingCartTypeId;
    }
}
