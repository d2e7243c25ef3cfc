package app.quiz.home2

import app.bible.download.TaskCoroutine

/**
 * When a result completes the image: the home data fetched again, the first commit's quiz home load
 * (TaskCoroutine 8: the progress summary stored; [force] shows a failure).
 */
suspend fun runTask(viewModel: QuizHomeViewModel2, force: Boolean, @Suppress("UNUSED_PARAMETER") completion: Any?) =
    TaskCoroutine(viewModel, force, 8).invokeSuspend(Unit)
