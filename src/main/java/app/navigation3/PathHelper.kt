package app.navigation3

import navigation.NavigationBuilder

object PathHelper {

    /**
     * Lets Java callers use PathHelper.processPath without going through INSTANCE.
     */
    @JvmStatic
    fun processPath(path: String) {
        // The builder is created from the path and used right away.
        NavigationBuilder.from(path)
            .navigate()
    }

    /** Opens the start page, which welcomes a signed-out user. */
    @JvmStatic
    fun processWelcomePath() = processPath("StartupPage")

}
