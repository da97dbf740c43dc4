package app.evrerex.model.contact;

/**
 * Response of /contact_us. The app reads none of it yet, so it holds no fields.
 */
public class GetContactUsResponse {
}
