package playerengine

import com.google.common.base.Supplier
import androidx.media3.exoplayer.source.MediaSource

/** Supplies [factory]; [kind] is the supplier's case in the compiled code. */
class FactorySupplier(val factory: MediaSource.Factory, val kind: Int) : Supplier<MediaSource.Factory> {
    override fun get(): MediaSource.Factory = factory
}
