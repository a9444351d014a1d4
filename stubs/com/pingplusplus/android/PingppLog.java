// Stand-in for Ping++'s com.pingplusplus.android.PingppLog, written from the app's callers:
// DEBUG turns on the stand-in's log lines.
package com.pingplusplus.android;

public class PingppLog {

    public static boolean DEBUG = false;
}
