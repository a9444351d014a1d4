/*
 * Shows the details of one mall item and runs its purchase flow. onCreate reads the shopid and
 * ismsqg extras, shows a loading dialog and requests /mall/getspdetails.do. Its reply fills the
 * views and sets canBuy, jf, html, sjlx and buttonType. A tap on the buy button then opens a test
 * list or a web page for an item already bought. Otherwise it shows a confirm dialog, asks
 * /usercenter/getyhjf.do for the balance and, if that is enough, posts /mall/updatebuyshop.do. All
 * replies come back through onSuccess and onFailure, which dispatch on the request path.
 */
package com.velderel.boaojinti.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.velderel.boaojinti.MyApplication;
import com.velderel.boaojinti.R;
import com.velderel.boaojinti.base.BaseActivity;
import com.velderel.boaojinti.utils.CommonUtil;
import com.velderel.boaojinti.utils.Config;
import com.velderel.boaojinti.utils.TitleTopUtil;
import com.velderel.boaojinti.utils.XUtilsHttpUtil;
import com.velderel.boaojinti.view.CustomDialog;
import com.velderel.boaojinti.view.MyDailog;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CommoDetailsActivity extends BaseActivity {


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
    @BindView(R.id.cd_tv_money)
    TextView cdTvMoney;
    @BindView(R.id.cd_tv_non)
    TextView cdTvNon;
    @BindView(R.id.cd_tv_non_1)
    TextView cdTvNon1;
    @BindView(R.id.cd_tv_people)
    TextView cdTvPeople;
    @BindView(R.id.cd_tv_non_2)
    TextView cdTvNon2;
    @BindView(R.id.cd_sv_non)
    ScrollView cdSvNon;
    @BindView(R.id.cd_btn_hear)
    RelativeLayout cdBtnHear;
    @BindView(R.id.cd_btn_help)
    RelativeLayout cdBtnHelp;
    @BindView(R.id.cd_btn_buy)
    RelativeLayout cdBtnBuy;

    private String url;
    private String name;
    private String cpys;
    /**
     * Price from the details reply. It is sent in the buy request and checked against the balance
     * before buying.
     */
    private long jf;

    @BindView(R.id.cd_iv_pic)
    SimpleDraweeView cdIvPic;
    @BindView(R.id.cd_tv_name)
    TextView cdTvName;
    @BindView(R.id.cd_tv_text)
    TextView cdTvText;
    @BindView(R.id.iv_right_text)
    TextView ivRightText;
    @BindView(R.id.cd_tv_buy)
    TextView cdTvBuy;

    private String type;

    /**
     * Comes from the "shopid" intent extra and is 0 when the extra is missing. It keys both the
     * details and the buy requests.
     */
    private long shopid;

    private String isBuy;
    private String sjlx;
    private String commoLx;
    private long gmcs;

    private Dialog loadingDialog;
    /**
     * loadingDialogOne covers the details load. loadingDialog covers the balance check and stays
     * null until the user confirms a purchase.
     */
    private Dialog loadingDialogOne;

    @BindView(R.id.cd_ll_non_1)
    LinearLayout cdLlNon1;
    @BindView(R.id.cd_btn_buy_pic_gone)
    ImageView cdBtnBuyPicGone;
    @BindView(R.id.cd_tv_old_money)
    TextView cdTvOldMoney;
    @BindView(R.id.cd_tv_non9)
    TextView cdTvNon9;

    /**
     * Unboxed in onSuccess; it decides whether the struck-through old price is shown.
     */
    private Boolean isTimeCommo;

    /**
     * Picks what the buy button does. It stays "buy" unless the details reply reports the item as
     * bought ("isgm" is "Y").
     */
    private String buttonType = "buy";//buy  test  learn


    private String html;

    /**
     * Holds the reply's "zt" value. 1 and -1 allow buying, and 2 and 3 lead to toasts. It is 0
     * before the reply, so a buy tap that early does nothing.
     */
    private int canBuy; //商品是否有效

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_commo_details);
        // Must run before any bound field is touched, such as mainTvTitle below.
        ButterKnife.bind(this);
        shopid = getIntent().getLongExtra("shopid", 0);
        isTimeCommo = getIntent().getBooleanExtra("ismsqg", false);
        // Sized by setParams and shown before the request goes out. Only the details branch of
        // onSuccess or onFailure dismisses it.
        loadingDialogOne = MyDailog.createLoadingDialog(this, "");
        WindowManager.LayoutParams lay = loadingDialogOne.getWindow().getAttributes();
        setParams(lay);
        loadingDialogOne.show();
        requestHttp4CommoDetails();
        mainTvTitle.setText("商品详情");


    }

    private void setTitle() {
        int top = TitleTopUtil.getStatusBarHeight(this);
        LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) supermarketVTitle.getLayoutParams();
        linearParams.height = top;
        supermarketVTitle.setLayoutParams(linearParams);
    }

    private void setText() {
        mainTvTitle.setText(name);
    }

    /**
     * Handles the three bottom bar buttons. The first and the "learn" mode of the third both open
     * html, the "htmlurl" from the details reply, in WebCommoActivity.
     */
    @OnClick({R.id.cd_btn_hear, R.id.cd_btn_help, R.id.cd_btn_buy})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.cd_btn_hear:
                Intent ii = new Intent(this, WebCommoActivity.class);
                ii.putExtra("url", html);
                startActivity(ii);
                break;
            case R.id.cd_btn_help:
                Intent i = new Intent(this, CustomerServiceActivity.class);
                i.putExtra("type", "sp");
                i.putExtra("title", "商品相关");
                // Joins the name and id for the support screen, e.g. name "Pen" with shopid 42
                // gives "PenID:42".
                i.putExtra("spxx", name + "ID:" + shopid);
                startActivity(i);
                break;
            case R.id.cd_btn_buy:
                // In "buy" mode a canBuy of 1 or -1 lets the purchase go on. A user whose getDj()
                // is "1" is sent to AddPhonePWActivity, and all others get the confirm dialog.
                if (buttonType.equals("buy")) {
                    if (1 == canBuy || -1 == canBuy) {
                        if ("1".equals(user.getDj())) {
                            startActivity(new Intent(this, AddPhonePWActivity.class));
                        } else {
                            showBugLog();
                        }
                    } else if (2 == canBuy) {
                        CommonUtil.StartToast(this, "商品抢购还未开始");
                    } else if (3 == canBuy) {
                        CommonUtil.StartToast(this, "商品抢购已结束");
                    }
                } else if (buttonType.equals("test")) {
                    // "test" mode hands sjlx and shopid to the test list so it can load the
                    // matching papers.
                    Intent goPT = new Intent(this, CommoTestPagerListActivity.class);
                    goPT.putExtra("sjlx", sjlx);
                    goPT.putExtra("shopid", shopid);
                    startActivity(goPT);
                } else if (buttonType.equals("learn")) {
                    Intent iii = new Intent(this, WebCommoActivity.class);
                    iii.putExtra("url", html);
                    startActivity(iii);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Makes the dialog window span the full screen width and the height below the visible frame's
     * top. For example, with heightPixels 1920 and rect.top 72, the height becomes 1848.
     */
    private void setParams(WindowManager.LayoutParams lay) {
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        Rect rect = new Rect();
        View view = getWindow().getDecorView();
        view.getWindowVisibleDisplayFrame(rect);
        lay.height = dm.heightPixels - rect.top;
        lay.width = dm.widthPixels;
    }

    private void showBugLog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("是否购买" + name + "吗？");
        builder.setPositiveButton("确定",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The balance dialog is created only here, which is why onFailure
                        // null-checks loadingDialog.
                        loadingDialog = MyDailog.createLoadingDialog(CommoDetailsActivity.this, "");
                        WindowManager.LayoutParams lay = loadingDialog.getWindow().getAttributes();
                        setParams(lay);
                        loadingDialog.show();
                        registHttp4Balance(jf);
                    }
                });
        builder.setNegativeButton("取消",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                });
        builder.create().show();
    }

    /**
     * Sends the price as an int along with the user's xsid. The reply arrives in onSuccess under
     * the path "/usercenter/getyhjf.do".
     */
    private void registHttp4Balance(long jf) {
        int myJf = (int) jf;
        new XUtilsHttpUtil().getDataFromServer4Ye(this, myJf, "/usercenter/getyhjf.do", false, null,
                "xsid=" + MyApplication.getInstance().getUser_2().getXsid());
    }

    @OnClick({R.id.iv_back, R.id.iv_right})
    public void onTitle(View view) {
        Intent i;
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_right:
                MyApplication.getInstance().setGoMe(true);
                i = new Intent(this, MainActivity.class);
                startActivity(i);
                break;
        }
    }

    /**
     * Sends the item id, the session xsid and the user's zyid. The reply is handled in the
     * "/mall/getspdetails.do" branch of onSuccess.
     */
    private void requestHttp4CommoDetails() {
        new XUtilsHttpUtil().getDataFromServer4Main(this, 1, "/mall/getspdetails.do", false, null,
                "shopid=" + shopid, "xsid=" + MyApplication.getInstance().getUser_2().getXsid(),
                "zyid=" + user.getZyid());
    }

    /**
     * Sent only after the balance check passes. It carries the price, sjlx and the user's zylx and
     * zyid, with lx fixed at 0.
     */
    private void requestHttp4Buy() {
        new XUtilsHttpUtil().getDataFromServer4Main(this, 1, "/mall/updatebuyshop.do", false, null,
                "shopid=" + shopid, "xsid=" + MyApplication.getInstance().getUser_2().getXsid(),
                "jf=" + jf, "lx=0", "sjlx=" + sjlx, "zylx=" + user.getZylx(), "zyid=" + user.getZyid());
    }

    /**
     * 提示窗体
     */
    private void showGoMoneyDiaLog() {
        // Shown when the balance is below the required amount. One button opens RechargeActivity
        // and the other opens HelpCoreActivity, and each dismisses the dialog first.
        CustomDialog.Builder builder = new CustomDialog.Builder(this);
        builder.setMessage("您的余额不足");
        builder.setTitle("提示");
        builder.setPositiveButton("去充值",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        startActivity(new Intent(CommoDetailsActivity.this, RechargeActivity.class));
                    }
                });
        builder.setNegativeButton("赚积分",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        startActivity(new Intent(CommoDetailsActivity.this, HelpCoreActivity.class));
                    }
                });
        builder.create().show();
    }

    @Override
    public void onSuccess(String type, int statusCode, String code, String msg,
                          JSONObject data, JSONArray arrayData, String yzm)
            throws JSONException {
        // The balance reply is read as "yhjf" and compared with statusCode. If yhjf is 100 and
        // statusCode is 80, the buy request goes out; if yhjf is 50, the top-up dialog shows.
        if ("/usercenter/getyhjf.do".equals(type)) {
            loadingDialog.dismiss();
            if ("Y".equals(code)) {
                long mun = data.getLong("yhjf");
                if (mun >= statusCode) {
                    requestHttp4Buy();
                } else {
                    showGoMoneyDiaLog();
                }
            } else {
                CommonUtil.StartToast(this, msg);
            }
        }
        // A successful purchase closes this screen. A failure leaves it open and toasts the server
        // message.
        if ("/mall/updatebuyshop.do".equals(type)) {
            if ("Y".equals(code)) {
                CommonUtil.StartToast(this, "购买成功");
                finish();
            } else {
                CommonUtil.StartToast(this, msg);
            }
        }
        // Fills the screen from the item reply. Each getString, getLong and getInt here throws
        // JSONException if its key is absent.
        if ("/mall/getspdetails.do".equals(type)) {//商品详情
            if ("Y".equals(code)) {
                if (isTimeCommo) {
                    // Time-limited items show the old price "oldjf" struck through. Other items
                    // hide it along with cdTvNon9.
                    cdTvOldMoney.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                    cdTvOldMoney.setText(data.getString("oldjf"));
                } else {
                    cdTvNon9.setVisibility(View.GONE);
                    cdTvOldMoney.setVisibility(View.GONE);
                }
                canBuy = data.getInt("zt");
                url = data.getString("sptpurl");
                name = data.getString("spmc");
                cpys = data.getString("spms");
                jf = data.getLong("jf");
                gmcs = data.getLong("cns");
                String mtype = data.getString("spfl");
                // Only a category of "sj" makes the item a test; any other value makes it a
                // course.
                if ("sj".equals(mtype)) {
                    this.type = "test";
                } else {
                    this.type = "class";
                }
                isBuy = data.getString("isgm");
                html = data.getString("htmlurl");
                sjlx = data.getString("sjlx");
                // The image loads only when "sptpurl" is non-empty, from IMAGE_BASEURL plus that
                // path. The 1.33 width-to-height ratio gives a 400 px wide view about 301 px of
                // height.
                if (!"".equals(url)) {
                cdIvPic.setAspectRatio(1.33f);
                cdIvPic.setImageURI(Config.IMAGE_BASEURL + url);
                }
                cdTvMoney.setText(jf + "");
                cdTvName.setText(name);
                cdTvPeople.setText(gmcs + "");
                cdTvText.setText(cpys);
                // For a test the cdBtnHear button is hidden whether or not it was bought. A bought
                // test switches the main button to "test" mode.
                if (this.type.equals("test")) {
                    cdBtnHear.setVisibility(View.GONE);
                    //考试
                    if (isBuy.equals("Y")) {
                        buttonType = "test";
                        cdTvBuy.setText("答题");
                    } else {
                        // For an unbought item the button label changes only for the not-started
                        // (2) and ended (3) states. Buyable states keep the layout's label.
                        if (1 == canBuy || -1 == canBuy) {
                        } else if (2 == canBuy) {
                            cdTvBuy.setText("未开始");
                        } else if (3 == canBuy) {
                            cdTvBuy.setText("已结束");
                        }
                    }
                } else {
                    //课程
                    if (isBuy.equals("Y")) {
                        // A bought course switches to "learn" mode and hides the other two buttons
                        // and the buy icon, leaving one button that opens html.
                        buttonType = "learn";
                        cdBtnHear.setVisibility(View.GONE);
                        cdBtnHelp.setVisibility(View.GONE);
                        cdBtnBuyPicGone.setVisibility(View.GONE);
                        cdTvBuy.setText("你已购买，点击学习");
                    } else {
                        if (1 == canBuy || -1 == canBuy) {
                        } else if (2 == canBuy) {
                            cdTvBuy.setText("未开始");
                        } else if (3 == canBuy) {
                            cdTvBuy.setText("已结束");
                        }
                    }
                }
                // The loading dialog is dismissed on both the success and the error path, so it
                // never stays up after a details reply.
                loadingDialogOne.dismiss();
            } else {
                loadingDialogOne.dismiss();
                CommonUtil.StartToast(this, msg);
            }
        }
    }

    @Override
    public void onFailure(String type, String ex) {
        // The null check covers a failure before loadingDialog exists, since it is created only in
        // the confirm handler.
        if ("/usercenter/getyhjf.do".equals(type) && loadingDialog != null) {
            loadingDialog.dismiss();
        }
        if ("/mall/getspdetails.do".equals(type)) {
            loadingDialogOne.dismiss();
        }
        // Every failure toasts ex, including one from the buy request, which has no dialog to
        // dismiss.
        CommonUtil.StartToast(this, ex);
    }

}
