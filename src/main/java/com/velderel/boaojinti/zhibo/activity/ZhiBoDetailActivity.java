/*
 * Shows the details of one live-stream session and a paged list of related sessions, and sends the
 * user to registration, the live room or the replay depending on the session's state. onCreate
 * reads the "id" extra and fetches the detail. On success it fills the header views, wires the
 * action button, and only then builds the related list, because the list's refresh and load-more
 * actions read bean. The live and replay logins share one toggling loading dialog and report
 * failures through the hand Handler. Returning from registration with "isbm" set to "Y" reloads
 * the detail from the start.
 */
package com.velderel.boaojinti.zhibo.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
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
import com.squareup.picasso.Picasso;
import com.velderel.boaojinti.MyApplication;
import com.velderel.boaojinti.R;
import com.velderel.boaojinti.activity.AddPhonePWActivity;
import com.velderel.boaojinti.base.BaseActivity;
import com.velderel.boaojinti.utils.Config;
import com.velderel.boaojinti.utils.LogUtil;
import com.velderel.boaojinti.utils.SharedPreferenceUtil;
import com.velderel.boaojinti.view.MyDailog;
import com.velderel.boaojinti.view.RefreshRecyclerView;
import com.velderel.boaojinti.zhibo.adapter.ZhiBoDetailAdapter;
import com.velderel.boaojinti.zhibo.bean.ZhiBoDeTailBean;
import com.velderel.boaojinti.zhibo.bean.ZhiBoListBean;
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

