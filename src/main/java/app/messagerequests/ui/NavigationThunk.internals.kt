package app.messagerequests.ui

// R8 merged these cases of Tencent IM internals and of other screens' compiled code (prayer, player, reminder, quiz history, profile) into NavigationThunk; the rest of its cases are back in the class (see README)

import amen.blessed.app.base.router.ReminderInitializationPageNavigation
import amen.blessed.app.quiz.internal.history.QuizChallengeHistoryActivity
import amen.blessed.app.reminder.internal.initialization.ReminderInitializationActivity
import app.dispatch3.FeedbackLogFilePickerDialogViewState
import app.dispatch3.ProfileViewModel
import app.launch.ThemeHelper
import launch.ThemeMode
import app.prayer.ui3.RecordAudioPermissionDialogState
import com.tencent.imsdk.v2.V2TIMMessage
import java.io.File
import java.time.format.DateTimeFormatter
import java.util.Locale
import core.DateFileItem
import keys.ComposeKeys
import analytics.AnalyticsScreen
import app.blessed.lambdas.ProfileDefaults

        4 -> run {
            payload as ProfileDefaults
            // Compares the name against the fixed string literal.
            ComposeKeys.check(payload.name, "会话分组创建成功")
        }
        5 -> run {
            payload as V2TIMMessage
            "消息修改成功: $payload}"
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
        19 -> run {
            payload as RecordAudioPermissionDialogState
            // The analytics screen is reset before the dialog is dismissed.
            AnalyticsScreen.reset()
            payload.dismissDialog.invoke()
            Unit
        }
        25 -> run {
            payload as QuizChallengeHistoryActivity;
            // Returns true only when loading has finished and the theme is Light.
            !payload.getViewModel().state().isLoading && ThemeHelper.getTheme() == ThemeMode.Light
        }
