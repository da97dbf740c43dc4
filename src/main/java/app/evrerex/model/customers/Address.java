/*
 * Customer address that Gson both reads and writes. The constructor fills only the fields the app
 * supplies: names, email, phone, country id and city. id, province and country stay null until a
 * response fills them. selected is transient, so Gson neither writes nor reads it; it lives only
 * in memory.
 */
package app.evrerex.model.customers;

import com.google.gson.annotations.SerializedName;

/**
 * A customer's address. The shop fills in the country's name from country_id; selected is only
 * the list's own choice and is never sent.
 */
public class Address {

    @SerializedName("id")
    private String id;
    @SerializedName("first_name")
    private String firstName;
    @SerializedName("last_name")
    private String lastName;
    @SerializedName("email")
    private String email;
    @SerializedName("phone_number")
    private String phoneNumber;
    @SerializedName("city")
    private String city;
    @SerializedName("province")
    private String province;
    @SerializedName("country")
    private String country;
    @SerializedName("country_id")
    private String countryId;
    /**
     * The transient modifier keeps this flag out of Gson's JSON in both directions, so it starts
     * false on every decoded address.
     */
    private transient boolean selected;

    /**
     * No id is set here, so an address built this way has a null id until a response supplies one.
     */
    public Address(String firstName, String lastName, String email, String phoneNumber, String countryId, String city) {
        this.firstName = firstName;
        this.lastName = lastName;
        this.email = email;
        this.phoneNumber = phoneNumber;
        this.countryId = countryId;
        this.city = city;
    }

    public String getId() {
        return id;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getEmail() {
        return email;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getCity() {
        return city;
    }

    public String getProvince() {
        return province;
    }

    /**
     * The country's name comes only from a response; an address built here has only the id.
     */
    public String getCountry() {
        return country;
    }

    public String getCountryId() {
        return countryId;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
