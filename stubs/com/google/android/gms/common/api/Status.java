// Stand-in for Play services' call status, with the intent that may resolve it.
package com.google.android.gms.common.api;

import android.app.PendingIntent;

public final class Status {
    public final int g;
    public final PendingIntent i;

    public Status(int code, PendingIntent resolution) {
        this.g = code;
        this.i = resolution;
    }
}
