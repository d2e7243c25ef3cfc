package content

/** A content list's selection (its rows show a check box while there is one). */
interface ContentSelection
