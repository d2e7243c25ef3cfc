package app.dispatch8

import amen.blessed.app.prayer.internal.blessing.main.logic.PurchaseSuspendLambda


import androidx.fragment.app.u2c9u2c9_2
import androidx.lifecycle.viewModelScope



import java.util.UUID
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import org.json.JSONObject
import app.premium.nav.PremiumPageLauncher
import app.json.putOptionalString
import app.plan.detail.PlanCategoriesViewModel
import amen.blessed.app.base.models.Plan
import app.analytics2.AnalyticsEvents
import app.analytics2.AnalyticsEventsRoot


import kotlinx.coroutines.launch



import app.bible.TaskBlock


import app.lantaren.gift.ContinuousGift
import app.lantaren.gift.GiftListViewModel
import app.lantaren.gift.GiftSendCoroutine
import app.lantaren.gift.GiftComboTimer
import app.lantaren.gift.OnceGift
import app.lantaren.gift.ViewStateProvider

import app.audience.LiveReminderViewModel

import app.lantaren.ValidGift



import app.launch.AppCoroutineScope
import app.livestream.schedule.BookableItem
import app.live.upcoming.AppointmentTask
import app.live.upcoming.UpcomingLiveListViewModel
import app.state.MutableValueHolder

// Bound function references merged into one class; [id] selects the target that invoke runs
// against the bound receiver.
class CallbackDispatcher(
    arity: Int,
    receiver: Any?,
    ownerClass: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    @JvmField val id: Int
) : kotlin.jvm.internal.u2ce_2(arity, flags, ownerClass, receiver, name, signature), Function2<Any?, Any?, Any?> {
    /**
     * The casts below assume each id is always paired with its own receiver and argument types. A
     * mismatched id fails with ClassCastException, not a silent fallback.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (id) {
            21 -> with(receiver as UpcomingLiveListViewModel) {
                val checked = p1 as Boolean
                val subject = p2 as BookableItem
                if (checked) {
                    coroutineContext.launch(block = AppointmentTask(this, subject, null, 1))
                }
                Unit
            }

            26 -> with(receiver as GiftListViewModel) {
                val holder = p1 as ViewStateProvider
                val pendingGift = p2 as ValidGift?
                val price = holder.getViewState().coinsPrice
                val hasPending = pendingGift != null
                val popupTag = popupTag
                val popupAction = if (holder is ContinuousGift) {
                    val gift = holder as ContinuousGift
                    // A continuous gift already sent at least once in this combo is labelled
                    // "Donate more".
                    if (gift.giftCount.longValue > 0L) { "Donate more" } else { "Donate" }
                } else {
                    if (holder !is OnceGift) {
                        throw u2c9u2c9_2()
                    }
                    "Donate"
                }
                showPopup(popupTag, popupAction, holder.getViewState().id.toString())
                // A pending gift skips the price limit. Otherwise an over-limit price only updates
                // the price and sends nothing.
                if (hasPending || isPriceWithinLimit(price)) {
                    val loader = giftState.giveGiftReason
                    when (holder) {
                        is OnceGift -> {
                            viewModelScope.launch(block = TaskBlock(this@with, holder, hasPending, loader, null, 5))
                        }

                        is ContinuousGift -> {
                            val currentLoadJob = loadJob
                            // While a previous send is still running, the click is dropped and the
                            // counter is not advanced.
                            if (currentLoadJob == null || currentLoadJob.isCompleted) {
                                val gift = holder.gift
                                val counter = holder.giftCount
                                val attemptState = holder.clickActionId as MutableValueHolder<String>
                                var attempt = attemptState.value
                                var count = 1L
                                // A blank attempt id starts a new combo with a fresh UUID and
                                // count 1. Otherwise the stored count is incremented first: 2
                                // becomes 3, and that 3 goes to the coroutine. Consecutive sends
                                // share one attempt id.
                                if (attempt.isBlank()) {
                                    attempt = UUID.randomUUID().toString()
                                    counter.longValue = 1L
                                    attemptState.value = attempt
                                } else {
                                    count = 1L + counter.longValue
                                    counter.longValue = count
                                }
                                loadJob = viewModelScope.launch { GiftSendCoroutine(this@with, gift, hasPending, attempt, count, loader, holder, 2).invoke(this) }
                                // Any earlier collector is cancelled before a new one is started,
                                // so at most one collects per send job.
                                collectJob?.cancel(null)
                                collectJob = null
                                val sendJob = loadJob
                                val giftId = gift.id
                                val latestAttempt = attemptState.value
                                collectJob = AppCoroutineScope.INSTANCE.launch(block = GiftComboTimer(this@with, holder, sendJob, giftId, latestAttempt))
                            }
                        }

                        else -> {
                            throw u2c9u2c9_2()
                        }
                    }
                } else {
                    updatePrice(price)
                }
                Unit
            }

            14 -> with(receiver as PlanCategoriesViewModel) {
                val p1 = p1 as String
                val p2 = p2 as Plan
                val planId = p2.id.toString()
                AnalyticsEvents.trackElementClick(AnalyticsEventsRoot.PremiumCategoryPage, null, "plan", planId, null)
                // runCatching swallows any failure from building the JSON or from the Sensors SDK,
                // so the navigation below always runs.
                runCatching {
                    val props = JSONObject()
                    props.putOptionalString("objective_id", planId)
                    props.putOptionalString("module_title", p1)
                    SensorsDataAPI.sharedInstance().track("PlanClick", props)
                }
                (navigation as PremiumPageLauncher).navigateToPremiumPage(p2.id, AnalyticsEventsRoot.PremiumCategoryPage)
                Unit
            }
            else -> throw IllegalArgumentException("No target for id $id")
        }
    }
}
