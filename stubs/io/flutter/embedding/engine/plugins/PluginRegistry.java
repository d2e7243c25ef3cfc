// Stand-in for Flutter's PluginRegistry (of a FlutterEngine).
package io.flutter.embedding.engine.plugins;

public interface PluginRegistry {
    void add(FlutterPlugin plugin);
}
