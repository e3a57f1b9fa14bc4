/*
 * A Runnable that performs one of two actions on a download mission, chosen by a kind fixed at
 * construction. Kind 0 posts message code 4, carrying the mission, through the manager's b field.
 * Every other kind writes the mission's current state to the manager's d store.
 */
package unnamed;

import com.jalvedex.android.download.DownloadManager;
import com.jalvedex.android.download.DownloadMission;

public final class DownloadMissionTask implements Runnable {

    public final int kind;
    public final DownloadMission mission;
    public final DownloadManager manager;

    public DownloadMissionTask(DownloadManager downloadManager, DownloadMission downloadMission, int i) {
        this.kind = i;
        this.manager = downloadManager;
        this.mission = downloadMission;
    }

    @Override
    public final void run() {
        int i = this.kind;
        DownloadMission downloadMission = this.mission;
        DownloadManager downloadManager = this.manager;
        switch (i) {
            case 0:
                downloadManager.b.obtainMessage(4, downloadMission).sendToTarget();
                return;
            // Any kind other than 0 takes this branch.
            default:
                int i2 = DownloadManager.l;
                // Finished missions are dropped from the pending store, others are persisted
                try {
                    // A mission with finished set is deleted, and one without it is saved.
                    // Exceptions from the store are swallowed, so run always returns normally.
                    if (downloadMission.finished) {
                        downloadManager.d.deleteMission(downloadMission);
                    } else {
                        downloadManager.d.saveMission(downloadMission);
                    }
                    return;
                } catch (Exception ignored) {
                    return;
                }
        }
    }
}
