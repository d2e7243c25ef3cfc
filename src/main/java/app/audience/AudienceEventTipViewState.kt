/*
 * Holds whether the event tip is shown and the text it displays.
 */
package app.audience

data class AudienceEventTipViewState (val visible: Boolean, val tips: String)
