package app.evrerex.model.vendors;

/**
 * Response of /vendors. The app reads none of it yet, so it holds no fields.
 */
public class Vendors {
}
