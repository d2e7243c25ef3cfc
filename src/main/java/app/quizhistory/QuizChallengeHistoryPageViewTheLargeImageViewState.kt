package app.quizhistory


/**
 * quizChallengeHistory may be null even when visible is true. No field is checked against another.
 */
data class QuizChallengeHistoryPageViewTheLargeImageViewState (
    val visible: Boolean,
    val quizChallengeHistory: QuizChallengeHistory?,
    val onClickDownloadAnalytics: () -> Any?,
    val onClickDownload: () -> Any?,
    val onClickShare: () -> Any?,
    val showRequestWriteExternalStoragePermissionDialog: () -> Any?,
    val onRequestDismiss: () -> Any?,
) {
    /** The album page's title: when the image was unlocked. */
    val title: String get() = quizChallengeHistory?.unlockedTime.orEmpty()

    /** The album page's back: the same as dismissing the large image. */
    val onBack: () -> Unit get() = { onRequestDismiss() }

    /** A message for the album page to show once (app.effects.ViewStateEffect); this state holds none. */
    val effect: String? get() = null

    val onEffectConsumed: () -> Unit get() = {}

    /** The storage permission's answer: granted saves the image, else the rationale dialog shows. */
    fun onActivityResult(granted: Any?) {
        if (granted == true) onClickDownload() else showRequestWriteExternalStoragePermissionDialog()
    }

    companion object {
        /**
         * Passes every argument through unchanged, with no defaults or validation, so it matches
         * calling the constructor directly.
         */
        fun create(
            visible: Boolean,
            quizChallengeHistory: QuizChallengeHistory?,
            onClickDownloadAnalytics: () -> Any?,
            onClickDownload: () -> Any?,
            onClickShare: () -> Any?,
            showRequestWriteExternalStoragePermissionDialog: () -> Any?,
            onRequestDismiss: () -> Any?,
        ): QuizChallengeHistoryPageViewTheLargeImageViewState =
            QuizChallengeHistoryPageViewTheLargeImageViewState(
                visible =  visible,
                quizChallengeHistory = quizChallengeHistory,
                onClickDownloadAnalytics = onClickDownloadAnalytics,
                onClickDownload = onClickDownload,
                onClickShare = onClickShare,
                showRequestWriteExternalStoragePermissionDialog = showRequestWriteExternalStoragePermissionDialog,
                onRequestDismiss = onRequestDismiss
            )
    }
}
