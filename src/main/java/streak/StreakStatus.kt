package streak

/** How a streak day shows: checked in, kept by a grace day, or not checked in. */
typealias StreakStatus = app.streak.check.BookingListLambda
