package repository

/** The user's streak store, looked up through DRouter's service table by the daily blessing page. */
class StreakRepository
