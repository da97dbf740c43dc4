/*
 * One country as the API lists it: its id and display name, both kept as strings.
 */
package app.evrerex.model.countries;

import com.google.gson.annotations.SerializedName;

public class Country {

    @SerializedName("id")
    private String id;
    @SerializedName("name")
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
