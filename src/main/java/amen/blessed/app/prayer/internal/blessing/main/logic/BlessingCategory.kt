package amen.blessed.app.prayer.internal.blessing.main.logic

/**
 * The steps of the daily blessing page, in the order the page's animated content and its
 * transition read their ordinals: the two questions, the verse, the feedback shown while the
 * blessing loads, the prayer, the free-text detail and the inspiration.
 */
enum class BlessingCategory {
    Q1,
    Q2,
    Verse,
    Feedback,
    Prayer,
    Detail,
    Inspiration,
}
