package quizresult

typealias ChallengeRecord = app.quiz.home2.ChallengeDetail
