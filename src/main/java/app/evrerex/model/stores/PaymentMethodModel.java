package app.evrerex.model.stores;

import com.google.gson.annotations.SerializedName;

/**
 * One way to pay that a payment plug-in (PaymentModel) offers.
 */
public class PaymentMethodModel {

    @SerializedName("localized_name")
    private String localizedName;
    @SerializedName("image_url")
    private String imageUrl;

    public String getLocalizedName() {
        return localizedName;
    }

    public String getImageUrl() {
        return imageUrl;
    }
}
