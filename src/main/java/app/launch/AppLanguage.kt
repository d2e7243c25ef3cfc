package app.launch

/** The app's language under the name the version dialog uses. */
typealias AppLanguage = Language
