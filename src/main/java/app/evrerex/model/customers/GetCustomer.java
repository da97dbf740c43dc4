/*
 * Gson model of a customers response: a list of Customer, each an id with its addresses. Both
 * lists are null when their keys are absent.
 */
package app.evrerex.model.customers;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Response of the /customers and /guestcustomers calls: the customers under "customers".
 */
public class GetCustomer {

    @SerializedName("customers")
    private ArrayList<Customer> customers;

    public ArrayList<Customer> getCustomers() {
        return customers;
    }

    /**
     * One customer: the id and the addresses, each decoded as an Address with selected false.
     */
    public static class Customer {

        @SerializedName("id")
        private String id;
        @SerializedName("addresses")
        private ArrayList<Address> addresses;

        public String getId() {
            return id;
        }

        public ArrayList<Address> getAddresses() {
            return addresses;
        }
    }
}
