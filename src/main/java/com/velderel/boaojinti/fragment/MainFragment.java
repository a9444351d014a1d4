/*
 * Drives the home screen: it binds the layout's views, loads a banner carousel and five content
 * blocks through XUtilsHttpUtil, and handles each reply in onSuccess by matching the request path.
 * The blocks are one flash-sale item, two featured papers, two recommended courses, one hot news
 * item and four hot videos. Each reply copies its first items into numbered slot fields and raises
 * an Ok flag, and the click handlers show a toast instead of navigating until that flag is set.
 * Buying runs in a fixed order: onClick stores the chosen slot in the *OK fields, showBugLog asks
 * for confirmation, and registHttp4Balance queries the user's points. The balance reply then
 * either calls requestHttp4Buy or opens the recharge dialog, and the purchase reply marks the
 * matching button as bought.
 */
package com.velderel.boaojinti.fragment;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.iwgang.countdownview.CountdownView;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;
import com.facebook.drawee.view.SimpleDraweeView;
import com.velderel.boaojinti.MyApplication;
import com.velderel.boaojinti.R;
import com.velderel.boaojinti.activity.AddPhonePWActivity;
import com.velderel.boaojinti.activity.CommoDetailsActivity;
import com.velderel.boaojinti.activity.ExaminationListActivity;
import com.velderel.boaojinti.activity.HelpCoreActivity;
import com.velderel.boaojinti.activity.HotMisageListActivity;
import com.velderel.boaojinti.activity.HotVadioListActivity;
import com.velderel.boaojinti.activity.MainActivity;
import com.velderel.boaojinti.activity.MiageDetailsActivity;
import com.velderel.boaojinti.activity.MyErrorTestActivity;
import com.velderel.boaojinti.activity.MyLikeTestActivity;
import com.velderel.boaojinti.activity.NewAadioActivity;
import com.velderel.boaojinti.activity.NewMyRelationActivity;
import com.velderel.boaojinti.activity.RechargeActivity;
import com.velderel.boaojinti.activity.SupermarketActivity;
import com.velderel.boaojinti.activity.TestPageListActivity;
import com.velderel.boaojinti.activity.TestRecordActivity;
import com.velderel.boaojinti.activity.WebCommoActivity;
import com.velderel.boaojinti.entity.HotMisageBean;
import com.velderel.boaojinti.entity.HotVadioBean;
import com.velderel.boaojinti.entity.ImageUrlEntity;
import com.velderel.boaojinti.entity.MainGreatTestPagerBean;
import com.velderel.boaojinti.entity.MainTimePagerBean;
import com.velderel.boaojinti.utils.CommonUtil;
import com.velderel.boaojinti.utils.Config;
import com.velderel.boaojinti.utils.GsonTools;
import com.velderel.boaojinti.utils.LocalImageHolderView;
import com.velderel.boaojinti.utils.XUtilsHttpUtil;
import com.velderel.boaojinti.view.CustomDialog;
import com.velderel.boaojinti.view.MyDailog;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 首页Fragment
 */
public class MainFragment extends Fragment implements XUtilsHttpUtil.ResponseListener, OnItemClickListener {
    @BindView(R.id.iv)
    ImageView iv;
    @BindView(R.id.rl_non)
    RelativeLayout rlNon;
    @BindView(R.id.convenientBanner)
    ConvenientBanner convenientBanner;
    @BindView(R.id.main_title)
    LinearLayout mainTitle;
    @BindView(R.id.main_tv_title)
    TextView mainTvTitle;
    @BindView(R.id.main_tv_alpha)
    TextView mainTvAlpha;
    @BindView(R.id.main_tv_time_title)
    TextView mainTvTimeTitle;
    /**
     * Buy button of the flash-sale block; onSuccess sets its label, colour and clickability from
     * the item's zt state, then overrides them with 已买 if the item is already bought.
     */
    @BindView(R.id.main_tv_time_go)
    Button mainTvTimeGo;
    /**
     * Shows the previous price; onSuccess draws it with a strike-through paint flag next to the
     * current price in mainTvTimeNum.
     */
    @BindView(R.id.main_tv_time_num_old)
    TextView mainTvTimeNumOld;
    @BindView(R.id.main_tv_time_num)
    TextView mainTvTimeNum;
    @BindView(R.id.main_tv_time_buy_num)
    TextView mainTvTimeBuyNum;
    @BindView(R.id.main_tv_before)
    TextView mainTvBefore;
    @BindView(R.id.main_btn_test_one)
    Button mainBtnTestOne;
    @BindView(R.id.main_tv_test_title_one)
    TextView mainTvTestTitleOne;
    @BindView(R.id.main_tv_test_text_one)
    TextView mainTvTestTextOne;
    @BindView(R.id.main_tv_test_num_one)
    TextView mainTvTestNumOne;
    @BindView(R.id.main_btn_test_two)
    Button mainBtnTestTwo;
    @BindView(R.id.main_tv_test_title_two)
    TextView mainTvTestTitleTwo;
    @BindView(R.id.main_tv_test_text_two)
    TextView mainTvTestTextTwo;
    @BindView(R.id.main_tv_test_num_two)
    TextView mainTvTestNumTwo;
    @BindView(R.id.main_tv_again)
    TextView mainTvAgain;
    @BindView(R.id.main_btn_class_one)
    Button mainBtnClassOne;
    @BindView(R.id.main_tv_class_title_one)
    TextView mainTvClassTitleOne;
    @BindView(R.id.main_tv_class_text_one)
    TextView mainTvClassTextOne;
    @BindView(R.id.main_tv_class_num_one)
    TextView mainTvClassNumOne;
    @BindView(R.id.main_btn_class_two)
    Button mainBtnClassTwo;
    @BindView(R.id.main_tv_class_title_two)
    TextView mainTvClassTitleTwo;
    @BindView(R.id.main_tv_class_text_two)
    TextView mainTvClassTextTwo;
    @BindView(R.id.main_tv_class_num_two)
    TextView mainTvClassNumTwo;
    @BindView(R.id.main_rl_time_more)
    RelativeLayout mainRlTimeMore;
    @BindView(R.id.main_rl_test_more)
    RelativeLayout mainRlTestMore;
    @BindView(R.id.main_rl_class_more)
    RelativeLayout mainRlClassMore;
    /**
     * Shown in place of the countdown when the flash sale has not started (with its start time) or
     * has ended; hidden while the sale is running.
     */
    @BindView(R.id.main_tv_day_gone)
    TextView mainTvDayGone;
    @BindView(R.id.main_iv_vadio_one)
    SimpleDraweeView mainIvVadioOne;
    @BindView(R.id.main_rl_vadio_more)
    RelativeLayout mainRlVadioMore;
    @BindView(R.id.main_tv_vadio_one)
    TextView mainTvVadioOne;
    @BindView(R.id.main_iv_vadio_two)
    SimpleDraweeView mainIvVadioTwo;
    @BindView(R.id.main_tv_vadio_two)
    TextView mainTvVadioTwo;
    @BindView(R.id.main_iv_vadio_three)
    SimpleDraweeView mainIvVadioThree;
    @BindView(R.id.main_tv_vadio_three)
    TextView mainTvVadioThree;
    @BindView(R.id.main_iv_vadio_fore)
    SimpleDraweeView mainIvVadioFore;
    @BindView(R.id.main_tv_vadio_fore)
    TextView mainTvVadioFore;
    @BindView(R.id.main_iv_news_pic)
    SimpleDraweeView mainIvNewsPic;
    @BindView(R.id.main_tv_news_title)
    TextView mainTvNewsTitle;
    @BindView(R.id.main_tv_news_text)
    TextView mainTvNewsText;
    @BindView(R.id.main_iv_news_num)
    TextView mainIvNewsNum;
    @BindView(R.id.main_rl_news_more)
    RelativeLayout mainRlNewsMore;
    @BindView(R.id.iv_main_go_information)
    ImageView ivMainGoInformation;
    @BindView(R.id.main_tv_test)
    TextView mainTvTest;
    @BindView(R.id.main_tv_syn)
    TextView mainTvSyn;
    @BindView(R.id.main_tv_linked)
    TextView mainTvLinked;
    @BindView(R.id.main_tv_notes)
    TextView mainTvNotes;
    @BindView(R.id.main_tv_like)
    TextView mainTvLike;
    @BindView(R.id.time_hot)
    TextView time_hot;
    @BindView(R.id.main_iv_time_pic)
    SimpleDraweeView mainIvTimePic;
    /**
     * Counts down the flash sale's remaining time; its end listener, set in onViewCreated,
     * requests the flash-sale list again, and that reply restarts the count.
     */
    @BindView(R.id.main_tv_time_time)
    CountdownView mainTvTimeTime;

