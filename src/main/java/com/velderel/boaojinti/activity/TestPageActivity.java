/*
 * Shows a list of practice papers for one category and controls access to each: open papers start
 * a test, and others can be unlocked by sharing or by spending points. Requests go out through
 * XUtilsHttpUtil, and replies are handled in onSuccess or onFailure by request path, which then
 * starts the next step. The purchase path runs balance query, buy, then list reload. The share
 * path runs share-content query, permission check, share board, platform callback, success report,
 * then reload. The fields sjid, shareSjid, the share texts and loadingDialog carry state between
 * these steps.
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
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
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
import com.velderel.boaojinti.adapter.TimeTestAdapter;
import com.velderel.boaojinti.base.BaseActivity;
import com.velderel.boaojinti.entity.TimeTestBean;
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

public class TestPageActivity extends BaseActivity implements AdapterView.OnItemClickListener {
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
    @BindView(R.id.tp_lv_list)
    ListView tpLvList;
    @BindView(R.id.all_iv_pic)
    ImageView allIvPic;
    /**
     * Shared by the purchase and share-success flows and created on demand, so it stays null until
     * one of them runs; onFailure checks for that.
     */
    private Dialog loadingDialog;
    private List<TimeTestBean> lists;
    private TimeTestAdapter adapter;
    private String tbflid;
    private String name;
    /**
     * Paper id chosen for purchase, read when the buy request is sent.
     */
    private long sjid;
    private ArrayList<TimeTestBean> myBeans;
    /**
     * Paper id chosen for sharing, used in the share URL and in the share-success report.
     */
    private long shareSjid;
    private String shareText = "示例学习";
    /**
     * Set when the share prompt opens so that the next onResume skips one list reload. It is
     * cleared by No, by cancelling, by a failed share-content request, or by that onResume.
     */
    private Boolean isShare = false;//防止resume调用两次
    /**
     * Applies a parsed list on the main thread: message 1 carries the new items, which are copied
     * into lists before the adapter is notified. Clearing myBeans afterwards does not empty lists,
     * because addAll copied the references. For example, 5 parsed items still give 5 rows after
     * myBeans.clear().
     */
    private Handler handler = new Handler() {
        public void handleMessage(android.os.Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    myBeans = (ArrayList<TimeTestBean>) msg.obj;
                    lists.clear();
                    lists.addAll(myBeans);
                    adapter.notifyDataSetChanged();
                    myBeans.clear();
                    myBeans = null;
                    break;
            }
        }
    };

    private String shareTitle="";
    private String shareUrl="";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test_page);
        ButterKnife.bind(this);
        // tbflid has no fallback; string concatenation sends a missing extra as the text null.
        tbflid = getIntent().getStringExtra("tbflid");
        name = getIntent().getStringExtra("name");
        if (name == null || "".equals(name)) {
            name = "同步练习";
        }
        // setAdapter must run before requestHttp4List so that lists and adapter exist when the
        // handler's message arrives.
        setText();
        setAdapter();
        requestHttp4List();
    }

    private void setAdapter() {
        lists = new ArrayList<>();
        adapter = new TimeTestAdapter(TestPageActivity.this, lists);
        tpLvList.setAdapter(adapter);
        tpLvList.setOnItemClickListener(this);
    }

    private void requestHttp4List() {
        // Parameters are key=value strings taken from the inherited user. onResume also calls
        // this, so the list is fetched on first start and again on each return unless isShare
        // skips one.
        new XUtilsHttpUtil().getDataFromServer(this, "/boindex/gettbsjlist.do", false, null,
                "tbflid=" + tbflid,"zylx="+user.getZylx(),"zyid="+user.getZyid(),"xsid="+user.getXsid(),"dj="+user.getDj());
    }

    private void setTitle() {
        // Sizes the spacer view to the status bar height. Its layout params are cast to
        // LinearLayout's, so the spacer's parent must be a LinearLayout.
        int top = TitleTopUtil.getStatusBarHeight(TestPageActivity.this);
        LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) supermarketVTitle.getLayoutParams();
        linearParams.height = top;
        supermarketVTitle.setLayoutParams(linearParams);
    }

    private void setText() {
        mainTvTitle.setText(name);
        allIvPic.setVisibility(View.GONE);
    }


    @OnClick({R.id.iv_back, R.id.iv_right})
    public void onClick(View view) {
        // The right button sets the application's go-me flag before opening MainActivity; this
        // activity is not finished, so Back returns here.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_right:
                MyApplication.getInstance().setGoMe(true);
                Intent i = new Intent(this, MainActivity.class);
                startActivity(i);
                break;
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        if (isShare) {
            isShare = false;
        } else {
            requestHttp4List();
        }
    }

    @Override
    public void onSuccess(String type, int statusCode, String code, String msg, JSONObject data, JSONArray arrayData, String yzm) throws JSONException {
        if ("Y".equals(code) && "/boindex/gettbsjlist.do".equals(type)) {
            myBeans = (ArrayList<TimeTestBean>) GsonTools.jsonArray2List(data.optJSONArray("list"), TimeTestBean.class);
            Message hmsg = new Message();
            hmsg.what = 1;
            hmsg.obj = myBeans;
            handler.sendMessage(hmsg);

        }
        if ("/usercenter/getyhjf.do".equals(type)) {
            if ("Y".equals(code)) {
                // For the balance request, statusCode is treated as the required points: it is
                // compared with the balance and passed on as the price. For example, a balance of
                // 50 against a price of 30 buys, while a balance of 20 shows the top-up dialog.
                int mun = data.getInt("yhjf");
                if (mun >= statusCode) {
                    requestHttp4Buy(sjid, statusCode);//我有钱购买
                } else {
                    loadingDialog.dismiss();
                    showGoMoneyDiaLog();
                }
            } else {
                loadingDialog.dismiss();
                CommonUtil.StartToast(this, msg);
            }
        }
        if ("/usercenter/getsharenrlist.do".equals(type)) {
            if ("Y".equals(code)) {
                shareText = data.getString("nr");
                shareTitle = data.getString("title");
                // An empty text or title from the server falls back to a fixed caption.
                if("".equals(shareText)){
                    shareText="示例课堂";
                }

                if("".equals(shareTitle)){
                    shareTitle="示例课堂";
                }

                // The URL from the server is extended with the student, paper and major-type ids;
                // sjlx is fixed to tb, the same value the other requests send.
                shareUrl =data.getString("url")+"&xsid="+user.getXsid()+"&sjid="+shareSjid+"&zylx="+user.getZylx()+"&sjlx="+"tb";
                // Sharing starts only after the content has arrived, and it goes through the
                // permission check first.
                setQx();
            }
        }
        if("/usercenter/updatesharenrsuccess.do".equals(type)){
            // The dialog is dismissed whatever the code, since it was shown when the platform
            // reported success; on Y the list is reloaded.
            loadingDialog.dismiss();
            if("Y".equals(code)){requestHttp4List();
            }
        }

        if ("/mall/updatebuyshop.do".equals(type)) {
            if ("Y".equals(code)) {
                loadingDialog.dismiss();
                requestHttp4List();
                CommonUtil.StartToast(this, "购买成功");
            } else {
                loadingDialog.dismiss();
                CommonUtil.StartToast(this, msg);
            }
        }

    }

    @Override
    public void onFailure(String type, String arg1) {
        // Only a failed share-content request resets isShare, so the next onResume reloads. The
        // toast shows only while a loading dialog is up, so a failed list request shows nothing.
        if ("/usercenter/getsharenrlist.do".equals(type)) {
            isShare = false;
        }
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
            CommonUtil.StartToast(this, "网络请求失败");
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            // 333 is the request code used by setQx; any other code goes to the superclass.
            case 333:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    share();
                } else {
                    //不给权限不能分享哦
                    CommonUtil.StartToast(this, "不给权限不能分享哦");
                }
                break;
            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
                break;

        }
    }

    private void setQx() {
        // Runtime permission checks exist only from API 23; below that, the permission is treated
        // as held and sharing starts directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            //判断是否有权限
            int checkCallPhonePermission = ContextCompat.checkSelfPermission(this,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE);
            if (checkCallPhonePermission != PackageManager.PERMISSION_GRANTED) {
                //没有权限 申请权限
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 333);
            } else {
                // already permitted
                share();
            }

        } else {
            share();
        }
    }

    private void showGoMoneyDiaLog() {
        // Both buttons dismiss the dialog before opening another screen; this activity stays
        // underneath.
        CustomDialog.Builder builder = new CustomDialog.Builder(this);
        builder.setMessage("您的余额不足");
        builder.setTitle("提示");
        builder.setPositiveButton("去充值", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                startActivity(new Intent(TestPageActivity.this, RechargeActivity.class));
            }
        });
        builder.setNegativeButton("赚积分", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                startActivity(new Intent(TestPageActivity.this, HelpCoreActivity.class));
            }
        });
        builder.create().show();
    }

    private void setParams(WindowManager.LayoutParams lay) {
        DisplayMetrics dm = new DisplayMetrics();
        TestPageActivity.this.getWindowManager().getDefaultDisplay().getMetrics(dm);
        Rect rect = new Rect();
        View view = TestPageActivity.this.getWindow().getDecorView();// decorView是window中的最顶层view，可以从window中获取到decorView
        view.getWindowVisibleDisplayFrame(rect);
        // Sizes the dialog window to the full width and to the screen height minus the top of the
        // visible frame. For example, a 1080x1920 screen with a frame top of 72 gives 1080x1848.
        lay.height = dm.heightPixels - rect.top;
        lay.width = dm.widthPixels;// 设置Dialog的宽度
    }

    /**
     * Only success is handled: it shows a loading dialog and reports the share to the server.
     * Error and cancel do nothing.
     */
    private UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onResult(SHARE_MEDIA platform) {
            CommonUtil.StartToast(TestPageActivity.this, "分享成功");
            loadingDialog = MyDailog.createLoadingDialog(TestPageActivity.this, "");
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
        // Activity results are passed on to the share API so it can deliver the results of shares
        // made in other apps to umShareListener.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    private void requestHttp4ShareOK() {
        // Reports the share using shareSjid, which was set when the share prompt opened for that
        // paper.
        new XUtilsHttpUtil().getDataFromServer(TestPageActivity.this,
                "/usercenter/updatesharenrsuccess.do", false, null, "sharelx=" + "papersShare",
                "sjlx=" + "tb","zylx="+user.getZylx(),"sjid="+shareSjid,"xsid="+user.getXsid()
        );
    }

    public void share() {
        // Opens a board listing three platforms. Choosing one builds a second ShareAction with the
        // text, title, URL and logo fetched earlier. The custom-button check compares the board
        // item's label.
        new ShareAction(TestPageActivity.this).setDisplayList(SHARE_MEDIA.QQ, SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE)
                .setShareboardclickCallback(new ShareBoardlistener() {
                    @Override
                    public void onclick(SnsPlatform snsPlatform, SHARE_MEDIA share_media) {
                        if (snsPlatform.mShowWord.equals("umeng_sharebutton_custom")) {
                            Toast.makeText(TestPageActivity.this, "自定义按钮", Toast.LENGTH_LONG).show();
                        } else {
                            UMImage image = new UMImage(TestPageActivity.this, R.drawable.fenxianglogo);
                            new ShareAction(TestPageActivity.this).withText(shareText)
                                    .withMedia(image)
                                    .setPlatform(share_media)
                                    .withTitle(shareTitle)
                                    .withTargetUrl(shareUrl)
                                    .setCallback(umShareListener)
                                    .share();
                        }
                    }
                })
                .open();
    }

    private void requestHttp4Share() {
        // The userid parameter is filled with the student id.
        new XUtilsHttpUtil().getDataFromServer(TestPageActivity.this,
                "/usercenter/getsharenrlist.do", false, null, "sharelx=" + "papersShare",
                "userid=" + user.getXsid());
    }


    @Override
    public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
        // Access depends first on iskyzt: Y opens the paper in TimeCoreActivity at every level.
        // Otherwise, level 1 users are sent to registration, and others get a share prompt, a
        // purchase prompt or a refusal, depending on sffs.
        if ("1".equals(user.getDj())) {
            if ("Y".equals(lists.get(position).getIskyzt())) {
                // The paper is read from the adapter, while the checks read lists; they match
                // because the adapter was built on lists.
                TimeTestBean info = (TimeTestBean) parent.getAdapter().getItem(position);  //获取当前条item的信息
                String tbid = info.getTbid() + "";
                Intent i = new Intent(this, TimeCoreActivity.class);
                i.putExtra("tbid", tbid);
                i.putExtra("num", info.getStzs());
                i.putExtra("xyt", info.getXyt());
                i.putExtra("answerid", info.getAnswerid());
                startActivity(i);
            } else {
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setTitle("提示");
                builder.setMessage("你没有权限做题，请注册成会员");
                builder.setPositiveButton("是",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                startActivity(new Intent(TestPageActivity.this, AddPhonePWActivity.class));
                            }
                        });
                builder.setNegativeButton("否",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                            }
                        });
                builder.create().show();
            }
        } else {
            if ("Y".equals(lists.get(position).getIskyzt())) {
                TimeTestBean info = (TimeTestBean) parent.getAdapter().getItem(position);  //获取当前条item的信息
                String tbid = info.getTbid() + "";
                Intent i = new Intent(this, TimeCoreActivity.class);
                i.putExtra("tbid", tbid);
                i.putExtra("num", info.getStzs());
                i.putExtra("xyt", info.getXyt());
                i.putExtra("answerid", info.getAnswerid());
                startActivity(i);
            } else if ("3".equals(lists.get(position).getSffs())) {
                // Set before the user answers; No and cancel clear it again.
                isShare = true;
                shareSjid = lists.get(position).getTbid();
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setTitle("提示");
                builder.setMessage("您需要分享才能做题，是否立即分享？");
                builder.setPositiveButton("是",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                requestHttp4Share();
                            }
                        });
                builder.setNegativeButton("否",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                isShare = false;
                            }
                        });
                builder.setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        isShare = false;
                    }
                });
                builder.create().show();
            } else if ("4".equals(lists.get(position).getSffs())) {  //购买  显示提示框
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setMessage("是否购买" + lists.get(position).getMc() + "吗？需要积分："+lists.get(position).getJf()+"");
                builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // sjid is stored for requestHttp4Buy. The loading dialog stays up until
                        // the balance or purchase response dismisses it.
                        sjid = lists.get(position).getTbid();
                        loadingDialog = MyDailog.createLoadingDialog(TestPageActivity.this, "");
                        WindowManager.LayoutParams lay = loadingDialog.getWindow().getAttributes();
                        setParams(lay);
                        loadingDialog.show();

                        // The price is sent with the balance request; the check against the
                        // balance happens in onSuccess.
                        registHttp4Balance(lists.get(position).getJf());//获取用户余额
                    }
                });
                builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                });

                builder.create().show();
            } else {
                CommonUtil.StartToast(this, "对不起，您没有权限答题");
            }
        }
    }

    //调用购买接口
    private void requestHttp4Buy(long shopid, long jf) {
        // Sends the purchase with lx 1 and sjlx tb; the response is handled in onSuccess under the
        // buy path.
        new XUtilsHttpUtil().getDataFromServer4Main(TestPageActivity.this, 1, "/mall/updatebuyshop.do", false, null,
                "shopid=" + sjid,
                "xsid=" + user.getXsid(),
                "jf=" + jf,
                "lx=" + "1",
                "sjlx=tb",
                "zylx=" +user.getZylx(),
                "zyid="+user.getZyid());
    }

    //获取余额 ye
    private void registHttp4Balance(int jf) {
        // The student id comes from the application's second user object, not from the inherited
        // user field.
        new XUtilsHttpUtil().getDataFromServer4Ye(this, jf, "/usercenter/getyhjf.do", false, null, "xsid=" + MyApplication.getInstance().getUser_2().getXsid());
    }
}
