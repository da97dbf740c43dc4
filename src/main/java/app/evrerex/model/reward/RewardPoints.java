package app.evrerex.model.reward;

/**
 * Response of /customers/rewardpoints. No job reads it yet, so it holds no fields.
 */
public class RewardPoints {
}
