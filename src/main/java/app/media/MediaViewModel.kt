package app.media

/** The media service the plan detail page looks up; the page itself calls none of it. */
interface MediaViewModel
