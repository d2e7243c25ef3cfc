/*
 * Gives Media3's MediaSession.ConnectionResult the name ConnectionGrant within this package.
 */
package session

typealias ConnectionGrant = androidx.media3.session.MediaSession.ConnectionResult
