/*
 * Gson wrapper that reads the "order_totals" array into a list of CouponOrderTotalModel, which
 * stays null when the key is absent.
 */
package app.evrerex.model.cart;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetCouponOrderTotal {
    @SerializedName("order_totals")
    @Expose
    public List<CouponOrderTotalModel> couponOrderTotal = null;
}
