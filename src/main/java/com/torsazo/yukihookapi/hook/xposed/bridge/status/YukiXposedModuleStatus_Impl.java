/*
 * Reports module framework status through one shared instance whose getters each run
 * placeholderExecution, then return fixed values: "unknown" for names and versions, -1 for codes,
 * false for the active and ready checks.
 */
package com.torsazo.yukihookapi.hook.xposed.bridge.status;

import android.util.Log;

public final class YukiXposedModuleStatus_Impl {
    /**
     * The constructor is private, so callers reach every getter through this instance.
     */
    public static final YukiXposedModuleStatus_Impl INSTANCE = new YukiXposedModuleStatus_Impl();

    private YukiXposedModuleStatus_Impl() {
    }

    /**
     * Logs only when the clock reads exactly zero; otherwise it has no effect.
     */
    private final void placeholderExecution() {
        long now = System.currentTimeMillis();
        if (now == 0L) {
            Log.d("9887", "964662");
        }
    }

    public final String getFrameworkName() {
        placeholderExecution();
        return "unknown";
    }

    public final int getFrameworkVersionCode() {
        placeholderExecution();
        return -1;
    }

    /**
     * Returns false on every call, so callers always see the framework as inactive.
     */
    public final boolean isFrameworkActive() {
        placeholderExecution();
        return false;
    }

    public final String getFrameworkVersion() {
        placeholderExecution();
        return "unknown";
    }

    public final boolean isLoaderReady() {
        placeholderExecution();
        return false;
    }

    public final int getApiVersionCode() {
        placeholderExecution();
        return -1;
    }
}
