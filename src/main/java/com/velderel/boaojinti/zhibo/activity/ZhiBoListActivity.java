/*
 * Shows a paged list of broadcast entries fetched over HTTP, and lets callers start a live login,
 * a replay login or a registration/sign-up step. getcczhibolist sends the user's xsid and the
 * current pageindex and parses a "Y" response into list. getData then either replaces the adapter
 * contents on a refresh or appends to them on a load-more, and shows the end when a page comes
 * back empty. logZhiBo and logguankan log in to the live or replay SDK and open the matching
 * screen on success. Failures go through the hand handler to a toast. One loading dialog is
 * toggled around those logins.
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
import android.support.v7.app.AppCompatActivity;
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
import com.velderel.boaojinti.utils.Config;
import com.velderel.boaojinti.utils.SharedPreferenceUtil;
import com.velderel.boaojinti.view.MyDailog;
import com.velderel.boaojinti.view.RefreshRecyclerView;
import com.velderel.boaojinti.zhibo.adapter.ZhiBoListAdapter;
import com.velderel.boaojinti.zhibo.bean.ZhiBoListBean;
import com.velderel.boaojinti.zhibo.util.DecodeData;
import com.velderel.boaojinti.zhibo.util.ToastUtil;

import java.util.List;

import org.apache.commons.codec.digest.DigestUtils;
import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

public class ZhiBoListActivity extends AppCompatActivity {


    @BindView(R.id.main_tv_title)
    TextView mainTvTitle;
    @BindView(R.id.my_recycler)
    RefreshRecyclerView myRecycler;

    private ZhiBoListAdapter adapter;
    private Handler handler;
    /**
     * Most recent page from the server; replaced on each successful response and read by getData.
     */
    private List<ZhiBoListBean.DataBean.ListBean> list;

    /**
     * Zero-based page sent to the server: reset to 0 on refresh, incremented before a load-more
     * request, and rolled back if that request fails.
     */
    public int pageindex = 0;

    private Dialog loadingDialog;
    /**
     * Shows the "msg" string of a what == 100 message as a short toast; the login listeners send
     * failures here instead of toasting directly, and this handler is bound to the thread that
     * constructs the activity.
     */
    Handler hand = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case  100:
                    Bundle b = msg.getData();
                    String ms = b.getString("msg");
                    ToastUtil.showShort(ZhiBoListActivity.this,ms);
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zhi_bo_list);
        ButterKnife.bind(this);
        initView();
        initRecycler();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each return to the foreground restarts from page 0, replacing any pages already loaded.
        getcczhibolist(true);
    }

    private void initView() {
        mainTvTitle.setText("直播");
    }

    private void initRecycler() {
        handler = new Handler();
        adapter = new ZhiBoListAdapter(this);
        myRecycler.setSwipeRefreshColors(0xff437845,0xffe44f98,0xff2fac21);
        myRecycler.setLayoutManager(new LinearLayoutManager(this));
        myRecycler.setAdapter(adapter);
        // Pull-to-refresh always restarts at page 0.
        myRecycler.setRefreshAction(new Action() {
            @Override
            public void onAction() {
                getcczhibolist(true);
            }
        });
        myRecycler.setLoadMoreAction(new Action() {
            @Override
            public void onAction() {
                // Advance before requesting; onError undoes this if the request fails.
                pageindex++;
                getcczhibolist(false);
            }
        });
        // post runs once the view is attached, so showSwipeRefresh can display the spinner for
        // this first load.
        myRecycler.post(new Runnable() {
            @Override
            public void run() {
                getcczhibolist(true);
                myRecycler.showSwipeRefresh();
            }
        });
    }

    /**
     * Applies the latest page to the adapter after a 100 ms delay on the UI handler; page captures
     * list now, so a later response replacing list does not change what this run adds.
     */
    private void getData(final boolean isRefresh) {
        final List<ZhiBoListBean.DataBean.ListBean> page = list;
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (isRefresh) {
                    pageindex = 0;
                    adapter.clear();
                    // An empty first page leaves the adapter cleared.
                    if (page.size() > 0) {
                        adapter.addAll(page);
                    }
                    // Only the refresh branch stops the pull spinner; load-more leaves the footer
                    // to the recycler.
                    myRecycler.dismissSwipeRefresh();
                } else {
                    adapter.addAll(page);
                    // An empty load-more page ends paging: for example, if pages 0 and 1 return
                    // items and page 2 returns none, the footer switches to no-more.
                    if (page.size() == 0) {
                        myRecycler.showNoMore();
                    }
                }
            }
        }, 100);
    }


    /**
     * Requests one page for the current user; flag true means refresh, so pageindex is reset to 0
     * here, and flag is passed on to getData to choose replace or append.
     */
    private void getcczhibolist(final boolean flag) {
        if (flag) {
            pageindex = 0;
        }
        RequestParams entity = new RequestParams(Config.BASEURL + "/cczhibo/getcczhibolist.do");
        entity.addQueryStringParameter("xsid", "" + MyApplication.getInstance().getUser_2().getXsid());
        entity.addQueryStringParameter("pageindex", "" + pageindex);
        x.http().get(entity, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                // Only a "Y" code is parsed; any other code toasts the server's msg and stops the
                // spinner without changing list or the adapter.
                if ("Y".equals(DecodeData.getCodeRoMsg(result, "code"))) {
                    Gson gson = new Gson();
                    ZhiBoListBean bean = gson.fromJson(result,ZhiBoListBean.class);
                    list = bean.getData().getList();
                    getData(flag);
                } else {
                    ToastUtil.showShort(getApplicationContext(), DecodeData.getCodeRoMsg(result, "msg"));
                    myRecycler.dismissSwipeRefresh();
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                ToastUtil.showShort(getApplicationContext(), ex.getMessage());
                // Only a failed load-more rolls back, so the retry asks for the same page:
                // pageindex 2 after the increment returns to 1, and the next load-more requests 2
                // again.
                if (!flag && pageindex > 0) {
                    pageindex--;
                }
                myRecycler.dismissSwipeRefresh();
            }

            @Override
            public void onCancelled(CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }
        });
    }


    /**
     * Both the back and right icons just close the screen.
     */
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
     * Logs in to the live SDK for roomId as userId, passing the user's xsid and the hex MD5 of the
     * saved password preference (empty string if none) as the last two arguments.
     */
    public void logZhiBo(String userId,String roomId,String publish,final String id,final String zblsid){
        // Shows the loading dialog; each listener callback calls showDialog again, which toggles
        // it off.
        showDialog();
        DWLive.getInstance().setDWLiveLoginParams(new DWLiveLoginListener(){

            @Override
            public void onLogin(TemplateInfo templateInfo, Viewer viewer, RoomInfo roomInfo, PublishInfo publishInfo) {
                // On success, opens the live player with the item's id and zblsid extras.
                Intent intent1 = new Intent(ZhiBoListActivity.this, PcLivePlayActivityLive.class);
                intent1.putExtra("id", id);
                intent1.putExtra("zblsid",zblsid);
                startActivity(intent1);
                showDialog();
            }

            @Override
            public void onException(DWLiveException exception) {
                Log.e("CCC", "-- " + exception.getMessage() + " -- " + exception.getErrorCode());
                showDialog();
                // The failure text goes to hand as a what=100 message, where it is shown as a
                // toast.
                Message msg = new Message();
                msg.what = 100;
                Bundle bundle = new Bundle();
                bundle.putString("msg",exception.getMessage());
                msg.setData(bundle);
                hand.sendMessage(msg);
            }
        }, userId, roomId, ""+MyApplication.getInstance().getUser_2().getXsid(), DigestUtils.md5Hex(SharedPreferenceUtil.getString(this, "userPwd", "")));
        // Login starts only after the listener and parameters are set, so this call must come
        // after setDWLiveLoginParams.
        DWLive.getInstance().startLogin();
    }

    /**
     * Same flow for a replay: the replay SDK gets userId, roomId, publish, xsid and the password
     * digest, and success opens ReplayActivityLive with no extras.
     */
    public void logguankan(String userId,String roomId,String publish,String recordid){
        showDialog();
        DWLiveReplay.getInstance().setLoginParams(new DWLiveReplayLoginListener() {

            @Override
            public void onLogin(TemplateInfo templateInfo) {
                Intent intent = new Intent(ZhiBoListActivity.this, ReplayActivityLive.class);
                startActivity(intent);
                showDialog();
            }

            @Override
            public void onException(DWLiveException exception) {
                Log.e("CCC", "-- " + exception.getMessage() + " -- " + exception.getErrorCode());
                showDialog();
                Message msg = new Message();
                msg.what = 100;
                Bundle bundle = new Bundle();
                bundle.putString("msg",exception.getMessage());
                msg.setData(bundle);
                hand.sendMessage(msg);
            }
        }, userId, roomId, publish, ""+MyApplication.getInstance().getUser_2().getXsid(), DigestUtils.md5Hex(SharedPreferenceUtil.getString(this, "userPwd", "")));
        DWLiveReplay.getInstance().startLogin();
    }

    /**
     * Users whose dj level is "1" see a non-cancelable prompt whose positive button opens
     * AddPhonePWActivity; everyone else goes straight to ZhiBoBMActivity with the item id.
     */
    public void showNormalDialog(final String id) {
        if ("1".equals(MyApplication.getInstance().getUser_2().getDj())) {
            AlertDialog.Builder normalDialog = new AlertDialog.Builder(this);
            normalDialog.setCancelable(false);
            normalDialog.setMessage("请先注册为会员");
            normalDialog.setPositiveButton("注册", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    startActivity(new Intent(ZhiBoListActivity.this, AddPhonePWActivity.class));
                }
            });
            normalDialog.setNegativeButton("取消", null);
            normalDialog.show();
        } else {
            Intent intent = new Intent(ZhiBoListActivity.this, ZhiBoBMActivity.class);
            intent.putExtra("id", id);
            startActivity(intent);
        }
    }

    // Toggles the loading dialog: creates and shows it the first time, then hides or shows it
    private void showDialog() {
        // First call: build the dialog, size its window and show it.
        if (loadingDialog == null) {
            loadingDialog = MyDailog.createLoadingDialog(this,"");
            WindowManager.LayoutParams lp = loadingDialog.getWindow()
                    .getAttributes();
            setParams(lp);
            loadingDialog.show();
        } else {
            // Later calls flip visibility, so calls must come in show/hide pairs for the dialog to
            // end hidden.
            if (loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            } else {
                loadingDialog.show();
            }
        }
    }

    /**
     * Sizes the dialog to the full screen width, and to the screen height minus the space above
     * the visible frame.
     */
    private void setParams(WindowManager.LayoutParams params) {
        DisplayMetrics outMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(outMetrics);
        // 程序的可视化区域
        Rect outRect1 = new Rect();
        // 获得程序显示的区域，包括标题栏，但不包括状态栏
        getWindow().getDecorView().getWindowVisibleDisplayFrame(outRect1);
        // For example, heightPixels 1920 with a visible-frame top of 72 gives a height of 1848.
        params.height = outMetrics.heightPixels - outRect1.top;
        params.width = outMetrics.widthPixels;
    }
}
