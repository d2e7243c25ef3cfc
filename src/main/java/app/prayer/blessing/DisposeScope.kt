package app.prayer.blessing

/** The scope a [remind.DisposeCallback] is disposed in. */
class DisposeScope
