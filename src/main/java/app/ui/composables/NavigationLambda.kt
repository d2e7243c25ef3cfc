/*
 * Packs several zero-argument callbacks into one class: $id chooses the branch, and three untyped
 * fields hold that branch's inputs, which are cast back on invoke. Some branches dispose an
 * optional handle before running a callback. Others forward a payload event, run a plan session
 * click or build a conversation list message. The rest read a navigation Parcelable from an
 * activity's intent and fall back to a stored value. The constructor used only decides which field
 * receives which argument; a field of the wrong type for the chosen id fails with a
 * ClassCastException when invoked.
 */
package app.ui.composables

import amen.blessed.app.account.internal.LoginActivity
import amen.blessed.app.achievement.internal.PersonalAchievementActivity
import amen.blessed.app.base.arch.activity.BaseActivity
import amen.blessed.app.base.models.Plan
import amen.blessed.app.base.models.PlanSession
import amen.blessed.app.base.router.LoginPageNavigation
import amen.blessed.app.base.router.MyBalancePageNavigation
import amen.blessed.app.base.router.PersonalAchievementPageNavigation
import amen.blessed.app.base.router.PersonalProfilePageNavigation
import amen.blessed.app.personal.internal.home.PersonalProfileActivity
import amen.blessed.app.prayer.internal.prayer.PrayerActivity
import amen.blessed.app.prayer.internal.prayer.logic.PrayerPageNavigation
import amen.blessed.app.room.internal.pay.balance.MyBalanceActivity
import android.app.Activity
import android.content.Intent
import android.os.Parcelable
import app.ads.adapter.BibleVerseDetail
import collections.CollectionUtils
import app.conversation.ConversationInfo
import handlers.PayloadHandler
import kotlinx.coroutines.DisposableHandle
import intents.IntentExtraReader
import kotlin.jvm.internal.Ref
import app.model.PagingWrap
import payload.EventPayload
import payload.PayloadItem
import plan.PlanActions
import chat.ConversationType
import source.PayloadSource
import verses.VerseClickHandler

class NavigationLambda : () -> Any? {

    @JvmField val `$id`: Int
    @JvmField val `$serializedData`: Any?
    @JvmField val `$serializedClass`: Any?
    @JvmField val `$showToast`: Any?

    constructor(activity: BaseActivity?, key: String?, fallback: Parcelable?, id: Int) {
        this.`$id` = id
        this.`$serializedData` = activity
        this.`$showToast` = key
        this.`$serializedClass` = fallback
    }

