package app.login

/** The app keeps an IM login for its live rooms and messages. */
class LoginStatusServiceImpl : LoginStatusService
