/*
 * Names how the app was opened, with the name reported as the "source" property, and lets each
 * case be passed through a Parcel. Each object case writes one int marker that its creator reads
 * and discards before returning the singleton. Notification writes its four strings, which
 * NotificationCreator reads back in the same order.
 */
package amen.blessed.app.base.analytics

import android.os.Parcel
import android.os.Parcelable

/**
 * sourceName is the string sent to analytics. Each subtype supplies its own Parcelable methods and
 * CREATOR.
 */
sealed class AppStartSource(
    val sourceName: String,
) : Parcelable {

    /**
     * The default source, used when no other source was set before a start.
     */
    data object HomeScreen : AppStartSource("home_screen") {
        @JvmField
        val CREATOR: Parcelable.Creator<HomeScreen?> = HomeScreenCreator()

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // The 1 is only a marker, so the read in HomeScreenCreator must stay paired with it.
            dest.writeInt(1)
        }
    }

    data object NoneDeferredDeepLink : AppStartSource("none_deferred_deep_link") {
        @JvmField
        val CREATOR: Parcelable.Creator<NoneDeferredDeepLink?> = NoneDeferredDeepLinkCreator()

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }
    }

    /**
     * The one source carrying data: push message fields that AppStartPropertyPlugin copies into
     * the event.
     */
    data class Notification(
        val messageTitle: String,
        val messageContent: String,
        val strategyName: String,
        val pushTaskId: String,
    ) : AppStartSource("notification") {

        override fun describeContents(): Int = 0

        /**
         * The write order must match the read order in NotificationCreator. Reordering these calls
         * would swap fields when the object is read back.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(messageTitle)
            dest.writeString(messageContent)
            dest.writeString(strategyName)
            dest.writeString(pushTaskId)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Notification?> = NotificationCreator()
        }
    }

    data object WidgetSmall : AppStartSource("widget_small") {
        @JvmField
        val CREATOR: Parcelable.Creator<WidgetSmall?> = WidgetSmallCreator()

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // Same one-int marker as the other object cases, which WidgetSmallCreator consumes.
            dest.writeInt(1)
        }
    }
    data object WidgetMediumShortcut : AppStartSource("widget_medium_shortcut") {
        @JvmField
        val CREATOR: Parcelable.Creator<WidgetMediumShortcut?> = WidgetMediumShortcutCreator()

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }
    }
    data object WidgetMediumRandomVerse : AppStartSource("widget_medium_random_verse") {
        @JvmField
        val CREATOR: Parcelable.Creator<WidgetMediumRandomVerse?> = WidgetMediumRandomVerseCreator()

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // Writes the marker that WidgetMediumRandomVerseCreator reads back.
            dest.writeInt(1)
        }
    }
    data object WidgetMediumDailyRoutine : AppStartSource("widget_medium_daily_routine") {
        @JvmField
        val CREATOR: Parcelable.Creator<WidgetMediumDailyRoutine?> = WidgetMediumDailyRoutineCreator()

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }
    }
    data object WidgetMediumStreakTracker : AppStartSource("widget_medium_streak_tracker") {
        @JvmField
        val CREATOR: Parcelable.Creator<WidgetMediumStreakTracker?> = WidgetMediumStreakTrackerCreator()

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // Writes the marker that WidgetMediumStreakTrackerCreator reads back.
            dest.writeInt(1)
        }
    }
}
