/*
 * Waits six seconds, then builds the page guide's second step.
 */
package app.bible

import kotlinx.coroutines.delay

internal suspend fun WelcomeViewModel.WelcomeSequence() {
    delay(6000)
    loadGuidePages()
}
