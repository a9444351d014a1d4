/*
 * Shows a paged list of recommended test items in a pull-to-refresh list and lets the user buy one
 * with points. Each list load, balance check and purchase goes through XUtilsHttpUtil with this
 * fragment as the listener, and onSuccess tells the replies apart by their request path. A
 * purchase runs in order: the adapter's buy callback stores shop id, points and sjlx in fields, a
 * confirm dialog opens a loading dialog and asks for the balance, and only a large enough balance
 * sends the buy request. Pull-down, onResume and a successful purchase all reset to page 1 and
 * clear the list, while pull-up appends the next page.
 */
package com.velderel.boaojinti.fragment;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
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
import com.velderel.boaojinti.adapter.HotTestPagerListAdapter;
import com.velderel.boaojinti.base.BaseFragment;
import com.velderel.boaojinti.entity.MainGreatTestPagerBean;
import com.velderel.boaojinti.entity.MainTimePagerBean;
import com.velderel.boaojinti.interfaceL.OnItemInterFace;
import com.velderel.boaojinti.utils.CommonUtil;
import com.velderel.boaojinti.utils.GsonTools;
import com.velderel.boaojinti.utils.XUtilsHttpUtil;
import com.velderel.boaojinti.view.CustomDialog;
import com.velderel.boaojinti.view.MyDailog;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** 商场   推荐能力测试的页面  */

public class RecommedTestPagerFragment extends BaseFragment implements XUtilsHttpUtil.ResponseListener,AdapterView.OnItemClickListener {

    @BindView(R.id.shop_lv_commolist)
    PullToRefreshListView shopLvCommolist;
    /**
     * Backing list shared with the adapter: replies append to it, resets clear it, and the adapter
     * is notified after each change.
     */
    private List<MainGreatTestPagerBean> mgtpLists;
    /**
     * One-based page number sent as pageindex; set to 1 before a fresh load and incremented by
     * pull-up before its request.
     */
    private int pageindex = 1;
    private Dialog loadingDialog ;//加载的dialog
    private HotTestPagerListAdapter adapter;

