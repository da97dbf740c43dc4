package app.evrerex.model.vendors;

import com.google.gson.annotations.SerializedName;

/**
 * The vendor that sells a product.
 */
public class Vendor {

    @SerializedName("name")
    private String name;

    public String getName() {
        return name;
    }
}
