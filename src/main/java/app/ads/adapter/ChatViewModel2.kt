/*
 * Implements several unrelated callback and helper interfaces on one class, each method casting
 * the mutable target field to the type it needs, so a method only works when target holds that
 * type. The secondary constructors choose the target: fling physics from a screen density, an
 * empty list or shared preferences from a flag, or nothing. Media session callbacks swap the
 * service's playback helper, add two custom commands on connect and run them later. The Matroska
 * methods write parsed element values into the reader's shared fields, and readBlock carries a
 * block state across calls so a partly read block can resume. Other methods run Bible database
 * queries, complete HTTP futures, drive fling curves and build nested trace reports.
 */
package app.ads.adapter

import amen.blessed.app.bible.internal.database.bible.BibleDatabase_Impl
import amen.blessed.app.player.internal.logic.MediaPlaybackService
import android.content.Context
import android.content.SharedPreferences
import android.graphics.Path
import android.media.browse.MediaBrowser
import android.os.Bundle
import android.os.Parcel
import android.service.media.MediaBrowserService
import android.util.SparseArray
import animation.ConversationPinAction
import app.ads.adapter.BibleVerseQuery as KeyNumberQuery
import app.ads.adapter.VerseLoader as RangeQuery
import app.ads.adapter.VerseQuery as PairQuery
import com.facebook.FacebookSdk
import com.facebook.appevents.u2cb_2
import com.google.firebase.perf.metrics.Counter
import com.google.firebase.perf.metrics.Trace
import com.google.firebase.perf.session.PerfSession
import dao.Callback
import androidx.media3.extractor.TrackOutput
import androidx.media3.extractor.ExtractorInput
import fling.DecayConstants
import fling.FlingDefaults
import fling.FlingPhysics
import fling.Spline
import future.CommandResultFuture
import future.MediaItemsFuture
import geometry.PathUtils
import http.CallFuture
import http.Continuation2
import http.HttpCall
import http.HttpResponse
import inject.Dependency
import java.util.Arrays
import java.util.Collections
import kotlinx.coroutines.launch
import media.ColorMapping
import media.MediaParseException
import mkv.MkvReader
import mkv.MkvTrack
import packing.UnitPacking
import playback.PlaybackHelper
import tasks.IndexedTask as FixedQuery
import report.ComposeKeys
import report.TraceReport
import scope.GlobalJobScope
import session.ConnectionGrant
import androidx.media3.session.MediaSession
import androidx.media3.session.SessionCommand
import session.SessionCommandSet
import shapes.TrimSegment
import app.ui.compose.BillingConnector as SuspendTask
import androidx.compose.ui.unit.Density
import units.UnitType
import units.UnitValue
import app.bible.query.VerseQueryFunction
import wrap.DependencyWrapper

/**
 * Holds a single [target] and works on it according to what it is: the Bible database,
 * the media playback service, an HTTP call future, fling physics, a Matroska reader,
 * a trace, a parcel, a list of trim segments or shared preferences.
 */
