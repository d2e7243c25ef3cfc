/*
 * Singleton rewarded-ad loader for the quiz challenge prompter placement.
 */
package app.welvevan;

import app.ads2.AdPlacement;
import app.ads2.RewardedLoader;

import app.model.AdConfig;

public final class QuizChallengePromptTask extends RewardedLoader {
    public static final QuizChallengePromptTask INSTANCE = new QuizChallengePromptTask(AdPlacement.QuizChallengePrompter);

    public QuizChallengePromptTask(AdPlacement placement) {
        super(placement);
    }

    @Override
    public AdConfig getAdConfig() {
        // Fetches its config through the inherited RewardedLoader lookup with the fixed argument
        // 2.
        return getAdConfig(2);
    }
}
