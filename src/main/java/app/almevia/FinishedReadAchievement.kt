package app.almevia

typealias FinishedReadAchievement = SyveTiaFinishedReadAchievement
