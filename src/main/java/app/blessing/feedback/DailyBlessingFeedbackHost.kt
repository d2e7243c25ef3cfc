package app.blessing.feedback

/** The daily blessing's feedback page, closed when its feedback is done. */
interface DailyBlessingFeedbackHost {
    fun onFinishPage()
}
