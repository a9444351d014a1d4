/*
 * Shows one question from the question list held by the hosting TimeCoreActivity and lets the user
 * answer it in free text, see its explanation and read or post comments. onAttach takes the
 * activity and hands it this fragment's handler. onViewCreated reads the question index from the
 * arguments, takes that question and its options from the activity, then fills text, media,
 * options and the answered state in a fixed order. A typed answer goes back into the activity's
 * question bean and answer card. Showing the explanation, whether from the activity's visibility
 * flag, lookAnswer or a wrong option tap, also requests the comment list. onSuccess sorts server
 * replies by request path, and the fields item, type and answered together decide whether an
 * option tap counts.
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
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.velderel.boaojinti.activity.TalkDetailsActivity;
import com.velderel.boaojinti.activity.TestPictureActivity;
import com.velderel.boaojinti.activity.TimeCoreActivity;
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
 * fragment
 * 主观题
 * */
public class ZhuGuanFragment extends BaseFragment implements AdapterView.OnItemClickListener, XUtilsHttpUtil.ResponseListener, LookAnswerL {
	/**
	 * These fields are filled by the ViewBinder in onCreateView and set back to null by its
	 * unbind.
	 */
	@BindView(R.id.tv_timu)
	TextView tvTimu;//题目
	@BindView(R.id.A1_topicContentImage)
	ImageView A1TopicContentImage;//题目的图片
	@BindView(R.id.listView_danxuan)
	MyListView listViewDanxuan;//选项
	@BindView(R.id.f_tl_tv_text)
	TextView fTlTvText;//讲析文本
	@BindView(R.id.f_tl_ll_gone)
	LinearLayout fTlLlGone;//包括讲析
	@BindView(R.id.f_tl_non)
	TextView fTlNon;//小讲析的讲析
	@BindView(R.id.f_tl_ratingBar)
	RatingBar fTlRatingBar;//星星个数
	@BindView(R.id.f_tl_wrong)
	TextView fTlWrong;//做错几次
	@BindView(R.id.f_tl_list)
	MyListView fTlList;//评论的list


	@BindView(R.id.f_tl_et_text)
	EditText fTlEtText;
	@BindView(R.id.f_tl_btn_talk)
	TextView fTlBtnTalk;



	@BindView(R.id.f_tad_zuheti_img)
	ImageView fTadZuhetiImg;
	/**
	 * Holds only this question's options, chosen in getData by matching stid. They are the same
	 * bean objects as in the activity's option list, so setOK and setXsda calls change the
	 * activity's beans too.
	 */
	private List<TestABCDBean> MyABCD;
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
	@BindView(R.id.f_tab_vadio)
	WebView fTabVadio;

	@BindView(R.id.A4_anwser)
	EditText A4Anwser;
	@BindView(R.id.A4_next)
	Button A4Next;

	@BindView(R.id.f_tl_tv_answer)
	TextView fTlTvAnswer;

	@BindView(R.id.f_tl_ll_gone_2)
	LinearLayout fTlLlGone2;

	@BindView(R.id.f_tad_bottom_gone)
	RelativeLayout fTadBottomGone;

	@BindView(R.id.f_tv_addwrong)
	TextView fTvAddwrong;

	/**
	 * Assigned in onAttach. Almost every method dereferences it, so none of them may run before
	 * the fragment is attached.
	 */
	private TimeCoreActivity ca;//所在的activity
	private TestBean test;
	/**
	 * Filled from ca.getLists() in getData, and indexed by i.
	 */
	private List<TestBean> lists;//所以的题，然后传的int变量取题

	/**
	 * Read from the fragment arguments in getData. It picks the question, the answer-card slot and
	 * the next pager page, i+1.
	 */
	private int i;//当前题的索引
	private List<TestABCDBean> listABCD;
	//内部有二个变量一个是判断是不是选项（用list），一个是判断居然的选项（需要一个变量）
	private int item;//-1 可以选择，100 已作答不可再选
	private TestABCDAdapter abcdAdapter;//选项的adapater
	private List<TestTalkBean> talkLists;//评论的list
	private TestTalkAdapter testTalkAdapter;//评论的adapater

