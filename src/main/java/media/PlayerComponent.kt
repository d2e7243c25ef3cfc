package media

/** The player part that `player.PlayerSink` extends; its callers call no member of it. */
interface PlayerComponent
