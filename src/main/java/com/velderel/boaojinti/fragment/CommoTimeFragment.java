/*
 * Shows a paged list of timed-sale items, counts down each item's remaining seconds once a second,
 * and buys an item with points. ShopThread posts a tick to mHandler each second; the handler
 * lowers each item's jsdt, updates its display text, and reloads the list when an item's remaining
 * text reaches "0". Buying takes two requests in order: the confirm dialog sends a balance
 * request, and onSuccess sends the buy request only if the returned yhjf is at least statusCode.
 * All three requests answer through onSuccess and onFailure, told apart by their path, and they
 * share pageindex, mtpLists and the saved commo* fields.
 */
package com.velderel.boaojinti.fragment;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.velderel.boaojinti.MyApplication;
import com.velderel.boaojinti.R;
import com.velderel.boaojinti.activity.AddPhonePWActivity;
import com.velderel.boaojinti.activity.CommoDetailsActivity;
import com.velderel.boaojinti.activity.HelpCoreActivity;
import com.velderel.boaojinti.activity.RechargeActivity;
import com.velderel.boaojinti.activity.WebCommoActivity;
import com.velderel.boaojinti.adapter.CommoTimeListAdapter;
import com.velderel.boaojinti.base.BaseFragment;
import com.velderel.boaojinti.entity.MainGreatTestPagerBean;
import com.velderel.boaojinti.entity.MainTimePagerBean;
import com.velderel.boaojinti.interfaceL.OnItemInterFace;
import com.velderel.boaojinti.utils.CommonUtil;
import com.velderel.boaojinti.utils.DateTimeUtil;
import com.velderel.boaojinti.utils.GsonTools;
import com.velderel.boaojinti.utils.XUtilsHttpUtil;
import com.velderel.boaojinti.view.CustomDialog;
import com.velderel.boaojinti.view.MyDailog;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 限时抢购 --商品列表
 */
public class CommoTimeFragment extends BaseFragment implements XUtilsHttpUtil.ResponseListener {
    /**
     * Injected by the generated ViewBinder inside onCreateView, so it is usable from onViewCreated
     * onward.
     */
    @BindView(R.id.shop_lv_commolist)
    PullToRefreshListView shopLvCommolist;//商品列表

    private CommoTimeListAdapter adapter;

    private List<MainTimePagerBean> mtpLists;
    private long currentDateTime;
    private long oldTome;
    private Dialog loadingDialog;
    /**
     * Set by the tick handler to stop ShopThread's loop, and cleared by startShopThread and by
     * each successful list reply.
     */
    private boolean isExit = false;
    /**
     * ShopThread sets this to true before each tick and the handler clears it on the first expired
     * item, so at most one reload starts per tick.
     */
    private Boolean canHttp = true;
    /**
     * These three values are saved when the buy button is tapped and read by requestHttp4Buy after
     * the balance reply arrives.
     */
    private long commoshopid;
    private long commojf;
    private String commoSjix;
    /**
     * The 1-based page of the list request: reset to 1 on every full reload, raised on pull-up,
     * and lowered again if that page fails.
     */
    private int pageindex = 1;
    /**
     * Volatile, so the running thread's loop check sees the replacement made in startShopThread
     * and the null set in onDestroyView.
     */
    private volatile ShopThread shopThread;

