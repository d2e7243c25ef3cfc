package androidx.lifecycle.compose

import androidx.appcompat.app.AppCompatActivity

/** A reminder setting's next step: whether it needs notifications, and how it goes on from the page. */
class ReminderOptions(val requiresNotifications: Boolean, val onProceed: (AppCompatActivity) -> Unit)
