package media

import java.io.IOException
import java.nio.channels.FileChannel

/** A source that opens a file channel to read its media from. */
interface ChannelSource {
    @Throws(IOException::class)
    fun openChannel(): FileChannel
}