    /**
     * Backing list handed to the banner in setTirleAdapter; it is refilled in place with
     * clear/addAll, and notifyDataSetChanged is called afterwards so the banner shows the new
     * pages.
     */
    private ArrayList<ImageUrlEntity> localImages;
    /**
     * Read once in onViewCreated and appended as xsid= to most request query strings.
     */
    private long xsid;//学生id
    /**
     * Holds the flash-sale reply; only index 0 is shown.
     */
    private List<MainTimePagerBean> mtpLists;
    /**
     * Holds the featured-paper reply; indexes 0 and 1 fill slots 2 and 3.
     */
    private List<MainGreatTestPagerBean> mgtpLists;
    /**
     * Holds the recommended-course reply, parsed with the same bean type as the papers; indexes 0
     * and 1 fill slots 4 and 5.
     */
    private List<MainGreatTestPagerBean> recommendLists;
    /**
     * Holds hot videos; indexes 0 to 3 fill the four video slots.
     */
    private List<HotVadioBean> hvLists;
    /**
     * Holds hot news; only index 0 is shown.
     */
    private List<HotMisageBean> hmLists;

    /**
     * Fields ending in 1 describe the single flash-sale item. They are filled in the
     * getshopmsqglist branch of onSuccess and read by goTimeDetails and by the buy path. spid1 and
     * shopid1 both take getShopid; the buy path uses spid1 and the detail screen uses shopid1.
     */
    private long shopid1;
    private String url1;
    private String name1;
    private String cpys1;
    private long jf1;
    private long cns1;
    private String isBuy1;
    private long spid1;
    private String html1;
    private String spfl1;
    private String spHtml1;
    private String splx1;
    /**
     * Mirrors the flash-sale zt state (1, 2 or 3) and stays 0 until the list arrives;
     * goTimeDetails forwards it to the detail screen as canBuy.
     */
    private int canBuy;//判断商品是否在售，不在不能购买
    private Boolean isHtml1;
    private Boolean isCommoBegin = false;

    /**
     * Fields ending in 2 and 3 are the first and second featured papers from getshopjpsjlist.
     * Those ending in 4 and 5 are the first and second recommended courses from getshoptjkclist.
     * Each group has the same shape as slot 1.
     */
    private String url2;
    private String name2;
    private String cpys2;
    private long shopid2;
    private long jf2;
    private long cns2;
    private String isBuy2;
    private long spid2;
    private String html2;
    private String splx2;
    private Boolean isHtml2;
    private String url3;
    private String name3;
    private String cpys3;
    private long shopid3;
    private long jf3;
    private long cns3;
    private String isBuy3;
    private long spid3;
    private String html3;
    private String splx3;
    private Boolean isHtml3;
    private String url4;
    private String name4;
    private String cpys4;
    private long shopid4;
    private long jf4;
    private long cns4;
    private String isBuy4;
    private long spid4;
    private String spHtml4;
    private String splx4;
    private Boolean isHtml4;
    private String url5;
    private String name5;
    private String cpys5;
    private long shopid5;
    private long jf5;
    private long cns5;
    private String isBuy5;
    private long spid5;
    private String spHtml5;
    private String splx5;
    private Boolean isHtml5;
    /**
     * The *OK fields hold the purchase in progress. onClick copies the chosen slot's name, spid,
     * price and sjlx into them, and buttonOk records which of the five buy buttons (1 to 5) was
     * pressed. The balance reply later passes shopidOK, jfOK, buttonOk and commoTypeOK to
     * requestHttp4Buy.
     */
    private String miageOK;// 扣积分商品名称
    private long shopidOK;//扣积分商品ID
    private int buttonOk;//为了区分点击哪一个商品的按钮
    private long jfOK;
    private String commoTypeOK;//购买商品的sjlx
    /**
     * Each flag turns true only once its slot's fields have been assigned from a reply. Handlers
     * check it before reading the slot: oneOk is the flash sale, twoOk1/2 the papers, threeOk1/2
     * the courses, fourOk1 to fourOk4 the videos, and fiveOk the hot news.
     */
    private Boolean oneOk=false;
    private Boolean twoOk1=false;
    private Boolean twoOk2=false;
    private Boolean threeOk1=false;
    private Boolean threeOk2=false;
    private Boolean fourOk1=false;
    private Boolean fourOk2=false;
    private Boolean fourOk3=false;
    private Boolean fourOk4=false;
    private Boolean fiveOk=false;

    /**
     * Slot 6 is the first hot news item. Together with html10/isHtml10, zxid and time it is filled
     * from gethotzxlist and forwarded by goHotMiageDetails.
     */
    private String url6;
    private String name6;
    private String cpys6;
    private long cns6;
    private String html10;
    private Boolean isHtml10;

    /**
     * vU1 to vU4 and vId1 to vId4 are the video URL and hotspid of the four hot-video slots;
     * isHtml6 to isHtml9 and html6 to html9 decide whether a tap opens a web page instead.
     */
    private String vU1;
    private long vId1;
    private String html6;
    private Boolean isHtml6;
    private Boolean isHtml7;
    private Boolean isHtml8;
    private Boolean isHtml9;

    private String html4;
    private String html5;
    private String html7;
    private String html8;
    private String html9;

    private long vId2;
    private String vU2;

    private long vId3;
    private String vU3;

    private long vId4;
    private String vU4;

