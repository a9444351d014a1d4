/*
 * Shows a paged list of purchasable items from the server and runs their points purchase.
 * Pull-down and onResume reset to page 1 and clear the rows, pull-up asks for the next page, and
 * onSuccess appends each page. A buy tap stores the item's shop id, price and sjlx in fields,
 * confirms, shows a loading dialog and requests the balance. The balance reply then either sends
 * the purchase, built from those stored fields, or offers recharge. A successful purchase reloads
 * the list from page 1, and onFailure steps pageindex back.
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

public class GoodTestPagerFragment extends BaseFragment implements XUtilsHttpUtil.ResponseListener, AdapterView.OnItemClickListener {

    @BindView(R.id.shop_lv_commolist)
    PullToRefreshListView shopLvCommolist;
    /**
     * Page the next list request asks for; starts at 1 and only pull-up raises it.
     */
    private int pageindex=1;
    /**
     * Backing list the adapter renders; each list reply appends to it, and resets clear it.
     */
    private List<MainGreatTestPagerBean> mgtpLists;
    private HotTestPagerListAdapter adapter;
    private Dialog loadingDialog;
    /**
     * Item chosen by the last buy tap, kept until the balance reply arrives and requestHttp4Buy
     * needs it.
     */
    private long commoshopid,commojf;
    private String commosjlx;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view=inflater.inflate( R.layout.fragment_commo_time,container,false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mgtpLists=new ArrayList<>();
        adapter=new HotTestPagerListAdapter (getActivity(),mgtpLists, new OnItemInterFace() {
            @Override
            public void OnitemGo(MainTimePagerBean aa, int canBuy) {

            }

            @Override
            public void OnitemGoTwo(MainGreatTestPagerBean aa, int canBuy) {
                // "Y" items open the web page at htmlurl; all others open the detail screen with
                // the item's fields.
                if(aa.getIshtml().equals("Y")){

                    Intent i=new Intent(getActivity(), WebCommoActivity.class);
                    i.putExtra("url",aa.getHtmlurl());
                    startActivity(i);
                }else {

                    Intent i=new Intent(getActivity(), CommoDetailsActivity.class);
                    i.putExtra("url",aa.getSptpurl());
                    i.putExtra("name",aa.getSpmc());
                    i.putExtra("cpys",aa.getSpms());
                    i.putExtra("jf",aa.getJf());
                    i.putExtra("gmcs",aa.getCns());
                    i.putExtra("type","test");
                    i.putExtra("isBuy",aa.getIsgm());
                    i.putExtra("shopid",aa.getShopid());
                    i.putExtra("sjlx",aa.getSjlx());
                    // canBuy is always sent as -1 here, whatever value the adapter passed in.
                    i.putExtra("canBuy",-1);
                    i.putExtra("html",aa.getHtmlurl());
                    startActivity(i);
                }
            }

            @Override
            public void BuyWithJfInterFace(String miage, long shopid, long jf, String sjlx) {
                // These must be stored before the balance request, because onSuccess reads the
                // fields, not these parameters, when it sends the purchase.
                commoshopid=shopid;
                commojf=jf;
                commosjlx=sjlx;
                // A user whose level is "1" goes to AddPhonePWActivity and sees no confirm dialog.
                if("1".equals(user.getDj())){
                    startActivity(new Intent(getActivity(),AddPhonePWActivity.class));
                }else {
                    showBugLog(miage,shopid,jf);
                }

            }
        });
        shopLvCommolist.setAdapter(adapter);
        shopLvCommolist.setMode(PullToRefreshBase.Mode.BOTH);
        shopLvCommolist.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Page 1 comes back as fresh rows, so the old rows are cleared first; otherwise
                // the first page would be appended after them.
                pageindex=1;
                mgtpLists.clear();
                adapter.notifyDataSetChanged();
                registHttp4List();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // If this page fails, onFailure decrements the index so the next pull-up asks for
                // the same page again.
                pageindex++;
                registHttp4List();
            }
        });
    }

    @Override
    public void onResume() {
        // Reloads from page 1 on every resume, so returning from a detail or recharge screen shows
        // current data; onViewCreated has already created the list and adapter by then.
        pageindex=1;
        mgtpLists.clear();
        adapter.notifyDataSetChanged();
        registHttp4List();
        super.onResume();
    }

    /**
     * Sizes the loading dialog to the full screen width and to the height below the visible
     * frame's top, e.g. heightPixels 1920 with rect.top 72 gives 1848.
     */
    private void setParams(WindowManager.LayoutParams lay){
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        Rect rect = new Rect();
        View view = getActivity().getWindow().getDecorView();
        view.getWindowVisibleDisplayFrame(rect);
        lay.height = dm.heightPixels - rect.top;
        lay.width = dm.widthPixels;
    }
    private void registHttp4Balance(long jf){
        // The price travels to the balance request as an int, so the long is narrowed here.
        int myJf= (int) jf;
        XUtilsHttpUtil httpUtil=new XUtilsHttpUtil();
        httpUtil.getDataFromServer4Ye(this, myJf, "/usercenter/getyhjf.do",false, null,
                "xsid=" + MyApplication.getInstance().getUser_2().getXsid());
    }

    private void showBugLog(String miage, final long shopid, final long jf){
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setMessage("是否购买"+miage+"吗？");


        builder.setPositiveButton("确定",
                new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        // Kept in a field so the balance reply and onFailure can dismiss it.
                        loadingDialog = MyDailog.createLoadingDialog(getActivity(), "");

                        WindowManager.LayoutParams lay = loadingDialog.getWindow().getAttributes();
                        setParams(lay);
                        loadingDialog.show();
                        // check the balance first; the purchase is requested once it is known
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

    private void requestHttp4Buy(long shopid,long jf){
        XUtilsHttpUtil httpUtil=new XUtilsHttpUtil();
        // lx is always 0, and sjlx comes from the field set at the buy tap.
        httpUtil.getDataFromServer4Main(this,1,"/mall/updatebuyshop.do",false,null,
                "shopid="+shopid,"xsid="+ MyApplication.getInstance().getUser_2().getXsid(),
                "jf="+jf, "lx=0","sjlx="+commosjlx,"zylx="+user.getZylx(),"zyid="+user.getZyid());
    }

    private void registHttp4List(){
        XUtilsHttpUtil httpUtil=new XUtilsHttpUtil();
        // Sends the user's xsid, zylx and zyid from the application user, plus the current
        // pageindex.
        httpUtil.getDataFromServer(this,"/mall/getshopjpsjmorelist.do",false, null,
                "xsid=" + MyApplication.getInstance().getUser_2().getXsid(),"zylx="+ MyApplication.getInstance().getUser_2().getZylx(),
                "yhzyid="+ MyApplication.getInstance().getUser_2().getZyid(),"pageindex="+pageindex);
    }

    private void showGoMoneyDiaLog(){
        CustomDialog.Builder builder = new CustomDialog.Builder(getActivity());
        builder.setMessage("您的余额不足");
        builder.setTitle("提示");
        builder.setPositiveButton("去充值",
                new DialogInterface.OnClickListener() {
                    // Dismisses first so the prompt is gone when the recharge screen returns.
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        startActivity(new Intent(getActivity(), RechargeActivity.class));
                    }
                });

        builder.setNegativeButton("赚积分",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        startActivity(new Intent(getActivity(), HelpCoreActivity.class));
                    }
                });
        builder.create().show();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

    }

    @Override
    public void onSuccess(String type, int statusCode, String code, String msg, JSONObject data, JSONArray arrayData, String yzm) throws JSONException {
        // Every reply ends the pull indicator, whichever request it answers; replies are told
        // apart by their type path.
        shopLvCommolist.onRefreshComplete();
        if("Y".equals(code)&&"/mall/getshopjpsjmorelist.do".equals(type)){
            // Rows come from the "list" array in data and are appended, which is how pull-up pages
            // build up.
            mgtpLists.addAll(GsonTools.jsonArray2List(data.optJSONArray("list"),MainGreatTestPagerBean.class));
            adapter.notifyDataSetChanged();
        }
        if("/usercenter/getyhjf.do".equals(type)){
            // The loading dialog closes on any balance reply, success or not.
            loadingDialog.dismiss();
            if("Y".equals(code)){

                // For example, a balance of 500 against a price of 300 sends the purchase, while a
                // balance of 200 shows the recharge prompt.
                long mun = data.getLong("yhjf");

                // statusCode carries the price passed to getDataFromServer4Ye
                if (mun >= statusCode) {

                    // Uses the fields stored at the buy tap, so a later tap before this reply
                    // arrives would change which item is bought.
                    requestHttp4Buy(commoshopid,commojf);
                } else {

                    showGoMoneyDiaLog();
                }
            }else {
                CommonUtil.StartToast(getActivity(),msg);
            }
        }
        if("/mall/updatebuyshop.do".equals(type)){
            if("Y".equals(code)){
                CommonUtil.StartToast(getActivity(),"购买成功");
                // After a successful purchase the list is reset and reloaded from page 1, so the
                // item's changed state is shown.
                pageindex=1;
                mgtpLists.clear();
                adapter.notifyDataSetChanged();
                registHttp4List();
            }else {
                CommonUtil.StartToast(getActivity(),msg);
            }
        }
    }

    /**
     * Closes the refresh indicator and the loading dialog, and steps back a failed page.
     */
    @Override
    public void onFailure(String type, String msg) {
        shopLvCommolist.onRefreshComplete();
        // The check is needed because the loading dialog exists only once a purchase has been
        // confirmed.
        if(loadingDialog!=null&&loadingDialog.isShowing()){
            loadingDialog.dismiss();
        }
        // The pageindex > 1 check keeps the index from going below 1 when a first-page load fails.
        if("/mall/getshopjpsjmorelist.do".equals(type)&&pageindex>1){
            pageindex--;
        }
    }
}
