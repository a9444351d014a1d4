// Stand-in for the CC live SDK's com.bokecc.sdk.mobile.live.replay.DWLiveReplayLoginListener,
// written from the app's callers: the answer to a login to a replay.
package com.bokecc.sdk.mobile.live.replay;

import com.bokecc.sdk.mobile.live.Exception.DWLiveException;
import com.bokecc.sdk.mobile.live.pojo.TemplateInfo;

public interface DWLiveReplayLoginListener {

    void onLogin(TemplateInfo templateInfo);

    void onException(DWLiveException exception);
}
