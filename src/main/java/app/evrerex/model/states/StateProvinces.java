package app.evrerex.model.states;

/**
 * Response of /countries/{id}/StateProvinces. No job reads it yet, so it holds no fields.
 */
public class StateProvinces {
}
