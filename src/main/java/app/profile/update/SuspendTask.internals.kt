// R8 merged these cases of lottie-compose (asset image loading) internals into SuspendTask; nothing in this program constructs them, so they stay out of the build
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Base64
import android.util.DisplayMetrics
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.utils.Logger
import com.airbnb.lottie.utils.Utils
import java.io.IOException
import java.io.InputStream

            0 -> SuspendTask(receiver, firstArg, secondArg, completion, 0)
            0 -> {
                // The first argument must be a Context. The second is the asset folder; when it is
                // null, the asset step is skipped and only inline data images load.
                val context = firstArg as Context
                val baseDir = secondArg as String?
                val bitmaps = (receiver as LottieComposition).images
                // Visits every image of the composition. Holders that already have a bitmap are
                // left as they are.
                for (holder in bitmaps.values) {
                    val source = holder.fileName
                    var bitmap: Bitmap?
                    val contentValues: InputStream
                    // Inline images need "base64," somewhere after the very start of the file
                    // name.
                    if (holder.bitmap == null && source.startsWith("data:") && source.indexOf("base64,") > 0) {
                        try {
                            // The encoded payload is everything after the first comma.
                            val encodedData = source.substring(source.indexOf(',') + 1)
                            val decodedBytes = Base64.decode(encodedData, Base64.DEFAULT)
                            // Decoding at the default density of 160 with scaling on lets the
                            // bitmap be scaled to the device's density.
                            val options = BitmapFactory.Options().apply {
                                inScaled = true
                                inDensity = DisplayMetrics.DENSITY_DEFAULT
                            }
                            holder.bitmap = BitmapFactory.decodeByteArray(decodedBytes, 0, decodedBytes.size, options)
                        } catch (iae: IllegalArgumentException) {
                            // Malformed base64 leaves the bitmap null, so the asset step below can
                            // still try the file.
                            Logger.warning("data URL did not have correct base64 format.", iae)
                        }
                    }
                    // This is also reached when decodeByteArray returned null.
                    if (holder.bitmap == null && baseDir != null) {
                        contentValues = try {
                            // The folder and file name are joined directly, so the folder must end
                            // with its own slash.
                            context.assets.open("$baseDir${source}")
                        } catch (ioe: IOException) {
                            Logger.warning("Unable to open asset.", ioe)
                            // An asset that can't be opened is logged, and the loop moves on to
                            // the next image.
                            continue
                        }
                        bitmap = try {
                            val opts = BitmapFactory.Options().apply {
                                inScaled = true
                                inDensity = DisplayMetrics.DENSITY_DEFAULT
                            }
                            // A null result from decodeStream leaves the holder's bitmap unset.
                            BitmapFactory.decodeStream(contentValues, null, opts)
                        } catch (iae: IllegalArgumentException) {
                            Logger.warning("Unable to decode image.", iae)
                            null
                        }
                        if (bitmap != null) {
                            // The decoded bitmap is fitted to the width and height declared for
                            // the image.
                            holder.bitmap = Utils.resizeBitmapIfNeeded(bitmap, holder.width, holder.height)
                        }
                    }
                }
                // Results are written into each image holder, so the step itself returns Unit.
                Unit
            }
