package app.tracking

import imagefiles.ImageDownloader

/** Gets the quiz home ready before it opens: its image is downloaded ahead. */
object QuizPageTracker {
    suspend fun initPage(quizUrl: String?) {
        if (!quizUrl.isNullOrBlank()) ImageDownloader.download(quizUrl)
    }
}
