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
import java.util.Objects

// kind selects which type this creator reads and builds
class ParcelCreator(val kind: Int) : Parcelable.Creator<Any?> {
    /**
     * Each branch must read fields in exactly the order and types the writer used; one misplaced
     * read shifts every later field.
     */
    override fun createFromParcel(source: Parcel): Any? = when (kind) {
        // The IntentSender must be present or !! throws; the fill-in Intent may be null.
        0 -> IntentSenderRequest(
            source.readParcelable(IntentSender::class.java.classLoader)!!, // IntentSender
            source.readParcelable(Intent::class.java.classLoader), // Intent
            source.readInt(), // Int
            source.readInt() // Int
        )
        1 -> MediaBrowserCompat.MediaItem(source)
        // The parcel holds a platform MediaDescription, which is converted to its compat form.
        2 -> MediaDescriptionCompat.fromMediaDescription(
            MediaDescription.CREATOR.createFromParcel(source)
        )
        3 -> MediaMetadataCompat(source)
        4 -> MediaSessionCompat.QueueItem(source)
        // A null platform token throws here rather than building a Token around null.
        5 -> MediaSessionCompat.Token(
            Objects.requireNonNull(source.readParcelable<MediaSession.Token>(null)), null
        )
        // Properties are assigned in statement order, which is the read order.
        6 -> ParcelableVolumeInfo().apply {
            this.volumeType = source.readInt()
            this.controlType = source.readInt()
            this.maxVolume = source.readInt()
            this.currentVolume = source.readInt()
            this.audioStream = source.readInt()
        }
        7 -> PlaybackStateCompat(source)
        8 -> RatingCompat(source.readInt(), source.readFloat())
        // Both texts are read before the numbers and the third text last, while the constructor
        // takes them in another order; keep reads in this sequence.
        9 -> {
            val firstText = source.readString()
            val secondText = source.readString()
            val firstNumber = source.readInt()
            val secondNumber = source.readInt()
            val thirdNumber = source.readInt()
            val thirdText = source.readString()
            AppWidgetRandomBibleVerse(
                firstNumber, secondNumber, firstText, secondText,
                thirdText, thirdNumber
            )
        }
        // Kotlin evaluates named arguments in the order written, not parameter order, so this text
        // order is the read order. A nullable number is an int flag then the value: flag 0 reads
        // nothing further and gives null, so flag 1 then long 42 gives roomId 42.
        10 -> CreateChatRoomBody(
            roomId = if (source.readInt() == 0) null else source.readLong(),
            title = source.readString(), lantaRenCategory = source.readString(),
            description = source.readString(), image = source.readString(),
            threadCreatorId = source.readString(), passcode = source.readString(),
            privacyAudience = source.readString(), type = source.readInt(),
            scheduledTime = if (source.readInt() == 0) null else source.readLong(),
            duration = source.readString(),
            maxSpeaker = if (source.readInt() == 0) null else source.readInt(),
            maxAudience = if (source.readInt() == 0) null else source.readInt()
        )
        11 -> MessagingAnalytics(
            stringFromTime = source.readString(), minutesToSeconds = source.readString(),
            getCurrentTime = source.readString(), lastKnownChannel = source.readString(),
            senderId = source.readString(), groupName = source.readString(),
            groupId = source.readString()
        )
        12 -> Plan(
            id = source.readLong(), image = source.readString(), title = source.readString(),
            description = source.readString(), channelName = source.readString(),
            complete = source.readLong(),
            sessions = if (source.readInt() == 0) null else {
                // The list is a flag, then a count, then that many items; flag 0 gives null, count
                // 0 an empty list, and a negative count also an empty list.
                val count = source.readInt()
                val items = mutableListOf<PlanSession>()
                repeat(count) {
                    items.add(PlanSession.CREATOR.createFromParcel(source))
                }
                items
            },
            tag = if (source.readInt() == 0) null else {
                val count = source.readInt()
                val items = mutableListOf<PlanTag>()
                repeat(count) {
                    items.add(PlanTag.CREATOR.createFromParcel(source))
                }
                items
            },
        )
        13 -> PlanSession(
            id = source.readLong(), image = source.readString(), title = source.readString(),
            description = source.readString(), durationMillis = source.readLong()
        )
        14 -> PlanTag(title = source.readString())
        15 -> QuizHomeData(topic = source.readString(), activeQuizId = source.readLong(),
            unreadSize = source.readLong())
        // newParticipantsChat is stored as an int; any nonzero value reads as true.
        16 -> ScheduleDetail(voiceId = source.readInt(), hostId = source.readLong(),
            hostName = source.readString(), hostPhone = source.readString(),
            title = source.readString(), createdAt = source.readString(),
            scheduledTime = if (source.readInt() == 0) null else source.readLong(),
            timeUtc = source.readLong(), lantaRenCategory = source.readString(),
            image = source.readString(),
            maxSpeaker = source.readLong(), maxAudience = source.readLong(),
            newParticipantsChat = source.readInt() != 0, passcode = source.readString(),
            duration = if (source.readInt() == 0) null else source.readLong(),
            group = source.readInt()
        )
        17 -> UserRelation(followingId = source.readLong(), followerId = source.readLong(),
                state = source.readInt()
        )
        // Positional arguments, so reads must match the constructor's parameter order as well as
        // the writer's.
        18 -> LantaRenRemoteGift(source.readLong(), source.readLong(), source.readString(),
                source.readDouble(), source.readString(), source.readString(), source.readInt(),
                source.readLong())
        else -> ParcelImpl(source)
    }

    // JVM arrays are covariant, so each typed array can be handed out as Array<Any?>
    @Suppress("UNCHECKED_CAST")
    override fun newArray(size: Int): Array<Any?> = when (kind) {
        // The array element type matches the type createFromParcel builds for the same kind,
        // including the ParcelImpl fallback for other kinds.
        0 -> arrayOfNulls<IntentSenderRequest>(size)
        1 -> arrayOfNulls<MediaBrowserCompat.MediaItem>(size)
        2 -> arrayOfNulls<MediaDescriptionCompat>(size)
        3 -> arrayOfNulls<MediaMetadataCompat>(size)
        4 -> arrayOfNulls<MediaSessionCompat.QueueItem>(size)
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
    } as Array<Any?>
}
