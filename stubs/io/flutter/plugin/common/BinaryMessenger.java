// Stand-in for Flutter's BinaryMessenger: the link to the Dart side, which does not exist here.
package io.flutter.plugin.common;

public interface BinaryMessenger {}
