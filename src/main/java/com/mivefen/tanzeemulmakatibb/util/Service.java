/*
 * Android service that refuses binding: onBind returns null, so clients can start it but never
 * bind to it.
 */
package com.mivefen.tanzeemulmakatibb.util;

import android.content.Intent;
import android.os.IBinder;

public class Service extends android.app.Service {

    public Service() {
    }

    @Override
    public final IBinder onBind(Intent intent) {

        return  null;
    }
}
