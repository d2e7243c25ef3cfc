package quiz

typealias QuizNavigator = navigation.QuizNavigator
