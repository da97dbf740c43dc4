package app.evrerex.model.products;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One value that a product attribute offers, with the product's price once that value is chosen.
 */
public class AttributeValue {

    @SerializedName("id")
    private int id;
    @SerializedName("localized_names")
    private List<LocalizedName> localized_names;
    @SerializedName("price_after_adjustment")
    private String price_after_adjustment;

    public int getId() {
        return id;
    }

    public List<LocalizedName> getLocalized_names() {
        return localized_names;
    }

    public String getPrice_after_adjustment() {
        return price_after_adjustment;
    }
}
