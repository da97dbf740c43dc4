/*
 * Wraps the list of Country objects under "countries", or null when that key is absent.
 */
package app.evrerex.model.countries;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Response of /countries.
 */
public class Countries {

    @SerializedName("countries")
    private ArrayList<Country> countries;

    public ArrayList<Country> getCountries() {
        return countries;
    }
}
