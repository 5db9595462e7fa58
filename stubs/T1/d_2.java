// Stand-in for the Google Mobile Ads native ad loader (obfuscated name): every load fails with "no fill".
package T1;

import android.os.Handler;
import android.os.Looper;

public class d_2 {
    private final b_2 listener;

    public d_2(b_2 listener) {
        this.listener = listener;
    }

    public void a(e_2 request) {
        b_2 target = listener;
        if (target != null) {
            new Handler(Looper.getMainLooper()).post(() -> target.b(new k_2("No fill")));
        }
    }
}
