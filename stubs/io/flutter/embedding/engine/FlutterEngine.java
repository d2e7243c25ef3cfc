// Stand-in for Flutter's FlutterEngine: no Dart VM here; it holds the plugins attached to it.
package io.flutter.embedding.engine;

import android.content.Context;
import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.embedding.engine.plugins.PluginRegistry;
import java.util.ArrayList;
import java.util.List;

public class FlutterEngine {
    private final List<FlutterPlugin> plugins = new ArrayList<>();
    private final FlutterPlugin.FlutterPluginBinding binding;
    /**
     * Attaches every plugin added, even a repeat of one class, which Flutter's registry skips.
     */
    private final PluginRegistry registry = plugin -> {
        plugins.add(plugin);
        plugin.onAttachedToEngine(FlutterEngine.this.binding);
    };

    public FlutterEngine(Context context) {
        binding = new FlutterPlugin.FlutterPluginBinding(context.getApplicationContext());
    }

    public PluginRegistry getPlugins() {
        return registry;
    }

    public void destroy() {
        for (FlutterPlugin plugin : plugins) {
            plugin.onDetachedFromEngine(binding);
        }
        plugins.clear();
    }
}
