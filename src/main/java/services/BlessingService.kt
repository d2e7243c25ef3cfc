package services

/**
 * The daily blessing page's shared service, looked up through DRouter's service table when the
 * page is built (the page calls none of its members).
 */
interface BlessingService

/** The registered BlessingService. */
class BlessingServiceImpl : BlessingService
