/*
 * Plays the unlock sequence for newly earned pieces: a loading state for 800 ms, then the mapped
 * pieces are published to state, and the caller stays suspended until their animations end and any
 * full-screen step has run.
 */
package app.quiz.home2

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import app.quiz.flawless.QuizUnlockPiecesDialogViewState as QuizLoadingState

suspend fun runChallengeProgress(
  repository: QuizHomeViewModel,
  durationMillis: Long,
  imageUrl: String,
  elapsedMillis: Long,
) {
  val slotCounter = Ref.IntRef()
  val animationDurationMillis = 280

  repository.loadingState.value = QuizLoadingState(true, durationMillis)
  delay(800L)
  repository.loadingState.value = QuizLoadingState(false, repository.loadingState.value.unlockSize)

  // Any failure while loading the pieces ends the progress without changes
  val result = try {
    withContext(Dispatchers.Default) {
      mapChallengeItems(repository, imageUrl, elapsedMillis, durationMillis, slotCounter)
    }
  } catch (e: Throwable) {
    null
  }
  if (result.isNullOrEmpty()) return

  // When no pieces are shown yet, every piece is first published with animationExecuted false, and
  // 100 ms later the mapped flags replace them.
  if (repository.state.value.imagePieces.isEmpty()) {
    repository.state.value = QuizImagePiecesViewState(
      imageUrl = imageUrl,
      fullScreenDisplay = false,
      imagePieces = result.map { it.copy(animationExecuted = false) }.toTensorIterable(),
    )
    delay(100L)
  }
  repository.state.value = QuizImagePiecesViewState(
    imageUrl = imageUrl,
    fullScreenDisplay = false,
    imagePieces = result.toTensorIterable(),
  )

  // slotCounter holds the largest stagger delay from mapChallengeItems; with elapsedMillis 10 and
  // durationMillis 3, pieces 10 to 12 animate at 0, 160 and 320 ms, so this waits 320 + 280 = 600
  // ms.
  delay(slotCounter.element.toLong() + animationDurationMillis)
  if (elapsedMillis + durationMillis >= 49L) {
    repository.state.value = repository.state.value.copy(fullScreenDisplay = true)
    delay(1000L)
  }
}