    /**
     * Id and time of the shown hot news item, passed to the news detail screen as hotzxid and
     * time.
     */
    private long zxid;
    private String time;
    /**
     * Created anew each time a purchase is confirmed in showBugLog, and dismissed when the balance
     * query answers or fails; it is null until the first confirmation.
     */
    private Dialog loadingDialog;
    private String commoType1,commoType2,commoType3,commoType4,commoType5;


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home_page, container, false);
        ButterKnife.bind(this, view);

        return view;
    }

    /**
     * 标题栏顶部留出状态栏高度
     */
    private void setWhite() {
        // Pads the title bar by the status-bar height; getStatusBarHeight returns 0 when the
        // system dimension is missing, which leaves no padding.
        int top = getStatusBarHeight(getActivity());
        mainTitle.setPadding(0,top,0,0);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Student id of the current user, read once here and reused by the request helpers for
        // this view.
        xsid = MyApplication.getInstance().getUser_2().getXsid();
        // The lists must exist before setTirleAdapter passes localImages to the banner, and before
        // any reply can call clear or addAll on them.
        newLists();
        setData();//集合初始化
        setTirleAdapter();//设置轮播图适配器

        //判断是否改变 图片是否存入到全局变量中了 刷新轮播图
        if (MyApplication.getInstance().getLbt()) {//需要重新请求轮播图
            requestHttp4Img();
            // The flag is cleared when the request is sent, not when it succeeds, so later visits
            // rely on whatever the reply stores in the cache.
            MyApplication.getInstance().setLbt(false);
        } else if (MyApplication.getInstance().getLocalImages().size() > 0) {//全局变量中已有图片
            localImages.addAll(MyApplication.getInstance().getLocalImages());
            convenientBanner.notifyDataSetChanged();
        } else {//全局变量中没有图片
            requestHttp4Img();
            MyApplication.getInstance().setLbt(false);
        }
        convenientBanner.setOnItemClickListener(this);
        // When the flash-sale countdown reaches zero, the list is reloaded so the block shows the
        // item's next state and a fresh countdown.
        mainTvTimeTime.setOnCountdownEndListener(new CountdownView.OnCountdownEndListener() {
            @Override
            public void onEnd(CountdownView cv) {
                requestHttp4GreatTestPager();
            }
        });
        requestHttp4Misage();
        // Hot videos are requested only here, not in onResume, so they load once per created view;
        // newLists has just made hvLists empty.
        requestHttp4HotVadio();


    }

    /**
     * 热门见闻
     */
    private void requestHttp4HotMiages() {
        // Called from onResume; the reply fills the hot news block in the gethotzxlist branch of
        // onSuccess.
        XUtilsHttpUtil util = new XUtilsHttpUtil();
        util.getDataFromServer(MainFragment.this, "/mall/gethotzxlist.do", false, null, "xsid=" + xsid);
    }

    /**
     * 热门视频
     */
    private void requestHttp4HotVadio() {
        XUtilsHttpUtil util = new XUtilsHttpUtil();
        util.getDataFromServer(MainFragment.this, "/mall/gethotsplist.do", false, null, "xsid=" + xsid);
    }

    /**
     * 精品推荐
     */
    private void requestHttp4Recommend() {
        XUtilsHttpUtil util = new XUtilsHttpUtil();
        // Besides xsid, this request carries the user's zylx and zyid (as yhzyid); its reply fills
        // the two recommended-course slots.
        util.getDataFromServer(MainFragment.this, "/mall/getshoptjkclist.do", false, null,
                "xsid=" + xsid,
                "zylx=" + MyApplication.getInstance().getUser_2().getZylx(),
                "yhzyid=" + MyApplication.getInstance().getUser_2().getZyid()
        );
    }

    /**
     * Gives every reply list a fresh instance, so each view starts with empty lists.
     */
    private void newLists() {
        mtpLists = new ArrayList<>();
        mgtpLists = new ArrayList<>();
        recommendLists = new ArrayList<>();
        hvLists = new ArrayList<>();
        hmLists = new ArrayList<>();
    }

    /**
     * 限时抢购
     */
    private void requestHttp4GreatTestPager() {
        // Its reply arrives in the getshopmsqglist branch and fills the flash-sale block,
        // including the countdown. It is called from onResume and again whenever the countdown
        // ends.
        XUtilsHttpUtil util = new XUtilsHttpUtil();
        util.getDataFromServer(MainFragment.this, "/mall/getshopmsqglist.do", false, null,
                "xsid=" + xsid,
                "zylx=" + MyApplication.getInstance().getUser_2().getZylx(),
                "yhzyid=" + MyApplication.getInstance().getUser_2().getZyid()
               );
    }

    /**
     * 精品试卷
     */
    private void requestHttp4Time() {
        // Its reply arrives in the getshopjpsjlist branch and fills the two featured-paper slots.
        XUtilsHttpUtil util = new XUtilsHttpUtil();
        util.getDataFromServer(MainFragment.this, "/mall/getshopjpsjlist.do", false, null, "xsid=" + xsid,
                "zylx=" + MyApplication.getInstance().getUser_2().getZylx(),
                "yhzyid=" + MyApplication.getInstance().getUser_2().getZyid()
        );
    }

    /**
     * Shared handler for the five buy buttons; each case checks the user's dj level and its slot's
     * Ok flag, then starts the confirmation step of the purchase chain.
     */
    @OnClick({R.id.main_tv_time_go, R.id.main_btn_test_one, R.id.main_btn_test_two, R.id.main_btn_class_one, R.id.main_btn_class_two})
    public void onClick(View view) {
       // Users whose dj equals "1" are sent to AddPhonePWActivity instead of buying; the
       // constant-first equals returns false for a null dj rather than throwing.
       String userDj = MyApplication.getInstance().getUser_2().getDj();
        switch (view.getId()) {
            case R.id.main_tv_time_go:
                if("1".equals(userDj)){
                    startActivity(new Intent(getActivity(),AddPhonePWActivity.class));
                }else{
                    // Flash-sale buy: stores slot 1 in the *OK fields with buttonOk 1, so that the
                    // later balance reply buys this item. Before the list has loaded, only a toast
                    // is shown.
                    if(oneOk){
                        jfOK=jf1;
                        miageOK=name1;
                        shopidOK=spid1;
                        commoTypeOK=splx1;
                        buttonOk =1;
                        // Only the name and price are used by the dialog; the purchase itself
                        // later reads the *OK fields set just above.
                        showBugLog(name1,spid1,jf1,1);
                    }else {
                        CommonUtil.StartToast(getActivity(),"等待获取数据");
                    }
                }
                break;
            case R.id.main_btn_test_one:
                if("1".equals(userDj)){
                    startActivity(new Intent(getActivity(),AddPhonePWActivity.class));
                }else{
                    // Slot 2 (first featured paper) becomes the pending purchase, with buttonOk 2.
                    if(twoOk1){
                        miageOK=name2;
                        shopidOK=spid2;
                        jfOK=jf2;
                        commoTypeOK=splx2;
                        buttonOk =2;
                        showBugLog(name2,spid2,jf2,2);
                    }else{
                        CommonUtil.StartToast(getActivity(),"等待获取数据");
                    }
                }
                break;
            case R.id.main_btn_test_two:
                if("1".equals(userDj)){
                    startActivity(new Intent(getActivity(),AddPhonePWActivity.class));
                }else {
                    // Slot 3 (second featured paper) becomes the pending purchase, with buttonOk
                    // 3.
                    if(twoOk2){
                        miageOK=name3;
                        shopidOK=spid3;
                        commoTypeOK=splx3;
                        jfOK=jf3;
                        buttonOk =3;
                        showBugLog(name3,spid3,jf3,3);
                    }else {
                        CommonUtil.StartToast(getActivity(),"等待获取数据");
                    }
                }
                break;
            case R.id.main_btn_class_one:
                if("1".equals(userDj)){
                    startActivity(new Intent(getActivity(),AddPhonePWActivity.class));
                }else {
                    // Slot 4 (first recommended course) becomes the pending purchase, with
                    // buttonOk 4.
                    if(threeOk1){
                        miageOK=name4;
                        shopidOK=spid4;
                        jfOK=jf4;
                        commoTypeOK=splx4;
                        buttonOk =4;
                        showBugLog(name4,spid4,jf4,4);
                    }else{
                        CommonUtil.StartToast(getActivity(),"等待获取数据");
                    }
                }
                break;
            case R.id.main_btn_class_two:
                if("1".equals(userDj)){
                    startActivity(new Intent(getActivity(),AddPhonePWActivity.class));
                }else {
                    // Slot 5 (second recommended course) becomes the pending purchase, with
                    // buttonOk 5.
                    if(threeOk2){
                        miageOK=name5;
                        shopidOK=spid5;
                        commoTypeOK=splx5;
                        jfOK=jf5;
                        buttonOk =5;
                        showBugLog(name5,spid5,jf5,5);
                    }else {
                        CommonUtil.StartToast(getActivity(),"等待获取数据");
                    }
                }
                break;
        }
    }


    @Override
    public void onSuccess(String type, int statusCode, String code, String msg, JSONObject data, JSONArray arrayData, String yzm) throws JSONException {
        // Each if-block below handles one request path. Most also require code "Y"; the balance
        // and purchase blocks check code inside so they can show the error msg. Banner reply: the
        // list is cleared first so repeated loads do not append duplicate pages.
        if ("Y".equals(code) && "/boindex/getlbtlist.do".equals(type)) {//轮播图
            localImages.clear(); //先将原来的清空
            localImages.addAll(GsonTools.jsonArray2List(data.optJSONArray("list"), ImageUrlEntity.class));
            // Caching the images app-wide lets the next onViewCreated reuse them without a
            // request, and onItemClick looks up tapped positions in this cache.
            MyApplication.getInstance().setLocalImages(localImages);//将集合存于全局变量中
            convenientBanner.notifyDataSetChanged();
        }

        //查询用户积分情况
        if ("/usercenter/getyhjf.do".equals(type)){
            loadingDialog.dismiss();//关闭对话框
            if ("Y".equals(code)) {
                long mun=data.getLong("yhjf");
                // This compares the balance yhjf with statusCode, so it expects statusCode to
                // carry the price; registHttp4Balance passes the price as the int argument of
                // getDataFromServer4Ye. For example, a balance of 120 against a price of 100
                // proceeds to buy, while a balance of 80 opens the recharge dialog.
                if(mun >= statusCode){
                    requestHttp4Buy(shopidOK,jfOK,buttonOk,commoTypeOK);//购买当前商品   和该商品积分
                }else {
                    showGoMoneyDiaLog();//显示去充值DialogBug
                }
            } else {
                CommonUtil.StartToast(getActivity(), msg);
            }
        }

        //商品购买
        if ("/mall/updatebuyshop.do".equals(type)){
            if ("Y".equals(code)) {
                CommonUtil.StartToast(getActivity(), "购买成功");
                // statusCode is matched against the buttonOk value (1 to 5) that requestHttp4Buy
                // passes to getDataFromServer4Main, which picks the slot to update.
                switch (statusCode){
                    case 1:
                        // For example, cns1 of 41 becomes 42; a detail screen opened from this
                        // slot then receives gmcs 42.
                        cns1+=1;
                        isBuy1="Y";
                        mainTvTimeGo.setClickable(false);
                        mainTvTimeGo.setText("已买");
                        break;
                    case 2:
                        cns2+=1;
                        isBuy2="Y";
                        mainBtnTestOne.setClickable(false);
                        mainBtnTestOne.setText("已买");
                        break;
                    case 3:
                        cns3+=1;
                        isBuy3="Y";
                        mainBtnTestTwo.setClickable(false);
                        mainBtnTestTwo.setText("已买");
                        break;
                    case 4:
                        cns4+=1;
                        isBuy4="Y";
                        mainBtnClassOne.setClickable(false);
                        mainBtnClassOne.setText("已买");
                        break;
                    case 5:
                        cns5+=1;
                        isBuy5="Y";
                        mainBtnClassTwo.setClickable(false);
                        mainBtnClassTwo.setText("已买");
                        break;
                }
            } else {
                CommonUtil.StartToast(getActivity(), msg);
            }
        }

        // Featured-paper reply. The list is cleared so only this reply's items count; a reply with
        // fewer than two items leaves the missing slots, and their flags, untouched.
        if ("Y".equals(code) && "/mall/getshopjpsjlist.do".equals(type)) {
            mgtpLists.clear();
            mgtpLists.addAll(GsonTools.jsonArray2List(data.optJSONArray("list"), MainGreatTestPagerBean.class));

            if (mgtpLists.size() >= 1) {
                MainGreatTestPagerBean one = mgtpLists.get(0);
                mainTvTestTitleOne.setText(one.getSpmc());
                mainTvTestTextOne.setText(one.getSpms());
                mainTvTestNumOne.setText(one.getJf() + "积分");
                // Items already bought get a disabled button labelled 已买 at load time, matching
                // what a successful purchase does.
                if(one.getIsgm().equals("Y")){
                    mainBtnTestOne.setClickable(false);
                    mainBtnTestOne.setText("已买");
                }
               // spid2 and shopid2 both take getShopid; the buy path uses spid2 and the detail
               // screen uses shopid2.
               spid2 = one.getShopid();
                if(one.getIshtml().equals("Y")) {
                    isHtml2 = true;
                    html2=one.getHtmlurl();
                }else {
                    isHtml2 = false;
                }
                url2 = one.getSptpurl();
                name2 = one.getSpmc();
                cpys2 = one.getSpms();
                jf2 = one.getJf();
                cns2 = one.getCns();
                isBuy2 = one.getIsgm();
                shopid2 = one.getShopid();
                splx2=one.getSjlx();
                // The flag is raised only after every field of the slot has been assigned, so
                // handlers that see it true never read unset slot fields.
                twoOk1=true;
               }
            if (mgtpLists.size() >= 2) {
                MainGreatTestPagerBean two = mgtpLists.get(1);
                mainTvTestTitleTwo.setText(two.getSpmc());
                mainTvTestTextTwo.setText(two.getSpms());
                mainTvTestNumTwo.setText(two.getJf() + "积分");
                if(two.getIsgm().equals("Y")){
                    mainBtnTestTwo.setClickable(false);
                    mainBtnTestTwo.setText("已买");
                }
                twoOk2=true;
                spid3 = two.getShopid();
                if(two.getIshtml().equals("Y")) {
                    isHtml3 = true;
                    html3=two.getHtmlurl();
                }else {
                    isHtml3 = false;
                }
                url3 = two.getSptpurl();
                name3 = two.getSpmc();
                cpys3 = two.getSpms();
                jf3 = two.getJf();
                cns3 = two.getCns();
                isBuy3 = two.getIsgm();
                shopid3 = two.getShopid();
                splx3=two.getSjlx();
            }
        }

        // Hot news reply: only the first item is shown and stored in slot 6.
        if ("Y".equals(code) && "/mall/gethotzxlist.do".equals(type)) {
            hmLists.clear();
            hmLists.addAll(GsonTools.jsonArray2List(data.optJSONArray("list"), HotMisageBean.class));

            if (hmLists.size() >= 1) {
                HotMisageBean one = hmLists.get(0);
                // An empty image path skips loading, so the view keeps whatever it showed before.
                if(!"".equals(one.getSptpurl())) {
                    // The aspect ratio is width divided by height, e.g. a 300 px wide view is laid
                    // out about 225 px high.
                    mainIvNewsPic.setAspectRatio(1.33f);
                    mainIvNewsPic.setImageURI(Config.IMAGE_BASEURL + one.getSptpurl());
                }
                mainTvNewsTitle.setText(one.getSpmc());
                mainTvNewsText.setText(one.getSpms());
                // The trailing spaces pad the count text inside its view.
                mainIvNewsNum.setText(one.getCns() + "    ");
                time_hot.setText(one.getSj() + "");
                time=one.getSj()+"";
                // Raised before isHtml10 is set, but within this same call, so no click handler
                // can run in between.
                fiveOk=true;
                if(one.getIshtml().equals("Y")) {
                    isHtml10 = true;
                    html10=one.getHtmlurl();
                }else {
                    isHtml10 = false;
                }
                url6 = one.getSptpurl();
                name6 = one.getSpmc();
                cpys6 = one.getSpms();
                zxid = one.getHotzxid();
                cns6=one.getCns();
                time=one.getSj();
            }
        }

        // Hot video reply. The list is not cleared here, but it is empty on arrival because the
        // request is sent only from onViewCreated, right after newLists.
        if ("Y".equals(code) && "/mall/gethotsplist.do".equals(type)) {


            hvLists.addAll(GsonTools.jsonArray2List(data.optJSONArray("list"), HotVadioBean.class));
            // Up to four videos fill slots in order; each later size check also requires all
            // earlier ones, so a reply of 2 items fills slots 1 and 2 only.
            if (hvLists.size() >= 1) {
                HotVadioBean one = hvLists.get(0);
                mainTvVadioOne.setText(one.getSpmc());
                if(!"".equals(one.getSptpurl())) {
                    mainIvVadioOne.setAspectRatio(1.33f);
                    mainIvVadioOne.setImageURI(Config.IMAGE_BASEURL + one.getSptpurl());
                }
                if(one.getIshtml().equals("Y")) {
                    isHtml6 = true;
                    html6=one.getHtmlurl();
                }else {
                    isHtml6 = false;
                }
                // The video URL and hotspid go to NewAadioActivity when the item is not an HTML
                // page.
                vU1 = one.getSpspurl();
                vId1 = one.getHotspid();
                fourOk1=true;
            }
            if (hvLists.size() >= 2) {
                HotVadioBean two = hvLists.get(1);
                mainTvVadioTwo.setText(two.getSpmc());
                if(!"".equals(two.getSptpurl())) {
                    mainIvVadioTwo.setAspectRatio(1.33f);
                    mainIvVadioTwo.setImageURI(Config.IMAGE_BASEURL + two.getSptpurl());
                }
                if(two.getIshtml().equals("Y")) {
                    isHtml7 = true;
                    html7=two.getHtmlurl();
                }else {
                    isHtml7 = false;
                }
                vU2 = two.getSpspurl();
                vId2 = two.getHotspid();
                fourOk2=true;
            }
            if (hvLists.size() >= 3) {
                HotVadioBean three = hvLists.get(2);
                mainTvVadioThree.setText(three.getSpmc());

                if(!"".equals(three.getSptpurl())) {
                    mainIvVadioThree.setAspectRatio(1.33f);
                    mainIvVadioThree.setImageURI(Config.IMAGE_BASEURL + three.getSptpurl());
                }
                if(three.getIshtml().equals("Y")) {
                    isHtml8 = true;
                    html8=three.getHtmlurl();
                }else {
                    isHtml8 = false;
                }
                vU3 = three.getSpspurl();
                vId3 = three.getHotspid();
                fourOk3=true;
            }
            if (hvLists.size() >= 4) {
                HotVadioBean four = hvLists.get(3);
               mainTvVadioFore.setText(four.getSpmc());
                if(!"".equals(four.getSptpurl())) {
                    mainIvVadioFore.setAspectRatio(1.33f);
                    mainIvVadioFore.setImageURI(Config.IMAGE_BASEURL + four.getSptpurl());
                }
                fourOk4=true;
                if(four.getIshtml().equals("Y")) {
                    isHtml9 = true;
                    html9=four.getHtmlurl();
                }else {
                    isHtml9 = false;
                }
                vU4 = four.getSpspurl();
                vId4 = four.getHotspid();
            }
        }

        // Recommended-course reply, with the same layout as the papers but writing slots 4 and 5
        // and also keeping the HTML URL in spHtml4/spHtml5 for the detail screen.
        if ("Y".equals(code) && "/mall/getshoptjkclist.do".equals(type)) {
            recommendLists.clear();
            recommendLists.addAll(GsonTools.jsonArray2List(data.optJSONArray("list"), MainGreatTestPagerBean.class));

            if (recommendLists.size() >= 1) {
                MainGreatTestPagerBean one = recommendLists.get(0);
                mainTvClassTitleOne.setText(one.getSpmc());
                mainTvClassTextOne.setText(one.getSpms());
                mainTvClassNumOne.setText(one.getJf() + "积分");
                spid4 = one.getShopid();
                // Items already bought get a disabled button labelled 已买 at load time.
                if(one.getIsgm().equals("Y")){
                    mainBtnClassOne.setClickable(false);
                    mainBtnClassOne.setText("已买");
                }
                if(one.getIshtml().equals("Y")) {
                    isHtml4 = true;
                    html4=one.getHtmlurl();
                }else {
                    isHtml4 = false;
                }
                url4 = one.getSptpurl();
                name4 = one.getSpmc();
                cpys4 = one.getSpms();
                jf4 = one.getJf();
                cns4 = one.getCns();
                isBuy4 = one.getIsgm();
                shopid4 = one.getShopid();
                spHtml4 = one.getHtmlurl();
                splx4=one.getSjlx();
                threeOk1=true;
            }
            if (recommendLists.size() >= 2) {
                MainGreatTestPagerBean two = recommendLists.get(1);
                mainTvClassTitleTwo.setText(two.getSpmc());
                mainTvClassTextTwo.setText(two.getSpms());
                mainTvClassNumTwo.setText(two.getJf() + "积分");

                spid5 = two.getShopid();
                if(two.getIsgm().equals("Y")){
                    mainBtnClassTwo.setClickable(false);
                    mainBtnClassTwo.setText("已买");
                }
                if(two.getIshtml().equals("Y")) {
                    isHtml5 = true;
                    html5=two.getHtmlurl();
                }else {
                    isHtml5 = false;
                }
                url5 = two.getSptpurl();
                name5 = two.getSpmc();
                cpys5 = two.getSpms();
                jf5 = two.getJf();
                cns5 = two.getCns();
                isBuy5 = two.getIsgm();
                shopid5 = two.getShopid();
                spHtml5 = two.getHtmlurl();
                splx5=two.getSjlx();
                threeOk2=true;
            }
        }

        // Flash-sale reply: only the first item is shown. Its zt state sets the button and status
        // text, jsdt starts the countdown, and the rest is stored in slot 1.
        if ("Y".equals(code) && "/mall/getshopmsqglist.do".equals(type)) {
            mtpLists.clear();
            mtpLists.addAll(GsonTools.jsonArray2List(data.optJSONArray("list"), MainTimePagerBean.class));

            if (mtpLists.size() >= 1) {
                MainTimePagerBean aa = mtpLists.get(0);
                mainTvTimeTitle.setText(aa.getSpmc());
                mainTvTimeNum.setText(aa.getJf() + "积分");
                mainTvTimeNumOld.setText(aa.getOldjf()+"积分");
                // The paint flag crosses out the old price to contrast it with the current one.
                mainTvTimeNumOld.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                mainTvTimeBuyNum.setText(aa.getCns() + "已抢");
                if(!"".equals(aa.getSptpurl())) {
                    mainIvTimePic.setAspectRatio(1.33f);
                    mainIvTimePic.setImageURI(Config.IMAGE_BASEURL + aa.getSptpurl());
                }
                // zt 1 means the sale is running: the button is enabled and white, and the
                // countdown replaces the status text. For example, a jsdt of 3600 starts a
                // one-hour countdown, because the value is multiplied by 1000 for CountdownView,
                // which counts in milliseconds. Any zt other than 1, 2 or 3 changes none of these
                // views.
                if(1==aa.getZt()){//进行中
                    canBuy=1;
                    isCommoBegin=true;
                    mainTvTimeGo.setTextColor(Color.parseColor("#ffffff"));
                    mainTvTimeGo.setText("抢购");
                    mainTvTimeGo.setClickable(true);
                    mainTvDayGone.setVisibility(View.GONE);
                    mainTvTimeTime.setVisibility(View.VISIBLE);

                }else if(2==aa.getZt()){
                    canBuy=2;
                    mainTvTimeGo.setTextColor(Color.parseColor("#cacaca"));
                    mainTvTimeGo.setText("未开始");
                    mainTvTimeGo.setClickable(false);
                    mainTvDayGone.setText(aa.getKsdt()+"开始");
                    mainTvDayGone.setVisibility(View.VISIBLE);
                    mainTvTimeTime.setVisibility(View.GONE);
                }else if(3==aa.getZt()){
                    canBuy=3;
                    mainTvTimeGo.setTextColor(Color.parseColor("#cacaca"));
                    mainTvTimeGo.setText("已结束");
                    mainTvTimeGo.setClickable(false);
                    mainTvDayGone.setText("已结束");
                    mainTvDayGone.setVisibility(View.VISIBLE);
                    mainTvTimeTime.setVisibility(View.GONE);
                }
                // 倒计时
                mainTvTimeTime.start(aa.getJsdt()*1000L);
                // The flag is raised after the view state and countdown are set, but before the
                // slot fields below; all of this happens in one call, so no click handler can run
                // in between.
                oneOk=true;
                spid1 = aa.getShopid();
                // This check comes after the zt branch on purpose: a bought item shows 已买 and
                // stays disabled even while the sale is running.
                if(aa.getIsgm().equals("Y")){
                    mainTvTimeGo.setClickable(false);
                    mainTvTimeGo.setText("已买");
                }
                if(aa.getIshtml().equals("Y")) {
                    isHtml1 = true;
                    html1=aa.getHtmlurl();
                }else {
                    isHtml1 = false;
                }
                url1 = aa.getSptpurl();
                name1 = aa.getSpmc();
                cpys1 = aa.getSpms();
                jf1 = aa.getJf();
                cns1 = aa.getCns();
                isBuy1 = aa.getIsgm();
                shopid1 = aa.getShopid();
                // spfl1 decides the detail type in goTimeDetails: "sj" maps to test, anything else
                // to class.
                spfl1=aa.getSpfl();
                spHtml1=aa.getHtmlurl();
                splx1=aa.getSjlx();
            }
        }
    }

    //积分不足弹出框
    private void showGoMoneyDiaLog() {
        // Shown when the balance is below the price. The positive button opens RechargeActivity
        // and the negative one opens HelpCoreActivity; each dismisses the dialog first.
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
        builder.setNegativeButton("赚积分", new android.content.DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                startActivity(new Intent(getActivity(), HelpCoreActivity.class));
            }
        });
        builder.create().show();
    }

    @Override
    public void onResume() {
        // These four blocks are reloaded every time the fragment resumes, so bought states and
        // counts changed on other screens are refreshed. The banner and hot videos are not
        // reloaded.
        requestHttp4HotMiages();
        requestHttp4Time();
        requestHttp4GreatTestPager();
        requestHttp4Recommend();
        // The banner pages automatically every 2000 ms while resumed; onPause stops it.
        convenientBanner.startTurning(2000);//开始滚动
        super.onResume();
    }
    @Override
    public void onPause() {
        // Stops the automatic paging started in onResume, so it runs only while the fragment is
        // resumed.
        super.onPause();
        // 停止自动翻页
        convenientBanner.stopTurning();
    }

    /**
     * 请求轮播图
     */
    private void requestHttp4Img() {
        // The banner request sends the student id under the parameter name userid; the reply is
        // handled in the getlbtlist branch of onSuccess.
        XUtilsHttpUtil util = new XUtilsHttpUtil();
        util.getDataFromServer(MainFragment.this, "/boindex/getlbtlist.do", false, null, "userid=" + MyApplication.getInstance().getUser_2().getXsid());
    }

    /**
     * 请求热点见闻
     */
    private void requestHttp4Misage() {

    }

    /**
     * 存放的图片初始化
     */
    private void setData() {
        // Creates the banner's backing list; it must run before setTirleAdapter, which passes this
        // instance to the banner.
        localImages = new ArrayList<>();
    }

    /**
     * 设置轮播图适配器
     */
    private void setTirleAdapter() {
        // Each page is rendered by a new LocalImageHolderView from localImages; the two indicator
        // drawables are used for unselected and selected pages.
        convenientBanner.setPages(new CBViewHolderCreator<LocalImageHolderView>() {
            @Override
            public LocalImageHolderView createHolder() {
                return new LocalImageHolderView();
            }
        }, localImages)
                //设置指示器图标
                .setPageIndicator(new int[]{R.drawable.ic_indicator, R.drawable.ic_indicator_focused});
    }

    /**
     * 获取状态栏高度
     */
    private static int getStatusBarHeight(Context context) {
        // Looks up the platform dimension status_bar_height by name at runtime.
        int result = 0;
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        // getIdentifier returns 0 when the resource is not found, so the method then returns 0 and
        // callers add no padding.
        if (resourceId > 0) {
            result = context.getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }


    @Override
    public void onFailure(String type, String arg1) {
        // Only a failed balance query needs handling, because it is the one request with a loading
        // dialog open; the null check covers the case where no purchase has been confirmed yet.
        if ("/usercenter/getyhjf.do".equals(type) && loadingDialog != null) {
            loadingDialog.dismiss();//关闭对话框
            CommonUtil.StartToast(getActivity(), "网络请求失败");
        }
    }

    /**
     * 精简测试
     */
    @OnClick(R.id.main_tv_test)
    public void goTimeTest() {
        // Opens the test-page list with no extras.
        Intent i = new Intent(getActivity(), TestPageListActivity.class);
        startActivity(i);
    }

    /**
     * 智能练习
     */
    @OnClick(2131493464)
    public void goznTest() {
        Intent i = new Intent(getActivity(), ExaminationListActivity.class);
        // The target list is told which mode to load through the type extra ("zn" here), along
        // with a display name; only this mode also sets isZn.
        i.putExtra("isZn", true);
        i.putExtra("type", "zn");
        i.putExtra("name","智能练习");
        startActivity(i);

    }

    /**
     * 模拟考试
     */
    @OnClick(R.id.main_tv_linked)
    public void gomnTest() {
        // Same target screen as the other exam entries, with type "mn" and no isZn extra.
        Intent i = new Intent(getActivity(), ExaminationListActivity.class);

        i.putExtra("type", "mn");
        i.putExtra("name","模拟考试");
        startActivity(i);

    }

    /**
     * 考前押题
     */
    @OnClick(2131493466)
    public void gokqTest() {
        // Same target screen, with type "kq" and its display name.
        Intent i = new Intent(getActivity(), ExaminationListActivity.class);

        i.putExtra("type", "kq");
        i.putExtra("name","考前押题");
        startActivity(i);

    }

    @OnClick(R.id.main_tv_like)
    public void Myrelation() {
        // Opens NewMyRelationActivity with no extras.
        Intent i = new Intent(getActivity(), NewMyRelationActivity.class);
        startActivity(i);

    }


    /**
     * 限时抢购详情
     */
    @OnClick(R.id.main_tv_time_title)
    public void goTimeDetails() {
        // Opens the flash-sale item. An HTML item goes to WebCommoActivity with html1; otherwise
        // CommoDetailsActivity receives the whole slot. Before the list has loaded, only a toast
        // is shown.
        if(oneOk) {
            if (isHtml1) {
                Intent i = new Intent(getActivity(), WebCommoActivity.class);
                i.putExtra("url", html1);
                startActivity(i);
            } else {
                String msType;
                // Maps the item class to the detail type, e.g. spfl "sj" becomes "test" and any
                // other value, null included, becomes "class".
                if ("sj".equals(spfl1)) {
                    msType = "test";
                } else {
                    msType = "class";
                }
                Intent i = new Intent(getActivity(), CommoDetailsActivity.class);
                // Only the flash-sale entry sets ismsqg and canBuy, so the detail screen can tell
                // a flash-sale item and its zt state apart from regular items.
                i.putExtra("ismsqg", true);//是否是商品抢购
                i.putExtra("url", url1);
                i.putExtra("name", name1);
                i.putExtra("cpys", cpys1);
                i.putExtra("jf", jf1);
                i.putExtra("gmcs", cns1);
                i.putExtra("type", msType);
                i.putExtra("isBuy", isBuy1);
                i.putExtra("shopid", shopid1);
                i.putExtra("html", spHtml1);
                i.putExtra("sjlx", splx1);
                i.putExtra("canBuy", canBuy);
                startActivity(i);
            }
        }else {
            CommonUtil.StartToast(getContext(),"正在获取数据");
            return;
        }
    }

    /**
     * 精品试卷一详情
     */
    @OnClick(R.id.main_tv_test_title_one)
    public void goGood1Details() {
        if(twoOk1){
            // Featured papers always open with type "test"; unlike the flash sale and the courses,
            // no html extra is sent.
            if (isHtml2) {
                Intent i = new Intent(getActivity(), WebCommoActivity.class);
                i.putExtra("url", html2);
                startActivity(i);
            } else {
                Intent i = new Intent(getActivity(), CommoDetailsActivity.class);
                i.putExtra("url", url2);
                i.putExtra("name", name2);
                i.putExtra("cpys", cpys2);
                i.putExtra("jf", jf2);
                i.putExtra("gmcs", cns2);
                i.putExtra("type", "test");
                i.putExtra("isBuy", isBuy2);
                i.putExtra("shopid", shopid2);
                i.putExtra("sjlx", splx2);
                startActivity(i);
            }
        }else {
            CommonUtil.StartToast(getContext(),"正在获取数据");
            return;
        }

    }

    /**
     * 精品试卷二详情
     */
    @OnClick(R.id.main_tv_test_title_two)
    public void goGood2Details() {
        if(twoOk2){
            // Second featured paper, with the same routing as the first but reading slot 3.
            if (isHtml3) {
                Intent i = new Intent(getActivity(), WebCommoActivity.class);
                i.putExtra("url", html3);
                startActivity(i);
            } else {
                Intent i = new Intent(getActivity(), CommoDetailsActivity.class);
                i.putExtra("url", url3);
                i.putExtra("name", name3);
                i.putExtra("cpys", cpys3);
                i.putExtra("jf", jf3);
                i.putExtra("gmcs", cns3);
                i.putExtra("type", "test");
                i.putExtra("isBuy", isBuy3);
                i.putExtra("shopid", shopid3);
                i.putExtra("sjlx", splx3);
                startActivity(i);
            }
        }else {
            CommonUtil.StartToast(getContext(),"正在获取数据");
            return;
        }

    }

    /**
     * 精品推荐一
     */
    @OnClick(R.id.main_tv_class_title_one)
    public void goRecommedDetails() {
        if(threeOk1){
            // Recommended courses always open with type "class" and also pass the stored HTML URL
            // as html.
            if (isHtml4) {
                Intent i = new Intent(getActivity(), WebCommoActivity.class);
                i.putExtra("url", html4);
                startActivity(i);
            } else {
                Intent i = new Intent(getActivity(), CommoDetailsActivity.class);
                i.putExtra("url", url4);
                i.putExtra("name", name4);
                i.putExtra("cpys", cpys4);
                i.putExtra("jf", jf4);
                i.putExtra("gmcs", cns4);
                i.putExtra("type", "class");
                i.putExtra("isBuy", isBuy4);
                i.putExtra("shopid", shopid4);
                i.putExtra("html", spHtml4);
                i.putExtra("sjlx", splx4);
                startActivity(i);
            }
        }else {
            CommonUtil.StartToast(getContext(),"正在获取数据");
            return;
        }

    }

    /**
     * 精品推荐二
     */
    @OnClick(R.id.main_tv_class_title_two)
    public void goRecommed2Details() {
        if(threeOk2){
            // Second recommended course, with the same routing as the first but reading slot 5.
            if (isHtml5) {
                Intent i = new Intent(getActivity(), WebCommoActivity.class);
                i.putExtra("url", html5);
                startActivity(i);
            } else {
                Intent i = new Intent(getActivity(), CommoDetailsActivity.class);
                i.putExtra("url", url5);
                i.putExtra("name", name5);
                i.putExtra("cpys", cpys5);
                i.putExtra("jf", jf5);
                i.putExtra("gmcs", cns5);

                i.putExtra("type", "class");
                i.putExtra("isBuy", isBuy5);
                i.putExtra("shopid", shopid5);
                i.putExtra("html", spHtml5);
                i.putExtra("sjlx", splx5);
                startActivity(i);
            }
        }else {
            CommonUtil.StartToast(getContext(),"正在获取数据");
            return;
        }

    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

    }

    /**
     * 热门见闻详情
     */
    @OnClick(2131493513)
    public void goHotMiageDetails() {

        // Opens the hot news item: an HTML item goes to WebCommoActivity, otherwise
        // MiageDetailsActivity is started for a result with request code 999 and the stored slot 6
        // fields.
        if(fiveOk) {
            if (isHtml10) {
                Intent i = new Intent(getActivity(), WebCommoActivity.class);
                i.putExtra("url", html10);
                startActivity(i);
            } else {
                Intent i = new Intent(getActivity(), MiageDetailsActivity.class);
                i.putExtra("url", url6);
                i.putExtra("title", name6);
                i.putExtra("number", cns6);
                i.putExtra("text", cpys6);
                i.putExtra("hotzxid", zxid);
                i.putExtra("time", time);
                startActivityForResult(i, 999);
            }
        }else {
            CommonUtil.StartToast(getContext(),"正在获取数据");
            return;
        }
    }

    /**
     * 热门视频1
     */
    @OnClick(R.id.main_tv_vadio_one)
    public void goHotVadio1() {
        // Each video slot opens either its web page or NewAadioActivity with the video URL and
        // hotspid; before the videos have loaded, only a toast is shown.
        if(fourOk1){
            if(isHtml6){
                Intent i=new Intent(getActivity(),WebCommoActivity.class);
                i.putExtra("url",html6);
                startActivity(i);
            }else {
                Intent i = new Intent(getActivity(), NewAadioActivity.class);
                i.putExtra("url",vU1);
                i.putExtra("hotspid",vId1);
                startActivity(i);
            }
        }else {
            CommonUtil.StartToast(getContext(),"正在获取数据");
            return;
        }

    }

    /**
     * 热门视频2
     */
    @OnClick(R.id.main_tv_vadio_two)
    public void goHotVadio2() {
        // Second video slot, reading vU2/vId2 and html7.
        if(fourOk2){
            if(isHtml7){
                Intent i=new Intent(getActivity(),WebCommoActivity.class);
                i.putExtra("url",html7);
                startActivity(i);
            }else {
                Intent i = new Intent(getActivity(), NewAadioActivity.class);
                i.putExtra("url",vU2);
                i.putExtra("hotspid",vId2);
                startActivity(i);
            }
        }else {
            CommonUtil.StartToast(getContext(),"正在获取数据");
            return;
        }

    }

    /**
     * 热门视频3
     */
    @OnClick(R.id.main_tv_vadio_three)
    public void goHotVadio3() {
        // Third video slot, reading vU3/vId3 and html8.
        if(fourOk3){
            if(isHtml8){
                Intent i=new Intent(getActivity(),WebCommoActivity.class);
                i.putExtra("url",html8);
                startActivity(i);
            }else {
                Intent i = new Intent(getActivity(), NewAadioActivity.class);
                i.putExtra("url",vU3);
                i.putExtra("hotspid",vId3);
                startActivity(i);
            }
        }else {
            CommonUtil.StartToast(getContext(),"正在获取数据");
            return;
        }

    }

    /**
     * 热门视频4
     */
    @OnClick(R.id.main_tv_vadio_fore)
    public void goHotVadio4() {
        // Fourth video slot, reading vU4/vId4 and html9.
        if(fourOk4){
            if(isHtml9){
                Intent i=new Intent(getActivity(),WebCommoActivity.class);
                i.putExtra("url",html9);
                startActivity(i);
            }else {
                Intent i = new Intent(getActivity(), NewAadioActivity.class);
                i.putExtra("url",vU4);
                i.putExtra("hotspid",vId4);
                startActivity(i);
            }
        }else {
            CommonUtil.StartToast(getContext(),"正在获取数据");
            return;
        }
    }

    /**
     * 考试记录
     */
    @OnClick(2131493470)
    public void goTestRecord() {
        // Opens the test record screen with no extras.
        startActivity(new Intent(getActivity(), TestRecordActivity.class));
    }

    /**
     * 限时抢购List 试卷
     */
    @OnClick(R.id.main_rl_time_more)
    public void goMoreTimePager1() {
        // The "more" links all open SupermarketActivity and differ only in the type string: "1"
        // for the flash sale, "2" for papers, "3" for courses.
        Intent i = new Intent(getActivity(), SupermarketActivity.class);
        i.putExtra("type", "1");
        startActivity(i);
    }

    /**
     * 精品试卷
     */
    @OnClick(R.id.main_rl_test_more)
    public void goMoreTimePager2() {
        Intent i = new Intent(getActivity(), SupermarketActivity.class);
        i.putExtra("type", "2");
        startActivity(i);
    }

    /**
     * 精品课程
     */
    @OnClick(R.id.main_rl_class_more)
    public void goMoreTimePager3() {
        Intent i = new Intent(getActivity(), SupermarketActivity.class);
        i.putExtra("type", "3");
        startActivity(i);
    }

    /**
     * 热门视频列表
     */
    @OnClick(R.id.main_rl_vadio_more)
    public void goMoreHotVadio() {
        // Opens the full hot-video list.
        startActivity(new Intent(getActivity(), HotVadioListActivity.class));
    }

    /**
     * 热点见闻列表
     */
    @OnClick(R.id.main_rl_news_more)
    public void goMoreMiage() {
        // Opens the full hot-news list.
        startActivity(new Intent(getActivity(), HotMisageListActivity.class));
    }

    /**
     * 我的收藏列表
     */
    @OnClick(2131493467)
    public void goMyLikePage() {
        // Opens the favourites list.
        startActivity(new Intent(getActivity(), MyLikeTestActivity.class));
    }

    /**
     * 我的错题列表
     */
    @OnClick(2131493468)
    public void goBadTestPager() {
        // Opens the wrong-answers list.
        startActivity(new Intent(getActivity(), MyErrorTestActivity.class));
    }

    /**
     * 进入我的试卷详情
     */
    @OnClick(R.id.tabar_right)
    public void goMyTestPager() {
        // The host activity must be MainActivity, because the cast throws ClassCastException for
        // any other host; the switch itself is done by its goMyPager.
        MainActivity tv = (MainActivity) getActivity();
        tv.goMyPager();
    }

    // 轮播图点击事件
    @Override
    public void onItemClick(int position) {
        // Positions are looked up in the app-wide cached image list, not in localImages, and the
        // tapped entry's link is opened in WebCommoActivity.
        String link = ((ImageUrlEntity) MyApplication.getInstance().getLocalImages().get(position)).getLink();
        Intent i = new Intent(getActivity(), WebCommoActivity.class);
        i.putExtra("url", link);
        startActivity(i);
    }
    /**
     * Narrows the price to int before sending it. Prices within int range pass unchanged (e.g. 100
     * stays 100), while larger longs wrap around. The balance reply is then compared against this
     * value.
     */
    private void registHttp4Balance(long jf) {
        int myJf=(int)jf;
        XUtilsHttpUtil util = new XUtilsHttpUtil();
        util.getDataFromServer4Ye(MainFragment.this, myJf,"/usercenter/getyhjf.do", false, null,"xsid=" + MyApplication.getInstance().getUser_2().getXsid());

    }
    //     改变dialog大小
    private void setParams(WindowManager.LayoutParams lay) {
        // Sizes the loading dialog to the full screen width and to the height below the window's
        // visible top edge.
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        Rect rect = new Rect();
        View view = getActivity().getWindow().getDecorView();
        view.getWindowVisibleDisplayFrame(rect);
        // For example, a 1920 px high display with a visible frame starting at 72 px gives a
        // dialog 1848 px high.
        lay.height = dm.heightPixels - rect.top;
        lay.width = dm.widthPixels;
    }


    /**
     * 点击购买后弹出提示框
     * @param miage
     */
    private void showBugLog(String miage,long shopid,long jf,int button) {
        // Asks the user to confirm buying miage. Confirming opens a screen-sized loading dialog
        // and then queries the balance; cancelling only closes the dialog and leaves the *OK
        // fields in place for the next tap.
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setMessage("是否购买" + miage + "吗？");
        builder.setPositiveButton("确定",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        // A new dialog is made on each confirmation, and the balance reply or
                        // failure dismisses it.
                        loadingDialog = MyDailog.createLoadingDialog(getActivity(), "");
                        WindowManager.LayoutParams lay = loadingDialog.getWindow().getAttributes();
                        setParams(lay);
                        loadingDialog.show();
                        // Starts the balance query; the decision to buy or to offer recharge
                        // happens in the getyhjf branch of onSuccess.
                        registHttp4Balance(jf);
                    }
                });
        builder.setNegativeButton("取消",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                    }
                });
        builder.create().show();
    }
    /**
     * Sends the purchase with lx fixed at 0 and the user's zylx and zyid. button goes to
     * getDataFromServer4Main so the reply's statusCode identifies which of the five buttons to
     * mark as bought. For example, button 3 leads the purchase reply to disable mainBtnTestTwo.
     */
    private void requestHttp4Buy(long shopid,long jf ,int button, String commoTypeOK) {
        XUtilsHttpUtil util = new XUtilsHttpUtil();
        util.getDataFromServer4Main(MainFragment.this, button, "/mall/updatebuyshop.do", false,
                null, "shopid=" + shopid,
                "xsid=" + MyApplication.getInstance().getUser_2().getXsid(),
                "jf=" + jf,
                "lx=" + 0,
                "sjlx="+commoTypeOK,
                "zylx=" + MyApplication.getInstance().getUser_2().getZylx(),
                "zyid=" + MyApplication.getInstance().getUser_2().getZyid());
    }
}
