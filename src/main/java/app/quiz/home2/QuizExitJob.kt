package app.quiz.home2

import amen.blessed.app.quiz.internal.home.QuizHomeActivity
import app.challenge.ChallengeGate
import app.challenge.ReviewPromptPage
import app.challenge.ReviewPromptTrigger
import app.launch.ActivityTracker
import app.launch.AppPreferences
import di.DependencyResolver
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import reminder.ReminderPermissionManager
import reminder.permission.event.ReminderPermissionEvent

suspend fun runQuizExit(
  timer: ChallengeDetail,
  delayMillis: Long,
  repository: QuizHomeViewModel2,
) {
  // Counts come from the passed timer; the updates below copy it, not the live state.
  val originalImageSize = timer.collectedImageSize
  val originalPieceSize = timer.collectedPieceSize
  // 45 collected plus delayMillis 4 gives 49, completing the puzzle.
  val projectedTotalMillis = originalPieceSize + delayMillis
  val puzzleCompleted = projectedTotalMillis >= 49L

  // Hide the control widgets while the progress runs
  repository.setContentState(
    timer.copy(
      controlWidgetsVisible = false,
    )
  )

  // Run the challenge progress on the main thread
  withContext(Dispatchers.Main.immediate) {
    // Earlier pieces go in as elapsedMillis so only the new ones animate.
    runChallengeProgress(
      repository = repository,
      durationMillis = delayMillis,
      imageUrl = timer.challengeImageUrl,
      elapsedMillis = originalPieceSize,
    )
  }

  // Show the updated counts and the next action
  repository.setContentState(
    timer.copy(
      collectedImageSize = if (puzzleCompleted) originalImageSize + 1L else originalImageSize,
      collectedPieceSize = projectedTotalMillis,
      challengeState = if (puzzleCompleted) {
        // A completed puzzle leads to a new image; otherwise to another challenge.
        repository.startNewImageAction
      } else {
        repository.startChallengeAction
      },
      controlWidgetsVisible = true,
    ),
  )

  repository.delayTick()

  // Resolves the bound reminder permission implementation; fails if another one is bound
  val reminderPermissionManager =
    DependencyResolver(ReminderPermissionManager::class.java).get()

  // Count this completion in the rate-app record when the gate allows it
  if (ChallengeGate.hasOpenSeat()) {
    // amenCount rises by one only while the gate reports an open seat.
    val rateAppRecord = AppPreferences.rateAppRecord
    AppPreferences.rateAppRecord = (
      rateAppRecord.copy(amenCount = rateAppRecord.amenCount + 1)
    )
  }
  val activity = ActivityTracker.appActivity
  // The gated challenge starts only when the tracked activity is a QuizHomeActivity.
  val quizActivity = activity as? QuizHomeActivity
  if (quizActivity != null) {
    ChallengeGate.startChallengeIfAllowed(
      activity = quizActivity,
      slot = ReviewPromptTrigger.DailyReadingQuiz,
      adDelegate = ReviewPromptPage.QuizDetail,
    )
  }
}
