/*
 * Runs a paged question-answering screen for one test record: questions come from the local
 * TopicDao when usable, otherwise from two chained server requests (questions, then their answer
 * items), and each question becomes one fragment in a ViewPager. testRecordType steers behaviour:
 * "2" adds a submit button and a countdown driven by delayed handler messages, "6" is queried as
 * "2" and opens the analysis view at once, and "1" always loads from the server and keeps
 * downloaded data out of the local database. Shared fields such as topicList, currentIndex,
 * topicModeNameIndex and the baseFragments cache tie paging, collecting, rating, font changes and
 * submission together. Every network reply returns through onSuccess, keyed by request path.
 */
package com.velderel.boaojinti.activity;

import android.annotation.TargetApi;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.util.ArrayMap;
import android.support.v4.view.ViewPager;
import android.text.Editable;
import android.text.Selection;
import android.text.Spannable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.util.LogUtils;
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
import com.velderel.boaojinti.util.StringUtil;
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
 * 做题
 */
public class ZuoTiActivity extends BaseActivity implements ViewPager.OnPageChangeListener, ZhuTiView.Setthemeclick {
	/**
	 * Shows one question fragment per entry of topicList; the page it reports while scrolling goes
	 * into currentIndex, and the page it settles on goes into topicModeNameIndex.
	 */
	@ViewInject(R.id.zuoti_fragment)
	public ViewPager viewPager;
	/**
	 * Left-hand page reported on each scroll frame, so during a drag it can differ from
	 * topicModeNameIndex; onPageScrollStateChanged copies it across when the pager goes idle.
	 */
	public int currentIndex = 0;// 默认当前位置

	@ViewInject(R.id.zuoti_jiazai)
	private TextView zuoti_jiazai;

	@ViewInject(R.id.zuoti_datika_text)
	public TextView datika_text;// 答题卡

	@ViewInject(R.id.zuoti_showcang_pic)
	public ImageView showcang_pic;// 显示是否收藏

	@ViewInject(R.id.zuoti_showcang_text)
	public TextView showcang_text;// 显示是否收藏文本

	@ViewInject(R.id.zuoti_chakanjiexi_pic)
	public ImageView chakanjiexi_pic;// 显示查看解析

	@ViewInject(R.id.zuoti_chakanjiexi_text)
	public TextView chakanjiexi_text;// 显示查看解析

	@ViewInject(R.id.ll_comment)
	public LinearLayout ll_comment;// 评论

	@ViewInject(R.id.rl_chakanjiexi)
	private RelativeLayout rl_chakanjiexi;// 查看解析

	@ViewInject(R.id.rl_jiaojuan)
	private RelativeLayout rl_jiaojuan;// 交卷

	@ViewInject(R.id.rl)
	public RelativeLayout rl;

	@ViewInject(R.id.pinglun)
	private EditText pinglun;// 评论

	@ViewInject(R.id.zuoti_shijian_text)
	private TextView shijian;
	@ViewInject(R.id.pinglun_star)
	private LinearLayout pinglun_star;
	@ViewInject(R.id.rl_shijian)
	private RelativeLayout rl_shijian;
	@ViewInject(R.id.pinglun_tijiao)
	private TextView pinglun_tijiao;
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

	/**
	 * Codes for updateStatus: 1 redraws the analysis toggle, 2 redraws the collection toggle.
	 */
	private static final int chakanjiexi = 1;
	private static final int shoucang = 2;

	private MyPagerAdapter myPagerAdapter;

	/**
	 * Questions in page order, indexed by pager position everywhere; a server reply refills this
	 * same list object, so the adapter's view of it stays valid.
	 */
	public List<Topic> topicList = new ArrayList<Topic>();// 题目list

	/**
	 * Answer items from the second request; a non-empty reply is what builds the pager after a
	 * server load.
	 */
	public List<TopicItem> topicItemsList = new ArrayList<TopicItem>();// 题项list

	private TopicDao dao;// 新建题目数据库
	private TopicItemDao topicItemDao;
	/**
	 * Comes from the intent extras. "2" is an exam, "6" is sent to the server and DAO as "2", and
	 * "1" forces a server load and skips local saving.
	 */
	public String testRecordType = "";// 做题类型
	/**
	 * Whether analysis is shown; chakanJieXi flips it after pushing the new state to fragments,
	 * and updateStatus reads it to draw the toggle and the comment bar.
	 */
	public boolean isVisibleJieXi = false;// 是否显示解析,默认不显示
	private boolean isShouCang = false;// 默认不是收藏
	private String testRecordId;// 做题id
	private String topicPerId;// 当前做题id

	private boolean isTopicModeRedire = false;//是否首页题型跳转

	/**
	 * Fragments handed out by the adapter, keyed by page position; toolbar actions reach the
	 * current page and its two neighbours through it, and positions never built are simply absent.
	 */
	private ArrayMap<Integer, BaseFragment> baseFragments = new ArrayMap<Integer, BaseFragment>();
	/**
	 * Taken from the currentIndex extra. The text before its first underscore selects practice
	 * behaviour (zhinenglianxi forces a server load in init, fenkelianxi is tested in datika), and
	 * the whole string is the preference key for the last viewed page.
	 */
	private String sharedPreferenceName = "";
	/**
	 * Seconds left in an exam; each tick of remnantTime() decrements it, gengxinshijian reports it
	 * to the server, and onDestroy saves it under testRecordId so a reopened exam resumes from it.
	 */
	private int remnantTime = 0;// 考试剩余时间
	/**
	 * Total exam seconds from the talSecond extra, 0 when that extra is not numeric; jiaojuan
	 * reports talSecond minus remnantTime as time used.
	 */
	private int talSecond = 0;// 考试总时间
	/**
	 * Rating from 0 to 5 sent with a comment; only pinglunStar changes it.
	 */
	private int topicDegree = 0;// 评论星数
	Dialog dialog;
	private List<Topic> isTopicModeRedireTopics = new ArrayList<Topic>();
	// 当前题组的topicmodeName
	private String currentTopicModeName = "";
	/**
	 * Set when getFragment builds a fill-in fragment and passed to the results screen on
	 * submission.
	 */
	private boolean isHadZhuGuanTi = false;//是否存在主观题
	private boolean isTopicRedirects = false;//是否禁止试题跳转

	private boolean isChaKanJieGuo = false;

	/**
	 * True only while isVisibilityChaKanJieXi opens analysis automatically in mode 6, so
	 * chakanJieXi skips flipping the flag and showing its dialog.
	 */
	private boolean isFirstVisbility = false;// 随机练习时是否首次自动显示查看解析

	/**
	 * Gate for the countdown: a tick message that arrives while this is false posts no further
	 * tick, so clearing it ends the chain. Callers restart by setting it true and calling
	 * remnantTime(), usually after removeMessages(2) so only one chain runs.
	 */
	private boolean jishi = true;// 是否计时

	/**
	 * Main-thread switch on msg.what: 1 dismisses the dialog carried in obj, 2 is a countdown
	 * tick, 3 finishes submission, 4 advances one page and 6 closes the screen.
	 */
	private Handler handler = new Handler() {
		@Override
		public void handleMessage(android.os.Message msg) {
			super.handleMessage(msg);
			switch (msg.what) {
			case 1:
				((Dialog) msg.obj).dismiss();
				break;
			case 2:
				// A tick that arrives while paused is dropped, which stops the chain until
				// remnantTime() is called again.
				if (jishi) {
					// 倒计时
					remnantTime();
				}
				break;
			// Runs after the worker thread has marked every topic committed. The saved remaining
			// time for this record is removed, and isSubmitted keeps onDestroy from writing it
			// back.
			case 3:
				//交卷
				SharedPreferenceUtil.remove(ZuoTiActivity.this, testRecordId);
				isSubmitted = true;
				closeProgressDialog();
				Intent intent = new Intent(ZuoTiActivity.this, ExamResultsActivity.class);
				// The results screen gets the paper id from the topicPerId extra and the list
				// position from the currentIndex extra, not from the fields.
				intent.putExtra("testpaperId", getIntent().getStringExtra("topicPerId"));
				intent.putExtra("testRecordId", testRecordId);
				intent.putExtra("currentIndex", getIntent().getStringExtra("currentIndex"));
				intent.putExtra("isHadZhuGuanTi", isHadZhuGuanTi);
				startActivity(intent);
				finish();
				break;
			case 4:
				//下一题
				currentIndex++;
				// Advances from topicModeNameIndex, the settled page, so the target is one past
				// the page the pager last rested on.
				viewPager.setCurrentItem(topicModeNameIndex + 1);
				break;
			case 6:
				finish();
				break;
			}
		};
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The window feature has to be requested before content is set, hence before
		// setContentView.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_zuo_ti);

		// Binds the annotated view fields and the click handler; every view field is null until
		// this runs, so the text watcher and init come after it.
		ViewUtils.inject(this);

		pinglun.addTextChangedListener(watcher);
		
		init();

	}

