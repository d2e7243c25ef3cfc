package quizapi

typealias QuizNavigator = navigation.QuizNavigator
