/*
 * Shows one multiple-choice question from a paper held by the hosting MyTestActivity, picked by
 * the index passed as argument "ii". onViewCreated takes the question's options from the
 * activity's shared option list, fills in text and media, restores any stored answer and may
 * reveal the analysis and comment list at once. Option taps update two maps, positions and
 * myAnswer, which onAddanswer reads to build the submitted selection and its correctness before
 * moving the activity's ViewPager to the next page. Comment and error-report requests go through
 * XUtilsHttpUtil and come back to onSuccess, which dispatches on the request path.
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
import com.velderel.boaojinti.adapter.TestABCDDuoxuanTestAdapter;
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
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 多选题型
 */
public class DuoXuanTestFragment extends BaseFragment implements
		AdapterView.OnItemClickListener,XUtilsHttpUtil.ResponseListener,LookAnswerL {
	/**
	 * The activity's question list; every read goes through index i.
	 */
	private List<TestBean> lists;
	/**
	 * Position of this page's question, read from argument "ii" in getData; all reads of lists and
	 * the ViewPager advance use it.
	 */
	private int i;
	/**
	 * Set to 100 once answered or revealed and -1 otherwise; isGoneAnswer reads it to decide
	 * whether option OK flags are cleared.
	 */
	private int item;
	private List<TestTalkBean> talkLists;
	private TestTalkAdapter testTalkAdapter;
	private MyTestActivity ca;
	private Boolean answered = false;
	/**
	 * Maps option stxmid to "Y" when tapped into the selection and "N" when tapped out;
	 * onAddanswer joins the "Y" keys into the submitted string.
	 */
	private Map<Long, String> positions;
	/**
	 * Maps option stxmid to a correctness flag. onViewCreated seeds every correct option with "N".
	 * Selecting writes that option's own iszqda, and deselecting writes the opposite. The answer
	 * counts as right only if no entry is still "N".
	 */
	private Map<Long, String> myAnswer;
	private Boolean haveAnswer = true;
	/**
	 * Argument "aa"; any value other than "A" reveals the stored answer and analysis when the view
	 * is created.
	 */
	private String lookAnswer;
	@BindView(R.id.f_tl_all)
	LinearLayout fTlAll;
	private TestTalkFragment testTalkFragment;
	private String xsda;
	private List<TestABCDBean> listABCD;
	private Boolean type = true;
	private int textSize;
	@BindView(R.id.tv_timu_zuheti) TextView tvTimuZuheti;
	@BindView(R.id.f_tab_zuheti_vadio) WebView fTabZuhetiVadio;
	@BindView(R.id.f_tab_vadio) WebView fTabVadio;
	@BindView(R.id.f_tl_et_text) EditText fTlEtText;
	@BindView(R.id.f_tl_btn_talk)  TextView fTlBtnTalk;
	private PopupWindow window;
	@BindView(R.id.listView_danxuan)  MyListView listViewDanxuan;
	@BindView(R.id.A1_topicContentImage)  ImageView A1TopicContentImage;
	@BindView(R.id.f_tl_list)  MyListView fTlList;
	@BindView(R.id.f_tl_tv_text)  TextView fTlTvText;
	@BindView(R.id.f_tl_ratingBar)  RatingBar fTlRatingBar;
	@BindView(R.id.f_tl_non)  TextView fTlNon;
	@BindView(R.id.f_tad_tv_addanswer)  TextView fTadTvAddanswer;
	@BindView(R.id.f_tl_wrong)  TextView fTlWrong;
	@BindView(R.id.f_tl_ll_gone)  LinearLayout fTlLlGone;
	@BindView(R.id.f_tad_ratingBar)  MyRatingBar fTadRatingBar;
	@BindView(R.id.f_tad_ll_talk)  LinearLayout fTadLlTalk;
	@BindView(R.id.f_tad_bottom_gone)  RelativeLayout fTadBottomGone;
	@BindView(R.id.tv_timu)  TextView tvTimu;
	@BindView(R.id.f_tl_more_talk)  TextView fTlMoreTalk;
	@BindView(R.id.f_tad_zuheti_img)  ImageView fTadZuhetiImg;
	/**
	 * Options of this question only. They are the same objects held in the activity's option list,
	 * so setXsda, setType and setOK here change what the activity sees.
	 */
	private List<TestABCDBean> MyABCD;
	private TestABCDDuoxuanTestAdapter abcdAdapter;
	private TestBean test;
	
	/**
	 * Registers handler with the activity at attach time; handler is a field initializer, so it
	 * already exists. The cast throws ClassCastException if the host is not a MyTestActivity.
	 */
	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		ca = (MyTestActivity) getActivity();
		ca.setHandler(handler);
	}

	/**
	 * Reveals the answer: marks every option OK so the adapter can show it, shows the stjx
	 * analysis and the comment area, then attaches the comment adapter and requests the comment
	 * list.
	 */
	public void isVisibleAnswer() {
		type = false;
		for (int j = 0; j < MyABCD.size(); j++) {
			MyABCD.get(j).setOK(true);
		}
		abcdAdapter.notifyDataSetChanged();
		item = 100;
		final String answer1 = (lists.get(i)).getStjx();
		if ("".equals(answer1)) {
			fTlLlGone.setVisibility(View.GONE);
		} else {
			fTlTvText.setText(answer1);
		}
		fTadLlTalk.setVisibility(View.VISIBLE);
		fTlAll.setVisibility(View.VISIBLE);
		setTalkAdapter();
		registHttp4Talk();
	}

	/**
	 * Hides the analysis and comment area again; option OK flags are cleared only when no stored
	 * answer exists, so an answered question keeps its marked options.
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
		View view = inflater.inflate(R.layout.fragment_type_a1_duoxuan,
				null);
		ButterKnife.bind(this, view);
		// Marks the views as bound so setUserVisibleHint, which can be called before this, only
		// touches views afterwards.
		isFirst = true;
		return view;
	}

	@Override
	public void onResume() {
		super.onResume();
	}
	/**
	 * Order matters: getData fills i, lists, test and MyABCD that every later step reads, and
	 * setAdapter must precede the steps that call abcdAdapter.notifyDataSetChanged.
	 */
	@Override
	public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		textSize= ca.getTextSize();
		positions = new HashMap<Long, String>();
		myAnswer = new HashMap<Long, String>();
		getData();
		setText();
		setAdapter();
		setTextSize(textSize);
		setClick();
		setYesOrNo();
		// Only the first page sets the star here; other pages get it from setUserVisibleHint once
		// isFirst is true.
		if(i==0){
			setStar();
		}
		setImagAndVadio();
		setVisible();
		setAnswer();
		if (!lookAnswer.equals("A")) {
			lookTestAnswer();
		}
		// Each option with iszqda "Y" is seeded as "N", so leaving it unselected keeps the answer
		// wrong. With A and C marked "Y" and B "N": tapping A and C gives {A:Y, C:Y}, which is
		// right; tapping A and B gives {A:Y, B:N, C:N}, which is wrong. Selections restored by
		// setAnswer enter neither this map nor positions.
		for (int d = 0; d < MyABCD.size(); d++) {
			if (MyABCD.get(d).getIszqda().equals("Y")) {
				myAnswer.put(MyABCD.get(d).getStxmid(), "N");
			}
		}
	}

	/**
	 * Restores the stored selection like setAnswer, then reveals analysis and comments much as
	 * isVisibleAnswer does. The submit view is made non-clickable first, so touches on it no
	 * longer reach onAddanswer.
	 */
	private void lookTestAnswer() {
		fTadTvAddanswer.setClickable(false);
		String xsdn = lists.get(i).getXsda();
		if (!xsdn.equals("")) {
			// xsda holds comma-separated stxmid values; String.split drops trailing empty strings,
			// so "12,15," yields ["12","15"] and options 12 and 15 get type 2 and their own index.
			String[] answerlists = xsdn.split(",");
			for (int k = 0, size = answerlists.length; k < size; k++) {
				for (int j = 0; j < MyABCD.size(); j++) {
					String xmid = MyABCD.get(j).getStxmid()+"";
					String myid = answerlists[k];
					if (xmid.equals(myid)) {
						MyABCD.get(j).setType(2);
						int position=j;
						MyABCD.get(position).setPosition(position);
					}
				}
			}

		}
		for (int j = 0; j < MyABCD.size(); j++) {
			MyABCD.get(j).setOK(true);
			MyABCD.get(j).setAbcdColor(Color.WHITE);
		}
		abcdAdapter.notifyDataSetChanged();
		item = 100;
		final String answer1 = (lists.get(i)).getStjx();
		if ("".equals(answer1)) {
			fTlLlGone.setVisibility(View.GONE);
		} else {
			fTlTvText.setText(answer1);
		}
		fTadLlTalk.setVisibility(View.VISIBLE);
		fTlAll.setVisibility(View.VISIBLE);
		setTalkAdapter();
		registHttp4Talk();
	}

	/**
	 * Clears every option's OK flag, then marks options listed in xsda as type 2. The list is
	 * redrawn only when one matched: for xsda "7" with no option stxmid 7, position stays -1.
	 */
	private void setAnswer() {
		String xsdn = lists.get(i).getXsda();
		int position=-1;
		for (int y = 0; y < MyABCD.size(); y++) {
			MyABCD.get(y).setOK(false);
		}
		if (!xsdn.equals("")) {
			String[] answerlists = xsdn.split(",");
			for (int k = 0, size = answerlists.length; k < size; k++) {
				for (int j = 0; j < MyABCD.size(); j++) {
					String xmid = MyABCD.get(j).getStxmid()+"";
					String myid = answerlists[k];
					if (xmid.equals(myid)) {
						MyABCD.get(j).setType(2);
						position=j;
						MyABCD.get(position).setPosition(position);
					}
				}
			}
			if(position!=-1){
				abcdAdapter.notifyDataSetChanged();
			}
		}
	}

	/**
	 * Whether this page opens with the answer shown is decided by the activity for index i.
	 */
	private void setVisible() {
		if(ca.isVisible(i)){
			isVisibleAnswer();
		}
	}

	/**
	 * dmtlx "NO" hides both views, "TP" shows the image and loads it with Picasso, "SP" shows the
	 * WebView and loads the URL; any other value leaves visibility unchanged. zhtdmtlx drives
	 * fTadZuhetiImg and fTabZuhetiVadio the same way.
	 */
	private void setImagAndVadio() {
		String dmtlx=lists.get(i).getDmtlx();
		String zhtdmtlx=lists.get(i).getZhtdmtlx();
		if(dmtlx.equals("NO")){
			A1TopicContentImage.setVisibility(View.GONE);
			fTabVadio.setVisibility(View.GONE);
		}else if(dmtlx.equals("TP")){
			fTabVadio.setVisibility(View.GONE);
			A1TopicContentImage.setVisibility(View.VISIBLE);
			if (!"".equals(test.getDmturl())) {
				Picasso.with(getActivity())
						.load(Config.IMAGE_BASEURL + test.getDmturl())
						.transform(transformation)
						.into(A1TopicContentImage);
			}
		}else if(dmtlx.equals("SP")){
			A1TopicContentImage.setVisibility(View.GONE);
			fTabVadio.setVisibility(View.VISIBLE);
			setWeb(fTabVadio, lists.get(i).getDmturl());
		}
		
		if(zhtdmtlx.equals("NO")){
			fTadZuhetiImg.setVisibility(View.GONE);
			fTabZuhetiVadio.setVisibility(View.GONE);
		}else if(zhtdmtlx.equals("TP")){
			fTabZuhetiVadio.setVisibility(View.GONE);
			fTadZuhetiImg.setVisibility(View.VISIBLE);
			if (!"".equals(test.getZhtdmturl())) {
				Picasso.with(getActivity())
						.load(Config.IMAGE_BASEURL + test.getZhtdmturl())
						.transform(transformationZH)
						.into(fTadZuhetiImg);
			}
		}else if(zhtdmtlx.equals("SP")){
			fTadZuhetiImg.setVisibility(View.GONE);
			fTabZuhetiVadio.setVisibility(View.VISIBLE);
			setWeb(fTabZuhetiVadio, lists.get(i).getZhtdmturl());
		}
	}

	/**
	 * Wide viewport with overview mode scales the page to the view width. The client loads each
	 * clicked URL itself and returns true, so navigation stays inside this WebView.
	 */
	private void setWeb(WebView webview,String murl) {
		WebSettings webSettings=webview.getSettings();
		webSettings.setUseWideViewPort(true);
		webSettings.setLoadWithOverviewMode(true);
		webSettings.setJavaScriptEnabled(true); 
		webSettings.setUseWideViewPort(true);

		webview.setWebViewClient(new WebViewClient(){
		    @Override
		    public boolean shouldOverrideUrlLoading(WebView view, String url) {
		        //使用WebView加载显示url
		        view.loadUrl(url);
		        //返回true
		        return true;
		    }
		});
		webview.loadUrl(Config.IMAGE_BASEURL + murl);
	}

	/**
	 * Shrinks bitmaps wider than fTadZuhetiImg to its current width, keeping aspect ratio: a
	 * 1200x800 source into a 600-pixel view gives a 600x400 result. Narrower sources, or a view
	 * not yet laid out (width 0), return the source unchanged.
	 */
	Transformation transformationZH=new Transformation() {
        public Bitmap transform(Bitmap source) {
            int targetWidth = fTadZuhetiImg.getWidth();
            
            if (source.getWidth()==0 || source.getWidth()<targetWidth) {
                return source;
            }
            
            //如果图片大于设定宽度，则等比例缩放
            double aspectRatio = (double) source.getHeight() / (double) source.getWidth();
            int targetHeight = (int) (targetWidth * aspectRatio);
            if(targetHeight != 0 && targetWidth != 0){
            	 Bitmap result = Bitmap.createScaledBitmap(source, targetWidth, targetHeight, false);
                 // The source is recycled only when a new bitmap was made, as Picasso's
                 // Transformation contract requires; recycling a returned source would break the
                 // result.
                 if (result != source) {
                     // Same bitmap is returned if sizes are the same
                     source.recycle();
                 }
                 return result;
            }else{
                return source;
            }
        }

        public String key() {
            return "transformation" + " desiredWidth";
        }
    };

	/**
	 * Same scaling rule as transformationZH, sized to A1TopicContentImage.
	 */
	Transformation transformation =new Transformation() {
		
		
        public Bitmap transform(Bitmap source) {
			int targetWidth = A1TopicContentImage.getWidth();

            if (source.getWidth()==0 || source.getWidth() < targetWidth) {
                return source;
            }

            //如果图片大于设定宽度，则等比例缩放
            double aspectRatio = (double) source.getHeight() / (double) source.getWidth();
        	int targetHeight = (int) (targetWidth * aspectRatio);
            if(targetHeight != 0 && targetWidth != 0){
            	 Bitmap result = Bitmap.createScaledBitmap(source, targetWidth, targetHeight, false);
                 if (result != source) {
                     // Same bitmap is returned if sizes are the same
                     source.recycle();
                 }
                 return result;
            }else{
                return source;
            }
        }

        public String key() {
            return "transformation" + " desiredWidth";
        }
    };

	private void setStar() {
		String star = ca.getLists().get(i).getIssc();
		if ("Y".equals(star)) {
			ca.setStar(false);
		} else {
			ca.setStar(true);
		}
	}

	/**
	 * A non-empty stored xsda marks the question answered and every option OK; both iszq branches
	 * do the same.
	 */
	private void setYesOrNo() {
		if (!"".equals((lists.get(i)).getXsda())) {
			answered = true;
		if ("Y".equals((lists.get(i)).getIszq())) {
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
		abcdAdapter=new TestABCDDuoxuanTestAdapter(getActivity(), MyABCD);
		listViewDanxuan.setAdapter(abcdAdapter);
		listViewDanxuan.setOnItemClickListener(this);
	}

	/**
	 * zhttgwb is rendered from HTML or its view hidden when empty; tgwb always goes through
	 * Html.fromHtml. For a dmtlx other than "NO" the image also starts loading here, before
	 * setImagAndVadio runs.
	 */
	private void setText() {
		String zhtTgwb=test.getZhttgwb();
		if(!zhtTgwb.equals("")){
			tvTimuZuheti.setText(Html.fromHtml(zhtTgwb));
		}else{
			tvTimuZuheti.setVisibility(View.GONE);
		}
		tvTimu.setText(Html.fromHtml(test.getTgwb()));
		if ("NO".equals(test.getDmtlx())) {
			A1TopicContentImage.setVisibility(View.GONE);
		} else {
			if (!"".equals(test.getDmturl())) {
				Picasso.with(getActivity())
						.load(Config.IMAGE_BASEURL + test.getDmturl())
						.transform(transformation)
						.into(A1TopicContentImage);
			}

		}
	}

	/**
	 * Reads the arguments and keeps only options whose stid equals this question's stid, stamping
	 * each with the question's xsda. Example: question stid 5 and option stids 4, 5, 5, 6 give two
	 * options in MyABCD.
	 */
	public void getData() {
		fTadLlTalk.setVisibility(View.GONE);
		talkLists = new ArrayList<TestTalkBean>();
		testTalkAdapter = new TestTalkAdapter(getActivity(), talkLists);
		fTlAll.setVisibility(View.GONE);
		item = -1;
		Bundle data = getArguments();
		i = data.getInt("ii");
		lookAnswer = data.getString("aa");
		this.lists = ca.getLists();
		xsda=lists.get(i).getXsda();
		listABCD = ca.getListABCD();
		 MyABCD = new ArrayList<TestABCDBean>();
		 this.test=lists.get(i);
		 long id=test.getStid();
		 String da=lists.get(i).getXsda();
		 for(int j=0;j<listABCD.size();j++){
			 long Myid=listABCD.get(j).getStid();
			 if(id==Myid){
				 TestABCDBean myabc=listABCD.get(j);
				 myabc.setXsda(da);
				 MyABCD.add(myabc);
			 }
		 }
	}

	private Boolean isFirst = false;

	/**
	 * May run before the views exist, so isFirst guards every view access. Becoming visible
	 * refreshes the star; becoming hidden reloads both WebViews.
	 */
	@Override
	public void setUserVisibleHint(boolean isVisibleToUser) {
		super.setUserVisibleHint(isVisibleToUser);
		if (isVisibleToUser) {
			if (isFirst) {
				setStar();
			}
		} else {
			if (isFirst) {
				fTabZuhetiVadio.reload();
				fTabVadio.reload();
			}
		}
	}

	/**
	 * Toggles the option. Type -1 becomes 2 (selected), and any other type becomes -1. myAnswer
	 * takes the option's iszqda when selecting, and its opposite when deselecting.
	 */
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		final TestABCDBean info = (TestABCDBean)parent.getAdapter().getItem(position);
		if(MyABCD.get(position).getType()==-1){
			positions.put(info.getStxmid(), "Y");
			MyABCD.get(position).setType(2);
			abcdAdapter.notifyDataSetChanged();
		} else{
			positions.put(info.getStxmid(), "N");
			MyABCD.get(position).setType(-1);
			abcdAdapter.notifyDataSetChanged();
		}
		// After the toggle, type -1 means the tap deselected. Deselecting an option with iszqda
		// "Y" stores "N", so it counts as missing; deselecting one with "N" stores "Y", cancelling
		// the "N" its selection wrote.
		String isZqda=info.getIszqda();
		if(MyABCD.get(position).getType()==-1){
			isZqda="Y".equals(isZqda)?"N":"Y";
		}
		myAnswer.put(info.getStxmid(), isZqda);
	}
	/**
	 * Fetches this question's comment list; the reply is handled in onSuccess under the same path.
	 */
	private void registHttp4Talk(){
		new XUtilsHttpUtil().getDataFromServer(this, "/comment/getcommentlist.do", false, null, 
				"stid=" + lists.get(i).getStid(),
				"xsid=" + user.getXsid());
	}

	/**
	 * Tapping a comment opens its detail screen with request code 998, so onActivityResult reloads
	 * the list on return.
	 */
	private void setTalkAdapter() {
		fTlList.setAdapter(testTalkAdapter);
		fTlList.setOnItemClickListener(new AdapterView.OnItemClickListener() {  
	            @Override  
	            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {  
	            	TestTalkBean info = (TestTalkBean) parent.getAdapter().getItem(position);
	    			Intent i = new Intent(getActivity(), TalkDetailsActivity.class);
	    			// Qualified with DuoXuanTestFragment.this because the local Intent named i
	    			// hides the index field.
	    			i.putExtra("stid", lists.get(DuoXuanTestFragment.this.i).getStid());
	    			i.putExtra("bfhxsid", info.getXsid());
	    			Bundle bundle = new Bundle();
	    			bundle.putSerializable("TestTalkBean", info);
	    			i.putExtras(bundle);
	    			startActivityForResult(i, 998);
	            }  
	        });  

		
	}

	/**
	 * Both the detail and more-comments screens use 998; the list reloads whatever resultCode is.
	 */
	@Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 998) {
            registHttp4Talk();
        }
    }
	/**
	 * A user whose getDh() is 0 is asked to register first. Otherwise the trimmed text over 200
	 * characters or empty shows a toast, and anything else is posted with fTadRatingBar's rating;
	 * 201 characters is rejected, 200 accepted.
	 */
	@OnClick(R.id.f_tl_btn_talk)
	public void onClick() {
		if (0 == MyApplication.getInstance().getUser_2().getDh()) {
			AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
            builder.setTitle("提示");
            builder.setMessage("注册成为会员才能发表评论，是否注册");
            builder.setPositiveButton("是", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                	startActivity(new Intent(getActivity(),AddPhonePWActivity.class));
                }
            });
            builder.setNegativeButton("否", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {

                }
            });
            builder.create().show();
		} else {
			String content = fTlEtText.getText().toString().trim();
			final int len = content.length();
			if (len > 200) {
				CommonUtil.StartToast(getActivity(),
						"超过200字");
			} else {
				if (TextUtils.isEmpty(content)) {
					CommonUtil.StartToast(getActivity(),
							"说点什么吧！");
				} else {
					float progress = fTadRatingBar.getRating();
					new XUtilsHttpUtil().getDataFromServer(DuoXuanTestFragment.this,
							"/comment/updateaddpl.do", false, null, 
							"stid=" + lists.get(i).getStid(),
							"xsid=" + user.getXsid(),
							"pnd=" + progress, 
							"pnr=" + content,
							"isAND=Y");
				}
			}
		}
	}
	/**
	 * Only replies with code "Y" change the view, and type, the request path, selects the branch.
	 * getString throws JSONException when a key is absent, which propagates to the caller.
	 */
	@Override
	public void onSuccess(String type, int statusCode, String code, String msg,
			JSONObject data, JSONArray arrayData, String yzm)
			throws JSONException {
		if ("Y".equals(code)) {
			if ("/comment/getcommentlist.do".equals(type)) {
				fTlWrong.setText("做错"+data.getString("cns")+"次");
				String star=data.getString("nd");
				if("".equals(star)){
					star="0";
				}
				// An empty nd counts as 0. Progress always comes out as nd times 2, the branch for
				// 1 included; nd "3" gives progress 6.
				int num=Integer.parseInt(star);
				// This local i hides the question index field for the rest of the branch.
				int i=num;
				if(num==1){
					i=2;
				}else{
					i=num*2;
				}
				fTlRatingBar.setProgress(i);
				fTlRatingBar.setClickable(false);
				talkLists.clear();
				// Refilled in place because the adapter holds this same list object.
				talkLists.addAll(GsonTools.jsonArray2List(data.optJSONArray("list"),TestTalkBean.class));
				testTalkAdapter.notifyDataSetChanged();
			}
		} 
		if ("Y".equals(code)){
			if ("/comment/updateaddpl.do".equals(type)) {
				registHttp4Talk();
				fTadRatingBar.setProgress(0);
				fTadBottomGone.setVisibility(View.GONE);
				fTlEtText.setText("");
			}
			if ("/bazs/updateaddmessage.do".equals(type)) {
				CommonUtil.StartToast(getActivity(),
						"提交成功，感谢您的提交，请在青松小站中查看");
			}
		}

	}
	
	@Override
	public void onFailure(String type, String arg1) {
		
	}
	@OnClick(R.id.f_tl_more_talk)
	public void onMoreTalk() {
		Intent intent = new Intent(getActivity(), MoreTalkActivity.class);
		intent.putExtra("stid", lists.get(i).getStid());
		startActivityForResult(intent, 998);
	}
	@Override
	public void lookAnswer() {
		item = 100;
		final String answer1 = (lists.get(i)).getStjx();
		if ("".equals(answer1)) {
			fTlLlGone.setVisibility(View.GONE);
		} else {
			fTlTvText.setText(answer1);
		}
		fTadLlTalk.setVisibility(View.VISIBLE);
		fTlAll.setVisibility(View.VISIBLE);
		setTalkAdapter();
		registHttp4Talk();
	}
	public void setTextSize(int textSize) {
		tvTimu.setTextSize(MyApplication.textSize);
		tvTimuZuheti.setTextSize(MyApplication.textSize);
		abcdAdapter.notifyDataSetChanged();
	}
	/**
	 * At least one option must have a type other than -1, restored selections included. ok becomes
	 * "N" if any myAnswer value is "N". The submitted string joins the "Y" keys of positions with
	 * a trailing comma, such as "12,15,", in HashMap order.
	 */
	@OnClick(R.id.f_tad_tv_addanswer)
	public void onAddanswer() {
		Boolean haveAnswer = false;
		// This loop variable i hides the index field only inside the loop; the field is used again
		// afterwards.
		for (int i = 0; i < MyABCD.size(); i++) {
			int type = MyABCD.get(i).getType();
			if (type != -1) {
				haveAnswer = true;
			}
		}
		if (haveAnswer) {
			String ok = "Y";
			Iterator<Map.Entry<Long, String>> iter1 = myAnswer.entrySet().iterator();
			while (iter1.hasNext()) {
				Map.Entry<Long, String> entry = iter1.next();
				if(entry.getValue().equals("N")){
					ok="N";
				}
			}
			ca.setAnswerCard(i, "Y");
			String stxmid = "";
			Iterator<Map.Entry<Long, String>> iter = positions.entrySet().iterator();
			while (iter.hasNext()) {
				Map.Entry<Long, String> entry = iter.next();
				if(entry.getValue().equals("Y")){
					Long key = entry.getKey();
					stxmid+=key+",";
				}
			}
			ca.setStringAnswerDuoxuan(lists.get(i).getStid(),stxmid,ok);
			if (i < lists.size()) {
				// If the next question's sjclid is larger, a confirmation dialog is shown;
				// otherwise the page moves after one second. Example: 3 then 4 asks, 3 then 3
				// moves on. On the last question jiaclid equals clid, so it takes the delayed path
				// and ca.zidongjiaoyuan() is also called.
				long clid = lists.get(i).getSjclid();
				long jiaclid = lists.get(i).getSjclid();
				if (i < lists.size() - 1) {
					jiaclid=lists.get(i + 1).getSjclid();
				}
				if (!(clid >= jiaclid)) {
					showLog();
				} else {
					 // The thread only sleeps and posts; handler was created on the thread that
					 // built the fragment, so handleMessage and the ViewPager change run on that
					 // thread's looper.
					 new Thread(){  
			             public void run() {  
			                 // 需要做的事:发送消息  
			            	 try {
								Thread.sleep(1000);
							} catch (InterruptedException e) {
								e.printStackTrace();
							}
			                 Message msg = new Message();  
			                 msg.what = 1;  
			                 handler.sendMessage(msg);  
			             }; 
			         }.start();
				}
			}

			if(i==lists.size()-1){
				ca.zidongjiaoyuan();
			}
		} else {
			CommonUtil.StartToast(getActivity(),
					"请选择答案");
		}
	}
	/**
	 * Message 1 calls ca.setZidong(true) and moves the activity's ViewPager to the next page. The
	 * same handler is given to the activity in onAttach.
	 */
	private Handler handler = new Handler(){
		public void handleMessage(Message msg) { 
	            switch (msg.what) {  
	            case 1: 
	            	ca.setZidong(true);
		            ca.getViewPager().setCurrentItem(i + 1);
	            default:  
	                break;  
	            }  
	        }
	};
	
	/**
	 * The positive button advances exactly like handler message 1; the negative one closes the
	 * dialog and stays on this question.
	 */
	private void showLog() {
		AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
		builder.setTitle("是否开始下一题?");
		builder.setMessage("本试卷进入下一题型后，禁止返回当前题型！");
		builder.setPositiveButton("确定",
				new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						ca.setZidong(true);
						ca.getViewPager().setCurrentItem(i + 1);
					}
				});

		builder.setNegativeButton("取消",
				new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {

					}
				});
		builder.create().show();
	}

	private void requestHttp4WrongTest() {
		// The toast appears once the server accepts the report. The message body is the question
		// text followed by "ID:" and the stid.
		new XUtilsHttpUtil().getDataFromServer(DuoXuanTestFragment.this, "/bazs/updateaddmessage.do", false, null,
				"mslx=xt",
				"xsid="+user.getXsid(),
				"nr="+(lists.get(i).getTgwb()+"ID:"+lists.get(i).getStid()),
				"isAND=Y",
				"kfid="+user.getKfid()); 
	}
	@SuppressWarnings("deprecation")
	@OnClick(R.id.f_tv_addwrong)
	public void onAddWrong() {
		AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
		builder.setMessage("是否提交错题？");
		builder.setPositiveButton("确定",
				new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						requestHttp4WrongTest();
					}
				});

		builder.setNegativeButton("取消",
				new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {

					}
				});
		builder.create().show();
	}
	/**
	 * Both image views share this handler; the clicked view's id picks the image URL passed as
	 * extra "url", and any other id opens nothing.
	 */
	@OnClick({R.id.f_tad_zuheti_img,R.id.A1_topicContentImage})
	public void onGoPicture(View view) {
		Intent i=new Intent(getActivity(), TestPictureActivity.class);
		switch (view.getId()) {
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
