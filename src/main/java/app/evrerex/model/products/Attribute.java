/*
 * Gson model of a product attribute: its int id, localized names, attribute name and offered
 * values. Unlike Product, it exposes its lists as they are, so callers choose the entry and handle
 * null or empty lists themselves.
 */
package app.evrerex.model.products;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * An attribute of a product, such as its size, with the values it offers.
 */
public class Attribute {

    /**
     * An int, so a missing "id" key decodes as 0.
     */
    @SerializedName("id")
    private int id;
    @SerializedName("localized_names")
    private List<LocalizedName> localized_names;
    @SerializedName("product_attribute_name")
    private String product_attribute_name;
    @SerializedName("attribute_values")
    private List<AttributeValue> attribute_values;

    public int getId() {
        return id;
    }

    public List<LocalizedName> getLocalized_names() {
        return localized_names;
    }

    public String getProduct_attribute_name() {
        return product_attribute_name;
    }

    public List<AttributeValue> getAttribute_values() {
        return attribute_values;
    }
}
