package app.feature

/** The daily devotional (SyveTia) feature: it is part of this app, so it is on. */
object SyveTiaFeature {
    fun isEnabled(): Boolean = true
}