class ChatViewModel2(
    @JvmField var target: Any?
) : ColorStop, Callback, Continuation2, MediaSession.Callback, ConversationPinAction {

    /**
     * Wraps the dependency held by the target module in a new DependencyWrapper on each call, so
     * callers never receive the raw dependency.
     */
    override fun get(): Any {
        val dependency = (target as FactoryModule).dependency as Dependency
        return DependencyWrapper(dependency)
    }

    /**
     * The two names go into the query in reverse order, second before first.
     */
    override suspend fun findByNames(first: String, second: String): Any? =
        u2cb_2.ʻˈ(target as BibleDatabase_Impl, true, false, PairQuery(second, first, 4))

    /**
     * Each Bible lookup passes the database with the same two flags and a query object; only the
     * query class, its arguments and the trailing number change from method to method.
     */
    override suspend fun findByNameAndNumber(name: String, number: Int): Any? =
        u2cb_2.ʻˈ(target as BibleDatabase_Impl, true, false, KeyNumberQuery(name, number, 12))

    override fun onSetMediaItems(
        mediaSession: MediaSession,
        controller: MediaSession.ControllerInfo,
        mediaItems: List<androidx.media3.common.MediaItem>,
        startIndex: Int,
        startPositionMs: Long
    ): MediaItemsFuture {
        // The controller type comes from the connection hints the controller sent; when the key is
        // absent it is null and neither branch below matches.
        val controllerType = Bundle(controller.connectionHints).getString("ControllerType")
        val mediaPlaybackService = target as MediaPlaybackService
        val current = mediaPlaybackService.playbackHelper
        // The old helper is stopped and, if still active, cancelled before it is replaced, so two
        // helpers never drive the player at once.
        if (current != null) {
            current.owner.stop(current.flow)
            if (current.isActive) {
                current.cancel()
            }
        }
        // Both known controller types currently build the same helper; any other type leaves the
        // service with no helper.
        var replacement: PlaybackHelper? = null
        if (controllerType == "PlanController") {
            replacement = PlaybackHelper(mediaPlaybackService.player, null)
        } else if (controllerType == "VerseController") {
            replacement = PlaybackHelper(mediaPlaybackService.player, null)
        }
        mediaPlaybackService.playbackHelper = replacement
        // The items themselves are still handled by the default session behaviour once the helper
        // has been swapped.
        return super<MediaSession.Callback>.onSetMediaItems(mediaSession, controller, mediaItems, startIndex, startPositionMs)
    }

    override fun onConnect(session: MediaSession, controller: MediaSession.ControllerInfo): ConnectionGrant {
        val mediaPlaybackService = target as MediaPlaybackService
        mediaPlaybackService.logEvent("onConnect: ${controller.describe()}")
        // Starts from the default grant and only widens the session command set, keeping the
        // default player commands.
        val superConfig = super<MediaSession.Callback>.onConnect(session, controller)
        val sessionCommands = superConfig.availableSessionCommands
        val set = HashSet<SessionCommand>(sessionCommands.commands)
        val extras = Bundle.EMPTY
        // These two commands must be granted here, or a controller's request for them never
        // reaches onCustomCommand.
        set.add(SessionCommand("PlayerScheduledShutdown", extras))
        set.add(SessionCommand("StopService", extras))
        val extendedCommands = SessionCommandSet(set)
        val playerCommands = superConfig.availablePlayerCommands
        return ConnectionGrant(extendedCommands, playerCommands, null, null)
    }

    override suspend fun findByName(name: String): Any? =
        u2cb_2.ʻˈ(target as BibleDatabase_Impl, true, false, VerseQueryFunction(name, 10))

    override fun onDisconnected(session: MediaSession, controller: MediaSession.ControllerInfo) {
        (target as MediaPlaybackService).logEvent("onDisconnected: ${controller.describe()}")
    }

    /**
     * Unlike findByNameAndNumber, the number is passed before the name.
     */
    override suspend fun findByNumberForName(name: String, number: Int): Any? =
        u2cb_2.ʻˈ(target as BibleDatabase_Impl, true, false, KeyNumberQuery(number, name, 13))

    /**
     * A threshold of zero means the fling decay keeps running until the spline itself ends,
     * however slow it gets.
     */
    override fun absVelocityThreshold(): Float = 0.0f

    override suspend fun findInRange(name: String, from: Int, to: Int): Any? =
        u2cb_2.ʻˈ(target as BibleDatabase_Impl, true, false, RangeQuery(from, to, 4, name))

    override suspend fun findAllByNameAndNumber(name: String, number: Int): Any? =
        u2cb_2.ʻˈ(target as BibleDatabase_Impl, true, false, KeyNumberQuery(name, number, 14))

    /**
     * Handles the two commands granted in onConnect; any other custom action falls through to the
     * default result.
     */
    override fun onCustomCommand(
        session: MediaSession,
        controller: MediaSession.ControllerInfo,
        customCommand: SessionCommand,
        args: Bundle
    ): CommandResultFuture {
        val mediaPlaybackService = target as MediaPlaybackService
        when (customCommand.customAction) {
            "PlayerScheduledShutdown" -> {
                val minutes = customCommand.customExtras.getInt("PlayerScheduledShutdownCommandMinuteKey")
                // Any running shutdown task is cancelled first, so a new schedule replaces the old
                // one instead of stacking a second timer.
                mediaPlaybackService.progressTask?.cancel(null)
                mediaPlaybackService.progressTask = null
                // getInt gives 0 when the key is missing, so a command without minutes, or with
                // zero or negative minutes, only clears the shutdown state.
                if (minutes > 0) {
                    MediaPlaybackService.setPlayerState(minutes)
                    mediaPlaybackService.progressTask =
                        GlobalJobScope.launch(block = SuspendTask(minutes, mediaPlaybackService))
                } else {
                    MediaPlaybackService.setPlayerState(0)
                }
            }

            "StopService" -> mediaPlaybackService.stopPlayback()
        }
        return super<MediaSession.Callback>.onCustomCommand(session, controller, customCommand, args)
    }

    override suspend fun findAll(): Any? =
        u2cb_2.ʻˈ(target as BibleDatabase_Impl, true, false, FixedQuery(9))

    /**
     * Completes the future with the body on a successful raw response; any other status completes
     * it exceptionally with an HttpException built from the response, so callers see one failure
     * path for both HTTP errors and onError.
     */
    override fun initialState(call: HttpCall<*>, response: HttpResponse<*>) {
        @Suppress("UNCHECKED_CAST")
        val future = target as CallFuture<Any?>
        if (response.raw.successful) {
            future.complete(response.body)
            return
        }
        future.completeExceptionally(http.HttpException(response))
    }

    /**
     * The exponent is the spline deceleration divided by one less than the deceleration rate, and
     * the result is milliseconds. It is truncated to a whole millisecond before scaling, so 250.7
     * ms becomes 250,000,000 ns.
     */
    override fun durationNanos(initialVelocity: Float): Long =
        (Math.exp(
            (target as FlingPhysics).splineDeceleration(initialVelocity) /
                (DecayConstants.decelerationRate - 1.0)
        ) * 1000.0).toLong() * 1000000L

    override suspend fun findAllByName(name: String): Any? =
        u2cb_2.ʻˈ(target as BibleDatabase_Impl, true, false, VerseQueryFunction(name, 9))

    /**
     * Travel distance is exp(rate / (rate − 1) × deceleration) scaled by friction times the
     * physical coefficient, then signed like the velocity. For a velocity of −500, a distance of
     * 120 and a start of 10, the target is 10 − 120 = −110.
     */
    override fun targetValue(initialValue: Float, initialVelocity: Float): Float {
        val physics = target as FlingPhysics
        val deceleration = physics.splineDeceleration(initialVelocity)
        val rate = DecayConstants.decelerationRate.toDouble()
        val coefficient = (physics.friction * physics.physicalCoefficient).toDouble()
        val distance = (Math.exp(rate / (rate - 1.0) * deceleration) * coefficient).toFloat()
        return Math.signum(initialVelocity) * distance + initialValue
    }

    /**
     * Handles an integer Matroska element of the given [id].
     */
    @Throws(MediaParseException::class)
    fun readElementValue(id: Int, value: Long) {
        // Elements whose id has no branch below are ignored without error, and the branches that
        // only validate a value throw instead of storing it.
        val reader = target as MkvReader
        when (id) {
            20529 -> if (value != 0L) {
                throw MediaParseException.malformed(null, "ContentEncodingOrder $value not supported")
            }

            20530 -> if (value != 1L) {
                throw MediaParseException.malformed(null, "ContentEncodingScope $value not supported")
            }

            131 -> {
                // Track-level elements first check that parsing is inside a track entry, then
                // write onto reader.currentTrack.
                reader.assertInTrackEntry(id)
                reader.currentTrack.type = value.toInt()
            }

            136 -> {
                reader.assertInTrackEntry(id)
                reader.currentTrack.flagDefault = value == 1L
            }

            // Block duration and cluster timecode arrive in timecode units and are converted
            // through reader.scaleTimecodeToUs before storage.
            155 -> reader.blockDurationUs = reader.scaleTimecodeToUs(value)

            159 -> {
                reader.assertInTrackEntry(id)
                reader.currentTrack.channelCount = value.toInt()
            }

            176 -> {
                reader.assertInTrackEntry(id)
                reader.currentTrack.width = value.toInt()
            }

            179 -> {
                reader.assertInCues(id)
                // Cue times are appended in read order, so they line up by index with
                // cueClusterPositions.
                reader.cueTimesUs.add(reader.scaleTimecodeToUs(value))
            }

            186 -> {
                reader.assertInTrackEntry(id)
                reader.currentTrack.height = value.toInt()
            }

            215 -> {
                reader.assertInTrackEntry(id)
                reader.currentTrack.number = value.toInt()
            }

            231 -> reader.clusterTimecodeUs = reader.scaleTimecodeToUs(value)

            238 -> reader.blockAdditionalId = value.toInt()

            // Only the first cluster position of a cue point is kept.
            241 -> if (!reader.seenClusterPositionForCurrentCuePoint) {
                reader.assertInCues(id)
                reader.cueClusterPositions.add(value)
                reader.seenClusterPositionForCurrentCuePoint = true
            }

            // Only the presence of this element matters; its value is never read.
            251 -> reader.blockHasReferenceBlock = true

            16871 -> {
                reader.assertInTrackEntry(id)
                reader.currentTrack.blockAddIdType = value.toInt()
            }

            16980 -> if (value != 3L) {
                throw MediaParseException.malformed(null, "ContentCompAlgo $value not supported")
            }

            // Only versions 1 and 2 pass; 0 or 3 throws.
            17029 -> if (value < 1L || value > 2L) {
                throw MediaParseException.malformed(null, "DocTypeReadVersion $value not supported")
            }

            17143 -> if (value != 1L) {
                throw MediaParseException.malformed(null, "EBMLReadVersion $value not supported")
            }

            18401 -> if (value != 5L) {
                throw MediaParseException.malformed(null, "ContentEncAlgo $value not supported")
            }

            18408 -> if (value != 1L) {
                throw MediaParseException.malformed(null, "AESSettingsCipherMode $value not supported")
            }

            // The stored value is relative to the segment body, so adding segmentContentPosition
            // gives an absolute position: 4096 with a content start of 52 becomes 4148.
            21420 -> reader.seekEntryPosition = value + reader.segmentContentPosition

            21432 -> {
                reader.assertInTrackEntry(id)
                // Maps file values 0, 1, 3 and 15 to stereo modes 0, 2, 1 and 3; any other value
                // leaves the earlier setting untouched.
                when (value.toInt()) {
                    0 -> reader.currentTrack.stereoMode = 0
                    1 -> reader.currentTrack.stereoMode = 2
                    3 -> reader.currentTrack.stereoMode = 1
                    15 -> reader.currentTrack.stereoMode = 3
                }
            }

            21680 -> {
                reader.assertInTrackEntry(id)
                reader.currentTrack.displayWidth = value.toInt()
            }

            21682 -> {
                reader.assertInTrackEntry(id)
                reader.currentTrack.displayUnit = value.toInt()
            }

            21690 -> {
                reader.assertInTrackEntry(id)
                reader.currentTrack.displayHeight = value.toInt()
            }

            21930 -> {
                reader.assertInTrackEntry(id)
                reader.currentTrack.flagForced = value == 1L
            }

            21938 -> {
                reader.assertInTrackEntry(id)
                val track = reader.currentTrack
                track.hasColorInfo = true
                track.bitsPerChannel = value.toInt()
            }

            21945 -> {
                reader.assertInTrackEntry(id)
                // File values 1 and 2 are swapped into 2 and 1; other values leave colorRange
                // unchanged.
                when (value.toInt()) {
                    1 -> reader.currentTrack.colorRange = 2
                    2 -> reader.currentTrack.colorRange = 1
                }
            }

            21946 -> {
                reader.assertInTrackEntry(id)
                // ColorMapping returns −1 for a value it cannot map, and then the track keeps its
                // previous transfer.
                val colorTransfer = ColorMapping.colorTransferFor(value.toInt())
                if (colorTransfer != -1) {
                    reader.currentTrack.colorTransfer = colorTransfer
                }
            }

            21947 -> {
                reader.assertInTrackEntry(id)
                reader.currentTrack.hasColorInfo = true
                val colorSpace = ColorMapping.colorSpaceFor(value.toInt())
                if (colorSpace != -1) {
                    reader.currentTrack.colorSpace = colorSpace
                }
            }

            21948 -> {
                reader.assertInTrackEntry(id)
                reader.currentTrack.maxContentLuminance = value.toInt()
            }

            21949 -> {
                reader.assertInTrackEntry(id)
                reader.currentTrack.maxFrameAverageLuminance = value.toInt()
            }

            21998 -> {
                reader.assertInTrackEntry(id)
                reader.currentTrack.maxBlockAdditionId = value.toInt()
            }

            22186 -> {
                reader.assertInTrackEntry(id)
                reader.currentTrack.codecDelayNs = value
            }

            22203 -> {
                reader.assertInTrackEntry(id)
                reader.currentTrack.seekPreRollNs = value
            }

            25188 -> {
                reader.assertInTrackEntry(id)
                reader.currentTrack.audioBitDepth = value.toInt()
            }

            30114 -> reader.discardPaddingNs = value

            30321 -> {
                reader.assertInTrackEntry(id)
                // Only projection types 0 to 3 are copied; any other value is ignored.
                when (value.toInt()) {
                    0 -> reader.currentTrack.projectionType = 0
                    1 -> reader.currentTrack.projectionType = 1
                    2 -> reader.currentTrack.projectionType = 2
                    3 -> reader.currentTrack.projectionType = 3
                }
            }

            2352003 -> {
                reader.assertInTrackEntry(id)
                reader.currentTrack.defaultSampleDurationNs = value.toInt()
            }

            // Stores the scale that scaleTimecodeToUs uses for later timecode conversions.
            2807729 -> reader.timecodeScale = value
        }
    }

    override suspend fun loadAll(): Any? =
        u2cb_2.ʻˈ(target as BibleDatabase_Impl, true, false, FixedQuery(10))

    @Suppress("UNCHECKED_CAST")
    fun reloadChats(result: Any?) {
        // Answers the browser result with a list of media items, a single item or null, depending
        // on what result holds.
        val browserResult = target as MediaBrowserService.Result<Any?>
        if (result is List<*>) {
            val items = ArrayList<MediaBrowser.MediaItem>(result.size)
            for (parcel in result as List<Parcel>) {
                // Each parcel is rewound to the start before the item is read from it, and
                // recycled right after, so these parcels must not be reused by the caller.
                parcel.setDataPosition(0)
                items.add(MediaBrowser.MediaItem.CREATOR.createFromParcel(parcel))
                parcel.recycle()
            }
            browserResult.sendResult(items)
            return
        }
        if (result is Parcel) {
            result.setDataPosition(0)
            browserResult.sendResult(MediaBrowser.MediaItem.CREATOR.createFromParcel(result))
            result.recycle()
            return
        }
        // Anything other than a list or a parcel, including null, is sent as a null result.
        browserResult.sendResult(null)
    }

    /**
     * Elapsed time is converted to whole milliseconds and turned into a fraction of the fling
     * duration, and the spline's velocity coefficient at that fraction scales the average speed.
     * With a distance of 300, a duration of 600 ms and a coefficient of 1.2, the speed is 1.2 ×
     * 300 / 600 × 1000 = 600 units per second.
     */
    override fun scaleTime(playTimeNanos: Long, initialVelocity: Float): Float {
        val playTimeMillis = playTimeNanos / 1000000L
        val info = (target as FlingPhysics).flingInfo(initialVelocity)
        val duration = info.durationMillis
        val velocityCoefficient =
            Spline.sample(if (duration > 0L) playTimeMillis.toFloat() / duration else 1.0f).velocityCoefficient
        return Math.signum(info.initialVelocity) * velocityCoefficient * info.distance / duration * 1000.0f
    }

    /**
     * A zero duration counts as finished, fraction 1. Otherwise, at 300 ms of a 600 ms fling the
     * fraction is 0.5, and the value is the start plus the signed distance times the spline's
     * distance coefficient there.
     */
    override fun scaleValue(playTimeNanos: Long, initialValue: Float, initialVelocity: Float): Float {
        val playTimeMillis = playTimeNanos / 1000000L
        val info = (target as FlingPhysics).flingInfo(initialVelocity)
        val duration = info.durationMillis
        val fraction = if (duration > 0L) playTimeMillis.toFloat() / duration else 1.0f
        val distance = info.distance
        return Math.signum(info.initialVelocity) * distance * Spline.sample(fraction).distanceCoefficient + initialValue
    }

    override fun onError(call: HttpCall<*>, error: Throwable) {
        (target as CallFuture<*>).completeExceptionally(error)
    }

    /**
     * Applies the trim segments to [path], last segment first.
     */
    fun drawLayers(path: Path) {
        val segments = target as ArrayList<*>
        // Segments are walked from the last to the first, and null or hidden entries are skipped.
        for (i in segments.size - 1 downTo 0) {
            val segment = segments[i] as TrimSegment?
            val matrix = PathUtils.identityMatrix
            if (segment != null && !segment.hidden) {
                // Start and end are divided by 100 and the offset by 360, so a start of 25 is
                // passed as 0.25 and an offset of 90 as 0.25.
                PathUtils.applyTrim(
                    path,
                    segment.start.value() / 100.0f,
                    segment.end.value() / 100.0f,
                    segment.offset.value() / 360.0f
                )
            }
        }
    }

    /**
     * Handles a binary Matroska element of the given [id] whose body is [contentSize] bytes long.
     */
    @Throws(MediaParseException::class)
    fun readBlock(id: Int, contentSize: Int, input: ExtractorInput) {
        // Blocks (161) and simple blocks (163) are parsed in stages tracked by reader.blockState:
        // 0 before the track number is read, 1 before the timecode and lacing header, 2 while
        // samples are written. Because that state and blockSampleIndex live on the reader, a later
        // call for the same block skips the parsed stages and resumes with the next unwritten
        // sample.
        val reader = target as MkvReader
        val varintReader = reader.varintReader
        val tracks: SparseArray<*> = reader.tracks
        val seekEntryIdBytes = reader.seekEntryIdBytes
        val scratch = reader.scratch
        if (id == 161 || id == 163) {
            if (reader.blockState == 0) {
                reader.blockTrackNumber = varintReader.readUnsignedVarint(input, false, true, 8).toInt()
                reader.blockTrackNumberLength = varintReader.lastLength
                // The duration is reset at the start of each block so that a duration element from
                // an earlier block does not carry over.
                reader.blockDurationUs = -9223372036854775807L
                reader.blockState = 1
                scratch.reset(0)
            }
            val track = tracks.get(reader.blockTrackNumber) as MkvTrack?
            if (track == null) {
                // A block for an unknown track is skipped whole; only the track number bytes have
                // been consumed, so they are subtracted from the content size.
                input.skipFully(contentSize - reader.blockTrackNumberLength)
                reader.blockState = 0
                return
            }
            // The track must have an output by now.
            track.output!!
            if (reader.blockState == 1) {
                // Two bytes of relative timecode followed by one byte of flags.
                reader.readScratch(input, 3)
                // Lacing is bits 1–2 of the flags byte: for 0x86, (0x86 and 6) shr 1 = 3, which is
                // EBML lacing.
                val lacing = (scratch.data[2].toInt() and 6) shr 1
                // Without lacing there is one sample holding everything after the track number and
                // the three header bytes: 1000 content bytes with a one-byte track number give
                // 996.
                if (lacing == 0) {
                    reader.blockSampleCount = 1
                    val current = reader.blockSampleSizes
                    // The sizes array is reused when large enough; otherwise it grows to double
                    // its length or to the needed count, whichever is larger.
                    val sizes = if (current == null) {
                        IntArray(1)
                    } else if (current.size < 1) {
                        IntArray(Math.max(current.size * 2, 1))
                    } else {
                        current
                    }
                    reader.blockSampleSizes = sizes
                    sizes[0] = contentSize - reader.blockTrackNumberLength - 3
                } else {
                    // The fourth header byte holds the sample count minus one, so a byte of 0
                    // means one sample and 255 means 256.
                    reader.readScratch(input, 4)
                    val sampleCount = (scratch.data[3].toInt() and 0xff) + 1
                    reader.blockSampleCount = sampleCount
                    val current = reader.blockSampleSizes
                    val sizes = if (current == null) {
                        IntArray(sampleCount)
                    } else if (current.size < sampleCount) {
                        IntArray(Math.max(current.size * 2, sampleCount))
                    } else {
                        current
                    }
                    reader.blockSampleSizes = sizes
                    when (lacing) {
                        // Xiph lacing: each size is a run of bytes, summed until one is below 255.
                        1 -> {
                            var sampleIndex = 0
                            var totalSize = 0
                            var headerSize = 4
                            // Only the first count − 1 sizes are coded in the header; the last one
                            // is whatever content remains.
                            val lastIndex = reader.blockSampleCount - 1
                            while (sampleIndex < lastIndex) {
                                sizes[sampleIndex] = 0
                                while (true) {
                                    val nextHeaderSize = headerSize + 1
                                    // scratch is indexed by total header length, so
                                    // data[headerSize] is the byte just read. Bytes 255 then 10
                                    // give a size of 265.
                                    reader.readScratch(input, nextHeaderSize)
                                    val byteValue = scratch.data[headerSize].toInt() and 0xff
                                    sizes[sampleIndex] += byteValue
                                    val sampleSize = sizes[sampleIndex]
                                    headerSize = nextHeaderSize
                                    if (byteValue != 255) {
                                        totalSize += sampleSize
                                        sampleIndex++
                                        break
                                    }
                                }
                            }
                            // The final sample takes the content left after the track number, the
                            // lace header and all earlier samples.
                            sizes[lastIndex] = contentSize - reader.blockTrackNumberLength - headerSize - totalSize
                        }

                        // Fixed-size lacing: all samples share the remaining bytes equally.
                        2 -> {
                            val fixedSize = contentSize - reader.blockTrackNumberLength - 4
                            val count = reader.blockSampleCount
                            // Integer division drops any remainder: 803 bytes over 4 samples gives
                            // 200 each.
                            Arrays.fill(sizes, 0, count, fixedSize / count)
                        }

                        // EBML lacing: the first size is a varint, each later one a signed difference.
                        3 -> {
                            var sampleIndex = 0
                            var totalSize = 0
                            var headerSize = 4
                            val lastIndex = reader.blockSampleCount - 1
                            while (sampleIndex < lastIndex) {
                                sizes[sampleIndex] = 0
                                var readPosition = headerSize + 1
                                reader.readScratch(input, readPosition)
                                // A zero first byte has no length marker bit among its eight bits,
                                // so no valid varint length can follow.
                                if (scratch.data[headerSize] == 0.toByte()) {
                                    throw MediaParseException.malformed(null, "No valid varint length mask found")
                                }
                                var nextHeaderSize = readPosition
                                var value = 0L
                                var maskIndex = 0
                                while (maskIndex < 8) {
                                    // The position of the highest set bit gives the varint length:
                                    // a marker in bit 7 means one byte, in bit 6 two bytes, and so
                                    // on.
                                    val mask = 1 shl (7 - maskIndex)
                                    if ((scratch.data[headerSize].toInt() and mask) == 0) {
                                        maskIndex++
                                        continue
                                    }
                                    nextHeaderSize = readPosition + maskIndex
                                    reader.readScratch(input, nextHeaderSize)
                                    // The marker bit is cleared from the first byte, and the
                                    // remaining bytes are appended big-endian.
                                    value = (scratch.data[headerSize].toInt() and 0xff and mask.inv()).toLong()
                                    while (readPosition < nextHeaderSize) {
                                        value = (value shl 8) or (scratch.data[readPosition].toInt() and 0xff).toLong()
                                        readPosition++
                                    }
                                    if (sampleIndex > 0) {
                                        // Sizes after the first are signed differences stored with
                                        // a bias of 2^(7n−1) − 1 for an n-byte varint. A one-byte
                                        // 0x81 is 1 − 63 = −62, so that sample is 62 bytes smaller
                                        // than the one before it.
                                        value -= (1L shl (maskIndex * 7 + 6)) - 1L
                                    }
                                    break
                                }
                                if (value < -2147483648L || value > 2147483647L) {
                                    throw MediaParseException.malformed(null, "EBML lacing sample size out of range.")
                                }
                                var sampleSize = value.toInt()
                                if (sampleIndex != 0) {
                                    sampleSize += sizes[sampleIndex - 1]
                                }
                                sizes[sampleIndex] = sampleSize
                                totalSize += sampleSize
                                sampleIndex++
                                headerSize = nextHeaderSize
                            }
                            sizes[lastIndex] = contentSize - reader.blockTrackNumberLength - headerSize - totalSize
                        }

                        else -> throw MediaParseException.malformed(null, "Unexpected lacing value: $lacing")
                    }
                }
                val data = scratch.data
                val high = data[0].toInt() shl 8
                // The high byte is sign-extended by toInt, so the relative timecode is a signed
                // 16-bit value: bytes 0xFF 0xF6 give −10.
                val relativeTimecode = (data[1].toInt() and 0xff) or high
                val clusterTimecodeUs = reader.clusterTimecodeUs
                reader.blockTimeUs = reader.scaleTimecodeToUs(relativeTimecode.toLong()) + clusterTimecodeUs
                reader.blockFlags =
                    if (track.type != 2 && (id != 163 || (scratch.data[2].toInt() and 0x80) != 128)) 0 else 1
                reader.blockState = 2
                reader.blockSampleIndex = 0
            }
            if (id == 163) {
                while (reader.blockSampleIndex < reader.blockSampleCount) {
                    val index = reader.blockSampleIndex
                    val sampleSize = reader.writeSampleData(input, track, reader.blockSampleSizes!![index], false)
                    val blockTimeUs = reader.blockTimeUs
                    reader.commitSampleToOutput(
                        track,
                        reader.blockSampleIndex * track.defaultSampleDurationNs / 1000 + blockTimeUs,
                        reader.blockFlags,
                        sampleSize,
                        0
                    )
                    reader.blockSampleIndex++
                }
                // Each sample of a simple block is written and committed right away, and
                // blockState returns to 0 so the next block starts fresh.
                reader.blockState = 0
                return
            }
            while (reader.blockSampleIndex < reader.blockSampleCount) {
                val index = reader.blockSampleIndex
                val sizes = reader.blockSampleSizes!!
                // For a plain block the samples are only written here, and each laced size is
                // replaced by the size writeSampleData returns; nothing is committed in this
                // method.
                sizes[index] = reader.writeSampleData(input, track, sizes[index], true)
                reader.blockSampleIndex++
            }
            return
        }
        when (id) {
            // Additional block data is kept only while a block is being written, only for
            // additional id 4, and only on a track whose codec id is V_VP9; otherwise it is
            // skipped.
            165 -> if (reader.blockState == 2) {
                val track = tracks.get(reader.blockTrackNumber) as MkvTrack?
                val additionalId = reader.blockAdditionalId
                val blockAdditionalData = reader.blockAdditionalData
                if (additionalId == 4 && "V_VP9" == track!!.codecId) {
                    blockAdditionalData.reset(contentSize)
                    input.readFully(blockAdditionalData.data, 0, contentSize)
                    return
                }
                input.skipFully(contentSize)
            }

            16877 -> {
                reader.assertInTrackEntry(id)
                val track = reader.currentTrack
                val blockAddIdType = track.blockAddIdType
                // The configuration bytes are stored only for these two add-id types; any other
                // type skips the element.
                if (blockAddIdType != 1685485123 && blockAddIdType != 1685480259) {
                    input.skipFully(contentSize)
                    return
                }
                val bytes = ByteArray(contentSize)
                track.dolbyVisionConfigBytes = bytes
                input.readFully(bytes, 0, contentSize)
            }

            16981 -> {
                reader.assertInTrackEntry(id)
                val bytes = ByteArray(contentSize)
                reader.currentTrack.sampleStrippedBytes = bytes
                input.readFully(bytes, 0, contentSize)
            }

            18402 -> {
                val bytes = ByteArray(contentSize)
                input.readFully(bytes, 0, contentSize)
                reader.assertInTrackEntry(id)
                // The content bytes are read before the track-entry check and become the key data
                // of the track's crypto settings.
                reader.currentTrack.cryptoData = TrackOutput.CryptoData(1, bytes, 0, 0)
            }

            21419 -> {
                // A seek id longer than four bytes cannot fit the four-byte buffer.
                if (contentSize < 0 || contentSize > 4) {
                    throw MediaParseException.malformed(null, "SeekID size $contentSize not supported")
                }
                Arrays.fill(seekEntryIdBytes.data, 0.toByte())
                // The id is right-aligned in a zeroed four-byte buffer and read as an unsigned
                // big-endian int, so the two bytes AB CD become 0x0000ABCD.
                input.readFully(seekEntryIdBytes.data, 4 - contentSize, contentSize)
                seekEntryIdBytes.setPosition(0)
                reader.seekEntryId = seekEntryIdBytes.readUnsignedInt().toInt()
            }

            25506 -> {
                reader.assertInTrackEntry(id)
                val bytes = ByteArray(contentSize)
                reader.currentTrack.codecPrivate = bytes
                input.readFully(bytes, 0, contentSize)
            }

            30322 -> {
                reader.assertInTrackEntry(id)
                val bytes = ByteArray(contentSize)
                reader.currentTrack.projectionData = bytes
                input.readFully(bytes, 0, contentSize)
            }

            else -> throw MediaParseException.malformed(null, "Unexpected id: $id")
        }
    }

    /**
     * Builds the report of the target trace, including its sub traces.
     */
    @Suppress("UNCHECKED_CAST")
    fun getContentKeys(): TraceReport {
        // Name, client start time and duration come from the target trace's fields, then one entry
        // per counter is added.
        val builder: ComposeKeys = TraceReport.newBuilder()
        builder.setName((target as Trace).ᵔ)
        builder.setClientStartTimeUs((target as Trace).ᐧᐧ.ᐧ)
        val trace = target as Trace
        builder.setDurationUs(trace.ᐧᐧ.ʼ(trace.ᴵᴵ))
        for (counter in (target as Trace).ᵢ.values as Collection<Counter>) {
            val name = counter.ᐧ
            builder.putCounter(counter.ᴵ.get(), name)
        }
        val subtraces = (target as Trace).ﹶ
        if (!subtraces.isEmpty()) {
            val size = subtraces.size
            var i = 0
            while (i < size) {
                val child = subtraces[i]
                i++
                builder.addSubtrace(ChatViewModel2(child as Trace).getContentKeys())
            }
        }
        builder.putAllAttributes((target as Trace).getAttributes())
        val sessionTrace = target as Trace
        // Sessions are copied while holding the lock on the trace's session list, with null
        // entries dropped, and the copy is read-only.
        val sessions = synchronized(sessionTrace.ﹳ) {
            val nonNullSessions = ArrayList<PerfSession>()
            for (session in sessionTrace.ﹳ as List<PerfSession?>) {
                if (session != null) {
                    nonNullSessions.add(session)
                }
            }
            Collections.unmodifiableList(nonNullSessions)
        }
        val sessionReports = PerfSession.ʼ(sessions)
        // When the conversion returns null, the report has no sessions.
        if (sessionReports != null) {
            builder.addAllSessions(sessionReports.asList())
        }
        return builder.build() as TraceReport
    }

    /**
     * Reads a long from the parcel; when its low six bits are 16 or more, they are incremented by one.
     */
    fun readVarLong(): Long {
        // A value whose low six bits are 21 comes back with them set to 22; the higher bits are
        // left unchanged.
        val readLong = (target as Parcel).readLong()
        val lowBits = 0x3fL and readLong
        if (lowBits < 16L) {
            return readLong
        }
        return (readLong and 0x3fL.inv()) or (lowBits + 1L)
    }

    /**
     * Reads a unit marker byte followed by a float and packs both into one value;
     * an unknown marker gives the unspecified value.
     */
    fun readScaledValue(): Long {
        val parcel = target as Parcel
        val readByte = parcel.readByte()
        // Marker 1 selects 1 shl 32 and marker 2 selects 2 shl 32 as the unit type; any other byte
        // gives type 0.
        val type = if (readByte.toInt() == 1) {
            4294967296L
        } else if (readByte.toInt() == 2) {
            8589934592L
        } else {
            0L
        }
        // With type 0, the float is never read from the parcel and the unspecified value is
        // returned.
        if (UnitType.isSame(type, 0L)) {
            return UnitValue.UNSPECIFIED
        }
        return UnitPacking.pack(type, parcel.readFloat())
    }

    constructor(density: Density) : this(null) {
        val friction = FlingDefaults.friction
        val physics = FlingPhysics()
        physics.friction = friction
        val screenDensity = density.density
        // The physical coefficient is the screen density times fixed factors, so a density of 2
        // doubles it and the fling travels twice as far in pixels.
        physics.physicalCoefficient = screenDensity * 386.0878f * 160.0f * 0.84f
        target = physics
    }

    constructor(flags: Int) : this(null) {
        when (flags) {
            // Flag 3 gives an empty list, which drawLayers reads as trim segments; any other flag
            // gives the SDK's private shared preferences.
            3 -> target = ArrayList<Any?>()
            else -> {
                val sharedPreferences: SharedPreferences = FacebookSdk.getApplicationContext()
                    .getSharedPreferences("com.facebook.AccessTokenManager.SharedPreferences", Context.MODE_PRIVATE)
                target = sharedPreferences
            }
        }
    }

    /**
     * Leaves target null, so every method that casts target fails until it is assigned.
     */
    constructor() : this(null)
}
