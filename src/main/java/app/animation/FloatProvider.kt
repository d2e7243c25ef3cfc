/*
 * Reads a Float only when invoked, so callers can defer the read.
 */
package app.animation

typealias FloatProvider = () -> Float
