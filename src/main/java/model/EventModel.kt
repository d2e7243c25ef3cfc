package model

/** The quiz home's event model, looked up as a service (none bound here). */
interface EventModel
