package app.model

/** The first-startup ad's state when there is no usable configuration. */
object UnavailableAd : BaseModel()
