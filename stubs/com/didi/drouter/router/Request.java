// Stand-in for DRouter's page Request: collects extras and starts the activity that the route table
// (com.didi.drouter.store.RouterStore) gives for the path. An unknown path, or an activity class
// that is not there, is logged and nothing starts, as DRouter does with an unmatched request.
package com.didi.drouter.router;

import android.app.Activity;
import android.app.ActivityThread;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;
import com.didi.drouter.store.RouterStore;
import java.io.Serializable;

public class Request {
    private final String path;
    private final Bundle extras = new Bundle();

    public Request(String path) {
        this.path = path;
    }

    public Request putExtra(String key, Parcelable value) {
        extras.putParcelable(key, value);
        return this;
    }

    public Request putExtra(String key, Serializable value) {
        extras.putSerializable(key, value);
        return this;
    }

    public void start() {
        start(null);
    }

    public void start(Context context) {
        if (context == null) {
            context = ActivityThread.currentApplication();
        }
        String className = RouterStore.routes.get(path);
        Class<?> activity;
        try {
            activity = className == null ? null : Class.forName(className);
        } catch (ClassNotFoundException e) {
            activity = null;
        }
        if (activity == null) {
            Log.w("DRouterCore", "no page for " + path + (className == null ? "" : " (" + className + " missing)"));
            return;
        }
        Intent intent = new Intent(context, activity).putExtras(extras);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
