/*
 * Shows the user's own live sessions in a paged, pull-to-refresh list and can log into a CC live
 * room or replay. initRecycler ties the refresh and load-more actions to getccmyzhibo, which
 * fetches one page for the current pageindex, stores it in the list field and hands it to getData
 * to fill the adapter. logZhiBo and logguankan start an SDK login, open the player screen on
 * success and route errors through the hand Handler as a toast. showNormalDialog either prompts
 * for registration or opens the sign-up screen, whose result can trigger a reload from page 0.
 */
package com.velderel.boaojinti.zhibo.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.lemon.view.adapter.Action;

import com.bokecc.sdk.mobile.live.DWLive;
import com.bokecc.sdk.mobile.live.DWLiveLoginListener;
import com.bokecc.sdk.mobile.live.Exception.DWLiveException;
import com.bokecc.sdk.mobile.live.pojo.PublishInfo;
import com.bokecc.sdk.mobile.live.pojo.RoomInfo;
import com.bokecc.sdk.mobile.live.pojo.TemplateInfo;
import com.bokecc.sdk.mobile.live.pojo.Viewer;
import com.bokecc.sdk.mobile.live.replay.DWLiveReplay;
import com.bokecc.sdk.mobile.live.replay.DWLiveReplayLoginListener;
import com.google.gson.Gson;
import com.velderel.boaojinti.MyApplication;
import com.velderel.boaojinti.R;
import com.velderel.boaojinti.activity.AddPhonePWActivity;
import com.velderel.boaojinti.base.BaseActivity;
import com.velderel.boaojinti.utils.Config;
import com.velderel.boaojinti.utils.SharedPreferenceUtil;
import com.velderel.boaojinti.view.MyDailog;
import com.velderel.boaojinti.view.RefreshRecyclerView;
import com.velderel.boaojinti.zhibo.adapter.MyZhiBoAdapter;
import com.velderel.boaojinti.zhibo.bean.MyZhiBoBean;
import com.velderel.boaojinti.zhibo.util.DecodeData;
import com.velderel.boaojinti.zhibo.util.ToastUtil;

import java.util.List;

import org.apache.commons.codec.digest.DigestUtils;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

public class MyZhiBoActivity extends BaseActivity {


