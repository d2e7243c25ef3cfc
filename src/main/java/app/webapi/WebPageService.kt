package app.webapi

/** The web module's service, looked up before a web page opens; none is registered, so the lookup gives null. */
interface WebPageService
