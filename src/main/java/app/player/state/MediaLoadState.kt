package app.player.state

/** Whether the player is still loading its item. */
enum class MediaLoadState { Loading, Ready }
