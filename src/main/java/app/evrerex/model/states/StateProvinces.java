package app.evrerex.model.states;

/**
 * Response of /countries/{id}/StateProvinces. The app reads none of it yet, so it holds no fields.
 */
public class StateProvinces {
}
