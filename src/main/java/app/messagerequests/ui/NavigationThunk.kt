/*
 * Runs one of many small actions on a payload, picking the action by an integer code fixed when
 * the object is built. Each call to invoke casts the payload to the type that code expects, then
 * reads state, fires callbacks or builds a new object. Many codes read a parcelable navigation
 * argument from an Activity's intent, stored under the navigation class's fully qualified name.
 * They then try each subtype's own key and finally fall back to a default. Nothing is cached
 * between calls, so every invoke reads current state and may return a different value.
 */
package app.messagerequests.ui

import amen.blessed.app.base.router.DailyBlessingDetailPageNavigation
import amen.blessed.app.prayer.internal.prayer.logic.PrayerViewModel2 as PrayerViewModel
import app.prayer.ui3.RecordingState
import amen.blessed.app.base.router.AppWidgetGuidePageNavigation
import amen.blessed.app.base.router.ChatSettingsPageNavigation
import amen.blessed.app.base.router.PlanCategoriesNavigation
import amen.blessed.app.messages.internal.conversation.settings.ChatSettingsActivity
import amen.blessed.app.onboarding.internal.OnboardingActivity
import amen.blessed.app.onboarding.internal.logic.OnboardingPageNavigation
import amen.blessed.app.personal.internal.widget.AppWidgetGuideActivity
import amen.blessed.app.plans.internal.PlanCategoriesActivity
import amen.blessed.app.reminder.internal.lock.logic.PermanentNotificationService
import android.app.Activity
import app.player.control.PlayerMode as PlayerRequest
import app.player.control.PlayerStateHolder
import app.plan.detail.PlanDetailListState
import quiz.ChallengeState
import quiz.QuizChallengeViewModel2
import app.analytics2.PageRoute
import notification.NotificationChannelManager
import amen.blessed.app.base.router.ReminderInitializationPageNavigation
import amen.blessed.app.reminder.internal.initialization.ReminderInitializationActivity
import actions.ActionBundle
import messages.MessageAction
import input.ChatInputState
import dialogs.DialogCallbacks
import amen.blessed.app.base.router.DailyBlessingPageNavigation
import amen.blessed.app.prayer.internal.blessing.detail.DailyBlessingDetailActivity
import amen.blessed.app.prayer.internal.blessing.main.DailyBlessingActivity
import amen.blessed.app.quiz.internal.answers.QuizChallengeAnswersActivity
import amen.blessed.app.quiz.internal.answers.logic.QuizChallengeAnswersPageNavigation
import amen.blessed.app.quiz.internal.challenge.QuizChallengeActivity
import amen.blessed.app.quiz.internal.challenge.logic.QuizChallengePageNavigation
import amen.blessed.app.quiz.internal.home.QuizHomeActivity
import amen.blessed.app.quiz.internal.home.logic.QuizHomePageNavigation


import app.quizhistory.ScopedPermissionViewModel
import requests.ApiRequestHandler
import app.api.ApiService


import java.time.LocalDate

import callback.ActionCallback


import core.NavigationStateHolder



import conversation.ChatViewModel
import app.chat.conversation.ConversationViewState




import scroll.ListScrollState
import scroll.isScrollable

import state.BooleanState

import intents.IntentExtraReader
import icons.CheckboxIcon
import toggle.ToggleViewState
import app.prayer.ui3.PrayerDetailViewState
import app.prayer.ui3.PrayerResult
import scroll.isSubmittable
import scroll.layoutInfo
import scroll.scrollState
import amen.blessed.app.quiz.internal.history.QuizChallengeHistoryActivity
import app.dispatch3.FeedbackLogFilePickerDialogViewState
import app.dispatch3.ProfileViewModel
import app.launch.ThemeHelper
import app.launch.Theme as ThemeMode
import app.prayer.ui3.RecordAudioPermissionDialogState
import java.io.File
import java.time.format.DateTimeFormatter
import java.util.Locale
import core.DateFileItem
import app.analytics2.PageRoute as AnalyticsScreen
import com.tencent.imsdk.v2.V2TIMMessage
import keys.ComposeKeys
import chat.ConversationType

