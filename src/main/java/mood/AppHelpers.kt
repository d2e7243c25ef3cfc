package mood

/** The mood emoji table, found through DRouter's service table (app.verse.unlock.EmojiMoods). */
interface AppHelpers
