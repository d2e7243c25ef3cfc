/*
 * Rebuilds objects from Parcel data and allocates arrays for them, with the integer kValue
 * choosing among 29 numbered cases and a catch-all. Codes 0 to 11 read Firebase Auth types written
 * in the Play services SafeParcel format, where each field carries an id and a size. Codes 12 to
 * 27 read app types with plain sequential Parcel reads, code 28 hands off to the support
 * ResultReceiver creator, and every other code builds an androidx ActivityResult. createFromParcel
 * goes through create and newArray goes through arrays, and both switch on the same kValue, so one
 * instance always parses and allocates the same type. The class keeps no state apart from kValue,
 * so one instance can serve any number of reads.
 */
package app.parcel

import amen.blessed.app.achievement.internal.logic.AchievementPack
import amen.blessed.app.achievement.internal.logic.AchievementPackLevel
import amen.blessed.app.achievement.internal.logic.AchievementPageNavigation
import amen.blessed.app.base.analytics.AppStartSource
import amen.blessed.app.base.models.Achievement
import amen.blessed.app.base.models.MessagingAnalytics
import amen.blessed.app.base.models.Streak
import amen.blessed.app.base.models.TodayTaskCompleteState
import amen.blessed.app.base.router.MainPageNavigation
import amen.blessed.app.base.router.NewTaskPageNavigation
import amen.blessed.app.flutter.internal.models.SyveTiaDetailData
import amen.blessed.app.flutter.internal.models.FetchSyveTiaData
import amen.blessed.app.flutter.internal.models.RoutineFinishPageData
import amen.blessed.app.onboarding.internal.logic.OnboardingPageNavigation
import amen.blessed.app.player.internal.logic.plan.PlanMediaItem
import amen.blessed.app.prayer.internal.prayer.logic.PrayMode
import amen.blessed.app.prayer.internal.prayer.logic.PrayWithDemand
import amen.blessed.app.prayer.internal.prayer.logic.PrayerDemandNavigation
import amen.blessed.app.prayer.internal.prayer.logic.PrayerPageNavigation
import amen.blessed.app.quiz.internal.challenge.logic.QuizChallengeFlow
import amen.blessed.app.quiz.internal.challenge.logic.QuizChallengePageNavigation
import amen.blessed.app.quiz.internal.challenge.logic.QuizChallengeResult
import amen.blessed.app.reminder.internal.lock.logic.PermanentNotificationPageNavigation
import amen.blessed.app.reminder.internal.notification.reminder.alarm.logic.ReminderAlarmDetail
import amen.blessed.app.reminder.internal.notification.reminder.alarm.logic.ReminderAlarmPageNavigation
import amen.blessed.app.reminder.internal.notification.reminder.daily.logic.ReminderNotificationsPageNavigation
import amen.blessed.app.widget.internal.logic.AppWidgetRouter
import achievements.AchievementPackType
import app.reminder.alarm.ReminderAlarmType
import reminderalarm.ReminderAlarmAction
import app.lock.screen.NotificationAction

import android.os.Parcel
import android.os.Parcelable
import android.support.v4.os.ResultReceiver

import androidx.activity.result.ActivityResult

import kotlinx.parcelize.parcelableCreator

import com.google.android.gms.internal.firebase_auth_api.zzaiz
import com.google.android.gms.internal.firebase_auth_api.zzajb
import com.google.firebase.auth.EmailAuthCredential
import com.google.firebase.auth.FacebookAuthCredential
import com.google.firebase.auth.GoogleAuthCredential
import com.google.firebase.auth.PhoneAuthCredential
import com.google.firebase.auth.PhoneAuthProvider
import com.google.firebase.auth.PhoneMultiFactorInfo
import com.google.firebase.auth.PlayGamesAuthCredential
import com.google.firebase.auth.TotpMultiFactorInfo
import com.google.firebase.auth.TwitterAuthCredential
import com.google.firebase.auth.UserProfileChangeRequest
import com.google.firebase.auth.zzan
import com.google.firebase.auth.zze

/**
 * Shared [Parcelable.Creator] whose [kValue] selects which parcelable type it reads and creates arrays of.
 */
