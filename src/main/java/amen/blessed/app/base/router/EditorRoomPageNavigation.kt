/*
 * Parcelable wrapper that carries one EditorRoomPageAction, so any variant travels as a single
 * argument.
 */
package amen.blessed.app.base.router

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class EditorRoomPageNavigation(val action: EditorRoomPageAction) : Parcelable
