/*
 * Shows one question from the list held by MyLikeTestActivity: its text, an optional image or web
 * page, its options, and after answering an explanation and a comments section loaded from the
 * server. The page index comes from the "i" argument; the question list and all options come from
 * the host activity, and only options whose stid matches the question are kept. Answer state lives
 * in item (-1 open, 100 locked), answered and type, which onItemClick, isVisibleAnswer,
 * isGoneAnswer and lookAnswer move between. Server replies arrive through onSuccess, keyed by
 * request path, and refresh comments, rating and the comment form.
 */
package com.velderel.boaojinti.fragment;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.Transformation;
import com.velderel.boaojinti.MyApplication;
import com.velderel.boaojinti.R;
import com.velderel.boaojinti.activity.AddPhonePWActivity;
import com.velderel.boaojinti.activity.MoreTalkActivity;
import com.velderel.boaojinti.activity.MyLikeTestActivity;
import com.velderel.boaojinti.activity.TalkDetailsActivity;
import com.velderel.boaojinti.activity.TestPictureActivity;
import com.velderel.boaojinti.adapter.TestABCDAdapter;
import com.velderel.boaojinti.adapter.TestTalkAdapter;
import com.velderel.boaojinti.base.BaseFragment;
import com.velderel.boaojinti.entity.TestABCDBean;
import com.velderel.boaojinti.entity.TestBean;
import com.velderel.boaojinti.entity.TestTalkBean;
import com.velderel.boaojinti.interfaceL.LookAnswerL;
import com.velderel.boaojinti.utils.CommonUtil;
import com.velderel.boaojinti.utils.Config;
import com.velderel.boaojinti.utils.GsonTools;
import com.velderel.boaojinti.utils.XUtilsHttpUtil;
import com.velderel.boaojinti.view.MyListView;
import com.velderel.boaojinti.view.MyRatingBar;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class A1DanXuanMyLikeFragment extends BaseFragment implements
		AdapterView.OnItemClickListener, XUtilsHttpUtil.ResponseListener,LookAnswerL {

	/**
	 * Same list object as the host activity's, so changes made here such as setVisible are seen by
	 * the activity too.
	 */
	private List<TestBean> lists;
	private List<TestABCDBean> listABCD;
	/**
	 * Options of the current question only; they are the same objects as in listABCD, so setXsda
	 * and setOK here also change the activity's entries.
	 */
	private List<TestABCDBean> MyABCD;
	@BindView(R.id.tv_timu) TextView tvTimu;
	@BindView(R.id.A1_topicContentImage)
	ImageView A1TopicContentImage;
	@BindView(R.id.listView_danxuan) MyListView listViewDanxuan;
	/**
	 * -1 means the options still accept a choice; 100 means they are locked. onItemClick only acts
	 * when this is -1.
	 */
	private int item;
	private int currentIndex;
	@BindView(R.id.f_tl_tv_text) TextView fTlTvText;
	@BindView(R.id.f_tl_all) LinearLayout fTlAll;
	private TestABCDAdapter abcdAdapter;
	@BindView(R.id.f_tl_ll_gone) LinearLayout fTlLlGone;
	@BindView(R.id.f_tl_non) TextView fTlNon;
	@BindView(R.id.f_tl_ratingBar) RatingBar fTlRatingBar;
	@BindView(R.id.f_tl_wrong) TextView fTlWrong;
	@BindView(R.id.f_tl_list) MyListView fTlList;
	@BindView(R.id.f_tl_et_text) EditText fTlEtText;
	@BindView(R.id.f_tl_btn_talk) TextView fTlBtnTalk;
	@BindView(R.id.f_tad_ll_talk) LinearLayout fTadLlTalk;
	@BindView(R.id.f_tad_ratingBar) MyRatingBar fTadRatingBar;
	@BindView(R.id.f_tl_more_talk) TextView fTlMoreTalk;
	@BindView(R.id.tv_timu_zuheti) TextView tvTimuZuheti;
	@BindView(R.id.f_tab_zuheti_vadio) WebView fTabZuhetiVadio;
	@BindView(R.id.f_tad_zuheti_img)
	ImageView fTadZuhetiImg;
	@BindView(R.id.f_tab_vadio) WebView fTabVadio;
	@BindView(R.id.f_tv_addwrong) TextView fTvAddwrong;
	@BindView(R.id.f_tad_bottom_gone) RelativeLayout fTadBottomGone;
	private PopupWindow window;

	private List<TestTalkBean> talkLists;
	private TestTalkAdapter testTalkAdapter;
	private TestTalkFragment testTalkFragment;
	private String xsda;
	/**
	 * True once the question has an answer, either stored in the list or chosen here; isGoneAnswer
	 * uses it to decide whether to unlock the options.
	 */
	private Boolean answered = false;
	private MyLikeTestActivity myLikeTestActivity;
	private Boolean haveAnswer = true;
	/**
	 * False while isVisibleAnswer has revealed the answer; onItemClick ignores choices until
	 * isGoneAnswer sets it back.
	 */
	private Boolean type = true;
	private int wrongNumber = 0;
	/**
	 * Registered with the activity in onAttach. Message 1 moves the pager one page past this
	 * question; it is sent from the delayed thread in onItemClick so the page change runs on the
	 * main thread.
	 */
	private Handler handler = new Handler() {
		@Override
		public void handleMessage(android.os.Message msg) {
			super.handleMessage(msg);
			switch (msg.what) {
			case 1:
				myLikeTestActivity.getViewPager().setCurrentItem(currentIndex + 1);
				break;

			default:
				break;
			}
		};
	};
	/**
	 * Set in onCreateView, so setUserVisibleHint only touches the WebViews once they have been
	 * bound.
	 */
	private Boolean isFirst = false;
	private int textSize;
	private TestBean test;

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);

		// The cast throws ClassCastException when the host is any other activity, so this fragment
		// only works inside MyLikeTestActivity.
		myLikeTestActivity = (MyLikeTestActivity) getActivity();
		myLikeTestActivity.setHandler(handler);

	}

	/**
	 * Reveals the answer: every option is marked OK, item is locked and type cleared, the
	 * explanation is filled in (its block hidden when empty), and the comment area is shown before
	 * comments are fetched.
	 */
	public void isVisibleAnswer() {
		type = false;
		for (int j = 0; j < MyABCD.size(); j++) {
			MyABCD.get(j).setOK(true);
		}
		abcdAdapter.notifyDataSetChanged();
		item = 100;
		// 设置解析
		String answer = lists.get(currentIndex).getStjx();
		if ("".equals(answer)) {
			fTlLlGone.setVisibility(View.GONE);
		} else {
			fTlTvText.setText(answer);
		}
		fTadLlTalk.setVisibility(View.VISIBLE);
		fTlAll.setVisibility(View.VISIBLE);

		setTalkAdapter();
		// 注册评论
		registHttp4Talk();
	}

	/**
	 * Hides the explanation and comments and re-enables choices. Options are reset only when the
	 * question was never answered, so an answered question stays locked with its marks.
	 */
	public void isGoneAnswer() {
		type = true;
		if (answered) {
			item = 100;
		} else {
			item = -1;
		}
		if (item == -1) {
			for (int j = 0; j < MyABCD.size(); j++) {
				MyABCD.get(j).setOK(false);
			}
		}
		abcdAdapter.notifyDataSetChanged();
		fTadLlTalk.setVisibility(View.GONE);
		fTlAll.setVisibility(View.GONE);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// Inflated without a parent; ButterKnife then fills every @BindView field from this view
		// tree.
		View view = inflater.inflate(R.layout.fragment_type_a1_danxuan, null);
		ButterKnife.bind(this, view);
		isFirst = true;

		return view;
	}

	@Override
	public void onResume() {
		super.onResume();

	}

	@Override
	public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		textSize = myLikeTestActivity.getTextSize();
		getData();
		setText();
		setAdapter();
		setTextSize(textSize);
		setClick();
		setYesOrNo();
		// Only the first page updates the activity's star state from here.
		if (currentIndex == 0) {
			setStar();
		}
		setImagAndVadio();
		// Runs last, because isVisibleAnswer and isGoneAnswer need the adapter and views prepared
		// by the steps above.
		setVisible();
	}

	private void setVisible() {
		if (myLikeTestActivity.isVisible(currentIndex)) {
			isVisibleAnswer();
		} else {
			isGoneAnswer();
		}
	}

	// 设置是否使用图片和视频
	private void setImagAndVadio() {
		// Each type selects which of the image view and WebView is shown. A value other than NO,
		// TP or SP leaves both as they were, and a null type makes equals throw.
		String topicType = lists.get(currentIndex).getDmtlx();
		String zuhetiType = lists.get(currentIndex).getZhtdmtlx();
		if (topicType.equals("NO")) {
			A1TopicContentImage.setVisibility(View.GONE);
			fTabVadio.setVisibility(View.GONE);
		} else if (topicType.equals("TP")) {
			fTabVadio.setVisibility(View.GONE);
			A1TopicContentImage.setVisibility(View.VISIBLE);
			// 加载图片
			String pageLoadImage = Config.IMAGE_BASEURL + test.getDmturl();
			if (!"".equals(pageLoadImage)) {
				Picasso.with(getActivity()) //
						.load(pageLoadImage)//
						.transform(transformation).into(A1TopicContentImage);
			}
		} else if (topicType.equals("SP")) {
			A1TopicContentImage.setVisibility(View.GONE);
			fTabVadio.setVisibility(View.VISIBLE);
			// 加载视频
			setWeb(fTabVadio, lists.get(currentIndex).getDmturl());

		}
		if (zuhetiType.equals("NO")) {
			fTadZuhetiImg.setVisibility(View.GONE);
			fTabZuhetiVadio.setVisibility(View.GONE);
		} else if (zuhetiType.equals("TP")) {
			fTabZuhetiVadio.setVisibility(View.GONE);
			fTadZuhetiImg.setVisibility(View.VISIBLE);
			// 加载图片
			String pageLoadImage = Config.IMAGE_BASEURL + test.getZhtdmturl();
			if (!"".equals(pageLoadImage)) {
				Picasso.with(getActivity()) //
						.load(pageLoadImage)//
						.transform(transformationZH)//
						.into(fTadZuhetiImg);
			}
		} else if (zuhetiType.equals("SP")) {
			fTadZuhetiImg.setVisibility(View.GONE);
			fTabZuhetiVadio.setVisibility(View.VISIBLE);
			// 加载视频
			setWeb(fTabZuhetiVadio, lists.get(currentIndex).getZhtdmturl());

		}
	}

	/**
	 * Fits wide pages to the view and enables JavaScript. Link clicks are loaded into the same
	 * WebView (returning true stops the system from opening them elsewhere), then IMAGE_BASEURL
	 * plus pageurl is loaded.
	 */
	private void setWeb(WebView fTabVadio2, String pageurl) {
		WebSettings webSettings = fTabVadio2.getSettings();
		webSettings.setUseWideViewPort(true);
		// 支持页面缩小
		webSettings.setLoadWithOverviewMode(true);
		webSettings.setJavaScriptEnabled(true);
		webSettings.setUseWideViewPort(true);
		fTabVadio2.setWebViewClient(new WebViewClient() {
			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				view.loadUrl(url);
				return true;
			}
		});
		// 加载视频
		fTabVadio2.loadUrl(Config.IMAGE_BASEURL + pageurl);
	}

	private void setStar() {
		// Issc "Y" gives setStar(false) and any other value, including null, gives setStar(true).
		String IsSC = myLikeTestActivity.getLists().get(currentIndex).getIssc();
		if ("Y".equals(IsSC)) {
			myLikeTestActivity.setStar(false);
		} else {
			myLikeTestActivity.setStar(true);
		}
	}

	/**
	 * A stored Xsda that is not empty counts as an earlier answer; a null one also passes this
	 * test. Both outcomes mark every option OK and lock item at 100, so a revisited question can't
	 * be answered again.
	 */
	private void setYesOrNo() {
		if (!"".equals(lists.get(currentIndex).getXsda())) {
			answered = true;
			if ("Y".equals(lists.get(currentIndex).getIszq())) {
				// 对
				for (int j = 0; j < MyABCD.size(); j++) {
					MyABCD.get(j).setOK(true);
				}
				abcdAdapter.notifyDataSetChanged();
				item = 100;
			} else {
				// 错 设答案
				for (int j = 0; j < MyABCD.size(); j++) {
					MyABCD.get(j).setOK(true);
				}
				abcdAdapter.notifyDataSetChanged();
				item = 100;
			}
		}

	}

	/**
	 * Tapping or focusing the comment field shows the bottom input bar; losing focus hides it
	 * again.
	 */
	private void setClick() {
		// 评论
		fTlEtText.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				fTadBottomGone.setVisibility(View.VISIBLE);
			}
		});
		fTlEtText.setOnFocusChangeListener(new View.OnFocusChangeListener() {

			@Override
			public void onFocusChange(View v, boolean hasFocus) {
				if (hasFocus) {
					fTadBottomGone.setVisibility(View.VISIBLE);
				} else {
					fTadBottomGone.setVisibility(View.GONE);
				}
			}
		});
	}

	private void setAdapter() {
		// The adapter shows MyABCD itself, so later in-place edits only need notifyDataSetChanged.
		abcdAdapter = new TestABCDAdapter(getActivity(), MyABCD);
		listViewDanxuan.setAdapter(abcdAdapter);
		// 给listView添加条目监听事件
		listViewDanxuan.setOnItemClickListener(this);
	}

	private void setText() {
		// An empty Zhttgwb hides the group text; otherwise both texts are rendered as HTML.
		String zuhetiTime = test.getZhttgwb();
		if (!zuhetiTime.equals("")) {
			tvTimuZuheti.setText(Html.fromHtml(zuhetiTime));
		} else {
			tvTimuZuheti.setVisibility(View.GONE);
		}
		// 题目文本
		tvTimu.setText(Html.fromHtml(test.getTgwb()));

		// 题目图片
		String isImage = test.getDmtlx();
		if ("NO".equals(isImage)) {
			A1TopicContentImage.setVisibility(View.GONE);
		} else {
			// The same image is also loaded again in setImagAndVadio when the type is TP.
			String pageLoadImage = Config.IMAGE_BASEURL + test.getDmturl();
			if (!"".equals(pageLoadImage)) {
				Picasso.with(getActivity()) //
						.load(pageLoadImage)//
						.transform(transformation).into(A1TopicContentImage);
			}
		}

	}

	public void getData() {
		fTadLlTalk.setVisibility(View.GONE);
		talkLists = new ArrayList<TestTalkBean>();

		testTalkAdapter = new TestTalkAdapter(getActivity(), talkLists);
		fTlAll.setVisibility(View.GONE);

		item = -1;
		// Index of this page's question in the activity's list; every later lookup uses it.
		currentIndex = getArguments().getInt("i");

		// 拿到所有的题目lists
		lists = myLikeTestActivity.getLists();
		xsda = lists.get(currentIndex).getXsda();
		// 拿到所有题的答案
		listABCD = myLikeTestActivity.getListABCD();
		MyABCD = new ArrayList<TestABCDBean>();
		// 拿到当前题
		test = lists.get(currentIndex);
		// 拿到当前的题id
		long stid = test.getStid();
		String da = lists.get(currentIndex).getXsda();

		// Scans every option of every question. For example, if listABCD holds 12 options and 4
		// carry this question's stid, MyABCD gets those 4 in their original order, each stamped
		// with the question's Xsda.
		for (int i = 0; i < listABCD.size(); i++) {
			long Myid = listABCD.get(i).getStid();
			if (stid == Myid) {
				TestABCDBean myabc = listABCD.get(i);
				// 这里给这个对象设置XSDA
				myabc.setXsda(da);
				MyABCD.add(myabc);
			}
		}
	}

	@Override
	public void setUserVisibleHint(boolean isVisibleToUser) {
		super.setUserVisibleHint(isVisibleToUser);
		if (isVisibleToUser) {
			if (isFirst) {
			}
		} else {
			// Leaving the page reloads both WebViews, putting their pages back to the start. The
			// isFirst check keeps this from running before the views are bound.
			if (isFirst) {
				fTabZuhetiVadio.reload();
				fTabVadio.reload();
			}
		}
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		TestABCDBean info = (TestABCDBean) parent.getAdapter().getItem(position);
		// Only the first choice on an open question counts; later clicks, or clicks while the
		// answer is revealed, do nothing.
		if (item == -1 && type) {
			answered = true;
			item = 100;
			myLikeTestActivity.haveAnswer();
			for (int j = 0; j < MyABCD.size(); j++) {
				MyABCD.get(j).setOK(true);
			}
			// Records the chosen position on that option so the adapter can mark the selection.
			MyABCD.get(position).setPosition(position);
			abcdAdapter.notifyDataSetChanged();
			listViewDanxuan.setClickable(false);

			String isZqda = MyABCD.get(position).getIszqda();
			String answer;
			// A correct choice waits 1000 ms on a background thread, then asks the handler to move
			// the pager to the next page.
			if ("Y".equals(isZqda)) {
				// 对
				answer = "Y";
				if (currentIndex < lists.size()) {
					new Thread() {
						public void run() {
							try {
								sleep(1000);
							} catch (InterruptedException e) {
								e.printStackTrace();
							}
							Message msg = new Message();
							msg.what = 1;
							handler.sendMessage(msg);
						};
					}.start();
				}

			} else {
				// 错
				wrongNumber = 1;
				answer = "N";
				myLikeTestActivity.getType();
				lists.get(currentIndex).setVisible(true);
				haveAnswer = false;
				// 设解析
				String jiexi = lists.get(currentIndex).getStjx();
				if ("".equals(jiexi)) {
					fTlLlGone.setVisibility(View.GONE);
				} else {
					fTlTvText.setText(jiexi);
				}
				fTadLlTalk.setVisibility(View.VISIBLE);
				fTlAll.setVisibility(View.VISIBLE);

				setTalkAdapter();
				// 注册评论
				registHttp4Talk();
			}
			// Either outcome is reported to the activity: the answer card gets Y or N, and the
			// answer is stored under the question's stid and the chosen option's Stxmid.
			myLikeTestActivity.setAnswerCard(currentIndex, answer);
			myLikeTestActivity.setStringAnswer(lists.get(currentIndex).getStid(),
					info.getStxmid(), answer);

		}

	}

	// 请求评论的数据
	private void registHttp4Talk() {
		// The reply comes back in onSuccess under this same path string, which is how it is told
		// apart from other requests.
		new XUtilsHttpUtil().getDataFromServer(this, "/comment/getcommentlist.do",
				false, null, "stid=" + lists.get(currentIndex).getStid(),
				"xsid=" + user.getXsid());
	}

	// 配置评论的adapter
	private void setTalkAdapter() {
		// 配置adapter
		fTlList.setAdapter(testTalkAdapter);
		// Opens the clicked comment's details; request code 998 makes onActivityResult fetch the
		// comments again on return.
		fTlList.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position,
					long id) {
				TestTalkBean info = (TestTalkBean) parent.getAdapter().getItem(position);
				// 跳转
				Intent i = new Intent(getActivity(), TalkDetailsActivity.class);
				// 题目id
				i.putExtra("stid", lists.get(currentIndex).getStid());
				i.putExtra("bfhxsid", info.getXsid());
				Bundle bundle = new Bundle();
				bundle.putSerializable("TestTalkBean", info);
				i.putExtras(bundle);

				startActivityForResult(i, 998);
			}
		});
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// 更新数据
		if (requestCode == 998) {
			registHttp4Talk();
		}

	}

	@OnClick(R.id.f_tl_btn_talk)
	public void onClick() {
		// A Dh of 0 gets the registration prompt instead of posting the comment.
		if (0 == MyApplication.getInstance().getUser_2().getDh()) {
			AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
			builder.setTitle("提示");
			builder.setMessage("注册成为会员才能发表评论，是否注册");
			builder.setPositiveButton("是", new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {

					startActivity(new Intent(getActivity(), AddPhonePWActivity.class));
				}
			});
			builder.setNegativeButton("否", new DialogInterface.OnClickListener() {

				@Override
				public void onClick(DialogInterface dialog, int which) {
				}
			});
			builder.create().show();
		} else {

			String text = fTlEtText.getText().toString().trim();
			// Trimmed text over 200 characters or empty text is refused with a toast; otherwise
			// the rating and text are posted.
			if (text.length() > 200) {
				CommonUtil.StartToast(getActivity(), "超过200字");
			} else if (TextUtils.isEmpty(text)) {
				CommonUtil.StartToast(getActivity(), "说点什么吧！");
			} else {
				float rating = fTadRatingBar.getRating();
				new XUtilsHttpUtil().getDataFromServer(this, "/comment/updateaddpl.do",
						false, null, "stid=" + lists.get(currentIndex).getStid(),
						"xsid=" + user.getXsid(), "pnd=" + rating, "pnr=" + text,
						"isAND=Y");
			}
		}
	}

	@Override
	public void onSuccess(String type, int statusCode, String code, String msg,
			JSONObject data, JSONArray arrayData, String yzm) throws JSONException {
		// Each block checks both the success code and the request path, so one callback serves all
		// three requests.
		if ("Y".equals(code) && "/bazs/updateaddmessage.do".equals(type)) {
			CommonUtil.StartToast(getActivity(), "提交成功，感谢您的提交，请在学习助手中查看");
		}
		if ("Y".equals(code) && "/comment/getcommentlist.do".equals(type)) {
			// 获取评论列表
			String cns = data.getString("cns");
			fTlWrong.setText("做错" + cns + "次");
			String nd = data.getString("nd");
			// An empty nd becomes 0, and the progress is twice nd (nd 1 gives 2, nd 3 gives 6).
			// Text that is not an integer, such as "2.5", makes parseInt throw.
			if ("".equals(nd)) {
				nd = "0";
			}
			int num = Integer.parseInt(nd);
			int num2;
			if (num == 1) {
				num2 = 2;
			} else {
				num2 = num * 2;
			}
			fTlRatingBar.setProgress(num2);
			fTlRatingBar.setClickable(false);
			// Clear and addAll keep the list instance the adapter holds, so notifyDataSetChanged
			// is enough to show the new comments.
			talkLists.clear();
			talkLists.addAll(GsonTools.jsonArray2List(
					data.optJSONArray("list"), TestTalkBean.class));
			testTalkAdapter.notifyDataSetChanged();
		}
		// After a successful post, comments are fetched again and the rating, input bar and text
		// are reset.
		if ("Y".equals(code) && "/comment/updateaddpl.do".equals(type)) {
			// 提交评论成功,重新获取评论
			registHttp4Talk();
			fTadRatingBar.setProgress(0);
			fTadBottomGone.setVisibility(View.GONE);
			fTlEtText.setText("");
		}
	}

	/**
	 * A failed request leaves the screen unchanged.
	 */
	@Override
	public void onFailure(String type, String arg1) {
	}

	@OnClick(R.id.f_tl_more_talk)
	public void onMoreTalk() {
		// 跳转 更多评论
		Intent intent = new Intent(getActivity(), MoreTalkActivity.class);
		intent.putExtra("stid", lists.get(currentIndex).getStid());
		startActivityForResult(intent, 998);
	}

	@Override
	public void lookAnswer() {
		item = 100;
		// 设置解析
		String answer = lists.get(currentIndex).getStjx();
		if ("".equals(answer)) {
			fTlLlGone.setVisibility(View.GONE);
		} else {
			fTlTvText.setText(answer);
		}
		fTadLlTalk.setVisibility(View.VISIBLE);
		fTlAll.setVisibility(View.VISIBLE);

		setTalkAdapter();
		// 注册评论
		registHttp4Talk();
	}

	public void setTextSize(int size) {
		// Both question texts take MyApplication.textSize, and the options are redrawn so the
		// adapter can apply the size too.
		tvTimu.setTextSize(MyApplication.textSize);
		tvTimuZuheti.setTextSize(MyApplication.textSize);
		abcdAdapter.notifyDataSetChanged();
	}

	/**
	 * Shrinks the group image to the view's current width, keeping its aspect ratio. Sources
	 * narrower than the view, or a zero width before layout, pass through unchanged. For example,
	 * a 1000x500 source in a 400-wide view becomes 400x200 and the source is recycled.
	 */
	Transformation transformationZH = new Transformation() {

		@Override
		public Bitmap transform(Bitmap source) {
			int targetWidth = fTadZuhetiImg.getWidth();
			if (source.getWidth() == 0 || source.getWidth() < targetWidth) {
				return source;
			}
			double aspectRatio = (double) source.getHeight() / (double) source.getWidth();
			int targetHeight = (int) (targetWidth * aspectRatio);
			if (targetHeight != 0 && targetWidth != 0) {
				Bitmap result = Bitmap.createScaledBitmap(source, targetWidth, targetHeight,
						false);
				if (result != source) {
					// Same bitmap is returned if sizes are the same
					source.recycle();
				}
				return result;
			} else {
				return source;
			}
		}

		@Override
		public String key() {
			return "transformation" + " desiredWidth";
		}
	};
	/**
	 * The same width-fitting scale as transformationZH, measured against the question image view
	 * instead.
	 */
	Transformation transformation = new Transformation() {

		@Override
		public Bitmap transform(Bitmap source) {
			int targetWidth = A1TopicContentImage.getWidth();
			if (source.getWidth() == 0 || source.getWidth() < targetWidth) {
				return source;
			}
			double aspectRatio = (double) source.getHeight() / (double) source.getWidth();
			int targetHeight = (int) (targetWidth * aspectRatio);
			if (targetHeight != 0 && targetWidth != 0) {
				Bitmap result = Bitmap.createScaledBitmap(source, targetWidth, targetHeight,
						false);
				if (result != source) {
					// Same bitmap is returned if sizes are the same
					source.recycle();
				}
				return result;
			} else {
				return source;
			}
		}

		@Override
		public String key() {
			return "transformation" + " desiredWidth";
		}
	};

	private void requestHttp4WrongTest() {

		// The success toast appears in onSuccess once the server accepts the report.
		new XUtilsHttpUtil().getDataFromServer(this, "/bazs/updateaddmessage.do", false,
				null, "mslx=xt", "xsid=" + user.getXsid(),
				"nr=" + lists.get(currentIndex).getTgwb() + "ID:"
						+ lists.get(currentIndex).getStid(), "isAND=Y",
				"kfid=" + user.getKfid()//
		);

	}

	@OnClick(R.id.f_tv_addwrong)
	public void onAddWrong() {

		// The report is only sent after the user confirms this dialog.
		AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
		builder.setMessage("是否提交错题？");
		builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int i) {
				// 确定网络请求 提交错题
				requestHttp4WrongTest();
			}
		});
		builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int i) {
			}
		});
		builder.create().show();
	}

	@OnClick({ R.id.f_tad_zuheti_img, R.id.A1_topicContentImage })
	public void onGoPicture(View v) {
		// Both images share this handler; the view id decides which URL goes in the "url" extra,
		// and other ids open nothing.
		Intent i = new Intent(getActivity(), TestPictureActivity.class);
		switch (v.getId()) {
		case R.id.f_tad_zuheti_img:
			i.putExtra("url", Config.IMAGE_BASEURL + test.getZhtdmturl());
			startActivity(i);
			break;
		case R.id.A1_topicContentImage:
			i.putExtra("url", Config.IMAGE_BASEURL + test.getDmturl());
			startActivity(i);
			break;
		default:
			break;
		}
	}
}
