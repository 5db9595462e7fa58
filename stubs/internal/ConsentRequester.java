// Stand-in for the UMP consent requester: the consent information it updates and its background executor.
package internal;

import android.content.Context;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import consent.ConsentInfo;

public final class ConsentRequester {
    public final ConsentInfo consentInfo;
    public final Context context;
    public final Executor executor = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "ConsentRequester");
        thread.setDaemon(true);
        return thread;
    });

    public ConsentRequester(ConsentInfo consentInfo, Context context) {
        this.consentInfo = consentInfo;
        this.context = context;
    }
}
