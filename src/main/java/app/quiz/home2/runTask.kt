package app.quiz.home2

import amen.blessed.app.quiz.internal.challenge.logic.cacheCoroutine
import imagefiles.ImageDownloader

/**
 * When a result completes the image: fetches the home data again and downloads the image it names
 * ahead of time, so the next image is at hand.
 */
suspend fun runTask(viewModel: QuizHomeViewModel2, @Suppress("UNUSED_PARAMETER") force: Boolean, @Suppress("UNUSED_PARAMETER") completion: Any?) {
    val url = try {
        viewModel.cacheCoroutine.execute { getQuizHome() }?.quizUrl
    } catch (e: Throwable) {
        null
    }
    if (!url.isNullOrBlank()) ImageDownloader.download(url)
}
