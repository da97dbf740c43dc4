package app.evrerex.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Response of /sliders: one entry per slider page, each a picture and the link it opens.
 */
public class Slider {

    @SerializedName("sliders")
    private ArrayList<SlidersBean> sliders;

    public ArrayList<SlidersBean> getSliders() {
        return sliders;
    }

    public static class SlidersBean {

        @SerializedName("image")
        private Image image;
        @SerializedName("link")
        private String link;

        public Image getImage() {
            return image;
        }

        public String getLink() {
            return link;
        }
    }
}
