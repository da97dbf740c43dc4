/*
 * Gson model of a product. The API sends names, short descriptions and pictures as lists, and the
 * getters return the first entry of each. Those three getters return "" when the list is null or
 * empty, so callers can test length as ProductDetailsFragment does. ProductDetailsFragment also
 * turns a whole Product into JSON and back, so every field here has to survive that round trip.
 */
package app.evrerex.model.products;

import app.evrerex.model.Image;
import app.evrerex.model.vendors.Vendor;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * A product with the keys of the products field lists in DarAPIInterface. Names, short
 * descriptions and pictures are lists; the first entry of each is the one shown.
 */
public class Product {

    @SerializedName("id")
    private String id;
    @SerializedName("localized_names")
    private List<LocalizedName> localizedNames;
    @SerializedName("localized_short_descriptions")
    private List<ShortDescription> localizedShortDescriptions;
    @SerializedName("images")
    private List<Image> images;
    @SerializedName("formatted_price")
    private String formattedPrice;
    /**
     * Kept as the string the API sends; isShowTimer is a separate flag, and nothing here ties the
     * two together.
     */
    @SerializedName("available_end_date_time_utc")
    private String availableEndDateTimeUtc;
    @SerializedName("show_timer")
    private boolean showTimer;
    /**
     * Stays an empty list instead of null when the key is missing.
     */
    @SerializedName("attributes")
    private List<Attribute> attributes = new ArrayList<>();
    @SerializedName("vendor")
    private Vendor vendor;

    public String getId() {
        return id;
    }

    public String getLocalizedName() {
        // For example, [{"localized_name":"Pen"},{"localized_name":"Stylo"}] gives "Pen", and []
        // or a missing key gives "". A first entry without its own key gives null.
        return localizedNames == null || localizedNames.isEmpty() ? "" : localizedNames.get(0).getLocalizedName();
    }

    public String getShortDescription() {
        // Reads text directly, which is possible because ShortDescription is nested in this class.
        return localizedShortDescriptions == null || localizedShortDescriptions.isEmpty() ? "" : localizedShortDescriptions.get(0).text;
    }

    /**
     * The first picture's URL, or "" for a product without pictures.
     */
    public String getPhoto() {
        return images == null || images.isEmpty() ? "" : images.get(0).getSrc();
    }

    public String getFormattedPrice() {
        return formattedPrice;
    }

    public String getAvailableEndDateTimeUtc() {
        return availableEndDateTimeUtc;
    }

    public boolean isShowTimer() {
        return showTimer;
    }

    public List<Attribute> getAttributes() {
        return attributes;
    }

    public Vendor getVendor() {
        return vendor;
    }

    /**
     * Package-private and used only inside getShortDescription; its single field maps
     * "localized_short_description".
     */
    static class ShortDescription {
        @SerializedName("localized_short_description")
        String text;
    }
}
