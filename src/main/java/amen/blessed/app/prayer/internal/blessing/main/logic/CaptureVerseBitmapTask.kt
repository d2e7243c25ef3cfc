package amen.blessed.app.prayer.internal.blessing.main.logic

import android.graphics.Bitmap
import androidx.core.view.drawToBitmap
import app.ui.compose.BibleShareDialog
import kotlinx.coroutines.CoroutineScope

/** The share sheet's verse card drawn into a bitmap (on Main); null while the card is not laid out. */
internal class CaptureVerseBitmapTask(
    private val dialog: BibleShareDialog,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend (CoroutineScope) -> Bitmap? {
    override suspend fun invoke(scope: CoroutineScope): Bitmap? {
        val view = dialog.bibleView ?: return null
        if (view.width == 0 || view.height == 0) return null
        return view.drawToBitmap()
    }
}
