package app.evrerex.model.products;

import com.google.gson.annotations.SerializedName;

/**
 * One entry of a "localized_names" list: a name in one language.
 */
public class LocalizedName {

    @SerializedName("localized_name")
    private String localizedName;

    public String getLocalizedName() {
        return localizedName;
    }
}
