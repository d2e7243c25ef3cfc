package blessing

/** The daily blessing moods and their emoji (app.verse.unlock.EmojiMoods), under the name the permanent notification imports. */
typealias DailyBlessingStore = app.verse.unlock.EmojiMoods
