package app.quiz.home2

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Loads image pieces for one challenge round, mapping items before visibleStart as already shown
 * (no animation delay), items in [visibleStart, visibleStart+visibleCount) as animated
 * with staggered delays, and items after that range as not shown yet.
 * Returns null if no pieces were loaded.
 */
suspend fun mapChallengeItems(
  repository: QuizHomeViewModel,
  imageUrl: String,
  visibleStart: Long,
  visibleCount: Long,
  slotCounter: Ref.IntRef,
): List<QuizImagePiece>? {
  // A null load returns null before any mapping, so slotCounter stays unchanged.
  val collectedIndexCounter = Ref.IntRef()
  val loaded = withContext(Dispatchers.Main.immediate) {
    repository.loadChallengeItems(imageUrl = imageUrl)
  } ?: return null
  return loaded.mapIndexed { index, bitmapPainter ->
    val position = index.toLong()
    when {
      position < visibleStart -> QuizImagePiece(animationExecuted = true, bitmapPainter = bitmapPainter)
      position < visibleStart + visibleCount -> {
        // Post-increment gives the first animated piece 0 ms; the third gets 2 * 160 = 320 ms.
        val animationDelayMillis = (collectedIndexCounter.element++) * 160
        // slotCounter keeps the largest delay handed out, which the caller waits on.
        slotCounter.element = maxOf(slotCounter.element, animationDelayMillis)
        QuizImagePiece(animationExecuted = true, bitmapPainter = bitmapPainter, animateDelayMillis = animationDelayMillis, animateDurationMillis = 280)
      }
      else -> QuizImagePiece(animationExecuted = false, bitmapPainter = bitmapPainter)
    }
  }
}
