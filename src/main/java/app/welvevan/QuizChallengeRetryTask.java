/*
 * Singleton rewarded-ad loader for the quiz challenge retry placement.
 */
package app.welvevan;

import app.ads2.AdPlacement;
import app.ads2.RewardedLoader;

import app.model.AdConfig;

public final class QuizChallengeRetryTask extends RewardedLoader {
    public static final QuizChallengeRetryTask INSTANCE = new QuizChallengeRetryTask(AdPlacement.QuizChallengeRetry);

    public QuizChallengeRetryTask(AdPlacement placement) {
        super(placement);
    }

    @Override
    public AdConfig getAdConfig() {
        // Uses the same inherited rewarded lookup as the prompt task, but with the fixed argument
        // 6.
        return getAdConfig(6);
    }
}
