package app.evrerex.model.orders;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Response of the /orders calls and body of createOrders: the orders under "orders".
 */
public class Orders {

    @SerializedName("orders")
    private ArrayList<Order> orders;

    public Orders(ArrayList<Order> orders) {
        this.orders = orders;
    }

    public ArrayList<Order> getOrders() {
        return orders;
    }
}
