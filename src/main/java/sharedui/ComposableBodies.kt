package sharedui

import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/** Composable bodies of the message-request sheets: case 16 is the requests menu's drag handle. */
class ComposableBodies(private val case: Int) : (Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST", "CAST_NEVER_SUCCEEDS")
    override fun invoke(composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = { BottomSheetDefaults.DragHandle() }
        (body as Function2<Composer, Int, Unit>).invoke(composer, changed and 1)
    }
}
