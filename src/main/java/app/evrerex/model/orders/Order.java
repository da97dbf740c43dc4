/*
 * One class serves for both sending and reading orders. The constructor sets only customerId,
 * billingAddressId and paymentMethodSystemName, and those three fields have no getters. The
 * getters return only fields that a response fills: id, creation time, currency, statuses, total
 * and items. Time, statuses and total stay the strings the API sends; nothing here parses them.
 */
package app.evrerex.model.orders;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * An order. createOrders sends one with the customer, billing address and payment method; the shop
 * fills in the rest from the customer's cart.
 */
public class Order {

    @SerializedName("id")
    private String id;
    /**
     * The creation time is kept as text; no date parsing happens in this class.
     */
    @SerializedName("created_on_utc")
    private String createdOnUtc;
    @SerializedName("customer_currency_code")
    private String customerCurrencyCode;
    @SerializedName("order_status")
    private String orderStatus;
    @SerializedName("payment_status")
    private String paymentStatus;
    /**
     * The total is a string, so any sum or comparison needs parsing by the caller.
     */
    @SerializedName("order_total")
    private String orderTotal;
    @SerializedName("order_items")
    private ArrayList<OrderItem> orderItems;
    @SerializedName("customer_id")
    private String customerId;
    @SerializedName("billing_address_id")
    private String billingAddressId;
    @SerializedName("payment_method_system_name")
    private String paymentMethodSystemName;

    /**
     * Every response field stays null on an order built here.
     */
    public Order(String customerId, String billingAddressId, String paymentMethodSystemName) {
        this.customerId = customerId;
        this.billingAddressId = billingAddressId;
        this.paymentMethodSystemName = paymentMethodSystemName;
    }

    public String getId() {
        return id;
    }

    public String getCreatedOnUtc() {
        return createdOnUtc;
    }

    public String getCustomerCurrencyCode() {
        return customerCurrencyCode;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public String getPaymentStatus() {
        return paymentStatus;
    }

    public String getOrderTotal() {
        return orderTotal;
    }

    public ArrayList<OrderItem> getOrderItems() {
        return orderItems;
    }
}
