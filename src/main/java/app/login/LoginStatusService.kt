package app.login

/** Marks that the app keeps an IM login, so the API client checks the server's login status. */
interface LoginStatusService
