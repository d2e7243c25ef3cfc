/*
 * Singleton interstitial loader for the quiz challenge unlock-pieces placement. Its two sibling
 * quiz tasks load rewarded ads instead.
 */
package app.welvevan;

import app.ads2.AdPlacement;
import app.ads2.InterstitialLoader;

import app.model.AdConfig;

public final class QuizChallengeUnlockPiecesTask extends InterstitialLoader {
    public static final QuizChallengeUnlockPiecesTask INSTANCE = new QuizChallengeUnlockPiecesTask(AdPlacement.QuizChallengeUnlockPieces);

    public QuizChallengeUnlockPiecesTask(AdPlacement placement) {
        super(placement);
    }

    @Override
    public AdConfig getAdConfig() {
        // Uses the inherited interstitial lookup with the fixed argument 7.
        return getAdConfig(7);
    }
}
