package dto

/** A user's profile page data (app.model.UserHomePageData). */
typealias UserProfile = app.model.UserHomePageData
