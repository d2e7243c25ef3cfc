package app.blessed.lambdas

// R8 merged these cases of other screens (list item keys, int scalings) into BillingClientCoroutine; nothing in this program constructs them, so they stay out of the build

import layout.IntLambdas
import screen.ScreenItem

        1 -> (p1 as ScreenItem).key
        4 -> (p1 as ScreenItem).key
        23 -> IntLambdas.withFactor(2, p1 as Int?)
        27 -> IntLambdas.withFactor(2, p1 as Int?)
        28 -> IntLambdas.withFactor(2, p1 as Int?)
