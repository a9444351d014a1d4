/*
 * Shows one test question as a page of MyTestActivity's pager. It reads its position ("iii") and
 * mode ("aaa") from the arguments, takes the shared question and option lists from the activity,
 * and fills in the stem, the media, the option list and the explanation area. Choosing an option
 * records the answer on the activity. The fragment then either moves the pager on after one
 * second, or first asks for confirmation when the next question's sjclid is larger. Revealing the
 * answer fetches the comment list, and onSuccess fills the wrong-count, the rating and the
 * comments from the response. The host must be a MyTestActivity.
 */
package com.velderel.boaojinti.fragment;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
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
import com.velderel.boaojinti.activity.MyTestActivity;
import com.velderel.boaojinti.activity.TalkDetailsActivity;
import com.velderel.boaojinti.activity.TestPictureActivity;
import com.velderel.boaojinti.adapter.TestABCDTestAdapter;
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
 * The fragment is its own option-click listener, HTTP response listener and LookAnswerL callback.
 */
public class PanduanTestFragment extends BaseFragment implements AdapterView.OnItemClickListener, XUtilsHttpUtil.ResponseListener, LookAnswerL {

	@BindView(R.id.tv_timu)
	TextView tvTimu;// 题目
	@BindView(R.id.A1_topicContentImage)
	ImageView A1TopicContentImage;// 题目图片
	@BindView(R.id.listView_danxuan)
	MyListView listViewDanxuan;// ABCD选项
	@BindView(R.id.f_tl_tv_text)
	TextView fTlTvText;// 讲解
	@BindView(R.id.f_tl_ll_gone)
	LinearLayout fTlLlGone;// 判断
	@BindView(R.id.f_tl_non)
	TextView fTlNon;// 0次
	@BindView(R.id.f_tl_ratingBar)
	RatingBar fTlRatingBar;// 几星
	@BindView(R.id.f_tl_wrong)
	TextView fTlWrong;// 做错
	@BindView(R.id.f_tl_list)
	MyListView fTlList;// talk list
	@BindView(R.id.f_tl_et_text)
	EditText fTlEtText;// talk edit
	@BindView(R.id.f_tl_btn_talk)
	TextView fTlBtnTalk;// talk btn
	@BindView(R.id.f_tl_all)
	LinearLayout fTlAll;// 答案
	@BindView(R.id.f_tad_ll_talk)
	LinearLayout fTadLlTalk;// 留言
	@BindView(R.id.f_tad_ratingBar)
	MyRatingBar fTadRatingBar;// 星
	@BindView(R.id.f_tl_more_talk)
	TextView fTlMoreTalk;// 更多
	@BindView(R.id.tv_timu_zuheti)
	TextView tvTimuZuheti;// 组合题目
	@BindView(R.id.f_tab_zuheti_vadio)
	WebView fTabZuhetiVadio;// 组合题目视频
	@BindView(R.id.f_tab_vadio)
	WebView fTabVadio;// 视频
	@BindView(R.id.f_tad_zuheti_img)
	ImageView fTadZuhetiImg;// 组合题目图片
	@BindView(R.id.f_tad_bottom_gone)
	RelativeLayout fTadBottomGone;// 影藏键盘

	/**
	 * Holds all options of every question, taken from the activity; getData filters out the ones
	 * for this question.
	 */
	private List<TestABCDBean> listABCD;// 总的ABCD
	private List<TestBean> lists;// 总的
	/**
	 * This question's position in lists, read from argument "iii". Nearly every method indexes
	 * lists with it.
	 */
	private int index;
	/**
	 * Read from argument "aaa"; any value other than "A" makes onViewCreated reveal the answer at
	 * once.
	 */
	private String lookAnswer;
	private int textSize;

	/**
	 * Set by setYesOrNo when a stored answer exists; isGoneAnswer reads it to decide whether to
	 * lock the options again.
	 */
	private Boolean answered = false;// 已作答
	private Boolean haveAnswer = true;
	private Boolean type = true;// p判断查看答案还是 隐藏答案
	private TestBean test;

	private MyTestActivity testActivity;
	private TestABCDTestAdapter abcdAdapter;
	/**
	 * These are the same bean objects held in the activity's option list, so setOK, setPosition
	 * and setXsda here change the activity's data too.
	 */
	private List<TestABCDBean> MyABCD;// 此题目的两个选项

