/*
 * Holds the mutable state of reading one Matroska file: the track entry being filled, the seek and
 * cue data, and the block being read. Its helpers check element nesting, scale timecodes, read
 * EBML varints and pass sample bytes and metadata to a track's TrackOutput. The element handlers
 * set the public fields directly. scaleTimecodeToUs needs timecodeScale to be set first.
 */
package mkv

import android.util.SparseArray
import androidx.media3.common.C
import androidx.media3.common.util.LongArray
import androidx.media3.common.util.ParsableByteArray
import androidx.media3.common.util.Util
import androidx.media3.extractor.ExtractorInput
import media.MediaParseException

/** The state of a Matroska file being read: the current track, cue points, cluster and block. */
class MkvReader {
    @JvmField val tracks = SparseArray<MkvTrack>()
    @JvmField val varintReader = VarintReader()
    /**
     * Starts with room for 4 bytes; readScratch grows it when a longer read is needed.
     */
    @JvmField val scratch = ParsableByteArray(4)
    @JvmField val seekEntryIdBytes = ParsableByteArray(4)
    @JvmField val blockAdditionalData = ParsableByteArray()
    @JvmField var currentTrack: MkvTrack = MkvTrack()
    @JvmField var inTrackEntry = false
    @JvmField var inCues = false
    /**
     * Stays TIME_UNSET until set, and scaleTimecodeToUs throws while it is unset.
     */
    @JvmField var timecodeScale = C.TIME_UNSET
    @JvmField var segmentContentPosition = C.INDEX_UNSET.toLong()
    @JvmField var seekEntryId = 0
    @JvmField var seekEntryPosition = C.INDEX_UNSET.toLong()
    /**
     * cueTimesUs and cueClusterPositions are filled side by side, one entry in each for every cue
     * point.
     */
    @JvmField val cueTimesUs = LongArray()
    @JvmField val cueClusterPositions = LongArray()
    @JvmField var seenClusterPositionForCurrentCuePoint = false
    @JvmField var clusterTimecodeUs = C.TIME_UNSET
    @JvmField var blockState = 0
    @JvmField var blockTimeUs = 0L
    @JvmField var blockDurationUs = C.TIME_UNSET
    @JvmField var blockSampleIndex = 0
    @JvmField var blockSampleCount = 0
    @JvmField var blockSampleSizes: IntArray? = null
    @JvmField var blockTrackNumber = 0
    @JvmField var blockTrackNumberLength = 0
    @JvmField var blockFlags = 0
    @JvmField var blockAdditionalId = 0
    @JvmField var blockHasReferenceBlock = false
    @JvmField var discardPaddingNs = 0L

    fun assertInTrackEntry(id: Int) {
        // The element id goes into the malformed-input message; assertInCues below does the same
        // for Cues.
        if (!inTrackEntry) throw MediaParseException.malformed(null, "Element $id must be in a TrackEntry")
    }

    fun assertInCues(id: Int) {
        if (!inCues) throw MediaParseException.malformed(null, "Element $id must be in a Cues")
    }

    fun scaleTimecodeToUs(timecode: Long): Long {
        if (timecodeScale == C.TIME_UNSET) throw MediaParseException.malformed(null, "Can't scale timecode prior to timecodeScale being set.")
        // Computes timecode * timecodeScale / 1000; with a scale of 1000000, timecode 1500 becomes
        // 1500000 µs.
        return Util.scaleLargeTimestamp(timecode, timecodeScale, 1000)
    }

    /** Fills scratch up to [requiredLength] bytes from [input]. */
    fun readScratch(input: ExtractorInput, requiredLength: Int) {
        // Bytes already in scratch are kept and only the missing tail is read, so a length at or
        // below the current limit reads nothing.
        if (scratch.limit() >= requiredLength) return
        if (scratch.capacity() < requiredLength) {
            // Grows to double the capacity, or to requiredLength if that is larger; capacity 4
            // with requiredLength 6 gives 8.
            scratch.ensureCapacity(Math.max(scratch.capacity() * 2, requiredLength))
        }
        // Reads from the current limit onward; a limit of 2 with requiredLength 6 reads 4 bytes at
        // offset 2.
        input.readFully(scratch.data, scratch.limit(), requiredLength - scratch.limit())
        scratch.setLimit(requiredLength)
    }

    /** Copies a sample of [size] bytes from [input] to the track's output; the size written. */
    fun writeSampleData(input: ExtractorInput, track: MkvTrack, size: Int, isBlockGroup: Boolean): Int {
        val output = track.output!!
        var remaining = size
        while (remaining > 0) {
            // sampleData may take fewer bytes than it is asked for, so the loop runs until size
            // bytes are consumed.
            remaining -= output.sampleData(input, remaining, false)
        }
        return size
    }

    fun commitSampleToOutput(track: MkvTrack, timeUs: Long, flags: Int, size: Int, offset: Int) {
        // The track's cryptoData goes with every sample's metadata.
        track.output!!.sampleMetadata(timeUs, flags, size, offset, track.cryptoData)
    }

    /** Reads EBML variable-length integers. */
    class VarintReader {
        /** The byte length of the last integer read. */
        @JvmField var lastLength = 0

        fun readUnsignedVarint(input: ExtractorInput, allowEndOfInput: Boolean, removeLengthMask: Boolean, maximumAllowedLength: Int): Long {
            val first = ByteArray(8)
            // Reaching the end of input is allowed only when allowEndOfInput is true, and then
            // RESULT_END_OF_INPUT is returned.
            if (!input.readFully(first, 0, 1, allowEndOfInput)) return C.RESULT_END_OF_INPUT.toLong()
            val firstByte = first[0].toInt() and 0xFF
            var length = 0
            // The first set bit, counted from the top, gives the length: 0x40 gives length 2.
            for (i in 0 until 8) {
                if (firstByte and (0x80 shr i) != 0) {
                    length = i + 1
                    break
                }
            }
            // A zero first byte has no marker bit, so length stays 0 and the read is rejected.
            if (length == 0 || length > maximumAllowedLength) return C.RESULT_MAX_LENGTH_EXCEEDED.toLong()
            input.readFully(first, 1, length - 1)
            // removeLengthMask clears the marker bit, so 0x41 0x02 at length 2 becomes 0x01 and
            // then 0x0102, which is 258.
            var value = (if (removeLengthMask) firstByte and (0x80 shr (length - 1)).inv() else firstByte).toLong()
            for (i in 1 until length) {
                value = (value shl 8) or (first[i].toLong() and 0xFF)
            }
            // lastLength changes only after a successful read.
            lastLength = length
            return value
        }
    }
}
