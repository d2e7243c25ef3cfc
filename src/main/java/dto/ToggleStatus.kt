package dto

/** A switch as the backend reports it: 1 is on. */
class ToggleStatus(val value: Int)
