// Stand-in for the CC live SDK's com.bokecc.sdk.mobile.live.Exception.DWLiveException, written
// from the app's callers: why a login to a live room or a replay failed.
package com.bokecc.sdk.mobile.live.Exception;

public class DWLiveException extends Exception {

    private final int errorCode;

    public DWLiveException(int errorCode, String message) {
        super(message);
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
