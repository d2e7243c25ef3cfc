/*
 * Turns a VerseDetail into a media3 MediaItem for playback. fromVerseDetail builds a title from
 * the time of day and a subtitle from the formatted online date. It also collects the artwork URL
 * and a Bundle holding the id and type, then passes everything to buildMediaItem.
 */
package app.player.media

import amen.blessed.app.R
import amen.blessed.app.base.models.VerseDetail
import android.app.Application
import android.net.Uri
import android.os.Bundle
import androidx.media3.common.MediaItem
import androidx.media3.common.MediaMetadata
import app.util.CalendarHelpers

object MediaItemFactory {

    @JvmStatic
    fun fromVerseDetail(application: Application, verseDetail: VerseDetail) : MediaItem {
        val mediaId = verseDetail.key
        val audioUrl = verseDetail.mainAudio?.audioUrl
        // Ordinal 0 maps to the morning title and 1 to the night title; any other constant throws,
        // so a new constant needs its own branch here.
        val timeOfDay = when (verseDetail.timeOfDay.ordinal) {
            0 -> application.getString(R.string.morning_devotional)
            1 -> application.getString(R.string.night_devotional)
            else -> throw NoWhenBranchMatchedException()
        }
        val date = verseDetail.onlineDateStr
        // The subtitle falls back to an empty string when the date string is null or blank, or
        // when parseDateTime returns null.
        val onlineTime =  if (!date.isNullOrBlank()) {
            val parsedDate = CalendarHelpers.parseDateTime(date!!)
            if (parsedDate != null) {
                CalendarHelpers.epochToString(parsedDate!!.getTimeInMillis(), "MMMM d'\$', yyyy")
            } else {
                ""
            }
        } else {
            ""
        }
        val picUrl =  verseDetail.picUrl ?:
                ""

        val type = verseDetail.verseKey
        // The extras hold the detail key under MediaObjectId and the verseKey under
        // MediaObjectType, and can be read back from the item's metadata.
        val extra = Bundle()
        extra.putString("MediaObjectId", mediaId)
        extra.putString("MediaObjectType", type)


        return buildMediaItem(mediaId, audioUrl, timeOfDay, onlineTime, picUrl, extra)
    }

    @JvmStatic
    fun buildMediaItem(
        mediaId: String, audioUrl:String?,
        title: String, subtitle: String,
        albumArtUrl: String, extra: Bundle?
    ):  MediaItem {
        // The title fills the title, album title and display title fields, and the subtitle fills
        // the artist, album artist and subtitle fields, so a reader of any of these fields sees
        // the same two strings.
        val metadata: MediaMetadata = MediaMetadata.Builder()
            .setTitle(title)
            .setArtist(subtitle)
            .setAlbumTitle(title)
            .setAlbumArtist(subtitle)
            .setDisplayTitle(title)
            .setSubtitle(subtitle)
            .setArtworkUri(Uri.parse(albumArtUrl))
            .setExtras(extra)
            .build()

        // No uri means no local configuration, so the item carries only its id and metadata
        return MediaItem.Builder()
            .setMediaId(mediaId)
            .setUri(audioUrl)
            .setMediaMetadata(metadata)
            .build()
    }
}