	/**
	 * 请求题目
	 */
	private void initData() {
		// First of two chained requests: its reply fills topicList in onSuccess and then calls
		// initTopicItem. Mode 6 is sent as 2, matching the local DAO query in init.
		showProgressDialog();
		netUtils.getDataFromServer2(this, this, NetUtils.POST, "/branch/getTopicList.do",
				"username=" + user.getUsername(), "testRecordId=" + testRecordId, "topicPerId=" + topicPerId,
				"testRecordType=" + ("6".equals(testRecordType) ? "2" : testRecordType));
	}

	/**
	 * 题项
	 */
	private void initTopicItem() {
		// Sent only after a non-empty question list has arrived; its reply is what calls initView.
		showProgressDialog();
		netUtils.getDataFromServer2(this, this, NetUtils.POST, "/branch/getTopicItemList.do",
				"username=" + user.getUsername(), "testRecordId=" + testRecordId, "topicPerId=" + topicPerId,
				"testRecordType=" + ("6".equals(testRecordType) ? "2" : testRecordType));
	}

	@Override
	protected void onPause() {
		super.onPause();
		// Stops the countdown: the next tick sees jishi false and posts no further tick.
		jishi = false;
	}

	@Override
	protected void onResume() {
		super.onResume();
		// The first resume follows init, which already started the timer when time was known;
		// later resumes restart the exam countdown that onPause stopped.
		if (!isFirstRun) {
			if ("2".equals(testRecordType)) {
				jishi = true;
				remnantTime();
			} 
		} 
		isFirstRun = false;
	}
	
	@Override
	protected void init() {
		// Reads every launch parameter before any loading, since initData, initView and the timer
		// all depend on these fields.
		testRecordId = getIntent().getStringExtra("testRecordId");
		topicPerId = getIntent().getStringExtra("topicPerId");
		testRecordType = getIntent().getStringExtra("testRecordType");
		sharedPreferenceName = getIntent().getStringExtra("currentIndex");
		isTopicRedirects = getIntent().getBooleanExtra("isTopicRedirects", false);
		String time = getIntent().getStringExtra("talSecond");
		if (StringUtil.isNumber(time)) {
			talSecond = Integer.parseInt(time);// 专项做题时间
		}
		// Exams show the submit button and the clock and start the countdown.
		if ("2".equals(testRecordType)) {
			rl_jiaojuan.setVisibility(View.VISIBLE);
			rl_shijian.setVisibility(View.VISIBLE);
			// 考试时间
			try {
				//取出倒计时时间
				remnantTime = SharedPreferenceUtil.getInt(this, testRecordId, 0);
			} catch (Exception e) {
				LogUtils.e("获取时间失败:" + e);
			}

			// A positive saved value, written by onDestroy in an earlier session, wins; otherwise
			// the remnantTime extra is used, and with neither the timer is not started. For
			// example a saved 600 resumes at 10:00 and the first tick shows 9:59.
			if (remnantTime > 0) {
				// 倒计时
				remnantTime();
			} else {
				remnantTime = getIntent().getIntExtra("remnantTime", 0);
				// 倒计时
				if (remnantTime > 0) {
					remnantTime();
				}
			}
		} else {
			rl_jiaojuan.setVisibility(View.GONE);
			rl_shijian.setVisibility(View.GONE);
		}
		if ("Y".equals(getIntent().getStringExtra("isTopicModeRedirects"))) {
			isTopicModeRedire = true;
		}
		String answerStatusString = getIntent().getStringExtra("answerStatusString");
		// Defaults to 1 when the extra is missing or not numeric; any other status forces a server
		// load.
		int answerStatus = 1;
		if (StringUtil.isNumber(answerStatusString)) {
			answerStatus = Integer.parseInt(answerStatusString);// 状态
		}
		dao = new TopicDao(this);
		topicItemDao = new TopicItemDao(this);
		// Local lookup by record id, mode (6 mapped to 2) and user. The local list is used only if
		// it is non-empty, the practice key does not start with zhinenglianxi, the status is 1 and
		// the mode is not 1; mode 1, for example, always goes to the server.
		topicList = dao.getListByTopicPerId(testRecordId, "6".equals(testRecordType) ? "2" : testRecordType, user.getUsername());
		/**
		 * 本地有可用题目时直接显示,否则请求服务器
		 */
		if (topicList != null && topicList.size() != 0
				&& (TextUtils.isEmpty(sharedPreferenceName) || !"zhinenglianxi".equals(sharedPreferenceName.split("_")[0]))
				&& answerStatus == 1 && !"1".equals(testRecordType)) {
			initView();
		} else {
			initData();
		}
	}

