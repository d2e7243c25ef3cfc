/*
 * Precomputes a 101-point table of a fling's distance fraction against its time fraction once,
 * then answers each sample by linear interpolation between neighbouring points.
 */
package fling

/** The spline of a fling's progress: distance and velocity coefficients at a time fraction. */
object Spline {
    private const val INFLEXION = 0.35f
    private const val START_TENSION = 0.5f
    private const val END_TENSION = 1.0f
    private const val P1 = START_TENSION * INFLEXION
    private const val P2 = 1.0f - END_TENSION * (1.0f - INFLEXION)
    private const val NB_SAMPLES = 100
    private val positions = FloatArray(NB_SAMPLES + 1)

    init {
        var xMin = 0.0f
        for (i in 0 until NB_SAMPLES) {
            val alpha = i.toFloat() / NB_SAMPLES
            var xMax = 1.0f
            var x: Float
            var coef: Float
            while (true) {
                // Bisection on x runs until the curve tx lands within 1e-5 of alpha, and each pass
                // halves the interval.
                x = xMin + (xMax - xMin) / 2.0f
                coef = 3.0f * x * (1.0f - x)
                val tx = coef * ((1.0f - x) * P1 + x * P2) + x * x * x
                if (Math.abs(tx - alpha) < 1E-5) break
                if (tx > alpha) xMax = x else xMin = x
            }
            positions[i] = coef * ((1.0f - x) * START_TENSION + x) + x * x * x
        }
        positions[NB_SAMPLES] = 1.0f
    }

    class Sample(@JvmField val distanceCoefficient: Float, @JvmField val velocityCoefficient: Float)

    @JvmStatic
    fun sample(time: Float): Sample {
        val t = time.coerceIn(0f, 1f)
        val index = (NB_SAMPLES * t).toInt()
        /**
         * Index 100 only comes from time 1 after clamping, which gives full distance and zero
         * velocity.
         */
        if (index >= NB_SAMPLES) return Sample(1f, 0f)
        val tInf = index.toFloat() / NB_SAMPLES
        val tSup = (index + 1).toFloat() / NB_SAMPLES
        val dInf = positions[index]
        val dSup = positions[index + 1]
        /**
         * Example: time 0.257 gives index 25 with bounds 0.25 and 0.26. The velocity is the
         * table's slope over that step, and the distance adds 0.007 of it to positions[25].
         */
        val velocity = (dSup - dInf) / (tSup - tInf)
        return Sample(dInf + (t - tInf) * velocity, velocity)
    }
}
