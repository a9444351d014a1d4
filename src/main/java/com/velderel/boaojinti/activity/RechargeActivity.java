/*
 * Shows recharge options fetched from the server, lets the user pick the "alipay" or "wx" channel,
 * and runs a payment in three server calls. onCreate binds views, sets the title, defaults the
 * channel to "alipay" and requests the option list. Tapping a list item asks the server for a
 * charge, which is handed to Pingpp.createPayment; when Pingpp reports success, the saved order
 * number is confirmed with the server. All three responses arrive in onSuccess and are told apart
 * by the request path passed as type, while isOk blocks a second charge request during the first.
 */
package com.velderel.boaojinti.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pingplusplus.android.Pingpp;
import com.velderel.boaojinti.MyApplication;
import com.velderel.boaojinti.R;
import com.velderel.boaojinti.adapter.RechargeListAdapter;
import com.velderel.boaojinti.base.BaseActivity;
import com.velderel.boaojinti.entity.RechargeBean;
import com.velderel.boaojinti.interfaceL.GoPay;
import com.velderel.boaojinti.utils.CommonUtil;
import com.velderel.boaojinti.utils.GsonTools;
import com.velderel.boaojinti.utils.TitleTopUtil;
import com.velderel.boaojinti.utils.XUtilsHttpUtil;
import com.velderel.boaojinti.view.MyDailog;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RechargeActivity extends BaseActivity {

    /**
     * Shared with the adapter; onSuccess appends to this same instance and then notifies the
     * adapter.
     */
    private List<RechargeBean> lists;
    private RechargeListAdapter adapter;
    /**
     * Channel sent as the qd parameter; onCreate and the two channel rows only ever set "alipay"
     * or "wx".
     */
    private String type;
    /**
     * Taken from the charge response and held until Pingpp returns, so the confirm call can send
     * it.
     */
    private String orderno;
    private Dialog loadingDialog;
    /**
     * False from the moment a charge is requested until its response or onActivityResult sets it
     * back to true.
     */
    private Boolean isOk = true;
    @BindView(R.id.supermarket_v_title)
    View supermarketVTitle;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.main_tv_title)
    TextView mainTvTitle;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.iv_right_text)
    TextView ivRightText;
    @BindView(R.id.rl_non)
    RelativeLayout rlNon;
    @BindView(R.id.main_title)
    LinearLayout mainTitle;

    @BindView(R.id.recharge_iv_zfb)
    ImageView rechargeIvZfb;
    @BindView(R.id.recharge_rl_zfb)
    RelativeLayout rechargeRlZfb;
    @BindView(R.id.iv_non)
    ImageView ivNon;
    @BindView(R.id.recharge_list_view)
    ListView rechargeListView;
    @BindView(R.id.iv_non_wx)
    ImageView ivNonWx;
    @BindView(R.id.recharge_iv_wx)
    ImageView rechargeIvWx;
    @BindView(R.id.recharge_rl_wx)
    RelativeLayout rechargeRlWx;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recharge_two);
        // Must come before setText and setAdapter, which read the bound fields.
        ButterKnife.bind(this);
        setText();
        type = "alipay";
        setAdapter();
        registerHttp4List();
    }

    private void registerHttp4List() {
        XUtilsHttpUtil util = new XUtilsHttpUtil();
        // The response reaches onSuccess with type "/mall/getjfczpzlist.do".
        util.getDataFromServer(this, "/mall/getjfczpzlist.do", false, null, "lx=" + "and");
    }

    private void setAdapter() {
        lists = new ArrayList<>();
        adapter = new RechargeListAdapter(this, lists, new GoPay() {
            @Override
            public void goPayActivity(long money, long jf) {
                // Item taps while the gate is false are ignored, so only one charge request and
                // loading dialog are live at a time.
                if (isOk) {
                    requestHttpPayBefore(money, jf);
                    isOk = false;
                }
            }
        });
        rechargeListView.setAdapter(adapter);
    }

    /**
     * 支付
     */
    private void requestHttpPayBefore(long money, long jf) {
        // Kept in a field so onSuccess can dismiss it when the charge response arrives.
        loadingDialog = MyDailog.createLoadingDialog(this, "");
        WindowManager.LayoutParams lay = loadingDialog.getWindow().getAttributes();
        setParams(lay);
        loadingDialog.show();
        XUtilsHttpUtil util = new XUtilsHttpUtil();
        // Sends the tapped item's money and jf values, the chosen channel and the user's xsid.
        util.getDataFromServer(this, "/mall/getzhifuLive.do", false, null
                , "je=" + money
                , "jf=" + jf
                , "qd=" + type
                , "xsid=" + user.getXsid());
    }

    /**
     * 设置弹出框的大小
     *
     * @param lay
     */
    private void setParams(WindowManager.LayoutParams lay) {
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        Rect rect = new Rect();
        View view = this.getWindow().getDecorView();
        view.getWindowVisibleDisplayFrame(rect);
        // The dialog fills the area below the visible frame's top; for example, a 1920 px screen
        // with a frame top of 72 gives a height of 1848.
        lay.height = dm.heightPixels - rect.top;
        lay.width = dm.widthPixels;
    }

    /* 动态设置TOPVIEW的高度*/
    private void setTitle() {
        int top = TitleTopUtil.getStatusBarHeight(this);
        // The cast holds only while supermarketVTitle sits in a LinearLayout; any other parent
        // makes it throw.
        LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) supermarketVTitle.getLayoutParams(); //取控件supermarketVTitle当前的布局参数
        linearParams.height = top;// 控件的高设成状态栏高度
        supermarketVTitle.setLayoutParams(linearParams); //使设置好的布局参数应用到控件supermarketVTitle
    }

    private void setText() {
        //标题
        mainTvTitle.setText("积分充值");
    }

    @OnClick({R.id.iv_back, R.id.iv_right, R.id.recharge_rl_zfb, R.id.recharge_rl_wx})
    public void onClick(View view) {
        // The two channel rows set type and swap the selected and unselected icons, iv_back closes
        // the screen, and iv_right sets the application's goMe flag before starting MainActivity.
        switch (view.getId()) {
            case R.id.recharge_rl_zfb:
                type = "alipay";
                rechargeIvZfb.setImageResource(R.drawable.jubaoye_xuanzhong_icon);
                rechargeIvWx.setImageResource(R.drawable.jubaoye_weixuanzhong_icon);
                break;
            case R.id.recharge_rl_wx:
                type = "wx";
                rechargeIvWx.setImageResource(R.drawable.jubaoye_xuanzhong_icon);
                rechargeIvZfb.setImageResource(R.drawable.jubaoye_weixuanzhong_icon);
                break;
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
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Reset before any check, so the pay gate reopens whatever comes back, including a
        // cancelled payment.
        isOk = true;
        //支付页面返回处理
        if (requestCode == Pingpp.REQUEST_CODE_PAYMENT) {
            if (resultCode == Activity.RESULT_OK) {
                // pay_result is read only for Pingpp's request code with RESULT_OK; any other
                // result shows no message.
                String result = data.getExtras().getString("pay_result");
                // 处理返回值
                if ("success".equals(result)) {
                    // Only "success" confirms the order; any other pay_result shows a failure
                    // toast.
                    requestHttp4OKBuy();
                } else {
                    CommonUtil.StartToast(this, "支付失败");
                }
            }
        }
    }

    /**
     * 购买
     */
    private void requestHttp4OKBuy() {
        XUtilsHttpUtil util = new XUtilsHttpUtil();
        util.getDataFromServer(this, "/mall/updatezhifuappok.do", false, null
                , "orderno=" + orderno
                , "xsid=" + user.getXsid());
    }

    @Override
    public void onSuccess(String type, int statusCode, String code, String msg, JSONObject data, JSONArray arrayData, String remark) throws JSONException {
        // Here type is the request path, which shadows the channel field. List rows are added only
        // when code is "Y".
        if ("Y".equals(code) && "/mall/getjfczpzlist.do".equals(type)) {
            lists.addAll(GsonTools.jsonArray2List(data.optJSONArray("list"), RechargeBean.class));
            adapter.notifyDataSetChanged();
        }
        if ("/mall/getzhifuLive.do".equals(type)) {
            // The charge response is handled whatever its code, so the dialog closes and the gate
            // reopens even on an error, whose msg is shown.
            loadingDialog.dismiss();
            isOk = true;
            if ("Y".equals(code)) {
                String charges = data.toString();
                // If orderNo is missing, the resulting JSONException leaves onSuccess before the
                // payment starts.
                orderno = data.getString("orderNo");
                // The whole data object is passed to Pingpp as the charge, and its result comes
                // back through onActivityResult.
                Pingpp.createPayment(this, charges);
            } else {
                CommonUtil.StartToast(this, msg);
            }
        }
        // A confirmed recharge shows a toast and closes the screen.
        if ("Y".equals(code) && "/mall/updatezhifuappok.do".equals(type)) {
            CommonUtil.StartToast(this, "充值成功");
            finish();
        }
    }

    @Override
    public void onFailure(String type, String msg) {

    }
}
