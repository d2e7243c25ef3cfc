/*
 * A challenge status that carries its countdown time as observable Compose state.
 */
package app.challenge.state

import androidx.compose.runtime.State
import app.challenge.status.ChallengeStatus

data class Countdown(val time: State<Long>) : ChallengeStatus()
