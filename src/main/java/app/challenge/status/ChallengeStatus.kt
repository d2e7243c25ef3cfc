package app.challenge.status

import app.community.ui.CommunityScreensKt

/** The live part of a task card: a countdown, or nothing. */
abstract class ChallengeStatus : CommunityScreensKt()
