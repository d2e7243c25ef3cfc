/*
 * Collects the values parsed from one Matroska TrackEntry. Most fields start at -1 or null until
 * their element is read. output is the TrackOutput that MkvReader writes samples and metadata to.
 */
package mkv

import androidx.media3.extractor.TrackOutput

/** A track of a Matroska file, as its TrackEntry element describes it. */
class MkvTrack {
    @JvmField var codecId: String? = null
    @JvmField var number = 0
    @JvmField var type = 0
    /**
     * Unlike most flags here, it starts true.
     */
    @JvmField var flagDefault = true
    @JvmField var flagForced = false
    @JvmField var defaultSampleDurationNs = 0
    @JvmField var maxBlockAdditionId = 0
    @JvmField var blockAddIdType = 0
    @JvmField var dolbyVisionConfigBytes: ByteArray? = null
    @JvmField var sampleStrippedBytes: ByteArray? = null
    @JvmField var cryptoData: TrackOutput.CryptoData? = null
    @JvmField var codecPrivate: ByteArray? = null
    @JvmField var width = -1
    @JvmField var height = -1
    @JvmField var displayWidth = -1
    @JvmField var displayHeight = -1
    @JvmField var displayUnit = 0
    @JvmField var projectionType = -1
    @JvmField var projectionData: ByteArray? = null
    @JvmField var stereoMode = -1
    @JvmField var hasColorInfo = false
    @JvmField var bitsPerChannel = -1
    @JvmField var colorSpace = -1
    @JvmField var colorTransfer = -1
    @JvmField var colorRange = -1
    /**
     * The two luminance values start at 1000 and 200 rather than -1.
     */
    @JvmField var maxContentLuminance = 1000
    @JvmField var maxFrameAverageLuminance = 200
    @JvmField var channelCount = 1
    @JvmField var audioBitDepth = -1
    @JvmField var codecDelayNs = 0L
    @JvmField var seekPreRollNs = 0L
    /**
     * MkvReader dereferences this with !!, so writing or committing a sample throws while it is
     * still null.
     */
    @JvmField var output: TrackOutput? = null
}
