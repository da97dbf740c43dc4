package app.evrerex.model.topic;

/**
 * Response of /topics. The app reads none of it yet, so it holds no fields.
 */
public class Topics {
}
