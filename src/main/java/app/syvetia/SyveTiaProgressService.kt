package app.syvetia

/** The daily devotional progress service that the finished-read page looks up (DRouter). */
interface SyveTiaProgressService
