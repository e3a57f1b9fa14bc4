/*
 * Runs one of three retry operations for a download mission on the given service, chosen by the
 * action code passed to the constructor, so a single Runnable type can carry any of them.
 */
package com.jalvedex.android.download;

public final class MissionRetryRunnable implements Runnable {
    public final int action;
    public final DownloadMission mission;
    public final DownloadManagerService service;

    public MissionRetryRunnable(DownloadMission downloadMission, DownloadManagerService downloadManagerService, int i) {
        this.action = i;
        this.mission = downloadMission;
        this.service = downloadManagerService;
    }

    @Override
    public final void run() {
        // Action 0 starts the retried mission, 1 cancels it, and any other value resumes it.
        switch (this.action) {
            case 0:
                DownloadManagerService$retryMission$1.startRetriedMission(this.mission, this.service);
                break;
            case 1:
                DownloadManagerService$retryMission$1.cancelRetriedMission(this.mission, this.service);
                break;
            default:
                DownloadManagerService$retryMission$1.resumeRetriedMission(this.mission, this.service);
                break;
        }
    }
}
