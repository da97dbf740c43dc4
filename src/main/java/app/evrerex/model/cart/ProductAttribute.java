package app.evrerex.model.cart;

import com.google.gson.annotations.SerializedName;

/**
 * An attribute chosen for a cart line: the attribute's id and the id of the chosen value.
 */
public class ProductAttribute {

    @SerializedName("id")
    private int id;
    @SerializedName("value")
    private int value;

    public int getId() {
        return id;
    }

    public int getValue() {
        return value;
    }
}
