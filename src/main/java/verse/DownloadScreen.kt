package verse

/** A screen that shows a Bible version download's progress (SwitchingSuspendLambda case 6). */
interface DownloadScreen {
    fun showProgress(percent: Int)
}
