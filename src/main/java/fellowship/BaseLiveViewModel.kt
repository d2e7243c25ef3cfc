package fellowship

/** The live list's view model base under the name its room cards' click (reminder.setting.ActionDispatcher case 22) declares. */
typealias BaseLiveViewModel = app.chat.session.LiveViewModel