    private Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                int shopEndCount = 0;
                for (int i = 0; i < mtpLists.size(); i++) {
                    long time = mtpLists.get(i).getJsdt();
                    // jsdt counts seconds: it is scaled to milliseconds for getRemainTime and then
                    // lowered by one per tick, so 90 becomes 89 after one second.
                    String remainDateTime = DateTimeUtil.getRemainTime(time * 1000);//拿到剩余时间文字
                    mtpLists.get(i).setJsdt(time - 1);
                    // Items with zt equal to 3 never start a reload; they only get their remaining
                    // text updated.
                    if (remainDateTime.equals("0") && canHttp && 3 != mtpLists.get(i).getZt()) {
                        canHttp = false;
                        shopEndCount++;
                        pageindex = 1;
                        // Clearing here makes size() return 0, so the loop stops after the first
                        // expired item and the reply to registHttp4List refills the list.
                        // shopEndCount is then 1 against a size of 0, so isExit stays false and
                        // the thread keeps ticking.
                        mtpLists.clear();
                        registHttp4List();//刷新列表
                        adapter.notifyDataSetChanged();
                    } else {
                        mtpLists.get(i).setOkTime(remainDateTime);
                    }
                }
                // When the list is empty, both values are 0. isExit then becomes true and
                // ShopThread's loop ends. A later list reply starts it again.
                if (shopEndCount == mtpLists.size()) {
                    isExit = true;
                }
                adapter.notifyDataSetChanged();
            }
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_commo_time, container, false);
        ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The list and adapter must exist before onResume, which clears and reloads them.
        mtpLists = new ArrayList<>();
        adapter = new CommoTimeListAdapter(getActivity(), mtpLists, new OnItemInterFace() {
            @Override
            public void OnitemGo(MainTimePagerBean aa, int canBuy) {
                // An item whose ishtml is "Y" opens its page in WebCommoActivity and skips the
                // details screen.
                if (aa.getIshtml().equals("Y")) {
                    Intent i = new Intent(getActivity(), WebCommoActivity.class);
                    i.putExtra("url", aa.getHtmlurl());
                    startActivity(i);
                    return;
                }
                String msType;
                if ("sj".equals(aa.getSpfl())) {
                    msType = "test";
                } else {
                    msType = "class";
                }
                Intent i = new Intent(getActivity(), CommoDetailsActivity.class);
                i.putExtra("ismsqg", true);//是限时抢购
                i.putExtra("url", aa.getSptpurl());//地址
                i.putExtra("name", aa.getSpmc());//商品名称
                i.putExtra("cpys", aa.getSpms());//内容
                i.putExtra("jf", aa.getJf());//积分
                i.putExtra("gmcs", aa.getCns());//次数
                i.putExtra("type", msType);//类型
                i.putExtra("isBuy", aa.getIsgm());//是否已购买
                i.putExtra("shopid", aa.getShopid());//商品ID
                i.putExtra("html", aa.getHtmlurl());
                i.putExtra("sjlx", aa.getSjlx());//试卷类型
                i.putExtra("canBuy", canBuy);//是否可以购买
                startActivity(i);
            }

            @Override
            public void OnitemGoTwo(MainGreatTestPagerBean aa, int canBuy) {

            }

            @Override
            public void BuyWithJfInterFace(String miage, long shopid, long jf, String sjlx) {
                // These are saved before the level check, so they are set even when the user is
                // first sent to set a password.
                commoshopid = shopid;
                commojf = jf;
                commoSjix = sjlx;
                if ("1".equals(user.getDj())) {//等级为1时先去设置密码
                    startActivity(new Intent(getActivity(), AddPhonePWActivity.class));
                } else {
                    showBugLog(miage, shopid, jf);
                }
            }
        });

        shopLvCommolist.setAdapter(adapter);
        // BOTH enables pull-down, which reloads from page 1, and pull-up, which requests the next
        // page.
        shopLvCommolist.setMode(PullToRefreshBase.Mode.BOTH);
        shopLvCommolist.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {

            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                pageindex = 1;
                mtpLists.clear();
                adapter.notifyDataSetChanged();
                registHttp4List();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Raised before the request; onFailure lowers it again so the same page is
                // requested next time.
                pageindex++;
                registHttp4List();
            }
        });

        startShopThread();

        shopLvCommolist.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

            }
        });
    }

    @Override
    public void onDestroyView() {
        // The running ShopThread sees the null on its next loop check, at most one sleep later,
        // and exits.
        shopThread = null;
        super.onDestroyView();
    }

    private void startShopThread() {
        // isExit must be false before start, or the new loop ends at once. Replacing shopThread
        // also makes any older thread fail its shopThread == this check.
        isExit = false;
        shopThread = new ShopThread();
        shopThread.start();
    }

    @Override
    public void onResume() {
        // Every resume reloads from page 1, so the list is rebuilt after returning from another
        // screen.
        pageindex = 1;
        mtpLists.clear();
        adapter.notifyDataSetChanged();
        registHttp4List();
        super.onResume();
    }

    /**
     * 请求
     */
    private void registHttp4List() {
        // The reply comes back in onSuccess with type equal to this path, and pageindex picks the
        // page.
        new XUtilsHttpUtil().getDataFromServer(this, "/mall/getshopmsqgmorelist.do", false, null,
                "xsid=" + MyApplication.getInstance().getUser_2().getXsid(),
                "zylx=" + MyApplication.getInstance().getUser_2().getZylx(),//专业类型
                "yhzyid=" + MyApplication.getInstance().getUser_2().getZyid(),
                "pageindex=" + pageindex);
    }

    private void setParams(WindowManager.LayoutParams lay) {
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        Rect rect = new Rect();
        View view = getActivity().getWindow().getDecorView();
        view.getWindowVisibleDisplayFrame(rect);
        // Height is the screen height minus the top of the visible frame, so 1920 minus 72 gives
        // 1848; the width is the full screen width.
        lay.height = dm.heightPixels - rect.top;
        lay.width = dm.widthPixels;
    }

    private void showBugLog(String miage, final long shopid, final long jf) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setMessage("是否购买" + miage + "吗？");
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                // The loading dialog stays up during the balance request and is dismissed by that
                // request's success or failure reply.
                loadingDialog = MyDailog.createLoadingDialog(getActivity(), "");
                WindowManager.LayoutParams lay = loadingDialog.getWindow().getAttributes();
                setParams(lay);
                loadingDialog.show();
                // Only the balance is requested here; the buy request waits for its reply and uses
                // the saved commo* fields.
                registHttp4Balance(jf);
            }
        });
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
            }
        });
        builder.create().show();

    }


    /**
     * 获取余额请求
     */
    private void registHttp4Balance(long jf) {
        // Narrowing to int keeps the low 32 bits, so a value above Integer.MAX_VALUE would wrap.
        int myJf = (int) jf;
        new XUtilsHttpUtil().getDataFromServer4Ye(this, myJf, "/usercenter/getyhjf.do", false, null, "xsid=" + MyApplication.getInstance().getUser_2().getXsid());
    }

    private void requestHttp4Buy(long shopid, long jf) {
        new XUtilsHttpUtil().getDataFromServer4Main(this, 1, "/mall/updatebuyshop.do", false, null,
                "shopid=" + shopid, "xsid=" + MyApplication.getInstance().getUser_2().getXsid(),
                "jf=" + jf,
                "lx=" + 0,
                "sjlx=" + commoSjix,
                "zylx=" + user.getZylx(),
                "zyid="+user.getZyid());
    }

    @Override
    public void onSuccess(String type, int statusCode, String code, String msg, JSONObject data, JSONArray arrayData, String yzm) throws JSONException {
        // This runs for every reply, including balance and buy replies, so a pending pull gesture
        // always finishes.
        shopLvCommolist.onRefreshComplete();
        if ("Y".equals(code) && "/mall/getshopmsqgmorelist.do".equals(type)) {
            mtpLists.addAll(GsonTools.jsonArray2List(data.optJSONArray("list"), MainTimePagerBean.class));
            // Only onDestroyView nulls shopThread, so an ended countdown is restarted only while
            // the view exists.
            if (isExit && shopThread != null) {
                startShopThread();
            }
            isExit = false;
            adapter.notifyDataSetChanged();
        }
        if ("/usercenter/getyhjf.do".equals(type)) {
            loadingDialog.dismiss();
            if ("Y".equals(code)) {
                long mun = data.getLong("yhjf");
                // statusCode is compared with the returned yhjf: with yhjf 50, a statusCode of 30
                // leads to the buy request and 60 leads to the low-balance dialog.
                if (mun >= statusCode) {
                    requestHttp4Buy(commoshopid, commojf);
                } else {
                    showGoMoneyDiaLog();
                }
            } else {
                CommonUtil.StartToast(getActivity(), msg);
            }
        }
        if ("/mall/updatebuyshop.do".equals(type)) {
            if ("Y".equals(code)) {
                CommonUtil.StartToast(getActivity(), "购买成功");
                // After a purchase the whole list reloads from page 1, so the bought item shows
                // its new state.
                pageindex = 1;
                mtpLists.clear();
                adapter.notifyDataSetChanged();
                registHttp4List();
            } else {
                CommonUtil.StartToast(getActivity(), msg);
            }
        }
    }

    @Override
    public void onFailure(String type, String arg1) {
        shopLvCommolist.onRefreshComplete();
        // The null check covers a failure that arrives before the confirm button has ever created
        // the dialog.
        if ("/usercenter/getyhjf.do".equals(type) && loadingDialog != null) {
            loadingDialog.dismiss();
        }
        // Undoes the pull-up increment: if page 3 fails, pageindex returns to 2 and the next
        // pull-up asks for page 3 again.
        if ("/mall/getshopmsqgmorelist.do".equals(type) && pageindex > 1) {
            pageindex--;
        }
        CommonUtil.StartToast(getActivity(), arg1);
    }

    private void showGoMoneyDiaLog() {
        CustomDialog.Builder builder = new CustomDialog.Builder(getActivity());
        builder.setMessage("您的余额不足");
        builder.setTitle("提示");
        builder.setPositiveButton("去充值", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                startActivity(new Intent(getActivity(), RechargeActivity.class));
            }
        });
        builder.setNegativeButton("赚积分", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                startActivity(new Intent(getActivity(), HelpCoreActivity.class));
            }
        });
        builder.create().show();
    }

    /**
     * 刷新限时抢购的线程
     */
    private class ShopThread extends Thread {
        public void run() {
            // Posts one tick per second until isExit is set or another thread replaces this one
            // (or the view is destroyed). Resetting canHttp on each pass allows
            // one reload per tick. mHandler belongs to the looper of the thread that created the
            // fragment, so the list is changed there and not on this thread.
            while (!isExit && shopThread == this) {
                canHttp = true;
                Message msg = Message.obtain();
                msg.what = 1;
                mHandler.sendMessage(msg);
                try {
                    sleep(1000L);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
            System.out.println("结束");

        }
    }
}
