package model

/** The model the quiz home shares with other pages, looked up as a service (none bound here). */
interface SharedModel
