package flutterpage

/**
 * The Flutter page service that DefaultFlutterActivity looks up before it fetches the daily verse;
 * it declares no members and the service table names no implementation for it.
 */
interface PageViewModel
