// Stand-in for the Volley entry point filed under this name: the process's one request queue.
package com.bumptech.glide;

import android.content.Context;

import network.RequestQueue;

public final class c_2 {
    private static RequestQueue queue;

    public static synchronized RequestQueue l(Context context) {
        if (queue == null) {
            queue = new RequestQueue();
        }
        return queue;
    }
}
