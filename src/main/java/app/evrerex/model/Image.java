package app.evrerex.model;

import com.google.gson.annotations.SerializedName;

/**
 * A picture as the API sends it: its URL under "src".
 */
public class Image {

    @SerializedName("src")
    private String src;

    public String getSrc() {
        return src;
    }
}
