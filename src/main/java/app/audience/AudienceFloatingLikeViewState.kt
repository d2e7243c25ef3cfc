/*
 * Pairs a mutable index with the list of floating-like animations that the index cycles through.
 */
package app.audience

import androidx.compose.runtime.MutableIntState
import app.audience.AudienceFloatingLike as AudienceFloatingLikeAnimate
import kotlinx.collections.immutable.ImmutableList

data class AudienceFloatingLikeViewState(
  val animateIndex: MutableIntState,
  val animates: ImmutableList<AudienceFloatingLikeAnimate>,
)
