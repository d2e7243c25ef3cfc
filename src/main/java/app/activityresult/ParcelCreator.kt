/*
 * Implements one Parcelable.Creator that reads one of twenty types from a parcel, chosen by the
 * integer kind fixed at construction. createFromParcel dispatches on kind to a library CREATOR, a
 * factory that converts a platform object, a constructor, or field-by-field reads in a fixed
 * order. newArray dispatches the same way to build an array of the matching element type. Kinds 0
 * to 18 are listed, and any other value falls back to ParcelImpl. Both results are cast to T
 * unchecked, so the caller must pick a T that matches kind.
 */
package app.activityresult

import amen.blessed.app.base.models.AppWidgetRandomBibleVerse
import amen.blessed.app.base.models.CreateChatRoomBody
import amen.blessed.app.base.models.MessagingAnalytics
import amen.blessed.app.base.models.Plan
import amen.blessed.app.base.models.PlanSession
import amen.blessed.app.base.models.PlanTag
import amen.blessed.app.base.models.QuizHomeData
import amen.blessed.app.base.models.ScheduleDetail
import amen.blessed.app.base.models.UserRelation
import amen.blessed.app.base.models.LantaRenRemoteGift
import android.content.Intent
import android.content.IntentSender
import android.media.MediaDescription
import android.media.session.MediaSession
import android.os.Parcel
import android.os.Parcelable
import androidx.activity.result.IntentSenderRequest
import androidx.media3.session.legacy.MediaBrowserCompat
import androidx.media3.session.legacy.MediaDescriptionCompat
import androidx.media3.session.legacy.MediaMetadataCompat
import androidx.media3.session.legacy.MediaSessionCompat
import androidx.media3.session.legacy.ParcelableVolumeInfo
import androidx.media3.session.legacy.PlaybackStateCompat
import androidx.media3.session.legacy.RatingCompat
import androidx.versionedparcelable.ParcelImpl
import kotlinx.parcelize.parcelableCreator

