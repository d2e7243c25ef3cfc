/*
 * Groups the read timer's observable visibility, time text and progress.
 */
package app.bible

import androidx.compose.runtime.State

internal data class BibleReadTimerViewState(
    val visible: State<Boolean>,
    val readTime: State<String>,
    val progress: State<Float>,
)
