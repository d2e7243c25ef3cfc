package app.room.editor

/**
 * Sort of the room's recommend wall, as the room editor's more-settings dialog offers it;
 * [code] is the room's recommendWallSort value on the server.
 */
enum class ColorStop(val code: Int) {
    Posting(0),
    Pin(1),
}