	/**
	 * 是否显示查看解析
	 */
	private void isVisibilityChaKanJieXi() {
		// Exams hide the analysis button. Mode 6 opens analysis at once with isFirstVisbility set,
		// so the current page shows it without flipping isVisibleJieXi or showing the mode dialog.
		// Other modes show the button.
		if ("2".equals(testRecordType)) {
			// 考试
			rl_chakanjiexi.setVisibility(View.GONE);
		} else if ("6".equals(testRecordType)) {
			isFirstVisbility = true;
			isChaKanJieGuo = true;
			// 随机
			showChakanjiexi();
			isFirstVisbility = false;
		} else {
			rl_chakanjiexi.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * 显示查看解析
	 */
	private void showChakanjiexi() {
		// The button is hidden and disabled, so this automatic analysis state cannot be toggled
		// from the toolbar afterwards.
		rl_chakanjiexi.setVisibility(View.GONE);
		rl_chakanjiexi.setEnabled(false);
		// Blank fragment with empty callbacks, used when the current page is not cached;
		// chakanJieXi then matches no fragment type and only its flag logic runs.
		BaseFragment f = new BaseFragment() {
			@Override
			public void onSuccess(String type, int statusCode, String code, String msg, JSONObject data,
					JSONArray arrayData) {
			}

			@Override
			public void onFailure(String type, HttpException exception, String message) {
			}
		};
		if (baseFragments.containsKey(currentIndex)) {
			f = baseFragments.get(currentIndex);
		}

		// Reset to false so the current page receives the negation, true; with the flip skipped,
		// the neighbours receive false.
		isVisibleJieXi = false;
		// 查看解析
		chakanJieXi(f, true, currentIndex);
		if (baseFragments.containsKey(currentIndex - 1)) {
			chakanJieXi(baseFragments.get(currentIndex - 1), false, currentIndex - 1);
		}
		if (baseFragments.containsKey(currentIndex + 1)) {
			chakanJieXi(baseFragments.get(currentIndex + 1), false, currentIndex + 1);
		}
	}

	/**
	 * 获得当前位置
	 */
	private void getCurrentIndex() {
		// Leaves currentIndex at the last question with a non-empty answer, scanning the whole
		// list; with no answers it is unchanged.
		if (topicList.size() > 0) {
			for (int i = 0; i < topicList.size(); i++) {
				if (!TextUtils.isEmpty(topicList.get(i).getAnswer())) {
					currentIndex = i;
				}
			}
		}
	}

	/**
	 * 初始化ViewPager
	 */
	private void initView() {
		// The start page comes from lastYDopicSeq, a 1-based sequence: "3" opens index 2, a
		// missing value gives 0, and "0" is clamped up to 0.
		currentIndex = 0;
		
		String lastYDopicSeq = getIntent().getStringExtra("lastYDopicSeq");
		if (!TextUtils.isEmpty(lastYDopicSeq) ) {
			currentIndex = Integer.parseInt(lastYDopicSeq) - 1;
		}
        //保证不为负数
		currentIndex = currentIndex < 0 ? 0 : currentIndex;
		// topicModeNameIndex is the settled page used by collecting, commenting and the jump
		// limits, so it must hold the start page before paging begins.
		topicModeNameIndex = currentIndex;
		myPagerAdapter = new MyPagerAdapter(getSupportFragmentManager());
		viewPager.setAdapter(myPagerAdapter);
		viewPager.setOnPageChangeListener(this);
		viewPager.setCurrentItem(topicModeNameIndex);
		// 第几/总共
		datika_text.setText((topicModeNameIndex + 1) + "/" + topicList.size());
		// The collection toggle starts from the opening topic's isCollection flag, Y meaning
		// collected.
		if ( topicList.size() > 0) {
			// 是否收藏
			if ("Y".equals(topicList.get(currentIndex).getIsCollection())) {
				isShouCang = true;
			} else {
				isShouCang = false;
			}
			updateStatus(shoucang);
		}
		
		if (currentIndex < topicList.size()) {
			currentTopicModeName = topicList.get(currentIndex).getTopicModeName();
		}
		
		// 是否显示查看解析
		isVisibilityChaKanJieXi();
		// Exams fetch the note for the opening page's question type.
		if ("2".equals(testRecordType)) {
			noticeHeading();
		}
	}

	/**
	 * 监听Android 手机 返回键
	 * 
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// A back-key press is consumed: sessions other than mode 1 report remaining time, then
		// isNoramlExit chooses between closing and a confirm dialog. Other keys return false so
		// the system handles them.
		boolean flag = false;
		// 重写此方法，调用自定义的退出方法
		if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
			if (!"1".equals(testRecordType)) {
				// 更新时间
				gengxinshijian();
			}
			isNoramlExit();
			flag = true;
		}
		return flag;
	}

	/**
	 * 禁止中途退出
	 */
	private void isNoramlExit() {
		// When the isNoNoramlExit extra is Y, leaving requires submitting. The dialog counts
		// questions with empty answers and pauses the timer; "是" submits, and "否" removes any
		// pending tick before restarting so only one countdown runs.
		if ("Y".equals(getIntent().getStringExtra("isNoNoramlExit"))) {
			int hadMake = 0;
			for (Topic topic : topicList) {
				if (!TextUtils.isEmpty(topic.getAnswer())) {
					hadMake++;
				}
			}
			// Clamped to zero; for example 20 questions with 17 answered gives 3.
			int notMake = topicList.size() - hadMake;
			if (notMake < 0) {
				notMake = 0;
			}
			jishi = false;
			CommonUtil.showInfoDialog(this, "本试卷禁止中途退出,您当前还有" + notMake + "道题未作答,确认交卷吗？", "提示", "是",
					new DialogInterface.OnClickListener() {

						@Override
						public void onClick(DialogInterface dialog, int which) {
							jiaojuan();
						}
					}, "否", new DialogInterface.OnClickListener() {

						@Override
						public void onClick(DialogInterface dialog, int which) {
							jishi = true;
							// 倒计时
							handler.removeMessages(2);
							remnantTime();
							dialog.dismiss();
						}
					});
		} else {
			finish();
		}
	}

	/**
	 * Single handler for the toolbar, comment and star views. The current page's fragment is
	 * looked up first, with a blank fragment when none is cached.
	 */
	@Override
	@OnClick({ 2131558489, 2131558694, 2131558691, 2131558560, 2131558491, 2131558697, 2131558510, 2131558511,
			2131558512, 2131558513, 2131558514, 2131558508, 2131558507 })
	public void onClick(View view) {
		BaseFragment f = new BaseFragment() {

			@Override
			public void onSuccess(String type, int statusCode, String code, String msg, JSONObject data,
					JSONArray arrayData) {
			}

			@Override
			public void onFailure(String type, HttpException exception, String message) {
			}
		};
		if (baseFragments.containsKey(currentIndex)) {
			f = baseFragments.get(currentIndex);
		}
		switch (view.getId()) {
		case R.id.rl_back:
			// 返回
			if (!"1".equals(testRecordType)) {
				// 更新时间
				gengxinshijian();
			}
			isNoramlExit();
			break;
		case R.id.cuoti_zhuti:
			// 弹出主题框
				zhuti();
			break;
		// Tapping the comment box reveals the stars and turns the button into a submit button.
		case R.id.pinglun:
			pinglun_star.setVisibility(View.VISIBLE);
			pinglun_tijiao.setText("提交");
			break;
		case R.id.pinglun_tijiao:// 评论提交
			// The same button shares the app while it carries the share label, which the watcher
			// sets on an empty box and onSuccess sets after a posted comment; otherwise it posts
			// the comment.
			if ("找朋友帮忙".equals(pinglun_tijiao.getText())) {
				Share.showShare(ZuoTiActivity.this);
			} else {
				commitPingLun();
			}
			break;
		case R.id.pinglun_star1:
			// isOneClicked changes only here, so whether a tap on this star gives 1 or 0 depends
			// on the previous tap of this star, not on the current rating.
			if (!isOneClicked) {
				pinglunStar(1);
				isOneClicked = true;
			} else {
				pinglunStar(0);
				isOneClicked = false;
			}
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
		case R.id.rl_shoucang:
			shouCang();
			break;
		case R.id.rl_kapian:
			datika();

			break;
		case R.id.rl_chakanjiexi:
			// Ignored in exams. Order matters: the first call flips isVisibleJieXi, so the later
			// neighbour calls pass the same new state to the adjacent pages the pager keeps alive.
			if (!"2".equals(testRecordType)) {
				// 查看解析
				chakanJieXi(f, true, currentIndex);
				if (baseFragments.containsKey(currentIndex - 1)) {
					chakanJieXi(baseFragments.get(currentIndex - 1), false, currentIndex - 1);
				}
				if (baseFragments.containsKey(currentIndex + 1)) {
					chakanJieXi(baseFragments.get(currentIndex + 1), false, currentIndex + 1);
				}
			}
			break;
		case R.id.rl_jiaojuan:
			tijiaoDialog();
			break;
		case R.id.rl_bt:
			// Closes the answer-card popup when it is open.
			if (menuWindowKaPian != null && menuWindowKaPian.isShowing()) {
				menuWindowKaPian.dismiss();
			}
			break;
		default:
			break;
		}
	}

	/**
	 * 交卷
	 */
	private void tijiaoDialog() {
		// Counts answered questions to show how many remain. "是" dismisses and submits; "否" only
		// sets jishi back to true and dismisses.
		int hadMake = 0;
		for (Topic topic : topicList) {
			if (!TextUtils.isEmpty(topic.getAnswer())) {
				hadMake++;
			}
		}
		int notMake =  topicList.size() - hadMake;
		if (notMake < 0) {
			notMake = 0;
		}
			CommonUtil.showInfoDialog(this, "您当前还有"+ notMake +"道题未作答,确认交卷吗？", "提示", "是",  new DialogInterface.OnClickListener() {

				@Override
				public void onClick(DialogInterface dialog, int which) {
					dialog.dismiss();
					jiaojuan();
				}
			}, "否",  new DialogInterface.OnClickListener() {
				
				@Override
				public void onClick(DialogInterface dialog, int which) {
					jishi = true;
					dialog.dismiss();
				}
			});
	}

	/**
	 * 评论星
	 * 
	 * @param star
	 */
	private void pinglunStar(int star) {
		// Stores the rating, then colours that many stars yellow from the left and the rest black;
		// any value outside 1 to 5, such as 0, turns all five black.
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

	/**
	 * 提交评论
	 */
	private void commitPingLun() {
		// Posts only non-empty trimmed text, tagged with the settled page's topic id and the
		// current rating; onSuccess resets the box when the reply has code 1.
		String pinglunTv = pinglun.getText().toString().trim();
		if (!TextUtils.isEmpty(pinglunTv)) {
			netUtils.getDataFromServer2(this, this, NetUtils.POST, "/userevaluate/AddUserevaluate.do",
					"topicId=" + topicList.get(topicModeNameIndex).getTopicId(), "username=" + user.getUsername(),
					"evaluateContent=" + pinglunTv,"topicDegree=" +topicDegree);

		}
	}

	/**
	 * 更新剩余时间到服务器
	 */
	private void gengxinshijian() {
		// Prefers the record id on the first loaded topic and falls back to the field when no
		// topics are loaded; remnantTime is sent as the remaining seconds.
		String testRecordId ="";
		if (topicList.size() > 0) {
			testRecordId = topicList.get(0).getTestRecordId();
		} else {
			testRecordId = this.testRecordId;
		}
		netUtils.getDataFromServer2(this, this, NetUtils.POST, "/branch/testRecordSecond.do", "username=" + user.getUsername(),
				"testRecordId=" + testRecordId, "topicPerId=" + topicPerId,
				"testSecond=" + remnantTime);
	}

	/**
	 * 作废
	 */
	@SuppressWarnings("unused")
	private void zuofei() {
		// Asks the server to delete the test record, choosing the record id the same way as
		// gengxinshijian.
		String testRecordId = "";
		if (topicList.size() > 0) {
			testRecordId = topicList.get(0).getTestRecordId();
		} else {
			testRecordId = this.testRecordId;
		}
		netUtils.getDataFromServer2(this, this, NetUtils.POST, "/branch/testRecordDel.do", "username=" + user.getUsername(),
				"testRecordId=" + testRecordId, "topicPerId=" + topicPerId);
	}

	/**
	 * 交卷
	 */
	private void jiaojuan() {
		// Reports remaining time first, then submits with the time used; a SubmitTopic reply with
		// code 1 starts MyRunableJiaoJuan, which ends in handler message 3.
		gengxinshijian();
		showProgressDialog();
		String testRecordId ="";
		if (topicList.size() > 0) {
			testRecordId = topicList.get(0).getTestRecordId();
		} else {
			testRecordId = this.testRecordId;
		}
		// Time used is talSecond minus remnantTime, floored at 0: 3600 total with 2700 left sends
		// 900, and without a talSecond extra it sends 0.
		int testSecond = 0;
		if (talSecond - remnantTime > 0) {
			testSecond = talSecond - remnantTime;
		}
		netUtils.getDataFromServer2(this, this, NetUtils.POST, "/branch/SubmitTopic.do",
				"username=" + user.getUsername(), "testRecordId=" + testRecordId,
				"testSecond=" + testSecond);
	}

	/**
	 * 更新顶部状态 1 查看解析 2 收藏
	 */
	private void updateStatus(int type) {
		// Analysis on shows the eye icon, the 答题模式 label and the comment bar; analysis off hides
		// the comment bar and labels the button 查看解析.
		switch (type) {
		case chakanjiexi:// 查看解析
			if (isVisibleJieXi) {
				chakanjiexi_pic.setImageResource(R.mipmap.iconfont_yanjing);
				chakanjiexi_text.setText("答题模式");
				ll_comment.setVisibility(View.VISIBLE);
			} else {
				chakanjiexi_pic.setImageResource(R.mipmap.iconfont_datimoshi);
				chakanjiexi_text.setText("查看解析");
				ll_comment.setVisibility(View.GONE);
			}
			break;
		case shoucang:// 收藏
			if (isShouCang) {
				// 已收藏
				showcang_pic.setImageResource(R.mipmap.iconfont_shoucangman);
				showcang_text.setText("取消");
			} else {
				// 未收藏
				showcang_pic.setImageResource(R.mipmap.iconfont_shoucang);
				showcang_text.setText("收藏");
			}
			break;
		default:
			break;
		}

	}

	/**
	 * Theme popup, created on first use and then toggled between shown and dismissed.
	 */
	BottomPopwindow menuWindowGengDuo;

	/**
	 * 主题
	 */
	private void zhuti() {
		if (menuWindowGengDuo == null) {
			ZhuTiView menuView = new ZhuTiView(this, this);
			menuWindowGengDuo = new BottomPopwindow(this, menuView.getmMenuView(), LinearLayout.LayoutParams.WRAP_CONTENT);
		}
		if (!menuWindowGengDuo.isShowing()) {
			menuWindowGengDuo.showAtLocation(viewPager, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
		} else {
			menuWindowGengDuo.dismiss();
		}
	}

	/**
	 * 答题卡
	 */
	BottomPopwindow menuWindowKaPian;

	/**
	 * 卡片
	 */
	private void datika() {
		boolean isFenKeLianXi = false;//是否分课练习
		if ("fenkelianxi".equals(sharedPreferenceName.split("_")[0])) {
			isFenKeLianXi= true;
		}
		// The answer card is built from topicList each time it opens, so it reflects answers given
		// since the last opening; tapping a cell closes it and moves the pager to that position.
		if (menuWindowKaPian == null) {
			DaTiKaView.DaTiKaOnItemClickListener daTiKaOnItemClickListener = new DaTiKaView.DaTiKaOnItemClickListener() {
				
				@Override
				public void onItemClickListener(int position) {
					menuWindowKaPian.dismiss();
					viewPager.setCurrentItem(position);
				}
			};
			// Height is screen height minus the status bar and the top bar rl, so the card covers
			// everything below that bar.
			menuWindowKaPian = new BottomPopwindow(this, new DaTiKaView(this, DaTiKaView.cells(topicList), this, daTiKaOnItemClickListener)
					.getmMenuView(), ScreenUtils.getScreenHeight(this) - ScreenUtils.getStatusHeight(this) - rl.getHeight());
			menuWindowKaPian.showAtLocation(viewPager, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
		} else {
			if (menuWindowKaPian.isShowing()) {
				menuWindowKaPian.dismiss();
			} else {
				DaTiKaView.DaTiKaOnItemClickListener daTiKaOnItemClickListener = new DaTiKaView.DaTiKaOnItemClickListener() {
					
					@Override
					public void onItemClickListener(int position) {
						menuWindowKaPian.dismiss();
						viewPager.setCurrentItem(position);
					}
				};
				menuWindowKaPian = new BottomPopwindow(this, new DaTiKaView(this, DaTiKaView.cells(topicList), this, daTiKaOnItemClickListener)
						.getmMenuView(), ScreenUtils.getScreenHeight(this) - ScreenUtils.getStatusHeight(this) - rl.getHeight());
				menuWindowKaPian.showAtLocation(viewPager, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
			}
		}

	}

	/**
	 * 收藏/取消收藏
	 */
	private void shouCang() {
		// The dialog names the new state, then the flag flips and the toolbar and stored data
		// follow it.
		if (!isShouCang) {
			showDailog("收藏成功", R.mipmap.iconfont_shoucangman);
		} else {
			showDailog("取消收藏", R.mipmap.iconfont_shoucang);
		}
		isShouCang = !isShouCang;
		updateStatus(shoucang);
		// 更新收藏数据
		doShouCang(isShouCang);

	}

	/**
	 * 更新收藏数据
	 * 
	 */
	private void doShouCang(boolean isShouCang) {
		// 更新数据
		saveOrUpdate();
		// saveOrUpdate runs first because addOrDelShouCang reads the date it stores. The clone is
		// taken before the in-memory flag changes. Parent topics also refresh the current and
		// adjacent fragments through updateCollection.
		Topic toppic = topicList.get(topicModeNameIndex).clone();
		String isParentTopic = "";
		if (isShouCang) {
			topicList.get(topicModeNameIndex).setIsCollection("Y");
			isParentTopic = topicList.get(topicModeNameIndex).getIsParentTopic();
			if ("Y".equals(isParentTopic)) {
				// 更新当前状态
				updateCollection(topicModeNameIndex);
				// 获取上一个子题目
				updateCollection(topicModeNameIndex -1);
				// 获取下一个子题目
				updateCollection(topicModeNameIndex + 1);
			}
			dao.upDateByTopicId(toppic.getTopicId(), toppic);
			// Collection copy key is type 3, paper 0 and the topic id, for example 3_0_1024 for
			// topic 1024, so each topic has one copy and delModelByPID can find it on removal;
			// record id, type and answer state are reset on the copy.
			toppic.setPID("3" + "_" + 0 + "_" + toppic.getTopicId());//主键pid=练习类型+试卷id+题目id
			toppic.setTestRecordId("0");
			toppic.setTestRecordType("3");
			toppic.setAnswer("");
			toppic.setIsOk("");
			toppic.setIsCommit("N");
			dao.save(toppic);
			addOrDelShouCang("ADD");
		} else {
			topicList.get(topicModeNameIndex).setIsCollection("N");
			isParentTopic = topicList.get(topicModeNameIndex).getIsParentTopic();
			if ("Y".equals(isParentTopic)) {
				// 更新当前状态
				updateCollection(topicModeNameIndex);
				// 获取上一个子题目
				updateCollection(topicModeNameIndex -1);
				// 获取下一个子题目
				updateCollection(topicModeNameIndex + 1);
			} 
			// Removal saves the clone with its flag set to N, then deletes the 3_0_topicId
			// collection copy and tells the server.
			toppic.setIsCollection("N");
			dao.save(toppic);
			dao.delModelByPID("3" + "_" + 0 + "_" + toppic.getTopicId());
			addOrDelShouCang("DEL");
		}

	}
	
	
	/**
	 * Asks the fragment at the given page, if cached, to refresh through postUserevaluate;
	 * positions with no cached fragment, including -1, do nothing.
	 */
	private void updateCollection(int index) {
		BaseFragment f = new BaseFragment() {
			@Override
			public void onSuccess(String type, int statusCode, String code, String msg, JSONObject data,
					JSONArray arrayData) {
			}

			@Override
			public void onFailure(String type, HttpException exception, String message) {
			}
		};
		if (baseFragments.containsKey(index)) {
			f = baseFragments.get(index);
		}
	  if (f instanceof A2DuoXuanTiFragment) {
			((A2DuoXuanTiFragment) f).postUserevaluate();
		} else if (f instanceof A3panduanFragment) {
			((A3panduanFragment) f).postUserevaluate();
		} else if (f instanceof A4tiankongFragment) {
			((A4tiankongFragment) f).postUserevaluate();
		}
	}

	/**
	 * 更新时间表
	 */
	private UpdateDao updateDao;
	/**
	 * Stamp written by saveOrUpdate; addOrDelShouCang and requestAddCuoTi read its date, so
	 * saveOrUpdate has to run before them.
	 */
	private UpdateTime updateTime;

	/**
	 * Creates the DAO on first use and saves a new stamp for this user and mode with the current
	 * time.
	 */
	private void saveOrUpdate() {
		if (updateDao == null) {
			updateDao = new UpdateDao(this);
		}
		// 更新时间表
		updateTime = new UpdateTime();
		updateTime.setUserName(user.getUsername());
		updateTime.setUpdateType(testRecordType);
		updateTime.setLastUpdateDt(UtilTime.getLongDate());
		updateDao.save(updateTime);

	}

	/**
	 * 新增或删除收藏题目
	 * 
	 * @param addOrDel ADD 新增, DEL 删除
	 */
	private void addOrDelShouCang(String addOrDel) {
		// Sends the change with the record id as answerCard and the saveOrUpdate date, falling
		// back to the current time; topicId stays empty when the list is empty or the settled
		// topic has no id.
		String testRecordId ="";
		if (topicList.size() > 0) {
			testRecordId = topicList.get(0).getTestRecordId();
		} else {
			testRecordId = this.testRecordId;
		}
		String lastUpdateDt = "";
		if (updateTime != null && !TextUtils.isEmpty(updateTime.getLastUpdateDt())) {
			lastUpdateDt = updateTime.getLastUpdateDt();
		} else {
			if (!TextUtils.isEmpty(UtilTime.getLongDate())) {
				lastUpdateDt = UtilTime.getLongDate();
			}
		}
		String topicId = "";
		if (topicList.size() > 0) {
			if (topicList.get(topicModeNameIndex) != null && !TextUtils.isEmpty(topicList.get(topicModeNameIndex).getTopicId())) {
				topicId = topicList.get(topicModeNameIndex).getTopicId();
			}
		} 
		netUtils.getDataFromServer2(this, this, NetUtils.POST, "/errorAndCollection/EditCollectionTopic.do",
				"username=" + user.getUsername(), "answerCard=" + testRecordId, "topicId=" + topicId,
				"editType=" +addOrDel, "lastUpdateDt=" +lastUpdateDt);
	}

	/**
	 * 查看解析
	 */
	private void chakanJieXi(BaseFragment f, boolean isFirstChanKan, int index) {
		// isFirstChanKan selects the state sent: true sends the negation of isVisibleJieXi to the
		// page being toggled, false sends it unchanged. In mode 1, unanswered questions also
		// refresh their option adapter with that state, the topic and isChaKanJieGuo.
		if (f instanceof A2DuoXuanTiFragment) {
			((A2DuoXuanTiFragment) f).isVisibleJieXi(isFirstChanKan ? !isVisibleJieXi : isVisibleJieXi);
			if ("1".equals(testRecordType) && TextUtils.isEmpty(topicList.get(index).getAnswer())) {
				((A2DuoXuanTiFragment) f).duoXuanAdapter.notifyDataSetChanged(isFirstChanKan ? !isVisibleJieXi : isVisibleJieXi, topicList.get(index),isChaKanJieGuo);
			}
		} else if (f instanceof A3panduanFragment) {
			((A3panduanFragment) f).isVisibleJieXi(isFirstChanKan ? !isVisibleJieXi : isVisibleJieXi);
			if ("1".equals(testRecordType) && TextUtils.isEmpty(topicList.get(index).getAnswer())) {
				((A3panduanFragment) f).a1DanXuanAdapter.notifyDataSetChanged(isFirstChanKan ? !isVisibleJieXi : isVisibleJieXi, topicList.get(index),isChaKanJieGuo);
			}
		} else if (f instanceof A4tiankongFragment) {
			((A4tiankongFragment) f).isVisibleJieXi(isFirstChanKan ? !isVisibleJieXi : isVisibleJieXi);
		}
		// 随机练习首次自动显示时不切换状态
		if (isFirstChanKan && !isFirstVisbility) {
			// Only a first call outside the automatic mode-6 opening flips the flag, redraws the
			// toolbar and shows the mode dialog.
			isVisibleJieXi = isVisibleJieXi ? false : true;
			updateStatus(chakanjiexi);
			if (isVisibleJieXi) {
				showDailog("查看解析", R.mipmap.iconfont_datimoshi);
			} else {
				showDailog("答题模式", R.mipmap.iconfont_yanjing);
			}

		}
	}

	/**
	 * 弹框
	 * 
	 * @param text
	 * @param image
	 */
	private void showDailog(String text, int image) {
		// Builds a dialog whose only content is an icon above a line of text, shows it, and posts
		// message 1 so the handler dismisses it two seconds later; each call replaces the dialog
		// field.
		AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.selectorDialog);
		TextView tv = new TextView(this);
		Drawable drawable = getResources().getDrawable(image);
		// 这一步必须要做,否则不会显示.
		drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
		tv.setCompoundDrawables(null, drawable, null, null);
		tv.setCompoundDrawablePadding(5);
		tv.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
		tv.setPadding(10, 10, 10, 10);
		tv.setText(text);
		tv.setBackgroundResource(R.drawable.biankuang_black_round_dialog);
		builder.setView(tv);
		dialog = builder.create();
		if (dialog == null || !dialog.isShowing()) {
			dialog.show();
			Message message = new Message();
			message.what = 1;
			message.obj = dialog;
			handler.sendMessageDelayed(message, 2000);
		}
	}

	@Override
	public void onSuccess(String type, int statusCode, String code, String msg, JSONObject data, JSONArray arrayData) {
		// Every request made in this activity replies here, with type holding the request path;
		// each branch acts only when code is 1.
		closeProgressDialog();
		// The submit response is acted on only when code is 1. Topics are marked committed on a
		// worker thread, and message 3 then opens the results screen on the main thread.
		if ("/branch/SubmitTopic.do".equals(type) && "1".equals(code)) {
			//启动线程保存进数据库
			new Thread(new MyRunableJiaoJuan()).start();
		}
		// 返回的题目列表
		if ("/branch/getTopicList.do".equals(type)) {
			if ("1".equals(code)) {
				if (topicList == null) {
					topicList = new ArrayList<Topic>();
				} else {
					topicList.clear();
				}
				// Filled in place so the adapter's list reference stays valid.
				topicList.addAll(GsonTools.jsonArray2List(data.optJSONArray("list"), Topic.class));
				// Items are requested only when at least one question came back, so an empty list
				// leaves the pager unbuilt.
				if (topicList != null && topicList.size() > 0) {
					// The record id on the first returned question replaces the field, so later
					// requests use it.
					if (!testRecordId.equals(topicList.get(0).getTestRecordId())) {
						testRecordId = topicList.get(0).getTestRecordId();
					}
					//错误信息表不保存
					if (!"1".equals(testRecordType)) {
						// 数据库
						Intent intent = new Intent(this, SaveTopicService.class);
						// Database writes go through SaveTopicService with the raw JSON instead of
						// running in this callback.
						intent.putExtra("data", data.toString());
						startService(intent);
					}
					// 请求题项
					initTopicItem();
				}
			}
		}

		// 返回的题项列表
		if ("/branch/getTopicItemList.do".equals(type)) {
			if ("1".equals(code)) {
				// The pager is built only once a non-empty item list arrives; the items are then
				// saved through SaveTopicItemService unless the mode is 1.
				topicItemsList.clear();
				topicItemsList.addAll(GsonTools.jsonArray2List(data.optJSONArray("list"), TopicItem.class));
				if (topicItemsList != null && topicItemsList.size() > 0) {
					// 初始化VIew
					initView();
					//错误信息表不保存
					if (!"1".equals(testRecordType)) {
						// 保存
						Intent intent = new Intent(this, SaveTopicItemService.class);
						intent.putExtra("data", data.toString());
						startService(intent);
					}
				}
			}
		}
		// 评论
		if ("/userevaluate/AddUserevaluate.do".equals(type)) {
			// After a posted comment the box and rating are reset, the stars are hidden, the
			// button returns to the share label and the settled page's fragment refreshes.
			if ("1".equals(code)) {
				pinglun.setText("");
				pinglunStar(0);
				pinglun_star.setVisibility(View.GONE);
				pinglun_tijiao.setText("找朋友帮忙");

				BaseFragment f = new BaseFragment() {

					@Override
					public void onSuccess(String type, int statusCode, String code, String msg, JSONObject data,
							JSONArray arrayData) {
					}

					@Override
					public void onFailure(String type, HttpException exception, String message) {
					}
				};
				if (baseFragments.containsKey(topicModeNameIndex)) {
					f = baseFragments.get(topicModeNameIndex);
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
		
		// 题型说明
		if ("/branch/getTopicmodeNote.do".equals(type)) {
			if ("1".equals(code)) {
				// The type note is shown only when non-empty; closing it clears isFrist so later
				// one-time prompts can appear.
				String ss = data.optString("topicmodeNote");
				if (!TextUtils.isEmpty(ss)) {
					CommonUtil.showInfoDialog(this, ss, "提示", "确定",new DialogInterface.OnClickListener() {
						
						@Override
						public void onClick(DialogInterface dialog, int which) {
							isFrist = false;
							dialog.dismiss();
						}
					});
				}
			}
		}

	}

	@Override
	public void onFailure(String type, HttpException exception, String message) {
		// Failures only close the progress dialog; nothing is retried and the screen state stays
		// as it was.
		closeProgressDialog();
	}

	/**
	 * Offset stored at the start of a drag; comparing the next frame's offset with it gives the
	 * swipe direction, and 0 means no drag is being tracked.
	 */
	private int oldPositionOffsetPixels = 0;
	/**
	 * Direction of the last swipe, true toward later pages; read when the scroll settles.
	 */
	private boolean moveRight;
	/**
	 * Limits toasts, the next-type dialog and the type note to once per drag; cleared when the
	 * pager settles.
	 */
	private boolean isFrist = false;
	/**
	 * Settled page, updated when scrolling goes idle; collecting, comments, answers, the jump
	 * limits and next() all use it as the position.
	 */
	public int topicModeNameIndex = 0;
	private boolean isOneClicked = false;
	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
		// The first non-zero offset of a drag is stored and the next frame is compared with it in
		// tixintiaozhuan. Dragging forward, offsets grow (12 then 30); dragging back, the pager
		// reports the previous page with a shrinking offset (700 then 680).
		currentIndex = position;

		if (positionOffsetPixels == 0) {
			oldPositionOffsetPixels = 0;
		}
		
		if (oldPositionOffsetPixels == 0) {
			oldPositionOffsetPixels = positionOffsetPixels;
		} else {
			//题型跳转
			tixintiaozhuan(positionOffsetPixels);
		}
		
	}

	/**
	 * Whether the next-type dialog pulls the pager back to the settled page; "是" clears it so the
	 * pager can advance, and settling sets it again.
	 */
	private boolean isNext = true;
	
	/**
	 * All page-change work happens in onPageScrolled and onPageScrollStateChanged.
	 */
	@Override
	public void onPageSelected(int position) {
	}

	@Override
	public void onPageScrollStateChanged(int state) {
		// State 0 is idle: the drag trackers reset, the settled page becomes topicModeNameIndex,
		// the collection toggle and counter are redrawn, and the page is saved under
		// sharedPreferenceName.
		if (state == 0) {
			isFrist = false;
			isNext = true;
			oldPositionOffsetPixels = 0;
			topicModeNameIndex = currentIndex;
			// 是否收藏
			if ("Y".equals(topicList.get(currentIndex).getIsCollection())) {
				isShouCang = true;
			} else {
				isShouCang = false;
			}
			updateStatus(shoucang);
			datika_text.setText(currentIndex + 1 + "/" + topicList.size());
			SharedPreferenceUtil.saveInt(this, sharedPreferenceName, currentIndex);
			// In exams, settling after a forward move on a page whose type name differs from the
			// previous page's fetches that type's note, unless the previous settle was already on
			// the last page.
			if (moveRight && "2".equals(testRecordType) && topicModeNameIndex > 0 
					&& !TextUtils.isEmpty(topicList.get(topicModeNameIndex).getTopicModeName()) && !topicList.get(topicModeNameIndex).getTopicModeName().equals(topicList.get(topicModeNameIndex - 1).getTopicModeName()) && !isFrist && !last) {
				//考试中进入新题型时显示题型说明
				isFrist = true;
				noticeHeading();
			}
			
			// last is set whenever the pager settles on the final page, and each such settle shows
			// the last-question toast.
			if (currentIndex == topicList.size() -1) {
				last = true;
				CommonUtil.StartToast(this, "已经做到最后一题了");
			} else {
				last = false;
			}
		}
	}
	
	@Override
	public void set(int theme) {
		// Callback from the theme popup; the chosen code goes to setTheme.
		setTheme(theme);
	}

	/**
	 * 获取BaseFragment
	 * 
	 * @param CurrentIndex
	 * @return
	 */
	private BaseFragment getFragment(int CurrentIndex) {
		// Returns the cached fragment for the position, or a new one chosen by the topic's
		// basetopicMode; returns null when the position is past the list or the mode is empty or
		// outside 1 to 4. Both found paths also move currentIndex to the position.
		BaseFragment f = null;
		if (baseFragments.containsKey(CurrentIndex)) {// 从集合中获取数据
			f = baseFragments.get(CurrentIndex);
			currentIndex = CurrentIndex;
		} else {
			if (topicList != null && topicList.size() > 0 && topicList.size() > CurrentIndex) {
				String basetopicMode = topicList.get(CurrentIndex).getBasetopicMode();// 题型
				if (!TextUtils.isEmpty(basetopicMode)) {
					currentIndex = CurrentIndex;
					switch (Integer.parseInt(basetopicMode)) { // 题型(1单选.2多选.3判断
																// 4填空)
					case 1:
						// The older single-choice page is not in the tree (its name is the newer
						// screens' page): the one-answer page, on the same single-choice adapter, serves.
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
						// A fill-in question marks the paper as holding subjective items for the
						// results screen.
						isHadZhuGuanTi = true;
						break;
					default:
						;
						break;
					}
				}
			}
		}
		return f;
	}
	
	/**
	 * Pages are built on demand; each new fragment gets its topic and this activity and is cached
	 * in baseFragments so toolbar actions can reach it.
	 */
	class MyPagerAdapter extends FragmentPagerAdapter {

		public MyPagerAdapter(FragmentManager fm) {
			super(fm);

		}

		@TargetApi(Build.VERSION_CODES.KITKAT)
		@Override
		public Fragment getItem(int position) {
			BaseFragment f = getFragment(position);
			if (f != null) {
				f.initView(topicList.get(position), ZuoTiActivity.this);
			}

			if (f == null) {
				// A null from getFragment becomes a blank fragment so the pager always gets a
				// page.
				f = new BaseFragment() {

					@Override
					public void onSuccess(String type, int statusCode, String code, String msg, JSONObject data,
							JSONArray arrayData) {
					}

					@Override
					public void onFailure(String type, HttpException exception, String message) {
					}
				};
			}
			// 将BaseFragment存到baseFragments中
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
	        // POSITION_NONE tells the pager that every page's position has changed whenever the
	        // adapter is notified.
	        return POSITION_NONE;
	    }
	}

	/**
	 * 一键清空并关闭
	 */
	private class MyRunable implements Runnable {

		/**
		 * Clears every answer and result and saves each topic on a worker thread, then posts
		 * message 6 so the screen closes from the main thread.
		 */
		@Override
		public void run() {
			for (Topic toppic : topicList) {
				toppic.setAnswer("");
				toppic.setIsOk("");
				dao.save(toppic);
			}
			Message msg = new Message();
			msg.what = 6;
			handler.sendMessage(msg);
		}
	}
	
	/**
	 * 交卷
	 */
	class MyRunableJiaoJuan implements Runnable {

		/**
		 * Database writes happen on a worker thread, and message 3 is posted only after every
		 * topic is saved, so the results screen opens once local state is committed.
		 */
		@Override
		public void run() {
			for (Topic toppic : topicList) {
				toppic.setIsCommit("Y");
				dao.save(toppic);
			}
			Message msg = new Message();
			msg.what = 3;
			handler.sendMessage(msg);
		}
	}

	// 主题
	public static int THEME_DEAU = 0x000;
	/**
	 * Colour theme codes 0 to 5, matching the colour cases in setTheme.
	 */
	public static int THEME_HUAIJIU = 0x001;// 怀旧
	public static int THEME_HUYAN = 0x002;// 护眼
	public static int THEME_QINGXIN = 0x003;// 清新
	public static int THEME_ROUMEI = 0x004;// 柔美
	public static int THEME_YEJIAN = 0x005;// 夜间

	@Override
	public void setTheme(int THEME) {
		// Cases 0 to 5 pick colours and match the THEME_ constants. 6 to 8 pick font sizes 15, 18
		// and 20. Any other value is passed on as a theme resource id.
		switch (THEME) {
		case 0x000:// 默认
			rl.setBackgroundColor(getResources().getColor(R.color.theme_default_title));
			viewPager.setBackgroundColor(getResources().getColor(R.color.theme_default_timu));
			break;
		case 0x001:// 怀旧
			rl.setBackgroundColor(getResources().getColor(R.color.theme_huaijiu_title));
			viewPager.setBackgroundColor(getResources().getColor(R.color.theme_huaijiu_timu));
			break;
		case 0x002:// 护眼
			rl.setBackgroundColor(getResources().getColor(R.color.theme_huyan_title));
			viewPager.setBackgroundColor(getResources().getColor(R.color.theme_huyan_timu));
			break;
		case 0x003:// 清新
			rl.setBackgroundColor(getResources().getColor(R.color.theme_qingxin_title));
			viewPager.setBackgroundColor(getResources().getColor(R.color.theme_qingxin_timu));
			break;
		case 0x004:// 柔美
			rl.setBackgroundColor(getResources().getColor(R.color.theme_roumei_title));
			viewPager.setBackgroundColor(getResources().getColor(R.color.theme_roumei_timu));
			break;
		case 0x005:// 夜间
			// The night theme also hides zuoti_jiazai.
			zuoti_jiazai.setVisibility(View.GONE);
			rl.setBackgroundColor(getResources().getColor(R.color.theme_yejiani_title));
			viewPager.setBackgroundColor(getResources().getColor(R.color.theme_yejian_timu));
			break;
		case 0x006:// 三档
			setTextSize(15);
			break;
		case 0x007:// 二挡
			setTextSize(18);
			break;
		case 0x008:// 一档
			setTextSize(20);
			break;
		default:
			super.setTheme(THEME);
			break;
		}
	}

	/**
	 * 设置字体大小
	 */
	private void setTextSize(int size) {
		// The global sizes are stored for fragments built later, with the smaller size two points
		// below, so 18 gives 16; the current and neighbour pages already built are resized
		// directly, and uncached positions yield null, which the instanceof checks skip.
		CommApplication.FTEXTSIZE = size;
		CommApplication.TEXTSIZE = size - 2;
		setBaseFragments(baseFragments.get(currentIndex), size);
		setBaseFragments(baseFragments.get(currentIndex - 1), size);
		setBaseFragments(baseFragments.get(currentIndex + 1), size);
	}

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

	/**
	 * Adds the settled topic to the wrong-question list: stamps the update table, saves a copy
	 * with PID 4_0_topicId under record 0 and type 4 with its answer state cleared, then tells the
	 * server.
	 */
	public void addCuoti() {
		// 更新数据
		saveOrUpdate();
		Topic topic = topicList.get(topicModeNameIndex).clone();
		topic.setPID("4" + "_" + 0 + "_" + topic.getTopicId());
		topic.setTestRecordId("0");
		topic.setTestRecordType("4");
		topic.setAnswer("");
		topic.setIsOk("");
		topic.setIsCommit("N");
		dao.save(topic);

		requestAddCuoTi(topic.getTopicId());
	}

	/**
	 * Reads the date stored by saveOrUpdate, which addCuoti calls just before.
	 */
	private void requestAddCuoTi(String topicId) {
		// 错题表
		netUtils.getDataFromServer2(this, this, NetUtils.POST, "/errorAndCollection/EditErrorTopic.do",
				"username=" + user.getUsername(), "topicId=" + topicId, "editType=ADD",
				"lastUpdateDt=" + updateTime.getLastUpdateDt());
	}

	/**
	 * Sends one answer to the server, then stores the topic at the settled position in memory and
	 * in the database without waiting for the reply.
	 */
	public void zuoti(Topic topic) {
		netUtils.getDataFromServer2(this, this, NetUtils.POST, "/branch/selectTpicItem.do", "username="+user.getUsername(), "testRecordId="+topic.getTestRecordId(), "topicId="+topic.getTopicId(), "testRecordType="+topic.getTestRecordType(), "answer="+topic.getAnswer(), "topicPerId="+topic.getTopicPerId());
		topicList.set(topicModeNameIndex, topic);
		
		dao.save(topicList.get(topicModeNameIndex));
	}
	
	/**
	 * 倒计时
	 */
	private void remnantTime() {
		// One countdown tick: decrements, shows minutes and zero-padded seconds, and posts message
		// 2 one second later, so 125 becomes 124 and shows 2:04. A toast appears when exactly 300
		// seconds remain, and at 0 a dialog forces submission.
		if (remnantTime > 0) {
			if (remnantTime == 5 * 60) {
				CommonUtil.StartToast(this, "剩余5分钟");
			}
			remnantTime--;
			int ss = remnantTime % 60;
			if (ss < 10) {
				shijian.setText(remnantTime / 60 + ":0" + ss);
			} else {
				shijian.setText(remnantTime / 60 + ":" + ss);
			}
			// 倒计时
			Message msg = new Message();
			msg.what = 2;
			handler.sendMessageDelayed(msg, 1000);
		} else {
			CommonUtil.showInfoDialog(this, "考试时间到!", "提示", "确定", new DialogInterface.OnClickListener() {
				
				@Override
				public void onClick(DialogInterface dialog, int which) {
					dialog.dismiss();
					jiaojuan();
				}
			});
		}

	}
	
	@Override
	protected void onDestroy() {
		// Unsubmitted sessions save their remaining seconds under the record id so init can resume
		// them.
		if (!TextUtils.isEmpty(testRecordId) && !isSubmitted) {
			SharedPreferenceUtil.saveInt(this, testRecordId, remnantTime);
		}
		super.onDestroy();
	}
	
	/**
	 * Schedules message 4 one second later, which moves one page past the settled page while
	 * currentIndex is inside the list.
	 */
	public void next() {
		if (currentIndex < topicList.size()) {
			Message msg = new Message();
			msg.what = 4;
			handler.sendMessageDelayed(msg, 1000);
		}
	}
	
	/**
	 * Keeps the button label in step with whether the box has text and reverts emoji input.
	 * beforeTextChanged snapshots the text; when onTextChanged finds emoji in an inserted span of
	 * two or more characters, it restores the snapshot and moves the cursor to the end, and
	 * resetText skips the change event caused by that restore.
	 */
	private TextWatcher watcher = new TextWatcher() {
		private String inputAfterText;
		private int cursorPos;
		private boolean resetText;

		public void onTextChanged(CharSequence s, int start, int before,
				int count) {
			if (s.length() == 0) {
				pinglun_tijiao.setText("找朋友帮忙");
				pinglun_star.setVisibility(View.GONE);
			} else if (s.length() > 0) {
				pinglun_tijiao.setText("评论");
				pinglun_star.setVisibility(View.VISIBLE);
			}

			if (!resetText) {
				if (count >= 2) {// 表情符号的字符长度最小为2
					CharSequence input = s.subSequence(start, start + count);
					if (ContainsEmojiEditText.containsEmoji(input.toString())) {
						resetText = true;
						CommonUtil.StartToast(ZuoTiActivity.this, "不支持输入Emoji表情符号");
						// 是表情符号就将文本还原为输入表情符号之前的内容
						pinglun.setText(inputAfterText);
						CharSequence text = pinglun.getText();
						if (text instanceof Spannable) {
							Spannable spanText = (Spannable) text;
							Selection.setSelection(spanText, text.length());
						}
					}
				}
			} else {
				resetText = false;
			}
			
		}

		public void beforeTextChanged(CharSequence s, int start, int count,
				int after) {
			if (!resetText) {
				cursorPos = pinglun.getSelectionEnd();
				// 这里用s.toString()而不直接用s是因为如果用s，
				// 那么，inputAfterText和s在内存中指向的是同一个地址，s改变了，
				// inputAfterText也就改变了，那么表情过滤就失败了
				inputAfterText = s.toString();
			}
		}

		public void afterTextChanged(Editable s) {
		}
	};
	
//	题型跳转
	private void tixintiaozhuan(int positionOffsetPixels) {
		// A shrinking offset means a backward swipe. In exams a settled topic marked
		// isTopicRedirects Y snaps the pager back; with type redirects on, crossing into a
		// different type name on the previous page also snaps back, and each block toasts once per
		// drag. A growing offset hands off to isNextTi.
		if (positionOffsetPixels - oldPositionOffsetPixels < 0) {
			moveRight = false;
			if ("2".equals(testRecordType) && topicModeNameIndex > 0 && topicModeNameIndex < topicList.size() && "Y".equals(topicList.get(topicModeNameIndex).getIsTopicRedirects())) {
				if (!isFrist) {
					isFrist = true;
					CommonUtil.StartToast(this, "禁止试题跳转，请逐题作答");
				}
				viewPager.setCurrentItem(topicModeNameIndex);
				if (positionOffsetPixels == 0) {
					oldPositionOffsetPixels = 0;
				}
			} else {
				oldPositionOffsetPixels = 0;
			}
			
			//题型跳转
			if (isTopicModeRedire && topicModeNameIndex > 0 && topicModeNameIndex < topicList.size()) {
				
				if (!TextUtils.isEmpty(topicList.get(topicModeNameIndex).getTopicModeName()) && !TextUtils.isEmpty(topicList.get(topicModeNameIndex - 1).getTopicModeName())
						 && !topicList.get(topicModeNameIndex).getTopicModeName().equals(topicList.get(topicModeNameIndex - 1).getTopicModeName())) {
					if (!isFrist) {
						isFrist = true;
						CommonUtil.StartToast(this, "禁止题型转跳");
					}
					viewPager.setCurrentItem(topicModeNameIndex);
					if (positionOffsetPixels == 0) {
						oldPositionOffsetPixels = 0;
					}
					
				} else {
					oldPositionOffsetPixels = 0;
				}
			} else {
				oldPositionOffsetPixels = 0;
			}
		} else {
			// 向后翻页
			oldPositionOffsetPixels = 0;
			moveRight = true;
			isNextTi();
		}
	}
	
	/**
	 * With type redirects on, a forward swipe across a type boundary holds the pager on the
	 * settled page and, once per drag, pauses the timer and asks whether to continue, showing the
	 * next type's name and score. "是" restarts the timer, clears isNext, moves one page and
	 * advances topicModeNameIndex; "否" only restarts the timer.
	 */
	private void isNextTi() {
		
		//题型跳转
			if (isTopicModeRedire && topicModeNameIndex < topicList.size() - 1
					&& !TextUtils.isEmpty(topicList.get(topicModeNameIndex).getTopicModeName()) && !TextUtils.isEmpty(topicList.get(topicModeNameIndex + 1).getTopicModeName())
				 	&&  !topicList.get(topicModeNameIndex).getTopicModeName().equals(topicList.get(topicModeNameIndex + 1).getTopicModeName())) {
				if (isNext) {
					viewPager.setCurrentItem(topicModeNameIndex);
				}
				if (!isFrist) {
					jishi = false;
					isFrist = true;
					AlertDialog.Builder localBuilder = new AlertDialog.Builder(this);
					localBuilder.setTitle("是否开始下一题？");
					localBuilder.setMessage("本试卷进入下一题型后禁止返回当前题型!\n\n题型:" + topicList.get(topicModeNameIndex + 1).getTopicModeName() + "\n每题分值:" +  topicList.get(topicModeNameIndex + 1).getTopicscore());
					localBuilder.setPositiveButton("是", new DialogInterface.OnClickListener() 
					{  public void onClick(DialogInterface paramDialogInterface, int paramInt) 
					{  
					// 倒计时
					paramDialogInterface.dismiss();
					handler.removeMessages(2);
					remnantTime();
					jishi = true;
					isNext = false;
					viewPager.setCurrentItem(topicModeNameIndex + 1);
					topicModeNameIndex++;
					} 
					}); 
					
					localBuilder.setNegativeButton("否", new DialogInterface.OnClickListener()
					{  public void onClick(DialogInterface paramDialogInterface, int paramInt) 
					{ 
						// 倒计时
						handler.removeMessages(2);
						remnantTime();
						jishi = true;
						paramDialogInterface.dismiss(); 
					} 
					});
					localBuilder.show();
				}
			} 
	}
	

	/**
	 * 获取题型数据
	 */
	private void noticeHeading() {
		// Requests the note for the settled page's question type; onSuccess shows it in a dialog.
		netUtils.getDataFromServer2(this, this, NetUtils.POST, "/branch/getTopicmodeNote.do", "topicModeId="+ topicList.get(topicModeNameIndex).getTopicModeId());
	}
	
	/**
	 * Whether the last settle was on the final page; while true, the type note is not fetched.
	 */
	private boolean last = false;
	/**
	 * Lets onResume skip restarting the timer on the first resume, since init handles the timer
	 * then.
	 */
	private boolean isFirstRun = true;
	/**
	 * Set when submission completes so onDestroy does not save remaining time again.
	 */
	private boolean isSubmitted = false;// 是否已交卷
}
