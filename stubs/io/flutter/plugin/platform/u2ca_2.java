// Stand-in for a provider interface (one get()) that R8 placed in Flutter's package; merged code
// implements it. Nothing of Flutter.
package io.flutter.plugin.platform;

public interface u2ca_2 {
    Object get();
}
