package app.core

import app.di.DependencyResolver
import app.player.PlayerService

/** App-wide services of the verse pages. */
object CoreInfo {
    val service: PlayerService get() = DependencyResolver(PlayerService::class.java).resolve()
}
