/*
 * Holds one slider string that Gson reads from or writes to the JSON key "Photo". The field name
 * keeps the key's capital letter, and the getter and setter pass the value through unchanged.
 */
package app.evrerex.model.products;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetSlider {

    @SerializedName("Photo")
    @Expose
    private String Photo;

    /**
     *
     * @return
     * The Photo
     */
    public String getPhoto() {
        return Photo;
    }

    /**
     *
     * @param Photo
     * The Photo
     */
    public void setPhoto(String Photo) {
        this.Photo = Photo;
    }

}
