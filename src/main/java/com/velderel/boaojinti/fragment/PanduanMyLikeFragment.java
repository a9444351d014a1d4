/*
 * Shows one question from the host activity's list as a pager page and handles answering it. On
 * view creation the fragment reads its index from the arguments, takes that question and the
 * options whose question id matches from the activity, then fills text, media, options and answer
 * state. Tapping an option locks the list, reports the result to the activity and either moves to
 * the next page after a second when correct or reveals the explanation and comments when wrong.
 * Comment loading, comment posting and error reports go out through XUtilsHttpUtil, and replies
 * are handled in onSuccess by request path. onAttach must have set ca before onViewCreated runs.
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

/**
 * Acts as its own option-click listener, HTTP response listener and LookAnswerL, so the activity
 * can call lookAnswer to reveal the explanation.
 */
public class PanduanMyLikeFragment extends BaseFragment implements
		AdapterView.OnItemClickListener, XUtilsHttpUtil.ResponseListener, LookAnswerL {

	/**
	 * These fields are filled by ButterKnife.bind in onCreateView, so any method that touches them
	 * must run after it.
	 */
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
	@BindView(R.id.f_tad_bottom_gone)
	RelativeLayout fTadBottomGone;

	// 获取题干
	private TestBean test;
	// 从activity获取的字体大小
	private int textSize;
	// activity中的题目列表
	private List<TestBean> lists;
	// 接收传来的题目id对应答案id的列表
	private List<TestABCDBean> listABCD;
	// 列表只存储和题目id对应答案id一样的列表，展示为单选或者单选的列表
	private List<TestABCDBean> MyABCD;
	// 选项适配器
	private TestABCDAdapter abcdAdapter;
	// 接受从activity传来的int，确定创建第几个
	private int i;
	// get用户答案
	private String xsda;
	// 是否答题
	private Boolean answered = false;
	// 是否答对
	private Boolean haveAnswer = true;
	// 答案是否隐藏（可作答）
	private Boolean type = true;
	// 视图是否已创建
	private Boolean isFirst = false;

	private PopupWindow window;

	// -1为未作答，100为已作答
	private int item;

	private int wrongNumber = 0; // 是否是错题 0没做错 1错题

	// 所在的activity
	private MyLikeTestActivity ca;

	/**
	 * Bound to the looper of the thread that constructs the fragment, so the message sent from
	 * onItemClick's worker thread is handled there and can move the ViewPager. Message 1 goes to
	 * page i + 1; other codes are ignored.
	 */
	private Handler handler = new Handler() {
		@Override
		public void handleMessage(android.os.Message msg) {
			super.handleMessage(msg);
			switch (msg.what) {
			case 1:
				// 跳转到下一题
				ca.getViewPager().setCurrentItem(i + 1);
				break;
			default:
				break;
			}

		};

	};

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		// The cast throws ClassCastException under any other host activity; every later step
		// relies on ca being set here, and the activity also receives this fragment's handler.
		ca = ((MyLikeTestActivity) getActivity());
		ca.setHandler(handler);
	}

	/**
	 * Switches to reveal mode: type false makes onItemClick ignore taps, every option is marked OK
	 * and item becomes 100. The explanation and comment area are then shown and comments fetched.
	 * If MyABCD is empty, nothing inside the loop runs and setting type is the only change.
	 */
	public void isVisibleAnswer() {
		type = false;
		for (int j = 0; j < MyABCD.size(); j++) {
			MyABCD.get(j).setOK(true);
			abcdAdapter.notifyDataSetChanged();
			item = 100;

			String answer = lists.get(i).getStjx();
			// An empty explanation hides the whole explanation block rather than showing blank
			// text.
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
	}

	/**
	 * Returns to answer mode: type true re-enables taps, and item is derived from answered, so an
	 * answered question (100) keeps its marked options while an unanswered one (-1) has them
	 * cleared. The explanation and comment panels are hidden in both cases.
	 */
	public void isGoneAnswer() {
		type = true;

		if (answered) {
			item = 100;
		} else {
			item = -1;
		}
		if (item == -1) {
			for (int j = 0; j < this.MyABCD.size(); j++) {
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
		// With a null parent the root's layout parameters from the XML are not applied; container
		// is not used.
		View view = inflater.inflate(R.layout.fragment_type_a1_danxuan, null);
		ButterKnife.bind(this, view);
		// isFirst tells setUserVisibleHint that the bound views exist before it reloads the web
		// views.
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

		// Order matters: getData sets i, lists, test and MyABCD, which the later steps read;
		// setAdapter must come before setTextSize and setYesOrNo, which refresh abcdAdapter;
		// setVisible runs last so its mode overrides the state left by setYesOrNo.
		textSize = ca.getTextSize();

		getData();
		setText();
		setAdapter();
		setTextSize(textSize);// 设置字体
		setClick();

		setYesOrNo();

		// Only page 0 pushes its star state to the activity here.
		if (i == 0) {
			setStar();
		}

		setImagAndVadio();

		setVisible();
	}

	/**
	 * 设置判断题答案是否设置隐藏
	 */
	private void setVisible() {
		// The activity decides per index whether answers are shown, so pages rebuilt by the pager
		// follow its current mode.
		if (ca.isVisible(i)) {
			isVisibleAnswer();
		} else {
			isGoneAnswer();
		}
	}

	/**
	 * Picks the media from the type strings: NO hides both the image and the web view, TP shows
	 * the image loaded through Picasso, SP shows the web view loading the url, and any other value
	 * leaves visibility unchanged. The stem uses the Dmtlx/Dmturl pair and the group stem the
	 * Zhtdmtlx/Zhtdmturl pair, each with a transformation measured against its own image view.
	 */
	private void setImagAndVadio() {
		String a = lists.get(i).getDmtlx();
		String b = lists.get(i).getZhtdmtlx();
		if (a.equals("NO")) {
			A1TopicContentImage.setVisibility(View.GONE);
			fTabVadio.setVisibility(View.GONE);
		} else if (a.equals("TP")) {
			fTabVadio.setVisibility(View.GONE);
			A1TopicContentImage.setVisibility(View.VISIBLE);
			// An empty url skips the load, leaving the image view visible without a picture.
			if (!"".equals(test.getDmturl()))
				Picasso.with(getActivity()).load(Config.IMAGE_BASEURL + test.getDmturl()).transform(transformation).into(A1TopicContentImage);
		} else if (a.equals("SP")) {
			A1TopicContentImage.setVisibility(View.GONE);
			fTabVadio.setVisibility(View.VISIBLE);
			setWeb(fTabVadio, lists.get(i).getDmturl());
		}

		if (b.equals("NO")) {
			fTadZuhetiImg.setVisibility(View.GONE);
			fTabZuhetiVadio.setVisibility(View.GONE);
		} else if (b.equals("TP")) {
			fTabZuhetiVadio.setVisibility(View.GONE);
			fTadZuhetiImg.setVisibility(View.VISIBLE);
			if (!"".equals(test.getZhtdmturl()))
				Picasso.with(getActivity()).load(Config.IMAGE_BASEURL + test.getZhtdmturl()).transform(transformationZH).into(fTadZuhetiImg);
		} else if (b.equals("SP")) {
			fTadZuhetiImg.setVisibility(View.GONE);
			fTabZuhetiVadio.setVisibility(View.VISIBLE);
			setWeb(fTabZuhetiVadio, lists.get(i).getZhtdmturl());
		}
	}

	/**
	 * Wide viewport with overview mode scales the page to the view width, JavaScript is enabled,
	 * and the client loads every clicked link in this same WebView and returns true. The final url
	 * is Config.IMAGE_BASEURL followed by murl, so murl must be a relative path.
	 */
	private void setWeb(WebView webview, String murl) {
		WebSettings webSettings = webview.getSettings();
		webSettings.setUseWideViewPort(true);// 将图片调整到适合webview的大小
		webSettings.setLoadWithOverviewMode(true);// 缩放至屏幕的大小
		webSettings.setJavaScriptEnabled(true);
		webSettings.setUseWideViewPort(true);// 设置此属性，可任意比例缩放
		webview.setWebViewClient(new WebViewClient() {
			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				// 使用自己的WebView组件来响应Url加载事件，而不是使用默认浏览器器加载页面
				view.loadUrl(url);
				// 相应完成返回true
				return true;
			}
		});
		// 加载Url地址
		webview.loadUrl(Config.IMAGE_BASEURL + murl);
	}

	/**
	 * An Issc of Y passes false to ca.setStar; any other value, including null, passes true.
	 */
	private void setStar() {
		String star = ca.getLists().get(i).getIssc();
		if ("Y".equals(star)) {
			ca.setStar(false);
		} else {
			ca.setStar(true);
		}
	}

	/**
	 * A stored answer xsda that is not the empty string, null included, marks the question
	 * answered and locks all options with item 100; the Iszq check leads to the same state either
	 * way.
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
	 * The bottom rating row follows the comment box: it is shown on a tap or when the box gains
	 * focus and hidden when focus leaves. The tap listener covers taps while the box already has
	 * focus, when no focus change fires.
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
				if (hasFocus) {
					fTadBottomGone.setVisibility(View.VISIBLE);
				} else {
					fTadBottomGone.setVisibility(View.GONE);
				}
			}
		});
	}

	private void setAdapter() {
		abcdAdapter = new TestABCDAdapter(getActivity(), MyABCD);
		listViewDanxuan.setAdapter(abcdAdapter);
		listViewDanxuan.setOnItemClickListener(this);
	}

	/**
	 * Both stems are rendered as HTML, and an empty group stem hides its view. Any media type
	 * other than NO with a non-empty url starts an image load here.
	 */
	private void setText() {
		String str = test.getZhttgwb();
		if (!str.equals("")) {
			tvTimuZuheti.setText(Html.fromHtml(str));
		} else {
			tvTimuZuheti.setVisibility(View.GONE);
		}
		tvTimu.setText(Html.fromHtml(test.getTgwb()));
		if ("NO".equals(test.getDmtlx())) {
			A1TopicContentImage.setVisibility(View.GONE);
		} else if (!"".equals(test.getDmturl()))
			Picasso.with(getActivity()).load(Config.IMAGE_BASEURL + test.getDmturl()).transform(transformation).into(A1TopicContentImage);

	}

	/**
	 * Resets per-page state: hides the comment panels, creates an empty comment list with its
	 * adapter and sets item to -1 (unanswered). The index comes from the iii argument, and
	 * Bundle.getInt yields 0 when that key is missing. Options are the entries of the activity's
	 * shared list whose stid equals this question's; for example, with stid 7 and four stid-7
	 * entries among others, MyABCD receives those four in list order. Each match is the same
	 * object as in the shared list, so setting its xsda here also changes the activity's copy.
	 */
	public void getData() {

		fTadLlTalk.setVisibility(View.GONE);// 隐藏view
		// 所有评论
		talkLists = new ArrayList<>();
		// 评论adapter
		testTalkAdapter = new TestTalkAdapter(getActivity(), talkLists);
		fTlAll.setVisibility(View.GONE);

		item = -1;

		i = getArguments().getInt("iii");

		lists = ca.getLists();
		this.xsda = lists.get(i).getXsda();
		listABCD = ca.getListABCD();

		MyABCD = new ArrayList<>();

		test = lists.get(i);
		long id = test.getStid();
		String da = lists.get(i).getXsda();
		for (int j = 0; j < listABCD.size(); j++) {
			long Myid = listABCD.get(j).getStid();
			if (id == Myid) {
				TestABCDBean myabc = listABCD.get(j);
				myabc.setXsda(da);
				MyABCD.add(myabc);
			}
		}

	}

	/**
	 * When the page stops being visible and its views exist, both web views reload their pages;
	 * becoming visible does nothing.
	 */
	@Override
	public void setUserVisibleHint(boolean isVisibleToUser) {
		super.setUserVisibleHint(isVisibleToUser);
		if (isVisibleToUser) {
			if (isFirst) {
			}
		} else {
			if (isFirst) {
				fTabZuhetiVadio.reload();
				fTabVadio.reload();

			}
		}
	}

	/**
	 * Only the first tap counts: item must be -1, and in reveal mode (type false) taps are
	 * ignored. A counted tap sets answered and item to 100, tells the activity, marks all options
	 * and records the tapped position on that option for the adapter.
	 */
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		TestABCDBean info = (TestABCDBean) parent.getAdapter()
				.getItem(position);

		if (item == -1) {
			if (!type) {
				return;
			}
			answered = true;
			item = 100;
			ca.haveAnswer();

			for (int j = 0; j < MyABCD.size(); j++) {
				MyABCD.get(j).setOK(true);
			}

			MyABCD.get(position).setPosition(position);

			abcdAdapter.notifyDataSetChanged();
			listViewDanxuan.setClickable(false);

			// Iszqda Y on the chosen option means correct: a worker thread waits one second and
			// then posts message 1, so the handler moves to page i + 1. Otherwise the question is
			// flagged visible in the shared list and its explanation and comments are shown and
			// fetched.
			String a = MyABCD.get(position).getIszqda();
			String answer;// 对或错

			if ("Y".equals(a)) {
				answer = "Y";

				if (i < lists.size()) {
					final Thread thread = new Thread() {
						public void run() {
							try {
								Thread.sleep(1000);
							} catch (InterruptedException e) {
								e.printStackTrace();
							}
							Message msg = new Message();
							msg.what = 1;
							handler.sendMessage(msg);
						}
					};
					thread.start();
				}
			} else {
				wrongNumber = 1;

				ca.getType();

				answer = "N";
				lists.get(i).setVisible(true);

				haveAnswer = false;

				String answer1 = lists.get(i).getStjx();
				if ("".equals(answer1)) {
					fTlLlGone.setVisibility(View.GONE);
				} else {
					fTlTvText.setText(answer1);
				}
				fTadLlTalk.setVisibility(View.VISIBLE);
				fTlAll.setVisibility(View.VISIBLE);
				setTalkAdapter();

				// 评论
				registHttp4Talk();
			}

			// Both outcomes are reported: the answer card gets Y or N at index i, and the answer
			// record stores question id, option id and result.
			ca.setAnswerCard(i, answer);

			ca.setStringAnswer(lists.get(i).getStid(), info.getStxmid(), answer);

		}

	}

	/**
	 * The reply arrives in onSuccess under the same path, which refills talkLists and the rating
	 * display.
	 */
	private void registHttp4Talk() {
		new XUtilsHttpUtil().getDataFromServer(this,
				"/comment/getcommentlist.do", false, null,
				"stid=" + lists.get(i).getStid(), "xsid=" + user.getXsid());
	}

	/**
	 * Attaches the comment adapter and a tap handler that opens the comment detail page with the
	 * question id, the commenter's xsid as bfhxsid and the bean itself; request code 998 makes
	 * onActivityResult refetch comments on return.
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
				// The field i is qualified because the local Intent named i hides it here.
				i.putExtra("stid", lists.get(PanduanMyLikeFragment.this.i).getStid());// 题目编号
				i.putExtra("bfhxsid", info.getXsid());
				// 评论对象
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
		// The detail page and the more-comments page both use 998, so returning from either
		// refreshes the comment list whatever resultCode is.
		if (requestCode == 998) {
			registHttp4Talk();
		}
	}

	private TestTalkFragment testTalkFragment;
	private TestTalkAdapter testTalkAdapter;
	private List<TestTalkBean> talkLists;

	/**
	 * Scales the bitmap down to the width of fTadZuhetiImg while keeping its aspect ratio; e.g. a
	 * 1000x500 source into a 400 px view gives 400x200. Sources narrower than the view come back
	 * unchanged, and a view width of 0 makes targetHeight 0, which also returns the source.
	 */
	Transformation transformationZH = new Transformation() {

		@Override
		public Bitmap transform(Bitmap source) {
			int targetWidth = fTadZuhetiImg.getWidth();
			if (source.getWidth() == 0 || source.getWidth() < targetWidth) {
				return source;
			}

			// scale the bitmap down to the image view's width, keeping its
			// aspect ratio.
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
			// The key does not contain the target width, so Picasso's cache treats results scaled
			// for different widths as the same entry.
			return "transformation" + " desiredWidth";
		}
	};

	/**
	 * Same scaling as transformationZH, measured against A1TopicContentImage.
	 */
	Transformation transformation = new Transformation() {

		@Override
		public Bitmap transform(Bitmap source) {
			int targetWidth = A1TopicContentImage.getWidth();
			if (source.getWidth() == 0 || source.getWidth() < targetWidth) {
				return source;
			}

			// scale the bitmap down to the image view's width, keeping its
			// aspect ratio.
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

	/**
	 * 提交评论
	 */
	@OnClick(R.id.f_tl_btn_talk)
	public void onClick() {
		// A getDh value of 0 for the application's user shows a dialog whose positive button opens
		// AddPhonePWActivity and whose negative button only closes it; nothing is posted in that
		// case.
		if (0 == MyApplication.getInstance().getUser_2().getDh()) {
			AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
			builder.setTitle("提示");
			builder.setMessage("注册成为会员才能发表评论，是否注册");
			builder.setPositiveButton("是",
					new DialogInterface.OnClickListener() {

						@Override
						public void onClick(DialogInterface dialog, int which) {
							startActivity(new Intent(getActivity(),
									AddPhonePWActivity.class));
						}
					});
			builder.setNegativeButton("否",
					new DialogInterface.OnClickListener() {

						@Override
						public void onClick(DialogInterface dialog, int which) {
						}
					});
			builder.create().show();
		} else {

			// The text is trimmed before both checks, so surrounding spaces do not count toward
			// the 200 limit and whitespace-only input counts as empty.
			String text = fTlEtText.getText().toString().trim();
			if (text.length() > 200) {
				CommonUtil.StartToast(getActivity(), "超过200字");
				return;
			}
			if (TextUtils.isEmpty(text)) {
				CommonUtil.StartToast(getActivity(), "说点什么吧！");
				return;
			}

			// The rating is sent as a float in pnd and the text in pnr; a Y reply makes onSuccess
			// refetch comments and reset the form.
			float progress = fTadRatingBar.getRating();

			new XUtilsHttpUtil().getDataFromServer(this,
					"/comment/updateaddpl.do", false, null,
					"stid=" + lists.get(i).getStid(), "xsid=" + user.getXsid(),
					"pnd=" + progress, "pnr=" + text, "isAND=Y");
		}
	}

	/**
	 * Acts only when code is Y, and branches on the request path in type, with one block for each
	 * request this fragment sends.
	 */
	@Override
	public void onSuccess(String type, int statusCode, String code, String msg,
			JSONObject data, JSONArray arrayData, String yzm)
			throws JSONException {
		if ("Y".equals(code) && "/bazs/updateaddmessage.do".equals(type)) {
			CommonUtil.StartToast(getActivity(), "提交成功，感谢您的提交，请在博傲助手中查看");
		}
		if ("Y".equals(code)
				&& "/comment/getcommentlist.do".equals(type)) {
			// cns is shown as the number of wrong answers.
			fTlWrong.setText("做错" + data.getString("cns") + "次");
			
			// nd becomes the read-only rating: empty counts as 0 and the value is doubled for the
			// progress, so 1 gives 2 and 3 gives 6. A non-numeric nd makes parseInt throw
			// NumberFormatException out of this method.
			String star=data.getString("nd");
			if("".equals(star)){
				star="0";
			}
			
			int num =Integer.parseInt(star);
			if(num==1){
				num=2;
			}else{
				num=num*2;
			}
			fTlRatingBar.setProgress(num);
			fTlRatingBar.setClickable(false);
			// Cleared and refilled in place because testTalkAdapter holds this same list object.
			talkLists.clear();
			talkLists.addAll(GsonTools.jsonArray2List(
					data.optJSONArray("list"), TestTalkBean.class));
			testTalkAdapter.notifyDataSetChanged();
		}

		if ("Y".equals(code)
				&& "/comment/updateaddpl.do".equals(type)) {

			registHttp4Talk();

			fTadRatingBar.setProgress(0);
			fTadBottomGone.setVisibility(View.GONE);
			fTlEtText.setText("");

		}

	}

	/**
	 * Failures leave the screen as it was and show no message.
	 */
	@Override
	public void onFailure(String type, String arg1) {

	}

	/**
	 * 更多评论
	 */
	@OnClick(R.id.f_tl_more_talk)
	public void onMoreTalk() {
		Intent a = new Intent(getActivity(), MoreTalkActivity.class);
		a.putExtra("stid", lists.get(i).getStid());
		startActivityForResult(a, 998);
	}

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
	 * 设置字体
	 */
	public void setTextSize(int textSize) {

		// Both stems take their size from MyApplication.textSize, and the option rows are
		// refreshed afterwards.
		tvTimu.setTextSize(MyApplication.textSize);
		tvTimuZuheti.setTextSize(MyApplication.textSize);
		abcdAdapter.notifyDataSetChanged();
	}

	private void requestHttp4WrongTest() {
		// The message body is the stem text followed by ID: and the question id, sent with type xt
		// and the user's kfid; a Y reply shows the thank-you toast in onSuccess.
		new XUtilsHttpUtil().getDataFromServer(this, "/bazs/updateaddmessage.do", false, null, "mslx=xt", "xsid=" + user.getXsid(), "nr=" + lists.get(i).getTgwb() + "ID:" + lists.get(i).getStid(),
				"isAND=Y", "kfid="+ user.getKfid());
	}

	// 添加错题
	@OnClick(R.id.f_tv_addwrong)
	public void onAddWrong() {
		// Only the confirm button sends the report; cancel just closes the dialog.
		AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
		builder.setMessage("是否提交错题？");
		builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				requestHttp4WrongTest();
			}
		});
		builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {

			@Override
			public void onClick(DialogInterface dialog, int which) {

			}
		});
		builder.create().show();
	}

	@OnClick({ R.id.f_tad_zuheti_img, R.id.A1_topicContentImage })
	public void onGoPicture(View v) {
		Intent i = new Intent(getActivity(), TestPictureActivity.class);
		// The url follows which image was tapped; an id outside the two cases starts no activity.
		switch (v.getId()) {

		case R.id.f_tad_zuheti_img:
			i.putExtra("url", Config.IMAGE_BASEURL + test.getZhtdmturl());
			startActivity(i);
			break;
		case R.id.A1_topicContentImage:
			i.putExtra("url", Config.IMAGE_BASEURL + test.getDmturl());
			startActivity(i);
			break;
		}
	}
}
