/*
 * Finds initializer classes listed in a metadata Bundle and runs each of them once, dependencies
 * first. discoverComponents collects every key whose string value equals the startup marker
 * resource and whose class implements Initializer. It then passes each class to
 * initializeComponent. initializeComponent builds the class through its no-argument constructor,
 * initializes what dependencies() returns, calls create with the application context and stores
 * the result in initializedComponents. A set of classes still being initialized, shared through
 * the recursion, detects cycles. Failures surface as StartupException, and one instance is shared
 * through getInstance.
 */
package app.startup;

import android.content.Context;
import android.os.Bundle;
import android.os.Trace;

import com.cytalia.iwdms.R;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

import androidx.core.os.TraceCompat;

public final class AppInitializer {
    public static final Object lock = new Object();
    /**
     * volatile makes the double-checked locking in getInstance publish a fully constructed
     * instance to other threads.
     */
    public static volatile AppInitializer instance;
    public final Context appContext;
    public final HashSet discoveredComponents;
    public final HashMap initializedComponents;

    public AppInitializer(Context context) {
        Context applicationContext = context.getApplicationContext();
        appContext = applicationContext;
        discoveredComponents = new HashSet();
        initializedComponents = new HashMap();
    }

    public static AppInitializer getInstance(Context context) {
        // The unlocked check avoids taking the lock once the instance exists, and the second check
        // inside the lock stops two racing threads from each creating one. Later calls ignore
        // their context argument.
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    instance = new AppInitializer(context);
                }
            }
        }

        return instance;
    }

    public final void discoverComponents(Bundle bundle) {
        String name = appContext.getString(R.string.androidx_startup);
        if (bundle != null) {
            try {
                HashSet discovering = new HashSet();

                // Metadata entries whose value is the startup marker name initializer classes.
                for (Object o : bundle.keySet()) {
                    String key = (String) o;
                    // Bundle.getString returns the default null for a missing key or a non-string
                    // value, so such entries never match the marker.
                    if (name.equals(bundle.getString(key, null))) {
                        Class<?> aClass = Class.forName(key);
                        if (Initializer.class.isAssignableFrom(aClass)) {
                            discoveredComponents.add(aClass);
                        }
                    }
                }

                // Iterates every class discovered so far, including those from earlier calls.
                // Classes already initialized just return their stored result.
                for (Object cls : discoveredComponents) {
                    initializeComponent((Class) cls, discovering);
                }

                return;
            } catch (ClassNotFoundException e) {
                throw new StartupException(e);
            }
        }
    }

    public final Object initializeComponent(Class cls, HashSet initializing) {
        boolean inTrace = TraceCompat.isEnabled();
        try {
            if (inTrace) {
                Trace.beginSection(cls.getSimpleName());
            }
            // Example: if A depends on B and B depends on A, then A is still in the set when B's
            // recursion reaches it, and this throws. Inside a dependency's recursion, the caller's
            // catch wraps that exception in StartupException.
            if (initializing.contains(cls)) {
                throw new IllegalStateException(
                        String.format("Cannot initialize %s. Cycle detected.", cls.getName()));
            }
            if (!initializedComponents.containsKey(cls)) {
                initializing.add(cls);
                try {
                    Initializer initializer = (Initializer) cls.getDeclaredConstructor().newInstance();
                    List dependencies = initializer.dependencies();
                    if (!dependencies.isEmpty()) {
                        for (Object obj : dependencies) {
                            Class cls3 = (Class) obj;
                            if (!initializedComponents.containsKey(cls3)) {
                                initializeComponent(cls3, initializing);
                            }
                        }
                    }
                    Object initialize = initializer.create(appContext);
                    // A class leaves the in-progress set only after create succeeds, so the set
                    // never holds a completed class.
                    initializing.remove(cls);
                    initializedComponents.put(cls, initialize);
                    return initialize;
                } catch (Throwable th) {
                    throw new StartupException(th);
                }
            }
            Object initialized = initializedComponents.get(cls);
            return initialized;
        } finally {
            Trace.endSection();
        }
    }
}
