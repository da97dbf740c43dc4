/*
 * Wraps the list of Category objects under "categories", or null when that key is absent.
 */
package app.evrerex.model.categories;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Response of the /categories calls.
 */
public class GetCategories {

    @SerializedName("categories")
    private ArrayList<Category> categories;

    public ArrayList<Category> getCategories() {
        return categories;
    }
}
