package app.model

/** The app-open placement's state while the user is ad-free: nothing is requested. */
object AdStateEmpty : BaseOffer()
