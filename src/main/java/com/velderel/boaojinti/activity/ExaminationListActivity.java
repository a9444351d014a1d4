/*
 * Shows an expandable list of exam papers loaded from the server and runs the per-paper actions
 * the adapter calls back into: take, view records, ranking, share-to-unlock and buy with points.
 * Every request goes through XUtilsHttpUtil, and replies come back to onSuccess or onFailure keyed
 * by request path, so each flow is a chain of requests dispatched on that path. Sharing runs
 * goShare, getsharenrlist, a storage permission check, the share board, umShareListener,
 * updatesharenrsuccess and then a list reload. Buying runs goBuy, a points balance check through
 * getyhjf, updatebuyshop and then a reload. openNumber records which group to expand again after
 * each reload.
 */
package com.velderel.boaojinti.activity;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.shareboard.SnsPlatform;
import com.umeng.socialize.utils.ShareBoardlistener;
import com.velderel.boaojinti.MyApplication;
import com.velderel.boaojinti.R;
import com.velderel.boaojinti.adapter.ExpandableListAdapter;
import com.velderel.boaojinti.base.BaseActivity;
import com.velderel.boaojinti.entity.TestListTwoBean;
import com.velderel.boaojinti.interfaceL.ExpandableListInterFace;
import com.velderel.boaojinti.utils.CommonUtil;
import com.velderel.boaojinti.utils.GsonTools;
import com.velderel.boaojinti.utils.TitleTopUtil;
import com.velderel.boaojinti.utils.XUtilsHttpUtil;
import com.velderel.boaojinti.view.CustomDialog;
import com.velderel.boaojinti.view.MyDailog;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ExaminationListActivity extends BaseActivity implements ExpandableListInterFace {

    @BindView(R.id.supermarket_v_title)
    View supermarketVTitle;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.main_tv_title)
    TextView mainTvTitle;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.rl_non)
    RelativeLayout rlNon;
    @BindView(R.id.main_title)
    LinearLayout mainTitle;
    @BindView(R.id.examination_elv)
    ExpandableListView examinationElv;
    /**
     * Paper type taken from the "type" extra; it is sent as sjlx on list, buy and share requests
     * and forwarded to every started activity.
     */
    private String Type;

    /**
     * Replaced wholesale by each successful list load; it is initialised in onCreate so the first
     * clear() has a list to act on.
     */
    private List<TestListTwoBean.ListBean> lists;
    private List<List<TestListTwoBean.ListBean>> item_list;
    private ExpandableListAdapter adapter;
    private String name;
    private Boolean isZn;
    /**
     * loadingDialog covers the share-success report and loadingDialogList covers list loading;
     * each is dismissed in its own branch of onSuccess or onFailure.
     */
    private Dialog loadingDialog, loadingDialogList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_examination);

        ButterKnife.bind(this);

        isZn = getIntent().getBooleanExtra("isZn", false);
        Type = getIntent().getStringExtra("type");
        name = getIntent().getStringExtra("name");
        // Falls back to a fixed title when the caller passes no name or an empty one.
        if (name == null || "".equals(name)) {
            name = "考试列表";
        }
        lists = new ArrayList<>();

        // No list request is made here; the first load comes from onResume, which always follows
        // onCreate.
        setText();
        setAdapter();
    }

    private void registHttp4Lists() {
        // An earlier loading dialog is dismissed before it is replaced, so back-to-back reloads do
        // not leave one stuck on screen.
        if (loadingDialogList != null) {
            loadingDialogList.dismiss();
        }
        loadingDialogList = MyDailog.createLoadingDialog(this, "");
        WindowManager.LayoutParams lay = loadingDialogList.getWindow().getAttributes();
        setParams(lay);
        loadingDialogList.show();

        // The reply is handled by the "/boindex/getpapersfllist.do" branch of onSuccess, which
        // rebuilds the adapter.
        new XUtilsHttpUtil().getDataFromServer(this,
                "/boindex/getpapersfllist.do", false, null,
                "sjlx=" + Type,
                "zylx=" + user.getZylx(),
                "yhzyid=" + user.getZyid(),
                "xsid=" + user.getXsid(),
                "dj=" + user.getDj()
        );
    }

    private void setAdapter() {
    }

    private void setTitle() {
        // Sizes the spacer view to the status bar height; its layout params must be LinearLayout's
        // or the cast throws.
        int top = TitleTopUtil.getStatusBarHeight(this);
        LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) supermarketVTitle.getLayoutParams();
        linearParams.height = top;
        supermarketVTitle.setLayoutParams(linearParams);
    }

    private void setText() {
        mainTvTitle.setText(name);
    }

    @OnClick({R.id.iv_back, R.id.iv_right})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_right:
                // Sets the application's goMe flag before MainActivity is opened.
                MyApplication.getInstance().setGoMe(true);
                Intent i = new Intent(ExaminationListActivity.this, MainActivity.class);
                startActivity(i);
                break;
        }
    }

    @Override
    public void goRankActivity(int sjid, int gposition) {
        // Stored 1-based so the group stays open after reload: gposition 2 gives openNumber 3, and
        // onSuccess calls expandGroup(2).
        openNumber = gposition + 1;
        Log.e("groupPosition", openNumber + "*****");
        // A yyid of 0 shows the hospital prompt instead of the ranking.
        if (user.getYyid() == 0) {
            setArtDailog();
        }else {
            Intent i = new Intent(this, RankingListActivity.class);
            i.putExtra("type", Type);
            i.putExtra("sjid", sjid + "");
            startActivity(i);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Returning from the share flow skips one reload and clears the flag. A successful share
        // reloads through updatesharenrsuccess instead.
        if (isShare) {
            isShare = false;
        } else {
            registHttp4Lists();
        }
    }

    private void setArtDailog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("提示");
        builder.setMessage("想知道自己与周围人的差距吗，赶快选择医院吧！");
        // "是" opens ChooseHospitalActivity with type "Y"; "否" only closes the dialog.
        builder.setPositiveButton("是", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Intent i = new Intent(ExaminationListActivity.this, ChooseHospitalActivity.class);
                i.putExtra("type", "Y");
                startActivity(i);
            }
        });
        builder.setNegativeButton("否", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        });
        builder.create().show();
    }

    /**
     * 1-based index of the group to expand after the list loads; the default 1 opens the first
     * group.
     */
    private int openNumber = 1;

    @Override
    public void goWriteTest(int sjid, int cs, String istz, String istc, long time, long xyt, long ksid, String ishxxsj, int gposition) {
        openNumber = gposition + 1;
        Log.e("groupPosition", openNumber + "*****");
        Log.e("istzistz", istz);
        // The paper and attempt ids are passed as strings, while time, xyt and ksid keep their
        // numeric form except ksid, which is also sent as a string.
        Intent i = new Intent(this, MyTestActivity.class);
        i.putExtra("sjid", sjid + "");
        i.putExtra("csid", cs + "");
        i.putExtra("type", Type);
        i.putExtra("istz", istz);
        i.putExtra("istc", istc);
        i.putExtra("time", time);
        i.putExtra("xyt", xyt);
        i.putExtra("ksid", ksid + "");
        i.putExtra("ishxxsj", ishxxsj);
        Log.e("tiaozhuan", istz + "-------" + istc);
        startActivity(i);
    }

    @Override
    public void goTestKsjlTActivity(int sjid, String isTz, String isTc, String ishxxsj, int gposition) {
        openNumber = gposition + 1;
        Intent i = new Intent(this, TestRecord4TestActivity.class);
        i.putExtra("type", Type);
        i.putExtra("sjid", sjid + "");
        i.putExtra("isTz", isTz);
        i.putExtra("isTc", isTc);
        i.putExtra("ishxxsj", ishxxsj);
        startActivity(i);
    }

    /**
     * Until getsharenrlist replies, the share text and title keep these defaults and the URL stays
     * empty.
     */
    private Boolean isShare = false;
    private String shareText = "示例题库";
    private String shareTitle = "示例题库";
    private String shareUrl = "";
    /**
     * Captured in goShare and reused in both the share URL and the success report, so it must not
     * change between the prompt and the report.
     */
    private int shareSjid;

    @Override
    public void goShare(int sjid, int gposition) {
        openNumber = gposition + 1;
        Log.e("groupPosition", openNumber + "*****");
        // Set as soon as the prompt opens, and cleared again by "否", by cancelling the prompt, by a
        // failed share content request or by the next onResume.
        isShare = true;
        shareSjid = sjid;
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("提示");
        builder.setMessage("您需要分享才能做题，是否立即分享？");
        builder.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                isShare = false;
            }
        });
        builder.setPositiveButton("是", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Only starts the content request; the share board opens after that reply arrives
                // and the permission check passes.
                requestHttp4Share();
            }
        });
        builder.setNegativeButton("否", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                isShare = false;
            }
        });
        builder.create().show();
    }

    @Override
    public void goBuy(int sjid, String name, int jf, int gposition) {
        openNumber = gposition + 1;
        Log.e("groupPosition", openNumber + "*****");
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("是否购买" + name + "吗？需要积分：" + jf);
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                // spid is set only on confirmation, so a cancelled purchase leaves the previous id
                // in place.
                spid = sjid;
                registHttp4Balance(jf);
            }
        });
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {

            }
        });
        builder.create().show();
    }

    private int spid;

    private void registHttp4Balance(int jf) {
        // The required points jf travel with this request. onSuccess reads them back as statusCode
        // in the getyhjf branch and compares them with the balance.
        new XUtilsHttpUtil().getDataFromServer4Ye(this,
                jf,
                "/usercenter/getyhjf.do", false, null,
                "xsid=" + MyApplication.getInstance().getUser_2().getXsid());
    }

    private void requestHttp4Share() {
        new XUtilsHttpUtil().getDataFromServer(this,
                "/usercenter/getsharenrlist.do", false, null,
                "sharelx=papersShare",
                "userid=" + user.getXsid()
        );
    }

    private void requestHttp4Buy(long shopid, long jf) {
        // The shopid parameter is not read; the shop id sent is the field spid set in goBuy.
        new XUtilsHttpUtil().getDataFromServer4Main(this, 1,
                "/mall/updatebuyshop.do", false, null,
                "shopid=" + spid,
                "xsid=" + user.getXsid(),
                "jf=" + jf,
                "lx=1",
                "sjlx=" + Type,
                "zylx=" + user.getZylx(),
                "zyid=" + user.getZyid()
        );
    }

    @Override
    public void onSuccess(String type, int statusCode, String code, String msg, JSONObject data, JSONArray arrayData, String yzm) throws JSONException {
        // Each reply is matched on its request path, and a path matching no branch is ignored.
        if ("/boindex/getpapersfllist.do".equals(type)) {
            // The loading dialog is dismissed whatever the result code, so a rejected load does
            // not leave it showing.
            loadingDialogList.dismiss();
            if ("Y".equals(code)) {
                lists.clear();
                // A fresh adapter is built on every load, which resets the list's expansion state;
                // only the openNumber group is opened again.
                lists = GsonTools.jsonArray2List(data.optJSONArray("list"), TestListTwoBean.ListBean.class);
                adapter = new ExpandableListAdapter(ExaminationListActivity.this,
                        lists,
                        this, isZn, user.getDj()
                );
                examinationElv.setAdapter(adapter);
                // The bounds check skips expansion when the list shrank: openNumber 3 with only 2
                // groups expands nothing.
                if (openNumber <= lists.size()) {
                    examinationElv.expandGroup(openNumber - 1);
                }

            }
        }
        if ("/mall/updatebuyshop.do".equals(type)) {
            if ("Y".equals(code)) {
                registHttp4Lists();
                CommonUtil.StartToast(this, "购买成功");
            } else {
                CommonUtil.StartToast(this, msg);
            }
        }
        if ("/usercenter/getyhjf.do".equals(type)) {
            if ("Y".equals(code)) {
                int mun = data.getInt("yhjf");
                //判断余额是否充足
                if (mun >= statusCode) {
                    requestHttp4Buy(spid, statusCode);
                } else {
                    showGoMoneyDiaLog();
                }

            } else {
                CommonUtil.StartToast(this, msg);
            }
        }
        if ("/usercenter/getsharenrlist.do".equals(type)) {
            if ("Y".equals(code)) {
                // getString throws JSONException if "nr", "title" or "url" is absent, and the
                // exception propagates out of onSuccess.
                shareText = data.getString("nr");
                shareTitle = data.getString("title");
                if ("".equals(shareText)) {
                    shareText = "示例学院";
                }
                if ("".equals(shareTitle)) {
                    shareTitle = "示例学院";
                }
                // The user, paper id, major type and paper type are appended with "&" onto the
                // server's URL.
                shareUrl =  data.getString("url") + "&xsid=" + user.getXsid() + "&sjid=" + shareSjid + "&zylx=" + user.getZylx() + "&sjlx=" + Type;
                Log.e("shareUrl", shareUrl);

                setQx();
            } else {
                // A refused share request clears isShare here, so the next onResume reloads
                // normally.
                isShare = false;
            }
        }
        if ("/usercenter/updatesharenrsuccess.do".equals(type)) {
            // loadingDialog is created in umShareListener.onResult, which runs before this report
            // is sent.
            loadingDialog.dismiss();
            if ("Y".equals(code)) {
                registHttp4Lists();
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            // 333 is the request code setQx passes, so only the storage request reaches share().
            case 333:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    share();
                } else {
                    CommonUtil.StartToast(this, "不给权限不能分享哦");
                }
                break;
            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
                break;
        }
    }

    private void setQx() {
        // Runtime permissions exist from API 23; below that the manifest grant applies and sharing
        // proceeds at once.
        if (android.os.Build.VERSION.SDK_INT >= 23) {
            //判断是否有写存储的权限
            int checkCallPhonePermission = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            if (checkCallPhonePermission != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 333);
            } else {
                share();
            }
        } else {
            share();
        }
    }

    private void showGoMoneyDiaLog() {
        CustomDialog.Builder builder = new CustomDialog.Builder(this);
        builder.setMessage("您的余额不足");
        builder.setTitle("提示");
        // "去充值" opens the recharge screen and "赚积分" opens HelpCoreActivity; both dismiss the
        // dialog first.
        builder.setPositiveButton("去充值", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                startActivity(new Intent(ExaminationListActivity.this, RechargeActivity.class));
            }
        });
        builder.setNegativeButton("赚积分", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                startActivity(new Intent(ExaminationListActivity.this, HelpCoreActivity.class));
            }
        });
        builder.create().show();
    }

    @Override
    public void onFailure(String type, String message) {
        // Null checks are needed because these dismissals can run before the dialog was ever
        // created.
        if ("/boindex/getpapersfllist.do".equals(type) && loadingDialogList != null) {
            loadingDialogList.dismiss();
        }
        if ("/usercenter/updatesharenrsuccess.do".equals(type) && loadingDialog != null) {
            loadingDialog.dismiss();
        }
        if ("/usercenter/getsharenrlist.do".equals(type)) {
            isShare = false;
        }
    }

    /**
     * 友盟分享部分
     */

    private UMShareListener umShareListener = new UMShareListener() {
        // On success a loading dialog covers the report to updatesharenrsuccess, whose reply
        // reloads the list. onError and onCancel do nothing, so isShare stays true until the next
        // onResume clears it without reloading.
        @Override
        public void onResult(SHARE_MEDIA platform) {
            CommonUtil.StartToast(ExaminationListActivity.this, "分享成功");
            loadingDialog = MyDailog.createLoadingDialog(ExaminationListActivity.this, "");
            WindowManager.LayoutParams lay = loadingDialog.getWindow().getAttributes();
            setParams(lay);
            loadingDialog.show();
            requestHttp4ShareOK();
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes the result to the share SDK so it can finish the share after the platform app
        // returns.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    private void requestHttp4ShareOK() {
        // Reports the completed share for shareSjid; the server's "Y" reply triggers the reload in
        // onSuccess.
        new XUtilsHttpUtil().getDataFromServer(this,
                "/usercenter/updatesharenrsuccess.do", false, null,
                "sharelx=papersShare",
                "sjlx=" + Type,
                "zylx=" + user.getZylx(),
                "sjid=" + shareSjid,
                "xsid=" + user.getXsid()
        );
    }

    private void setParams(WindowManager.LayoutParams lay) {
        // Gives the dialog the full screen width and the height below the visible frame's top: a
        // 1920-pixel display with rect.top 72 gives a height of 1848.
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        Rect rect = new Rect();
        View view = getWindow().getDecorView();
        view.getWindowVisibleDisplayFrame(rect);
        lay.height = dm.heightPixels - rect.top;
        lay.width = dm.widthPixels;
    }

    public void share() {
        // The board offers QQ, WeChat and WeChat Moments. Picking one builds the real share with
        // the server-provided text, title and URL plus a bundled logo, and reports back to
        // umShareListener.
        new ShareAction(this).setDisplayList(SHARE_MEDIA.QQ, SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE)
                .setShareboardclickCallback(new ShareBoardlistener() {
                    @Override
                    public void onclick(SnsPlatform snsPlatform, SHARE_MEDIA share_media) {
                        // The custom board button only shows a toast and does not share.
                        if (snsPlatform.mShowWord.equals("umeng_sharebutton_custom")) {
                            Toast.makeText(ExaminationListActivity.this, "自定义按钮", Toast.LENGTH_LONG).show();
                        } else {
                            UMImage image = new UMImage(ExaminationListActivity.this, R.drawable.fenxianglogo);
                            new ShareAction(ExaminationListActivity.this).withText(shareText)
                                    .withMedia(image)
                                    .setPlatform(share_media)
                                    .withTitle(shareTitle)
                                    .withTargetUrl(shareUrl)
                                    .setCallback(umShareListener)
                                    .share();
                        }
                    }
                }).open();
    }
}
