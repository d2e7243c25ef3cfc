package app.model

/** The app-open placement's state when no app-open ad can be requested now. */
object AdStateIdle : BaseOffer()