// kind selects which type this creator reads and builds
class ParcelCreator<T>(val kind: Int) : Parcelable.Creator<T> {
    /**
     * T is erased at runtime, so this cast checks nothing here; a T that does not match kind fails
     * with ClassCastException only where the caller uses the result.
     */
    @Suppress("UNCHECKED_CAST")
    override fun createFromParcel(source: Parcel): T = when (kind) {
        0 -> IntentSenderRequest.CREATOR.createFromParcel(source)
        1 -> MediaBrowserCompat.MediaItem.CREATOR.createFromParcel(source)
        // The parcel holds a platform MediaDescription, which is read first and then converted to
        // the compat type that is returned.
        2 -> MediaDescriptionCompat.fromMediaDescription(
            MediaDescription.CREATOR.createFromParcel(source)
        )
        3 -> MediaMetadataCompat.CREATOR.createFromParcel(source)
        4 -> MediaSessionCompat.QueueItem.CREATOR.createFromParcel(source)
        // The parcel holds a nested platform MediaSession.Token read with a null class loader; the
        // !! throws NullPointerException if the stored value is null.
        5 -> MediaSessionCompat.Token.fromToken(
            source.readParcelable<MediaSession.Token>(null)!!
        )
        // The constructor reads volumeType, controlType, maxVolume, currentVolume and audioStream.
        6 -> ParcelableVolumeInfo(source)
        7 -> PlaybackStateCompat.CREATOR.createFromParcel(source)
        8 -> RatingCompat.CREATOR.createFromParcel(source)
        9 -> {
            // The layout is string, string, int, int, int, string, and each read consumes the next
            // field, so these six reads must keep this order.
            val firstText = source.readString()
            val secondText = source.readString()
            val firstNumber = source.readInt()
            val secondNumber = source.readInt()
            val thirdNumber = source.readInt()
            val thirdText = source.readString()
            // The constructor takes the fields in a different order than they were read: the first
            // int read is its first argument, and the third string read is its fifth.
            AppWidgetRandomBibleVerse(
                firstNumber, secondNumber, firstText, secondText,
                thirdText, thirdNumber
            )
        }
        // Kotlin evaluates named arguments in the order written, not parameter order, so this text
        // order is the read order. A nullable number is an int flag then the value: flag 0 reads
        // nothing further and gives null, so flag 1 then long 42 gives id 42.
        10 -> CreateChatRoomBody(
            id = if (source.readInt() == 0) null else source.readLong(),
            roomId = source.readString(), displayName = source.readString()!!,
            profilePicture = source.readString()!!, coverPicture = source.readString(),
            roomTheme = source.readString()!!, description = source.readString()!!,
            greetings = source.readString()!!, publishChatSwitch = source.readInt(),
            donationAmount = if (source.readInt() == 0) null else source.readLong(),
            donationDescription = source.readString(),
            recommendWallAuto = if (source.readInt() == 0) null else source.readInt(),
            recommendWallSort = if (source.readInt() == 0) null else source.readInt()
        )
        // Seven strings read in argument order; each !! throws NullPointerException if the stored
        // string is null, so none may be written as null.
        11 -> MessagingAnalytics(
            messageId = source.readString()!!, notificationTitle = source.readString()!!,
            notificationBody = source.readString()!!, taskId = source.readString()!!,
            strategyName = source.readString()!!, notificationImage = source.readString()!!,
            routerUrl = source.readString()!!
        )
        // Layout is a long, four nullable strings, a long, and then two optional lists, each
        // starting with an int presence flag.
        12 -> Plan(
            id = source.readLong(), title = source.readString(), subtitle = source.readString(),
            description = source.readString(), coverPicUrl = source.readString(),
            totalDuration = source.readLong(),
            sessionList = if (source.readInt() == 0) null else {
                // The count is read only when the flag is nonzero: flag 0 gives null and reads
                // nothing more, while flag 1 then count 2 reads two PlanSession records.
                val count = source.readInt()
                // A count of 0 gives an empty list, which stays distinct from the null that flag 0
                // gives.
                val items = ArrayList<PlanSession>()
                repeat(count) {
                    items.add(PlanSession.CREATOR.createFromParcel(source))
                }
                items
            },
            tagList = if (source.readInt() == 0) null else {
                // Same flag, count and records layout as sessionList, read right after the last
                // session record.
                val count = source.readInt()
                val items = ArrayList<PlanTag>()
                repeat(count) {
                    items.add(PlanTag.CREATOR.createFromParcel(source))
                }
                items
            },
        )
        // A long, three nullable strings, then a long, read in that order.
        13 -> PlanSession(
            id = source.readLong(), title = source.readString(), audioUrl = source.readString(),
            textUrl = source.readString(), duration = source.readLong()
        )
        // A single string; the !! throws NullPointerException if it was stored as null.
        14 -> PlanTag(name = source.readString()!!)
        // One nullable string followed by two longs.
        15 -> QuizHomeData(quizUrl = source.readString(), currentUnlockBlockCount = source.readLong(),
            pictureCollectCount = source.readLong())
        // These three are @Parcelize classes: their generated creators read them.
        16 -> parcelableCreator<ScheduleDetail>().createFromParcel(source)
        17 -> parcelableCreator<UserRelation>().createFromParcel(source)
        18 -> parcelableCreator<LantaRenRemoteGift>().createFromParcel(source)
        else -> ParcelImpl.CREATOR.createFromParcel(source)
    } as T

    // JVM arrays are covariant, so each typed array can be handed out as Array<Any?>
    @Suppress("UNCHECKED_CAST")
    override fun newArray(size: Int): Array<T> = when (kind) {
        // arrayOfNulls throws if size is negative; otherwise every slot starts out null.
        0 -> arrayOfNulls<IntentSenderRequest>(size)
        1 -> arrayOfNulls<MediaBrowserCompat.MediaItem>(size)
        // Kind 2 reads a platform MediaDescription but returns the compat type, so the array uses
        // the compat element type.
        2 -> arrayOfNulls<MediaDescriptionCompat>(size)
        3 -> arrayOfNulls<MediaMetadataCompat>(size)
        4 -> arrayOfNulls<MediaSessionCompat.QueueItem>(size)
        // As with kind 2, the element type is the compat Token that kind 5 returns, not the
        // platform token it reads.
        5 -> arrayOfNulls<MediaSessionCompat.Token>(size)
        6 -> arrayOfNulls<ParcelableVolumeInfo>(size)
        7 -> arrayOfNulls<PlaybackStateCompat>(size)
        8 -> arrayOfNulls<RatingCompat>(size)
        9 -> arrayOfNulls<AppWidgetRandomBibleVerse>(size)
        10 -> arrayOfNulls<CreateChatRoomBody>(size)
        11 -> arrayOfNulls<MessagingAnalytics>(size)
        12 -> arrayOfNulls<Plan>(size)
        13 -> arrayOfNulls<PlanSession>(size)
        14 -> arrayOfNulls<PlanTag>(size)
        15 -> arrayOfNulls<QuizHomeData>(size)
        16 -> arrayOfNulls<ScheduleDetail>(size)
        17 -> arrayOfNulls<UserRelation>(size)
        18 -> arrayOfNulls<LantaRenRemoteGift>(size)
        else -> arrayOfNulls<ParcelImpl>(size)
    } as Array<T>
}