    @BindView(R.id.main_tv_title)
    TextView mainTvTitle;
    private MyZhiBoAdapter adapter;
    private Handler handler;
    @BindView(R.id.my_recycler)
    RefreshRecyclerView myRecycler;
    private List<MyZhiBoBean.ListBean> list;
    /**
     * Zero-based page number sent with each request: refresh resets it to 0, load-more increments
     * it before the request, and a failed load-more steps it back.
     */
    public int pageindex = 0;
    /**
     * Created lazily by showDialog on first use and afterwards only toggled between shown and
     * dismissed.
     */
    private Dialog loadingDialog;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_zhi_bo);
        ButterKnife.bind(this);

        initView();
        initRecycler();


    }

    private void initView() {
        mainTvTitle.setText("我的直播");
    }

    private void initRecycler() {
        handler = new Handler();
        adapter = new MyZhiBoAdapter(this);
        myRecycler.setSwipeRefreshColors(0xFF437845, 0xFFE44F98, 0xFF2FAC21);
        myRecycler.setLayoutManager(new LinearLayoutManager(this));
        myRecycler.setAdapter(adapter);
        myRecycler.setRefreshAction(new Action() {
            @Override
            public void onAction() {
                pageindex = 0;
                getccmyzhibo(true);
            }
        });

        myRecycler.setLoadMoreAction(new Action() {
            @Override
            public void onAction() {

                pageindex++;
                getccmyzhibo(false);
            }
        });

        // post defers the first load until the list is attached; the spinner stays up until
        // onFinished or getData dismisses it.
        myRecycler.post(new Runnable() {
            @Override
            public void run() {
                getccmyzhibo(true);
                myRecycler.showSwipeRefresh();
            }
        });
    }

    /**
     * Applies the page held in list: a refresh replaces the adapter contents, a load-more appends
     * and shows the no-more footer when the page is empty.
     */
    private void getData(final boolean isRefresh) {
        // Captures list now so the runnable, run 100 ms later, uses this response even if another
        // request overwrites the field meanwhile.
        final List<MyZhiBoBean.ListBean> page = list;
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (isRefresh) {
                    pageindex = 0;
                    adapter.clear();
                    if (page.size() > 0) {
                        adapter.addAll(page);
                    }
                    myRecycler.dismissSwipeRefresh();
                } else {
                    adapter.addAll(page);
                    // An empty page ends paging: if page 3 returns zero rows, showNoMore stops
                    // further load-more.
                    if (page.size() == 0) {
                        myRecycler.showNoMore();
                    }
                }
            }
        }, 100);
    }


    /**
     * Requests one page for the logged-in user's xsid and the current pageindex; isFresh is passed
     * on so getData knows whether to replace or append.
     */
    private void getccmyzhibo(final boolean isFresh) {
        RequestParams params = new RequestParams(Config.BASEURL + "/cczhibo/getccmyzhibo.do");
        params.addQueryStringParameter("xsid", MyApplication.getInstance().getUser_2().getXsid() + "");
        params.addQueryStringParameter("pageindex", pageindex + "");
        x.http().get(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                // The code field picks the branch: "Y" parses the whole body with Gson, anything
                // else toasts the msg field and shows the no-more footer.
                if ("Y".equals(DecodeData.getCodeRoMsg(result, "code"))) {
                    Gson gson = new Gson();
                    MyZhiBoBean myZhiBoBean = gson.fromJson(result, MyZhiBoBean.class);
                    list = myZhiBoBean.getList();
                    getData(isFresh);
                } else {
                    ToastUtil.showShort(getApplicationContext(), DecodeData.getCodeRoMsg(result, "msg"));
                    myRecycler.dismissSwipeRefresh();
                    myRecycler.showNoMore();
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                ToastUtil.showShort(getApplicationContext(), ex.getMessage());
                // Undoes the load-more increment so a retry asks for the same page; a failed load
                // of page 2 leaves pageindex at 1. Refresh errors leave it unchanged.
                if (!isFresh && pageindex > 0) {
                    pageindex--;
                }
                myRecycler.dismissSwipeRefresh();
            }

            @Override
            public void onCancelled(CancelledException cex) {

            }

            @Override
            public void onFinished() {
                // Dismissing here as well covers the cancel path, where onCancelled does nothing.
                myRecycler.dismissSwipeRefresh();
            }
        });
    }


    @OnClick({R.id.iv_back, R.id.iv_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_right:
                finish();
                break;
        }
    }

    /**
     * 登录CC直播间
     *
     * @param roomId
     * @param userId
     * @param jstxURL
     */
    public void logZhiBo(final String roomId, String userId, final String jstxURL, final String id, final String zblsid) {
        // showDialog toggles, so this call shows the loading dialog and the call in either
        // listener callback hides it again.
        showDialog();
        // The login sends the caller's room and user ids, the account xsid and the password saved
        // under userPwd as an MD5 hex digest; startLogin is called only after these params and the
        // listener are set.
        DWLive.getInstance().setDWLiveLoginParams(new DWLiveLoginListener() {
            @Override
            public void onLogin(TemplateInfo templateInfo, Viewer viewer, RoomInfo roomInfo, PublishInfo publishInfo) {
                Intent intent = new Intent(MyZhiBoActivity.this, PcLivePlayActivityLive.class);
                intent.putExtra("id", id);
                intent.putExtra("zblsid", zblsid);
                intent.putExtra("jstxURL", jstxURL);
                startActivity(intent);
                showDialog();
            }

            @Override
            public void onException(DWLiveException exception) {
                Log.e("CCC", "-- " + exception.getMessage() + " -- " + exception.getErrorCode());
                showDialog();

                // hand was created with the activity on the UI thread, so sending the error to it
                // shows the toast there whatever thread this callback runs on.
                Message msgss = new Message();
                msgss.what = 100;
                Bundle bdl = new Bundle();
                bdl.putString("msg", exception.getMessage());
                msgss.setData(bdl);
                hand.sendMessage(msgss);
            }
        }, roomId, userId, MyApplication.getInstance().getUser_2().getXsid() + "", DigestUtils.md5Hex(SharedPreferenceUtil.getString(MyZhiBoActivity.this, "userPwd", "")));
        DWLive.getInstance().startLogin();
    }

    /**
     * Messages with what 100 carry a "msg" string in their data bundle, shown as a short toast;
     * other what values are ignored.
     */
    Handler hand = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 100) {
                ToastUtil.showShort(MyZhiBoActivity.this, (String) msg.getData().get("msg"));
            }

        }
    };

    /**
     * 登录CC直播回放
     *
     * @param roomId
     * @param userId
     * @param jstxURL
     */
    public void logguankan(final String roomId, final String userId, final String sessionId, final String jstxURL) {
        // Same login flow as logZhiBo but for a replay: sessionId is passed to the login, and only
        // jstxURL is forwarded to ReplayActivityLive.
        showDialog();
        DWLiveReplay.getInstance().setLoginParams(new DWLiveReplayLoginListener() {
            @Override
            public void onLogin(TemplateInfo templateInfo) {
                Intent intent = new Intent(MyZhiBoActivity.this, ReplayActivityLive.class);
                intent.putExtra("jstxURL", jstxURL);
                startActivity(intent);
                showDialog();
            }

            @Override
            public void onException(DWLiveException exception) {
                Log.e("CCC", "-- " + exception.getMessage() + " -- " + exception.getErrorCode());
                showDialog();
                Message msgss = new Message();
                msgss.what = 100;
                Bundle bdl = new Bundle();
                bdl.putString("msg", exception.getMessage());
                msgss.setData(bdl);
                hand.sendMessage(msgss);
            }
        }, roomId, userId, sessionId, MyApplication.getInstance().getUser_2().getXsid() + "", DigestUtils.md5Hex(SharedPreferenceUtil.getString(MyZhiBoActivity.this, "userPwd", "")));
        DWLiveReplay.getInstance().startLogin();
    }

    /**
     * The first call builds and shows a full-screen loading dialog; every later call flips it
     * between shown and dismissed, so calls have to come in pairs to end hidden.
     */
    private void showDialog() {
        if (null == loadingDialog) {
            loadingDialog = MyDailog.createLoadingDialog(MyZhiBoActivity.this, "");
            WindowManager.LayoutParams lp = loadingDialog.getWindow().getAttributes();
            setParams(lp);
            loadingDialog.show();
        } else {
            if (loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            } else {
                loadingDialog.show();
            }
        }
    }

    private void setParams(WindowManager.LayoutParams lp) {
        DisplayMetrics dm = new DisplayMetrics();
        this.getWindowManager().getDefaultDisplay().getMetrics(dm);
        Rect statusBarHeight = new Rect();
        getWindow().getDecorView().getWindowVisibleDisplayFrame(statusBarHeight);
        // The top of the visible frame is the status bar height, so a 1920 px display with a frame
        // top of 72 gives a 1848 px dialog.
        lp.height = dm.heightPixels - statusBarHeight.top;
        lp.width = dm.widthPixels;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 101 matches the startActivityForResult in showNormalDialog; the list
        // reloads from page 0 only when the sign-up screen returns isbm "Y".
        if (101 == requestCode && data != null) {
            if ("Y".equals(data.getStringExtra("isbm"))) {
                pageindex = 0;
                getccmyzhibo(true);
            }
        }
    }

    /**
     * 判断是否为会员，
     */
    public void showNormalDialog(final String id) {
        // A dj value of "1" gets the register prompt; any other value, null included, opens
        // ZhiBoBMActivity with the session id and waits for its result.
        if ("1".equals(MyApplication.getInstance().getUser_2().getDj())) {
            AlertDialog.Builder normalDialog =
                    new AlertDialog.Builder(this);
            normalDialog.setCancelable(false);
            normalDialog.setMessage("请先注册为会员");
            normalDialog.setPositiveButton("注册",
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            startActivity(new Intent(MyZhiBoActivity.this, AddPhonePWActivity.class));
                        }
                    });
            normalDialog.setNegativeButton("取消",
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                        }
                    });
            // 显示
            normalDialog.show();
        } else {
            Intent intent = new Intent(MyZhiBoActivity.this, ZhiBoBMActivity.class);
            intent.putExtra("id", id);
            startActivityForResult(intent, 101);
        }
    }

    /**
     * Empty here; this screen handles its responses in the getccmyzhibo callback.
     */
    @Override
    public void onSuccess(String method, int id, String msg, String result, JSONObject json, JSONArray array, String jsonType) throws JSONException {

    }

    @Override
    public void onFailure(String msg, String errcode) {

    }
}
