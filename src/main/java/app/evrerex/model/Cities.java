/*
 * Gson model of a list of cities under "cities", each carrying only a name; getCities returns null
 * when the key is absent.
 */
package app.evrerex.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Response of /cities/{id}: the cities of one country.
 */
public class Cities {

    @SerializedName("cities")
    private ArrayList<City> cities;

    public ArrayList<City> getCities() {
        return cities;
    }

    public static class City {

        @SerializedName("name")
        private String name;

        public String getName() {
            return name;
        }
    }
}
