package im

/** A system message of the room's IM group (a change of the room made by the service); the room reads it again. */
class SystemMessage