    /**
     * Purchase data saved by BuyWithJfInterFace so requestHttp4Buy can be sent later from
     * onSuccess, once the balance reply arrives.
     */
    private long commoshopid;
    private long commojf ;
    private String commoSjlx;
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_commo_time, container, false);
        // Binding here fills shopLvCommolist, which onViewCreated then configures.
        ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mgtpLists = new ArrayList<>();

        adapter = new HotTestPagerListAdapter(getActivity(), mgtpLists, new OnItemInterFace() {
            @Override
            public void OnitemGo(MainTimePagerBean aa, int canBuy) {

            }

            @Override
            public void OnitemGoTwo(MainGreatTestPagerBean aa, int canBuy) {
                // Items whose ishtml is "Y" open their htmlurl in a web page; any other value
                // opens the details screen with the item's fields as extras and canBuy fixed at
                // -1.
                if (aa.getIshtml().equals("Y")) {
                    Intent i = new Intent(getActivity(), WebCommoActivity.class);
                    i.putExtra("url",aa.getHtmlurl());
                    startActivity(i);
                } else {
                    Intent i = new Intent(getActivity(), CommoDetailsActivity.class);
                    i.putExtra("url", aa.getSptpurl());
                    i.putExtra("name",aa.getSpmc());
                    i.putExtra("cpys",aa.getSpms());
                    i.putExtra("jf",aa.getJf());
                    i.putExtra("gmcs",aa.getCns());
                    i.putExtra("type","class");
                    i.putExtra("isBuy",aa.getIsgm());
                    i.putExtra("shopid",aa.getShopid());
                    i.putExtra("html",aa.getHtmlurl());
                    i.putExtra("canBuy",-1);
                    startActivity(i);
                }
            }

            @Override
            public void BuyWithJfInterFace(String miage , long shopid, long jf ,String sjlx ) {
                commoshopid = shopid;
                commojf = jf;
                commoSjlx = sjlx;
                // A user whose dj is "1" goes to AddPhonePWActivity instead of the confirm dialog;
                // the fields above are stored either way.
                if ("1".equals(user.getDj())) {
                    startActivity(new Intent(getActivity(),AddPhonePWActivity.class));
                }else {
                    showBugLog(miage,shopid,jf);

                }
            }
        });
        shopLvCommolist.setAdapter(adapter);
        // BOTH turns on pull-down (reload) and pull-up (next page).
        shopLvCommolist.setMode(PullToRefreshBase.Mode.BOTH);
        shopLvCommolist.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Pull-down restarts from page 1 and empties the list first, so the reply replaces
                // rows instead of appending duplicates.
                pageindex = 1;
                mgtpLists.clear();
                adapter.notifyDataSetChanged();
                registHttp4List();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // The page is raised before the request, so the reply appends the following page
                // to what is already shown.
                pageindex++;
                registHttp4List();
            }
        });
    }


    @Override
    public void onResume() {
        // Reloads page 1 each time the fragment resumes, so coming back from the details, web or
        // recharge screens shows fresh data; onViewCreated has already created the list and
        // adapter by then.
        pageindex = 1;
        mgtpLists.clear();
        adapter.notifyDataSetChanged();
        registHttp4List();
        super.onResume();
    }

    private void setParams(WindowManager.LayoutParams lay) {
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);

        Rect rect = new Rect();
        View view = getActivity().getWindow().getDecorView();
        view.getWindowVisibleDisplayFrame(rect);

        // Sizes the loading dialog to the full display width and to the display height minus the
        // top of the visible frame, e.g. a 1920-pixel-high display with a frame top of 72 gives a
        // height of 1848.
        lay.height = dm.heightPixels - rect.top;
        lay.width = dm.widthPixels;
    }
    private void registHttp4Balance(long jf) {
        // The points value goes to the balance request as an int; the reply's balance is compared
        // in onSuccess.
        final int myJf = (int) jf;
        new XUtilsHttpUtil().getDataFromServer4Ye(this, myJf, "/usercenter/getyhjf.do", false, null, "xsid=" + MyApplication.getInstance().getUser_2().getXsid());
    }

    private void showBugLog(String miage , final long shopid, final long jf) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setMessage("是否购买" + miage + "吗？");
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The loading dialog stays up until the balance reply, which onSuccess dismisses,
                // or until onFailure closes it.
                loadingDialog = MyDailog.createLoadingDialog(getActivity(), "");
                WindowManager.LayoutParams lay = loadingDialog.getWindow().getAttributes();
                setParams(lay);
                loadingDialog.show();
                registHttp4Balance(jf);
            }
        });
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        });
        builder.create().show();
    }
    private void requestHttp4Buy(long shopid, long jf) {
        // Uses the commoSjlx stored by the buy callback plus the user's zylx and zyid; lx is
        // always sent as 0.
        new XUtilsHttpUtil().getDataFromServer4Main(this, 1, "/mall/updatebuyshop.do", false, null,
                "shopid="+shopid,"xsid=" + MyApplication.getInstance().getUser_2().getXsid(),"jf="+jf,"lx=0","sjlx="+commoSjlx,"zylx="+user.getZylx(),"zyid="+user.getZyid());
    }
    private void registHttp4List() {
        new XUtilsHttpUtil().getDataFromServer(this, "/mall/getshoptjkcmorelist.do", false, null, "xsid=" + MyApplication.getInstance().getUser_2().getXsid(),
                "zylx="+MyApplication.getInstance().getUser_2().getZylx(),
                "yhzyid="+MyApplication.getInstance().getUser_2().getZyid(),
                "pageindex=" + pageindex);
    }

    @Override
    public void onFailure(String type, String arg1) {
        // Any failure ends the refresh animation and closes a showing loading dialog, so neither
        // is left hanging.
        shopLvCommolist.onRefreshComplete();
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }
    @Override
    public void onSuccess(String type, int statusCode, String code, String msg, JSONObject data, JSONArray arrayData, String yzm) throws JSONException {
        shopLvCommolist.onRefreshComplete();
        // List rows are appended only when the reply's code is "Y"; other list replies leave the
        // list unchanged.
        if ("Y".equals(code) && "/mall/getshoptjkcmorelist.do".equals(type)) {
            mgtpLists.addAll(GsonTools.jsonArray2List(data.optJSONArray("list"), MainGreatTestPagerBean.class));
            adapter.notifyDataSetChanged();
        }
        if ("/usercenter/getyhjf.do".equals(type)) {
            loadingDialog.dismiss();
            if ("Y".equals(code)) {

                // The balance under yhjf is compared with statusCode and an equal value counts as
                // enough: with statusCode 100, a balance of 100 sends the buy request, while 99
                // opens the recharge dialog.
                long mun = data.getLong("yhjf");
                if (mun >=statusCode ) {
                     requestHttp4Buy(commoshopid,commojf);


                }else {
                    showGoMoneyDiaLog();
                }
            }else {
                CommonUtil.StartToast(getActivity(),msg);
            }
        }
        // A successful purchase reloads from page 1 so the bought item's state is refreshed; any
        // other code shows the server message.
        if ("/mall/updatebuyshop.do".equals(type)) {
            if ("Y".equals(code)) {
                CommonUtil.StartToast(getActivity(),"购买成功");
                pageindex = 1;
                mgtpLists.clear();
                adapter.notifyDataSetChanged();
                registHttp4List();
            }else {
                CommonUtil.StartToast(getActivity(),msg);
            }

        }


    }
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

    }
    /**
     * Offered when the balance is too low: the positive button opens recharge and the negative one
     * opens HelpCoreActivity to earn points.
     */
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
}
