package streak

/** The streak check-in service (app.streak.service.StreakCheckService) under the name the startup tasks import. */
typealias StreakService = app.streak.service.StreakCheckService
