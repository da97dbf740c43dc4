/*
 * Wraps the Product list under "products", or null when that key is absent.
 */
package app.evrerex.model.products;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Response of the /products calls.
 */
public class GetProducts {

    @SerializedName("products")
    private ArrayList<Product> products;

    public ArrayList<Product> getProducts() {
        return products;
    }
}
