package app.almevia

/** The first commit's SyveTiaFinishedReadAchievement under the name its achievement list and its view model give it. */
typealias FinishedReadAchievement = SyveTiaFinishedReadAchievement
