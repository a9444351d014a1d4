/*
 * Runs a practice session: it fetches questions and their options from two server paths, shows one
 * page per question in a ViewPager, and reports the collected answers before closing. onCreate
 * reads the intent extras, shows a loading dialog and fires both requests; onSuccess fills lists
 * and listABCD and builds the pager only once both flags are set, whichever response comes second.
 * Fragments read shared state back through the public getters and append answers through the
 * setStringAnswer methods. The bottom bar toggles favourites, shows an answer card, switches
 * answer and explanation modes, and opens a theme popup that replies through set.
 */
package com.velderel.boaojinti.activity;

import android.app.Dialog;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velderel.boaojinti.MyApplication;
import com.velderel.boaojinti.R;
import com.velderel.boaojinti.base.BaseActivity;
import com.velderel.boaojinti.base.BaseFragment;
import com.velderel.boaojinti.entity.DaTiKaBean;
import com.velderel.boaojinti.entity.TestABCDBean;
import com.velderel.boaojinti.entity.TestBean;
import com.velderel.boaojinti.fragment.A1DanXuanFragment;
import com.velderel.boaojinti.fragment.DuoXuanFragment;
import com.velderel.boaojinti.fragment.PanduanFragment;
import com.velderel.boaojinti.fragment.ZhuGuanFragment;
import com.velderel.boaojinti.interfaceL.LookAnswerL;
import com.velderel.boaojinti.utils.CommonUtil;
import com.velderel.boaojinti.utils.GsonTools;
import com.velderel.boaojinti.utils.TitleTopUtil;
import com.velderel.boaojinti.utils.XUtilsHttpUtil;
import com.velderel.boaojinti.view.BottomPopwindow;
import com.velderel.boaojinti.view.DaTiKaView;
import com.velderel.boaojinti.view.MyDailog;
import com.velderel.boaojinti.view.ZhuTiView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TimeCoreActivity extends BaseActivity implements ZhuTiView.Setthemeclick {

    @BindView(R.id.supermarket_v_title)
    View supermarketVTitle;
    @BindView(R.id.core_iv_back)
    ImageView coreIvBack;
    @BindView(R.id.tab_iv_gengduo)
    ImageView tabIvGengduo;
    @BindView(R.id.tab_tv_gengduo)
    TextView tabTvGengduo;
    @BindView(R.id.cuoti_zhuti)
    RelativeLayout cuotiZhuti;
    @BindView(R.id.zuoti_showcang_pic)
    ImageView zuotiShowcangPic;
    @BindView(R.id.zuoti_showcang_text)
    TextView zuotiShowcangText;
    @BindView(R.id.rl_shoucang)
    RelativeLayout rlShoucang;
    @BindView(R.id.zuoti_datika_pic)
    ImageView zuotiDatikaPic;
    @BindView(R.id.zuoti_datika_text)
    TextView zuotiDatikaText;
    @BindView(R.id.rl_kapian)
    RelativeLayout rlKapian;
    @BindView(R.id.zuoti_chakanjiexi_pic)
    ImageView zuotiChakanjiexiPic;
    @BindView(R.id.zuoti_chakanjiexi_text)
    TextView zuotiChakanjiexiText;
    @BindView(R.id.rl_chakanjiexi)
    RelativeLayout rlChakanjiexi;
    @BindView(R.id.rl)
    RelativeLayout rl;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.activity_core)
    LinearLayout activityCore;

    /**
     * Filled in onSuccess with one fragment for each question whose jbtx is "1" to "4", in list
     * order; the adapter and setTextSizeType index it by page position.
     */
    private List<BaseFragment> fragments;
    private MyPagerAdapter adapter;
    private Toast toast;

    /**
     * Set by onPageSelected and read by every bottom-bar action to pick the question it acts on.
     */
    private int currentIndex = 0;//当前fragment的编号
    private Boolean lookAnswerLife = false;
    private List<TestBean> lists;//题目递推实体类
    private List<TestABCDBean> listABCD;//题目选项实体类
    private Boolean testOK;//题目递推信息接收完毕
    private Boolean abcdOK;//题目选项接收完毕
    private LookAnswerL ll;
    /**
     * One DaTiKaBean per question, built in onSuccess; setAnswerCard updates an entry and the
     * answer card popup is built from this list.
     */
    private List<DaTiKaBean> answerlist = new ArrayList<>();
    BottomPopwindow menuWindowKaPian;
    BottomPopwindow menuWindowGengDuo;
    private Dialog loadingDialog;
    /**
     * Sent as xsanswer when reporting. Each record is fields joined by '&' and closed by "&$",
     * e.g. setStringAnswer(5L, 2L, "A") appends "5&2&A&$". Records are only appended, so answering
     * one question twice adds two records.
     */
    private String answer = "";
    private String tbid;
    private int stzs;
    /**
     * 1-based question to open first, from the "xyt" extra with default 1; the pager moves to xyt
     * - 1 once both responses have arrived.
     */
    private int xyt;
    /**
     * Starts at 16; setTheme cases 6 to 8 replace it, and getTextSize hands it to the fragments.
     */
    private int textSize = 16;
    private int count = 0;
    private Handler mHandler;
    private long answerid;
    private long kcjhid;
    private long kcjhlevelid;
    private Boolean isTeacherFragment;
    private Boolean haveAnswer;
    /**
     * Favourite state of the current question, refreshed from its issc value on each page change
     * and flipped by the rl_shoucang click.
     */
    private Boolean isLike = false;
    /**
     * true while in answer mode; each rl_chakanjiexi click flips it and picks which branch runs.
     */
    private Boolean isFirstLookAnser;
    /**
     * Holds "ADD" or "DEL", set in onClick just before registHttp4LikeOrDisLike sends it as lx.
     */
    private String registLike;

    public Boolean getLookAnswerLife() {
        return lookAnswerLife;
    }


    public void setHandler(Handler handler) {
        mHandler = handler;
    }

    public ViewPager getViewPager() {
        return viewPager;
    }

    public List<TestBean> getLists() {
        return lists;
    }

    public void getType(){

    }
    public int getTextSize() {
        return textSize;
    }

    public List<TestABCDBean> getListABCD() {
        return listABCD;
    }

    public int getI() {
        return currentIndex;
    }

    public void setStringAnswer(Long id, Long option, String value) {
        answer += id + "&" + option + "&" + value + "&" + "$";
    }

    public void setStringAnswerDuoxuan(Long id, String option, String value) {
        answer += id + "&" + option + "&" + value + "&" + "$";
    }

    /**
     * Subjective records put the text second and a literal Z third, e.g. (7L, "x") appends
     * "7&x&Z&$", so they have the same four-field shape as choice records.
     */
    public void setStringAnswerZhuguan(Long id, String value) {
        answer += id + "&" + value + "&Z" + "&" + "$";
    }

    /**
     * Writes c as both the correctness marker and the answer of card entry posation; answerlist is
     * empty until the question list arrives, so posation must index an existing entry.
     */
    public void setAnswerCard(int posation, String c) {
        answerlist.get(posation).setIsOK(c);
        answerlist.get(posation).setAnswer(c);
    }

    public void haveAnswer() {
        haveAnswer = true;
    }

    /**
     * Reads the per-question visible flag that setVisibleAnswer and setGoneAnswer set on every
     * question.
     */
    public Boolean isVisible(int i) {
        return lists.get(i).getVisible();
    }

    /**
     * The icon follows the opposite of the given flag: true gives the empty star and sets isLike
     * false, false gives the filled star and sets isLike true.
     */
    public void setStar(Boolean isLike) {
        if (isLike) {
            this.isLike = false;
            zuotiShowcangPic.setImageResource(R.mipmap.iconfont_shoucang);
        } else {
            this.isLike = true;
            zuotiShowcangPic.setImageResource(R.mipmap.iconfont_shoucangman);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // Android requires window features to be requested before content is added, so this has to
        // come before setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_core);
        // Binding comes before any view field is used; zuotiDatikaText is written a few lines
        // below.
        ButterKnife.bind(this);
        isFirstLookAnser = true;

        tbid = getIntent().getStringExtra("tbid");
        // num is the total shown after the slash in the progress label; it stays 0 when the extra
        // is absent.
        stzs = getIntent().getIntExtra("num", 0);
        xyt = getIntent().getIntExtra("xyt", 1);
        answerid = getIntent().getLongExtra("answerid", 0);
        kcjhid = getIntent().getLongExtra("kcjhid", 0);
        kcjhlevelid = getIntent().getLongExtra("kcjhlevelid", 0);
        isTeacherFragment = getIntent().getBooleanExtra("isTeacherFragment", false);
        testOK = false;
        abcdOK = false;
        haveAnswer = false;
        lists = new ArrayList<>();
        listABCD = new ArrayList<>();
        fragments = new ArrayList<>();
        answerlist = new ArrayList<>();

        // The label shows question 1 even before the data loads, e.g. num 20 gives "1/20".
        zuotiDatikaText.setText("1/" + stzs);

        //初始化加载动画
        setDailog();
        //拿到所有标题
        registerHttp4Test();
        //拿到所有的选择题的选择
        registerHttp4TestABCD();
        //实现上下滑动 当前是第几页
        setListner4ViewPager();

    }

    //点击了返回或者其他已接受的消息
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // super is skipped and false is returned, so the default back handling does not close the
        // screen. It closes when /answer/tbstanswer.do returns code "Y" or the request fails.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            registHttp4ReportAnswer();
            return false;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    //实现 上下 滑动 当前是第几页
    private void setListner4ViewPager() {

        // Keeps currentIndex, the progress label and the favourite icon in step with the visible
        // page.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            // Direction flags, the last pixel offset and the last scroll state live in the
            // listener and persist across its callbacks.
            Boolean moveRight = true;
            Boolean moveLeft = true;
            int lastValue = 0;
            int currentPageScrollStatus = -1;

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Direction comes from comparing pixel offsets between callbacks: a falling offset
                // sets moveRight, a rising one moveLeft, and an equal one keeps the previous
                // direction.
                if (lastValue > positionOffsetPixels) {
                    moveRight = true;
                    moveLeft = false;
                } else if (lastValue < positionOffsetPixels) {
                    moveRight = false;
                    moveLeft = true;
                }
                lastValue = positionOffsetPixels;

                // A toast appears when a drag (state 1, ViewPager's dragging state) leaves the
                // offset at 0, meaning the page did not move; the first question also needs
                // moveRight, while the last question accepts either direction.
                if (currentIndex == 0) {
                    if (positionOffsetPixels == 0 && currentPageScrollStatus == 1 && moveRight) {
                        CommonUtil.StartToast(TimeCoreActivity.this, "已经是第一题");
                    }
                } else if (currentIndex == lists.size() - 1) {
                    if (positionOffsetPixels == 0 && currentPageScrollStatus == 1) {
                        CommonUtil.StartToast(TimeCoreActivity.this, "已经是最后一题");
                    }
                }
            }

            @Override
            public void onPageSelected(int position) {

                // position is 0-based, e.g. position 4 with 20 questions shows "5/20"; position +
                // 1 is summed as ints before the string is joined because + groups from the left.
                zuotiDatikaText.setText(position + 1 + "/" + stzs);
                // currentIndex is updated before the issc lookup below, so the lookup reads the
                // newly selected question.
                currentIndex = position;

                //滑动的时候 知道自己要还没要收藏
                if (lists.get(currentIndex).getIssc().equals("Y")) {
                    //已经收藏了
                    isLike = true;
                    zuotiShowcangPic.setImageResource(R.mipmap.iconfont_shoucangman);
                } else {
                    //未收藏
                    isLike = false;
                    zuotiShowcangPic.setImageResource(R.mipmap.iconfont_shoucang);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // Stored for onPageScrolled, which looks for the dragging state 1.
                currentPageScrollStatus = state;
            }
        });
    }

    //加载动画
    private void setDailog() {
        //加载
        loadingDialog = MyDailog.createLoadingDialog(this, "");
        // The dialog window is sized before show so it covers the screen below the visible frame's
        // top edge.
        WindowManager.LayoutParams lay = loadingDialog.getWindow().getAttributes();
        setParams(lay);
        loadingDialog.show();
    }

    private void setParams(WindowManager.LayoutParams lay) {
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        Rect rect = new Rect();
        View view = getWindow().getDecorView();
        view.getWindowVisibleDisplayFrame(rect);
        // rect.top is the top of the visible frame, e.g. a 1920 px display with a top of 72 gives
        // a dialog 1848 px high.
        lay.height = dm.heightPixels - rect.top;
        lay.width = dm.widthPixels;
    }

    //设置状态栏占位高度
    private void setTitle() {
        // Sizes the spacer view to the status bar height; the cast needs supermarketVTitle's
        // parent to be a LinearLayout.
        int top = TitleTopUtil.getStatusBarHeight(this);
        LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) supermarketVTitle.getLayoutParams();
        linearParams.height = top;
        supermarketVTitle.setLayoutParams(linearParams);
    }

    //获取选择题的所有数据
    private void registerHttp4TestABCD() {
        // Parameters go as "key=value" strings, and the response reaches onSuccess or onFailure
        // with type equal to this path.
        new XUtilsHttpUtil().getDataFromServer(this, "/answer/gettblxstxmlist.do", false, null,
                "zylx=" + user.getZylx(), "tbid=" + tbid, "xsid=" + user.getXsid(), "answerid=" + answerid);
    }

    //获取题目递推的所有数据数据
    private void registerHttp4Test() {
        // iskcjh is "Y" only when opened from the teacher fragment; the answer report sends the
        // same flag.
        String iskcjh = "N";
        if (isTeacherFragment) {
            iskcjh = "Y";
        }
        new XUtilsHttpUtil().getDataFromServer(this, "/answer/gettblxstlist.do", false, null,
                "zylx=" + user.getZylx(), "tbid=" + tbid, "xsid=" + user.getXsid(), "answerid=" + answerid, "iskcjh=" + iskcjh,
                "kcjhid=" + kcjhid, "kcjhlevelid=" + kcjhlevelid);
    }

    //接口请求成功的回调
    @Override
    public void onSuccess(String type, int statusCode, String code, String msg, JSONObject data, JSONArray arrayData, String yzm) throws JSONException {
        // Each branch requires both the code "Y" and a matching request path in type; a response
        // with any other code matches no branch and changes nothing.
        if ("Y".equals(code) && "/answer/gettblxstlist.do".equals(type)) {

            //将数据装载到lists里面
            lists.addAll(GsonTools.jsonArray2List(data.optJSONArray("list"), TestBean.class));
            testOK = true;

            //装载fragment
            for (int i = 0; i < lists.size(); i++) {          //循环把题目放进去
                String jbtx = lists.get(i).getJbtx();
                //1.单选 2.多选 3.判断 4.主观
                if ("1".equals(jbtx)) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("i", i);
                    A1DanXuanFragment fragment1 = new A1DanXuanFragment();
                    fragment1.setArguments(bundle);
                    fragments.add(fragment1);
                } else if ("2".equals(jbtx)) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("ii", i);
                    DuoXuanFragment fragment1 = new DuoXuanFragment();
                    fragment1.setArguments(bundle);
                    fragments.add(fragment1);
                } else if ("3".equals(jbtx)) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("iii", i);
                    PanduanFragment fragment1 = new PanduanFragment();
                    fragment1.setArguments(bundle);
                    fragments.add(fragment1);
                } else if ("4".equals(jbtx)) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("iiii", i);
                    ZhuGuanFragment fragment1 = new ZhuGuanFragment();
                    fragment1.setArguments(bundle);
                    fragments.add(fragment1);
                }
            }
            //添加答题卡的数据  控制 你答了几道题目
            for (int t = 0; t < lists.size(); t++) {
                // Each card entry takes the student answer, correctness and type name of its
                // question plus its index, in list order.
                answerlist.add(new DaTiKaBean(lists.get(t).getXsda(), lists.get(t).getIszq(), lists.get(t).getTxmc(), t));
            }


            //题目和选项都接收完毕后再初始化
            if (testOK && abcdOK) {

                // Reached only when the options response has already arrived; otherwise the
                // options branch below builds the adapter when it lands.
                adapter = new MyPagerAdapter(getSupportFragmentManager());
                adapter.notifyDataSetChanged();

                viewPager.setAdapter(adapter);         //初始化viewPager
                // xyt is 1-based, so the default 1 opens page 0.
                viewPager.setCurrentItem(xyt - 1);
                //loading 取消掉
                loadingDialog.dismiss();
            }
        }
        // Options may arrive before or after the questions; the same readiness check here covers
        // the other order.
        if ("Y".equals(code) && "/answer/gettblxstxmlist.do".equals(type)) {
            listABCD.addAll(GsonTools.jsonArray2List(data.optJSONArray("list"), TestABCDBean.class));
            abcdOK = true;
            if (testOK && abcdOK) {
                adapter = new MyPagerAdapter(getSupportFragmentManager());
                adapter.notifyDataSetChanged();
                viewPager.setAdapter(adapter);         //初始化viewPager

                viewPager.setCurrentItem(xyt - 1);

                loadingDialog.dismiss();
            }

        }
        // Closing the screen waits for the answer report to finish.
        if ("Y".equals(code) && "/answer/tbstanswer.do".equals(type)) {
            finish();   //退出
        }
    }

    @Override
    public void onFailure(String type, String arg1) {
        // Every failed request closes the loading dialog and shows a toast; only a failed report
        // also finishes the screen, so leaving still works offline.
        loadingDialog.dismiss();
        CommonUtil.StartToast(this, "网络请求失败");
        if ("/answer/tbstanswer.do".equals(type)) {
            finish();
        }
    }

    //隐藏答案
    private void setGoneAnswer() {
        // Clears the flag on every question, not only on the pages currently built.
        for (int i = 0; i < lists.size(); i++) {
            lists.get(i).setVisible(false);
        }
    }

    private void setVisibleAnswer() {
        for (int i = 0; i < lists.size(); i++) {
            lists.get(i).setVisible(true);
        }
    }

    /**
     * Refreshes an already created fragment according to its type; subjective pages also get
     * OkEditTextAndButton. position is not used.
     */
    private void goneLife(BaseFragment fragment, int position) {//判断显示的内容和文字 隐藏 知识点 解析
        if (fragment instanceof A1DanXuanFragment) {
            A1DanXuanFragment f = (A1DanXuanFragment) fragment;
            f.isGoneAnswer();
        } else if (fragment instanceof DuoXuanFragment) {
            DuoXuanFragment f = (DuoXuanFragment) fragment;
            f.isGoneAnswer();
        } else if (fragment instanceof PanduanFragment) {
            PanduanFragment f = (PanduanFragment) fragment;
            f.isGoneAnswer();
        } else if (fragment instanceof ZhuGuanFragment) {
            ZhuGuanFragment f = (ZhuGuanFragment) fragment;
            f.isGoneAnswer();
            f.OkEditTextAndButton();
        }
    }

    /**
     * Mirror of goneLife for explanation mode; subjective pages also get coolEditTextAndButton.
     * position is not used.
     */
    private void lookLife(BaseFragment fragment, int position) {//判断显示的内容和文字 显示 知识点 解析

        if (fragment instanceof A1DanXuanFragment) {
            A1DanXuanFragment f = (A1DanXuanFragment) fragment;
            f.isVisibleAnswer();
        } else if (fragment instanceof DuoXuanFragment) {
            DuoXuanFragment f = (DuoXuanFragment) fragment;
            f.isVisibleAnswer();
        } else if (fragment instanceof PanduanFragment) {
            PanduanFragment f = (PanduanFragment) fragment;
            f.isVisibleAnswer();
        } else if (fragment instanceof ZhuGuanFragment) {
            ZhuGuanFragment f = (ZhuGuanFragment) fragment;
            f.isVisibleAnswer();
            f.coolEditTextAndButton();
        }
    }


    /**
     * Pages come straight from fragments by position, and getCount follows its size, so fragments
     * must be complete before the adapter is set.
     */
    class MyPagerAdapter extends FragmentPagerAdapter {
        public FragmentManager fm;

        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
            this.fm = fm;
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

    }

    @OnClick({R.id.core_iv_back, R.id.cuoti_zhuti, R.id.rl_shoucang, R.id.rl_kapian, R.id.rl_chakanjiexi})
    public void onClick(View view) {
        // All five bound clickable views arrive here and are told apart by id.
        switch (view.getId()) {
            case R.id.core_iv_back:
                registHttp4ReportAnswer();
                break;
            case R.id.cuoti_zhuti:
                zhuti();//主题
                break;
            // The icon and the question's issc change before the request goes out, so the screen
            // does not wait for the server; issc is what onPageSelected reads when the page is
            // revisited.
            case R.id.rl_shoucang:
                //收藏/取消收藏
                if (isLike) {//已经收藏了 取消收藏
                    registLike = "DEL";
                    isLike = false;
                    zuotiShowcangPic.setImageResource(R.mipmap.iconfont_shoucang);
                    lists.get(currentIndex).setIssc("N");
                } else {//收藏
                    registLike = "ADD";
                    isLike = true;
                    zuotiShowcangPic.setImageResource(R.mipmap.iconfont_shoucangman);
                    lists.get(currentIndex).setIssc("Y");
                }
                registHttp4LikeOrDisLike();

                break;
            case R.id.rl_kapian:
                datika();//答题卡
                break;
            case R.id.rl_chakanjiexi:
                //显示题目的解析
                if (isFirstLookAnser) {
                    zuotiChakanjiexiPic.setImageResource(R.mipmap.datimoshi);
                    Toast toast = Toast.makeText(this, "进入解析模式", Toast.LENGTH_SHORT);
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.show();
                    zuotiChakanjiexiText.setText("答题模式");
                    isFirstLookAnser = false;
                    setVisibleAnswer();
                    // Besides the flag change on every question, the current page and its
                    // neighbours are refreshed directly, since ViewPager keeps one page on each
                    // side alive by default.
                    BaseFragment fragment = (BaseFragment) adapter.getItem(currentIndex);
                    lookLife(fragment, currentIndex);
                    // The bounds checks skip the missing neighbour on the first and the last
                    // question.
                    if (currentIndex > 0) {
                        BaseFragment fragment1 = (BaseFragment) adapter.getItem(currentIndex - 1);
                        lookLife(fragment1, currentIndex - 1);
                    }
                    if (currentIndex < lists.size() - 1) {
                        BaseFragment fragment2 = (BaseFragment) adapter.getItem(currentIndex + 1);
                        lookLife(fragment2, currentIndex + 1);
                    }
                } else {
                    // Going back to answer mode mirrors the branch above with the hiding calls.
                    Toast toast = Toast.makeText(this, "进入答题模式", Toast.LENGTH_SHORT);
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.show();
                    zuotiChakanjiexiPic.setImageResource(R.mipmap.iconfont_yanjing);
                    zuotiChakanjiexiText.setText("解析模式");
                    isFirstLookAnser = true;
                    setGoneAnswer();
                    BaseFragment fragment = (BaseFragment) adapter.getItem(currentIndex);
                    goneLife(fragment, currentIndex);
                    if (currentIndex > 0) {
                        BaseFragment fragment1 = (BaseFragment) adapter.getItem(currentIndex - 1);
                        goneLife(fragment1, currentIndex - 1);
                    }
                    if (currentIndex < lists.size() - 1) {
                        BaseFragment fragment2 = (BaseFragment) adapter.getItem(currentIndex + 1);
                        goneLife(fragment2, currentIndex + 1);
                    }
                }
                break;
        }
    }

    //答题卡
    private void datika() {
        // The first call builds and shows the answer card; later calls rebuild it from the current
        // answerlist when hidden, or dismiss it when it is showing.
        if (menuWindowKaPian == null) {
            DaTiKaView.DaTiKaOnItemClickListener daTiKaOnItemClickListener = new DaTiKaView.DaTiKaOnItemClickListener() {
                @Override
                public void onItemClickListener(int position) {
                    // Picking an entry closes the card and moves the pager; onPageSelected then
                    // updates the label and the favourite icon.
                    menuWindowKaPian.dismiss();
                    viewPager.setCurrentItem(position);
                }
            };
            menuWindowKaPian = new BottomPopwindow(this, new DaTiKaView(
                    TimeCoreActivity.this, answerlist,
                    // 关闭答题卡
                    new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            menuWindowKaPian.dismiss();
                        }
                    }, daTiKaOnItemClickListener

            ).getmMenuView());
            // 显示窗口
            menuWindowKaPian.showAtLocation(viewPager,
                    Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        } else {
            // A fresh DaTiKaView is built on each opening so the card shows the answers recorded
            // since it was last built.
            if (!menuWindowKaPian.isShowing()) {
                DaTiKaView.DaTiKaOnItemClickListener daTiKaOnItemClickListener = new DaTiKaView.DaTiKaOnItemClickListener() {
                    @Override
                    public void onItemClickListener(int position) {
                        currentIndex = position;
                        menuWindowKaPian.dismiss();
                        viewPager.setCurrentItem(position);
                    }
                };
                menuWindowKaPian = new BottomPopwindow(this, new DaTiKaView(
                        TimeCoreActivity.this, answerlist,
                        // 关闭答题卡
                        new View.OnClickListener() {

                            @Override
                            public void onClick(View v) {
                                menuWindowKaPian.dismiss();
                            }
                        }, daTiKaOnItemClickListener

                ).getmMenuView());
                // 显示窗口
                menuWindowKaPian.showAtLocation(viewPager,
                        Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
            } else {
                menuWindowKaPian.dismiss();
            }
        }

    }

    private void registHttp4LikeOrDisLike() {
        // Sends the current question's stid with lx "ADD" or "DEL"; the local state has already
        // changed in onClick.
        new XUtilsHttpUtil().getDataFromServer(this, "/answer/updatemysc.do", false, null,
                "stid=" + lists.get(currentIndex).getStid(), "xsid=" + user.getXsid(), "lx=" + registLike);
    }

    @Override
    public void onAttachFragment(Fragment fragment) {
        super.onAttachFragment(fragment);
    }

    /**
     * Called from both the back key and the back icon, and sends every recorded answer as xsanswer
     * together with the same identifiers used to load the questions.
     */
    private void registHttp4ReportAnswer() {
        String iskcjh = "N";
        if (isTeacherFragment) {
            iskcjh = "Y";
        }
        new XUtilsHttpUtil().getDataFromServer(this, "/answer/tbstanswer.do", false, null,
                "zylx=" + user.getZylx(), "tbid=" + tbid, "xsid=" + user.getXsid(), "xsanswer=" + answer, "answerid=" + answerid,
                "iskcjh=" + iskcjh, "kcjhid=" + kcjhid, "kcjhlevelid=" + kcjhlevelid, "isAND=Y");
    }

    /**
     * The theme popup is built once and reused; each call toggles it between shown and dismissed.
     */
    private void zhuti() {
        if (menuWindowGengDuo == null) {
            // ZhuTiView gets this activity as its Setthemeclick, so a choice comes back through
            // set.
            menuWindowGengDuo = new BottomPopwindow(this, new ZhuTiView(this, this).getmMenuView());

        }
        if (!menuWindowGengDuo.isShowing()) {
            // 显示窗口
            menuWindowGengDuo.showAtLocation(viewPager,
                    Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        } else {
            menuWindowGengDuo.dismiss();
        }
    }

    @Override
    public void set(int i) {
        // Passes the popup's choice into the overridden setTheme below.
        setTheme(i);
    }

    /**
     * This overrides Activity.setTheme, so the default case keeps the normal meaning for any theme
     * resource id passed by the framework or other callers.
     */
    @Override
    public void setTheme(int THEME) {
        // Values 0–5 recolour the title bar and the question area. Values 6–8 set the font size to
        // 12, 14 or 15 and also store it in MyApplication.textSize. Any other value is passed on as
        // a theme resource id.
        switch (THEME) {
            case 0:
                rl.setBackgroundColor(getResources().getColor(R.color.theme_default_title));
                //将题目的颜色
                viewPager.setBackgroundColor(getResources().getColor(R.color.theme_default_timu));
                break;
            case 1:
                rl.setBackgroundColor(getResources().getColor(R.color.theme_huaijiu_title));
                //将题目的颜色
                viewPager.setBackgroundColor(getResources().getColor(R.color.theme_huaijiu_timu));
                break;
            case 2:
                rl.setBackgroundColor(getResources().getColor(R.color.theme_huyan_title));
                //将题目的颜色
                viewPager.setBackgroundColor(getResources().getColor(R.color.theme_huyan_timu));
                break;
            case 3:
                rl.setBackgroundColor(getResources().getColor(R.color.theme_qingxin_title));
                //将题目的颜色
                viewPager.setBackgroundColor(getResources().getColor(R.color.theme_qingxin_timu));
                break;
            case 4:
                rl.setBackgroundColor(getResources().getColor(R.color.theme_roumei_title));
                //将题目的颜色
                viewPager.setBackgroundColor(getResources().getColor(R.color.theme_roumei_timu));
                break;
            case 5:
                rl.setBackgroundColor(getResources().getColor(R.color.theme_yejiani_title));
                //将题目的颜色
                viewPager.setBackgroundColor(getResources().getColor(R.color.theme_yejian_timu));
                break;
            case 6://小
                textSize = 12;
                // MyApplication.textSize keeps the choice for the whole app, while the field
                // serves getTextSize on this screen.
                MyApplication.textSize = 12;
                setTextSizeType(textSize);
                break;
            case 7://中
                textSize = 14;
                MyApplication.textSize = 14;
                setTextSizeType(textSize);
                break;
            case 8://大
                textSize = 15;
                MyApplication.textSize = 15;
                setTextSizeType(textSize);
                break;
            default:
                super.setTheme(THEME);
                break;
        }
    }

    /**
     * Applies the size to the current page and its neighbours only, clamping at the ends; e.g. on
     * the last of 10 questions (index 9) jia becomes 9 and jian 8, so page 9 is set twice.
     */
    private void setTextSizeType(int textSize) {
        int jia = currentIndex + 1;
        int jian = currentIndex - 1;
        if (jian < 0) {
            jian = 0;
        }

        if (jia > lists.size() - 1) {
            jia = currentIndex;
        }

        BaseFragment currentIndexFragment = fragments.get(currentIndex);
        BaseFragment jiaFragment = fragments.get(jia);
        BaseFragment jianFragment = fragments.get(jian);
        if (currentIndexFragment instanceof A1DanXuanFragment) {
            A1DanXuanFragment f = (A1DanXuanFragment) currentIndexFragment;
            f.setTextSize(textSize);
        } else if (currentIndexFragment instanceof DuoXuanFragment) {
            DuoXuanFragment f = (DuoXuanFragment) currentIndexFragment;
            f.setTextSize(textSize);
        } else if (currentIndexFragment instanceof PanduanFragment) {
            PanduanFragment f = (PanduanFragment) currentIndexFragment;
            f.setTextSize(textSize);
        } else if (currentIndexFragment instanceof ZhuGuanFragment) {
            ZhuGuanFragment f = (ZhuGuanFragment) currentIndexFragment;
            f.setTextSize(textSize);
        }
        if (jiaFragment instanceof A1DanXuanFragment) {
            A1DanXuanFragment f = (A1DanXuanFragment) jiaFragment;
            f.setTextSize(textSize);
        } else if (jiaFragment instanceof DuoXuanFragment) {
            DuoXuanFragment f = (DuoXuanFragment) jiaFragment;
            f.setTextSize(textSize);
        } else if (jiaFragment instanceof PanduanFragment) {
            PanduanFragment f = (PanduanFragment) jiaFragment;
            f.setTextSize(textSize);
        } else if (jiaFragment instanceof ZhuGuanFragment) {
            ZhuGuanFragment f = (ZhuGuanFragment) jiaFragment;
            f.setTextSize(textSize);
        }
        if (jianFragment instanceof A1DanXuanFragment) {
            A1DanXuanFragment f = (A1DanXuanFragment) jianFragment;
            f.setTextSize(textSize);
        } else if (jianFragment instanceof DuoXuanFragment) {
            DuoXuanFragment f = (DuoXuanFragment) jianFragment;
            f.setTextSize(textSize);
        } else if (jianFragment instanceof PanduanFragment) {
            PanduanFragment f = (PanduanFragment) jianFragment;
            f.setTextSize(textSize);
        } else if (jianFragment instanceof ZhuGuanFragment) {
            ZhuGuanFragment f = (ZhuGuanFragment) jianFragment;
            f.setTextSize(textSize);
        }
    }

}
