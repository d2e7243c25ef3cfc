/*
 * Holds one content capture event's id, timestamp, type and optional structure.
 */
package app.contentcapture

import app.ads.adapter.TaggedDelegate

data class ContentCaptureEvent(
    val id: Int,
    val timestamp: Long,
    val type: EventType,
    val structureCompat: TaggedDelegate?,
)
