/*
 * Pairs a gift's animation file with its id and play mode.
 */
package app.lantaren

import java.io.File

data class VideoAnimationGiftData(
    val id: Long,
    val file: File,
    val playMode: GiftAlignment
)
