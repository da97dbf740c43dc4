package app.evrerex.model.contact;

/**
 * Body of a /contact_us request. The app sends none of it yet, so it holds no fields.
 */
public class ContactUs {
}
