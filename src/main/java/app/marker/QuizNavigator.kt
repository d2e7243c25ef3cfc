package app.marker

/** The quiz module's service (navigation.QuizNavigator) under the name the today-challenge opener uses. */
typealias QuizNavigator = navigation.QuizNavigator
