/*
 * Releases a shared service binding under the monitor of service.f, unbinding only when no other
 * call still counts on it.
 */
package unnamed;

public final class UnbindServiceTask extends ConnectTask {
    public final com.google.android.play.integrity.internal.e service;

    public UnbindServiceTask(com.google.android.play.integrity.internal.e eVar) {
        super();
        this.service = eVar;
    }

    @Override // unnamed.ConnectTask
    public final void execute() {
        synchronized (this.service.f) {
            // Only unbind once no other call still uses the connection
            if (this.service.l.get() <= 0 || this.service.l.decrementAndGet() <= 0) {
                com.google.android.play.integrity.internal.e eVar = this.service;
                if (eVar.n != null) {
                    eVar.b.b("Unbind from service.");
                    com.google.android.play.integrity.internal.e eVar2 = this.service;
                    eVar2.a.unbindService(eVar2.m);
                    com.google.android.play.integrity.internal.e eVar3 = this.service;
                    eVar3.g = false;
                    // After unbinding these fields are reset, so a later call finds n null and
                    // skips the unbind.
                    eVar3.n = null;
                    eVar3.m = null;
                }
                this.service.e();
                return;
            }
            this.service.b.b("Leaving the connection open for other ongoing calls.");
        }
    }
}
