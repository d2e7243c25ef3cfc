package navigation

/** The quiz module's service, looked up before quiz pages are opened. */
interface QuizNavigator
