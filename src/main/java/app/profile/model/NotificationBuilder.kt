package app.profile.model

/** An icon as the profile page's top bar draws it (Compose's `Painter`). */
typealias NotificationBuilder = androidx.compose.ui.graphics.painter.Painter
