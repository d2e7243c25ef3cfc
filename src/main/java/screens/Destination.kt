package screens

/** A screen that animated navigation switches to; its content is keyed by the destination's class. */
interface Destination
