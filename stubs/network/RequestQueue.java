// Stand-in for the Volley request queue: a daemon dispatcher performs each GET and delivers on the main thread.
package network;

import android.os.Handler;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.Semaphore;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import http.TextRequest;

public final class RequestQueue {
    public final Set<TextRequest> currentRequests = new HashSet<>();
    public final AtomicInteger sequenceGenerator = new AtomicInteger();
    public final PriorityBlockingQueue<TextRequest> cacheQueue = new PriorityBlockingQueue<>();
    public final PriorityBlockingQueue<TextRequest> networkQueue = new PriorityBlockingQueue<>();
    private final Semaphore added = new Semaphore(0);
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public RequestQueue() {
        Thread dispatcher = new Thread(this::dispatch, "RequestQueueDispatcher");
        dispatcher.setDaemon(true);
        dispatcher.start();
    }

    /** Called once per request, just before the request is put on one of the two queues. */
    public void notifyRequestAdded() {
        added.release();
    }

    private void dispatch() {
        while (true) {
            try {
                added.acquire();
                TextRequest request;
                while ((request = networkQueue.poll(10, TimeUnit.MILLISECONDS)) == null
                        && (request = cacheQueue.poll()) == null) {
                    // The request is queued right after the notification.
                }
                perform(request);
            } catch (InterruptedException e) {
                return;
            }
        }
    }

    private void perform(TextRequest request) {
        request.addMarker("network-queue-take");
        String body = null;
        Exception error = null;
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(request.url).openConnection();
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            try {
                int status = connection.getResponseCode();
                if (status < 200 || status > 299) {
                    throw new IOException("Unexpected response code " + status + " for " + request.url);
                }
                try (InputStream in = connection.getInputStream()) {
                    ByteArrayOutputStream out = new ByteArrayOutputStream();
                    byte[] buffer = new byte[4096];
                    for (int n; (n = in.read(buffer)) != -1; ) {
                        out.write(buffer, 0, n);
                    }
                    body = new String(out.toByteArray(), StandardCharsets.UTF_8);
                }
            } finally {
                connection.disconnect();
            }
        } catch (Exception e) {
            error = e;
        }
        synchronized (currentRequests) {
            currentRequests.remove(request);
        }
        final String response = body;
        final Exception failure = error;
        mainHandler.post(() -> {
            request.addMarker("done");
            if (failure != null) {
                request.errorListener.onErrorResponse(failure);
            } else {
                request.listener.parseAdConfig(response);
            }
        });
    }
}
