package app.evrerex.model;

/**
 * Response of /settings. The app reads none of it yet, so it holds no fields.
 */
public class GetSettings {
}
