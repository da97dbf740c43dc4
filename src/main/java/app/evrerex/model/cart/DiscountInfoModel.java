/*
 * A bare pair of public fields for one applied coupon; the primitive id defaults to 0.
 */
package app.evrerex.model.cart;

public class DiscountInfoModel {
    public int id;
    public String CouponCode;
}
