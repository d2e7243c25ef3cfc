package app.billing.retention

import androidx.compose.foundation.gestures.detectHorizontalDragGestures
import androidx.compose.ui.input.pointer.PointerInputScope
import p9.u640_2

/** ʽˉ: Compose's horizontal drag detection under its R8 name, run with the handlers of [gesture]. */
object u2bdu2c9_2 {
    suspend fun ʾ(scope: PointerInputScope, gesture: u640_2) =
        scope.detectHorizontalDragGestures(gesture.onDragStart, gesture.onDragEnd, gesture.onDragCancel, gesture.onDrag)
}
