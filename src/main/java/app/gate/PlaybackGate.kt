package app.gate

import amen.blessed.app.base.analytics.AppAnalytics
import app.playback.PlaybackPolicy

/** Plan sessions play only for users who own the premium product. */
class PlaybackGate : PlaybackPolicy {
  fun isAllowed(): Boolean = AppAnalytics.isPremium()
}
