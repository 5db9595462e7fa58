/*
 * Consumes a ConsentResult. When success is set, the value must be a non-null Boolean or the cast
 * or call throws; nothing is stored or returned.
 */
package app.ads;

import app.consent.ConsentResult;

import com.elrario.sanatan.hindicalender.All_Activity.Home_Activity;

import java.util.function.Consumer;

public final class HomeConsentConsumer implements Consumer {
    @Override
    public final void accept(Object obj) {
        ConsentResult consent = (ConsentResult) obj;
        int homeFlag = Home_Activity.NONE;
        if (consent.success) {
            ((Boolean) consent.value).getClass();
        }
    }
}
