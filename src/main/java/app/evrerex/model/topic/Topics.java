package app.evrerex.model.topic;

/**
 * Response of /topics. No job reads it yet, so it holds no fields.
 */
public class Topics {
}
