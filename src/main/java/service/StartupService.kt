package service

/** The start-up loading service (startup.StartupServiceImpl), found through DRouter's service table. */
interface StartupService
