package app.saving

import android.os.Bundle

/** What a page saves: its [writer] puts the values into a bundle. */
class BundleHolder(@JvmField val writer: BundleWriter)

/** Puts saved values into a bundle. */
fun interface BundleWriter {
    fun write(bundle: Bundle)
}
