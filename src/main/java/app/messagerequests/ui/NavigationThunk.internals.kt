package app.messagerequests.ui

// R8 merged these cases of Tencent IM internals and of other screens' compiled code (chat, prayer, player, plans, reminder, notification channel) into NavigationThunk; nothing in this program constructs them, so they stay out of the build

import amen.blessed.app.base.router.AppWidgetGuidePageNavigation
import amen.blessed.app.base.router.ChatSettingsPageNavigation
import amen.blessed.app.base.router.PlanCategoriesNavigation
import amen.blessed.app.base.router.ReminderInitializationPageNavigation
import amen.blessed.app.messages.internal.conversation.settings.ChatSettingsActivity
import amen.blessed.app.onboarding.internal.OnboardingActivity
import amen.blessed.app.onboarding.internal.logic.OnboardingPageNavigation
import amen.blessed.app.personal.internal.widget.AppWidgetGuideActivity
import amen.blessed.app.plans.internal.PlanCategoriesActivity
import amen.blessed.app.prayer.internal.prayer.logic.PrayerViewModel
import amen.blessed.app.quiz.internal.history.QuizChallengeHistoryActivity
import amen.blessed.app.reminder.internal.initialization.ReminderInitializationActivity
import amen.blessed.app.reminder.internal.lock.logic.PermanentNotificationService
import android.app.Activity
import app.dispatch3.FeedbackLogFilePickerDialogViewState
import app.dispatch3.ProfileViewModel
import app.launch.ThemeHelper
import launch.ThemeMode
import player.PlayerRequest
import app.player.control.PlayerStateHolder
import app.plan.detail.PlanDetailListState
import prayer.ConversationPinAction
import app.prayer.ui3.PrayerDetailViewState
import app.prayer.ui3.PrayerResult
import app.prayer.ui3.RecordAudioPermissionDialogState
import quiz.ChallengeState
import quiz.QuizChallengeViewModel2
import app.analytics2.PageRoute
import com.tencent.imsdk.v2.V2TIMMessage
import java.io.File
import java.time.format.DateTimeFormatter
import java.util.Locale
import icons.CheckboxIcon
import core.DateFileItem
import keys.ComposeKeys
import notifications.NotificationChannelManager
import actions.ActionBundle
import messages.MessageAction
import input.ChatInputState
import analytics.AnalyticsScreen
import app.blessed.lambdas.ProfileDefaults
import dialogs.DialogCallbacks
import toggle.ToggleViewState

        0 -> run {
            payload as ActionBundle
            // Both callbacks always run, accept first and then reject. Reordering them changes
            // what observers see.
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
            payload.invoke()
            Unit
        }
        4 -> run {
            payload as ProfileDefaults
            // Compares the name against the fixed string literal.
            ComposeKeys.check(payload.name, "会话分组创建成功")
        }
        5 -> run {
            payload as V2TIMMessage
            "消息修改成功: $payload}"
        }
        6 -> run {
            payload as ChatInputState
            // Passes the state itself together with the current text value read at call time.
            payload.onTextChanged.invoke(payload, payload.textState.value)
            Unit
        }
        7 -> run {
            payload as DialogCallbacks
            // Both callbacks always run, confirm first and then cancel.
            payload.onConfirm.invoke()
            payload.onCancel.invoke()
            Unit
        }
        8 -> run {
            payload as OnboardingActivity
            // The extra is keyed by the class's fully qualified name. A missing intent, a missing
            // extra or any thrown error all give null, and null falls back to
            // OnboardingPageNavigation(false).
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
            // Renders from the state source rather than from a snapshot of its value.
            CheckboxIcon.render(payload.stateSource)
        }
        10 -> run {
            payload as FeedbackLogFilePickerDialogViewState
            // Two placeholder entries pad each end of the list.
            buildList {
                // Placeholders carry today's date, a File with an empty path and an empty label.
                add(DateFileItem(LocalDate.now(), File(""), ""))
                add(DateFileItem(LocalDate.now(), File(""), ""))
                // Every real entry keeps its original date and file. For example, three input
                // pairs produce seven entries: two placeholders, the three real ones, then two
                // more placeholders.
                for (item in payload.list) {
                    val date = item.first as LocalDate
                    val dateStr = try {
                        val pattern = "yyyy-MM-dd"
                        // Locale.US keeps the digits and separators fixed whatever the device
                        // locale is. A formatting failure leaves that entry's label empty instead
                        // of dropping the entry.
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
            // Copies the current AnalyticsScreen value at call time. Later changes to it are not
            // reflected.
            payload.isLoginTipsShown = AnalyticsScreen.currentValue()
            Unit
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
            // Returns the current number of plan categories, which may be 0.
            payload.planCategoriesList.size
        }
        15 -> run {
            payload as Activity?
            payload?.finish()
            Unit
        }
        16 -> run {
            payload as PlayerRequest
            val ui3 = PlayerStateHolder.uiState
            (ui3.visible.value as Boolean) && ui3.playerSource.value === payload
        }
        19 -> run {
            payload as RecordAudioPermissionDialogState
            // The analytics screen is reset before the dialog is dismissed.
            AnalyticsScreen.reset()
            payload.dismissDialog.invoke()
            Unit
        }
        20 -> run {
            payload as PrayerViewModel
            // Returns true only while the recording state equals ConversationPinAction.Recording.
            payload.getUiState().recordingState.value == ConversationPinAction.Recording
        }
        21 -> run {
            payload as PrayerResult
            val detail = payload as PrayerDetailViewState
            val lazyListState = detail.lazyListState as ListScrollState
            val layoutInfo = lazyListState.layoutInfo()
            val index = layoutInfo.index
            val scrollState = lazyListState.scrollState
            // Worked example: an index of 20 with a scroll position of 15 leaves 5, which is under
            // 6, so this returns true.
            val scrollIndex = scrollState.position()
            // True when the list can't go further or fewer than 6 items remain ahead.
            (!lazyListState.isSubmittable()) || index - scrollIndex < 6
        }
        24 -> run {
            payload as QuizChallengeViewModel2
            // The cast throws if the screen state is not a ChallengeState.
            payload.screenState.value as ChallengeState
        }
        25 -> run {
            payload as QuizChallengeHistoryActivity;
            // Returns true only when loading has finished and the theme is Light.
            !payload.getViewModel().state().isLoading && ThemeHelper.getTheme() == ThemeMode.Light
        }
        28 -> run {
            payload as ReminderInitializationActivity
            run {
                // Same first-match order as the quiz branches. It falls back to the Normal object,
                // so this branch never yields null.
                val target = ReminderInitializationPageNavigation::class.java.name
                val intent = payload.intent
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
                val intent = payload.intent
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
                val intent = payload.intent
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
        else -> run {
            payload as PermanentNotificationService
            // This is the default branch, so any unknown `branch` value lands here and casts the
            // payload to a service.
            NotificationChannelManager(payload)
        }
