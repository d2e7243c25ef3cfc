package app.coroutine2

/** The streak check service (navigateToFinish) under the name the reading-time report uses. */
typealias SettingsRepository = app.streak.service.StreakCheckService
