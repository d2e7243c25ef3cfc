package period

/** The period live stats are asked for (SuspendTaskLambda case 15 sends 1, 2 and 8 by declaration order). */
enum class StatsPeriod { Week, Month, Year }
