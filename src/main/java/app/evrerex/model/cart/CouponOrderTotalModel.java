/*
 * Holds the order totals computed for a cart, along with the coupons applied to it. No field
 * carries @SerializedName, so any mapping by name has to match these exact spellings. Most names
 * are capitalized, but id and discountInfo are lowercase. Money values are kept as strings, while
 * flags and reward-point counts are boxed, so each of them can be null. The Boolean getters use
 * the "is" prefix and return Boolean, so callers must check for null before branching on them.
 */
package app.evrerex.model.cart;

import java.util.List;

public class CouponOrderTotalModel {

    /**
     * The only scalar field with a lowercase name; a key spelled "Id" would not fill it.
     */
    private Integer id;
    /**
     * Amounts such as this one are kept as the strings received, so they need parsing before
     * arithmetic.
     */
    private String SubTotal;
    private String SubTotalDiscount;
    private String Shipping;
    private String Tax;
    private String OrderTotalDiscount;
    private String OrderTotal;
    private Boolean IsEditable;
    private Boolean RequiresShipping;
    private String SelectedShippingMethod;
    private Boolean HideShippingTotal;
    private Boolean DisplayTax;
    private Boolean DisplayTaxRates;
    private String PaymentMethodAdditionalFee;
    /**
     * Reward points are counts held as Integer, so they stay null when absent instead of
     * defaulting to 0.
     */
    private Integer RedeemedRewardPoints;
    private String RedeemedRewardPointsAmount;
    private Integer WillEarnRewardPoints;
    /**
     * The list of applied coupons; it is null when nothing sets it, not an empty list.
     */
    private List<DiscountInfoBean> discountInfo;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    /**
     * Returns a boxed Boolean, so `if (m.isIsEditable())` throws when the value is null; compare
     * with Boolean.TRUE instead.
     */
    public Boolean isIsEditable() {
        return IsEditable;
    }

    public void setIsEditable(Boolean IsEditable) {
        this.IsEditable = IsEditable;
    }

    public String getSubTotal() {
        return SubTotal;
    }

    public void setSubTotal(String SubTotal) {
        this.SubTotal = SubTotal;
    }

    public String getSubTotalDiscount() {
        return SubTotalDiscount;
    }

    public void setSubTotalDiscount(String SubTotalDiscount) {
        this.SubTotalDiscount = SubTotalDiscount;
    }

    public String getShipping() {
        return Shipping;
    }

    public void setShipping(String Shipping) {
        this.Shipping = Shipping;
    }

    /**
     * Returns a Boolean that may be null, like the other "is" getters.
     */
    public Boolean isRequiresShipping() {
        return RequiresShipping;
    }

    public void setRequiresShipping(Boolean RequiresShipping) {
        this.RequiresShipping = RequiresShipping;
    }

    public String getSelectedShippingMethod() {
        return SelectedShippingMethod;
    }

    public void setSelectedShippingMethod(String SelectedShippingMethod) {
        this.SelectedShippingMethod = SelectedShippingMethod;
    }

    public Boolean isHideShippingTotal() {
        return HideShippingTotal;
    }

    public void setHideShippingTotal(Boolean HideShippingTotal) {
        this.HideShippingTotal = HideShippingTotal;
    }

    public String getPaymentMethodAdditionalFee() {
        return PaymentMethodAdditionalFee;
    }

    public void setPaymentMethodAdditionalFee(String PaymentMethodAdditionalFee) {
        this.PaymentMethodAdditionalFee = PaymentMethodAdditionalFee;
    }

    public String getTax() {
        return Tax;
    }

    public void setTax(String Tax) {
        this.Tax = Tax;
    }

    public Boolean isDisplayTax() {
        return DisplayTax;
    }

    public void setDisplayTax(Boolean DisplayTax) {
        this.DisplayTax = DisplayTax;
    }

    public Boolean isDisplayTaxRates() {
        return DisplayTaxRates;
    }

    public void setDisplayTaxRates(Boolean DisplayTaxRates) {
        this.DisplayTaxRates = DisplayTaxRates;
    }

    public String getOrderTotalDiscount() {
        return OrderTotalDiscount;
    }

    public void setOrderTotalDiscount(String OrderTotalDiscount) {
        this.OrderTotalDiscount = OrderTotalDiscount;
    }

    /**
     * May return null, so unboxing it into an int needs a null check first.
     */
    public Integer getRedeemedRewardPoints() {
        return RedeemedRewardPoints;
    }

    public void setRedeemedRewardPoints(Integer RedeemedRewardPoints) {
        this.RedeemedRewardPoints = RedeemedRewardPoints;
    }

    public String getRedeemedRewardPointsAmount() {
        return RedeemedRewardPointsAmount;
    }

    public void setRedeemedRewardPointsAmount(String RedeemedRewardPointsAmount) {
        this.RedeemedRewardPointsAmount = RedeemedRewardPointsAmount;
    }

    public Integer getWillEarnRewardPoints() {
        return WillEarnRewardPoints;
    }

    public void setWillEarnRewardPoints(Integer WillEarnRewardPoints) {
        this.WillEarnRewardPoints = WillEarnRewardPoints;
    }

    /**
     * The final total is returned as the raw string, with no recalculation from the other fields.
     */
    public String getOrderTotal() {
        return OrderTotal;
    }

    public void setOrderTotal(String OrderTotal) {
        this.OrderTotal = OrderTotal;
    }

    public List<DiscountInfoBean> getDiscountInfo() {
        return discountInfo;
    }

    public void setDiscountInfo(List<DiscountInfoBean> discountInfo) {
        this.discountInfo = discountInfo;
    }

    /**
     * A static nested class, so it can be created without an outer CouponOrderTotalModel; each one
     * pairs a coupon code with its id.
     */
    public static class DiscountInfoBean {

        private Integer id;
        private String CouponCode;

        public String getCouponCode() {
            return CouponCode;
        }

        public void setCouponCode(String CouponCode) {
            this.CouponCode = CouponCode;
        }

        public Integer getId() {
            return id;
        }

        public void setId(Integer id) {
            this.id = id;
        }
    }
}