	/**
	 * Becomes true when the question already has a stored answer or an option tap is accepted.
	 * isGoneAnswer reads it to keep taps blocked.
	 */
	private Boolean answered=false;
	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		ca = (TimeCoreActivity)getActivity();
		// The handler field is set when the fragment object is built, so it is already non-null
		// here. The activity receives the same handler that switches pages.
		ca.setHandler(handler);
	}
	private int textSize;
	//在进来这个fragment时就会显示的方法
	public void isVisibleAnswer(){
		// With type false, onItemClick ignores taps even if item is -1. After that, every option
		// is locked, the explanation and reference answer are filled in (a block is hidden when
		// its text is empty), and the comment area is shown and reloaded.
		type=false;
		for (int i=0;i<MyABCD.size();i++){
			MyABCD.get(i).setOK(true);
		}
		abcdAdapter.notifyDataSetChanged();
		item=100;//正确选项，点不了了

		String answer1 = lists.get(i).getStjx();//设置讲析
		if ("".equals(answer1)){
			fTlLlGone.setVisibility(View.GONE);
		}else {
			fTlTvText.setText(answer1);
		}
		String ad = lists.get(i).getZgtda();//设置答案

		if ("".equals(ad)){
			fTlLlGone2.setVisibility(View.GONE);
		}else{
			fTlTvAnswer.setText(ad);
		}

		fTadLlTalk.setVisibility(View.VISIBLE);
		fTlAll.setVisibility(View.VISIBLE);
		setTalkAdapter();
		registHttp4Talk();//评论
	}
	//如果进来时，就gone
	public void isGoneAnswer(){
		// type true lets taps through again, but item goes back to -1 only when answered is false.
		// So the options are unlocked only for a question that is still unanswered.
		type=true;

		if (answered){
			item=100;//正确选项，点不了了
		}else{
			item=-1;//恢复默认值
		}

		if (item==-1){
			for (int i=0;i<MyABCD.size();i++){
				MyABCD.get(i).setOK(false);
			}
		}

		abcdAdapter.notifyDataSetChanged();
		fTadLlTalk.setVisibility(View.GONE);
		fTlAll.setVisibility(View.GONE);
	}


	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// Binding before the view is returned makes the fields usable in onViewCreated. isFirst
		// tells setUserVisibleHint that the WebViews now exist.
		View view = inflater.inflate(R.layout.fragment_type_a1_zhuguan, null);
		ButterKnife.bind(this, view);
		isFirst=true;
		return view;
	}

	@Override
	public void onResume() {
		super.onResume();
	}

	@Override
	public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		//获取字体大小
		textSize= ca.getTextSize();
		// The order matters. getData sets i, lists, test and MyABCD, which every later step reads.
		// setAdapter creates abcdAdapter before setTextSize and setYesOrNo notify it. setYesOrNo
		// sets answered before setVisible may call isGoneAnswer.
		listViewDanxuan.setVisibility(View.GONE);
		getData();
		setText();//设置基本数据
		setAdapter();//设置选项
		setTextSize(textSize);
		setClick();//设置监听器
		setYesOrNo();//判断是否已经做过
		// Only the fragment at index 0 pushes its star state to the activity here.
		if (i==0){
			setStar();
		}

		setImagAndVadio();//设置图片
		setVisible();//设置是否答案显示
		setButtonText();//是否回答
	}

	private void setButtonText() {
		// A non-empty stored answer means the question was already answered. The box shows that
		// answer and is disabled, and the button is made unclickable and shown as answered.
		if (!lists.get(i).getXsda().equals("")){
			A4Anwser.setText(ca.getLists().get(i).getXsda());
			A4Next.setClickable(false);
			A4Next.setText("已答");
			A4Next.setTextColor(Color.parseColor("#d2d2d2"));
			A4Anwser.setFocusable(false);
			A4Anwser.setEnabled(false);
		}
	}
	/**
	 * Locks the answer box and the button without changing their text.
	 */
	public void coolEditTextAndButton(){
		A4Anwser.setFocusable(false);
		A4Next.setClickable(false);
	}
	public void OkEditTextAndButton(){
		A4Anwser.setFocusable(true);
		// setFocusable(false) also turns off focus in touch mode, so touch mode must be turned on
		// again before a tap can refocus the box.
		A4Anwser.setFocusableInTouchMode(true);//反复获取焦点
		A4Anwser.requestFocus();
		A4Next.setClickable(true);
	}
	private void setVisible() {
		// The activity decides per index whether this question's answer area starts shown or
		// hidden.
		if (ca.isVisible(i)){
			isVisibleAnswer();
		}else{
			isGoneAnswer();
		}
	}

	private void setImagAndVadio() {
		//NO--没有 TP--图片 SP--视频
		String dmtlx = lists.get(i).getDmtlx();
		String zhtdmtlx = lists.get(i).getZhtdmtlx();
		//大题
		if (dmtlx.equals("NO")){
			A1TopicContentImage.setVisibility(View.GONE);
			fTabVadio.setVisibility(View.GONE);
		}else if (dmtlx.equals("TP")){
			fTabVadio.setVisibility(View.GONE);
			A1TopicContentImage.setVisibility(View.VISIBLE);
			if (!"".equals(test.getDmturl()))
				Picasso.with(getActivity())
						.load(Config.IMAGE_BASEURL + test.getDmturl())
						.transform(transformation)
						.into(A1TopicContentImage);
		}else if (dmtlx.equals("SP")){
			A1TopicContentImage.setVisibility(View.GONE);
			fTabVadio.setVisibility(View.VISIBLE);
			setWeb(fTabVadio,lists.get(i).getDmturl());
		}

		//组合题
		if (zhtdmtlx.equals("NO")){
			fTadZuhetiImg.setVisibility(View.GONE);
			fTabZuhetiVadio.setVisibility(View.GONE);
		}else if (zhtdmtlx.equals("TP")){
			fTabZuhetiVadio.setVisibility(View.GONE);
			fTadZuhetiImg.setVisibility(View.VISIBLE);
			if (!"".equals(test.getZhtdmturl()))
				Picasso.with(getActivity())
						.load(Config.IMAGE_BASEURL + test.getZhtdmturl())
						.transform(transformationZH)
						.into(fTadZuhetiImg);
		}else if (zhtdmtlx.equals("SP")){
			fTadZuhetiImg.setVisibility(View.GONE);
			fTabZuhetiVadio.setVisibility(View.VISIBLE);
			setWeb(fTabZuhetiVadio,lists.get(i).getZhtdmturl());
		}
	}
	/**
	 * With a wide viewport and overview mode, the page is fitted to the WebView's width. Returning
	 * true after loadUrl keeps link navigation inside this WebView. The address is IMAGE_BASEURL
	 * with murl appended.
	 */
	private void setWeb(WebView webview, String murl) {
		WebSettings webSettings = webview.getSettings();
		webSettings.setUseWideViewPort(true);
		webSettings.setLoadWithOverviewMode(true);
		webSettings.setJavaScriptEnabled(true);
		webSettings.setUseWideViewPort(true);
		webview.setWebViewClient(new WebViewClient(){
			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				view.loadUrl(url);
				return true;
			}
		});
		webview.loadUrl(Config.IMAGE_BASEURL+murl);
	}
	private void setStar() {
		// Maps the flag to the activity: "Y" calls setStar(false), and any other value, including
		// null, calls setStar(true).
		final String star = ca.getLists().get(i).getIssc();
		if ("Y".equals(star)){
			ca.setStar(false);
		}else {
			ca.setStar(true);
		}
	}



	/**
	 * Scales the combined-question image to fTadZuhetiImg's current width and keeps its aspect
	 * ratio. Example: for a 1080-pixel-wide view and a 2000x1000 source, the ratio is 0.5 and the
	 * result is 1080x540. A source narrower than the view is returned unchanged. If the view is
	 * not laid out yet, its width is 0, the target height comes out 0, and the source is returned
	 * as it is.
	 */
	Transformation transformationZH = new Transformation() {

		@Override
		public Bitmap transform(Bitmap source) {
			int targetWidth = fTadZuhetiImg.getWidth();

			if(source.getWidth() == 0 || source.getWidth()<targetWidth){
				return source;
			}

			//如果图片大小大于等于设置的宽度，则按照设置的宽度比例来缩放
			double aspectRatio = (double) source.getHeight() / (double) source.getWidth();
			int targetHeight = (int) (targetWidth * aspectRatio);
			if(targetHeight != 0 && targetWidth != 0){
				Bitmap result = Bitmap.createScaledBitmap(source, targetWidth, targetHeight, false);
				// Picasso expects the source to be recycled when a different bitmap is returned.
				// Skipping this when the same bitmap comes back avoids recycling the result.
				if (result != source) {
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
			// Picasso uses this string in its cache key. The transformation field further down
			// returns the same string.
			return "transformation desiredWidth";
		}
	};




	private void setYesOrNo() {
		//如果这个字段不是“”证明做过了
		if (!"".equals(lists.get(i).getXsda())){

			// The stored answer alone decides the locked state. Both branches of the iszq check
			// lock every option and set item to 100.
			answered=true;

			if ("Y".equals(lists.get(i).getIszq())){
				for (int i=0;i<MyABCD.size();i++){
					MyABCD.get(i).setOK(true);
				}
				abcdAdapter.notifyDataSetChanged();
				item=100;//正确选项，点不了了
			}else{
				for (int i=0;i<MyABCD.size();i++){
					MyABCD.get(i).setOK(true);
				}
				abcdAdapter.notifyDataSetChanged();
				item=100;//正确选项，点不了了
			}
		}

	}
	//给最下面的编辑框加点击事件
	private void setClick() {
		// A tap or gaining focus shows fTadBottomGone, and losing focus hides it again, so it is
		// only visible while the comment box is in use.
		fTlEtText.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				fTadBottomGone.setVisibility(View.VISIBLE);
			}
		});
		fTlEtText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
			@Override
			public void onFocusChange(View v, boolean hasFocus) {
				if (hasFocus){
					fTadBottomGone.setVisibility(View.VISIBLE);
				}else{
					fTadBottomGone.setVisibility(View.GONE);
				}
			}
		});
	}
	//设置选项的adapter
	private void setAdapter() {
		// The adapter wraps MyABCD directly, so setOK changes show up after notifyDataSetChanged.
		abcdAdapter = new TestABCDAdapter(getActivity(), MyABCD);
		listViewDanxuan.setAdapter(abcdAdapter);
		listViewDanxuan.setOnItemClickListener(this);
	}


	private void setText() {
		//组合题文本
		String s4 = test.getZhttgwb();
		// The combined-question text is rendered as HTML, and its view is hidden when the text is
		// empty. The main question text is always set.
		if (!s4.equals("")){
			tvTimuZuheti.setText(Html.fromHtml(s4));
		}else {
			tvTimuZuheti.setVisibility(View.GONE);
		}
		// 设置题目文本和图片
		tvTimu.setText(Html.fromHtml(test.getTgwb()));
		if("NO".equals(test.getDmtlx()))
			A1TopicContentImage.setVisibility(View.GONE);
		else if(!"".equals(test.getDmturl()))
			Picasso.with(getActivity())
					.load(Config.IMAGE_BASEURL + test.getDmturl())
					.transform(transformation)
					.into(A1TopicContentImage);
	}
	//获取数据
	public void getData() {
		// Starts with the comment area hidden, an empty comment list and its adapter, and item -1
		// so that taps are allowed.
		fTadLlTalk.setVisibility(View.GONE);
		talkLists = new ArrayList<TestTalkBean>();
		testTalkAdapter = new TestTalkAdapter(getActivity(), talkLists);
		fTlAll.setVisibility(View.GONE);
		item=-1;
		//接收传递过来的i,每个题的索引值
		i = getArguments().getInt("iiii");
		//把所有的题取出
		lists = ca.getLists();
		xsda = lists.get(i).getXsda();
		//把所有的选项取出
		listABCD = ca.getListABCD();
		MyABCD = new ArrayList<TestABCDBean>();
		test = lists.get(i);
		long id = test.getStid();
		String da = lists.get(i).getXsda();
		// Goes through all options, keeps those whose stid matches this question, and writes this
		// question's stored answer into each one kept.
		for (int j = 0; j < listABCD.size(); j++) {
			long Myid = listABCD.get(j).getStid();
			if (id == Myid){
				TestABCDBean myabc = listABCD.get(j);
				myabc.setXsda(da);//把答案放进去
				MyABCD.add(myabc);
			}
		}
	}

	private Boolean isFirst=false;

	@Override
	public void setUserVisibleHint(boolean isVisibleToUser) {
		super.setUserVisibleHint(isVisibleToUser);
		// setUserVisibleHint can run before onCreateView, when the WebViews are still null.
		// isFirst guards the reload, which happens each time the fragment is hidden after its
		// views exist.
		if(isVisibleToUser){
			if (isFirst) {

			}
		}else{
			if (isFirst) {
				fTabZuhetiVadio.reload();
				fTabVadio.reload();
			}
		}
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,long id) {
		TestABCDBean info = (TestABCDBean) parent.getAdapter().getItem(position);
		// Both checks must pass. item -1 means unanswered, and type true means the answer area is
		// not forced visible. If either fails, the tap does nothing.
		if (item == -1 && type) {

			answered=true;
			item=100;
			ca.haveAnswer();
			for (int i=0;i<MyABCD.size();i++){
				MyABCD.get(i).setOK(true);
			}
			// Records the tapped position on that option so the adapter can mark the chosen row.
			MyABCD.get(position).setPosition(position);
			abcdAdapter.notifyDataSetChanged();
			listViewDanxuan.setClickable(false);
			String isZqda = MyABCD.get(position).getIszqda();
			String answer = "Y";

			//设置当前题
			if ("Y".equals(isZqda)){
				answer="Y";
				//如果不是最后一页内部进行跳转和地一个一样
				if(i<lists.size()){
					//一秒后跳到下一题
					new Thread() {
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
					}.start();
				}
			}else{
				answer="N";
				// A wrong choice marks the question bean visible, then shows the explanation,
				// reference answer and comments in the same way as lookAnswer.
				lists.get(i).setVisible(true);
				//错了就显示讲析




				haveAnswer=false;

				String answer1 = lists.get(i).getStjx();//设置讲析
				if ("".equals(answer1)){
					fTlLlGone.setVisibility(View.GONE);
				}else {
					fTlTvText.setText(answer1);
				}
				String ad = lists.get(i).getZgtda();//设置答案

				if ("".equals(ad)){
					fTlLlGone2.setVisibility(View.GONE);
				}else{
					fTlTvAnswer.setText(ad);
				}


				fTadLlTalk.setVisibility(View.VISIBLE);
				fTlAll.setVisibility(View.VISIBLE);
				setTalkAdapter();
				registHttp4Talk();//评论
			}
			// Option answers are written to the answer card as "Y" or "N". A typed answer from
			// onAddAnswer is written as "Z".
			ca.setAnswerCard(i,answer);

			//把当前答案设置进去
			//根据STID查询一下,算出位值
			ca.setStringAnswer(lists.get(i).getStid(),info.getStxmid(),answer);
		}
	}

	private void registHttp4Talk() {
		// Asks for this question's comments for the current student. The reply arrives in
		// onSuccess under this path.
		new XUtilsHttpUtil().getDataFromServer(this,
				"/comment/getcommentlist.do", false, null,
				"stid=" + lists.get(i).getStid(),
				"xsid=" + user.getXsid());
	}
	/**
	 * Tapping a comment opens its detail screen with the question's stid, the commenter's xsid and
	 * the comment bean. ZhuGuanFragment.this.i is needed because the local Intent named i hides
	 * the field.
	 */
	private void setTalkAdapter() {
		fTlList.setAdapter(testTalkAdapter);
		fTlList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				TestTalkBean info = (TestTalkBean) parent.getAdapter().getItem(position);
				Intent i = new Intent(getActivity(), TalkDetailsActivity.class);
				i.putExtra("stid",lists.get(ZhuGuanFragment.this.i).getStid());
				i.putExtra("bfhxsid",info.getXsid());
				Bundle bundle = new Bundle();
				bundle.putSerializable("TestTalkBean",info);
				i.putExtras(bundle);
				startActivityForResult(i,998);
			}
		});
	}

	private Boolean type=true;
	private Boolean haveAnswer=true;
	private String xsda;
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Both the comment detail screen and MoreTalkActivity use request code 998. Returning from
		// either reloads the comments whatever the result code is.
		if (requestCode == 998){
			registHttp4Talk();
		}
	}

	//答对后跳到下一题
	private Handler handler = new Handler() {
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			switch (msg.what) {
				case 1:
					// Message 1 comes from the delayed thread in onItemClick. It is handled on the
					// handler's looper, so the pager is changed there and not on the background
					// thread.
					ca.getViewPager().setCurrentItem(i+1);
					break;
			}
		}
	};





	@OnClick(R.id.f_tl_btn_talk)
	public void onClick() {
		// When getDh() is 0, the user gets a dialog to register instead of posting. "是" opens
		// AddPhonePWActivity, and return stops the comment from being sent either way.
		if (0==MyApplication.getInstance().getUser_2().getDh()){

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
			return;
		}

		String con = fTlEtText.getText().toString().trim();

		// The text is trimmed first. More than 200 characters or an empty result only shows a
		// toast. Otherwise the rating from fTadRatingBar is sent as pnd along with the text.
		if (con.length()>200){
			CommonUtil.StartToast(getActivity(),"超过200字");
		}else if (TextUtils.isEmpty(con)){
			CommonUtil.StartToast(getActivity(),"说点什么吧！");
		}else{

			float progress = fTadRatingBar.getRating();
			new XUtilsHttpUtil().getDataFromServer(this,
					"/comment/updateaddpl.do", false, null,
					"stid=" + lists.get(i).getStid(),//试题ID
					"xsid=" + user.getXsid(),//学生ID
					"pnd="+progress,//评分
					"pnr="+con,//评论
					"isAND=Y");
		}

	}

	@Override
	public void onSuccess(String type, int statusCode, String code, String msg,
	                      JSONObject data, JSONArray arrayData, String key) throws JSONException {
		// Only responses with code "Y" are handled, and the request path passed as type tells the
		// calls apart. onFailure does nothing, so a failed call leaves the screen as it was.
		if ("Y".equals(code)&&"/comment/getcommentlist.do".equals(type)){
			//评论的
			fTlWrong.setText("做错"+data.getString("cns")+"次");
			// An empty score is treated as "0". The score is then doubled, except that 1 becomes
			// 2: "3" sets progress 6, "1" sets 2 and "0" sets 0. A value that is not a number
			// makes parseInt throw out of onSuccess.
			String star = data.getString("nd");
			if ("".equals(star)){
				star="0";
			}
			int num=Integer.parseInt(star);
			if (num==1) { num=2;}
			else{ num*=2;}
			fTlRatingBar.setProgress(num);
			fTlRatingBar.setClickable(false);
			talkLists.clear();
			// The comment list is replaced, not added to, so a refresh never duplicates entries.
			talkLists.addAll(GsonTools.jsonArray2List(data.optJSONArray("list"),TestTalkBean.class));
			testTalkAdapter.notifyDataSetChanged();
		}
		if ("Y".equals(code)&&"/comment/updateaddpl.do".equals(type)){
			// Once a comment is accepted, the list is reloaded, the rating is reset to 0, and the
			// input area is hidden and cleared.
			registHttp4Talk();
			fTadRatingBar.setProgress(0);
			fTadBottomGone.setVisibility(View.GONE);
			fTlEtText.setText("");
		}
		if ("Y".equals(code)&&"/bazs/updateaddmessage.do".equals(type)){
			CommonUtil.StartToast(getActivity(),"提交成功，感谢您的提交，请在博傲助手中查看");
		}
	}
	@Override
	public void onFailure(String type, String error) {

	}

	
	@OnClick(R.id.f_tl_more_talk)
	public void onMoreTalk() {
		// Uses request code 998, so returning from the full comment screen reloads this fragment's
		// comments.
		Intent intent = new Intent(getActivity(), MoreTalkActivity.class);
		intent.putExtra("stid", lists.get(i).getStid());
		startActivityForResult(intent,998);
	}

	//LookAnswerL借口的看答案方法
	@Override
	public void lookAnswer() {
		// Unlike a wrong option tap, this only blocks taps through item. It does not lock the
		// options or change answered or the question's visible flag.
		item=100;//正确选项，点不了了
		String answer1 = lists.get(i).getStjx();//设置讲析
		if ("".equals(answer1)){
			fTlLlGone.setVisibility(View.GONE);
		}else {
			fTlTvText.setText(answer1);
		}
		String ad = lists.get(i).getZgtda();//设置答案

		if ("".equals(ad)){
			fTlLlGone2.setVisibility(View.GONE);
		}else{
			fTlTvAnswer.setText(ad);
		}


		fTadLlTalk.setVisibility(View.VISIBLE);
		fTlAll.setVisibility(View.VISIBLE);
		setTalkAdapter();
		registHttp4Talk();//评论
	}
	//设置字体大小
	public void setTextSize(int textSize) {
		// The size comes from MyApplication.textSize and is applied to both question texts.
		// Notifying the adapter redraws the option rows.
		tvTimu.setTextSize(MyApplication.textSize);
		tvTimuZuheti.setTextSize(MyApplication.textSize);
		abcdAdapter.notifyDataSetChanged();
	}



	//回答按钮
	@OnClick(R.id.A4_next)
	public void onAddAnswer() {
		// Every "&" and "$" is removed after trimming and before the length check, so "a&b$" is
		// stored as "ab".
		String et = A4Anwser.getText().toString().trim().replace("&", "").replace("$","");
		if (et.length()>200){
			CommonUtil.StartToast(getActivity(),"超过200字");
		}else if (TextUtils.isEmpty(et)){
			CommonUtil.StartToast(getActivity(),"请书写答案");
		}else{
			A4Anwser.setFocusable(false);
			A4Anwser.setEnabled(false);

			A4Next.setClickable(false);

			// The answer is written into the activity's question bean, so setButtonText will show
			// it as answered when the view is rebuilt.
			ca.getLists().get(i).setXsda(et);
			ca.setAnswerCard(i,"Z");

			//把当前答案设置进去
			//根据STID查询一下,算出位值
			ca.setStringAnswerZhuguan(lists.get(i).getStid(),et);

			A4Next.setText("已答");
			A4Next.setTextColor(Color.parseColor("#d2d2d2"));
		}
	}

	//请求错题接口
	private void requestHttp4WrongTest() {
		// The toast is shown from onSuccess once the server confirms the submission.

		new XUtilsHttpUtil().getDataFromServer(this,/*回调接口监听器*/
				"/bazs/updateaddmessage.do", false, null,
				"mslx=xt",
				"xsid=" + user.getXsid(),//学生ID
				"nr=" + lists.get(i).getTgwb() + "ID:" + lists.get(i).getStid(),//内容
				"isAND=Y",
				"kfid=" + user.getKfid());

	}
	//添加错题
	@OnClick(R.id.f_tv_addwrong)
	public void onAddWrong(){

		// The report is sent only from the positive button, and the negative button does nothing.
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
		Intent i  = new Intent(getActivity(),TestPictureActivity.class);
		// The clicked view's id chooses which URL is opened full screen. Both URLs get the same
		// base prefix.
		switch (view.getId()) {
			case R.id.f_tad_zuheti_img:
				i.putExtra("url",Config.IMAGE_BASEURL+test.getZhtdmturl());
				startActivity(i);
				break;
			case R.id.A1_topicContentImage:
				i.putExtra("url",Config.IMAGE_BASEURL+test.getDmturl());
				startActivity(i);
				break;
		}
	}
	//更新the图片为自适应结构
	Transformation transformation = new Transformation() {

		@Override
		public Bitmap transform(Bitmap source) {
			// Works the same way as transformationZH but uses A1TopicContentImage's width. A view
			// that is not laid out gives width 0 and the source is returned unchanged.
			int targetWidth = A1TopicContentImage.getWidth();
			//1,如果图片大小为0或者小于设置的宽度，则返回
			if(source.getWidth() == 0 || source.getWidth()<targetWidth){
				return source;
			}
			//如果图片大小大于等于设置的宽度，则按照设置的宽度比例来缩放
			double aspectRatio = (double) source.getHeight() / (double) source.getWidth();
			int targetHeight = (int) (targetWidth * aspectRatio);
			if(targetHeight != 0 && targetWidth != 0){
				Bitmap result = Bitmap.createScaledBitmap(source, targetWidth, targetHeight, false);
				if (result != source) {
					source.recycle();
				}
				return result;
			}else{
				return source;
			}
		}

		@Override
		public String key() {
			return "transformation desiredWidth";
		}
	};
	
	
}
