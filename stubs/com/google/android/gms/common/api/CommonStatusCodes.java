// Stand-in for Play services CommonStatusCodes.
package com.google.android.gms.common.api;

public final class CommonStatusCodes {
    public static final int SUCCESS = 0;
}
