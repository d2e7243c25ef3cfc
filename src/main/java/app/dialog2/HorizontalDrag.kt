package app.dialog2

import androidx.compose.foundation.gestures.detectHorizontalDragGestures
import androidx.compose.ui.input.pointer.PointerInputScope
import p9.u640_2

/** Compose's horizontal drag detection run with the handlers of [gesture]. */
object HorizontalDrag {
    suspend fun detect(scope: PointerInputScope, gesture: u640_2) =
        scope.detectHorizontalDragGestures(gesture.onDragStart, gesture.onDragEnd, gesture.onDragCancel, gesture.onDrag)
}
