/*
 * Wraps one ContactUs object under the JSON key "contact_us", so Gson sends it as the body of the
 * contact_us POST; the accessors only hold that reference.
 */
package app.evrerex.model.contact;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetContactUsRequest {

    @SerializedName("contact_us")
    @Expose
    private ContactUs contactUs;

    /**
     *
     * @return
     * The contactUs
     */
    public ContactUs getContactUs() {
        return contactUs;
    }

    /**
     *
     * @param contactUs
     * The contact_us
     */
    public void setContactUs(ContactUs contactUs) {
        this.contactUs = contactUs;
    }

}
