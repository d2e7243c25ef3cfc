package app.achievement.page

/** One item of the achievement page's list (its cards). */
interface PageItem
