/*
 * Singleton exposing the current process's name as read from the static
 * Application.getProcessName.
 */
package unnamed;

import android.app.Application;

public final class ProcessNameProvider {
    public static final ProcessNameProvider INSTANCE = new ProcessNameProvider();

    public final String getProcessName() {
        final String processName = Application.getProcessName();
        return processName;
    }
}
