package results

import android.os.Bundle

/** A result code and the bundle delivered with it. */
data class BundleResult(val resultCode: Int, val data: Bundle)
