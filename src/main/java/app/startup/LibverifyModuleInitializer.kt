package app.startup

import java.util.UUID

/** Hands out the ids of the audience room's sessions (a new one each time the room starts one). */
object LibverifyModuleInitializer {
    @JvmStatic
    fun newSessionId(): String = UUID.randomUUID().toString()
}
