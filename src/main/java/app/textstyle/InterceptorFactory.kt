/*
 * Exposes the EmittableText constructor as a callable reference named instance.
 */
package app.textstyle

object InterceptorFactory {
    val instance = ::EmittableText

}
