package app.textstyle

object InterceptorFactory {
    val instance = ::InsetLambda

}
