/*
 * A parcelable wrapper that holds a single MediaPlayerAction so it can be passed between
 * components.
 */
package amen.blessed.app.player.internal.logic

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class MediaPlayerPageNavigation(val action: MediaPlayerAction) : Parcelable