@Suppress("UNCHECKED_CAST")
class ParcelCreator<T>(val kValue: Int) : Parcelable.Creator<T> {
    /**
     * T is erased at runtime, so this cast is never checked here; if kValue picks a type other
     * than the caller's T, the ClassCastException appears only where the caller uses the result as
     * T.
     */
    override fun createFromParcel(parcel: Parcel): T = create(parcel) as T

    /**
     * Returns the array from arrays unchanged, so its element type matches the type that create
     * builds for the same kValue.
     */
    override fun newArray(size: Int): Array<T?> = arrays(size) as Array<T?>

    /**
     * Reads exactly one object from the current parcel position and leaves the position after it,
     * so a caller reading a list or a parent object can go on to the next value.
     */
    private fun create(parcel: Parcel): Any? {
        // Every branch returns from create directly; the run blocks only scope the local
        // variables, because a return inside an inline lambda leaves the enclosing function.
        when (kValue) {
            0 -> run {
                // validateObjectHeader reads the object header and returns the absolute parcel
                // offset where this object ends, not a byte count. The loop below therefore
                // compares dataPosition against that offset.
                val length = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.validateObjectHeader(parcel)
                var field1: String? = null
                var field2: String? = null
                // Fields are matched by id rather than by position, so they may arrive in any
                // order. Unknown ids are skipped by size, and any id that never appears leaves its
                // local at the null, false or 0 it started with.
                while (parcel.dataPosition() < length) {
                    val header = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readHeader(parcel)
                    when (com.google.android.gms.common.internal.safeparcel.SafeParcelReader.getFieldId(header)) {
                        // createString reads the string stored in this field, using the size given
                        // in the header.
                        1 -> field1 = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createString(parcel, header)
                        2 -> field2 = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createString(parcel, header)
                        else -> com.google.android.gms.common.internal.safeparcel.SafeParcelReader.skipUnknownField(parcel, header)
                    }
                }
                // Checks that the reader stopped exactly on the end offset. A field that claims
                // more bytes than the object holds fails here instead of running into the next
                // value in the parcel.
                com.google.android.gms.common.internal.safeparcel.SafeParcelReader.ensureAtEnd(parcel, length)
                // Both strings may be null if their ids were absent, and they are passed in id
                // order.
                return GoogleAuthCredential(field1, field2)
            }

            // Same SafeParcel loop as code 0, with three optional strings under ids 1 to 3.
            1 -> run {
                val length = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.validateObjectHeader(parcel)
                var field1: String? = null
                var field2: String? = null
                var field3: String? = null
                while (parcel.dataPosition() < length) {
                    val header = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readHeader(parcel)
                    when (com.google.android.gms.common.internal.safeparcel.SafeParcelReader.getFieldId(header)) {
                        1 -> field1 = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createString(parcel, header)
                        2 -> field2 = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createString(parcel, header)
                        3 -> field3 = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createString(parcel, header)
                        else -> com.google.android.gms.common.internal.safeparcel.SafeParcelReader.skipUnknownField(parcel, header)
                    }
                }
                com.google.android.gms.common.internal.safeparcel.SafeParcelReader.ensureAtEnd(parcel, length)
                // The strings are passed positionally in id order: id 1 first, then ids 2 and 3.
                return zzan(field1, field2, field3)
            }

            // Same SafeParcel loop. Id 3 is not listed, so a field with that id falls to the skip
            // branch.
            2 -> run {
                val length = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.validateObjectHeader(parcel)
                var field1: String? = null
                var field2: String? = null
                var field4: String? = null
                var field6: String? = null
                // The boolean under id 5 defaults to false when the field is missing.
                var field5 = false
                while (parcel.dataPosition() < length) {
                    val header = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readHeader(parcel)
                    when (com.google.android.gms.common.internal.safeparcel.SafeParcelReader.getFieldId(header)) {
                        1 -> field1 = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createString(parcel, header)
                        2 -> field2 = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createString(parcel, header)
                        4 -> field4 = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createString(parcel, header)
                        // readBoolean reads the field's stored value. In the SafeParcel format a
                        // boolean is kept as an int, and any nonzero value reads as true.
                        5 -> field5 = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readBoolean(parcel, header)
                        6 -> field6 = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createString(parcel, header)
                        else -> com.google.android.gms.common.internal.safeparcel.SafeParcelReader.skipUnknownField(parcel, header)
                    }
                }
                com.google.android.gms.common.internal.safeparcel.SafeParcelReader.ensureAtEnd(parcel, length)
                // The argument order is not the id order: ids 1, 2, 4 and 6 come first and the
                // boolean from id 5 comes last. Keep this order if fields are added or the
                // constructor call is edited.
                return PhoneAuthCredential(field1, field2, field4, field6, field5)
            }

            // Same SafeParcel loop, mixing three strings with a long under id 3.
            3 -> run {
                val length = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.validateObjectHeader(parcel)
                var field1: String? = null
                // The long under id 3 stays 0 when the parcel does not contain it.
                var field3 = 0L
                var field2: String? = null
                var field4: String? = null
                while (parcel.dataPosition() < length) {
                    val header = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readHeader(parcel)
                    when (com.google.android.gms.common.internal.safeparcel.SafeParcelReader.getFieldId(header)) {
                        1 -> field1 = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createString(parcel, header)
                        2 -> field2 = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createString(parcel, header)
                        // readLong reads an eight-byte field. Its declaration order among the
                        // locals has no effect; only the id in the header decides which local is
                        // set.
                        3 -> field3 = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readLong(parcel, header)
                        4 -> field4 = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createString(parcel, header)
                        else -> com.google.android.gms.common.internal.safeparcel.SafeParcelReader.skipUnknownField(parcel, header)
                    }
                }
                com.google.android.gms.common.internal.safeparcel.SafeParcelReader.ensureAtEnd(parcel, length)
                // The long from id 3 goes in third, between the strings from ids 2 and 4, which
                // matches the id order.
                return PhoneMultiFactorInfo(field1, field2, field3, field4)
            }

            // Same SafeParcel loop with a single optional string under id 1.
            4 -> run {
                val length = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.validateObjectHeader(parcel)
                var field1: String? = null
                while (parcel.dataPosition() < length) {
                    val header = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readHeader(parcel)
                    when (com.google.android.gms.common.internal.safeparcel.SafeParcelReader.getFieldId(header)) {
                        1 -> field1 = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createString(parcel, header)
                        else -> com.google.android.gms.common.internal.safeparcel.SafeParcelReader.skipUnknownField(parcel, header)
                    }
                }
                com.google.android.gms.common.internal.safeparcel.SafeParcelReader.ensureAtEnd(parcel, length)
                // If id 1 is absent, the constructor receives null.
                return PlayGamesAuthCredential(field1)
            }

            // Same shape as code 3, except that id 4 holds a nested parcelable instead of a
            // string.
            5 -> run {
                val length = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.validateObjectHeader(parcel)
                var field1: String? = null
                var field3 = 0L
                var field2: String? = null
                // The nested value stays null unless a field with id 4 is present.
                var field4: zzaiz? = null
                while (parcel.dataPosition() < length) {
                    val header = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readHeader(parcel)
                    when (com.google.android.gms.common.internal.safeparcel.SafeParcelReader.getFieldId(header)) {
                        1 -> field1 = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createString(parcel, header)
                        2 -> field2 = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createString(parcel, header)
                        3 -> field3 = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readLong(parcel, header)
                        // createParcelable reads a nested object from inside this field's bounds
                        // with the given CREATOR, so the outer loop resumes right after it.
                        4 -> field4 = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createParcelable(parcel, header, com.google.android.gms.internal.firebase_auth_api.zzaiz.CREATOR)
                        else -> com.google.android.gms.common.internal.safeparcel.SafeParcelReader.skipUnknownField(parcel, header)
                    }
                }
                com.google.android.gms.common.internal.safeparcel.SafeParcelReader.ensureAtEnd(parcel, length)
                // The arguments are in id order: strings from ids 1 and 2, the long from id 3,
                // then the nested value from id 4.
                return TotpMultiFactorInfo(field1, field2, field3, field4)
            }

            // Reads two strings like code 0. The id dispatch is written as nested ifs instead of a
            // when, but it matches the same ids.
            6 -> run {
                val length = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.validateObjectHeader(parcel)
                var field1: String? = null
                var field2: String? = null
                while (parcel.dataPosition() < length) {
                    val header = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readHeader(parcel)
                    // The id is taken once into a local, so both comparisons below test the same
                    // header.
                    val fieldId = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.getFieldId(header)
                    // Id 1 sets field1, id 2 sets field2, and any other id is skipped by its
                    // declared size.
                    if (fieldId != 1) {
                        if (fieldId != 2) {
                            com.google.android.gms.common.internal.safeparcel.SafeParcelReader.skipUnknownField(parcel, header)
                        } else {
                            field2 = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createString(parcel, header)
                        }
                    } else {
                        field1 = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createString(parcel, header)
                    }
                }
                com.google.android.gms.common.internal.safeparcel.SafeParcelReader.ensureAtEnd(parcel, length)
                return TwitterAuthCredential(field1, field2)
            }

            // Same SafeParcel loop. The object is filled through member assignments after parsing
            // rather than through a constructor.
            7 -> run {
                val length = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.validateObjectHeader(parcel)
                // Ids here start at 2, so a field with id 1 or any other unlisted id is skipped.
                var field2: String? = null
                var field3: String? = null
                var field4 = false
                var field5 = false
                while (parcel.dataPosition() < length) {
                    val header = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readHeader(parcel)
                    when (com.google.android.gms.common.internal.safeparcel.SafeParcelReader.getFieldId(header)) {
                        2 -> field2 = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createString(parcel, header)
                        3 -> field3 = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createString(parcel, header)
                        4 -> field4 = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readBoolean(parcel, header)
                        5 -> field5 = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readBoolean(parcel, header)
                        else -> com.google.android.gms.common.internal.safeparcel.SafeParcelReader.skipUnknownField(parcel, header)
                    }
                }
                com.google.android.gms.common.internal.safeparcel.SafeParcelReader.ensureAtEnd(parcel, length)
                // The object is created empty and then set member by member, so only the
                // assignments below carry parsed data into it.
                val userProfileChangeRequest = UserProfileChangeRequest()
                // The four parsed values are copied in id order, ids 2 through 5, onto the members
                // assigned below.
                userProfileChangeRequest.ᐧ = field2
                userProfileChangeRequest.ᴵ = field3
                userProfileChangeRequest.ᵎ = field4
                userProfileChangeRequest.ᵔ = field5
                // The string from id 3 is stored again as a Uri. If it is null or empty,
                // TextUtils.isEmpty returns true and this member gets null; for example, an empty
                // string gives null rather than an empty Uri. Otherwise Uri.parse builds the value
                // from the same text.
                userProfileChangeRequest.ᵢ = if (!android.text.TextUtils.isEmpty(field3)) android.net.Uri.parse(field3) else null
                return userProfileChangeRequest
            }

            // Reads the SafeParcel envelope but keeps none of its contents.
            8 -> run {
                val length = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.validateObjectHeader(parcel)
                // Every field is skipped whatever its id, so the loop only advances the position
                // to the end offset; this lets the ensureAtEnd check below pass.
                while (parcel.dataPosition() < length) {
                    val header = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readHeader(parcel)
                    com.google.android.gms.common.internal.safeparcel.SafeParcelReader.getFieldId(header)
                    com.google.android.gms.common.internal.safeparcel.SafeParcelReader.skipUnknownField(parcel, header)
                }
                com.google.android.gms.common.internal.safeparcel.SafeParcelReader.ensureAtEnd(parcel, length)
                // The token is built with no arguments, so nothing read from the parcel reaches
                // it.
                return PhoneAuthProvider.ForceResendingToken()
            }

            // Same SafeParcel loop with seven ids. Six are strings and id 4 is a nested
            // parcelable.
            9 -> run {
                val length = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.validateObjectHeader(parcel)
                var field1: String? = null
                var field2: String? = null
                var field3: String? = null
                // The nested value under id 4 stays null when absent, like the six strings around
                // it.
                var field4: zzajb? = null
                var field5: String? = null
                var field6: String? = null
                var field7: String? = null
                while (parcel.dataPosition() < length) {
                    val header = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readHeader(parcel)
                    when (com.google.android.gms.common.internal.safeparcel.SafeParcelReader.getFieldId(header)) {
                        1 -> field1 = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createString(parcel, header)
                        2 -> field2 = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createString(parcel, header)
                        3 -> field3 = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createString(parcel, header)
                        // The nested object is parsed with its own CREATOR inside this field's
                        // bounds.
                        4 -> field4 = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createParcelable(parcel, header, com.google.android.gms.internal.firebase_auth_api.zzajb.CREATOR)
                        5 -> field5 = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createString(parcel, header)
                        6 -> field6 = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createString(parcel, header)
                        7 -> field7 = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createString(parcel, header)
                        else -> com.google.android.gms.common.internal.safeparcel.SafeParcelReader.skipUnknownField(parcel, header)
                    }
                }
                com.google.android.gms.common.internal.safeparcel.SafeParcelReader.ensureAtEnd(parcel, length)
                // The seven values are passed in id order from 1 to 7, with the nested value
                // fourth.
                return zze(field1, field2, field3, field4, field5, field6, field7)
            }

            // Same SafeParcel loop: four strings under ids 1 to 4 and a boolean under id 5.
            10 -> run {
                val length = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.validateObjectHeader(parcel)
                var field1: String? = null
                var field2: String? = null
                var field3: String? = null
                var field4: String? = null
                var field5 = false
                while (parcel.dataPosition() < length) {
                    val header = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readHeader(parcel)
                    when (com.google.android.gms.common.internal.safeparcel.SafeParcelReader.getFieldId(header)) {
                        1 -> field1 = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createString(parcel, header)
                        2 -> field2 = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createString(parcel, header)
                        3 -> field3 = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createString(parcel, header)
                        4 -> field4 = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createString(parcel, header)
                        5 -> field5 = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readBoolean(parcel, header)
                        else -> com.google.android.gms.common.internal.safeparcel.SafeParcelReader.skipUnknownField(parcel, header)
                    }
                }
                com.google.android.gms.common.internal.safeparcel.SafeParcelReader.ensureAtEnd(parcel, length)
                // The arguments follow id order, and the boolean comes last because its id is 5.
                return EmailAuthCredential(field1, field2, field3, field4, field5)
            }

            // Same single-string SafeParcel loop as code 4.
            11 -> run {
                val length = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.validateObjectHeader(parcel)
                var field1: String? = null
                while (parcel.dataPosition() < length) {
                    val header = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readHeader(parcel)
                    when (com.google.android.gms.common.internal.safeparcel.SafeParcelReader.getFieldId(header)) {
                        1 -> field1 = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createString(parcel, header)
                        else -> com.google.android.gms.common.internal.safeparcel.SafeParcelReader.skipUnknownField(parcel, header)
                    }
                }
                com.google.android.gms.common.internal.safeparcel.SafeParcelReader.ensureAtEnd(parcel, length)
                // Receives null if id 1 is missing.
                return FacebookAuthCredential(field1)
            }

            // From here on, values are read with plain Parcel calls that carry no field ids.
            12 -> {
                // Twelve values are read in a fixed order: a long, three strings, two ints, four
                // strings and two ints. A plain Parcel has no tags, so this order must match the
                // write order exactly. A swapped pair of the same type silently misassigns values,
                // and a type mismatch shifts every later read.
                return SyveTiaDetailData(parcel.readLong(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt(), parcel.readInt(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt(), parcel.readInt())
            }

            // The nested object is read first, so its own field count decides where the three
            // flags start.
            13 -> {
                // The nested SyveTiaDetailData is read inline with no null marker before it.
                // Three booleans follow, each stored as an int where any nonzero value means true.
                return FetchSyveTiaData(parcelableCreator<SyveTiaDetailData>().createFromParcel(parcel), parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt() != 0)
            }

            14 -> {
                // The string and the TodayTaskCompleteState are required, so a null read throws
                // NullPointerException through !!. The Streak may be null. readParcelable uses the
                // given class loader to resolve the class name stored before each nested object.
                return RoutineFinishPageData(parcel.readString()!!, parcel.readParcelable<TodayTaskCompleteState>(RoutineFinishPageData::class.java.classLoader)!!, parcel.readParcelable<Streak>(RoutineFinishPageData::class.java.classLoader))
            }

            15 -> {
                // One int is read as a boolean, where 0 gives false and any other value gives
                // true.
                return OnboardingPageNavigation(parcel.readInt() != 0)
            }

            // Reads string, string, string, long, string. Kotlin evaluates arguments left to
            // right, so the fifth read inside the call still comes after the long.
            16 -> {
                val firstString = parcel.readString()
                val secondString = parcel.readString()
                val thirdString = parcel.readString()
                val longValue = parcel.readLong()
                // All four strings are required. A null in any of them throws through !! before
                // the object is built.
                return PlanMediaItem(firstString!!, secondString!!, thirdString!!, longValue, parcel.readString()!!)
            }

            17 -> {
                // A required string followed by an int flag, where a nonzero value means true.
                return PrayWithDemand(parcel.readString()!!, parcel.readInt() != 0)
            }

            18 -> {
                // A single int flag, decoded the same way as code 15.
                return PrayerDemandNavigation(parcel.readInt() != 0)
            }

            19 -> {
                // The PrayMode is required, so a null entry in the parcel throws instead of
                // building a navigation with no mode.
                return PrayerPageNavigation(parcel.readParcelable<PrayMode>(PrayerPageNavigation::class.java.classLoader)!!)
            }

            20 -> {
                // The first two parcelables are required and the last two may be null. All four
                // are resolved with the QuizChallengeFlow class loader, in this order.
                return QuizChallengeFlow(parcel.readParcelable<QuizChallengePageNavigation>(QuizChallengeFlow::class.java.classLoader)!!, parcel.readParcelable<QuizChallengeResult>(QuizChallengeFlow::class.java.classLoader)!!, parcel.readParcelable<TodayTaskCompleteState>(QuizChallengeFlow::class.java.classLoader), parcel.readParcelable<Streak>(QuizChallengeFlow::class.java.classLoader))
            }

            21 -> {
                // The action is stored as its constant name and restored with valueOf. A name that
                // no longer matches a constant makes the read fail.
                return PermanentNotificationPageNavigation(NotificationAction.valueOf(parcel.readString()!!))
            }

            22 -> {
                // The reads go int, required MessagingAnalytics, action by constant name, then the
                // required ReminderAlarmDetail. Reordering the arguments changes the read order.
                return ReminderAlarmPageNavigation(parcel.readInt(), parcel.readParcelable<MessagingAnalytics>(ReminderAlarmPageNavigation::class.java.classLoader)!!, ReminderAlarmAction.valueOf(parcel.readString()!!), parcel.readParcelable<ReminderAlarmDetail>(ReminderAlarmPageNavigation::class.java.classLoader)!!)
            }

            23 -> {
                // A single required MessagingAnalytics, resolved with this class's loader.
                return ReminderNotificationsPageNavigation(parcel.readParcelable<MessagingAnalytics>(ReminderNotificationsPageNavigation::class.java.classLoader)!!)
            }

            24 -> {
                // The level is preceded by an int presence flag. With 0, the level is null and the
                // next read is the string. With any nonzero value, AchievementPackLevel.CREATOR
                // reads the level inline with no class name. The remaining reads are string, long,
                // string, float, string, float, string, int, in that order.
                return AchievementPack(parcel.readParcelable<Achievement>(AchievementPack::class.java.classLoader)!!, AchievementPackType.valueOf(parcel.readString()!!), if (parcel.readInt() != 0) AchievementPackLevel.CREATOR.createFromParcel(parcel) else null, parcel.readString()!!, parcel.readLong(), parcel.readString()!!, parcel.readFloat(), parcel.readString()!!, parcel.readFloat(), parcel.readString()!!, parcel.readInt())
            }

            25 -> {
                // Three ints are read in order and passed positionally.
                return AchievementPackLevel(parcel.readInt(), parcel.readInt(), parcel.readInt())
            }

            26 -> {
                // A single int is read and passed as the only argument.
                return AchievementPageNavigation(parcel.readInt())
            }

            27 -> {
                // All three nested parcelables may be null, and each is read through
                // readParcelable in the order given.
                return AppWidgetRouter(parcel.readParcelable<AppStartSource>(AppWidgetRouter::class.java.classLoader), parcel.readParcelable<MainPageNavigation>(AppWidgetRouter::class.java.classLoader), parcel.readParcelable<NewTaskPageNavigation>(AppWidgetRouter::class.java.classLoader))
            }

            28 -> {
                // Parsing is handed to ResultReceiver's own CREATOR, so the layout is whatever
                // that class wrote.
                return ResultReceiver.CREATOR.createFromParcel(parcel)
            }

            else -> {
                // Any kValue outside 0 to 28, negative values included, ends here. The reads are a
                // result code, then an int flag, then the Intent only if the flag is nonzero. For
                // example, the values -1 then 0 give ActivityResult(-1, null) and leave the Intent
                // unread.
                return ActivityResult(parcel.readInt(), if (parcel.readInt() != 0) android.content.Intent.CREATOR.createFromParcel(parcel) else null)
            }
        }
    }

    /**
     * Allocates an array of size nulls whose runtime element type is the class that create builds
     * for the same kValue. A new code added to create needs a matching branch here, or it would
     * fall to the else branch and get ActivityResult arrays.
     */
    private fun arrays(size: Int): Array<Any?> {
        when (kValue) {
            // JVM arrays are covariant, so this cast succeeds at runtime. A later store of a
            // different type into the array would throw ArrayStoreException.
            0 -> return arrayOfNulls<GoogleAuthCredential>(size) as Array<Any?>
            1 -> return arrayOfNulls<zzan>(size) as Array<Any?>
            2 -> return arrayOfNulls<PhoneAuthCredential>(size) as Array<Any?>
            3 -> return arrayOfNulls<PhoneMultiFactorInfo>(size) as Array<Any?>
            4 -> return arrayOfNulls<PlayGamesAuthCredential>(size) as Array<Any?>
            5 -> return arrayOfNulls<TotpMultiFactorInfo>(size) as Array<Any?>
            6 -> return arrayOfNulls<TwitterAuthCredential>(size) as Array<Any?>
            7 -> return arrayOfNulls<UserProfileChangeRequest>(size) as Array<Any?>
            8 -> return arrayOfNulls<PhoneAuthProvider.ForceResendingToken>(size) as Array<Any?>
            9 -> return arrayOfNulls<zze>(size) as Array<Any?>
            10 -> return arrayOfNulls<EmailAuthCredential>(size) as Array<Any?>
            11 -> return arrayOfNulls<FacebookAuthCredential>(size) as Array<Any?>
            12 -> return arrayOfNulls<SyveTiaDetailData>(size) as Array<Any?>
            13 -> return arrayOfNulls<FetchSyveTiaData>(size) as Array<Any?>
            14 -> return arrayOfNulls<RoutineFinishPageData>(size) as Array<Any?>
            15 -> return arrayOfNulls<OnboardingPageNavigation>(size) as Array<Any?>
            16 -> return arrayOfNulls<PlanMediaItem>(size) as Array<Any?>
            17 -> return arrayOfNulls<PrayWithDemand>(size) as Array<Any?>
            18 -> return arrayOfNulls<PrayerDemandNavigation>(size) as Array<Any?>
            19 -> return arrayOfNulls<PrayerPageNavigation>(size) as Array<Any?>
            20 -> return arrayOfNulls<QuizChallengeFlow>(size) as Array<Any?>
            21 -> return arrayOfNulls<PermanentNotificationPageNavigation>(size) as Array<Any?>
            22 -> return arrayOfNulls<ReminderAlarmPageNavigation>(size) as Array<Any?>
            23 -> return arrayOfNulls<ReminderNotificationsPageNavigation>(size) as Array<Any?>
            24 -> return arrayOfNulls<AchievementPack>(size) as Array<Any?>
            25 -> return arrayOfNulls<AchievementPackLevel>(size) as Array<Any?>
            26 -> return arrayOfNulls<AchievementPageNavigation>(size) as Array<Any?>
            27 -> return arrayOfNulls<AppWidgetRouter>(size) as Array<Any?>
            // Code 28 allocates ResultReceiver arrays, matching its branch in create. The else
            // below mirrors the ActivityResult fallback.
            28 -> return arrayOfNulls<ResultReceiver>(size) as Array<Any?>
            else -> return arrayOfNulls<ActivityResult>(size) as Array<Any?>
        }
    }
}
