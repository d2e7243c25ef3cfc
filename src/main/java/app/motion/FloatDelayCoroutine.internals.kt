// R8 merged this case of Compose's Animatable.snapTo (its private mutatorMutex and the snap lambda) into FloatDelayCoroutine;
// nothing in this program constructs it, so it stays out of the build

import base.runner.ExclusiveRunner
import core.animation.AnimatedValueHolder
import core.animation.ApplyValueLambda

            else -> {
                // The value is applied through the holder's own runner instead of directly.
                val holder = animate as AnimatedValueHolder
                ExclusiveRunner.runExclusive(holder.runner, ApplyValueLambda(holder, animatableValue, null))
            }
