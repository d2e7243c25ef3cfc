package app.model

/** A user's settings as the backend keeps them (`User.settings`); no setting is read on this side. */
class UserSettings