    /**
     * Here the second argument goes to $serializedClass and the third to $showToast, following
     * constructor order.
     */
    constructor(chatDetailViewNavArgument: Any?, daoName: Any?, third: Any?, id: Int) {
        this.`$id` = id
        this.`$serializedData` = chatDetailViewNavArgument
        this.`$serializedClass` = daoName
        this.`$showToast` = third
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        when (`$id`) {
            0 -> {
                // When present, the handle is disposed first, so it is released before the string
                // callback runs; a null handle is skipped.
                val handle = `$serializedData` as DisposableHandle?
                if (handle != null) {
                    (handle as DisposableHandle).dispose()
                }
                (`$serializedClass` as (String?) -> Any?).invoke(`$showToast` as String?)
                return Unit
            }
            // Works like branch 0, except that the callback is a VerseClickHandler receiving the
            // stored BibleVerseDetail.
            1 -> {
                val handle = `$serializedData` as DisposableHandle?
                if (handle != null) {
                    (handle as DisposableHandle).dispose()
                }
                (`$serializedClass` as VerseClickHandler).invoke(`$showToast` as BibleVerseDetail)
                return Unit
            }
            // Builds the event from the source's key plus the item's id and the item itself, then
            // hands it to the handler.
            2 -> {
                (`$serializedData` as PayloadHandler).invoke(
                        EventPayload(
                                (`$serializedClass` as PayloadSource).key,
                                (`$showToast` as PayloadItem).id,
                                `$showToast` as PayloadItem
                        )
                )
                return Unit
            }
            3 -> {
                val activity: Activity = `$serializedData` as LoginActivity
                val s = `$showToast` as String?
                val intent: Intent? = activity.intent
                var parcelable: Parcelable? = null
                if (intent != null) {
                    // Any throwable from the read also leaves parcelable null, so the fallback is
                    // used, and that fallback may itself be null; branches 5, 7, 8 and else behave
                    // the same way.
                    try {
                        parcelable = IntentExtraReader.getParcelableExtra(intent, s, LoginPageNavigation::class.java) as Parcelable?
                    } catch (e: Throwable) {
                    }
                }
                // Falls back to the default navigation when the intent carries none.
                return parcelable ?: (`$serializedClass` as LoginPageNavigation?)
            }
            4 -> {
                val s = (`$serializedData` as ConversationType).name
                val result = `$serializedClass` as Result<*>?
                var z = false
                // z is true only for a non-null, successful Result; a null result counts as
                // failure.
                if (result != null && !result.isFailure) {
                    z = true
                }
                val iterable = (`$showToast` as Ref.ObjectRef<*>).element as Iterable<*>
                // Each conversation becomes "id name", e.g. id 7 named general gives "7 general";
                // the list's capacity comes from collectionSizeOrDefault, with 10 as the default.
                val list = ArrayList<String>(CollectionUtils.collectionSizeOrDefault(iterable, 10))
                for (info in iterable as Iterable<ConversationInfo>) {
                    list.add("${info.id} ${info.name}")
                }
                // Returns fixed text joined with the type name, the success flag and the list's
                // string form, such as [7 general].
                return "remote :\u83b7\u53d6" + s + "\u5206\u7ec4\u4f1a\u8bdd\u5217\u8868\u6210\u529f :" + z + "  " +
                        list
            }
            5 -> {
                val activity: Activity = `$serializedData` as PersonalProfileActivity
                val s = `$showToast` as String?
                val intent: Intent? = activity.intent
                var parcelable: Parcelable? = null
                if (intent != null) {
                    try {
                        parcelable = IntentExtraReader.getParcelableExtra(intent, s, PersonalProfilePageNavigation::class.java) as Parcelable?
                    } catch (e: Throwable) {
                    }
                }
                return parcelable ?: (`$serializedClass` as PersonalProfilePageNavigation?)
            }
            // Passes the stored plan and session to onSessionClick and touches no handle.
            6 -> {
                (`$serializedData` as PlanActions).onSessionClick.invoke(`$serializedClass` as Plan, `$showToast` as PlanSession)
                return Unit
            }
            7 -> {
                val activity: Activity = `$serializedData` as PrayerActivity
                val s = `$showToast` as String?
                val intent: Intent? = activity.intent
                var parcelable: Parcelable? = null
                if (intent != null) {
                    try {
                        parcelable = IntentExtraReader.getParcelableExtra(intent, s, PrayerPageNavigation::class.java) as Parcelable?
                    } catch (e: Throwable) {
                    }
                }
                return parcelable ?: (`$serializedClass` as PrayerPageNavigation?)
            }
            8 -> {
                val activity: Activity = `$serializedData` as PersonalAchievementActivity
                val s = `$showToast` as String?
                val intent: Intent? = activity.intent
                var parcelable: Parcelable? = null
                if (intent != null) {
                    try {
                        parcelable = IntentExtraReader.getParcelableExtra(intent, s, PersonalAchievementPageNavigation::class.java) as Parcelable?
                    } catch (e: Throwable) {
                    }
                }
                return parcelable ?: (`$serializedClass` as PersonalAchievementPageNavigation?)
            }
            else -> {
                // Every id outside 0 to 8 lands here, e.g. 9 or -1, and expects a
                // MyBalanceActivity.
                val activity: Activity = `$serializedData` as MyBalanceActivity
                val s = `$showToast` as String?
                val intent: Intent? = activity.intent
                var parcelable: Parcelable? = null
                if (intent != null) {
                    try {
                        parcelable = IntentExtraReader.getParcelableExtra(intent, s, MyBalancePageNavigation::class.java) as Parcelable?
                    } catch (e: Throwable) {
                    }
                }
                return parcelable ?: (`$serializedClass` as MyBalancePageNavigation?)
            }
        }
    }
}
