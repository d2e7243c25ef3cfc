package signin

// The live room signs in through the login page's service under these names.
typealias SignInHandler = service.LoginService

typealias SignInCallback = service.LoginCallback
