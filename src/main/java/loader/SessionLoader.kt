package loader

import android.graphics.Bitmap
import android.net.Uri
import androidx.media3.common.util.BitmapLoader
import androidx.media3.datasource.DataSourceBitmapLoader
import com.facebook.appevents.u2c8_2
import com.google.common.util.concurrent.ListenableFuture

/**
 * The session's artwork loader: loads bitmaps from their URIs, with the application's data
 * sources (made on first use). [kind] is its case in the compiled code.
 */
class SessionLoader(val kind: Int) : BitmapLoader {
    private val loader by lazy { DataSourceBitmapLoader(u2c8_2.application) }

    override fun supportsMimeType(mimeType: String): Boolean = loader.supportsMimeType(mimeType)

    override fun decodeBitmap(data: ByteArray): ListenableFuture<Bitmap> = loader.decodeBitmap(data)

    override fun loadBitmap(uri: Uri): ListenableFuture<Bitmap> = loader.loadBitmap(uri)
}
