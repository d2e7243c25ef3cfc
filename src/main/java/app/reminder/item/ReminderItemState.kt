package app.reminder.item

/** A reminder item (name by its alarm type, time) as the reminder pages' rows show it. */
typealias ReminderItemState = reminder.initialization.ReminderItem
