package app.messagerequests.ui

// R8 merged these cases of Tencent IM internals and of other screens' compiled code (prayer, player, reminder, quiz history, profile) into NavigationThunk; the rest of its cases are back in the class (see README)

import amen.blessed.app.base.router.ReminderInitializationPageNavigation
import amen.blessed.app.reminder.internal.initialization.ReminderInitializationActivity
import com.tencent.imsdk.v2.V2TIMMessage
import keys.ComposeKeys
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
