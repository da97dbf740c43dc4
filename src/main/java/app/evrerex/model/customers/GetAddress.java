package app.evrerex.model.customers;

import com.google.gson.annotations.SerializedName;

/**
 * Body and response of addAddress and editAddress: one address under "address".
 */
public class GetAddress {

    @SerializedName("address")
    private Address address;

    public GetAddress(Address address) {
        this.address = address;
    }
}
