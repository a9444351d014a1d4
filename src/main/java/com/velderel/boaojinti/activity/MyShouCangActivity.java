/*
 * Shows the user's collected (favourited) questions as swipeable pages, one question fragment per
 * page. It first tries the local TopicDao and otherwise asks the server through a chain of
 * requests. Each reply arrives in onSuccess and starts the next request. The chain is: last-update
 * check, then topic list, then topic items, then building the pager. A bottom bar lets the user
 * remove the current question, open an answer-card popup to jump between pages, pick a colour
 * theme or text size, and switch every visible page between answering mode and an analysis mode.
 * The analysis mode also shows a comment box with a one-to-five star rating. Page fragments are
 * cached in baseFragments by position and shared by the pager adapter, the mode switch, the
 * text-size change and the comment callback. currentIndex follows scrolling, and currentIndex1
 * holds the page where scrolling last settled.
 */
package com.velderel.boaojinti.activity;

import android.annotation.TargetApi;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.util.ArrayMap;
import android.support.v4.view.ViewPager;
import android.text.Editable;
import android.text.Selection;
import android.text.Spannable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.velderel.boaojinti.CommApplication;
import com.velderel.boaojinti.R;
import com.velderel.boaojinti.bean.Topic;
import com.velderel.boaojinti.bean.TopicItem;
import com.velderel.boaojinti.bean.UpdateTime;
import com.velderel.boaojinti.dao.TopicDao;
import com.velderel.boaojinti.dao.TopicItemDao;
import com.velderel.boaojinti.dao.UpdateDao;
import com.velderel.boaojinti.fragment.A2DuoXuanTiFragment;
import com.velderel.boaojinti.fragment.A3panduanFragment;
import com.velderel.boaojinti.fragment.A4tiankongFragment;
import com.velderel.boaojinti.fragment.BaseFragment;
import com.velderel.boaojinti.service.SaveTopicItemService;
import com.velderel.boaojinti.service.SaveTopicService;
import com.velderel.boaojinti.share.Share;
import com.velderel.boaojinti.util.CommonUtil;
import com.velderel.boaojinti.util.GsonTools;
import com.velderel.boaojinti.util.NetUtils;
import com.velderel.boaojinti.util.ScreenUtils;
import com.velderel.boaojinti.util.SharedPreferenceUtil;
import com.velderel.boaojinti.util.UtilTime;
import com.velderel.boaojinti.view.BottomPopwindow;
import com.velderel.boaojinti.view.ContainsEmojiEditText;
import com.velderel.boaojinti.view.DaTiKaView;
import com.velderel.boaojinti.view.ZhuTiView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 题目收藏
 */
