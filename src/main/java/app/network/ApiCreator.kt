package app.network

/** The backend's Retrofit service creator (app.services.ServiceCreator) under the name the schedule editor uses. */
typealias ApiCreator = app.services.ServiceCreator
