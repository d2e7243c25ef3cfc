package image.transform

import android.graphics.Bitmap
import coil3.size.Size

/**
 * An interface for modifying a [Bitmap] based on an input [Size].
 */
abstract class BitmapTransformation {

    /**
     * The key that uniquely identifies this transformation. [equals] and [hashCode] are based on it.
     */
    abstract val cacheKey: String

    /**
     * Apply a custom transformation to [input].
     *
     * @param input The bitmap that is going to have this transform applied.
     * @param size The size of the destination bounds, or [Size.ORIGINAL] to keep the
     *             intrinsic dimensions of [input].
     * @return The destination bitmap to pass to the next step and/or display.
     */
    abstract fun transform(input: Bitmap, size: Size): Bitmap

    /**
     * Equality depends only on cacheKey, not on the subclass, so two transformations with matching
     * keys are equal. The method is final so subclasses cannot break its agreement with hashCode.
     */
    final override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is BitmapTransformation && cacheKey == other.cacheKey
    }

    /**
     * Hashes only the key, so equal transformations always share a hash.
     */
    final override fun hashCode(): Int = cacheKey.hashCode()

    final override fun toString(): String = "${this::class.simpleName}(cacheKey=$cacheKey)"
}