public class MyShouCangActivity extends BaseActivity implements ViewPager.OnPageChangeListener, ZhuTiView.Setthemeclick {
    /**
     * Toolbar icon and label of the mode button; only updateStatus changes them, to match
     * isVisibleJieXi.
     */
    @ViewInject(R.id.tab_iv_kapian)
    public ImageView chakanjiexi_pic;
    @ViewInject(R.id.tab_tv_kapian)
    public TextView chakanjiexi_text;
    /* 查看收藏内的题目index */
    public int currentIndex = 0;
    /**
     * Shows "page/total", for example "3/12". initView, delete and the idle state of a page scroll
     * rewrite it.
     */
    @ViewInject(R.id.tab_tv_datika)
    public TextView datika_text;
    /* 要查看详情的题目 */
    public List<Topic> topicList = new ArrayList<Topic>();
    /**
     * Filled only from the getTopicItemList.do reply. A non-empty result there is what builds the
     * pager when the topics came from the server.
     */
    public List<TopicItem> topicItemsList = new ArrayList<TopicItem>();
    /* 普通模式或答题模式 */
    public boolean isVisibleJieXi = false;
    /**
     * The most recent mode notice built by showDailog; the handler below dismisses it after a
     * delay.
     */
    Dialog dialog;
    /**
     * The answer-card popup is rebuilt each time it opens, so its cells reflect the current
     * topicList. The theme popup is built once by zhuti and reused.
     */
    BottomPopwindow menuWindowKaPian;
    BottomPopwindow menuWindowGengDuo;
    @ViewInject(R.id.pinglun)
    private EditText pinglun;
    /**
     * Snapshot of the comment text taken before each edit, put back when an edit inserts emoji.
     * resetText marks that put-back so the watcher ignores the text change it causes itself.
     */
    private String inputAfterText;
    private boolean resetText;
    private int cursorPos;
    @ViewInject(R.id.pinglun_star)
    private LinearLayout pinglun_star;
    @ViewInject(R.id.pinglun_star1)
    private ImageView pinglun_star1;
    @ViewInject(R.id.pinglun_star2)
    private ImageView pinglun_star2;
    @ViewInject(R.id.pinglun_star3)
    private ImageView pinglun_star3;
    @ViewInject(R.id.pinglun_star4)
    private ImageView pinglun_star4;
    @ViewInject(R.id.pinglun_star5)
    private ImageView pinglun_star5;
    @ViewInject(R.id.pinglun_tijiao)
    private TextView pinglun_tijiao;
    @ViewInject(R.id.ll_comment)
    public LinearLayout ll_comment;
    /**
     * Values 0 to 5 are the same numbers that setTheme switches on for the six colour schemes.
     */
    public static int THEME_DEAU = 0, THEME_HUAIJIU = 1, THEME_HUYAN = 2, THEME_QINGXIN = 3, THEME_ROUMEI = 4,
            THEME_YEJIAN = 5;
    /**
     * Created in a field initialiser, so it is bound to the looper of the thread that constructs
     * the activity, and dismissals run there.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Only what == 1 is handled; msg.obj must then be the Dialog to close, as showDailog
            // sends it.
            switch (msg.what) {
                case 1:// 关闭提示框
                    ((Dialog) msg.obj).dismiss();
                    break;
                default:
                    break;
            }
        }
    };
    @ViewInject(R.id.rl)
    public RelativeLayout rl;
    @ViewInject(R.id.shoucang_fragment)
    public ViewPager shoucang_viewPager;
    /**
     * Reads topicList on every call, so changes to the list take effect on the next
     * notifyDataSetChanged.
     */
    private MyPagerAdapter shoucang_pagerAdapter;
    /**
     * Page index where scrolling last came to rest. currentIndex changes in onPageScrolled while a
     * swipe is still moving, so the two can differ mid-swipe. zuoti, the comment callback and the
     * fallback of positionOf use this settled value.
     */
    private int currentIndex1;
    private UpdateDao updateDao;
    /**
     * Supplies the lastUpdateDt sent with the update-date query and with collection edits.
     * saveOrUpdate replaces it with a freshly stamped record.
     */
    private UpdateTime updateTime;
    private TopicDao dao;
    private TopicItemDao topicItemDao;
    /**
     * Read from the launching intent in init and passed along in the server requests.
     */
    private String topicPerId, testRecordType, testRecordId;
    /**
     * Star rating sent with a comment; 0 until a star is tapped, and set back to 0 after a comment
     * is accepted.
     */
    private int topicDegree = 0;
    /**
     * Page fragments keyed by pager position. MyPagerAdapter.getItem fills it and keeps at most
     * five entries. Neighbours are looked up here as currentIndex - 1 and currentIndex + 1, and a
     * missing key simply yields null.
     */
    private ArrayMap<Integer, BaseFragment> baseFragments = new ArrayMap<Integer, BaseFragment>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The platform only accepts window features requested before content is set, so this must
        // stay ahead of setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_shou_cang);
        // Fills every @ViewInject field and binds the @OnClick handler; pinglun is null until this
        // runs, so the listener can only be added after it.
        ViewUtils.inject(this);
        pinglun.addTextChangedListener(watcher);
        init();
    }

    private void initData() {
        // 获取收藏题列表
        showProgressDialog();
        // The reply comes back to onSuccess under the same path. A non-empty list there triggers
        // initTopicItem and persists the data through SaveTopicService.
        netUtils.getDataFromServer2(this, this, NetUtils.POST,
                "/branch/getTopicList.do", "username=" + user.getUsername(), "topicPerId="
                        + topicPerId, "testRecordType=" + testRecordType);
    }

    private void initTopicItem() {
        // 获取收藏题的条目列表
        showProgressDialog();
        // Same parameters as initData; the reply under this path builds the pager.
        netUtils.getDataFromServer2(this, this, NetUtils.POST,
                "/branch/getTopicItemList.do", "username=" + user.getUsername(), "topicPerId="
                        + topicPerId, "testRecordType=" + testRecordType);
    }

    /**
     * Sends updateType=4 with the stored lastUpdateDt. Only a reply whose data has isOK equal to
     * "Y" goes on to initData, so any other reply leaves the screen without pages.
     */
    private void getUserLastUpdateDt() {
        // 产寻更新时间
        netUtils.getDataFromServer2(this, this, NetUtils.POST,
                "/userIndex/getUserLastUpdateDt.do", "username=" + user.getUsername(), "topicPerId="
                        + topicPerId,
                "testRecordId=" + testRecordId, "updateType=4", "lastUpdateDt=" + updateTime.getLastUpdateDt());
    }

    // 保证时间一直存在
    private void saveOrUpdate() {
        // Each call creates and saves a new UpdateTime stamped with the current time and typed by
        // testRecordType. The following collection edit then sends that time as lastUpdateDt.
        if (updateDao == null)
            updateDao = new UpdateDao(this);
        updateTime = new UpdateTime();
        updateTime.setUserName(user.getUsername());
        updateTime.setUpdateType(testRecordType);
        updateTime.setLastUpdateDt(UtilTime.getLongDate());
        updateDao.save(updateTime);
    }

    @Override
    protected void init() {
        // All three extras may be absent, in which case null is read and later concatenated into
        // queries as the text "null".
        testRecordId = getIntent().getStringExtra("testRecordId");
        topicPerId = getIntent().getStringExtra("topicPerId");
        testRecordType = getIntent().getStringExtra("testRecordType");

        dao = new TopicDao(this);
        topicItemDao = new TopicItemDao(this);
        // Local copy first. Only when it yields nothing does the screen fall back to the server
        // chain started by getUserLastUpdateDt.
        topicList = dao.getListByTopicPerId(testRecordId, testRecordType, user.getUsername());
        updateDao = new UpdateDao(this);
        updateTime = updateDao.getUpdateByUserName(user.getUsername(), "3");
        if (topicList == null || topicList.size() == 0) {
            getUserLastUpdateDt();
        } else {
            // Every local topic is shown unanswered: its answer is cleared and its commit flag set
            // to "N" before the pager is built. The same objects are then put back into topicList.
            List<Topic> topicList1 = new ArrayList<>();
            for (Topic topic : topicList) {
                topic.setAnswer("");
                topic.setIsCommit("N");
                topicList1.add(topic);
            }
            topicList.clear();
            topicList.addAll(topicList1);
            initView();
        }
    }

    private void initView() {
        currentIndex = SharedPreferenceUtil.getInt(MyShouCangActivity.this, "wodeshoucang", 0);
        currentIndex = 0;
        // Both the live and the settled index start at the first page.
        currentIndex1 = 0;
        // Uses the support fragment manager so the adapter can keep page state through
        // FragmentStatePagerAdapter.
        shoucang_pagerAdapter = new MyPagerAdapter(getSupportFragmentManager());
        shoucang_viewPager.setAdapter(shoucang_pagerAdapter);
        // The activity itself receives scroll callbacks, which keep currentIndex, currentIndex1
        // and the counter label in step.
        shoucang_viewPager.setOnPageChangeListener(this);
        shoucang_viewPager.setCurrentItem(0);
        // currentIndex is 0 here, so the label reads "1/N", for example "1/12" for twelve
        // collected topics.
        datika_text.setText((currentIndex == 1 ? currentIndex : currentIndex + 1) + "/" + topicList.size());
    }

    @Override
    @OnClick({R.id.rl_back, R.id.pinglun_tijiao, R.id.shoucang_zhuti, R.id.shoucang_yichu, R
            .id.shoucang_datika, R.id.shoucang_chakanxiangqing, R.id.pinglun_star1, R.id.pinglun_star2, R.id
            .pinglun_star3, R.id.pinglun_star4, R.id.pinglun_star5, R.id.pinglun})
    public void onClick(View v) {
        // Looked up before the switch but used only by the analysis branch. A page not yet cached
        // comes back as a freshly built fragment.
        BaseFragment f = getFragment(currentIndex);
        switch (v.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.pinglun:
                pinglun_star.setVisibility(View.VISIBLE);
                pinglun_tijiao.setText("提交");
                break;
            case R.id.pinglun_tijiao:
                // The button's role depends on its current label: "找朋友帮忙" opens sharing, and any
                // other label submits the comment.
                if ("找朋友帮忙".equals(pinglun_tijiao.getText())) {
                    Share.showShare(this);
                } else {
                    commitPingLun();
                }
                break;
            case R.id.pinglun_star1:
                pinglunStar(1);
                break;
            case R.id.pinglun_star2:
                pinglunStar(2);
                break;
            case R.id.pinglun_star3:
                pinglunStar(3);
                break;
            case R.id.pinglun_star4:
                pinglunStar(4);
                break;
            case R.id.pinglun_star5:
                pinglunStar(5);
                break;
            // 主题
            case R.id.shoucang_zhuti:
                zhuti();
                break;
            // 移除
            case R.id.shoucang_yichu:
                delete();
                break;
            // 答题卡
            case R.id.shoucang_datika:
                datika();
                break;
            // 查看解析
            case R.id.shoucang_chakanxiangqing:
                // The current page must go first with true, because that call flips
                // isVisibleJieXi. The neighbours are then passed false and receive the already
                // flipped value, so all three pages end up in the same mode.
                chakanJieXi(f, true);
                if (baseFragments.containsKey(currentIndex - 1)) {
                    BaseFragment bf = baseFragments.get(currentIndex - 1);
                    chakanJieXi(bf, false);

                }
                if (baseFragments.containsKey(currentIndex + 1)) {
                    BaseFragment bf = baseFragments.get(currentIndex + 1);
                    chakanJieXi(bf, false);

                }
                break;
            case R.id.datika_xiala:// 答题卡下拉
                if (menuWindowKaPian != null && menuWindowKaPian.isShowing()) {
                    menuWindowKaPian.dismiss();
                }
                break;
            default:
                break;
        }
    }

    private void commitPingLun() {
        // Trimmed text that is empty sends nothing. The topic id comes from the live currentIndex,
        // and the reply is handled under AddUserevaluate.do in onSuccess.
        String pinglunTv = pinglun.getText().toString().trim();
        if (!TextUtils.isEmpty(pinglunTv)) {
            netUtils.getDataFromServer2(this, this, NetUtils.POST,
                    "/userevaluate/AddUserevaluate.do", "topicId=" + topicList.get(currentIndex).getTopicId(),
                    "username=" + user.getUsername(), "evaluateContent=" + pinglunTv, "topicDegree=" + topicDegree);
        }
    }

    /**
     * Stores the rating and paints stars 1 to star with iconfont_huangxing and the rest with
     * iconfont_heixing. For example, 3 gives three of the first kind and two of the second. Any
     * value outside 1 to 5, such as the 0 used after a submit, paints all five with
     * iconfont_heixing.
     */
    private void pinglunStar(int star) {
        topicDegree = star;
        switch (star) {
            case 1:
                pinglun_star1.setImageResource(R.mipmap.iconfont_huangxing);
                pinglun_star2.setImageResource(R.mipmap.iconfont_heixing);
                pinglun_star3.setImageResource(R.mipmap.iconfont_heixing);
                pinglun_star4.setImageResource(R.mipmap.iconfont_heixing);
                pinglun_star5.setImageResource(R.mipmap.iconfont_heixing);
                break;
            case 2:
                pinglun_star1.setImageResource(R.mipmap.iconfont_huangxing);
                pinglun_star2.setImageResource(R.mipmap.iconfont_huangxing);
                pinglun_star3.setImageResource(R.mipmap.iconfont_heixing);
                pinglun_star4.setImageResource(R.mipmap.iconfont_heixing);
                pinglun_star5.setImageResource(R.mipmap.iconfont_heixing);
                break;
            case 3:
                pinglun_star1.setImageResource(R.mipmap.iconfont_huangxing);
                pinglun_star2.setImageResource(R.mipmap.iconfont_huangxing);
                pinglun_star3.setImageResource(R.mipmap.iconfont_huangxing);
                pinglun_star4.setImageResource(R.mipmap.iconfont_heixing);
                pinglun_star5.setImageResource(R.mipmap.iconfont_heixing);
                break;
            case 4:
                pinglun_star1.setImageResource(R.mipmap.iconfont_huangxing);
                pinglun_star2.setImageResource(R.mipmap.iconfont_huangxing);
                pinglun_star3.setImageResource(R.mipmap.iconfont_huangxing);
                pinglun_star4.setImageResource(R.mipmap.iconfont_huangxing);
                pinglun_star5.setImageResource(R.mipmap.iconfont_heixing);
                break;
            case 5:
                pinglun_star1.setImageResource(R.mipmap.iconfont_huangxing);
                pinglun_star2.setImageResource(R.mipmap.iconfont_huangxing);
                pinglun_star3.setImageResource(R.mipmap.iconfont_huangxing);
                pinglun_star4.setImageResource(R.mipmap.iconfont_huangxing);
                pinglun_star5.setImageResource(R.mipmap.iconfont_huangxing);
                break;
            default:
                pinglun_star1.setImageResource(R.mipmap.iconfont_heixing);
                pinglun_star2.setImageResource(R.mipmap.iconfont_heixing);
                pinglun_star3.setImageResource(R.mipmap.iconfont_heixing);
                pinglun_star4.setImageResource(R.mipmap.iconfont_heixing);
                pinglun_star5.setImageResource(R.mipmap.iconfont_heixing);
                break;
        }
    }

    /* 答题卡 */
    private void datika() {
        // Toggles the answer card: first use builds and shows it. Later uses close it if it is
        // open, or build a fresh one from the current topicList and show it. A cell tap closes the
        // card and moves the pager to that position.
        if (menuWindowKaPian == null) {
            DaTiKaView.DaTiKaOnItemClickListener daTiKaOnItemClickListener = new DaTiKaView.DaTiKaOnItemClickListener() {
                @Override
                public void onItemClickListener(int position) {
                    menuWindowKaPian.dismiss();
                    shoucang_viewPager.setCurrentItem(position);
                }
            };
            // Height is screen height minus status bar minus the title bar rl (the "- +" is plain
            // subtraction). For example, 1920 - 75 - 150 = 1695 pixels.
            menuWindowKaPian = new BottomPopwindow(this, new DaTiKaView(this, DaTiKaView.cells(topicList), this, daTiKaOnItemClickListener).getmMenuView(),
                    ScreenUtils.getScreenHeight(this) - +ScreenUtils.getStatusHeight(this) - rl.getHeight()
            );
            menuWindowKaPian.showAtLocation(shoucang_viewPager, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        } else {
            if (menuWindowKaPian.isShowing()) {
                menuWindowKaPian.dismiss();
            } else {
                DaTiKaView.DaTiKaOnItemClickListener daTiKaOnItemClickListener = new DaTiKaView.DaTiKaOnItemClickListener() {
                    @Override
                    public void onItemClickListener(int position) {
                        menuWindowKaPian.dismiss();
                        shoucang_viewPager.setCurrentItem(position);
                    }
                };
                menuWindowKaPian = new BottomPopwindow(this, new DaTiKaView(this, DaTiKaView.cells(topicList), this, daTiKaOnItemClickListener).getmMenuView(),
                        ScreenUtils.getScreenHeight(this) - +ScreenUtils.getStatusHeight(this) - rl.getHeight()
                );
                menuWindowKaPian.showAtLocation(shoucang_viewPager, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
            }
        }
    }

    // 移除收藏
    private void delete() {
        // Removes the collected copy stored under the topic's own PID, then rewrites PID keys
        // built from testRecordId and topicId.
        Topic topic = topicList.get(currentIndex);
        dao.delModelByPID(topic.getPID());
        // If a record under the "1_" key exists, it is saved with the collection flag "N". The key
        // is still "1_" at the second check, so in that case a "2_" keyed record is also saved
        // with the flag "N".
        topic.setPID("1_" + topic.getTestRecordId() + "_" + topic.getTopicId());
        if (dao.exists(topic)) {
            topic.setIsCollection("N");
            dao.save(topic);
        }
        if (dao.exists(topic)) {
            topic.setPID("2_" + topic.getTestRecordId() + "_" + topic.getTopicId());
            topic.setIsCollection("N");
            dao.save(topic);
        }
        // Must run before the server edit, which sends the updateTime stamped here.
        saveOrUpdate();
        // Reads the topic id at currentIndex, so it has to run before the topic is removed from
        // the list.
        addOrDelShouCang("DEL");
        topicList.remove(topicList.get(currentIndex));
        // Keeps the index inside the shortened list. With 3 topics, deleting index 2 leaves 2 and
        // moves the index to 1. Deleting the only topic gives -1 and the label "0/0", and the
        // server reply then closes the screen.
        if (currentIndex >= topicList.size()) {
            currentIndex--;
        }
        // getItemPosition returns POSITION_NONE, so every page is rebuilt against the shortened
        // list instead of showing stale questions.
        shoucang_pagerAdapter.notifyDataSetChanged();
        shoucang_viewPager.setCurrentItem(currentIndex);
        datika_text.setText(currentIndex + 1 + "/" + topicList.size());
    }

    // 主题
    private void zhuti() {
        // The popup is created once, with wrap-content height, and each later tap shows or hides
        // that same instance.
        if (menuWindowGengDuo == null) {
            menuWindowGengDuo = new BottomPopwindow(this, new ZhuTiView(this, this).getmMenuView(),
                    ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        if (!menuWindowGengDuo.isShowing()) {
            menuWindowGengDuo.showAtLocation(shoucang_viewPager, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        } else {
            menuWindowGengDuo.dismiss();
        }
    }

    // 收藏题
    private void addOrDelShouCang(String addOrDel) {
        // editType is "DEL" from delete. answerCard carries testRecordId, and the topic id is
        // taken from the live currentIndex.
        netUtils.getDataFromServer2(this, this, NetUtils.POST,
                "/errorAndCollection/EditCollectionTopic.do", "username=" + user.getUsername(), "answerCard="
                        + testRecordId,
                "topicId=" + topicList.get(currentIndex).getTopicId(), "editType=" + addOrDel, "lastUpdateDt="
                        + updateTime.getLastUpdateDt());
    }

    /**
     * Finds the cache key of f by identity. A fragment that is not in the cache, such as one just
     * built by getFragment, is treated as the settled page currentIndex1.
     */
    private int positionOf(BaseFragment f) {
        for (int i = 0; i < baseFragments.size(); i++) {
            if (baseFragments.valueAt(i) == f) {
                return baseFragments.keyAt(i);
            }
        }
        return currentIndex1;
    }

    /**
     * With isFirstChanKan true the page is shown the opposite of the current flag, which is the
     * value the flag is about to take. With false it is shown the flag as it stands.
     */
    private void chakanJieXi(BaseFragment f, boolean isFirstChanKan) {
        int pos = positionOf(f);
        if (f instanceof A2DuoXuanTiFragment) {
            ((A2DuoXuanTiFragment) f).isVisibleJieXi(isFirstChanKan ? !isVisibleJieXi : isVisibleJieXi);
            // The option list is refreshed only when the topic has no answer yet. Answered topics
            // keep their current option display.
            if (TextUtils.isEmpty(topicList.get(pos).getAnswer())) {
                ((A2DuoXuanTiFragment) f).duoXuanAdapter.notifyDataSetChanged(isFirstChanKan ? !isVisibleJieXi : isVisibleJieXi, topicList.get
                        (pos), false);
            }

        } else if (f instanceof A3panduanFragment) {
            ((A3panduanFragment) f).isVisibleJieXi(isFirstChanKan ? !isVisibleJieXi : isVisibleJieXi);
            if (TextUtils.isEmpty(topicList.get(pos).getAnswer())) {
                ((A3panduanFragment) f).a1DanXuanAdapter.notifyDataSetChanged(isFirstChanKan ? !isVisibleJieXi : isVisibleJieXi, topicList.get
                        (pos), false);
            }

        } else if (f instanceof A4tiankongFragment) {
            ((A4tiankongFragment) f).isVisibleJieXi(isFirstChanKan ? !isVisibleJieXi : isVisibleJieXi);
        }
        // Only the first, user-triggered call flips the flag, updates the toolbar and shows the
        // mode notice. The neighbour calls only restyle their pages.
        if (isFirstChanKan) {
            isVisibleJieXi = isVisibleJieXi ? false : true;
            updateStatus();
            if (isVisibleJieXi) {
                showDailog("查看解析", R.mipmap.iconfont_datimoshi);
                ll_comment.setVisibility(View.VISIBLE);
            } else {
                showDailog("答题模式", R.mipmap.iconfont_yanjing);
                ll_comment.setVisibility(View.GONE);
            }
        }
    }

    /**
     * In analysis mode the button offers "答题模式" with iconfont_yanjing and the comment area is
     * shown. Otherwise it offers "查看解析" with iconfont_datimoshi and the comment area is hidden.
     */
    public void updateStatus() {
        if (isVisibleJieXi) {
            chakanjiexi_pic.setImageResource(R.mipmap.iconfont_yanjing);
            chakanjiexi_text.setText("答题模式");
            ll_comment.setVisibility(View.VISIBLE);
        } else {
            chakanjiexi_pic.setImageResource(R.mipmap.iconfont_datimoshi);
            chakanjiexi_text.setText("查看解析");
            ll_comment.setVisibility(View.GONE);
        }
    }

    /**
     * Builds a small dialog whose content is one TextView with the image drawn above the text,
     * using the selectorDialog style and a rounded background.
     */
    private void showDailog(String text, int image) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style
                .selectorDialog);
        TextView tv = new TextView(this);
        Drawable drawable = getResources().getDrawable(image);
        // 这一步必须要做,否则不会显示.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        tv.setCompoundDrawables(null, drawable, null, null);
        tv.setCompoundDrawablePadding(5);
        tv.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout
                .LayoutParams.WRAP_CONTENT));
        tv.setPadding(10, 10, 10, 10);
        tv.setText(text);
        tv.setBackgroundResource(R.drawable.biankuang_black_round_dialog);
        builder.setView(tv);
        // The handler dismisses it after 2000 ms through message 1, which carries this dialog.
        dialog = builder.create();
        if (dialog == null || !dialog.isShowing()) {
            dialog.show();
            Message message = new Message();
            message.what = 1;
            message.obj = dialog;
            // Every call creates a new dialog, so each one gets its own delayed dismiss message.
            handler.sendMessageDelayed(message, 2000);
        }
    }

    /**
     * All server replies land here, dispatched by request path. Each branch acts only when code is
     * "1", and the progress dialog is closed first whatever the path.
     */
    @Override
    public void onSuccess(String type, int statusCode, String code, String msg, JSONObject data, JSONArray
            arrayData) {
        closeProgressDialog();
        if ("/branch/getTopicList.do".equals(type) && "1".equals(code)) {
            // Replaces topicList with the server list. An empty or missing list stops the chain
            // here, so no item request is made and no pager is built.
            topicList = GsonTools.jsonArray2List(data.optJSONArray("list"), Topic.class);
            if (topicList != null && topicList.size() > 0) {
                initTopicItem();
                // The raw reply is handed to a service as a string extra so the topics can be
                // stored outside this screen.
                Intent intent = new Intent(this, SaveTopicService.class);
                intent.putExtra("data", data.toString());
                startService(intent);
            }

        }
        if ("/branch/getTopicItemList.do".equals(type) && "1".equals(code)) {
            topicItemsList = GsonTools.jsonArray2List(data.optJSONArray("list"), TopicItem.class);
            if (topicItemsList != null && topicItemsList.size() > 0) {
                // The pager is built only here on the server path, after both topics and items
                // have arrived.
                initView();
                Intent intent = new Intent(this, SaveTopicItemService.class);
                intent.putExtra("data", data.toString());
                startService(intent);
            }
        }
        if ("/userIndex/getUserLastUpdateDt.do".equals(type) && "1".equals(code)) {
            String isOk = data.optString("isOK");
            if ("Y".equals(isOk)) {
                // Only an isOK value of "Y" continues to the topic list request.
                initData();
            }
        }
        if ("/errorAndCollection/EditCollectionTopic.do".equals(type) && "1".equals(code)) {
            // By the time this reply arrives, delete has already shortened the list. Emptiness
            // here means the last collected topic was removed, so the screen shows a toast and
            // closes.
            if (topicList.size() == 0) {
                CommonUtil.StartToast(MyShouCangActivity.this, "没有题了,快去收藏吧");
                finish();
            }
        }
        if ("/userevaluate/AddUserevaluate.do".equals(type) && "1".equals(code)) {
            // Clears the comment box, the stars and the rating, and takes focus from the field.
            // The button label then goes back to the share role.
            pinglun.setText("");
            pinglunStar(0);
            pinglun.setFocusable(false);
            pinglun.setFocusableInTouchMode(true);
            pinglun_star.setVisibility(View.GONE);
            pinglun_tijiao.setText("找朋友帮忙");
            // A do-nothing fragment stands in when nothing is cached at the settled page, so none
            // of the instanceof branches below runs.
            BaseFragment f = new BaseFragment() {
                @Override
                public void onSuccess(String type, int statusCode, String code, String msg, JSONObject data,
                                      JSONArray arrayData) {
                }

                @Override
                public void onFailure(String type, HttpException error, String msg) {
                }
            };
            if (baseFragments.containsKey(currentIndex1)) {
                f = baseFragments.get(currentIndex1);
            }
            if (f instanceof A2DuoXuanTiFragment) {
                ((A2DuoXuanTiFragment) f).postUserevaluate();

            } else if (f instanceof A3panduanFragment) {
                ((A3panduanFragment) f).postUserevaluate();

            } else if (f instanceof A4tiankongFragment) {
                ((A4tiankongFragment) f).postUserevaluate();

            }
        }
    }

    @Override
    public void onFailure(String type, HttpException error, String msg) {
        // Failures only close the progress dialog; the request chain does not continue and nothing
        // is retried.
        closeProgressDialog();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // Tracks the page under the finger during a swipe; the settled value is copied in
        // onPageScrollStateChanged.
        currentIndex = position;
    }

    @Override
    public void onPageSelected(int position) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {
        // State 0 is the pager's idle state. Only when a swipe has come to rest are the label
        // updated, the position saved under "wodeshoucang" and currentIndex1 brought in line.
        if (state == 0) {
            datika_text.setText(currentIndex + 1 + "/" + topicList.size());
            SharedPreferenceUtil.saveInt(MyShouCangActivity.this, "wodeshoucang", currentIndex);
            currentIndex1 = currentIndex;
        }
    }

    @Override
    public void setTheme(int theme) {
        // Cases 0 to 5 match the THEME_ constants and set colours. Cases 6 to 8 set text size, and
        // other values are applied as a theme resource by the platform.
        switch (theme) {
            // 默认
            case 0:
                rl.setBackgroundColor(getResources().getColor(R.color.theme_default_title));
                shoucang_viewPager.setBackgroundColor(getResources().getColor(R.color.theme_default_timu));
                break;
            // 怀旧色
            case 1:
                rl.setBackgroundColor(getResources().getColor(R.color.theme_huaijiu_title));
                shoucang_viewPager.setBackgroundColor(getResources().getColor(R.color.theme_huaijiu_timu));
                break;
            // 护眼色
            case 2:
                rl.setBackgroundColor(getResources().getColor(R.color.theme_huyan_title));
                shoucang_viewPager.setBackgroundColor(getResources().getColor(R.color.theme_huyan_timu));
                break;
            // 清新色
            case 3:
                rl.setBackgroundColor(getResources().getColor(R.color.theme_qingxin_title));
                shoucang_viewPager.setBackgroundColor(getResources().getColor(R.color.theme_qingxin_timu));
                break;
            // 柔美色
            case 4:
                rl.setBackgroundColor(getResources().getColor(R.color.theme_roumei_title));
                shoucang_viewPager.setBackgroundColor(getResources().getColor(R.color.theme_roumei_timu));
                break;
            // 夜间色
            case 5:
                rl.setBackgroundColor(getResources().getColor(R.color.theme_yejiani_title));
                shoucang_viewPager.setBackgroundColor(getResources().getColor(R.color.theme_yejian_timu));
                break;
            // 放大15
            case 6:
                // Each size step sets the question size and a body size two smaller, so 15 becomes
                // 15 and 13.
                setTextSize(15);
                break;
            // 放大18
            case 7:
                setTextSize(18);
                break;
            // 放大20
            case 8:
                setTextSize(20);
                break;
            default:
                super.setTheme(theme);
                break;
        }
    }

    /**
     * Stores the sizes globally in CommApplication for pages created later, then resizes the
     * current page and its two neighbours. Missing neighbours come back null and are skipped by
     * the instanceof checks.
     */
    private void setTextSize(int size) {
        CommApplication.FTEXTSIZE = size;
        CommApplication.TEXTSIZE = size - 2;
        setBaseFragments(baseFragments.get(currentIndex), size);
        setBaseFragments(baseFragments.get(currentIndex - 1), size);
        setBaseFragments(baseFragments.get(currentIndex + 1), size);

    }

    /**
     * Resizes the type label and the question text of the page's own view and refreshes its option
     * list. The fill-in page has one text view resized and no adapter. A non-null page must
     * already have a view, since getView() is dereferenced directly.
     */
    private void setBaseFragments(BaseFragment bf, int size) {
        if (bf instanceof A2DuoXuanTiFragment) {
            ((TextView) (((A2DuoXuanTiFragment) bf).getView().findViewById(R.id
                    .a2tv_tixing))).setTextSize(size);
            ((TextView) (((A2DuoXuanTiFragment) bf).getView()
                    .findViewById(R.id.A2_topicContentText))).setTextSize(size);
            ((A2DuoXuanTiFragment) bf).duoXuanAdapter.notifyDataSetChanged();
        } else if (bf instanceof A3panduanFragment) {
            ((TextView) (((A3panduanFragment) bf).getView().findViewById(R.id
                    .a3tv_tixing))).setTextSize(size);
            ((TextView) (((A3panduanFragment) bf).getView()
                    .findViewById(R.id.A3_content))).setTextSize(size);
            ((A3panduanFragment) bf).a1DanXuanAdapter.notifyDataSetChanged();
        } else if (bf instanceof A4tiankongFragment) {
            ((TextView) (((A4tiankongFragment) bf).getView().findViewById(R.id.A4_zuo)))
                    .setTextSize
                    (size);
        }
    }

    /**
     * Callback from ZhuTiView; every theme or size choice goes through setTheme.
     */
    @Override
    public void set(int theme) {
        setTheme(theme);
    }

    /**
     * Returns the cached page for this position if there is one. Otherwise it builds a new
     * fragment from basetopicMode: 1 or 3 builds the one-answer page, 2 the multi-choice page and
     * 4 the fill-in page. An empty mode, any other mode or an out-of-range position yields null.
     * Fragments built here are not put into the cache.
     */
    private BaseFragment getFragment(int currentIndex) {
        BaseFragment f = null;
        if (baseFragments.containsKey(currentIndex)) {
            f = baseFragments.get(currentIndex);
        } else {
            if (topicList != null && topicList.size() > 0 && topicList.size() > currentIndex) {
                String basetopicMode = topicList.get(currentIndex).getBasetopicMode();
                if (!TextUtils.isEmpty(basetopicMode)) {
                    switch (Integer.parseInt(basetopicMode)) {
                        case 1:
                            // The older single-choice page is not in the tree (its name is the newer screens'
                            // page): the one-answer page, on the same single-choice adapter, serves.
                            f = new A3panduanFragment();
                            break;
                        case 2:
                            f = new A2DuoXuanTiFragment();
                            break;
                        case 3:
                            f = new A3panduanFragment();
                            break;
                        case 4:
                            f = new A4tiankongFragment();
                            break;
                    }
                }
            }
        }
        return f;
    }

    /**
     * Sends the chosen answer to the server, then writes the topic into the list at the settled
     * page and saves it locally. A swipe still in motion therefore does not move the write to
     * another slot.
     */
    public void zuoti(Topic topic) {
        // 提交做题
        netUtils.getDataFromServer2(this, this, NetUtils.POST,
                "/branch/selectTpicItem.do", "username=" + user.getUsername(), "testRecordId"
                        + "=" + topic.getTestRecordId(),
                "topicId=" + topic.getTopicId(), "testRecordType=" + topic.getTestRecordType(), "answer="
                        + topic.getAnswer());
        topicList.set(currentIndex1, topic);
        dao.save(topicList.get(currentIndex1));
    }

    /**
     * Page source for the pager; it shares baseFragments and topicList with the activity.
     */
    class MyPagerAdapter extends FragmentStatePagerAdapter {

        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @TargetApi(Build.VERSION_CODES.KITKAT)
        @Override
        public Fragment getItem(int position) {
            // A cached fragment for this position is initialised again with the topic at the same
            // position.
            BaseFragment f = getFragment(position);
            if (f != null) {
                f.initView(topicList.get(position), MyShouCangActivity.this);
            }
            // The cache holds at most five pages. For example, with keys 0 to 4 cached and page 5
            // requested, the distances are 5, 4, 3, 2 and 1, so key 0 is dropped and 5 is added.
            // On equal distances the earliest key in the map's order is dropped.
            if (baseFragments.size() > 4) {
                // The cached page farthest from the requested position is dropped.
                int far = 0;
                for (int i = 1; i < baseFragments.size(); i++) {
                    if (Math.abs(baseFragments.keyAt(i) - position) > Math.abs(baseFragments.keyAt(far) - position)) {
                        far = i;
                    }
                }
                baseFragments.removeAt(far);
            }
            // A page whose mode is unknown gets an empty fragment, because the pager needs a
            // non-null fragment for every position.
            if (f == null) {
                f = new BaseFragment() {
                    @Override
                    public void onSuccess(String type, int statusCode, String code, String msg, JSONObject
                            data, JSONArray
                                                  arrayData) {
                    }

                    @Override
                    public void onFailure(String type, HttpException error, String msg) {
                    }
                };
            }
            // Registering the page here is what lets positionOf, the mode switch and the text-size
            // change find it later.
            baseFragments.put(position, f);
            return f;
        }

        @Override
        public int getCount() {
            // A null list counts as zero pages.
            return topicList == null ? 0 : topicList.size();
        }

        @Override
        public int getItemPosition(Object object) {
            // Every page is treated as changed on notifyDataSetChanged, so after a removal each
            // position is rebuilt from the current list.
            return POSITION_NONE;
        }
    }

    /**
     * Keeps the button label in step with the text and rejects emoji. When an insertion holds
     * emoji, the text is put back to the snapshot from beforeTextChanged. Both callbacks run again
     * for that put-back; resetText makes them skip the snapshot and the check, and the else branch
     * then clears the flag.
     */
    private TextWatcher watcher = new TextWatcher() {

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Empty text turns the button into the share action and hides the stars. Any text
            // turns it into the comment action and shows them.
            if (s.length() == 0) {
                pinglun_tijiao.setText("找朋友帮忙");
                pinglun_star.setVisibility(View.GONE);
            } else if (s.length() > 0) {
                pinglun_tijiao.setText("评论");
                pinglun_star.setVisibility(View.VISIBLE);
            }

            if (!resetText) {
                {
                    // Only the newly inserted span, from start for count characters, is checked,
                    // so emoji already in the text are not checked again here.
                    if (count >= 2) {// 表情符号的字符长度最小为2
                        CharSequence input = s.subSequence(start, start + count);
                        if (ContainsEmojiEditText.containsEmoji(input.toString())) {
                            resetText = true;
                            CommonUtil.StartToast(MyShouCangActivity.this, "不支持输入Emoji表情符号");
                            // 是表情符号就将文本还原为输入表情符号之前的内容
                            pinglun.setText(inputAfterText);
                            // After the put-back the cursor is placed at the end of the restored
                            // text.
                            CharSequence text = pinglun.getText();
                            if (text instanceof Spannable) {
                                Spannable spanText = (Spannable) text;
                                Selection.setSelection(spanText, text.length());
                            }
                        }
                    }
                }
            } else {
                // Clears the flag set by the put-back so the next user edit is checked again.
                resetText = false;
            }
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            // The snapshot is skipped during a put-back, so it keeps the text from before the
            // rejected edit.
            if (!resetText) {
                cursorPos = pinglun.getSelectionEnd();
                inputAfterText = s.toString();
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    /**
     * Gives the comment field the same label and star rules as the watcher, keyed on focus instead
     * of text length.
     */
    class MyOnFocusChangeListener implements View.OnFocusChangeListener {

        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            if (hasFocus) {
                pinglun_tijiao.setText("评论");
                pinglun_star.setVisibility(View.VISIBLE);
            } else {
                pinglun_tijiao.setText("找朋友帮忙");
                pinglun_star.setVisibility(View.GONE);
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Saves the live index under the same "wodeshoucang" key that a settled scroll writes.
        SharedPreferenceUtil.saveInt(MyShouCangActivity.this, "wodeshoucang", currentIndex);
        super.onDestroy();
    }
}
