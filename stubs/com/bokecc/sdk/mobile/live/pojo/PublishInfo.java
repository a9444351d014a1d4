// Stand-in for the CC live SDK's com.bokecc.sdk.mobile.live.pojo.PublishInfo, written from the
// app's callers: the streaming state that a live login hands on. The app reads nothing from it.
package com.bokecc.sdk.mobile.live.pojo;

public class PublishInfo {
}
