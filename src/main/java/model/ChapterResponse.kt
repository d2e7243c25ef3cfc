package model

/** The server's answer to a chapter read report (ApiService.readBibleChapter's data), as BlessingCoroutine2 case 27 reads it. */
typealias ChapterResponse = app.model.AchievementResponse
