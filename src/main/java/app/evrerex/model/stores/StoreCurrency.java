package app.evrerex.model.stores;

import com.google.gson.annotations.SerializedName;

/**
 * A currency that the store sells in. Its id goes out as Accept-Currency.
 */
public class StoreCurrency {

    @SerializedName("id")
    private String id;
    @SerializedName("currency_name")
    private String currencyName;
    @SerializedName("currency_code")
    private String currencyCode;

    public String getId() {
        return id;
    }

    public String getCurrencyName() {
        return currencyName;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }
}
