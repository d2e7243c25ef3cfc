package amen.blessed.app.prayer.internal.blessing.main.logic

import amen.blessed.app.R
import android.content.Context
import androidx.media3.common.MediaItem
import androidx.media3.datasource.RawResourceDataSource

/** The prayer music's tracks, from the app's raw resources. */
fun loadPrayerTracks(context: Context): List<MediaItem> =
    listOf(MediaItem.fromUri(RawResourceDataSource.buildRawResourceUri(R.raw.prayer_bgm)))
