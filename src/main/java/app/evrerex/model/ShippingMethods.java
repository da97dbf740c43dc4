package app.evrerex.model;

/**
 * Response of /shipping/{id}. No job reads it yet, so it holds no fields.
 */
public class ShippingMethods {
}
