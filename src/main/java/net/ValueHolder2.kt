/*
 * Another name for a Retrofit response with an untyped body.
 */
package net

typealias ValueHolder2 = retrofit2.Response<Any?>
