/*
 * Builds a RenderScript blur stage sized from one packed Long: an RGBA byte input allocation, an
 * ARGB_8888 bitmap of the same dimensions with an output allocation backed by it, and an intrinsic
 * blur bound to the input. A TextFieldState built from this pipeline is registered as the input's
 * buffer-available listener.
 */
package app.bible.core

import android.graphics.Bitmap
import android.renderscript.Allocation
import android.renderscript.Element
import android.renderscript.RenderScript
import android.renderscript.ScriptIntrinsicBlur
import android.renderscript.Type
import app.util.UiHelpers
import callbacks.BillingCallback

class BlurPipeline(
    val renderScript: RenderScript,
    val size: Long
) {
    public var ready: Boolean = false
    public val updates: BillingCallback =
        UiHelpers.createChannel(-1, 6, null)
    public val input: Allocation
    public val bitmap: Bitmap
    public val output: Allocation
    val blur: ScriptIntrinsicBlur

    init {
        // The packed size holds the width in the upper and the height in the lower 32 bits
        val rawWidth = (size shr 32).toInt()
        // Each dimension has its remainder modulo 4 added to itself: 10 becomes 12, 13 becomes 14,
        // and a multiple of 4 stays unchanged.
        val width = rawWidth % 4 + rawWidth
        val rawHeight = (size and 0xffffffffL).toInt()
        val height = rawHeight % 4 + rawHeight
        input =
            Allocation.createTyped(
                renderScript,
                Type.Builder(renderScript, Element.U8_4(renderScript))
                    .setX(width)
                    .setY(height)
                    .create(),
                33
            ).also {
                // The listener is attached before bitmap, output and blur are assigned, so it
                // holds this pipeline while those fields are still being set up.
                it.setOnBufferAvailableListener(
                    TextFieldState(this)
                )
            }
        bitmap =
            Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        output =
            Allocation.createFromBitmap(renderScript, bitmap)
        blur =
            ScriptIntrinsicBlur.create(renderScript, Element.U8_4(renderScript))
                .also {
                    // Only the blur's input is set here; the output allocation is not connected to
                    // the script in this class.
                    it.setInput(input)
                }
    }
}
