/*
 * Shows one single-choice question from the host error-review activity's shared list, and handles
 * answering it, revealing its explanation and comments, and posting comments or error reports.
 * onAttach takes the host MyErrorTestActivity and gives it this fragment's Handler. onViewCreated
 * then reads the question index i from the arguments, picks the options whose stid matches the
 * question, and fills in text, options, media and answer state. The first option pick locks
 * further picks through item. A correct pick posts message 1 after one second so the Handler
 * advances the activity's ViewPager, while a wrong pick reveals the explanation and loads
 * comments. Server replies arrive in onSuccess, keyed by request path.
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
import com.velderel.boaojinti.activity.MyErrorTestActivity;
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

public class A1DanXuanErrorFragment extends BaseFragment implements
        AdapterView.OnItemClickListener, XUtilsHttpUtil.ResponseListener, LookAnswerL {

	/**
	 * Shared with the host activity; i indexes the question this fragment shows.
	 */
	private List<TestBean> lists;
	private List<TestABCDBean> listABCD;
	private TestBean test;
	/**
	 * Options of this question only, filtered from listABCD in getData. They are the same objects
	 * as in the activity's list, so setOK and setXsda changes show there too.
	 */
	private List<TestABCDBean> MyABCD;
	/**
	 * Index of this question in lists, read from the "i" argument. The Handler also uses it as the
	 * base for the pager step.
	 */
	private int i;
	private int textSize;
	private List<TestTalkBean> talkLists;
	private TestTalkAdapter testTalkAdapter;
	private String xsda;

	@BindView(R.id.tv_timu)
	TextView tvTimu;
	@BindView(R.id.A1_topicContentImage)
	ImageView A1TopicContentImage;
	@BindView(R.id.listView_danxuan)
	MyListView listViewDanxuan;

	@BindView(R.id.f_tl_tv_text)
	TextView fTlTvText;
	@BindView(R.id.f_tl_ll_gone)
	LinearLayout fTlLlGone;
	@BindView(R.id.f_tl_non)
	TextView fTlNon;
	@BindView(R.id.f_tl_ratingBar)
	RatingBar fTlRatingBar;
	@BindView(R.id.f_tl_wrong)
	TextView fTlWrong;
	@BindView(R.id.f_tl_list)
	MyListView fTlList;
	@BindView(R.id.f_tl_et_text)
	EditText fTlEtText;
	@BindView(R.id.f_tl_btn_talk)
	TextView fTlBtnTalk;
	@BindView(R.id.f_tl_all)
	LinearLayout fTlAll;
	@BindView(R.id.f_tad_ll_talk)
	LinearLayout fTadLlTalk;
	@BindView(R.id.f_tad_ratingBar)
	MyRatingBar fTadRatingBar;

	@BindView(R.id.f_tl_more_talk)
	TextView fTlMoreTalk;
	@BindView(R.id.tv_timu_zuheti)
	TextView tvTimuZuheti;
	@BindView(R.id.f_tab_zuheti_vadio)
	WebView fTabZuhetiVadio;
	@BindView(R.id.f_tad_zuheti_img)
	ImageView fTadZuhetiImg;
	@BindView(R.id.f_tab_vadio)
	WebView fTabVadio;
	@BindView(R.id.f_tv_addwrong)
	TextView fTvAddwrong;
	@BindView(R.id.f_tad_bottom_gone)
	RelativeLayout fTadBottomGone;

	private MyErrorTestActivity errorTestActivity;
	/**
	 * Answer lock: -1 means option taps are accepted. 100 means the question is treated as
	 * answered or revealed, so onItemClick ignores taps.
	 */
	private int item;
	private TestABCDAdapter abcdAdapter;
	private PopupWindow window;
	/**
	 * True once the question has a stored answer (setYesOrNo) or an option was picked.
	 * isGoneAnswer uses it to decide whether hiding the answer also unlocks the options.
	 */
	private Boolean answered = false;
	private Boolean haveAnswer = true;
	/**
	 * Set false while the answer is revealed through isVisibleAnswer; onItemClick accepts a pick
	 * only while it is true.
	 */
	private Boolean type = true;
	private int wrongNumber = 0;
	private TestTalkFragment testTalkFragment;

	/**
	 * Tied to the looper of the thread that constructs the fragment. This lets the delay thread in
	 * onItemClick have the page change run there rather than on itself.
	 */
	private Handler handler = new Handler() {

		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);

			switch (msg.what) {
			case 1:
				// Example: a correct pick on question 3 moves the pager to item 4. ViewPager
				// clamps an index past the last page to the last page.
				errorTestActivity.getViewPager().setCurrentItem(
						i + 1);
				break;

			default:
				break;
			}
		}

	};

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		// The cast requires the host to be a MyErrorTestActivity; any other host throws
		// ClassCastException here.
		errorTestActivity = (MyErrorTestActivity) getActivity();
		errorTestActivity.setHandler(handler);
	}

	/**
	 * Reveal mode. It marks every option with setOK(true), locks picks with type = false and item
	 * = 100, and shows the explanation. It then shows the comment area and fetches this question's
	 * comments.
	 */
	public void isVisibleAnswer() {

		type = false;

		for (int j = 0; j < MyABCD.size(); j++) {
			MyABCD.get(j).setOK(true);
		}
		abcdAdapter.notifyDataSetChanged();

		item = 100;

		String answer = lists.get(i).getStjx();
		// An empty stjx hides the whole explanation block instead of showing an empty text.
		if ("".equals(answer)) {
			fTlLlGone.setVisibility(View.GONE);
		} else {
			fTlTvText.setText(answer);
		}
		fTadLlTalk.setVisibility(View.VISIBLE);
		fTlAll.setVisibility(View.VISIBLE);

		setTalkAdapter();

		registHttp4Talk();

	}

	/**
	 * Hides the reveal area. Options are reset to setOK(false) and unlocked only if the question
	 * was never answered, so a stored or picked answer stays locked.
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

	/**
	 * Set once the view is inflated and bound. setUserVisibleHint checks it because that callback
	 * can arrive before onCreateView, while the WebView fields are still null.
	 */
	private Boolean isFirst = false;

	@Override
	public View onCreateView(LayoutInflater inflater,
							 ViewGroup container, Bundle savedInstanceState) {

		// Inflated without a parent, so the layout root's layout_* attributes are not applied.
		View view = inflater.inflate(R.layout.fragment_type_a1_danxuan, null);
		// Every @BindView field and @OnClick handler is inactive until this call.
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
		// getData must run first: it sets i, lists, test and MyABCD, which every later step reads.
		// setAdapter must come before setTextSize and setYesOrNo, because both call
		// abcdAdapter.notifyDataSetChanged.
		textSize = errorTestActivity.getTextSize();

		getData();

		setText();

		setAdapter();

		setTextSize(textSize);

		setClick();

		setYesOrNo();

		// Only the question at index 0 sets the activity's star state during view creation.
		if (i == 0) {
			setStar();
		}

		setImagAndVadio();

		// Runs last, so its visibility choices override those made by the earlier steps.
		setVisible();
	}

	private void setVisible() {
		if (errorTestActivity.isVisible(i)) {
			isVisibleAnswer();
		} else {
			isGoneAnswer();
		}
	}

	/**
	 * dmtlx selects the main question's media and zhtdmtlx the group stem's media. NO hides both
	 * views, TP shows the ImageView and loads it with Picasso, and SP shows the WebView and loads
	 * the URL. Any other value leaves visibility as earlier steps set it. Both values must be
	 * non-null, since equals is called on them.
	 */
	private void setImagAndVadio() {
		String dmtlx = lists.get(i).getDmtlx();
		String zhtdmtlx = lists.get(i).getZhtdmtlx();

		if (dmtlx.equals("NO")) {
			A1TopicContentImage.setVisibility(View.GONE);
			fTabVadio.setVisibility(View.GONE);
		} else if (dmtlx.equals("TP")) {
			fTabVadio.setVisibility(View.GONE);
			A1TopicContentImage.setVisibility(View.VISIBLE);
			// An empty URL skips the load, leaving the ImageView visible with whatever it already
			// shows.
			if(!TextUtils.isEmpty(test.getDmturl())){
				Picasso.with(getActivity()).load(Config.IMAGE_BASEURL
						+ test.getDmturl()).transform(transformation).into(A1TopicContentImage);
			}
		} else if (dmtlx.equals("SP")) {
			A1TopicContentImage.setVisibility(View.GONE);
			fTabVadio.setVisibility(View.VISIBLE);
			setWeb(fTabVadio, lists.get(i).getDmturl());
		}

		if (zhtdmtlx.equals("NO")) {
			fTadZuhetiImg.setVisibility(View.GONE);
			fTabZuhetiVadio.setVisibility(View.GONE);

		} else if (zhtdmtlx.equals("TP")) {
			fTabZuhetiVadio.setVisibility(View.GONE);
			fTadZuhetiImg.setVisibility(View.VISIBLE);
			if(!TextUtils.isEmpty(test.getZhtdmturl())){
				Picasso.with(getActivity()).load(Config.IMAGE_BASEURL
						+ test.getZhtdmturl()).transform(transformationZH).into(fTadZuhetiImg);
			}
		} else if (zhtdmtlx.equals("SP")) {
			fTadZuhetiImg.setVisibility(View.GONE);
			fTabZuhetiVadio.setVisibility(View.VISIBLE);
			setWeb(fTabZuhetiVadio, lists.get(i).getZhtdmturl());
		}

	}

	/**
	 * Enables JavaScript and wide-viewport overview mode so the page fits the view width. Link
	 * navigation stays inside the WebView: each clicked URL is loaded by the view itself and true
	 * is returned.
	 */
	private void setWeb(WebView webview, String murl) {
		WebSettings webSettings = webview.getSettings();
		// 设置不同分辩率或支持内容缩放
		webSettings.setUseWideViewPort(true);
		webSettings.setLoadWithOverviewMode(true);
		webSettings.setJavaScriptEnabled(true);
		webSettings.setUseWideViewPort(true);

		webview.setWebViewClient(new WebViewClient() {
			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				view.loadUrl(url);
				return true;
			}
		});
		// murl is relative to Config.IMAGE_BASEURL, the same as the image URLs.
		webview.loadUrl(Config.IMAGE_BASEURL
				+ murl);
	}

	/**
	 * An issc of "Y" calls setStar(false); anything else, including null, calls setStar(true).
	 */
	private void setStar() {
		String star = errorTestActivity.getLists().get(i).getIssc();
		if ("Y".equals(star)) {
			errorTestActivity.setStar(false);
		} else {
			errorTestActivity.setStar(true);
		}
	}

	/**
	 * A non-empty xsda means the question already has a stored answer. The options get
	 * setOK(true), and item becomes 100 so taps are ignored. A null xsda also passes this test,
	 * since only the empty string is excluded.
	 */
	private void setYesOrNo() {
		if (!"".equals(lists.get(i).getXsda())) {
			answered = true;
			if ("Y".equals(lists.get(i).getIszq())) {

				for (int j = 0; j < MyABCD.size(); j++) {
					MyABCD.get(j).setOK(true);
				}
				abcdAdapter.notifyDataSetChanged();

				item = 100;

			} else {
				for (int j = 0; j < MyABCD.size(); j++) {
					MyABCD.get(j).setOK(true);
				}
				abcdAdapter.notifyDataSetChanged();

				item = 100;
			}

		}
	}

	/**
	 * Shows the bottom bar while the comment box has focus and hides it when focus leaves. The
	 * click listener covers taps on a box that is already focused, where no focus change fires.
	 */
	private void setClick() {

		fTlEtText.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				fTadBottomGone.setVisibility(View.VISIBLE);
			}
		});

		fTlEtText.setOnFocusChangeListener(new View.OnFocusChangeListener() {

			@Override
			public void onFocusChange(View v, boolean hasFocus) {
				if(hasFocus){
					fTadBottomGone.setVisibility(View.VISIBLE);
				}else {
					fTadBottomGone.setVisibility(View.GONE);
				}
			}
		});

	}

	/**
	 * The adapter wraps MyABCD directly, so changes to those options appear after
	 * notifyDataSetChanged. This fragment handles option taps in onItemClick.
	 */
	private void setAdapter() {
		abcdAdapter = new TestABCDAdapter(getActivity(), MyABCD);
		listViewDanxuan.setAdapter(abcdAdapter);

		listViewDanxuan.setOnItemClickListener(this);
	}

	/**
	 * zhttgwb is the group stem; when it is empty its TextView is hidden, and it must be non-null.
	 * Both stems are HTML rendered through Html.fromHtml. The main image also loads here when
	 * dmtlx is not NO; setImagAndVadio decides its final visibility later.
	 */
	private void setText() {
		String str = test.getZhttgwb();
		if (!str.equals("")) {
			tvTimuZuheti.setText(Html.fromHtml(str));
		} else {
			tvTimuZuheti.setVisibility(View.GONE);
		}

		tvTimu.setText(Html.fromHtml(test.getTgwb()));

		if("NO".equals(test.getDmtlx())){
			A1TopicContentImage.setVisibility(View.GONE);
		}else {
			if(!TextUtils.isEmpty(test.getDmturl())){
				Picasso.with(getActivity()).load(Config.IMAGE_BASEURL
						+ test.getDmturl()).transform(transformation).into(A1TopicContentImage);
			}
		}
	}

	/**
	 * Resets the comment state and the answer lock, then builds MyABCD by matching stid against
	 * the activity's full option list. For example, if this question's options sit at listABCD
	 * positions 8 to 11, MyABCD holds those four in that order.
	 */
	public void getData() {

		fTadLlTalk.setVisibility(View.GONE);
		talkLists = new ArrayList<TestTalkBean>();
		testTalkAdapter = new TestTalkAdapter(getActivity(), talkLists);

		fTlAll.setVisibility(View.GONE);

		item = -1;

		// The fragment must be created with arguments. If the "i" key is absent, getInt returns 0
		// and the first question is shown.
		i = getArguments().getInt("i");
		lists = errorTestActivity.getLists();
		xsda = lists.get(i).getXsda();
		listABCD = errorTestActivity.getListABCD();
		MyABCD = new ArrayList<TestABCDBean>();

		test = lists.get(i);
		long id = test.getStid();
		String da = lists.get(i).getXsda();

		for (int j = 0; j < listABCD.size(); j++) {
			long Myid = listABCD.get(j).getStid();
			if (id == Myid) {
				TestABCDBean myabc = listABCD.get(j);
				// This changes the shared option object, so the activity's listABCD sees the xsda
				// as well.
				myabc.setXsda(da);
				MyABCD.add(myabc);
			}
		}
	}

	/**
	 * When the page leaves view, both WebViews reload, which stops anything playing in them. The
	 * visible branch does nothing.
	 */
	@Override
	public void setUserVisibleHint(boolean isVisibleToUser) {
		super.setUserVisibleHint(isVisibleToUser);
		if (isVisibleToUser) {
			if (isFirst) {
			}

		} else {
			if(isFirst){
				fTabZuhetiVadio.reload();
				fTabVadio.reload();
			}
		}
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
							long id) {
		// Since the adapter wraps MyABCD, this is the same object as MyABCD.get(position).
		TestABCDBean info = (TestABCDBean) parent.getAdapter().getItem(position);

		// Only the first pick counts: item == -1 means unanswered, and type true means the answer
		// is not being revealed. Setting item = 100 blocks all later taps.
		if (item == -1 && type) {
			answered = true;
			item = 100;

			errorTestActivity.haveAnswer();

			for (int j = 0; j < MyABCD.size(); j++) {
				MyABCD.get(j).setOK(true);
			}
			// Stores the chosen index on the chosen option before the list refreshes.
			MyABCD.get(position).setPosition(position);
			abcdAdapter.notifyDataSetChanged();

			listViewDanxuan.setClickable(false);

			String isZqda = MyABCD.get(position).getIszqda();
			String answer;

			// An iszqda of "Y" marks the correct option.
			if ("Y".equals(isZqda)) {

				answer = "Y";

				if (i < lists.size()) {

					// Move on to the next question after a short delay
					new Thread() {
						@Override
						public void run() {
							try {
								sleep(1000);
							} catch (InterruptedException e) {
								e.printStackTrace();
							}
							Message msg = new Message();
							msg.what = 1;
							handler.sendMessage(msg);
						}
					}.start();
				}
			} else {

				// A wrong pick records setVisible(true) on the shared question. It then shows the
				// explanation and comments as isVisibleAnswer does, but without changing type.
				wrongNumber = 1;
				answer = "N";
				errorTestActivity.getType();

					lists.get(i).setVisible(true);

				haveAnswer = false;

				String answerText = lists.get(i).getStjx();
				if ("".equals(answerText)) {
					fTlLlGone.setVisibility(View.GONE);
				} else {
					fTlTvText.setText(answerText);
				}

				fTadLlTalk.setVisibility(View.VISIBLE);

				fTlAll.setVisibility(View.VISIBLE);

				setTalkAdapter();

				registHttp4Talk();
			}

			// The answer card and the stored answer both get "Y" or "N". setStringAnswer also
			// receives the question's stid and the chosen option's stxmid.
			errorTestActivity.setAnswerCard(i, answer);

			errorTestActivity.setStringAnswer(lists.get(i).getStid(),
					info.getStxmid(), answer);
		}
	}

	/**
	 * Requests this question's comments for the current user. The reply reaches onSuccess with
	 * this path as type, which refreshes the error count, the rating and talkLists.
	 */
	private void registHttp4Talk() {
		XUtilsHttpUtil util = new XUtilsHttpUtil();
		util.getDataFromServer(this, "/comment/getcommentlist.do", false, null,
				"stid=" + lists.get(i).getStid(), "xsid=" + user.getXsid());
	}

	/**
	 * Attaches testTalkAdapter, which is backed by talkLists. A tapped comment opens
	 * TalkDetailsActivity with request code 998, so onActivityResult reloads the list on return.
	 */
	private void setTalkAdapter() {
		fTlList.setAdapter(testTalkAdapter);

		fTlList.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
									int position, long id) {
				TestTalkBean info = (TestTalkBean) parent.getAdapter().getItem(
						position);

				Intent i = new Intent(getActivity(), TalkDetailsActivity.class);
				// The local Intent is named i, so the question index has to be reached as
				// A1DanXuanErrorFragment.this.i.
				i.putExtra("stid", lists.get(A1DanXuanErrorFragment.this.i).getStid());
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
		// Both the comment-detail and the more-comments screens use 998. The result code is not
		// checked, so any return refreshes the comments.
		if (requestCode == 998) {
			registHttp4Talk();
		}
	}

	@Override
	public void onSuccess(String type, int statusCode, String code, String msg,
						  JSONObject data, JSONArray arrayData, String yzm) throws JSONException {
		// Only replies with code "Y" are handled; onFailure does nothing.
		if ("Y".equals(code)) {
			if ("/comment/getcommentlist.do".equals(type)) {
				fTlWrong.setText("做错" + data.getString("cns") + "次");

				// An empty nd becomes 0 before parsing, and a non-numeric value makes parseInt
				// throw. The progress is nd doubled: for example, "3" gives progress 6 and "1"
				// gives 2.
				String star = data.getString("nd");
				if("".equals(star)){
					star = "0";
				}
				int num = Integer.parseInt(star);
				if (num == 1) {
					num = 2;
				} else {
					num = num * 2;
				}
				fTlRatingBar.setProgress(num);
				fTlRatingBar.setClickable(false);

				// Clearing and refilling keeps the same list instance the adapter holds, so
				// notifyDataSetChanged is enough.
				talkLists.clear();
				talkLists
						.addAll(GsonTools.jsonArray2List(data.optJSONArray("list"),
								TestTalkBean.class));
				testTalkAdapter.notifyDataSetChanged();
			}

		}

		if ("Y".equals(code)) {
			// After a comment is posted, the list reloads and the rating, bottom bar and input are
			// reset for the next comment.
			if ("/comment/updateaddpl.do".equals(type)) {
				registHttp4Talk();

				fTadRatingBar.setProgress(0);

				fTadBottomGone.setVisibility(View.GONE);

				fTlEtText.setText("");
			}

			if ("/bazs/updateaddmessage.do".equals(type)) {
				CommonUtil.StartToast(getActivity(), "提交成功，感谢您的提交，请在示例小帮手中查看");
			}
		}

	}

	@Override
	public void onFailure(String type, String arg1) {

	}

	/**
	 * Scales the group-stem image down to fTadZuhetiImg's current width, keeping the aspect ratio.
	 * For example, a 1200x800 image in a 600-wide view becomes 600x400. Images narrower than the
	 * view pass through unchanged, and so does everything before layout, when the view's width is
	 * 0 and the computed height is 0.
	 */
	Transformation transformationZH = new Transformation() {
		@Override
		public Bitmap transform(Bitmap source) {
			int targetWidth = fTadZuhetiImg.getWidth();
			if (source.getWidth() == 0 || source.getWidth() < targetWidth) {
				return source;
			}

			//如果图片大小大于等于设置的宽度，则按照设置的宽度比例来缩放
			double aspectRatio = (double) source.getHeight()
					/ (double) source.getWidth();
			int targetHeight = (int) (targetWidth * aspectRatio);
			if (targetHeight != 0 && targetWidth != 0) {
				Bitmap result = Bitmap.createScaledBitmap(source, targetWidth,
						targetHeight, false);
				// Picasso expects a transformation that returns a new bitmap to recycle its input.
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
			// Picasso uses the key as part of its cache key for the transformed image.
			return "transformation" + " desiredWidth";
		}
	};

	/**
	 * Request code 998 makes onActivityResult reload the comments on return.
	 */
	@OnClick(R.id.f_tl_more_talk)
	public void onMoreTalk() {
		Intent intent = new Intent(getActivity(), MoreTalkActivity.class);
		intent.putExtra("stid", lists.get(i).getStid());
		startActivityForResult(intent, 998);
	}

	@OnClick(R.id.f_tl_btn_talk)
	public void onClick() {
		// A getDh() of 0 blocks commenting and offers AddPhonePWActivity instead; choosing No just
		// closes the dialog.
		if(0 == MyApplication.getInstance().getUser_2().getDh()){
			AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
			builder.setTitle("提示");
			builder.setMessage("注册成为会员才能发表评论，是否注册");
			builder.setPositiveButton("是", new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
					startActivity(new Intent(getActivity(), AddPhonePWActivity.class));
				}

			});
			builder.setNegativeButton("否",
					new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {

						}
					});
			builder.create().show();
		}else {
			String talkContent = fTlEtText.getText().toString().trim();
			// The trimmed text must be 1 to 200 characters; too long and empty each get their own
			// toast.
			if (talkContent.length() > 200) {
				CommonUtil.StartToast(getActivity(), "超过200字");
			} else if (TextUtils.isEmpty(talkContent)) {
				CommonUtil.StartToast(getActivity(), "说点什么吧！");
			} else {

				// The current star rating is sent as pnd and the text as pnr. onSuccess resets the
				// form once the server accepts it.
				float progress = fTadRatingBar.getRating();

				XUtilsHttpUtil util = new XUtilsHttpUtil();
				util.getDataFromServer(this, "/comment/updateaddpl.do", false, null,
						"stid=" + lists.get(i).getStid(), "xsid="
								+ user.getXsid(), "pnd=" + progress, "pnr="
								+ talkContent, "isAND=Y");
			}
		}

	}

	/**
	 * LookAnswerL callback. It reveals the explanation and comments like isVisibleAnswer, but
	 * leaves the options and type untouched, so only item = 100 blocks picks.
	 */
	@Override
	public void lookAnswer() {
		item = 100;

		String answer = lists.get(i).getStjx();
		if ("".equals(answer)) {
			fTlLlGone.setVisibility(View.GONE);
		} else {
			fTlTvText.setText(answer);
		}

		fTadLlTalk.setVisibility(View.VISIBLE);

		fTlAll.setVisibility(View.VISIBLE);

		setTalkAdapter();

		registHttp4Talk();
	}

	/**
	 * Both stems take MyApplication.textSize, and the option list is refreshed so its rows redraw.
	 */
	public void setTextSize(int size) {
		tvTimu.setTextSize(MyApplication.textSize);
		tvTimuZuheti.setTextSize(MyApplication.textSize);
		abcdAdapter.notifyDataSetChanged();

	}

	/**
	 * Sends the stem text with "ID:" and the stid appended, together with the user's xsid and
	 * kfid.
	 */
	private void requestHttp4WrongTest() {
		// The toast is shown in onSuccess once the server accepts the report.

		XUtilsHttpUtil util = new XUtilsHttpUtil();
		util.getDataFromServer(this, "/bazs/updateaddmessage.do", false, null,
				"mslx=xt", "xsid=" + user.getXsid(), "nr="
						+ lists.get(i).getTgwb() + "ID:"
						+ lists.get(i).getStid(), "isAND=Y", "kfid=" + user.getKfid());
	}

	/**
	 * Asks for confirmation first; only the positive button sends the report.
	 */
	@OnClick(R.id.f_tv_addwrong)
	public void onAddWrong() {
		AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
		// 设置Dialog的内容
		builder.setMessage("是否提交错题？");
		// 设置Positive按钮资料
		builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {

			@Override
			public void onClick(DialogInterface dialog, int which) {

				requestHttp4WrongTest();

			}

		});
		// 设置Negative按钮资料
		builder.setNegativeButton("取消",
				new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {

					}
				});
		// 显示AlertDialog
		builder.create().show();
	}

	/**
	 * Opens TestPictureActivity with the full URL of whichever image was tapped, chosen by view
	 * ID.
	 */
	@OnClick({ R.id.f_tad_zuheti_img, R.id.A1_topicContentImage })
	public void onGoPicture(View v) {
		Intent i = new Intent(getActivity(), TestPictureActivity.class);
		switch (v.getId()) {
		case R.id.f_tad_zuheti_img:
			i.putExtra("url", Config.IMAGE_BASEURL
					+ test.getZhtdmturl());
			startActivity(i);
			break;
		case R.id.A1_topicContentImage:
			i.putExtra("url", Config.IMAGE_BASEURL
					+ test.getDmturl());

			startActivity(i);
			break;

		default:
			break;
		}
	}

	/**
	 * Same scaling as transformationZH, but measured against A1TopicContentImage's width for the
	 * main question image.
	 */
	Transformation transformation = new Transformation() {
		@Override
		public Bitmap transform(Bitmap source) {
			int targetWidth = A1TopicContentImage.getWidth();
			if (source.getWidth() == 0 || source.getWidth() < targetWidth) {
				return source;
			}

			//如果图片大小大于等于设置的宽度，则按照设置的宽度比例来缩放
			double aspectRatio = (double) source.getHeight()
					/ (double) source.getWidth();
			int targetHeight = (int) (targetWidth * aspectRatio);
			if (targetHeight != 0 && targetWidth != 0) {
				Bitmap result = Bitmap.createScaledBitmap(source, targetWidth,
						targetHeight, false);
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

}
