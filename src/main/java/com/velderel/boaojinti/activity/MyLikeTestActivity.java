/*
 * Shows a list of questions fetched for the user as swipeable pages, one fragment per question,
 * with controls for a star flag, an answer-card popup, an analysis toggle and theme or text size.
 * onCreate shows a loading dialog and fires two requests. onSuccess fills lists and listABCD and
 * builds fragments, and only when both responses are in does it attach the pager adapter and
 * dismiss the dialog. currentIndex, kept in step with the pager by the page-change listener, is
 * the shared cursor that the click handlers, the star request and the text-size code use to index
 * lists and fragments. Public getters and setters expose this state and collect answers into the
 * answer string and answerlist.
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
import com.velderel.boaojinti.fragment.A1DanXuanMyLikeFragment;
import com.velderel.boaojinti.fragment.DuoXuanMyLikeFragment;
import com.velderel.boaojinti.fragment.PanduanMyLikeFragment;
import com.velderel.boaojinti.fragment.ZhuGuanMyLikeFragment;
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

public class MyLikeTestActivity extends BaseActivity implements ZhuTiView.Setthemeclick {


	/**
	 * Index of the page shown. It starts at 0 and is updated in onPageSelected and by one
	 * answer-card listener, so it must stay below lists.size() wherever it indexes.
	 */
	private int currentIndex = 0;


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
	@BindView(R.id.view_pager)
	ViewPager viewPager;
	@BindView(R.id.activity_core)
	LinearLayout activityCore;

	BottomPopwindow menuWindowKaPian;
	BottomPopwindow menuWindowGengDuo;

	@BindView(R.id.rl)
	RelativeLayout rl;

	private List<BaseFragment> fragments;


	private List<DaTiKaBean> answerlist = new ArrayList<>(); // 答题卡数据
	private List<TestBean> lists;
	private List<TestABCDBean> listABCD;

	private String answer = ""; // 做题内容
	private Handler mHandler;
	private String registLike;
	/**
	 * Mirrors the current question's issc flag, where 'Y' means true. onPageSelected resets it on
	 * every page change, and the star click flips it.
	 */
	private Boolean isLike = false;


	private int stzs;  //赛题总数

	/**
	 * Default 16; setTheme cases 6 to 8 replace it with 14, 16 or 18.
	 */
	private int textSize = 16;

	/**
	 * Applies the size to the current page and its two neighbours, which are the pages the pager
	 * keeps built by default. The ends are clamped: with 5 questions and currentIndex 4, jia stays
	 * 4 and jian is 3; at index 0, jian is 0, so page 0 is set twice. With no fragments it does
	 * nothing.
	 */
	private void setTextSizeType(int textSize) {
		if (fragments.isEmpty()) {
			return;
		}
		int jia = currentIndex + 1;
		int jian = currentIndex - 1;
		if (jian < 0) {
			jian = 0;
		}
		if (jia > lists.size() - 1) {
			jia = currentIndex;
		}
		BaseFragment currentFragment = fragments.get(currentIndex);
		BaseFragment nextFragment = fragments.get(jia);
		BaseFragment prevFragment = fragments.get(jian);

		// Uses the same instanceof dispatch as goneLife and lookLife, repeated for each of the
		// three pages. A fragment of any other type is skipped.
		if (currentFragment instanceof A1DanXuanMyLikeFragment) {
			A1DanXuanMyLikeFragment f = (A1DanXuanMyLikeFragment) currentFragment;
			f.setTextSize(textSize);
		} else if (currentFragment instanceof DuoXuanMyLikeFragment) {
			DuoXuanMyLikeFragment f = (DuoXuanMyLikeFragment) currentFragment;
			f.setTextSize(textSize);
		} else if (currentFragment instanceof PanduanMyLikeFragment) {
			PanduanMyLikeFragment f = (PanduanMyLikeFragment) currentFragment;
			f.setTextSize(textSize);
		} else if (currentFragment instanceof ZhuGuanMyLikeFragment) {
			ZhuGuanMyLikeFragment f = (ZhuGuanMyLikeFragment) currentFragment;
			f.setTextSize(textSize);
		}

		if (nextFragment instanceof A1DanXuanMyLikeFragment) {
			A1DanXuanMyLikeFragment f = (A1DanXuanMyLikeFragment) nextFragment;
			f.setTextSize(textSize);
		} else if (nextFragment instanceof DuoXuanMyLikeFragment) {
			DuoXuanMyLikeFragment f = (DuoXuanMyLikeFragment) nextFragment;
			f.setTextSize(textSize);
		} else if (nextFragment instanceof PanduanMyLikeFragment) {
			PanduanMyLikeFragment f = (PanduanMyLikeFragment) nextFragment;
			f.setTextSize(textSize);
		} else if (nextFragment instanceof ZhuGuanMyLikeFragment) {
			ZhuGuanMyLikeFragment f = (ZhuGuanMyLikeFragment) nextFragment;
			f.setTextSize(textSize);
		}

		if (prevFragment instanceof A1DanXuanMyLikeFragment) {
			A1DanXuanMyLikeFragment f = (A1DanXuanMyLikeFragment) prevFragment;
			f.setTextSize(textSize);
		} else if (prevFragment instanceof DuoXuanMyLikeFragment) {
			DuoXuanMyLikeFragment f = (DuoXuanMyLikeFragment) prevFragment;
			f.setTextSize(textSize);
		} else if (prevFragment instanceof PanduanMyLikeFragment) {
			PanduanMyLikeFragment f = (PanduanMyLikeFragment) prevFragment;
			f.setTextSize(textSize);
		} else if (prevFragment instanceof ZhuGuanMyLikeFragment) {
			ZhuGuanMyLikeFragment f = (ZhuGuanMyLikeFragment) prevFragment;
			f.setTextSize(textSize);
		}

	}

	private MyPagerAdapter adapter;
	private Dialog loadingDialog;


	private LookAnswerL lookAnswerListener;
	private Boolean isFirstLookAnser;   //是否是第一次点击查看解析   切换到解析模式
	/**
	 * testOK and abcdOK record which of the two startup responses has arrived. The pager is built
	 * only when both are true, by whichever response comes last.
	 */
	private Boolean testOK;
	private Boolean abcdOK;
	private Boolean haveAnswer; //是否已经回答出一道题目


	public void setHandler(Handler handler) {
		mHandler = handler;
	}

	public ViewPager getViewPager() {
		return viewPager;
	}

	public List<TestBean> getLists() {
		return lists;
	}

	public void getType() {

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
	 * Appends one record to answer, and each record ends in '&$'. For example, id 12, subId 3 and
	 * value 'A' add '12&3&A&$'. A repeat call for the same id appends a second record rather than
	 * replacing the first.
	 */
	public void setStringAnswer(Long id, Long subId, String value) {
		answer = answer + id + "&" + subId + "&" + value + "&$";
	}

	public void setStringAnswerDuoxuan(Long id, String choices, String value) {
		answer = answer + id + "&" + choices + "&" + value + "&$";
	}

	/**
	 * Subjective answers have no option field and always end with a fixed 'Y' field, so id 5 and
	 * value 'text' give '5&text&Y&$'.
	 */
	public void setStringAnswerZhuguan(Long id, String value) {
		answer = answer + id + "&" + value + "&Y&$";
	}

	// 答完题目的答题卡标记
	public void setAnswerCard(int position, String value) {
		// position must be a valid index into answerlist, which onSuccess fills with one entry per
		// question. The value is stored both as the done flag and as the answer shown on the card.
		answerlist.get(position).setIsOK(value);
		answerlist.get(position).setAnswer(value);
	}

	public void haveAnswer() {
		haveAnswer = true;
	}

	/**
	 * Reads the per-question flag that the analysis toggle sets on every question in lists.
	 */
	public Boolean isVisible(int i) {
		return lists.get(i).getVisible();
	}


	/**
	 * Sets the star to the opposite of the argument: true clears isLike and shows the empty icon,
	 * while false sets isLike and shows the filled one.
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
		// Must come before super.onCreate and setContentView, because a window feature can only be
		// requested before content is added.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_core);
		// Binding has to follow setContentView so the ids resolve in the inflated layout.
		ButterKnife.bind(this);
		isFirstLookAnser = true;
		testOK = false;
		abcdOK = false;
		haveAnswer = false;
		lists = new ArrayList<>();
		listABCD = new ArrayList<>();
		fragments = new ArrayList<>();
		// answerlist is recreated here, replacing the instance made when the field was
		// initialised.
		answerlist = new ArrayList<>();
		// The dialog is shown before the requests start. onSuccess dismisses it once both lists
		// arrive, or onFailure dismisses it on any error.
		setDailog();
		registerHttp4Test();
		registerHttp4TestABCD();

		setListner4ViewPager();

	}


	/**
	 * 设置ViewPager的滑动监听
	 */
	private void setListner4ViewPager() {
		viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			@Override
			public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

			}

			// Position is zero-based, so page index 2 of 10 shows '3/10'. The counter is set
			// first, then currentIndex and the star follow the new page.
			@Override
			public void onPageSelected(int position) {
				//设置预览进度
				zuotiDatikaText.setText(position + 1 + "/" + stzs);
				currentIndex = position;
				// A question whose issc is 'Y' gets the filled star and isLike true. Any other
				// value gets the empty star and isLike false.
				if (lists.get(currentIndex).getIssc().equals("Y")) {
					isLike = true;
					zuotiShowcangPic.setImageResource(R.mipmap.iconfont_shoucangman);
				} else {
					isLike = false;
					zuotiShowcangPic.setImageResource(R.mipmap.iconfont_shoucang);
				}

			}

			@Override
			public void onPageScrollStateChanged(int state) {

			}
		});
	}


	private void setDailog() {
		loadingDialog = MyDailog.createLoadingDialog(this, "");
		// setParams edits the dialog's window attributes in place before show, so the dialog
		// covers the full width and the height below the visible frame's top.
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
		// Example: a 1920-pixel-tall display whose visible frame starts at 72 gives a
		// 1848-pixel-tall dialog.
		lay.height = dm.heightPixels - rect.top;
		lay.width = dm.widthPixels;
	}

	// banner的完全顶格设置
	private void setTitle() {
		// The cast assumes the spacer view sits in a LinearLayout.
		int top = TitleTopUtil.getStatusBarHeight(this);
		LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) supermarketVTitle
				.getLayoutParams();
		linearParams.height = top;// 高度设成状态栏高度
		supermarketVTitle.setLayoutParams(linearParams);
	}

	private void registerHttp4TestABCD() {
		// Both startup requests send the user's xsid and report back through onSuccess or
		// onFailure, with the path as type. That path is how the two responses are told apart.
		new XUtilsHttpUtil().getDataFromServer(this, "/answer/getmyscstxmlist.do",
				false, null, "xsid=" + user.getXsid());
	}


	private void registerHttp4Test() {
		new XUtilsHttpUtil().getDataFromServer(this, "/answer/getmyscstlist.do",
				false, null, "xsid=" + user.getXsid());
	}


	/**
	 * Handles only responses whose code is "Y"; any other code leaves the loading dialog showing.
	 */
	@Override
	public void onSuccess(String type, int statusCode, String code, String msg,
	                      JSONObject data, JSONArray arrayData, String yzm) throws JSONException {
		// Each branch matches both the success code and the request path. The question list drives
		// everything else here: the counter, one fragment per question and the answer card.
		if ("Y".equals(code) && "/answer/getmyscstlist.do".equals(type)) {
			lists.addAll(GsonTools.jsonArray2List(data.optJSONArray("list"),
					TestBean.class));
			testOK = true;
			//得到赛题总数  用于设置Viewpager   底部总数
			stzs = lists.size();
			// With no questions the counter shows '0/0' instead of '1/0'.
			if (stzs == 0) {
				zuotiDatikaText.setText("0/" + stzs);
			} else {
				zuotiDatikaText.setText("1/" + stzs);
			}
			for (int i = 0; i < lists.size(); i++) {
				// 判断四种题型的分发
				String questionType = lists.get(i).getJbtx();
				// The question type, '1' to '4', picks the fragment class, and each class gets its
				// index under its own argument key. A type outside these four adds no fragment,
				// which leaves fragments shorter than lists.
				if ("1".equals(questionType)) {
					Bundle bundle = new Bundle();
					bundle.putInt("i", i);
					A1DanXuanMyLikeFragment fragment = new A1DanXuanMyLikeFragment();
					fragment.setArguments(bundle);
					fragments.add(fragment);
				} else if ("2".equals(questionType)) {
					Bundle bundle = new Bundle();
					bundle.putInt("ii", i);
					DuoXuanMyLikeFragment fragment = new DuoXuanMyLikeFragment();
					fragment.setArguments(bundle);
					fragments.add(fragment);
				} else if ("3".equals(questionType)) {
					Bundle bundle = new Bundle();
					bundle.putInt("iii", i);
					PanduanMyLikeFragment fragment = new PanduanMyLikeFragment();
					fragment.setArguments(bundle);
					fragments.add(fragment);
				} else if ("4".equals(questionType)) {
					Bundle bundle = new Bundle();
					bundle.putInt("iiii", i);
					ZhuGuanMyLikeFragment fragment = new ZhuGuanMyLikeFragment();
					fragment.setArguments(bundle);
					fragments.add(fragment);
				}
			}

			// 给答题卡对象填充数据
			for (int t = 0; t < lists.size(); t++) {
				// Adds one card entry per question, in the same order, carrying its position t so
				// that a tap on the card can move the pager to it.
				answerlist.add(new DaTiKaBean(lists.get(t).getXsda(),
						lists.get(t).getIszq(), lists.get(t).getTxmc(), t));
			}

			// Whichever of the two responses arrives second finds both flags true and attaches the
			// adapter, so the pager is set only once both lists are filled.
			if (testOK && abcdOK) {
				adapter = new MyPagerAdapter(getSupportFragmentManager());
				adapter.notifyDataSetChanged();
				viewPager.setAdapter(adapter);
				loadingDialog.dismiss();
			}

		}


		if ("Y".equals(code) && "/answer/getmyscstxmlist.do".equals(type)) {
			listABCD.addAll(GsonTools.jsonArray2List(data.optJSONArray("list"),
					TestABCDBean.class));
			abcdOK = true;
			if (testOK && abcdOK) {
				adapter = new MyPagerAdapter(getSupportFragmentManager());
				adapter.notifyDataSetChanged();
				viewPager.setAdapter(adapter);
				loadingDialog.dismiss();
			}
		}

		// 回答结果返回
		if ("Y".equals(code) && "/answer/tbstanswer.do".equals(type)) {
			// onFailure also finishes for this path, so the screen closes whether the submission
			// succeeds or fails.
			finish();
		}
	}

	@Override
	public void onFailure(String type, String arg1) {
		// Any failed request dismisses the dialog and shows a toast, even while the other startup
		// request is still pending.
		loadingDialog.dismiss();
		CommonUtil.StartToast(this, "网络请求失败");
		if ("/answer/tbstanswer.do".equals(type)) {
			finish();
		}
	}

	/**
	 * 答题模式下隐藏解析
	 */
	private void goneLife(BaseFragment ff, int position) {
		// Each question type has its own fragment class, so the call is dispatched by instanceof.
		// Subjective questions also re-enable their edit box and button, and lookLife does the
		// reverse.
		if (ff instanceof A1DanXuanMyLikeFragment) {
			A1DanXuanMyLikeFragment f = (A1DanXuanMyLikeFragment) ff;
			f.isGoneAnswer();
		} else if (ff instanceof DuoXuanMyLikeFragment) {
			DuoXuanMyLikeFragment f = (DuoXuanMyLikeFragment) ff;
			f.isGoneAnswer();
		} else if (ff instanceof PanduanMyLikeFragment) {
			PanduanMyLikeFragment f = (PanduanMyLikeFragment) ff;
			f.isGoneAnswer();
		} else if (ff instanceof ZhuGuanMyLikeFragment) {
			ZhuGuanMyLikeFragment f = (ZhuGuanMyLikeFragment) ff;
			f.isGoneAnswer();
			f.OkEditTextAndButton();
		}
	}

	/**
	 * 解析模式下显示解析
	 */
	private void lookLife(BaseFragment ff, int position) {
		if (ff instanceof A1DanXuanMyLikeFragment) {
			A1DanXuanMyLikeFragment f = (A1DanXuanMyLikeFragment) ff;
			f.isVisibleAnswer();
		} else if (ff instanceof DuoXuanMyLikeFragment) {
			DuoXuanMyLikeFragment f = (DuoXuanMyLikeFragment) ff;
			f.isVisibleAnswer();
		} else if (ff instanceof PanduanMyLikeFragment) {
			PanduanMyLikeFragment f = (PanduanMyLikeFragment) ff;
			f.isVisibleAnswer();
		} else if (ff instanceof ZhuGuanMyLikeFragment) {
			ZhuGuanMyLikeFragment f = (ZhuGuanMyLikeFragment) ff;
			f.isVisibleAnswer();
			f.coolEditTextAndButton();
		}
	}

	private void setGoneAnswer() {
		// Only the stored flag on each question changes here. The built pages are refreshed
		// separately by onClick.
		for (int i = 0; i < lists.size(); i++) {
			lists.get(i).setVisible(false);
		}
	}

	private void setVisibleAnswer() {
		for (int i = 0; i < lists.size(); i++) {
			lists.get(i).setVisible(true);
		}
	}


	@OnClick({R.id.core_iv_back, R.id.cuoti_zhuti, R.id.rl_shoucang, R.id.rl_kapian,
			R.id
					.rl_chakanjiexi})
	public void onClick(View view) {
		switch (view.getId()) {
			case R.id.core_iv_back:
				finish();
				break;
			case R.id.cuoti_zhuti:
				zhuti();
				break;
			case R.id.rl_shoucang:
				// With no questions there is nothing for currentIndex to point at, so the click is
				// ignored.
				if (lists.isEmpty()) {
					break;
				}
				// The icon and the question's issc change immediately, before the server answers.
				// The request then sends 'ADD' or 'DEL' for this question's stid.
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
			case R.id.rl_chakanjiexi:
				// With no fragments there is nothing to refresh, so the mode is left unchanged.
				if (fragments.isEmpty()) {
					break;
				}
				// isFirstLookAnser true means the screen is in answer mode. This click switches to
				// analysis mode and clears the flag, so successive clicks alternate between the
				// two modes.
				if (isFirstLookAnser) {
					Toast toast = Toast.makeText(MyLikeTestActivity.this, "进入解析模式", Toast
							.LENGTH_SHORT);
					toast.setGravity(Gravity.CENTER, 0, 0);
					toast.show();
					zuotiChakanjiexiText.setText("解析模式");
					isFirstLookAnser = false;
					setVisibleAnswer();
					// Only the current page and its neighbours are refreshed directly, as these
					// are the pages the pager builds by default. At index 0 there is no previous
					// page, and at the last index no next one. Other pages get only the flag set
					// in lists.
					BaseFragment ff = (BaseFragment) adapter.getItem(currentIndex);
					lookLife(ff, currentIndex);
					if (currentIndex > 0) {
						BaseFragment fff = (BaseFragment) adapter.getItem(currentIndex - 1);
						lookLife(fff, currentIndex - 1);
					}
					if (currentIndex < lists.size() - 1) {
						BaseFragment f = (BaseFragment) adapter.getItem(currentIndex + 1);
						lookLife(f, currentIndex + 1);
					}
				} else {
					Toast toast = Toast.makeText(MyLikeTestActivity.this, "进入答题模式",
							Toast.LENGTH_SHORT);
					toast.setGravity(Gravity.CENTER, 0, 0);
					toast.show();
					zuotiChakanjiexiText.setText("答题模式");
					isFirstLookAnser = true;
					setGoneAnswer();
					BaseFragment ff = (BaseFragment) adapter.getItem(currentIndex);
					goneLife(ff, currentIndex);
					if (currentIndex > 0) {
						BaseFragment fff = (BaseFragment) adapter.getItem(currentIndex - 1);
						goneLife(fff, currentIndex - 1);
					}
					if (currentIndex < lists.size() - 1) {
						BaseFragment f = (BaseFragment) adapter.getItem(currentIndex + 1);
						goneLife(f, currentIndex + 1);
					}
				}
				break;
			default:
				break;
		}

	}

	/**
	 * 答题卡
	 */
	private void datika() {
		// The popup is built on first use. After that, a click while it is showing closes it;
		// otherwise a new popup is built over the current answerlist, so the card reflects answers
		// recorded since the last build.
		if (menuWindowKaPian == null) {
			DaTiKaView.DaTiKaOnItemClickListener daTiKaOnItemClickListener = new
					DaTiKaView.DaTiKaOnItemClickListener() {

						@Override
						public void onItemClickListener(int position) {
							// Dismisses the popup, then moves the pager; onPageSelected then
							// updates currentIndex, the counter and the star.
							menuWindowKaPian.dismiss();
							viewPager.setCurrentItem(position);
						}
					};
			menuWindowKaPian = new BottomPopwindow(this, new DaTiKaView(this,
					answerlist, new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					menuWindowKaPian.dismiss();
				}
			}, daTiKaOnItemClickListener).getmMenuView());
			menuWindowKaPian.showAsDropDown(rl);
		} else {
			if (menuWindowKaPian.isShowing()) {
				menuWindowKaPian.dismiss();
			} else {
				DaTiKaView.DaTiKaOnItemClickListener daTiKaOnItemClickListener = new
						DaTiKaView.DaTiKaOnItemClickListener() {
							@Override
							public void onItemClickListener(int position) {
								menuWindowKaPian.dismiss();
								// Sets currentIndex directly as well, before the pager moves.
								currentIndex = position;
								viewPager.setCurrentItem(position);
							}
						};
				menuWindowKaPian = new BottomPopwindow(this, new DaTiKaView(this,
						answerlist, new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						menuWindowKaPian.dismiss();
					}
				}, daTiKaOnItemClickListener).getmMenuView());
				menuWindowKaPian.showAsDropDown(rl);
			}
		}
	}


	private void registHttp4LikeOrDisLike() {
		// Reads both currentIndex and registLike, so the star click must set registLike before
		// calling it.
		new XUtilsHttpUtil().getDataFromServer(this,
				"/answer/updatemysc.do",
				false, null,
				"stid=" + lists.get(currentIndex).getStid(),
				"xsid=" + user.getXsid(),
				"lx=" + registLike);
	}

	@Override
	public void onAttachFragment(Fragment fragment) {
		super.onAttachFragment(fragment);
	}

	private void zhuti() {
		// Built once and reused. Each click toggles it between shown at the bottom of the pager
		// and dismissed.
		if (menuWindowGengDuo == null) {
			menuWindowGengDuo = new BottomPopwindow(MyLikeTestActivity.this, new
					ZhuTiView(this, this).getmMenuView());
		}

		if (!menuWindowGengDuo.isShowing()) {
			menuWindowGengDuo.showAtLocation(viewPager, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
		} else {
			menuWindowGengDuo.dismiss();
		}
	}

	/**
	 * Callback from the ZhuTiView popup. The int goes straight into setTheme's switch.
	 */
	@Override
	public void set(int i) {
		setTheme(i);
	}

	@Override
	public void setTheme(int THEME) {
		// Cases 0 to 5 recolour the title bar and the pager background. Cases 6 to 8 set the text
		// size to 14, 16 or 18 both here and in the static MyApplication.textSize. Any other value
		// is passed to Activity.setTheme as a theme resource id.
		switch (THEME) {
			case 0:

				rl.setBackgroundColor(getResources().getColor(R.color.theme_default_title));
				viewPager.setBackgroundColor(getResources().getColor(R.color
						.theme_default_timu));
				break;
			case 1:
				rl.setBackgroundColor(getResources().getColor(R.color.theme_huaijiu_title));
				viewPager.setBackgroundColor(getResources().getColor(R.color
						.theme_huaijiu_timu));
				break;

			case 2:
				rl.setBackgroundColor(getResources().getColor(R.color.theme_huyan_title));
				viewPager.setBackgroundColor(getResources().getColor(R.color.theme_huyan_timu));

				break;
			case 3:
				rl.setBackgroundColor(getResources().getColor(R.color.theme_qingxin_title));
				viewPager.setBackgroundColor(getResources().getColor(R.color
						.theme_qingxin_timu));
				break;
			case 4:
				rl.setBackgroundColor(getResources().getColor(R.color.theme_roumei_title));
				viewPager.setBackgroundColor(getResources().getColor(R.color
						.theme_roumei_timu));
				break;
			case 5:
				rl.setBackgroundColor(getResources().getColor(R.color.theme_yejiani_title));
				viewPager.setBackgroundColor(getResources().getColor(R.color
						.theme_yejian_timu));
				break;
			case 6:
				textSize = 14;
				MyApplication.textSize = 14;
				setTextSizeType(textSize);
				break;
			case 7:
				textSize = 16;
				MyApplication.textSize = 16;
				setTextSizeType(textSize);
				break;
			case 8:
				textSize = 18;
				MyApplication.textSize = 18;
				setTextSizeType(textSize);
				break;
			default:
				super.setTheme(THEME);
				break;
		}
	}

	/**
	 * Hands out the instances in fragments directly, so the adapter.getItem calls in onClick reach
	 * the same objects the pager shows. getCount follows fragments, not lists.
	 */
	class MyPagerAdapter extends FragmentPagerAdapter {

		public FragmentManager fm;

		public MyPagerAdapter(FragmentManager fm) {
			super(fm);
			this.fm = fm;
		}

		@Override
		public Fragment getItem(int arg0) {
			// The pager asks only for positions from 0 to getCount() - 1, so arg0 stays inside
			// fragments.
			return fragments.get(arg0);
		}

		@Override
		public int getCount() {
			return fragments.size();
		}
	}

}
