package app.evrerex.model.contact;

/**
 * Response of /contact_us. No job reads it yet, so it holds no fields.
 */
public class GetContactUsResponse {
}
