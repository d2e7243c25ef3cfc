/*
 * Pairs a visibility flag for the welcome animation with a callback taking no arguments.
 */
package app.bible

data class BiblePageWelcomeAnimationViewState(
    val visible: Boolean,
    val onAnimationEnd: () -> Unit,
)
