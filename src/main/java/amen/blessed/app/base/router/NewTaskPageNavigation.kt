/*
 * Describes, as values, the pages that can be opened in a new task, and lets them travel between
 * Android components by implementing Parcelable. Each nested variant writes its own fields to a
 * Parcel in a fixed order and exposes a static CREATOR, which by the Parcelable contract must read
 * the same values back in that order. Nullable fields are written as an int presence flag followed
 * by the value. Hand-written equals, hashCode and toString give every class variant value
 * semantics, like a data class. The two stateless variants are singletons.
 */
package amen.blessed.app.base.router

import amen.blessed.app.base.models.AppWidgetRandomBibleVerse
import app.analytics2.PageRoute
import app.model.PrayerType
import android.os.Parcel
import android.os.Parcelable

/**
 * Sealed, so every destination is one of the nested variants and a when over this type can be
 * exhaustive; the base class adds no state of its own.
 */
sealed class NewTaskPageNavigation : Parcelable {
    /**
     * Carries a single URL, written to the parcel as one string.
     */
    class Web(@JvmField val url: String) : NewTaskPageNavigation() {
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(url)
        }

        override fun describeContents() = 0
        /**
         * The safe cast with an elvis return makes null or any non-Web value unequal before url is
         * ever read.
         */
        override fun equals(other: Any?): Boolean { return url == (other as? Web ?: return false).url }
        override fun hashCode() = url.hashCode()
        override fun toString() = "Web(url=$url)"

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Web> = WebParcelCreator()
        }
    }

    /**
     * Stateless singleton; its parcel payload is only the constant int 1, so the creator has
     * nothing to restore beyond that marker.
     */
    object ReplyMessages : Parcelable, NewTaskPageNavigation() {
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        override fun describeContents() = 0

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            // Because this is an object there is only one instance, so the type check alone gives
            // the same answer as identity.
            return other is ReplyMessages
        }

        /**
         * A constant hash stays consistent with equals, since every ReplyMessages value is equal
         * to every other.
         */
        override fun hashCode() = 1048779502
        override fun toString() = "ReplyMessages"

        @JvmField
        val CREATOR: Parcelable.Creator<ReplyMessages> = ReplyMessagesParcelCreator()
    }

    /**
     * Same stateless pattern as ReplyMessages: writes only the int 1 and compares by type.
     */
    object LikeMessages : Parcelable, NewTaskPageNavigation() {
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        override fun describeContents() = 0

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            return other is LikeMessages
        }

        override fun hashCode() = 2124050027
        override fun toString() = "LikeMessages"

        @JvmField
        val CREATOR: Parcelable.Creator<LikeMessages> = LikeMessagesParcelCreator()
    }

    /**
     * Pairs the route that triggered the page with the verse to show.
     */
    class RandomVerse(
        @JvmField val source: PageRoute,
        @JvmField val verse: AppWidgetRandomBibleVerse
    ) : NewTaskPageNavigation() {
        override fun writeToParcel(dest: Parcel, flags: Int) {
            // The route is stored by its name string and comes first; the verse's own fields
            // follow immediately after it.
            dest.writeString(source.name)
            // The verse writes itself inline rather than through writeParcelable, so no class name
            // is recorded and the reader must rebuild the verse from this exact position.
            verse.writeToParcel(dest, flags)
        }

        override fun describeContents() = 0

        override fun equals(other: Any?): Boolean {
            val that = (other as? RandomVerse ?: return false)
            return source == that.source && verse == that.verse
        }

        override fun hashCode(): Int {
            var result = source.hashCode()
            // Standard 31-multiplier combination, so swapping source and verse between two
            // instances usually changes the hash.
            result = 31 * result + verse.hashCode()
            return result
        }

        override fun toString() = "RandomVerse(source=$source, verse=$verse)"

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<RandomVerse> = RandomVerseParcelCreator()
        }
    }

    class QuizIfAnswerNoExit(
        @JvmField val source: PageRoute?,
    ) : NewTaskPageNavigation() {
        override fun writeToParcel(dest: Parcel, flags: Int) {
            // A presence flag precedes the optional enum name.
            val value = source
            // For a null source the parcel holds just the int 0; otherwise it holds 1 followed by
            // the name string, two values in total.
            if (value == null) {
                dest.writeInt(0)
                return
            }
            dest.writeInt(1)
            dest.writeString(value.name)
        }

        override fun describeContents() = 0

        override fun equals(other: Any?): Boolean {
            val that = (other as? QuizIfAnswerNoExit ?: return false)
            return source == that.source
        }

        /**
         * Kotlin's hashCode on a nullable receiver returns 0 for null, so a missing source hashes
         * without throwing.
         */
        override fun hashCode(): Int = source.hashCode()

        override fun toString() = "QuizIfAnswerNoExit(source=$source)"

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<QuizIfAnswerNoExit> = QuizIfAnswerNoExitParcelCreator()
        }
    }

    /**
     * Identifies a plan by a numeric id, written as a single long.
     */
    class PlanDetail(
        @JvmField val planId: Long
    ) : NewTaskPageNavigation() {
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeLong(planId)
        }

        override fun describeContents() = 0

        override fun equals(other: Any?): Boolean {
            val that = (other as? PlanDetail ?: return false)
            return planId == that.planId
        }

        /**
         * Long's hash folds the high and low 32 bits together, so ids differing only in upper bits
         * still hash differently.
         */
        override fun hashCode(): Int = planId.hashCode()

        override fun toString() = "PlanDetail(planId=$planId)"

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<PlanDetail> = PlanDetailParcelCreator()
        }
    }

    /**
     * Same shape as PlanDetail: one long id, compared and hashed by that id alone.
     */
    class CyriRenDetail(
        @JvmField val cyriRenId: Long
    ) : NewTaskPageNavigation() {
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeLong(cyriRenId)
        }

        override fun describeContents() = 0

        override fun equals(other: Any?): Boolean {
            val that = (other as? CyriRenDetail ?: return false)
            return cyriRenId == that.cyriRenId
        }

        override fun hashCode(): Int = cyriRenId.hashCode()

        override fun toString() = "CyriRenDetail(cyriRenId=$cyriRenId)"

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<CyriRenDetail> = CyriRenDetailCreator()
        }
    }

    /**
     * Combines a required route with an optional prayer type.
     */
    class TodaySyveTia(
        @JvmField val source: PageRoute,
        @JvmField val prayerType: PrayerType?
    ) : NewTaskPageNavigation() {
        override fun writeToParcel(dest: Parcel, flags: Int) {
            // The route is written unconditionally before the flag. For example, a null prayerType
            // produces the route name then the int 0, while a set one adds 1 and the type's name.
            dest.writeString(source.name)
            val type = prayerType
            if (type == null) {
                dest.writeInt(0)
                return
            }
            dest.writeInt(1)
            dest.writeString(type.name)
        }

        override fun describeContents() = 0

        override fun equals(other: Any?): Boolean {
            val that = (other as? TodaySyveTia ?: return false)
            return source == that.source && prayerType == that.prayerType
        }

        override fun hashCode(): Int {
            var result = source.hashCode()
            // A null prayerType contributes 0, so two instances with the same source and no prayer
            // type hash equally.
            result = 31 * result + (prayerType?.hashCode() ?: 0)
            return result
        }

        override fun toString() = "TodaySyveTia(source=$source, prayerType=$prayerType)"

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<TodaySyveTia> = TodaySyveTiaParcelCreator()
        }
    }

    /**
     * Two boolean options for the prayer page.
     */
    class Prayer(
        @JvmField val isFromPush: Boolean,
        @JvmField val autoOpenSummaryDialog: Boolean,
    ) : Parcelable, NewTaskPageNavigation() {
        override fun writeToParcel(dest: Parcel, flags: Int) {
            // Booleans are encoded as ints, isFromPush first: (true, false) writes 1 then 0, and
            // the creator has to read them in that order.
            dest.writeInt(if (isFromPush) 1 else 0)
            dest.writeInt(if (autoOpenSummaryDialog) 1 else 0)
        }

        override fun describeContents() = 0

        override fun equals(other: Any?): Boolean {
            val that = (other as? Prayer ?: return false)
            return isFromPush == that.isFromPush && autoOpenSummaryDialog == that.autoOpenSummaryDialog
        }

        override fun hashCode(): Int {
            var result = isFromPush.hashCode()
            result = 31 * result + autoOpenSummaryDialog.hashCode()
            return result
        }

        override fun toString() = "Prayer(isFromPush=$isFromPush, autoOpenSummaryDialog=$autoOpenSummaryDialog)"

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Prayer> = PrayerParcelCreator()
        }
    }

    class DailyBlessing(
        @JvmField val navigation: DailyBlessingPageNavigation
    ) : Parcelable, NewTaskPageNavigation() {
        override fun writeToParcel(dest: Parcel, flags: Int) {
            // Writes only the wrapped navigation's fields, with no type header, so whatever reads
            // this must already know the concrete DailyBlessingPageNavigation form to expect.
            navigation.writeToParcel(dest, flags)
        }
        override fun describeContents() = 0
        override fun equals(other: Any?): Boolean { return navigation == (other as? DailyBlessing ?: return false).navigation }
        override fun hashCode() = navigation.hashCode()
        override fun toString() = "DailyBlessing(navigation=$navigation)"
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<DailyBlessing> = DailyBlessingCreator()
        }
    }

    /**
     * Targets a room by its string id, written as one string.
     */
    class LantaRen(
        @JvmField val roomId: String,
    ) : Parcelable, NewTaskPageNavigation() {
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(roomId)
        }

        override fun describeContents() = 0
        override fun equals(other: Any?): Boolean { return roomId == (other as? LantaRen ?: return false).roomId }
        override fun hashCode() = roomId.hashCode()
        override fun toString() = "LantaRen(roomId=$roomId)"

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<LantaRen> = LantaRenParcelCreator()
        }
    }

    /**
     * Carries everything needed to show a room reminder: room id, image, two text lines and
     * whether to also show a notification.
     */
    class ChatAnchorBroadcastReminder(
        @JvmField val roomId: String,
        @JvmField val headPic: String,
        @JvmField val title: String,
        @JvmField val subtitle: String,
        @JvmField val showAppNotification: Boolean,
    ) : Parcelable, NewTaskPageNavigation() {
        override fun writeToParcel(dest: Parcel, flags: Int) {
            // Four strings in the order roomId, headPic, title, subtitle, then the flag as 1 or 0;
            // changing this order without the creator corrupts every field after the change.
            dest.writeString(roomId)
            dest.writeString(headPic)
            dest.writeString(title)
            dest.writeString(subtitle)
            dest.writeInt(if (showAppNotification) 1 else 0)
        }

        override fun describeContents() = 0
        override fun equals(other: Any?): Boolean {
            val that = (other as? ChatAnchorBroadcastReminder ?: return false)
            // Equality requires all five fields to match, the same fields that feed hashCode,
            // which keeps the two consistent.
            return roomId == that.roomId &&
                headPic == that.headPic &&
                title == that.title &&
                subtitle == that.subtitle &&
                showAppNotification == that.showAppNotification
        }

        override fun hashCode(): Int {
            var result = roomId.hashCode()
            result = 31 * result + headPic.hashCode()
            result = 31 * result + title.hashCode()
            result = 31 * result + subtitle.hashCode()
            result = 31 * result + showAppNotification.hashCode()
            return result
        }

        override fun toString() = "ChatAnchorBroadcastReminder(roomId=$roomId, headPic=$headPic, title=$title, subtitle=$subtitle, showAppNotification=$showAppNotification)"

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<ChatAnchorBroadcastReminder> = ChatAnchorBroadcastReminderParcelCreator()
        }
    }

    /**
     * Opens a conversation with one user, identified by a string written as a single value.
     */
    class Conversation(
        @JvmField val userId: String,
    ) : Parcelable, NewTaskPageNavigation() {
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(userId)
        }

        override fun describeContents() = 0
        override fun equals(other: Any?): Boolean { return userId == (other as? Conversation ?: return false).userId }
        override fun hashCode() = userId.hashCode()
        override fun toString() = "Conversation(userId=$userId)"

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Conversation> = ConversationCreator()
        }
    }

    /**
     * Carries only the event's web address, compared and hashed by that string.
     */
    class Event(
        @JvmField val eventWebUrl: String,
    ) : Parcelable, NewTaskPageNavigation() {
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(eventWebUrl)
        }

        override fun describeContents() = 0
        override fun equals(other: Any?): Boolean { return eventWebUrl == (other as? Event ?: return false).eventWebUrl }
        override fun hashCode() = eventWebUrl.hashCode()
        override fun toString() = "Event(eventWebUrl=$eventWebUrl)"

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Event> = EventCreator()
        }
    }

    /**
     * A reminder tied to a creation timestamp and a target.
     */
    class LantaRenReminder(
        @JvmField val creationTime: Long,
        @JvmField val target: LantaRenReminderTarget
    ) : Parcelable, NewTaskPageNavigation() {
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeLong(creationTime)
            // Unlike the inline writes elsewhere, writeParcelable records the target's class name
            // before its content, so the matching read has to consume that name, as
            // Parcel.readParcelable does.
            dest.writeParcelable(target, flags)
        }

        override fun describeContents() = 0

        override fun equals(other: Any?): Boolean {
            val that = (other as? LantaRenReminder ?: return false)
            return creationTime == that.creationTime && target == that.target
        }

        override fun hashCode(): Int {
            // The timestamp seeds the hash and the target is folded in with the 31 multiplier,
            // mirroring the fields compared in equals.
            var result = creationTime.hashCode()
            result = 31 * result + target.hashCode()
            return result
        }

        override fun toString(): String {
            return "LantaRenReminder(creationTime=$creationTime, target=$target)"
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<LantaRenReminder> = NewTaskLantaRenReminderCreator()
        }
    }

    /**
     * Holds a date as a plain string; no format is checked here.
     */
    class CyriRen(
        @JvmField val date: String
    ) : Parcelable, NewTaskPageNavigation() {
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(date)
        }

        override fun describeContents() = 0
        override fun equals(other: Any?): Boolean { return date == (other as? CyriRen ?: return false).date }
        override fun hashCode() = date.hashCode()
        override fun toString() = "CyriRen(date=$date)"

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<CyriRen> = CyriRenCreator()
        }
    }

    /**
     * Holds a path string that is written, compared and hashed as is.
     */
    class StartActivity(
        @JvmField val path: String
    ) : Parcelable, NewTaskPageNavigation() {
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(path)
        }

        override fun describeContents() = 0
        override fun equals(other: Any?): Boolean { return path == (other as? StartActivity ?: return false).path }
        override fun hashCode() = path.hashCode()
        override fun toString() = "StartActivity(path=$path)"

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<StartActivity> = StartActivityParcelCreator()
        }
    }
}
