package app.evrerex.model.contact;

/**
 * Body of a /contact_us request. No job sends it yet, so it holds no fields.
 */
public class ContactUs {
}