	private List<TestTalkBean> talkLists;
	private TestTalkAdapter testTalkAdapter;
	private TestTalkFragment testTalkFragment;

	private PopupWindow window;
	/**
	 * -1 until the question is answered or its answer is shown, then 100.
	 */
	private int item;// 是否答题之前如果读过记录之前答题
	private String xsda;// 答案

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		// The cast fails if the host is any other activity. The activity also receives this
		// fragment's handler.
		testActivity = (MyTestActivity) getActivity();
		testActivity.setHandler(handler);
	}

	/**
	 * Marks the options as revealed and shows the explanation, comment and answer areas. When stjx
	 * is empty, the explanation block is hidden instead.
	 */
	public void isVisibleAnswer() {
		type = false;
		for (int j = 0; j < MyABCD.size(); j++) {
			MyABCD.get(j).setOK(true);
			abcdAdapter.notifyDataSetChanged();
			item = 100;
			String answer = lists.get(index).getStjx();
			if("".equals(answer)){
				fTlLlGone.setVisibility(View.GONE);
			}else{
				fTlTvText.setText(answer);
			}
			fTadLlTalk.setVisibility(View.VISIBLE);
			fTlAll.setVisibility(View.VISIBLE);
			setTalkAdapter();
			registHttp4Talk();
			
		}
	}

	/**
	 * An unanswered question has its options locked again (setOK false). An answered one keeps its
	 * marks, and only the answer and comment areas are hidden.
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
	 * Receives message 1 from the delayed thread in onItemClick, sets the activity's zidong flag
	 * and moves the pager to the next page.
	 */
	private Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			switch (msg.what) {
			case 1:
				testActivity.setZidong(true);
				testActivity.getViewPager().setCurrentItem(index + 1);
				break;
			}
		}
	};
	/**
	 * Becomes true once the views are bound, so setUserVisibleHint, which can run before
	 * onCreateView, touches views only after that.
	 */
	private Boolean isFirst = false;
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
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

		textSize = testActivity.getTextSize();

		// getData must run first, because it sets index, lists, test and MyABCD, which every later
		// step reads. setAdapter must come before any step that calls abcdAdapter.
		getData();
		setText();
		setAdapter();
		setTextSize(textSize);
		setClick();
		setYesOrNo();
		// The star is set here only for the first page; for the other pages setUserVisibleHint
		// sets it when they become visible.
		if (index == 0)
			setStar();
		setImagAndVadio();
		setVisible();
		setAnswer();
		if(!lookAnswer.equals("A")){
			lookTestAnswer();
		}
	}
	/**
	 * Scales the group image down to the view's width and keeps the aspect ratio. Example: a
	 * 1200x800 source in a 600-wide view gives an aspect ratio of about 0.667, so the result is
	 * 600x400. A source narrower than the view, or a view not yet measured (targetWidth 0), is
	 * returned unchanged.
	 */
	Transformation transformationZH = new Transformation() {
		
		@Override
		public Bitmap transform(Bitmap source) {
	        int targetWidth=fTadZuhetiImg.getWidth();    
	         
	        if(source.getWidth()==0||source.getWidth()<targetWidth){    
	            return source;    
	        }    
	         
	        //如果比较大的图片定义最大的大小，设置图片宽度为最大宽度，求出缩放比例，等比缩放。   
	        double aspectRatio =(double)source.getHeight()/ (double) source.getWidth();    
	        int targetHeight = (int) (targetWidth * aspectRatio);    
	        if(targetHeight!=0&&targetWidth!=0){   
	            Bitmap result = Bitmap.createScaledBitmap(source, targetWidth, targetHeight, false);    
	            // Picasso's Transformation contract requires recycling the input bitmap whenever a
	            // new one is returned.
	            if(result!=source){    
	                // Same bitmap is returned if sizes are the same    
	                source.recycle();    
	            }    
	             return result;    
	        }else{    
	            return source;    
	        }  
		}

		@Override
		public String key() {
			return "transformation" + " desiredWidth";
		}
	};
	
	/**
	 * Same scaling as transformationZH, but sized to the topic image view A1TopicContentImage.
	 */
	Transformation transformation = new Transformation() {
		
		@Override
		public Bitmap transform(Bitmap source) {
	        int targetWidth=A1TopicContentImage.getWidth();    
	         
	        if(source.getWidth()==0||source.getWidth()<targetWidth){    
	            return source;    
	        }    
	         
	        //如果比较大的图片定义最大的大小，设置图片宽度为最大宽度，求出缩放比例，等比缩放。   
	        double aspectRatio =(double)source.getHeight()/ (double) source.getWidth();    
	        int targetHeight = (int) (targetWidth * aspectRatio);    
	        if(targetHeight!=0&&targetWidth!=0){   
	            Bitmap result = Bitmap.createScaledBitmap(source, targetWidth, targetHeight, false);    
	            if(result!=source){    
	                // Same bitmap is returned if sizes are the same    
	                source.recycle();    
	            }    
	             return result;    
	        }else{    
	            return source;    
	        }  
		}

		@Override
		public String key() {
			return "transformation" + " desiredWidth";
		}
	};
	/**
	 * Works like isVisibleAnswer, and also resets each option's colour to white.
	 */
	private void lookTestAnswer() {
		for (int j = 0; j < MyABCD.size(); j++) {
			MyABCD.get(j).setOK(true);
			MyABCD.get(j).setAbcdColor(Color.WHITE);
		}
		abcdAdapter.notifyDataSetChanged();
		item = 100;
		String answer = lists.get(index).getStjx();
		if("".equals(answer)){
			fTlLlGone.setVisibility(View.GONE);
		}else{
			fTlTvText.setText(answer);
		}
		fTadLlTalk.setVisibility(View.VISIBLE);
		fTlAll.setVisibility(View.VISIBLE);
		setTalkAdapter();
		registHttp4Talk();
	}
	/**
	 * Restores the previously chosen option by matching xsda against each option's stxmid as a
	 * string. Example: xsda "42" with options 41 and 42 gives position 1. An empty or unmatched
	 * xsda leaves every option unmarked.
	 */
	private void setAnswer() {
		for (int y = 0; y < MyABCD.size(); y++) {
			MyABCD.get(y).setOK(false);
		}
		String xsdn = lists.get(index).getXsda();
		int position = -1;
		if (!xsdn.equals("")) {
			for (int j = 0; j < MyABCD.size(); j++) {
				if ((MyABCD.get(j).getStxmid() + "").equals(xsdn)) {
					position = j;
				}
			}
			if (position != -1) {
				MyABCD.get(position).setPosition(position);
				abcdAdapter.notifyDataSetChanged();
			}
		}
	}

	/**
	 * Whether answers are shown for this page is decided by the activity, keyed by index.
	 */
	private void setVisible() {
		if (testActivity.isVisible(index)) {
			isVisibleAnswer();

		}
	}

	/**
	 * dmtlx picks the stem's media and zhtdmtlx the group material's: "NO" hides both views, "TP"
	 * loads an image, and "SP" loads the web view. Any other value leaves visibility as the layout
	 * sets it.
	 */
	private void setImagAndVadio() {
		String dmtType = lists.get(index).getDmtlx();
		String zhtType = lists.get(index).getZhtdmtlx();

		if (dmtType.equals("NO")) {
			A1TopicContentImage.setVisibility(View.GONE);
			fTabVadio.setVisibility(View.GONE);

		} else if (dmtType.equals("TP")) {
			fTabVadio.setVisibility(View.GONE);
			A1TopicContentImage.setVisibility(View.VISIBLE);
			if (!"".equals(test.getDmturl())) {
				Picasso.with(getActivity())
				.load(Config.IMAGE_BASEURL+test.getDmturl())
				.transform(transformation)
				.into(A1TopicContentImage);
			}

		} else if (dmtType.equals("SP")) {
			A1TopicContentImage.setVisibility(View.GONE);
			fTabVadio.setVisibility(View.VISIBLE);

			setWeb(fTabVadio, lists.get(index).getDmturl());

		}

		if (zhtType.equals("NO")) {
			fTadZuhetiImg.setVisibility(View.GONE);
			fTabZuhetiVadio.setVisibility(View.GONE);
		} else if (zhtType.equals("TP")) {
			fTabZuhetiVadio.setVisibility(View.GONE);
			fTadZuhetiImg.setVisibility(View.VISIBLE);
			if (!"".equals(test.getZhtdmturl())) {
				Picasso.with(getActivity())
				.load(Config.IMAGE_BASEURL+test.getZhtdmturl())
				.transform(transformationZH)
				.into(fTadZuhetiImg);
			}

		} else if (zhtType.equals("SP")) {
			fTadZuhetiImg.setVisibility(View.GONE);
			fTabZuhetiVadio.setVisibility(View.VISIBLE);
			setWeb(fTabZuhetiVadio, lists.get(index).getZhtdmturl());
		}
	}

	/**
	 * JavaScript is on and the page fits the view. The overriding client loads followed links
	 * inside this WebView. The URL is relative to Config.IMAGE_BASEURL.
	 */
	private void setWeb(WebView webview, String murl) {
		WebSettings webSettings = webview.getSettings();
		webSettings.setUseWideViewPort(true);
		webSettings.setLoadWithOverviewMode(true);
		webSettings.setJavaScriptEnabled(true);
		webSettings.setUseWideViewPort(true);
		webview.setWebViewClient(new WebViewClient() {

			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				view.loadUrl(url);
				return true; // 返回 true
			}
		});
		webview.loadUrl(Config.IMAGE_BASEURL+murl);
	}

	/**
	 * issc "Y" calls setStar(false); any other value, including null, calls setStar(true).
	 */
	private void setStar() {
		String star = testActivity.getLists().get(index).getIssc();
		if ("Y".equals(star)) {
			testActivity.setStar(false);
		} else {
			testActivity.setStar(true);
		}
	}

	/**
	 * A non-empty stored answer marks the question as answered, reveals the options and sets item
	 * to 100.
	 */
	private void setYesOrNo() {
		if (!"".equals(lists.get(index).getXsda())) {
			answered = true;
			if ("Y".equals(lists.get(index).getIszq())) {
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
	 * The bottom bar shows while the edit text has focus. The click listener shows it again when
	 * the field keeps its focus after onSuccess has hidden the bar.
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

	/**
	 * The adapter wraps MyABCD itself, so notifyDataSetChanged after changing a bean redraws the
	 * list.
	 */
	private void setAdapter() {
		abcdAdapter = new TestABCDTestAdapter(getActivity(), MyABCD);
		listViewDanxuan.setAdapter(abcdAdapter);
		listViewDanxuan.setOnItemClickListener(this);
	}

	/**
	 * The group text is shown as HTML, or hidden when it is empty. The stem image also loads here
	 * unless dmtlx is "NO"; setImagAndVadio later settles its visibility.
	 */
	private void setText() {
		//验证是否是和题

		String str = test.getZhttgwb();
		if (!str.equals("")) {
			tvTimuZuheti.setText(Html.fromHtml(str));

		} else {
			tvTimuZuheti.setVisibility(View.GONE);
		}

		tvTimu.setText(Html.fromHtml(test.getTgwb()));

		if ("NO".equals(test.getDmtlx())) {
			A1TopicContentImage.setVisibility(View.GONE);
		} else {
			if (!"".equals(test.getDmturl())) {
				Picasso.with(getActivity())
				.load(Config.IMAGE_BASEURL+test.getDmturl())
				.transform(transformation)
				.into(A1TopicContentImage);
			}
		}
	}

	/**
	 * Each option whose stid equals this question's stid is collected and stamped with the stored
	 * answer. Example: stid 7 with options for 7, 7 and 8 gives two beans.
	 */
	public void getData() {
		fTadLlTalk.setVisibility(View.GONE);
		talkLists = new ArrayList<TestTalkBean>();
		testTalkAdapter = new TestTalkAdapter(getActivity(), talkLists);
		fTlAll.setVisibility(View.GONE);
		item = -1;
		Bundle data = getArguments();
		index = data.getInt("iii");
		lookAnswer = data.getString("aaa");

		lists = testActivity.getLists();

		xsda = lists.get(index).getXsda();

		listABCD = testActivity.getListABCD();
		MyABCD = new ArrayList<TestABCDBean>();

		test = lists.get(index);
		long id = test.getStid();
		String da = lists.get(index).getXsda();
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
	 * Refreshes the star when the page becomes visible, and reloads both web views when it is
	 * swiped away. isFirst guards against views that are not yet bound.
	 */
	@Override
	public void setUserVisibleHint(boolean isVisibleToUser) {
		super.setUserVisibleHint(isVisibleToUser);
		if(isVisibleToUser){
			if(isFirst){
				setStar();
			}
		}else{
			if(isFirst){
				fTabZuhetiVadio.reload();
				fTabVadio.reload();
			}
		}
	}

	/**
	 * The answer sent is "Y" only when the chosen option's iszqda is "Y". Every option's position
	 * is cleared before the chosen one is marked.
	 */
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,long id) {
		// The adapter is built on MyABCD, so this is the same bean as MyABCD.get(position).
		TestABCDBean info = (TestABCDBean) parent.getAdapter().getItem(position);
		
		String isZqda = MyABCD.get(position).getIszqda();
		String answer = "N";
		if ("Y".equals(isZqda)) {
			answer = "Y";
		} else {
			answer = "N";
		}
		for (int j = 0; j < MyABCD.size(); j++) {
			MyABCD.get(j).setPosition(-1);
		}
		MyABCD.get(position).setPosition(position);
		abcdAdapter.notifyDataSetChanged();
		testActivity.setAnswerCard(index, "Y");
		testActivity.setStringAnswer(lists.get(index).getStid(), info.getStxmid(), answer);

		// When the next question's sjclid is larger (e.g. 3, then 4), a confirmation dialog is
		// shown first. Otherwise the pager advances after one second. On the last question jiaclid
		// equals clid, so the delayed branch is taken.
		if (index < lists.size()) {
			long clid = lists.get(index).getSjclid();
			long jiaclid = lists.get(index).getSjclid();
			if (index < lists.size() - 1) {
				jiaclid = lists.get(index + 1).getSjclid();
			}

			if (clid < jiaclid) {
				showLog();
			} else {
				// The sleep runs on a background thread so the click handler returns at once; the
				// handler performs the page change.
				new Thread() {
					public void run() {
						try {
							sleep(1000);
						} catch (InterruptedException e) {
							e.printStackTrace();
						}
						Message m = new Message();
						m.what = 1;
						handler.sendMessage(m);
					};
				}.start();
			}
		}
		// The activity's zidongjiaoyuan is called only when this is the last question.
		if (index == lists.size() - 1) {
			testActivity.zidongjiaoyuan();

		}
	}

	/**
	 * The positive button advances the pager like the delayed path does; the negative button only
	 * dismisses the dialog.
	 */
	private void showLog() {
		AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
		builder.setTitle("是否开始下一题?");
		builder.setMessage("本试卷进入下一题型后，禁止返回当前题型！");
		builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {

			@Override
			public void onClick(DialogInterface dialog, int which) {
				testActivity.setZidong(true);
				testActivity.getViewPager().setCurrentItem(index + 1);
			}
		});
		builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
			}
		});

		builder.create().show();
	}

	/**
	 * Requests this question's comments; onSuccess tells the reply apart by the path string.
	 */
	private void registHttp4Talk() {
		new XUtilsHttpUtil().getDataFromServer(this, "/comment/getcommentlist.do", false, null,
				"stid=" + lists.get(index).getStid(), "xsid=" + user.getXsid());
	}

	// 设置listview的listener
	private void setTalkAdapter() {
		// Tapping a comment opens its details with request code 998, so onActivityResult reloads
		// the list on return.
		fTlList.setAdapter(testTalkAdapter);
		fTlList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				TestTalkBean info = (TestTalkBean) parent.getAdapter().getItem(position);

				Intent i = new Intent(getActivity(), TalkDetailsActivity.class);
				i.putExtra("stid", lists.get(index).getStid());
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
		// The list reloads for code 998 whatever the result code; onMoreTalk uses the same code.
		if (requestCode == 998) {
			registHttp4Talk();
		}

	}

	@OnClick(R.id.f_tl_btn_talk)
	public void onClick() {
		// A user whose getDh() is 0 is asked to register instead of posting.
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
			builder.setNegativeButton("否", new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
				}
			});
			builder.create().show();
		}else{
			String content = fTlEtText.getText().toString().trim();
			// The trimmed text must hold 1 to 200 characters; the rating from fTadRatingBar is
			// sent as pnd.
			if (content.length() > 200) {
				CommonUtil.StartToast(getActivity(), "超过200字");
			} else if (TextUtils.isEmpty(content)) {
				CommonUtil.StartToast(getActivity(), "说点什么吧！");
			} else {
				float progress = fTadRatingBar.getRating();
				new XUtilsHttpUtil().getDataFromServer(this, "/comment/updateaddpl.do", false, null,
						"stid=" + lists.get(index).getStid(), "xsid=" + user.getXsid(), "pnd=" + progress,
						"pnr=" + content, "isAND=Y");
			}
		}
		
	}

	@Override
	public void onSuccess(String type, int statusCode, String code, String msg, JSONObject data, JSONArray arrayData,
			String yzm) throws JSONException {
		if ("Y".equals(code) && "/comment/getcommentlist.do".equals(type)) {
			fTlWrong.setText("做错" + data.getString("cns") + "次");
			String star = data.getString("nd");
			if ("".equals(star)) {
				star = "0";
			}
			// An empty nd counts as 0 and the value is doubled into the bar's progress. Example:
			// "3" gives 6 and "1" gives 2.
			int num = Integer.parseInt(star);
			if (num == 1) {
				num = 2;
			} else {
				num = num * 2;
			}
			fTlRatingBar.setProgress(num);
			fTlRatingBar.setClickable(false);
			talkLists.clear();
			// The list is refilled in place, because testTalkAdapter holds this same talkLists
			// object.
			talkLists.addAll(GsonTools.jsonArray2List(data.optJSONArray("list"), TestTalkBean.class));
			testTalkAdapter.notifyDataSetChanged();
		}

		if ("Y".equals(code) && "/comment/updateaddpl.do".equals(type)) {
			// After a successful post, the comment list reloads and the input, rating and bottom
			// bar are reset.
			registHttp4Talk();
			
			fTadRatingBar.setProgress(0);
			fTadBottomGone.setVisibility(View.GONE);
			fTlEtText.setText("");
		}
		if ("Y".equals(code) && "/bazs/updateaddmessage.do".equals(type)) {
			CommonUtil.StartToast(getActivity(), "提交成功，感谢您的提交，请在学习助手中查看");
		}
	}

	/**
	 * A failed request leaves the screen as it is.
	 */
	@Override
	public void onFailure(String type, String arg1) {

	}

	@OnClick(R.id.f_tl_more_talk)
	public void onMoreTalk() {
		Intent intent = new Intent(getActivity(), MoreTalkActivity.class);
		intent.putExtra("stid", lists.get(index).getStid());
		startActivityForResult(intent, 998);

	}

	@Override
	public void lookAnswer() {
		item = 100;
		String answer = lists.get(index).getStjx();
		if("".equals(answer)){
			fTlLlGone.setVisibility(View.GONE);
		}else{
			fTlTvText.setText(answer);
		}
		
		fTadLlTalk.setVisibility(View.VISIBLE);
		fTlAll.setVisibility(View.VISIBLE);
		setTalkAdapter();
		registHttp4Talk();
	}
	public void setTextSize(int textSize) {
		// Applies MyApplication.textSize to both stem views and redraws the options.
		tvTimu.setTextSize(MyApplication.textSize);
		tvTimuZuheti.setTextSize(MyApplication.textSize);
		abcdAdapter.notifyDataSetChanged();

	}

	// 加入错题
	private void requestHttp4WrongTest() {
		// The toast is shown from onSuccess once the server confirms the submission. nr joins the
		// stem text with "ID:" and stid.
		new XUtilsHttpUtil().getDataFromServer(this, "/bazs/updateaddmessage.do", false, null, "mslx=xt",
				"xsid=" + user.getXsid(), "nr=" + lists.get(index).getTgwb() + "ID:" + lists.get(index).getStid(),
				"isAND=Y", "kfid=" + user.getKfid());
	}

	@OnClick(R.id.f_tv_addwrong)
	public void onAddWrong() {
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
	@OnClick({R.id.f_tad_zuheti_img, R.id.A1_topicContentImage})
	public void onGoPicture(View view) {
		Intent i = new Intent(getActivity(),TestPictureActivity.class);
		switch (view.getId()) {
			case R.id.f_tad_zuheti_img:
				// 组合题目图片
				i.putExtra("url", Config.IMAGE_BASEURL+test.getZhtdmturl());
				startActivity(i);
				break;
			case R.id.A1_topicContentImage:
				// 题目图片
				i.putExtra("url", Config.IMAGE_BASEURL+test.getDmturl());
				startActivity(i);
				break;

			default:
				break;
		}
		
	}

}
