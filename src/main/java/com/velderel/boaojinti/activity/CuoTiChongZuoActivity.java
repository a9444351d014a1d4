/*
 * Replays a user's stored wrong-answer topics one page per topic in a ViewPager. init reads the
 * ids from the intent and loads the topics from TopicDao, clearing each answer and commit flag. If
 * none are stored, it fetches the topics and then the topic items from the server before building
 * the pages. Each page fragment is chosen by the topic's basetopicMode and cached in baseFragments
 * by position, and the analysis toggle, text size changes and comment replies use that cache to
 * reach nearby pages. currentIndex follows scrolling and currentIndex1 copies it when the pager
 * goes idle; delete, zuoti and comment success act on currentIndex1.
 */
package com.velderel.boaojinti.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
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
 * The activity is its own pager listener and theme-popup callback, and it receives every server
 * reply through onSuccess and onFailure, dispatched by request path.
 */
public class CuoTiChongZuoActivity extends BaseActivity implements ViewPager.OnPageChangeListener, ZhuTiView.Setthemeclick {
    /**
     * Injected views stay null until ViewUtils.inject runs in onCreate.
     */
    @ViewInject(R.id.cuoti_fragment)
    public ViewPager cuoti_viewPager;
    private MyPagerAdapter cuoti_pagerAdapter;
    /**
     * currentIndex is written on every onPageScrolled call, so mid-swipe it can hold a
     * neighbouring page. currentIndex1 is copied from it only when scrolling settles, and delete
     * also adjusts it.
     */
    public int currentIndex = 0, currentIndex1;
    @ViewInject(R.id.tab_tv_kapian)
    public TextView datika_text;
    @ViewInject(R.id.tab_iv_shoucang)
    public ImageView chakanjiexi_pic;
    @ViewInject(R.id.tab_tv_shoucang)
    public TextView chakanjiexi_text;
    @ViewInject(R.id.rl)
    public RelativeLayout rl;
    @ViewInject(R.id.cuoti_jiazai)
    public TextView cuoti_jiazai;
    @ViewInject(R.id.ll_comment)
    public LinearLayout ll_comment;
    /**
     * Drives the page count, the answer-card cells and the header counter; delete removes from it
     * and onDestroy clears it.
     */
    public List<Topic> topicList = new ArrayList<>();
    /**
     * Filled only from the topic-item reply; a non-empty result there is what builds the pager on
     * the server path.
     */
    public List<TopicItem> topicItemsList = new ArrayList<>();
    private String topicPerId, testRecordId, testRecordType;
    /**
     * Message id whose delayed delivery dismisses the mode dialog two seconds after showDailog
     * shows it.
     */
    private static final int chakanjiexi = 1;
    private TopicDao dao;
    private UpdateDao updateDao;
    private UpdateTime updateTime;
    private int cursorPos;//判断光标位置
    private String inputAfterText;//判断是输入的表情还是其他
    /**
     * Set just before the watcher restores the text, so the nested text change caused by that
     * restore is skipped once instead of being checked again.
     */
    private boolean resetText;//判断什么时候替换
    // 是否要查看解析。true：查看解析
    public boolean isVisibleJieXi = false;
    /**
     * Both popups are created lazily on first use.
     */
    BottomPopwindow menuWindowKaPian, mmenuWindowGengDuo;// 答题卡、主题弹出
    @ViewInject(R.id.pinglun)
    private EditText pinglun;
    /**
     * Set by pinglunStar, sent with a comment, and reset to 0 after a successful comment.
     */
    private int topicDegree = 0;// 评论星星数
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
    @ViewInject(R.id.pinglun_star)
    private LinearLayout pinglun_star;
    @ViewInject(R.id.pinglun_tijiao)
    private TextView pinglun_tijiao;
    /**
     * The mode dialog; showDailog replaces it and the chakanjiexi message dismisses it.
     */
    Dialog dialog;
    /**
     * Created during construction on the main thread, so messages run on the UI thread. Message 4
     * comes from next() a second later: it bumps currentIndex and moves to the page after
     * currentIndex1, e.g. currentIndex1 = 2 goes to page 3. If the pager then scrolls, the scroll
     * callbacks overwrite both indexes.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case chakanjiexi:
                    // The chakanjiexi message is only sent after dialog has been assigned and
                    // shown.
                    dialog.dismiss();
                    break;
                case 4:
                    currentIndex++;
                    cuoti_viewPager.setCurrentItem(currentIndex1 + 1);
                    break;
                default:
                    break;
            }
        }
    };
    /**
     * Position-to-fragment cache filled by getItem. Entries are only removed by delete, which
     * clears the whole map.
     */
    private ArrayMap<Integer, BaseFragment> baseFragments = new ArrayMap<Integer, BaseFragment>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The no-title feature has to be requested before content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cuo_ti_chong_zuo);
        // Injection must come first: pinglun is null until it runs.
        ViewUtils.inject(this);
        pinglun.addTextChangedListener(watcher);
        init();
    }

    /**
     * The reply comes back to onSuccess under this path; on success with topics it goes on to
     * request the topic items. The progress dialog is closed in onSuccess or onFailure.
     */
    private void initData() {
        showProgressDialog();
        netUtils.getDataFromServer2(this, this, NetUtils.POST, "/branch/getTopicList.do",
                "username=" + user.getUsername(),
                "topicPerId=" + topicPerId,
                "testRecordType=" + testRecordType);
    }

    /**
     * Called only after a non-empty topic list has arrived; its reply is what builds the pager.
     */
    private void initTopicItem() {
        showProgressDialog();
        netUtils.getDataFromServer2(this, this, NetUtils.POST, "/branch/getTopicItemList.do",
                "username=" + user.getUsername(),
                "topicPerId=" + topicPerId,
                "testRecordType=" + testRecordType);
    }

    /**
     * Reads updateTime, so updateTime must be non-null when this runs. A reply with isOK "Y"
     * reloads the topics through initData.
     */
    private void getUserLastUpdateDt() {
        netUtils.getDataFromServer2(this, this, NetUtils.POST, "/userIndex/getUserLastUpdateDt.do",
                "username=" + user.getUsername(),
                "topicPerId=" + topicPerId,
                "testRecordId=" + testRecordId,
                "updateType=4",
                "lastUpdateDt=" + updateTime.getLastUpdateDt());
    }

    /**
     * Replaces updateTime with a new record stamped with the current time, using testRecordType as
     * the update type, and saves it. requestDelete sends this timestamp, so delete calls this
     * first.
     */
    private void saveOrUpdate() {
        if (updateDao == null)
            updateDao = new UpdateDao(this);
        updateTime = new UpdateTime();
        updateTime.setUserName(user.getUsername());
        updateTime.setUpdateType(testRecordType);
        updateTime.setLastUpdateDt(UtilTime.getLongDate());

        updateDao.save(updateTime);
    }

    /**
     * The extras must be read first because the DAO lookup needs them. The local query keys on
     * testRecordId, while the server requests key on topicPerId.
     */
    @Override
    protected void init() {
        testRecordId = getIntent().getStringExtra("testRecordId");
        topicPerId = getIntent().getStringExtra("topicPerId");
        testRecordType = getIntent().getStringExtra("testRecordType");

        dao = new TopicDao(this);
        updateDao = new UpdateDao(this);
        updateTime = updateDao.getUpdateByUserName(user.getUsername(), "4");

        topicList = dao.getListByTopicPerId(testRecordId, testRecordType, user.getUsername());
        // Null or empty means nothing is stored locally, so the pager is built later, when the
        // server replies.
        if (topicList == null || topicList.size() == 0) {
            initData();
        } else {
            // Stored topics are reset to unanswered so the replay starts blank. The loop edits the
            // same objects, so copying and re-adding keeps the same items in the same order.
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

    /**
     * Reached from init or from the topic-item reply. It always starts at page 0 with a header
     * like "1/7" for seven topics.
     */
    private void initView() {
        currentIndex = SharedPreferenceUtil.getInt(this, "cuotichongzuo", 0);
        currentIndex = 0;
        currentIndex1 = 0;
        cuoti_pagerAdapter = new MyPagerAdapter(getSupportFragmentManager());
        cuoti_viewPager.setAdapter(cuoti_pagerAdapter);
        // The activity's scroll callbacks keep the indexes, the header counter and the saved
        // position in step.
        cuoti_viewPager.setOnPageChangeListener(this);
        cuoti_viewPager.setCurrentItem(0);
        datika_text.setText("1" + "/" + topicList.size());
    }

    /**
     * f defaults to an empty BaseFragment, so chakanJieXi always gets a non-null page; when
     * currentIndex is not cached, that page matches none of the typed branches and only the mode
     * flag changes.
     */
    @Override
    @OnClick({R.id.rl_back, R.id.cuoti_zhuti, R.id.cuoti_yichu, R.id.cuoti_datika, R.id.cuoti_chakanjiexi, R.id.pinglun, R.id.pinglun_tijiao, R.id.pinglun_star1, R.id.pinglun_star2, R.id.pinglun_star3, R.id.pinglun_star4, R.id.pinglun_star5, R.id.rl_bt})
    public void onClick(View v) {
        BaseFragment f = new BaseFragment() {
            @Override
            public void onSuccess(String type, int statusCode, String code, String msg, JSONObject data, JSONArray arrayData) {

            }

            @Override
            public void onFailure(String type, HttpException arg0, String arg1) {

            }
        };
        if (baseFragments.containsKey(currentIndex)) {
            f = baseFragments.get(currentIndex);
        }
        switch (v.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.cuoti_zhuti:
                zhuti();
                break;
            case R.id.cuoti_yichu:
                delete();
                break;
            case R.id.cuoti_datika:
                datika();
                break;
            case R.id.cuoti_chakanjiexi:
                // 只有当前点击的fragment切换查看解析，前后两个fragment只要记住当前状态就可以了
                chakanJieXi(f, currentIndex, true);//查看解析
                if (baseFragments.containsKey(currentIndex - 1)) {
                    chakanJieXi(baseFragments.get(currentIndex - 1), currentIndex - 1, false);
                }
                if (baseFragments.containsKey(currentIndex + 1)) {
                    chakanJieXi(baseFragments.get(currentIndex + 1), currentIndex + 1, false);
                }
                break;
            case R.id.pinglun:
                // Tapping the box shows the star row and switches the button to the submit label.
                pinglun_star.setVisibility(View.VISIBLE);
                pinglun_tijiao.setText("提交");
                break;
            case R.id.pinglun_tijiao:
                // The button label picks the action: the share label, set when the box is empty,
                // when focus is lost or after a comment succeeds, opens sharing; any other label
                // submits.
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
            case R.id.rl_bt:
                if (menuWindowKaPian != null && menuWindowKaPian.isShowing()) {
                    menuWindowKaPian.dismiss();
                }
                break;
        }
    }

    //评论提交
    private void commitPingLun() {
        // The text is trimmed, so an empty or whitespace-only comment sends nothing. The topic is
        // taken at currentIndex, and the reply is handled in onSuccess.
        String pinglunTv = pinglun.getText().toString().trim();
        if (!TextUtils.isEmpty(pinglunTv)) {
            netUtils.getDataFromServer2(this, this, NetUtils.POST, "/userevaluate/AddUserevaluate.do",
                    "topicId=" + topicList.get(currentIndex).getTopicId(),
                    "username=" + user.getUsername(),
                    "evaluateContent=" + pinglunTv,
                    "topicDegree=" + topicDegree);
        }
    }

    /**
     * 答题卡
     */
    private void datika() {
        // The first call builds and shows the card. Later calls toggle it: if it is showing it
        // closes, otherwise it is rebuilt from the current topicList so the cells reflect
        // deletions and answers. Its height is the screen minus the status bar minus the header,
        // e.g. 1920 − 75 − 150 = 1695 px. Tapping a cell closes the card and jumps to that page.
        if (menuWindowKaPian == null) {
            DaTiKaView.DaTiKaOnItemClickListener daTiKaOnItemClickListener = new DaTiKaView.DaTiKaOnItemClickListener() {
                @Override
                public void onItemClickListener(int position) {
                    menuWindowKaPian.dismiss();
                    cuoti_viewPager.setCurrentItem(position);
                }
            };
            DaTiKaView daTiKaView = new DaTiKaView(this, DaTiKaView.cells(topicList), this,
                    daTiKaOnItemClickListener);
            menuWindowKaPian = new BottomPopwindow(this, daTiKaView.getmMenuView(),
                    ScreenUtils.getScreenHeight(this) - ScreenUtils.getStatusHeight(this) - rl.getHeight());
            menuWindowKaPian.showAtLocation(cuoti_viewPager,
                    Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        } else {
            if (menuWindowKaPian.isShowing())
                menuWindowKaPian.dismiss();
            else {
                DaTiKaView.DaTiKaOnItemClickListener daTiKaOnItemClickListener = new DaTiKaView.DaTiKaOnItemClickListener() {
                    @Override
                    public void onItemClickListener(int position) {
                        menuWindowKaPian.dismiss();
                        cuoti_viewPager.setCurrentItem(position);
                    }
                };
                DaTiKaView daTiKaView = new DaTiKaView(this, DaTiKaView.cells(topicList), this,
                        daTiKaOnItemClickListener);
                menuWindowKaPian = new BottomPopwindow(this, daTiKaView.getmMenuView(),
                        ScreenUtils.getScreenHeight(this) - ScreenUtils.getStatusHeight(this) - rl.getHeight());
                menuWindowKaPian.showAtLocation(cuoti_viewPager,
                        Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
            }
        }
    }

    /**
     * The order matters. The topic is captured before removal so its PID and id survive, and
     * saveOrUpdate runs before requestDelete because the request sends updateTime's new timestamp.
     */
    public void delete() {
        if (topicList.size() == 0)
            return;
        Topic topic = topicList.get(currentIndex1);
        saveOrUpdate();
        dao.delModelByPID(topic.getPID());
        topicList.remove(topicList.get(currentIndex1));
        requestDelete(topic.getTopicId());
        // For example, with 3 topics and currentIndex1 = 2, removal leaves 2 topics and the index
        // steps back to 1, so the header shows "2/2". Removing the only topic gives −1 and "0/0"
        // until the server reply finishes the activity.
        if (currentIndex1 > topicList.size() - 1)//删除的是最后一个题目
            currentIndex1--;
        // Positions shift after a removal, so the cache is emptied. Because getItemPosition
        // returns POSITION_NONE, notifyDataSetChanged rebuilds every page.
        baseFragments.clear();
        cuoti_pagerAdapter.notifyDataSetChanged();
        cuoti_viewPager.setCurrentItem(currentIndex1);
        datika_text.setText(currentIndex1 + 1 + "/" + topicList.size());
    }

    /**
     * Reports the removal for the given topic id. Its reply only matters in onSuccess once
     * topicList is empty.
     */
    public void requestDelete(String topicId) {
        netUtils.getDataFromServer2(this, this, NetUtils.POST, "/errorAndCollection/EditErrorTopic.do",
                "username=" + user.getUsername(),
                "topicId=" + topicId,
                "editType=DEL",
                "lastUpdateDt=" + updateTime.getLastUpdateDt());
    }

    /**
     * 主题
     */
    private void zhuti() {
        // The theme popup is built once and reused; each call toggles whether it is shown.
        if (mmenuWindowGengDuo == null) {
            ZhuTiView zhuTiView = new ZhuTiView(this, this);
            mmenuWindowGengDuo = new BottomPopwindow(this, zhuTiView.getmMenuView(),
                    ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        if (!mmenuWindowGengDuo.isShowing())
            mmenuWindowGengDuo.showAtLocation(cuoti_viewPager,
                    Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        else
            mmenuWindowGengDuo.dismiss();
    }


    /**
     * With isFirstChanKan true, the fragment is given the flipped flag and the activity flag is
     * then flipped. With false, the fragment gets the flag as it stands. The options list is
     * refreshed only while the topic at position, the page's own, has no answer.
     */
    private void chakanJieXi(BaseFragment f, int position, boolean isFirstChanKan) {
        if (f instanceof A2DuoXuanTiFragment) {
            ((A2DuoXuanTiFragment) f).isVisibleJieXi(isFirstChanKan ? !isVisibleJieXi : isVisibleJieXi);
            // Answered topics keep their option list as it is; only unanswered ones have their
            // options redrawn for the new mode.
            if (TextUtils.isEmpty(topicList.get(position).getAnswer())) {
                ((A2DuoXuanTiFragment) f).duoXuanAdapter.notifyDataSetChanged(isFirstChanKan ? !isVisibleJieXi : isVisibleJieXi, topicList.get(position), false);
            }
        } else if (f instanceof A3panduanFragment) {
            ((A3panduanFragment) f).isVisibleJieXi(isFirstChanKan ? !isVisibleJieXi : isVisibleJieXi);
            if (TextUtils.isEmpty(topicList.get(position).getAnswer())) {
                ((A3panduanFragment) f).a1DanXuanAdapter.notifyDataSetChanged(isFirstChanKan ? !isVisibleJieXi : isVisibleJieXi, topicList.get(position), false);
            }
        } else if (f instanceof A4tiankongFragment) {
            ((A4tiankongFragment) f).isVisibleJieXi(isFirstChanKan ? !isVisibleJieXi : isVisibleJieXi);
        }

        // Only the tapped page's call changes shared state. For example, going from false to true:
        // the bar button switches to the eye icon with the answer-mode label, the dialog announces
        // analysis mode, and the comment bar appears.
        if (isFirstChanKan) {
            isVisibleJieXi = !isVisibleJieXi;
            updateStatus(1);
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
     * 状态变化
     *
     * @param type
     */
    private void updateStatus(int type) {
        // Only type 1 is handled; any other value leaves the bar unchanged.
        switch (type) {
            case 1:// 查看解析
                if (isVisibleJieXi) {
                    chakanjiexi_pic.setImageResource(R.mipmap.iconfont_yanjing);
                    chakanjiexi_text.setText("答题模式");
                } else {
                    chakanjiexi_pic.setImageResource(R.mipmap.iconfont_datimoshi);
                    chakanjiexi_text.setText("查看解析");
                }
                break;
        }
    }

    /**
     * 显示对话框
     *
     * @param text  要显示的内容
     * @param image 要显示的图片
     */
    private void showDailog(String text, int image) {
        AlertDialog.Builder builder = new AlertDialog.Builder(CuoTiChongZuoActivity.this, R.style.selectorDialog);
        TextView tv = new TextView(CuoTiChongZuoActivity.this);
        Drawable drawable = getResources().getDrawable(image);
        // setCompoundDrawables draws with the drawable's own bounds, so they are set to its
        // minimum size first.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        tv.setCompoundDrawables(null, drawable, null, null);
        tv.setCompoundDrawablePadding(5);
        tv.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        tv.setPadding(10, 10, 10, 10);
        tv.setText(text);
        builder.setView(tv);
        // The old dialog is closed and its pending dismiss message removed, so an earlier timer
        // cannot close the new dialog before its full 2000 ms.
        if (dialog != null && dialog.isShowing())
            dialog.dismiss();
        handler.removeMessages(chakanjiexi);
        dialog = builder.create();
        if (dialog != null) {
            if (!dialog.isShowing()) {
                dialog.show();
                Message message = new Message();
                message.what = chakanjiexi;
                handler.sendMessageDelayed(message, 2000);
            }
        }
    }

    @Override
    public void onSuccess(String type, int statusCode, String code, String msg, JSONObject data, JSONArray arrayData) {
        // The progress dialog is closed for every reply, including requests that never showed it.
        // Each branch needs code "1"; replies with any other code change nothing else.
        closeProgressDialog();
        if ("/branch/getTopicList.do".equals(type) && "1".equals(code)) {
            if (topicList == null)
                topicList = new ArrayList<>();
            topicList.clear();
            // The server list replaces the current topics. If it comes back empty, no items are
            // requested and no pager is built.
            topicList.addAll(GsonTools.jsonArray2List(data.optJSONArray("list"), Topic.class));
            if (topicList != null && topicList.size() > 0) {
                initTopicItem();

                // The raw reply JSON is handed to a service so the topics can be persisted.
                Intent intent = new Intent(this, SaveTopicService.class);
                intent.putExtra("data", data.toString());
                startService(intent);
            }
        }

        if ("/branch/getTopicItemList.do".equals(type) && "1".equals(code)) {
            topicItemsList.clear();
            topicItemsList.addAll(GsonTools.jsonArray2List(data.optJSONArray("list"), TopicItem.class));
            if (topicItemsList != null && topicItemsList.size() > 0) {
                // The pager is built only once items arrive non-empty, after the topics are
                // already in topicList.
                initView();

                Intent intent = new Intent(this, SaveTopicItemService.class);
                intent.putExtra("data", data.toString());
                startService(intent);
            }
        }

        if ("/userIndex/getUserLastUpdateDt.do".equals(type) && "1".equals(code)) {
            String isOk = data.optString("isOK");
            // "Y" triggers a fresh topic download; any other value leaves the data as it is.
            if ("Y".equals(isOk))
                initData();
        }

        if ("/userevaluate/AddUserevaluate.do".equals(type) && "1".equals(code)) {
            // Resets the comment box: clears the text, greys all stars with degree 0, hides the
            // star row and restores the share label.
            pinglun.setText("");
            pinglunStar(0);
            // Turning focusable off drops focus; turning focusable-in-touch-mode back on makes the
            // field focusable again, so the next tap can edit it.
            pinglun.setFocusable(false);
            pinglun.setFocusableInTouchMode(true);
            pinglun_star.setVisibility(View.GONE);
            pinglun_tijiao.setText("找朋友帮忙");
            BaseFragment f = new BaseFragment() {
                @Override
                public void onSuccess(String type, int statusCode, String code, String msg, JSONObject data, JSONArray arrayData) {

                }

                @Override
                public void onFailure(String type, HttpException arg0, String arg1) {

                }
            };
            // The page at currentIndex1 is told about the posted comment. If it is not cached, the
            // empty default matches no branch and nothing is called.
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
        if ("/errorAndCollection/EditErrorTopic.do".equals(type) && "1".equals(code)) {
            // Only after the last topic has been deleted does this reply show the no-more-topics
            // toast and close the screen.
            if (topicList.size() == 0) {
                CommonUtil.StartToast(this, "没有错题了");
                finish();
            }
        }
    }

    /**
     * 评论星星点击：星星数代表此题的难度（1，2，3，4，5）共五个级别，其他值全部置灰
     *
     * @param star 星星数
     */
    private void pinglunStar(int star) {
        // The value is stored before the icons change. For example, 3 lights the first three stars
        // and greys the last two, and 0 greys all five.
        topicDegree = star;
        switch (star) {
            default:// 默认状态
                pinglun_star1.setImageResource(R.mipmap.iconfont_heixing);
                pinglun_star2.setImageResource(R.mipmap.iconfont_heixing);
                pinglun_star3.setImageResource(R.mipmap.iconfont_heixing);
                pinglun_star4.setImageResource(R.mipmap.iconfont_heixing);
                pinglun_star5.setImageResource(R.mipmap.iconfont_heixing);
                break;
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
        }
    }

    @Override
    public void onFailure(String type, HttpException arg0, String arg1) {
        // Failures only close the progress dialog; lists, pages and indexes stay as they were,
        // with no retry.
        closeProgressDialog();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // position is the leftmost visible page, so during a swipe it can lag or lead the target.
        // Once settled with zero offset it equals the shown page.
        currentIndex = position;
    }

    @Override
    public void onPageSelected(int position) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {
        // State 0 is the idle state. For example, settling on index 4 of 10 shows "5/10", saves 4,
        // and copies it into currentIndex1.
        if (state == 0) {
            datika_text.setText(currentIndex + 1 + "/" + topicList.size());
            SharedPreferenceUtil.saveInt(this, "cuotichongzuo", currentIndex);
            currentIndex1 = currentIndex;
        }
    }

    @Override
    public void set(int i) {
        setTheme(i);
    }

    /**
     * A cache hit returns the cached fragment. A miss creates a fragment from basetopicMode, which
     * must parse as an integer. A mode outside 1 to 4, or an empty one, returns null.
     */
    private BaseFragment getFragment(int CurrentIndex) {
        BaseFragment f = null;
        if (baseFragments.containsKey(CurrentIndex)) {
            f = baseFragments.get(CurrentIndex);
        } else {
            // The size check keeps a position past the end of the list from being looked up.
            if (topicList != null && topicList.size() > 0 && topicList.size() > CurrentIndex) {
                String basetopicMode = topicList.get(CurrentIndex).getBasetopicMode();
                if (!TextUtils.isEmpty(basetopicMode)) {
                    switch (Integer.parseInt(basetopicMode)) {
                        case 1:// 单选题
                            // The older single-choice page is not in the tree (its name is the newer screens'
                            // page): the one-answer page, on the same single-choice adapter, serves.
                            f = new A3panduanFragment();
                            break;
                        case 2:// 多选题
                            f = new A2DuoXuanTiFragment();
                            break;
                        case 3:// 判断题
                            f = new A3panduanFragment();
                            break;
                        case 4:// 填空题
                            f = new A4tiankongFragment();
                            break;
                    }
                }
            }
        }
        return f;
    }

    /**
     * A state-saving adapter, so pages far from the current one may be torn down and rebuilt
     * through getItem.
     */
    class MyPagerAdapter extends FragmentStatePagerAdapter {

        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // The topic is bound before the fragment is attached. A null result is replaced with
            // an empty fragment so the pager always gets a page. Either way it overwrites the
            // cache entry for that position.
            BaseFragment f = getFragment(position);
            if (f != null) {
                f.initView(topicList.get(position), CuoTiChongZuoActivity.this);
            }
            if (f == null) {
                f = new BaseFragment() {
                    @Override
                    public void onSuccess(String type, int statusCode, String code, String msg, JSONObject data, JSONArray arrayData) {

                    }

                    @Override
                    public void onFailure(String type, HttpException arg0, String arg1) {

                    }
                };
            }
            baseFragments.put(position, f);
            return f;
        }

        @Override
        public int getCount() {
            // The page count follows topicList directly, so changes to the list must be followed
            // by notifyDataSetChanged.
            return topicList == null ? 0 : topicList.size();
        }

        @Override
        public int getItemPosition(Object object) {
            // Returning POSITION_NONE makes every existing page count as gone, so a data change
            // recreates them all and none shows a removed topic.
            return POSITION_NONE;
        }
    }

    /**
     * Sends the given topic's answer to the server, then stores the topic at currentIndex1 and
     * saves it locally. No branch in onSuccess handles this reply beyond closing the progress
     * dialog.
     */
    public void zuoti(Topic topic) {
        netUtils.getDataFromServer2(this, this, NetUtils.POST, "/branch/selectTpicItem.do",
                "username=" + user.getUsername(),
                "testRecordId=" + topic.getTestRecordId(),
                "topicId=" + topic.getTopicId(),
                "testRecordType=" + topic.getTestRecordType(),
                "answer=" + topic.getAnswer());
        topicList.set(currentIndex1, topic);
        dao.save(topicList.get(currentIndex1));
    }

    @Override
    public void setTheme(int THEME) {
        // Values 0 to 5 pick a colour scheme and 6 to 8 a text size; other values are applied as a
        // theme resource by the platform. Only 5 hides cuoti_jiazai, and nothing here shows it again.
        switch (THEME) {
            case 0:
                rl.setBackgroundColor(getResources().getColor(R.color.theme_default_title));
                cuoti_viewPager.setBackgroundColor(getResources().getColor(R.color.theme_default_timu));
                break;
            case 1:
                rl.setBackgroundColor(getResources().getColor(R.color.theme_huaijiu_title));
                cuoti_viewPager.setBackgroundColor(getResources().getColor(R.color.theme_huaijiu_timu));
                break;
            case 2:
                rl.setBackgroundColor(getResources().getColor(R.color.theme_huyan_title));
                cuoti_viewPager.setBackgroundColor(getResources().getColor(R.color.theme_huyan_timu));
                break;
            case 3:
                rl.setBackgroundColor(getResources().getColor(R.color.theme_qingxin_title));
                cuoti_viewPager.setBackgroundColor(getResources().getColor(R.color.theme_qingxin_timu));
                break;
            case 4:
                rl.setBackgroundColor(getResources().getColor(R.color.theme_roumei_title));
                cuoti_viewPager.setBackgroundColor(getResources().getColor(R.color.theme_roumei_timu));
                break;
            case 5:
                cuoti_jiazai.setVisibility(View.GONE);
                rl.setBackgroundColor(getResources().getColor(R.color.theme_yejiani_title));
                cuoti_viewPager.setBackgroundColor(getResources().getColor(R.color.theme_yejian_timu));
                break;
            case 6:
                // For example, 15 sets the title size to 15 and the option size to 13 through
                // setTextSize.
                setTextSize(15);
                break;
            case 7:
                setTextSize(18);
                break;
            case 8:
                setTextSize(20);
                break;
            default:
                super.setTheme(THEME);
                break;
        }
    }

    /**
     * Updates the global sizes, then resizes the current page and its two neighbours. A position
     * not in the cache yields null, which matches no branch, and pages beyond those three are not
     * touched here.
     */
    private void setTextSize(int size) {
        CommApplication.FTEXTSIZE = size;
        CommApplication.TEXTSIZE = size - 2;
        setBaseFragments(baseFragments.get(currentIndex), size);
        setBaseFragments(baseFragments.get(currentIndex - 1), size);
        setBaseFragments(baseFragments.get(currentIndex + 1), size);
    }

    /**
     * Each type has its own view ids. The choice pages refresh their adapters so their option rows
     * redraw, while the fill-in page has a single text view resized and no adapter refresh.
     */
    private void setBaseFragments(BaseFragment bf, int size) {
        if (bf instanceof A2DuoXuanTiFragment) {
            ((TextView) ((A2DuoXuanTiFragment) bf).getView().findViewById(R.id.a2tv_tixing)).setTextSize(size);
            ((TextView) ((A2DuoXuanTiFragment) bf).getView().findViewById(R.id.A2_topicContentText)).setTextSize(size);
            ((A2DuoXuanTiFragment) bf).duoXuanAdapter.notifyDataSetChanged();
        } else if (bf instanceof A3panduanFragment) {
            ((TextView) ((A3panduanFragment) bf).getView().findViewById(R.id.a3tv_tixing)).setTextSize(size);
            ((TextView) ((A3panduanFragment) bf).getView().findViewById(R.id.A3_content)).setTextSize(size);
            ((A3panduanFragment) bf).a1DanXuanAdapter.notifyDataSetChanged();
        } else if (bf instanceof A4tiankongFragment) {
            ((TextView) ((A4tiankongFragment) bf).getView().findViewById(R.id.A4_zuo)).setTextSize(size);
        }
    }

    @Override
    protected void onDestroy() {
        // Saves the last index and cancels the pending dismiss so the dialog is not left open
        // after the window is gone.
        if (topicList != null)
            topicList.clear();
        SharedPreferenceUtil.saveInt(this, "cuotichongzuo", currentIndex);
        handler.removeMessages(chakanjiexi);
        if (dialog != null && dialog.isShowing())
            dialog.dismiss();
        super.onDestroy();
    }

    /**
     * Registered in onCreate. An empty box shows the share label with the stars hidden; any text
     * shows the comment label with the stars.
     */
    private TextWatcher watcher = new TextWatcher() {
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            if (s.length() == 0) {
                pinglun_tijiao.setText("找朋友帮忙");
                pinglun_star.setVisibility(View.GONE);
            } else if (s.length() > 0) {
                pinglun_tijiao.setText("评论");
                pinglun_star.setVisibility(View.VISIBLE);
            }
            if (resetText) {
                resetText = false;
            } else if (count >= 2) {
                //表情符号的字符长度最小为2  
                CharSequence input = s.subSequence(start, start + count);
                if (ContainsEmojiEditText.containsEmoji(input.toString())) {
                    resetText = true;
                    CommonUtil.StartToast(CuoTiChongZuoActivity.this, "不支持输入Emoji表情符号");
                    //是表情符号就将文本还原为输入表情符号之前的内容  
                    pinglun.setText(inputAfterText);
                    CharSequence text = pinglun.getText();
                    if (text instanceof Spannable) {
                        Spannable spanText = (Spannable) text;
                        Selection.setSelection(spanText, text.length());
                    }
                }
            }
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            // While a restore is in progress the saved snapshot is kept, so the text from before
            // the emoji is what gets put back.
            if (!resetText) {
                cursorPos = pinglun.getSelectionEnd();
                // 这里用s.toString()而不直接用s是因为如果用s，  
                // 那么，inputAfterText和s在内存中指向的是同一个地址，s改变了，  
                // inputAfterText也就改变了，那么表情过滤就失败了  
                inputAfterText = s.toString();
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    };
    /**
     * 内部实现EditText焦点获取与释放的监听器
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

    /**
     * Queues message 4 to move to the next page after one second. On the last page, ViewPager
     * clamps the target to the final index.
     */
    public void next() {
        if (currentIndex < topicList.size()) {
            Message msg = new Message();
            msg.what = 4;
            handler.sendMessageDelayed(msg, 1000);
        }
    }
}
