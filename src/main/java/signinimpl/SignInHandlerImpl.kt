package signinimpl

typealias SignInHandlerImpl = auth.LoginServiceImpl
