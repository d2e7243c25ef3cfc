package app.api

/** The process-wide IM session service, looked up through the service table. */
interface ImSessionApi