/**
 * Runs one of several actions chosen by `branch`. `payload` must be the type that branch casts it
 * to, or the cast throws ClassCastException. An unknown `branch` takes the default (the permanent
 * notification service's channel manager).
 */
class NavigationThunk(@JvmField val payload: Any?, @JvmField val branch: Int) :
    ActionCallback {

    /**
     * The return type differs by branch (Boolean, navigation object, Long, String, Int, List, Unit
     * or a new instance), so a caller must know which type its branch code yields. Because branch
     * never changes, a given instance always takes the same path.
     */
    override operator fun invoke(): Any? = when (branch) {
        1 -> run {
            // Each chained `as` below unwraps one layer (uiState, then the conversation state,
            // then its list state holder, then the scroll state) and throws ClassCastException if
            // a holder currently stores a different type.
            payload as ChatViewModel;
            // Returns true when the conversation list cannot scroll.
            !((((payload.uiState as BooleanState).value as ConversationViewState).lazyListState as BooleanState)
                .value as ListScrollState).isScrollable()
        }
        // The `?:` after this run block covers its whole result, so a null intent, a missing extra
        // or a swallowed read error all yield the default built with 0L.
        17 -> run {
            payload as DailyBlessingDetailActivity
            val target = DailyBlessingDetailPageNavigation::class.java.name
            val intent = payload.intent
            intent?.let {
                try {
                    IntentExtraReader.getParcelableExtra(it, target, DailyBlessingDetailPageNavigation::class.java)
                } catch (e: Throwable) {
                    null
                }
            } as DailyBlessingDetailPageNavigation?
        } ?: DailyBlessingDetailPageNavigation(0L)
        18 -> run {
            payload as DailyBlessingActivity
            // The cast allows null, and a null value means no navigation was set, which the block
            // below handles.
            val records = (payload.navigation as NavigationStateHolder).value as DailyBlessingPageNavigation?
            records ?: run {
                // LocalDate.now() reads the system clock in the default time zone, so the fallback
                // is today's year, month (1 to 12) and day of month.
                val date = LocalDate.now()
                DailyBlessingPageNavigation(date.year, date.monthValue, date.dayOfMonth)
            }
        }
        22 -> run {
            // The shadowing local keeps the checked cast, so every step of the chain below can use
            // payload.intent without casting again.
            val payload = payload as QuizChallengeAnswersActivity
            // Tries the base type first, then each subtype by its own key.
            run {
                val target = QuizChallengeAnswersPageNavigation::class.java.name
                val intent = payload.intent
                intent?.let {
                    try {
                        IntentExtraReader.getParcelableExtra(it, target, QuizChallengeAnswersPageNavigation::class.java)
                    } catch (e: Throwable) {
                        null
                    }
                } as QuizChallengeAnswersPageNavigation?
            } ?: run {
                // This key is the subtype's own class name, so an extra stored under the subtype
                // is found even when the base-type key is absent.
                val target = QuizChallengeAnswersPageNavigation.ChallengeFailed::class.java.name
                val intent = payload.intent
                intent?.let {
                    try {
                        IntentExtraReader.getParcelableExtra(
                            it,
                            target,
                            QuizChallengeAnswersPageNavigation.ChallengeFailed::class.java
                        )
                    } catch (e: Throwable) {
                        null
                    }
                } as QuizChallengeAnswersPageNavigation.ChallengeFailed?
            } ?: run {
                val target = QuizChallengeAnswersPageNavigation.ClearedButNotPerfect::class.java.name
                val intent = payload.intent
                intent?.let {
                    try {
                        IntentExtraReader.getParcelableExtra(
                            it,
                            target,
                            QuizChallengeAnswersPageNavigation.ClearedButNotPerfect::class.java
                        )
                    } catch (e: Throwable) {
                        null
                    }
                } as QuizChallengeAnswersPageNavigation?
            }
        }
        // The same chain as branch 22, with four subtype keys tried after the base key and no
        // default, so the result can be null.
        23 -> run {
            val payload = payload as QuizChallengeActivity
            run {
                val target = QuizChallengePageNavigation::class.java.name
                val intent = payload.intent
                intent?.let {
                    try {
                        IntentExtraReader.getParcelableExtra(it, target, QuizChallengePageNavigation::class.java)
                    } catch (e: Throwable) {
                        null
                    }
                } as QuizChallengePageNavigation?
            } ?: run {
                val target = QuizChallengePageNavigation.TodayChallenge::class.java.name
                val intent = payload.intent
                intent?.let {
                    try {
                        IntentExtraReader.getParcelableExtra(
                            it,
                            target,
                            QuizChallengePageNavigation.TodayChallenge::class.java
                        )
                    } catch (e: Throwable) {
                        null
                    }
                } as QuizChallengePageNavigation.TodayChallenge?
            } ?: run {
                val target = QuizChallengePageNavigation.NormalChallenge::class.java.name
                val intent = payload.intent
                intent?.let {
                    try {
                        IntentExtraReader.getParcelableExtra(
                            it,
                            target,
                            QuizChallengePageNavigation.NormalChallenge::class.java
                        )
                    } catch (e: Throwable) {
                        null
                    }
                } as QuizChallengePageNavigation.NormalChallenge?
            } ?: run {
                val target = QuizChallengePageNavigation.TryChallenge::class.java.name
                val intent = payload.intent
                intent?.let {
                    try {
                        IntentExtraReader.getParcelableExtra(
                            it,
                            target,
                            QuizChallengePageNavigation.TryChallenge::class.java
                        )
                    } catch (e: Throwable) {
                        null
                    }
                } as QuizChallengePageNavigation.TryChallenge?
            } ?: run {
                val target = QuizChallengePageNavigation.TryPerfectChallenge::class.java.name
                val intent = payload.intent
                intent?.let {
                    try {
                        IntentExtraReader.getParcelableExtra(
                            it,
                            target,
                            QuizChallengePageNavigation.TryPerfectChallenge::class.java
                        )
                    } catch (e: Throwable) {
                        null
                    }
                } as QuizChallengePageNavigation?
            }
        }
        26 -> run {
            payload as ScopedPermissionViewModel
            // A new handler is built on every invoke from the ApiService held by the scope, with
            // the constant 1. Any ClassCastException comes from the held value not being an
            // ApiService.
            ApiRequestHandler(payload.scope.lazyValue.value as ApiService, 1)
        }
        27 -> run {
            val payload = payload as QuizHomeActivity
            // Unlike branches 22 and 23, this chain ends in Normal(null), so it never returns
            // null.
            run {
                val target = QuizHomePageNavigation::class.java.name
                val intent = payload.intent
                intent?.let {
                    try {
                        IntentExtraReader.getParcelableExtra(it, target, QuizHomePageNavigation::class.java)
                    } catch (e: Throwable) {
                        null
                    }
                } as QuizHomePageNavigation?
            } ?: run {
                val target = QuizHomePageNavigation.Normal::class.java.name
                val intent = payload.intent
                intent?.let {
                    try {
                        IntentExtraReader.getParcelableExtra(it, target, QuizHomePageNavigation.Normal::class.java)
                    } catch (e: Throwable) {
                        null
                    }
                } as QuizHomePageNavigation.Normal?
            } ?: run {
                val target = QuizHomePageNavigation.TodayChallenge::class.java.name
                val intent = payload.intent
                intent?.let {
                    try {
                        IntentExtraReader.getParcelableExtra(
                            it,
                            target,
                            QuizHomePageNavigation.TodayChallenge::class.java
                        )
                    } catch (e: Throwable) {
                        null
                    }
                } as QuizHomePageNavigation.TodayChallenge?
            } ?: QuizHomePageNavigation.Normal(null)
        }
        // Both callbacks run, onAccept first and then onReject, on every invoke. If onAccept
        // throws, onReject does not run.
        0 -> run {
            payload as ActionBundle
            payload.onAccept.invoke()
            payload.onReject.invoke()
            Unit
        }
        2 -> run {
            payload as ChatSettingsActivity
            val states = payload.navigationLazy
            ((states as NavigationStateHolder).value as ChatSettingsPageNavigation?)?.userId ?: -1L
        }
        3 -> run {
            payload as MessageAction
            // MessageAction is itself callable, and any value it returns is dropped in favour of
            // Unit.
            payload.invoke()
            Unit
        }
        4 -> run {
            payload as ConversationType
            // Passes the name property and a fixed string to ComposeKeys.check and returns
            // whatever check returns.
            ComposeKeys.check(payload.name, "会话分组创建成功")
        }
        5 -> run {
            payload as V2TIMMessage
            "消息修改成功: $payload"
        }
        6 -> run {
            payload as ChatInputState
            // Sends the current text back through the change handler, together with the state
            // object itself.
            payload.onTextChanged.invoke(payload, payload.textState.value)
            Unit
        }
        7 -> run {
            payload as DialogCallbacks
            // Runs onConfirm and then onCancel, in that order, on every invoke.
            payload.onConfirm.invoke()
            payload.onCancel.invoke()
            Unit
        }
        8 -> run {
            payload as OnboardingActivity
            val target = OnboardingPageNavigation::class.java.name
            val intent = payload.intent
            intent?.let {
                try {
                    IntentExtraReader.getParcelableExtra(it, target, OnboardingPageNavigation::class.java)
                } catch (e: Throwable) {
                    null
                }
            } as OnboardingPageNavigation?
        } ?: OnboardingPageNavigation(false)
        9 -> run {
            payload as ToggleViewState
            // Returns whatever render produces for the toggle's state source.
            CheckboxIcon.render(payload.stateSource)
        }
        12 -> run {
            payload as AppWidgetGuideActivity
            val target = AppWidgetGuidePageNavigation::class.java.name
            val intent = payload.intent
            intent?.let {
                try {
                    IntentExtraReader.getParcelableExtra(it, target, AppWidgetGuidePageNavigation::class.java)
                } catch (e: Throwable) {
                    null
                }
            } as AppWidgetGuidePageNavigation?
        } ?: AppWidgetGuidePageNavigation("")
        13 -> run {
            payload as PlanCategoriesActivity
            val target = PlanCategoriesNavigation::class.java.name
            val intent = payload.intent
            intent?.let {
                try {
                    IntentExtraReader.getParcelableExtra(it, target, PlanCategoriesNavigation::class.java)
                } catch (e: Throwable) {
                    null
                }
            } as PlanCategoriesNavigation?
        } ?: PlanCategoriesNavigation(PageRoute.Other)
        14 -> run {
            payload as PlanDetailListState
            // Returns the number of plan categories, or 0 when the list is empty.
            payload.planCategoriesList.size
        }
        15 -> run {
            // The nullable cast accepts null, in which case finish is skipped and the branch still
            // returns Unit.
            payload as Activity?
            payload?.finish()
            Unit
        }
        16 -> run {
            payload as PlayerRequest
            val ui3 = PlayerStateHolder.uiState
            (ui3.visible.value as Boolean) && ui3.playerSource.value === payload
        }
        20 -> run {
            // Returns a Boolean. The state value is read fresh on each invoke.
            payload as PrayerViewModel
            // Returns true only while the recording state equals RecordingState.Recording.
            payload.uiState.recordState.value == RecordingState.Recording
        }
        21 -> run {
            payload as PrayerResult
            // The payload must be both a PrayerResult and a PrayerDetailViewState, since both
            // casts apply to the same object.
            val detail = payload as PrayerDetailViewState
            val lazyListState = detail.lazyListState as ListScrollState
            val layoutInfo = lazyListState.layoutInfo()
            val index = layoutInfo.index
            val scrollState = lazyListState.scrollState
            // Example: layoutInfo index 20 and scroll position 16 differ by 4, which is below 6,
            // so the result is true. Index 30 and position 10 differ by 20, so the result is true
            // only if the list is not submittable.
            val scrollIndex = scrollState.position()
            // True when the list can't go further or fewer than 6 items remain ahead.
            (!lazyListState.isSubmittable()) || index - scrollIndex < 6
        }
        24 -> run {
            payload as QuizChallengeViewModel2
            // Returns the current screen state and throws if it holds something other than a
            // ChallengeState.
            payload.screenState.value as ChallengeState
        }
        // Same fallback chain as branch 22, checking the base key, then Onboarding, then Normal.
        // It ends in the Normal object, so the result is never null.
        28 -> run {
            payload as ReminderInitializationActivity
            run {
                val target = ReminderInitializationPageNavigation::class.java.name
                // The cast here repeats the smart cast from the line above and has no further
                // effect.
                val intent = (payload as ReminderInitializationActivity).intent
                intent?.let {
                    try {
                        IntentExtraReader.getParcelableExtra(
                            it,
                            target,
                            ReminderInitializationPageNavigation::class.java
                        )
                    } catch (e: Throwable) {
                        null
                    }
                } as ReminderInitializationPageNavigation?
            } ?: run {
                val target = ReminderInitializationPageNavigation.Onboarding::class.java.name
                val intent = (payload as ReminderInitializationActivity).intent
                intent?.let {
                    try {
                        IntentExtraReader.getParcelableExtra(
                            it,
                            target,
                            ReminderInitializationPageNavigation.Onboarding::class.java
                        )
                    } catch (e: Throwable) {
                        null
                    }
                } as ReminderInitializationPageNavigation.Onboarding?
            } ?: run {
                val target = ReminderInitializationPageNavigation.Normal::class.java.name
                val intent = (payload as ReminderInitializationActivity).intent
                intent?.let {
                    try {
                        IntentExtraReader.getParcelableExtra(
                            it,
                            target,
                            ReminderInitializationPageNavigation.Normal::class.java
                        )
                    } catch (e: Throwable) {
                        null
                    }
                } as ReminderInitializationPageNavigation.Normal?
            } ?: ReminderInitializationPageNavigation.Normal
        }
        10 -> run {
            // Builds a list of the payload's entries with formatted dates. For three entries the
            // result has seven items, and the real ones sit at indices 2 to 4.
            payload as FeedbackLogFilePickerDialogViewState
            // Two placeholder entries pad each end of the list.
            buildList {
                // Padding items use today's date, an empty file path and an empty label, so they
                // are not real files.
                add(DateFileItem(LocalDate.now(), File(""), ""))
                add(DateFileItem(LocalDate.now(), File(""), ""))
                for (item in payload.list) {
                    // This cast sits outside the try, so a non-LocalDate key throws
                    // ClassCastException, while a formatting failure below only yields an empty
                    // label.
                    val date = item.first as LocalDate
                    val dateStr = try {
                        val pattern = "yyyy-MM-dd"
                        // The pattern gives a four-digit year, two-digit month and two-digit day
                        // joined by hyphens. Locale.US keeps the output independent of the device
                        // locale.
                        val formatter = DateTimeFormatter.ofPattern(pattern, Locale.US)
                        formatter.format(date)
                    } catch (e: Throwable) {
                        ""
                    }
                    add(DateFileItem(item.first, item.second, dateStr))
                }
                add(DateFileItem(LocalDate.now(), File(""), ""))
                add(DateFileItem(LocalDate.now(), File(""), ""))
            }
        }
        11 -> run {
            payload as ProfileViewModel
            // Copies PageRoute's current value into the view model's flag each time this runs.
            payload.isLoginTipsShown = AnalyticsScreen.currentValue()
            Unit
        }
        19 -> run {
            payload as RecordAudioPermissionDialogState
            // The reset happens before the dialog is dismissed, so any code run by dismissDialog
            // already sees the reset value.
            AnalyticsScreen.reset()
            payload.dismissDialog.invoke()
            Unit
        }
        25 -> run {
            payload as QuizChallengeHistoryActivity;
            // Returns true only when the loading dialog is hidden and the current theme is Light.
            !payload.viewModel.loadingDialogState.visible.value && ThemeHelper.getTheme() == ThemeMode.Light
        }
        else -> run {
            // Any branch code not matched above lands here, and a new NotificationChannelManager
            // is built for the service on every invoke.
            payload as PermanentNotificationService
            NotificationChannelManager(payload)
        }
    }
}
