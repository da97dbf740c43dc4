/*
 * Maps one payment entry from JSON: two strings under friendly_name and system_name, and a nested
 * list of PaymentMethodModel under payment_methods_list. Gson fills the fields by their
 * @SerializedName keys. The accessors only read and replace references, with no validation and no
 * copying.
 */
package app.evrerex.model.stores;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PaymentModel {

    @SerializedName("friendly_name")
    @Expose
    private String friendlyName;
    @SerializedName("system_name")
    @Expose
    private String systemName;
    /**
     * Starts as null, not as an empty list. It stays null after parsing when the JSON lacks this
     * key or gives it as null, so callers must check for null before iterating.
     */
    @SerializedName("payment_methods_list")
    @Expose
    private List<PaymentMethodModel> paymentMethodsList = null;

    /**
     * 
     * @return
     *     The friendlyName
     */
    public String getFriendlyName() {
        return friendlyName;
    }

    /**
     * 
     * @param friendlyName
     *     The friendly_name
     */
    public void setFriendlyName(String friendlyName) {
        this.friendlyName = friendlyName;
    }

    /**
     * 
     * @return
     *     The systemName
     */
    public String getSystemName() {
        return systemName;
    }

    /**
     * 
     * @param systemName
     *     The system_name
     */
    public void setSystemName(String systemName) {
        this.systemName = systemName;
    }

    /**
     * 
     * @return
     *     The paymentMethodsList
     */
    public List<PaymentMethodModel> getPaymentMethodsList() {
        return paymentMethodsList;
    }

    /**
     * 
     * @param paymentMethodsList
     *     The payment_methods_list
     */
    public void setPaymentMethodsList(List<PaymentMethodModel> paymentMethodsList) {
        this.paymentMethodsList = paymentMethodsList;
    }

}
