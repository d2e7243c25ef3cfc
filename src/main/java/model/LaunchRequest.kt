package model

/** The app's start as SwitchingSuspendLambda case 4 runs it: the app link it was opened with, if any. */
class LaunchRequest(private val link: String?) {
    fun deepLink(): String? = link
}
