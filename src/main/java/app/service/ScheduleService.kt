package app.service

/** The app's Retrofit service (its schedule endpoints) under the name the schedule editor asks for. */
typealias ScheduleService = app.api.ApiService
