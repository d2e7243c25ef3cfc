/*
 * Returns the stored activity's default ViewModel factory on each invoke. The constructor accepts
 * only an AppCompatActivity but keeps it as a ComponentActivity, which is enough for that call.
 */
package app.component;

import androidx.activity.ComponentActivity;
import androidx.appcompat.app.AppCompatActivity;

import kotlin.jvm.functions.Function0;

public final class ComponentFactoryProvider implements Function0 {
    public final ComponentActivity activity;

    public ComponentFactoryProvider(AppCompatActivity appCompatActivity) {
        this.activity = appCompatActivity;
    }

    @Override
    public final Object invoke() {
        return this.activity.getDefaultViewModelProviderFactory();
    }
}
