package core

/** The app-wide events (events.AppEventBus) under the name the startup tasks import. */
typealias AppEvents = events.AppEventBus
