package settings

/** The streak module's service, as the today page names it. */
typealias SettingsRepository = app.streak.service.StreakCheckService
