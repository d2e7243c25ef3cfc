/*
 * Gives the callback that takes no argument and returns nothing a shorter name.
 */
package app.blessing.billing

typealias ActionCallback = () -> Unit
