/*
 * Gson model of one cart or wishlist line: its id, quantity, the full Product, the attributes
 * chosen for it, and a subtotal the API has already formatted. The class has only getters, so a
 * line is read, never built, on the app side.
 */
package app.evrerex.model.cart;

import app.evrerex.model.products.Product;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * One line of a customer's cart or wishlist, as /shopping_cart_items/{id} lists it.
 */
public class ShoppingCart {

    @SerializedName("id")
    private String id;
    @SerializedName("quantity")
    private int quantity;
    @SerializedName("product")
    private Product product;
    /**
     * When the key is missing from the JSON, this list stays empty instead of null.
     */
    @SerializedName("product_attributes")
    private List<ProductAttribute> productAttributes = new ArrayList<>();
    /**
     * The subtotal is kept as the display string the API sends; no amount is computed here.
     */
    @SerializedName("formatted_item_sub_total")
    private String formatted_item_sub_total;

    public String getId() {
        return id;
    }

    public int getQuantity() {
        return quantity;
    }

    public Product getProduct() {
        return product;
    }

    public List<ProductAttribute> getProductAttributes() {
        return productAttributes;
    }

    public String getFormatted_item_sub_total() {
        return formatted_item_sub_total;
    }
}
