package locale

/** The app's display language (English or Portuguese) under the name the share image reads. */
typealias Language = app.launch.Language
