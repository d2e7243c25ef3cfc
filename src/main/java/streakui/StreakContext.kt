package streakui

typealias StreakContext = android.content.Context