public class ZhiBoDetailActivity extends BaseActivity {
    private static final String TAG = "ZhiBoDetailActivity";
    @BindView(R.id.img_tp)
    ImageView imgTp;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_techer)
    TextView tvTecher;
    @BindView(R.id.tv_peplo)
    TextView tvPeplo;
    @BindView(R.id.tv_detail)
    TextView tvDetail;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tv_xq)
    TextView tvXq;
    @BindView(R.id.tv_line1)
    TextView tvLine1;
    @BindView(R.id.rela_1)
    RelativeLayout rela1;
    @BindView(R.id.tv_xg)
    TextView tvXg;
    @BindView(R.id.tv_line3)
    TextView tvLine3;
    @BindView(R.id.rela_2)
    RelativeLayout rela2;
    @BindView(R.id.btn_baoming)
    TextView btnBaoming;
    @BindView(R.id.recyclerview)
    RefreshRecyclerView recyclerview;
    /**
     * Recreated on every successful detail load, because initRecycler runs again each time
     * getcczbdetail succeeds.
     */
    private ZhiBoDetailAdapter adapter;
    /**
     * Detail payload from getcczbdetail; it is null until the first successful response, and every
     * click handler and list action reads it.
     */
    private ZhiBoDeTailBean.DataBean bean;
    /**
     * Zero-based page sent as "pageindex"; refresh resets it to 0, load-more increments it before
     * the request and rolls it back if that request fails.
     */
    public int pageindex = 0;
    /**
     * Created in initRecycler and used only to delay adapter updates in getData; it is separate
     * from the hand Handler that shows login errors.
     */
    private Handler handler;
    /**
     * Created lazily by showDialog and then reused, so later calls show or hide this same
     * instance.
     */
    private Dialog loadingDialog;
    /**
     * Most recent page parsed in getccxgzblist; getData captures it before posting, so the posted
     * update applies that page.
     */
    private List<ZhiBoListBean.DataBean.ListBean> list;
    /**
     * Session id from the launching intent, kept so onActivityResult can reload the same detail.
     */
    private String id;

    /**
     * This screen makes its requests through xUtils callbacks directly, so this base-class hook is
     * left empty.
     */
    @Override
    public void onSuccess(String url, int statusCode, String action, String msg, JSONObject jsonobj, JSONArray jsonarry, String tag) throws JSONException {

    }

    @Override
    public void onFailure(String result, String tag) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zhi_bo_detail);
        ButterKnife.bind(this);
        // Starts the detail request; the list is not set up here because it needs the zblsid that
        // arrives with the detail.
        initView();

    }


    private void initView() {
        id = getIntent().getStringExtra("id");
        // A null id is passed on as the "id" query parameter unchanged.
        getcczbdetail(id);

    }

    private void initRecycler() {
        handler = new Handler();
        adapter = new ZhiBoDetailAdapter(this);
        // Three ARGB colours cycled by the swipe-refresh spinner.
        recyclerview.setSwipeRefreshColors(0xFF437845, 0xFFE44F98, 0xFF2FAC21);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        recyclerview.setLayoutManager(mLayoutManager);
        recyclerview.setAdapter(adapter);
        recyclerview.setRefreshAction(new Action() {
            @Override
            public void onAction() {
                // Pull-to-refresh always asks for page 0 and, through getData, replaces the
                // adapter contents.
                pageindex = 0;
                getccxgzblist(bean.getZblsid(), true);
            }
        });
        recyclerview.setLoadMoreAction(new Action() {
            @Override
            public void onAction() {
                // Incremented before the request so the query asks for the next page;
                // getccxgzblist decrements it again on failure.
                pageindex++;
                getccxgzblist(bean.getZblsid(), false);
            }
        });
        // Posted so the first load and the spinner start after the RecyclerView is attached and
        // laid out.
        recyclerview.post(new Runnable() {
            @Override
            public void run() {
                getccxgzblist(bean.getZblsid(), true);
                recyclerview.showSwipeRefresh();
            }
        });
    }

    /**
     * Applies the page held in list to the adapter after 100 ms. Refresh clears the adapter, adds
     * the page only if it is non-empty and stops the spinner. Load-more appends the page and shows
     * the no-more footer once a page comes back empty.
     */
    private void getData(final boolean isRefresh) {
        // Captured in a final local because the Runnable runs later, after list may have been
        // replaced by another response.
        final List<ZhiBoListBean.DataBean.ListBean> page = list;
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (isRefresh) {
                    // Keeps the counter consistent when a refresh result arrives after earlier
                    // load-more calls had advanced it.
                    pageindex = 0;
                    adapter.clear();
                    if (page.size() > 0) {

                        adapter.addAll(page);
                    }
                    recyclerview.dismissSwipeRefresh();
                } else {

                    adapter.addAll(page);
                    if (page.size() == 0){
                        recyclerview.showNoMore();
                    }
                }
            }
        }, 100);
    }


    /**
     * Fills the header from bean and sets the action button for the status code in getBtn. Codes
     * "1", "3" and "5" show 报名 and open the registration flow. "2" shows 已报名 with no click
     * handler, "4" opens the live room and "6" opens the replay. Any other value shows 结束 with no
     * handler. setPlayEvent maps the same codes for the play image.
     */
    private void setZhiBoDetail() {
        // Prefers the getFmtp image and falls back to getJstxURL only when getFmtp is empty; if
        // both are empty the ImageView keeps its layout default.
        if (!TextUtils.isEmpty(bean.getFmtp())) {
            Picasso.with(this).load(""+bean.getFmtp().trim()).into(imgTp);
        }else if (!TextUtils.isEmpty(bean.getJstxURL())){
            Picasso.with(this).load(""+bean.getJstxURL().trim()).into(imgTp);
        }
        tvTitle.setText(bean.getZbbt());
        tvDate.setText(bean.getZbjj());
        tvTecher.setText(bean.getZblsnc());
        tvPeplo.setText(bean.getGkrs());
        tvDetail.setText(bean.getZbnr());
        String btn = bean.getBtn();
        // A switch on a String uses equals, so the code must match exactly, e.g. "4", with no
        // surrounding spaces.
        switch (btn){
            case "1":
                btnBaoming.setText("报名");
                btnBaoming.setTextColor(Color.parseColor("#ffffff"));
                btnBaoming.setBackgroundResource(R.drawable.bg_red_btn);
                btnBaoming.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        showNormalDialog(bean.getId());
                    }
                });
                break;
            case "2":
                btnBaoming.setText("已报名");
                btnBaoming.setTextColor(Color.parseColor("#ffffff"));
                btnBaoming.setBackgroundResource(R.drawable.bg_red_btn);
                // Clears any listener left over from an earlier load of this screen in which the
                // button had another state.
                btnBaoming.setOnClickListener(null);
                break;
            case "3":
                btnBaoming.setText("报名");
                btnBaoming.setTextColor(Color.parseColor("#ffffff"));
                btnBaoming.setBackgroundResource(R.drawable.bg_red_btn);
                btnBaoming.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        showNormalDialog(bean.getId());
                    }
                });
                break;
            case "4":
                btnBaoming.setText("观看");
                btnBaoming.setTextColor(Color.parseColor("#ffffff"));
                btnBaoming.setBackgroundResource(R.drawable.bg_red_btn);
                btnBaoming.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        //跳转到直播间
                        logZhiBo(bean.getUserid(), bean.getRoomid(), bean.getJstxURL().toString().trim(), bean.getId(), bean.getZblsid());
                    }
                });
                break;
            case "5":
                btnBaoming.setText("报名");
                btnBaoming.setTextColor(Color.parseColor("#ffffff"));
                btnBaoming.setBackgroundResource(R.drawable.bg_red_btn);
                btnBaoming.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        //未报名 去报名
                        showNormalDialog(bean.getId());
                    }
                });
                break;
            case "6":
                btnBaoming.setText("回放");
                btnBaoming.setTextColor(Color.parseColor("#ffffff"));
                btnBaoming.setBackgroundResource(R.drawable.bg_red_btn);
                btnBaoming.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        logguankan(bean.getUserid(), bean.getRoomid(), bean.getLiveid(), bean.getJstxURL().toString().trim());
                    }
                });
                break;
            default:
                // Forces the button visible, because this branch also covers states that show no
                // action.
                btnBaoming.setVisibility(View.VISIBLE);
                btnBaoming.setText("结束");
                btnBaoming.setTextColor(Color.parseColor("#ffffff"));
                btnBaoming.setBackgroundResource(R.drawable.bg_red_btn);
                btnBaoming.setOnClickListener(null);
                break;
        }
    }

    /**
     * Same status mapping as the button in setZhiBoDetail, but it is run directly when the play
     * image is tapped. States with no action give a toast instead of doing nothing.
     */
    private void setPlayEvent() {
        String btn = bean.getBtn();
        switch (btn) {
            case "1":
                //未报名 去报名
                showNormalDialog(bean.getId());
                break;
            case "2":
                //已报名 待开始
                ToastUtil.showShort(getApplicationContext(),"直播未开始");
                break;
            case "3":
                showNormalDialog(bean.getId());
                break;
            case "4":
                //跳转到直播间
                logZhiBo(bean.getUserid(), bean.getRoomid(), bean.getJstxURL().toString().trim(), bean.getId(), bean.getZblsid());
                break;
            case "5":
                //未报名 去报名
                showNormalDialog(bean.getId());
                break;
            case "6":
                //直播回放  跳转回放看视频
                logguankan(bean.getUserid(), bean.getRoomid(), bean.getLiveid(), bean.getJstxURL().toString().trim());
                break;
            default:
                ToastUtil.showShort(getApplicationContext(),"直播已经结束");
                break;
        }
    }

    /**
     * Fetches one session's detail with the user's xsid and the session id. DecodeData reads the
     * "code" field, and only "Y" is treated as success. Otherwise the "msg" field is shown as a
     * toast. The order setZhiBoDetail then initRecycler matters, since the list actions
     * dereference bean.
     */
    private void getcczbdetail(String id) {
        RequestParams params = new RequestParams(Config.BASEURL + "/cczhibo/getcczbdetail.do");
        params.addQueryStringParameter("xsid", "" + MyApplication.getInstance().getUser_2().getXsid());
        params.addQueryStringParameter("id", id);
        x.http().get(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String s) {
                if ("Y".equals(DecodeData.getCodeRoMsg(s, "code"))) {
                    Gson g = new Gson();
                    ZhiBoDeTailBean liveBean = g.fromJson(s, ZhiBoDeTailBean.class);
                    bean = liveBean.getData();
                    LogUtil.e(TAG, "livebean:" + bean.toString());
                    setZhiBoDetail();
                    initRecycler();
                } else {
                    ToastUtil.showShort(getApplicationContext(), DecodeData.getCodeRoMsg(s, "msg"));
                }
            }

            @Override
            public void onError(Throwable throwable, boolean b) {
                ToastUtil.showShort(getApplicationContext(), throwable.getMessage());
            }

            @Override
            public void onCancelled(CancelledException e) {

            }

            @Override
            public void onFinished() {

            }
        });
    }

    /**
     * Requests one page of related sessions for the given zblsid at the current pageindex. On
     * success the page goes to list and then to getData. On a non-"Y" code or a network error the
     * spinner is stopped, and a failed load-more undoes its increment. Example: pageindex goes
     * from 2 to 3 on load-more, the request fails, and it drops back to 2 so the next attempt asks
     * for page 3 again.
     */
    private void getccxgzblist(String zblsid, final boolean isFresh) {
        RequestParams params = new RequestParams(Config.BASEURL + "/cczhibo/getccxgzblist.do");
        params.addQueryStringParameter("xsid", "" + MyApplication.getInstance().getUser_2().getXsid());
        params.addQueryStringParameter("zblsid", zblsid);
        params.addQueryStringParameter("pageindex", "" + pageindex);
        x.http().get(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String s) {
                if ("Y".equals(DecodeData.getCodeRoMsg(s, "code"))) {
                    Gson g = new Gson();
                    ZhiBoListBean listBean = g.fromJson(s, ZhiBoListBean.class);
                    // Overwrites the shared field, so getData must run right after to pick up this
                    // page.
                    list = listBean.getData().getList();

                    getData(isFresh);
                } else {
                    ToastUtil.showShort(getApplicationContext(), DecodeData.getCodeRoMsg(s, "msg"));
                    if (!isFresh) {
                        pageindex--;
                    }
                    recyclerview.dismissSwipeRefresh();
                }
            }

            @Override
            public void onError(Throwable throwable, boolean b) {
                ToastUtil.showShort(getApplicationContext(), throwable.getMessage());
                if (!isFresh) {
                    pageindex--;
                }
                recyclerview.dismissSwipeRefresh();
            }

            @Override
            public void onCancelled(CancelledException e) {

            }

            @Override
            public void onFinished() {

            }
        });
    }


    /**
     * ButterKnife routes these four view ids here; tv_xq and tv_xg switch between the detail tab
     * and the related-list tab.
     */
    @OnClick({R.id.img_back, R.id.img_play, R.id.tv_xq, R.id.tv_xg})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.img_play:
              setPlayEvent();
                break;
            case R.id.tv_xq:
                setChange(1);
                break;
            case R.id.tv_xg:
                setChange(2);
                break;
        }
    }


    /**
     * Type 1 highlights the detail tab and shows rela1 while hiding rela2; type 2 does the
     * reverse. Any other value changes nothing.
     */
    private void setChange(int type) {
        switch (type) {
            case 1:
                tvXq.setTextColor(getResources().getColor(R.color.MyTheme));
                tvLine1.setBackgroundColor(getResources().getColor(R.color.MyTheme));
                rela1.setVisibility(View.VISIBLE);
                tvXg.setTextColor(getResources().getColor(R.color.textGray));
                tvLine3.setBackgroundColor(Color.parseColor("#CCCCCC"));
                rela2.setVisibility(View.GONE);
                break;
            case 2:
                tvXq.setTextColor(getResources().getColor(R.color.textGray));
                tvLine1.setBackgroundColor(Color.parseColor("#CCCCCC"));
                rela1.setVisibility(View.GONE);
                tvXg.setTextColor(getResources().getColor(R.color.MyTheme));
                tvLine3.setBackgroundColor(getResources().getColor(R.color.MyTheme));
                rela2.setVisibility(View.VISIBLE);
                break;
        }

    }

    /**
     * Logs in to the live SDK and opens PcLivePlayActivityLive on success with the session id,
     * zblsid and jstxURL as extras. showDialog is called once before login to open the loading
     * dialog and once in each callback to close it, because showDialog toggles. Besides userid and
     * roomid, the login gets the user's xsid and an MD5 hex of the "userPwd" preference.
     */
    public void logZhiBo(final String userid, final String roomid, final String jstxURL, final String id, final String zblsid) {
        showDialog();
        DWLive.getInstance().setDWLiveLoginParams(new DWLiveLoginListener() {

            @Override
            public void onLogin(TemplateInfo templateInfo, Viewer viewer, RoomInfo roomInfo, PublishInfo publishInfo) {
                // 登录成功
                Intent intent = new Intent(ZhiBoDetailActivity.this, PcLivePlayActivityLive.class);
                intent.putExtra("id", id);
                intent.putExtra("zblsid", zblsid);
                intent.putExtra("jstxURL", jstxURL);
                startActivity(intent);
                // Second toggle, so this hides the dialog opened at the start of logZhiBo.
                showDialog();
            }

            @Override
            public void onException(DWLiveException exception) {
                showDialog();
                // 登录失败
                Message msg = new Message();
                msg.what = 100;
                Bundle bundle = new Bundle();
                bundle.putString("msg", exception.getMessage());
                msg.setData(bundle);
                // Sent through hand so the toast is shown by that Handler instead of inside the
                // SDK callback.
                hand.sendMessage(msg);
            }
        }, userid, roomid, MyApplication.getInstance().getUser_2().getXsid()+"", DigestUtils.md5Hex(SharedPreferenceUtil.getString(this, "userPwd", "")));
        // Parameters must be set before startLogin, since the listener given there receives the
        // result.
        DWLive.getInstance().startLogin();
    }

    /**
     * Replay version of logZhiBo: it logs in with userid, roomid, liveid, the xsid and the hashed
     * stored password, then opens ReplayActivityLive with only jstxURL. It toggles the loading
     * dialog the same way and reports failures through hand.
     */
    public void logguankan(final String userid, final String roomid, final String liveid, final String jstxURL) {
        showDialog();
        DWLiveReplay.getInstance().setLoginParams(new DWLiveReplayLoginListener() {
            @Override
            public void onLogin(TemplateInfo templateInfo) {
                // 登录成功
                Intent intent1 = new Intent(ZhiBoDetailActivity.this, ReplayActivityLive.class);
                intent1.putExtra("jstxURL", jstxURL);
                startActivity(intent1);
                showDialog();
            }

            @Override
            public void onException(DWLiveException exception) {
                // 登录失败
                showDialog();
                Message msg = new Message();
                msg.what = 100;
                Bundle bundle = new Bundle();
                bundle.putString("msg", exception.getMessage());
                msg.setData(bundle);
                hand.sendMessage(msg);
            }
        }, userid, roomid, liveid, MyApplication.getInstance().getUser_2().getXsid()+"", DigestUtils.md5Hex(SharedPreferenceUtil.getString(this, "userPwd", "")));
        DWLiveReplay.getInstance().startLogin();
    }


    /**
     * Receives what 100 from both login failure callbacks and shows the "msg" string from the
     * Bundle as a toast; other what values are ignored.
     */
    Handler hand = new Handler() {
        public void handleMessage(android.os.Message msg) {
            if (msg.what == 100) {
                String url = (String) msg.getData().get("msg");
                ToastUtil.showShort(ZhiBoDetailActivity.this, url);

            }
        }

        ;
    };

    // Toggles the loading dialog: creates and shows it the first time, then alternates dismiss/show
    private void showDialog() {
        // Runs on the UI thread, so it can be called from the login callbacks whatever thread they
        // arrive on.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (loadingDialog == null) {
                    loadingDialog = MyDailog.createLoadingDialog(ZhiBoDetailActivity.this, "");
                    Window dialogWindow = loadingDialog.getWindow();
                    WindowManager.LayoutParams lp = dialogWindow.getAttributes();
                    // Sizes the dialog window before the first show; later toggles reuse that
                    // size.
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
        });

    }

    /**
     * Sizes the dialog to the full screen width and the screen height minus the top of the visible
     * frame. For example, a 1920-pixel-high display whose visible frame starts at 60 gives a
     * dialog height of 1860.
     */
    private void setParams(WindowManager.LayoutParams lp) {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        Rect frame = new Rect();
        getWindow().getDecorView().getWindowVisibleDisplayFrame(frame);
        int height = displayMetrics.heightPixels - frame.top;
        int width = displayMetrics.widthPixels;
        lp.height = height;
        lp.width = width;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 101 matches the request code used by showNormalDialog when opening ZhiBoBMActivity.
        if (101 == requestCode) {
            if (data == null || data.getStringExtra("isbm") == null)
                return;
            // Only "Y" triggers a reload; a missing result or any other value leaves the screen as
            // it is.
            if ("Y".equals(data.getStringExtra("isbm"))) {
                pageindex = 0;
                // Reloading the detail also rebuilds the list through initRecycler, so the button
                // state and the first page both reflect the new registration.
                getcczbdetail(id);
            }
        }
    }

    /**
     * A user whose getDj is "1" gets a dialog that cannot be cancelled by tapping outside,
     * offering registration through AddPhonePWActivity. Any other value opens ZhiBoBMActivity for
     * this session and waits for its result under code 101.
     */
    public void showNormalDialog(final String id) {
        if ("1".equals(MyApplication.getInstance().getUser_2().getDj())) {
            final AlertDialog.Builder normalDialog = new AlertDialog.Builder(this);
            normalDialog.setCancelable(false);
            normalDialog.setMessage("请先注册为会员");
            normalDialog.setPositiveButton("注册",
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            startActivity(new Intent(ZhiBoDetailActivity.this, AddPhonePWActivity.class));
                        }
                    });
            normalDialog.setNegativeButton("取消",
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                        }
                    });
            normalDialog.show();
        } else {
            Intent intent = new Intent(ZhiBoDetailActivity.this, ZhiBoBMActivity.class);
            intent.putExtra("id", id);
            startActivityForResult(intent, 101);
        }
    }

}
