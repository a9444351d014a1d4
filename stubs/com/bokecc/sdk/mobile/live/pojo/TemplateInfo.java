// Stand-in for the CC live SDK's com.bokecc.sdk.mobile.live.pojo.TemplateInfo, written from the
// app's callers: the page template that a login hands on. The app reads nothing from it.
package com.bokecc.sdk.mobile.live.pojo;

public class TemplateInfo {
}
