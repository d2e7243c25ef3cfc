package session

import androidx.media3.session.SessionCommands

/** The session commands [commands]. */
fun SessionCommandSet(commands: Collection<androidx.media3.session.SessionCommand>): SessionCommands =
    SessionCommands.Builder().addSessionCommands(commands).build()
