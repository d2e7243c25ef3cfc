package app.service

/** The service the startup check looks up; it may also be a ReadyCheck. */
interface ServiceKey
