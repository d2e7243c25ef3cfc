package app.quiz.home2

import app.ui.AppUtils

/**
 * The quiz home's image challenge: the image being unlocked, the images collected so far, the
 * pieces of this image unlocked so far (49 complete it), and the next action
 * (CollectingState: answer questions, UnlockedState: start a new image, AllImagesUnlocked).
 */
data class ChallengeDetail(
    @JvmField val challengeImageUrl: String,
    @JvmField val collectedImageSize: Long,
    @JvmField val collectedPieceSize: Long,
    @JvmField val challengeState: AppUtils,
    @JvmField val controlWidgetsVisible: Boolean,
) : ColorStop()
