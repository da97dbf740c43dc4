/*
 * Gson wrapper that reads the "paymentMethods" array into a list of PaymentModel.
 */
package app.evrerex.model;

import app.evrerex.model.stores.PaymentModel;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PaymentsModel {
    @SerializedName("paymentMethods")
    private List<PaymentModel> paymentMethods;

    public List<PaymentModel> getPaymentMethods() {
        return paymentMethods;
    }

    public void setPaymentMethods(List<PaymentModel> paymentMethods) {
        this.paymentMethods = paymentMethods;
    }

}
