/*
 * Runs a timed paper of questions. onCreate reads the paper settings from the intent and requests
 * the clms notes. That response triggers two requests, one for the question list and one for the
 * options list, and the pager is built only once both flags are set: one fragment per question,
 * starting at the "xyt" page. Fragments report answers into answerMap through the setStringAnswer
 * methods. addAswer serialises that map either for saving without submitting (back key or back
 * icon) or for submitting (submit dialog, last-question dialog, countdown end). Every server reply
 * comes back through onSuccess and is dispatched on the endpoint path. The static currentIndex is
 * shared with the fragments and is rewritten on each page selection.
 */
package com.velderel.boaojinti.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.iwgang.countdownview.CountdownView;

import com.velderel.boaojinti.MyApplication;
import com.velderel.boaojinti.R;
import com.velderel.boaojinti.base.BaseActivity;
import com.velderel.boaojinti.base.BaseFragment;
import com.velderel.boaojinti.entity.ClmsBean;
import com.velderel.boaojinti.entity.DaTiKaBean;
import com.velderel.boaojinti.entity.TestABCDBean;
import com.velderel.boaojinti.entity.TestBean;
import com.velderel.boaojinti.fragment.A1DanXuanTestFragment;
import com.velderel.boaojinti.fragment.DuoXuanTestFragment;
import com.velderel.boaojinti.fragment.PanduanTestFragment;
import com.velderel.boaojinti.fragment.ZhuGuanTestFragment;
import com.velderel.boaojinti.interfaceL.LookAnswerL;
import com.velderel.boaojinti.utils.CommonUtil;
import com.velderel.boaojinti.utils.GsonTools;
import com.velderel.boaojinti.utils.TitleTopUtil;
import com.velderel.boaojinti.utils.XUtilsHttpUtil;
import com.velderel.boaojinti.view.BottomPopwindow;
import com.velderel.boaojinti.view.CanotSlidingViewpager;
import com.velderel.boaojinti.view.DaTiKaTestView;
import com.velderel.boaojinti.view.MyDailog;
import com.velderel.boaojinti.view.ZhuTiView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MyTestActivity extends BaseActivity implements ZhuTiView.Setthemeclick {

    @BindView(R.id.activity_core)
    LinearLayout activityCore;
    @BindView(R.id.rl)
    RelativeLayout rl;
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
    @BindView(R.id.zuoti_time)
    CountdownView zuotiTime;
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
    @BindView(R.id.view_pager)
    CanotSlidingViewpager viewPager;
    @BindView(R.id.rl_time)
    RelativeLayout rlTime;

    /**
     * Holds the number of questions loaded. It is the denominator of the "n/stzs" answer-card
     * label.
     */
    private int stzs;
    private List<TestBean> lists;
    private List<TestABCDBean> listABCD;
    /**
     * testOK and abcdOK each go true when their list arrives. Whichever response comes second
     * builds the pager.
     */
    private Boolean testOK;
    private Boolean abcdOK;
    private Boolean haveAnswer;
    /**
     * The countdown length in seconds, 60 when the intent has no "time" extra. It is multiplied by
     * 1000 before being given to CountdownView.
     */
    private long time;
    /**
     * When true, the timer and submit button are hidden, and leaving does not save answers to the
     * server.
     */
    private Boolean goneTime;
    private List<BaseFragment> fragments;
    private MyPagerAdapter adapter;
    /**
     * Random value sent as randxh with both question-list requests. onCreate overwrites the
     * initial 1.
     */
    private int randxh = 1;
    private Handler mHandler;
    private Boolean isTeacherFragment;
    private long kcjhid;
    private long kcjhlevelid;

    public Boolean getZidong() {
        return isZidong;
    }

    public void setZidong(Boolean zidong) {
        isZidong = zidong;
    }

    /**
     * Set true when rightward swiping is blocked at a sjclid boundary. It lets the next
     * onPageSelected show the clms notes even without a leftward drag, and it is reset to false on
     * every selection.
     */
    private Boolean isZidong = false;
    /**
     * The 1-based page to open first, read from the "xyt" extra with a default of 1.
     */
    private long testxyt;
    private int xyt;
    private Boolean isFirstLookAnser;
    private String firstksid;
    private List<ClmsBean> clmsBeanList;
    private String type;

    private String sjid;
    private String csid;
    private String isTz;
    private String isTc;
    private String ishxxsj;
    private long answerid;
    private String answer = "";
    /**
     * Holds one answer-card entry per question index. setAnswerCard addresses it by position, and
     * DaTiKaTestView is built from it.
     */
    private List<DaTiKaBean> answerlist = new ArrayList<>();
    private Boolean isLike = false;
    /**
     * Keeps the five-minute warning to a single dialog even if the interval listener fires again.
     */
    private boolean fiveMinuteShown = false;
    private int textSize = 16;
    /**
     * Read from the "look" extra, defaulting to "A". With "A", clms notes are shown on sjclmc
     * changes and the answer card is built with haveColor false.
     */
    private String lookOk = "A";
    private LookAnswerL ll;
    private Dialog loadingDialog;
    /**
     * Maps a question's stid to its "&answer&flag&$" fragment. Only questions with a non-empty
     * answer have an entry.
     */
    private Map<Long, String> answerMap;
    /**
     * "N" unless the intent says otherwise. With "Y", the answer card jumps anywhere and the swipe
     * limits in onPageSelected are skipped.
     */
    private String isDaTiKaJump;
    /**
     * Holds "ADD" or "DEL", sent as lx by registHttp4LikeOrDisLike.
     */
    private String registLike;
    /**
     * This is static so fragments can read the selected page. onCreate resets it to 0 because a
     * previous instance may have left it at another value.
     */
    public static int currentIndex = 0;

    public void setHandler(Handler handler) {
        mHandler = handler;
    }

    public CanotSlidingViewpager getViewPager() {
        return viewPager;
    }

    public List<TestBean> getLists() {
        return lists;
    }


    /**
     * Returns nothing despite the name; it only clears isFirstLookAnser.
     */
    public void getType() {
        isFirstLookAnser = false;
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

    /**
     * Replaces any earlier answer for the same key. For example, key 12, answer 3 and iszq "Y"
     * store "&3&Y&$", which addAswer later emits as "12&3&Y&$".
     */
    public void setStringAnswer(Long key, Long answer, String iszq) {
        String op = "&" + answer + "&" + iszq + "&$";
        answerMap.put(key, op);
    }

    /**
     * An empty answer removes the entry, so a question with every choice cleared is not sent at
     * all, rather than being sent with a blank answer.
     */
    public void setStringAnswerDuoxuan(Long key, String answer, String iszq) {
        if ("".equals(answer)) {
            answerMap.remove(key);
        } else {
            String op = "&" + answer + "&" + iszq + "&$";
            answerMap.put(key, op);
        }
    }

    /**
     * Subjective answers always carry the flag "Z" in the middle slot.
     */
    public void setStringAnswerZhuguan(Long key, String answer) {
        String op = "&" + answer + "&Z&$";
        answerMap.put(key, op);
    }

    /**
     * Writes the same string into both isOK and answer. posation must be a valid answerlist index
     * or get throws.
     */
    public void setAnswerCard(int posation, String c) {
        answerlist.get(posation).setIsOK(c);
        answerlist.get(posation).setAnswer(c);
    }

    public void haveAnswer() {
        haveAnswer = true;
    }

    public Boolean isVisible(int i) {
        return lists.get(i).getVisible();
    }

    /**
     * Sets the star to the opposite of the argument: passing true yields "DEL" and the empty icon.
     * It neither sends a request nor updates the question's issc.
     */
    public void setStar(Boolean isLike) {
        if (isLike) {
            registLike = "DEL";
            this.isLike = false;
            zuotiShowcangPic.setImageResource(R.mipmap.iconfont_shoucang);
        } else {
            registLike = "ADD";
            this.isLike = true;
            zuotiShowcangPic.setImageResource(R.mipmap.iconfont_shoucangman);
        }
    }

    /**
     * The window feature is requested before super.onCreate and setContentView, because it must be
     * set before content is added. ButterKnife.bind must precede any use of the view fields.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_core_time);
        ButterKnife.bind(this);
        currentIndex = 0;
        // Gives a value from 1 to 20. For example, a random draw of 0.37 becomes 7.4, is cut to 7,
        // and ends as 8.
        randxh = (int) (Math.random() * 20) + 1;
        isFirstLookAnser = true;
        sjid = getIntent().getStringExtra("sjid");
        csid = getIntent().getStringExtra("csid");
        // A missing or empty csid, like ksid below, is sent to the server as "0".
        if (csid == null || csid.equals("")) {
            csid = "0";
        }
        type = getIntent().getStringExtra("type");
        isTz = getIntent().getStringExtra("istz");
        isTc = getIntent().getStringExtra("istc");
        ishxxsj = getIntent().getStringExtra("ishxxsj");
        isDaTiKaJump = getIntent().getStringExtra("isDaTiKaJump");
        if (isDaTiKaJump == null || isDaTiKaJump.equals("")) {
            isDaTiKaJump = "N";
        }
        clmsBeanList = new ArrayList<>();
        String look = getIntent().getStringExtra("look");
        if (look != null) {
            lookOk = look;
        }
        goneTime = getIntent().getBooleanExtra("goneTime", false);
        time = getIntent().getLongExtra("time", 60);
        testxyt = getIntent().getLongExtra("xyt", 1);
        firstksid = getIntent().getStringExtra("ksid");
        if (firstksid == null || firstksid.equals("")) {
            firstksid = "0";
        }
        isTeacherFragment = getIntent().getBooleanExtra("isTeacherFragment", false);
        kcjhid = getIntent().getLongExtra("kcjhid", 0);
        kcjhlevelid = getIntent().getLongExtra("kcjhlevelid", 0);
        testOK = false;
        abcdOK = false;
        haveAnswer = false;
        lists = new ArrayList<TestBean>();
        listABCD = new ArrayList<TestABCDBean>();
        fragments = new ArrayList<BaseFragment>();
        answerlist = new ArrayList<DaTiKaBean>();
        answerMap = new HashMap<>();

        // The loading dialog stays up until the pager is built or a request fails.
        setDailog();
        if (goneTime) {
            rlTime.setVisibility(View.GONE);
            rlChakanjiexi.setVisibility(View.GONE);
        } else {
            setTime();
        }
        setListner4ViewPager();

        // Starts the request chain: clms, then the question and option lists, so the notes are
        // requested before any page is shown.
        registerHttp4Clms();

    }

    private void registerHttp4Clms() {
        new XUtilsHttpUtil().getDataFromServer(this, "/boindex/getksclmslist.do", false, null,
                "sjlx=" + type, "zylx=" + user.getZylx(), "sjid=" + sjid);
    }

    /**
     * The interval listener is set to total minus five minutes, so it first fires with five
     * minutes left. For example, time 3600 gives 3,600,000 ms and an interval of 3,300,000. A
     * paper of 300 seconds or less gets no warning.
     */
    private void setTime() {
        zuotiTime.start(time * 1000);
        zuotiTime.setOnCountdownEndListener(new CountdownView.OnCountdownEndListener() {
            @Override
            public void onEnd(CountdownView cv) {
                // Auto-submits on expiry. If no questions were loaded, registHttp4ReportAnswer
                // returns without a request.
                CommonUtil.StartToast(MyTestActivity.this, "考试时间结束，即将自动交卷");
                registHttp4ReportAnswer();
            }
        });
        if ((time * 1000) - 300000 > 0) {
            zuotiTime.setOnCountdownIntervalListener((time * 1000) - 300000, new CountdownView.OnCountdownIntervalListener() {
                @Override
                public void onInterval(CountdownView cv, long remainTime) {
                    if (fiveMinuteShown) {
                        return;
                    }
                    fiveMinuteShown = true;
                    setFiveMinuteLog();
                }
            });
        }
    }

    private void setFiveMinuteLog() {
        new AlertDialog.Builder(this).setMessage("距离考试结束还有5分钟").setPositiveButton("确定",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {

                    }
                }).create().show();
    }

    /**
     * The anonymous listener keeps its own direction and scroll-state fields, so they persist
     * across callbacks for the life of the pager.
     */
    private void setListner4ViewPager() {
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            Boolean moveRight = true;
            Boolean moveLeft = true;
            int lastValue = 0;
            int currentPageScrollStatus = -1;

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                //判断是往左走还是往右走
                if (lastValue > positionOffsetPixels) {
                    moveRight = true;
                    moveLeft = false;
                } else if (lastValue < positionOffsetPixels) {
                    moveRight = false;
                    moveLeft = true;
                }
                lastValue = positionOffsetPixels;
                //判断是不是到头了
                if (MyTestActivity.currentIndex == 0) {
                    if (positionOffsetPixels == 0 && currentPageScrollStatus == 1 && moveRight) {
                        CommonUtil.StartToast(MyTestActivity.this, "已经是第一题");
                    }
                } else if (MyTestActivity.currentIndex == lists.size() - 1) {
                    if (positionOffsetPixels == 0 && currentPageScrollStatus == 1) {
                        CommonUtil.StartToast(MyTestActivity.this, "已经是最后一题");
                    }
                }
            }

            @Override
            public void onPageSelected(int position) {
                currentIndex = position;
                // The integer addition happens before the string join. Position 0 of 25 shows
                // "1/25".
                zuotiDatikaText.setText(position + 1 + "/" + stzs);
                String isSc = lists.get(currentIndex).getIssc();
                isLike = "Y".equals(isSc);
                if (isSc.equals("Y")) {
                    zuotiShowcangPic.setImageResource(R.mipmap.iconfont_shoucangman);
                }else{
                    zuotiShowcangPic.setImageResource(R.mipmap.iconfont_shoucang);
                }
                // At index 0, topName equals nowName, so the first page never triggers the notes
                // dialog here.
                String nowName = lists.get(MyTestActivity.currentIndex).getSjclmc();
                String topName = lists.get(MyTestActivity.currentIndex).getSjclmc();
                if (MyTestActivity.currentIndex > 0) {
                    topName = lists.get(MyTestActivity.currentIndex - 1).getSjclmc();
                }
                Log.e("tag", "*****nowName***" + nowName + "*****topName*****" + topName + "***moveLeft***" + moveLeft + "*****isZidong****" + isZidong);
                // Notes are shown only when sjclmc differs from the previous question's and the
                // move was forward, or forced by isZidong.
                if (!nowName.equals(topName) && (moveLeft || isZidong)) {
                    //已经向下一题滑动
                    long nowClid = lists.get(MyTestActivity.currentIndex).getSjclid();
                    String clnr = "";
                    // If several clms entries match, the last one wins. With no match, clnr stays
                    // empty.
                    for (int i = 0; i < clmsBeanList.size(); i++) {
                        if (clmsBeanList.get(i).getSjclid() == nowClid) {
                            clnr = clmsBeanList.get(i).getSjclms();
                        }
                    }
                    Log.e("tag", "*****lookOk***" + lookOk);
                    //等于A提醒
                    if ("A".equals(lookOk)) {
                        setTextDailog(clnr);
                    }
                }
                // Clears the forced flag and re-enables both directions before this page's limits
                // are applied.
                isZidong = false;
                viewPager.setScrollble(true,"");
                Log.e("Tag","位置***"+currentIndex);
                // Limits apply only when isTz is not "N" and answer-card jumps are restricted. A
                // null isTz therefore also falls into the limited branch.
                if ("N".equals(isTz) || isDaTiKaJump.equals("Y")) {
                    viewPager.setScrollble(true,"");
                } else {

                    long clid = lists.get(MyTestActivity.currentIndex).getSjclid();
                    long clidonle = 0;
                    // On the last page clidonle stays 0, so rightward swiping is never blocked
                    // there.
                    if (currentIndex < lists.size() - 1) {
                        clidonle = lists.get(MyTestActivity.currentIndex + 1).getSjclid();
                    }

                    long topclid = lists.get(MyTestActivity.currentIndex).getSjclid();
                    long jiaclid = lists.get(MyTestActivity.currentIndex).getSjclid();
                    if (currentIndex > 0) {
                        topclid = lists.get(currentIndex - 1).getSjclid();
                    }
                    if (currentIndex < lists.size() - 1) {
                        jiaclid = lists.get(currentIndex + 1).getSjclid();
                    }
                    Log.e("Tag", "禁止滑动" + clid + "***topclid**" + topclid+"***右***"+clidonle);
                    // Block swiping across a change of question section
                    if (clid > topclid) {
                        viewPager.setScrollble(false,"lift");
                    }
                    if (clidonle > clid) {
                        viewPager.setScrollble(false,"right");
                        isZidong = true;
                    }

                }
                Log.e("Tag:", lists.get(currentIndex).getIsjzst() + "***topclid**" + isDaTiKaJump);
                // A question with isjzst "Y" blocks going back unless answer-card jumps are free.
                if ("Y".equals(lists.get(currentIndex).getIsjzst())&& isDaTiKaJump.equals("N")) {
                    viewPager.setScrollble(false,"lift");
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // Kept so onPageScrolled can tell a live drag (state 1) from settling or idle.
                currentPageScrollStatus = state;
            }
        });
    }

    private void showLog() {
        new AlertDialog.Builder(this)
                .setTitle("提示").setMessage("本试卷进入下一题型后，禁止返回当前题型！")
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                    }
                })
                .create()
                .show();
    }

    /**
     * Shows the given clms text. Its only button just closes the dialog.
     */
    private void setTextDailog(String nr) {
        new AlertDialog.Builder(this)
                .setTitle("提示").setMessage(nr)
                .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                    }
                })
                .create()
                .show();
    }

    /**
     * Shown instead of leaving when isTc is "Y", so the screen stays open.
     */
    private void setFinishDailog() {
        new AlertDialog.Builder(this)
                .setMessage("该试卷禁止中途退出")
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                    }
                })
                .create()
                .show();

    }

    /**
     * The window attributes are resized in place before show, covering the full screen width.
     */
    private void setDailog() {
        loadingDialog = MyDailog.createLoadingDialog(this, "");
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
        // The height is the screen height minus the top of the visible frame; for example, 1920
        // minus 63 gives 1857.
        lay.height = dm.heightPixels - rect.top;
        lay.width = dm.widthPixels;
    }

    private void setTitle() {
        int top = TitleTopUtil.getStatusBarHeight(this);
        LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) supermarketVTitle.getLayoutParams();
        linearParams.height = top;
        supermarketVTitle.setLayoutParams(linearParams);
    }

    private void registerHttp4TestABCD() {
        new XUtilsHttpUtil().getDataFromServer(this, "/answer/getpapersstxmlist.do", false, null,
                "sjlx=" + type, "zylx=" + user.getZylx(), "sjid=" + sjid, "xsid=" + user.getXsid(), "ishxxsj=" + ishxxsj, "randxh=" + randxh, "ksid=" + firstksid);
    }

    /**
     * iskcjh is "Y" only in teacher mode. csid and ksid carry the "0" defaults from onCreate when
     * absent.
     */
    private void registerHttp4Test() {
        String iskcjh = "N";
        if (isTeacherFragment)
            iskcjh = "Y";
        new XUtilsHttpUtil().getDataFromServer(this, "/answer/getpapersstlist.do", false, null,
                "sjlx=" + type, "zylx=" + user.getZylx(), "sjid=" + sjid, "xsid=" + user.getXsid(), "xscsid=" + csid, "ksid=" + firstksid, "iskcjh=" + iskcjh, "kcjhid=" + kcjhid, "kcjhlevelid=" + kcjhlevelid, "randxh=" + randxh);
    }

    /**
     * Dispatches on the endpoint path passed as type. A response whose code is not "Y" is ignored
     * by every branch.
     */
    @Override
    public void onSuccess(String type, int statusCode, String code, String msg, JSONObject data, JSONArray arrayData, String yzm) throws JSONException {
        if ("Y".equals(code) && "/answer/getpapersstlist.do".equals(type)) {
            lists.addAll(GsonTools.jsonArray2List(data.optJSONArray("list"), TestBean.class));
            stzs = lists.size();
            zuotiDatikaText.setText("1/" + stzs);
            testOK = true;
            // jbtx values "1" to "4" each pick a fragment class. Each class reads its own keys
            // ("i", "ii", "iii", "iiii" and "a", "aa", "aaa", "aaaa") for the index and lookOk.
            // Any other jbtx adds no page.
            for (int i = 0; i < lists.size(); i++) {
                String jbtx = lists.get(i).getJbtx();
                if ("1".equals(jbtx)) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("i", i);
                    bundle.putString("a", lookOk);
                    A1DanXuanTestFragment fragment = new A1DanXuanTestFragment();
                    fragment.setArguments(bundle);
                    fragments.add(fragment);
                } else if ("2".equals(jbtx)) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("ii", i);
                    bundle.putString("aa", lookOk);
                    DuoXuanTestFragment fragment = new DuoXuanTestFragment();
                    fragment.setArguments(bundle);
                    fragments.add(fragment);
                } else if ("3".equals(jbtx)) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("iii", i);
                    bundle.putString("aaa", lookOk);
                    PanduanTestFragment fragment = new PanduanTestFragment();
                    fragment.setArguments(bundle);
                    fragments.add(fragment);
                } else if ("4".equals(jbtx)) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("iiii", i);
                    bundle.putString("aaaa", lookOk);
                    ZhuGuanTestFragment fragment = new ZhuGuanTestFragment();
                    fragment.setArguments(bundle);
                    fragments.add(fragment);
                }
            }

            for (int t = 0; t < lists.size(); t++) {
                // The card entry keeps the question's index t, so a tap on the card can map back
                // to a pager position.
                answerlist.add(new DaTiKaBean(lists.get(t).getXsda(), lists.get(t).getIszq(), lists.get(t).getSjclmc(), t));
            }
            // Answers the server already holds are loaded into answerMap under each question's
            // stid. A later save or submit therefore resends them even if the question is never
            // revisited.
            for (int z = 0; z < lists.size(); z++) {
                if (!lists.get(z).getXsda().equals("")) {
                    String op = "&" + lists.get(z).getXsda() + "&" + lists.get(z).getIszq() + "&$";
                    long Xsda = lists.get(z).getStid();
                    answerMap.put(Xsda, op);
                }
            }
            // Runs only when the option list arrived first. Otherwise the same setup runs in the
            // option-list branch below.
            if (testOK && abcdOK) {
                adapter = new MyPagerAdapter(getSupportFragmentManager());
                adapter.notifyDataSetChanged();
                viewPager.setAdapter(adapter);
                // The long is turned into an int through a string, then made 0-based. For example,
                // xyt 5 opens page index 4.
                int myxyt = Integer.parseInt("" + testxyt);
                viewPager.setCurrentItem(myxyt - 1);
                loadingDialog.dismiss();
                Log.e("策略id", lookOk + "");
                if ("A".equals(lookOk)) {
                    // Clamps to 0 so that an xyt of 0 reads lists index 0 rather than -1.
                    int number = myxyt - 1;
                    if (number < 0) {
                        number = 0;
                    }
                    long sjclid = lists.get(number).getSjclid();
                    Log.e("策略id", sjclid + "-----");
                    // Shows a dialog for every clms entry whose sjclid matches the starting
                    // question.
                    for (int i = 0; i < clmsBeanList.size(); i++) {
                        Log.e("策略id", clmsBeanList.get(i).getSjclid() + "-----");
                        if (sjclid == clmsBeanList.get(i).getSjclid()) {
                            //显示策略
                            setTextDailog(clmsBeanList.get(i).getSjclms());
                        }
                    }
                }

            }
        }
        if ("Y".equals(code) && "/answer/getpapersstxmlist.do".equals(type)) {
            // Stored options are exposed to the fragments through getListABCD.
            listABCD.addAll(GsonTools.jsonArray2List(data.optJSONArray("list"), TestABCDBean.class));
            abcdOK = true;
            if (testOK && abcdOK) {
                adapter = new MyPagerAdapter(getSupportFragmentManager());
                adapter.notifyDataSetChanged();
                viewPager.setAdapter(adapter);
                int myxyt = Integer.parseInt("" + testxyt);
                viewPager.setCurrentItem(myxyt - 1);
                loadingDialog.dismiss();
                Log.e("策略id", lookOk + "");
                if ("A".equals(lookOk)) {
                    int number = myxyt - 1;
                    if (number < 0) {
                        number = 0;
                    }
                    long sjclid = lists.get(number).getSjclid();
                    Log.e("策略id", sjclid + "-----");
                    for (int i = 0; i < clmsBeanList.size(); i++) {
                        Log.e("策略id", clmsBeanList.get(i).getSjclid() + "-----");
                        if (sjclid == clmsBeanList.get(i).getSjclid()) {
                            //显示策略
                            setTextDailog(clmsBeanList.get(i).getSjclms());
                        }
                    }
                }
            }
        }
        // A successful submit finishes at once in teacher mode. Otherwise it opens the result
        // screen with the first question's ksid and the paper settings.
        if ("Y".equals(code) && "/answer/papersanswer.do".equals(type)) {
            if(isTeacherFragment) {
                finish();
                return;
            }
            Intent i = new Intent(this, ExaminationResultActivity.class);
            i.putExtra("type", this.type);
            i.putExtra("ksid", lists.get(0).getKsid());
            i.putExtra("sjid", sjid);
            i.putExtra("csid", csid);
            i.putExtra("isTz", isTz);
            i.putExtra("isTc", isTc);
            i.putExtra("time", time);
            i.putExtra("ishxxsj", ishxxsj);
            startActivity(i);
            finish();
        }
        // A successful save-without-submit closes the screen. registHttp4KeepA leaves the finish
        // to this reply.
        if ("Y".equals(code) && "/answer/papersanswernosubmit.do".equals(type)) {
            finish();
        }
        // The two list requests go out here, so they depend on the clms request succeeding. The
        // clms list is stored in the same branch.
        if ("Y".equals(code) && "/boindex/getksclmslist.do".equals(type)) {
            registerHttp4Test();
            registerHttp4TestABCD();
            clmsBeanList.addAll(GsonTools.jsonArray2List(data.optJSONArray("list"), ClmsBean.class));
        }
    }

    /**
     * Dismisses the loading dialog and shows the server message. No request is retried.
     */
    @Override
    public void onFailure(String type, String msg) {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        CommonUtil.StartToast(this, msg);

    }

    /**
     * Back shows the no-exit dialog when isTc is "Y". Otherwise it saves through registHttp4KeepA,
     * and either way the key is reported as not consumed.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean consumed;
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK: {
                if ("Y".equals(isTc)) {
                    setFinishDailog();
                } else {
                    registHttp4KeepA();
                }
                consumed = false;
                break;
            }
            default:
                consumed = super.onKeyDown(keyCode, event);
                break;
        }
        return consumed;

    }

    /**
     * The back icon goes the same way as the back key. The serialised answers built first are
     * computed again inside registHttp4KeepA.
     */
    @OnClick({R.id.core_iv_back, R.id.cuoti_zhuti, R.id.rl_shoucang, R.id.rl_kapian, R.id.rl_chakanjiexi})
    public void onClick(View view) {
        AlertDialog.Builder builder;
        switch (view.getId()) {
            case R.id.core_iv_back:
                addAswer();
                if ("Y".equals(isTc)) {
                    setFinishDailog();
                } else {
                    registHttp4KeepA();
                }
                break;
            case R.id.cuoti_zhuti:
                zhuti();

                break;
            case R.id.rl_shoucang:
                // Writes issc back into the list so onPageSelected shows the right star when the
                // page is revisited. The request is then sent with the new registLike.
                if (isLike) {
                    registLike = "DEL";
                    isLike = false;
                    zuotiShowcangPic.setImageResource(R.mipmap.iconfont_shoucang);
                    lists.get(currentIndex).setIssc("N");
                } else {
                    registLike = "ADD";
                    isLike = true;
                    zuotiShowcangPic.setImageResource(R.mipmap.iconfont_shoucangman);
                    lists.get(currentIndex).setIssc("Y");
                }
                registHttp4LikeOrDisLike();
                break;
            case R.id.rl_kapian:
                datika();
                break;
            // Nothing is submitted until the user confirms in this dialog.
            case R.id.rl_chakanjiexi:
                builder = new AlertDialog.Builder(this);
                builder.setMessage("是否交卷");
                builder.setPositiveButton("OK",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                registHttp4ReportAnswer();
                            }
                        });
                builder.setNegativeButton("取消",
                        new DialogInterface.OnClickListener() {
                            public void onClick(
                                    DialogInterface dialog, int which) {
                            }
                        });
                builder.create().show();
                break;
            default:
                break;
        }

    }

    /* Asks whether to hand in the paper after the last question. */
    public void zidongjiaoyuan() {
        // Confirming sends the same submission as the submit button. Cancelling leaves the paper
        // open.
        AlertDialog.Builder builder;
        builder = new AlertDialog.Builder(this);
        builder.setMessage("这是最后一题，是否交卷");
        builder.setPositiveButton("OK",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        registHttp4ReportAnswer();
                    }
                });
        builder.setNegativeButton("取消",
                new DialogInterface.OnClickListener() {
                    public void onClick(
                            DialogInterface dialog, int which) {
                    }
                });
        builder.create().show();
    }

    /**
     * With no questions, or with goneTime set, this simply finishes. Otherwise it posts the
     * answers, and finish waits for the success reply in onSuccess.
     */
    private void registHttp4KeepA() {
        String xsanswer = addAswer();
        if (lists.size() != 0) {
            if (goneTime) {
                finish();
            } else {
                String iskcjh = "N";
                if (isTeacherFragment)
                    iskcjh = "Y";
                String ksid = lists.get(0).getKsid();
                new XUtilsHttpUtil().getDataFromServer(this, "/answer/papersanswernosubmit.do", false, null,
                        "sjlx=" + type, "zylx=" + user.getZylx(), "sjid=" + sjid, "xsid=" + user.getXsid(), "ksid=" + ksid, "xsanswer=" + xsanswer, "isAND=Y"
                        , "iskcjh=" + iskcjh, "kcjhid=" + kcjhid, "kcjhlevelid=" + kcjhlevelid);
            }
        } else {
            finish();
        }

    }


    /**
     * Confirms a card jump into a different sjclid. Only the positive button closes the card and
     * moves the pager.
     */
    private void showLogDatika(final int position) {
        new AlertDialog.Builder(MyTestActivity.this)
                .setTitle("是否开始下一题?").setMessage("本试卷进入下一题型后，禁止返回当前题型！")
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        menuWindowKaPian.dismiss();
                        viewPager.setCurrentItem(position);
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                    }
                })
                .create()
                .show();
    }

    /**
     * Handles three states: if there is no card yet, it is built and shown; if the card is
     * showing, it is hidden; if it is hidden, a new card and listener are built from answerlist
     * and shown.
     */
    private void datika() {
        if (menuWindowKaPian == null) {
            DaTiKaTestView.DaTiKaOnItemClickListener daTiKaOnItemClickListener = new DaTiKaTestView.DaTiKaOnItemClickListener() {
                @Override
                public void onItemClickListener(final int position) {
                    // With restricted jumps, a lower target sjclid is refused, and an earlier
                    // target is refused when isjzst is "Y". The same sjclid, or isTz other than
                    // "Y", jumps directly; anything else asks first. Example: from sjclid 2 to
                    // sjclid 3 with isTz "Y" opens the confirmation.
                    long currentClid = lists.get(currentIndex).getSjclid();
                    long targetClid = lists.get(position).getSjclid();
                    String tzlx = lists.get(currentIndex).getIsjzst();
                    Log.e("跳转", currentClid + "----" + targetClid);
                    if (isDaTiKaJump.equals("N")) {
                        if (currentClid <= targetClid) {
                            Log.e("跳转", tzlx + "----" + currentIndex + "-----" + position);
                            if (tzlx.equals("Y") && currentIndex > position) {
                                CommonUtil.StartToast(MyTestActivity.this, "禁止试题跳转");
                            } else {

                                if (currentClid == targetClid || !"Y".equals(isTz)) {
                                    menuWindowKaPian.dismiss();
                                    viewPager.setCurrentItem(position);
                                } else {
                                    showLogDatika(position);
                                }
                            }
                        } else {
                            CommonUtil.StartToast(MyTestActivity.this, "禁止试题跳转");
                        }

                    } else {
                        menuWindowKaPian.dismiss();
                        viewPager.setCurrentItem(position);
                    }
                }
            };
            boolean haveColor;
            if (lookOk.equals("A")) {
                haveColor = false;
            } else {
                haveColor = true;
            }

            // The card's own close control only dismisses the popup.
            menuWindowKaPian = new BottomPopwindow(this, new DaTiKaTestView(this, answerlist, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    menuWindowKaPian.dismiss();
                }
            }, daTiKaOnItemClickListener, haveColor).getmMenuView());

            menuWindowKaPian.showAtLocation(viewPager, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);

        } else if (menuWindowKaPian.isShowing()) {
            menuWindowKaPian.dismiss();
        } else {
            DaTiKaTestView.DaTiKaOnItemClickListener daTiKaOnItemClickListener = new DaTiKaTestView.DaTiKaOnItemClickListener() {
                @Override
                public void onItemClickListener(final int position) {
                    long currentClid = lists.get(currentIndex).getSjclid();
                    long targetClid = lists.get(position).getSjclid();
                    String tzlx = lists.get(currentIndex).getIsjzst();
                    if (isDaTiKaJump.equals("N")) {
                        if (currentClid <= targetClid) {
                            if (tzlx.equals("Y") && currentIndex > position) {
                                CommonUtil.StartToast(MyTestActivity.this, "禁止跳转");
                            } else {

                                if (currentClid == targetClid || !"Y".equals(isTz)) {
                                    menuWindowKaPian.dismiss();
                                    viewPager.setCurrentItem(position);
                                } else {
                                    showLogDatika(position);
                                }
                            }
                        } else {
                            CommonUtil.StartToast(MyTestActivity.this, "禁止跳转");
                        }

                    } else {
                        menuWindowKaPian.dismiss();
                        viewPager.setCurrentItem(position);
                    }
                }
            };
            boolean haveColor;
            if (lookOk.equals("A")) {
                haveColor = false;
            } else {
                haveColor = true;
            }
            menuWindowKaPian = new BottomPopwindow(this, new DaTiKaTestView(this, answerlist, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    menuWindowKaPian.dismiss();
                }

            }, daTiKaOnItemClickListener, haveColor).getmMenuView());
            menuWindowKaPian.showAtLocation(viewPager, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        }
    }

    /**
     * Sends the star change for the current question's stid. It must run after registLike is set.
     */
    private void registHttp4LikeOrDisLike() {
        new XUtilsHttpUtil().getDataFromServer(this, "/answer/updatemysc.do", false, null,
                "stid=" + lists.get(currentIndex).getStid(), "xsid=" + user.getXsid(), "lx=" + registLike);
    }

    @Override
    public void onAttachFragment(Fragment fragment) {
        super.onAttachFragment(fragment);

    }

    /**
     * Returns without a request when nothing was loaded. ksid is taken from the first question.
     */
    private void registHttp4ReportAnswer() {
        if (lists.size() == 0) {
            return;
        }
        String iskcjh = "N";
        if (isTeacherFragment)
            iskcjh = "Y";
        String answer = addAswer();
        new XUtilsHttpUtil().getDataFromServer(this, "/answer/papersanswer.do", false, null,
                "sjlx=" + type, "zylx=" + user.getZylx(), "sjid=" + sjid, "xsid=" + user.getXsid(), "ksid=" + lists.get(0).getKsid(), "xsanswer=" + answer, "isAND=Y"
                , "iskcjh=" + iskcjh, "kcjhid=" + kcjhid, "kcjhlevelid=" + kcjhlevelid);
    }


    BottomPopwindow menuWindowGengDuo;
    BottomPopwindow menuWindowKaPian;

    /**
     * Unlike the answer card, the theme popup is built once and then reused, each tap toggling its
     * visibility.
     */
    private void zhuti() {
        if (menuWindowGengDuo == null)
            menuWindowGengDuo = new BottomPopwindow(this, new ZhuTiView(this, this).getmMenuView());
        if (!menuWindowGengDuo.isShowing()) {
            menuWindowGengDuo.showAtLocation(viewPager, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        } else {
            menuWindowGengDuo.dismiss();
        }
    }

    /**
     * Receives the ZhuTiView choice and routes it to the overridden setTheme.
     */
    @Override
    public void set(int i) {
        setTheme(i);
    }

    // Joins all stored answers as "<question id>&<answer>&<flag>&$"
    private String addAswer() {
        // An empty map yields "". Entries follow HashMap iteration order, not question order.
        String finalAnswer = "";
        Iterator<Map.Entry<Long, String>> iter = answerMap.entrySet().iterator();
        while (iter.hasNext()) {
            Map.Entry<Long, String> entry = iter.next();
            Long key = entry.getKey();
            String v = entry.getValue();
            finalAnswer += key + v;
        }
        return finalAnswer;
    }


    /**
     * Values 0 to 5 recolour the title bar and the pager. Values 6 to 8 set the text size to 12,
     * 14 or 15 in both this field and MyApplication.textSize. Any other value goes to
     * Activity.setTheme.
     */
    @Override
    public void setTheme(int THEME) {
        switch (THEME) {
            case 0:
                rl.setBackgroundColor(getResources().getColor(R.color.theme_default_title));
                viewPager.setBackgroundColor(getResources().getColor(R.color.theme_default_timu));
                break;

            case 1:

                rl.setBackgroundColor(getResources().getColor(R.color.theme_huaijiu_title));
                viewPager.setBackgroundColor(getResources().getColor(R.color.theme_huaijiu_timu));
                break;

            case 2:

                rl.setBackgroundColor(getResources().getColor(R.color.theme_huyan_title));
                viewPager.setBackgroundColor(getResources().getColor(R.color.theme_huyan_timu));
                break;
            case 3:

                rl.setBackgroundColor(getResources().getColor(R.color.theme_qingxin_title));
                viewPager.setBackgroundColor(getResources().getColor(R.color.theme_qingxin_timu));
                break;
            case 4:

                rl.setBackgroundColor(getResources().getColor(R.color.theme_roumei_title));
                viewPager.setBackgroundColor(getResources().getColor(R.color.theme_roumei_timu));
                break;

            case 5:

                rl.setBackgroundColor(getResources().getColor(R.color.theme_yejiani_title));
                viewPager.setBackgroundColor(getResources().getColor(R.color.theme_yejian_timu));
                break;
            case 6:

                textSize = 12;
                MyApplication.textSize = 12;
                setTextSizeType(textSize);
                break;
            case 7:

                textSize = 14;
                MyApplication.textSize = 14;
                setTextSizeType(textSize);

                break;
            case 8:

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
     * Updates only the current page and its two neighbours. Index 0 of 10 touches pages 0, 1 and 0
     * again, and the last page counts as its own next. fragments must not be empty.
     */
    private void setTextSizeType(int textSize) {
        int jia = currentIndex + 1;
        int jian = currentIndex - 1;
        if (jian < 0)
            jian = 0;
        if (jia > lists.size() - 1)
            jia = currentIndex;
        BaseFragment current = fragments.get(currentIndex);
        BaseFragment next = fragments.get(jia);
        BaseFragment previous = fragments.get(jian);

        if (current instanceof A1DanXuanTestFragment) {
            A1DanXuanTestFragment f = (A1DanXuanTestFragment) current;
            f.setTextSize(textSize);
        } else if (current instanceof DuoXuanTestFragment) {
            DuoXuanTestFragment f = (DuoXuanTestFragment) current;
            f.setTextSize(textSize);
        } else if (current instanceof PanduanTestFragment) {
            PanduanTestFragment f = (PanduanTestFragment) current;
            f.setTextSize(textSize);
        } else if (current instanceof ZhuGuanTestFragment) {
            ZhuGuanTestFragment f = (ZhuGuanTestFragment) current;
            f.setTextSize(textSize);
        }

        if (next instanceof A1DanXuanTestFragment) {
            A1DanXuanTestFragment f = (A1DanXuanTestFragment) next;
            f.setTextSize(textSize);
        } else if (next instanceof DuoXuanTestFragment) {
            DuoXuanTestFragment f = (DuoXuanTestFragment) next;
            f.setTextSize(textSize);
        } else if (next instanceof PanduanTestFragment) {
            PanduanTestFragment f = (PanduanTestFragment) next;
            f.setTextSize(textSize);
        } else if (next instanceof ZhuGuanTestFragment) {
            ZhuGuanTestFragment f = (ZhuGuanTestFragment) next;
            f.setTextSize(textSize);
        }

        if (previous instanceof A1DanXuanTestFragment) {
            A1DanXuanTestFragment f = (A1DanXuanTestFragment) previous;
            f.setTextSize(textSize);
        } else if (previous instanceof DuoXuanTestFragment) {
            DuoXuanTestFragment f = (DuoXuanTestFragment) previous;
            f.setTextSize(textSize);
        } else if (previous instanceof PanduanTestFragment) {
            PanduanTestFragment f = (PanduanTestFragment) previous;
            f.setTextSize(textSize);
        } else if (previous instanceof ZhuGuanTestFragment) {
            ZhuGuanTestFragment f = (ZhuGuanTestFragment) previous;
            f.setTextSize(textSize);
        }

    }

    /**
     * Serves the activity's fragments list by position. The page count is fragments.size(), which
     * can be smaller than lists.
     */
    class MyPagerAdapter extends FragmentPagerAdapter {
        public FragmentManager fm;


        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
            // Keeps the manager in a public field in addition to passing it to the superclass.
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

}
