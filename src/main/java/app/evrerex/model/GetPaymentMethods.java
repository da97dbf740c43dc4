package app.evrerex.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model for one payment method: a numeric id plus English and Arabic titles, mapped to the
 * JSON keys "Id", "TitleEN" and "TitleAR".
 */
public class GetPaymentMethods {
    @SerializedName("Id")
    @Expose
    int Id;
    @SerializedName("TitleEN")
    @Expose
    String TitleEN;
    @SerializedName("TitleAR")
    @Expose
    String TitleAR;

    public int getId() {
        return Id;
    }

    public void setId(int id) {
        Id = id;
    }

    public String getTitleEN() {
        return TitleEN;
    }

    public void setTitleEN(String titleEN) {
        TitleEN = titleEN;
    }

    public String getTitleAR() {
        return TitleAR;
    }

    public void setTitleAR(String titleAR) {
        TitleAR = titleAR;
    }
}
