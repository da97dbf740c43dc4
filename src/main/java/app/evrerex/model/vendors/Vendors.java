package app.evrerex.model.vendors;

/**
 * Response of /vendors. No job reads it yet, so it holds no fields.
 */
public class Vendors {
}
