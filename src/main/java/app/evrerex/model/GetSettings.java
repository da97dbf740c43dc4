package app.evrerex.model;

/**
 * Response of /settings. No job reads it yet, so it holds no fields.
 */
public class GetSettings {
}
