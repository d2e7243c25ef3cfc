package notice

import androidx.core.app.NotificationCompat

/** The permanent notification's style: its custom layout drawn inside the system's notification frame. */
class ConversationPinAction : NotificationCompat.DecoratedCustomViewStyle()
