package integrity;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;

/**
 * Tells whether the app's process has been tampered with: a hooking framework (Xposed, Frida,
 * Substrate) is loaded in it.
 */
public final class IntegrityCheck {

    static final String[] HOOK_CLASSES = {
            "de.robv.android.xposed.XposedBridge",
            "com.saurik.substrate.MS",
    };

    static final String[] HOOK_LIBRARIES = {"frida", "xposed", "substrate"};

    public static boolean isCompromised() {
        for (String name : HOOK_CLASSES) {
            try {
                Class.forName(name, false, IntegrityCheck.class.getClassLoader());
                return true;
            } catch (ClassNotFoundException e) {
                // not loaded
            }
        }
        try (BufferedReader maps = new BufferedReader(new FileReader("/proc/self/maps"))) {
            String line;
            while ((line = maps.readLine()) != null) {
                String lower = line.toLowerCase();
                for (String library : HOOK_LIBRARIES) {
                    if (lower.contains(library)) {
                        return true;
                    }
                }
            }
        } catch (IOException e) {
            // no memory map to read
        }
        return false;
    }
}
