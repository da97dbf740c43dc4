package app.evrerex.model;

/**
 * Response of /shipping/{id}. The app reads none of it yet, so it holds no fields.
 */
public class ShippingMethods {
}
