package app.quizhistory

import h9.u2bb_2

/**
 * quizChallengeHistory may be null even when visible is true. No field is checked against another.
 */
data class QuizChallengeHistoryPageViewTheLargeImageViewState (
    val visible: Boolean,
    val quizChallengeHistory: QuizChallengeHistory?,
    val onClickDownloadAnalytics: u2bb_2,
    val onClickDownload: u2bb_2,
    val onClickShare: u2bb_2,
    val showRequestWriteExternalStoragePermissionDialog: u2bb_2,
    val onRequestDismiss: u2bb_2,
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
            onClickDownloadAnalytics: u2bb_2,
            onClickDownload: u2bb_2,
            onClickShare: u2bb_2,
            showRequestWriteExternalStoragePermissionDialog: u2bb_2,
            onRequestDismiss: u2bb_2,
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
