package actions

/** What an [app.bible.core.ActionRunner] runs: a session timer (kind 0) or a holder of an action group. */
interface ActionTarget
