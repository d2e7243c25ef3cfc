package app.api

/** The streak check-in service (app.streak.service.StreakCheckService), under the name the alarm page imports. */
typealias SettingsRepository = app.streak.service.StreakCheckService
