package app.reminder.initialization

import app.dispatch4.ActionDispatcher

/**
 * The bound references to the permission pages' click methods, as their compiled content builds
 * them: [dispatchIndex] picks the action ActionDispatcher runs for [activity].
 */
object ActivityMethodReferenceFactory {
    fun create(activity: Any, owner: Class<*>, name: String, signature: String, dispatchIndex: Int): ActionDispatcher =
        ActionDispatcher(0, activity, owner, name, signature, 0, dispatchIndex)
}
