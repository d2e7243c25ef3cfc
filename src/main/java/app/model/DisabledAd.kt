package app.model

/** The first-startup ad's state while the user is ad-free. */
object DisabledAd : BaseModel()
