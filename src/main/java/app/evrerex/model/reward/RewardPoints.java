package app.evrerex.model.reward;

/**
 * Response of /customers/rewardpoints. The app reads none of it yet, so it holds no fields.
 */
public class RewardPoints {
}
