package app.blessed.lambdas

import app.range.SwitchFunction

/**
 * The follow lists' paged-list state rows (AppComponents.pagedItems): [caseIndex] 2 (followers) and
 * 5 (following) the loading row, 3 and 6 the "No more data" row; the first commit's SwitchFunction
 * opcodes 23 and 24.
 */
fun SwitchLambda(caseIndex: Int): SwitchFunction = when (caseIndex) {
    2, 5 -> SwitchFunction(23)
    3, 6 -> SwitchFunction(24)
    else -> throw IllegalStateException("SwitchLambda case $caseIndex")
}
