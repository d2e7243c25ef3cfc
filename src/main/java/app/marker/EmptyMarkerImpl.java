/*
 * Empty QuizNavigator implementation; it declares no members of its own.
 */
package app.marker;

import navigation.QuizNavigator;

public final class EmptyMarkerImpl implements QuizNavigator {}
