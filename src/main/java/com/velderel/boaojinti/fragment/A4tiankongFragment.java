/*
 * Shows one fill-in-the-blank question and collects a typed answer. The host activity passes a
 * Topic to initView, which creates a TopicDao and runs init. init fills in the question text, an
 * optional parent question, image and video, and sets the submit button and answer box from the
 * topic's commit flag, its stored answer and the host's testRecordType. It then posts a request
 * for user evaluations, and onSuccess hands the result to initViewJieXi, which builds the stars
 * and comment rows. onClick writes the answer back into the Topic and passes it to the host
 * activity.
 */
package com.velderel.boaojinti.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.VideoView;

import com.google.gson.JsonSyntaxException;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.util.LogUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.velderel.boaojinti.CommApplication;
import com.velderel.boaojinti.R;
import com.velderel.boaojinti.activity.CuoTiChongZuoActivity;
import com.velderel.boaojinti.activity.MoreAnalyzeActivity;
import com.velderel.boaojinti.activity.MyShouCangActivity;
import com.velderel.boaojinti.activity.ReplyActivity;
import com.velderel.boaojinti.activity.ZuoTiActivity;
import com.velderel.boaojinti.bean.Reply;
import com.velderel.boaojinti.bean.Topic;
import com.velderel.boaojinti.bean.Userevaluate;
import com.velderel.boaojinti.dao.TopicDao;
import com.velderel.boaojinti.util.CommonUtil;
import com.velderel.boaojinti.util.GsonTools;
import com.velderel.boaojinti.util.ImageLoaderUtils;
import com.velderel.boaojinti.util.NetUtils;
import com.velderel.boaojinti.util.StringUtil;
import com.velderel.boaojinti.util.VideoPlay;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class A4tiankongFragment extends BaseFragment implements OnClickListener {

	@ViewInject(R.id.shiti_content)
	private TextView topicAnalysisText;
	@ViewInject(R.id.A4_jiexi)
	private LinearLayout A4_jiexi;
	@ViewInject(R.id.A4_next)
	private TextView A4_next;
	@ViewInject(R.id.A5_ll)
	private LinearLayout a5_ll;
	@ViewInject(R.id.A4_anwser)
	private EditText anwser;
	@ViewInject(R.id.jiexi_more)
	private TextView more;

	@ViewInject(R.id.A4_topicContentImage)
	private ImageView A4_topicContentImage;
	@ViewInject(R.id.topicContentImage)
	private ImageView topicContentImage;
	public @ViewInject(R.id.A4_zuo)
	TextView topicContentText;
	@ViewInject(R.id.A5_topicContentText)
	private TextView a5_topicContentText;
	@ViewInject(R.id.A5_image)
	private ImageView a5_image;
	@ViewInject(R.id.A5_video)
	private VideoView a5_video;

	@ViewInject(R.id.jiexi_pinglun)
	private LinearLayout pinglun;
	@ViewInject(R.id.jiexi_topicDegree)
	private LinearLayout topicDegree_ll;
	@ViewInject(R.id.vv_video)
	private VideoView vv_video;

	@ViewInject(R.id.jiexi_errCns)
	private TextView jiexi_errCns;

	/**
	 * Stays null until initView receives a Topic, so init and onResume check it before use.
	 */
	private Topic topic;
	/**
	 * Number of yellow stars out of five, read from the server response; at 0, before the first
	 * response, all stars are dark.
	 */
	private int topicDegree = 0;

	private List<Userevaluate> userevaluateList;
	private TopicDao topicDao;
	
	/**
	 * Collection flag from the latest response; updateCollectionStatus copies it into the topic.
	 */
	private String isCollection;
	@ViewInject(R.id.A5_video_Image)
	private ImageView A5_video_Image;
	@ViewInject(R.id.shiti_ll)
	private LinearLayout shiti_ll;
	@ViewInject(R.id.jiexi_kaoyoufenxi)
	private TextView jiexi_kaoyoufenxi;

	/**
	 * Gates onClick; it becomes false once an answer is submitted, except in ZuoTiActivity mode
	 * "2".
	 */
	private boolean isClick = true;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		view = inflater.inflate(R.layout.fragment_type_a4, null);
		// Injection must come before init, because init writes to the injected views.
		ViewUtils.inject(this, view);
		// If topic is still null here, init only hides the analysis panel; if ct is null, init
		// does nothing.
		init();
		return view;
	}

	@Override
	public void initView(Object obj,Activity activity) {
		if (obj instanceof Topic) {
			topic = (Topic) obj;
			// A new TopicDao is made on each call; onClick uses it to save only when the host is
			// ZuoTiActivity.
			topicDao = new TopicDao(activity);
			init();

		}
	}

	private void init() {
		if (ct != null) {
			topicContentText.setTextSize(CommApplication.FTEXTSIZE);
			if (topic!=null) {
				// Each of the three host types has its own isVisibleJieXi flag; with any other
				// host, the panel keeps its current visibility.
				if (ct instanceof ZuoTiActivity) {
					isVisibleJieXi(((ZuoTiActivity)ct).isVisibleJieXi);
				}else if (ct instanceof MyShouCangActivity) {
					isVisibleJieXi(((MyShouCangActivity)ct).isVisibleJieXi);
				}else if (ct instanceof CuoTiChongZuoActivity) {
					isVisibleJieXi(((CuoTiChongZuoActivity)ct).isVisibleJieXi);
				}
				initA5();
				topicContentText.setText(Html
						.fromHtml(topic.getTopicContentText()));
				// 图片
				if (topic.getTopicContentImageUrl() != null && topic.getTopicContentImageUrl().trim().length() > 0) {
					VideoPlay.playImageOrVideo(ct, null, A4_topicContentImage,topic.getTopicContentImageUrl());
				}
				// 视频
				if (topic.getTopicContentVideoUrl() != null && topic.getTopicContentVideoUrl().trim().length() > 0) {
					VideoPlay.playImageOrVideo(ct, vv_video,topicContentImage,topic.getTopicContentVideoUrl());
				}
				// A committed topic locks the button, except in ZuoTiActivity mode "2", which
				// allows resubmitting; an isCommit value other than "Y" or "N" leaves the button
				// as it was.
				if ("Y".equals(topic.getIsCommit())&& !(ct instanceof ZuoTiActivity && "2".equals(((ZuoTiActivity) ct).testRecordType))){
					A4_next.setEnabled(false);
					isClick = false;
				}else if("N".equals(topic.getIsCommit())){
					A4_next.setText("提  交");
					isClick = true;
					A4_next.setEnabled(true);
				}
				// A stored answer overrides the branch above: with isCommit "N", answer "abc" and
				// a mode other than "2", the button is first enabled as 提交, then disabled and
				// relabelled 已答.
				if (!TextUtils.isEmpty(topic.getAnswer())) {
					anwser.setText(topic.getAnswer());
					
					if (ct instanceof ZuoTiActivity && "2".equals(((ZuoTiActivity) ct).testRecordType)) {
						anwser.setFocusable(true);
						A4_next.setEnabled(true);
						isClick = true;
					}else {
						A4_next.setEnabled(false);
						A4_next.setText("已  答");
						anwser.setFocusable(false);
					}
				} else {
					anwser.setHint("点此输入答案");
					// With no stored answer, input opens only in ZuoTiActivity outside mode "6";
					// other hosts leave the box and button unchanged.
					if (ct instanceof ZuoTiActivity && !"6".equals(((ZuoTiActivity)ct).testRecordType)) {
						A4_next.setText("提  交");
						anwser.setFocusable(true);
						A4_next.setEnabled(true);
						isClick = true;
					}
				}
				// Each topic starts with an empty comment list until onSuccess replaces it.
				userevaluateList = new ArrayList<Userevaluate>();
				postUserevaluate();
			}else {
				isVisibleJieXi(false);
			}

		}
	}
	private void initA5() {
			// The parent question block appears only when isParentTopic is "Y". Here, unlike in
			// init, only empty URLs are skipped, so a URL of spaces is still passed on.
			if ("Y".equals(topic.getIsParentTopic())) {
				a5_ll.setVisibility(View.VISIBLE);
				a5_topicContentText.setText(Html.fromHtml(topic.getParentTopicText()));
				if (!TextUtils.isEmpty(topic.getParentTopicImageUrl())) {
					a5_image.setVisibility(View.VISIBLE);
					VideoPlay.playImageOrVideo(ct, null, a5_image, topic.getParentTopicImageUrl());
				}
				if (!TextUtils.isEmpty(topic.getParentTopicVideoUrl())) {
					// The video slot also gets A5_video_Image as its image view.
					VideoPlay.playImageOrVideo(ct, a5_video, A5_video_Image, topic.getParentTopicVideoUrl());
				}
			}else {
				a5_ll.setVisibility(View.GONE);
			}
		
	}

	/**
	 * Toggles both the fragment's own analysis block and the host activity's ll_comment bar; the
	 * null check covers calls made before view injection.
	 */
	public void isVisibleJieXi(boolean isVisible){
		if (A4_jiexi!=null) {
			if (isVisible) {
				A4_jiexi.setVisibility(View.VISIBLE);
			}else {
				A4_jiexi.setVisibility(View.GONE);
			}
		}
		if (ct instanceof ZuoTiActivity) {
			if (isVisible) {
				((ZuoTiActivity)ct).ll_comment.setVisibility(View.VISIBLE);
			}else {
				((ZuoTiActivity)ct).ll_comment.setVisibility(View.GONE);
			}
		}else if (ct instanceof CuoTiChongZuoActivity) {
			if (isVisible) {
				((CuoTiChongZuoActivity)ct).ll_comment.setVisibility(View.VISIBLE);
			}else {
				((CuoTiChongZuoActivity)ct).ll_comment.setVisibility(View.GONE);
			}
		}else if (ct instanceof MyShouCangActivity) {
			if (isVisible) {
				((MyShouCangActivity)ct).ll_comment.setVisibility(View.VISIBLE);
			}else {
				((MyShouCangActivity)ct).ll_comment.setVisibility(View.GONE);
			}
		}
	}

	/**
	 * Called from onSuccess after every successful response, so the panel is rebuilt on each
	 * refresh.
	 */
	private void initViewJieXi() { 
		if (!TextUtils.isEmpty(topic.getTopicAnalysisText())) {
			shiti_ll.setVisibility(View.VISIBLE);
			topicAnalysisText.setText(Html.fromHtml(topic.getTopicAnalysisText()));
		}else {
			shiti_ll.setVisibility(View.GONE);
		}
		// Clearing first keeps repeated responses, such as the refetch in onResume, from adding a
		// second row of stars.
		topicDegree_ll.removeAllViews();
		// For example, topicDegree 3 makes stars 0 to 2 yellow and 3 to 4 dark; a value above 5
		// makes all five yellow.
		for (int i = 0; i < 5; i++) {
			ImageView iv_xing = new ImageView(ct);
			// Sizes and margin are raw pixels, not dp.
			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(35, 35);
			params.gravity = Gravity.CENTER_VERTICAL;
			params.leftMargin = 30;
			iv_xing.setLayoutParams(params);
			if (i < topicDegree) {
				iv_xing.setImageResource(R.mipmap.iconfont_huangxing);
			} else {
				iv_xing.setImageResource(R.mipmap.iconfont_heixing);
			}
			topicDegree_ll.addView(iv_xing);
		}
		more.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View arg0) {
				Intent intent = new Intent(ct, MoreAnalyzeActivity.class);
				intent.putExtra("topicId", topic.getTopicId());
				ct.startActivity(intent);
			}
		});
		// Both are shown here first and hidden again in the else branch when there are no
		// comments.
		more.setVisibility(View.VISIBLE);
		jiexi_kaoyoufenxi.setVisibility(View.VISIBLE);

		if (userevaluateList != null && userevaluateList.size() > 0) {
			pinglun.removeAllViews();
			// The loop variable is final because the click listeners below capture it.
			for (final Userevaluate userevaluate : userevaluateList) {
				View view = LayoutInflater.from(ct).inflate(R.layout.jiexi_pinglunitem, null);
				//是否精华评论
				if ("Y".equals(userevaluate.getIsGood())) {
					((ImageView)view.findViewById(R.id.pinglun_jinghua)).setImageResource(R.mipmap.jinghua);;
				}
				// R.mipmap.yisheng is passed as the fallback image for the avatar.
				ImageLoaderUtils.newInstance().loadImage(userevaluate.getEvaluateImg(), (ImageView)view.findViewById(R.id.iv_roundview), R.mipmap.yisheng);
				((TextView) view.findViewById(R.id.tv_name)).setText(userevaluate.getEvaluateName());
				TextView tv_content = ((TextView) view.findViewById(R.id.tv_content));
				tv_content.setText(userevaluate.getEvaluateContent());
				((TextView) view.findViewById(R.id.tv_time)).setText(userevaluate.getEvaluateTime());
				LinearLayout ll_centen = (LinearLayout) view.findViewById(R.id.jiexi_pinglun_huifu);
				// Each reply becomes a line of "name:" followed by its content, placed under its
				// comment.
				if (userevaluate.getResult()!=null&&userevaluate.getResult().size()>0) {
					for (Reply reply : userevaluate.getResult()) {
						View viewItem = LayoutInflater.from(ct).inflate(R.layout.jiexi_pinglunitem_huifu, null);
						((TextView) viewItem.findViewById(R.id.tv_wangyou)).setText(reply.getReplyName()+":");
						((TextView) viewItem.findViewById(R.id.tv_neirong)).setText(reply.getReplyContent());
						ll_centen.addView(viewItem);
					}
				}
				((LinearLayout) view.findViewById(R.id.jiexi_pinglun_huifu_ll)).setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View arg0) {
						Intent intent = new Intent(ct, ReplyActivity.class);
						intent.putExtra("topicId", topic.getTopicId());
						intent.putExtra("userevaluateId", userevaluate.getUserevaluateId());
						ct.startActivity(intent);
					}
				});
				// Same target as the reply area's listener, so a tap anywhere on the row opens the
				// replies for this comment.
				view.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View arg0) {
						Intent intent = new Intent(ct, ReplyActivity.class);
						intent.putExtra("topicId", topic.getTopicId());
						intent.putExtra("userevaluateId", userevaluate.getUserevaluateId());
						ct.startActivity(intent);
					}
				});
				pinglun.addView(view);
			}
		} else {
			more.setVisibility(View.GONE);
			jiexi_kaoyoufenxi.setVisibility(View.GONE);
		}
	}


	@Override
	public void onResume() {
		super.onResume();
		// Refetches comments every time the fragment resumes, once a topic is set.
		if (topic != null) {
			postUserevaluate();
		}
	}

	/**
	 * Posts topicId and the current user's username. The reply arrives in onSuccess or onFailure
	 * because this fragment is the listener; topic and the application user must both be non-null.
	 */
	public void postUserevaluate() {
		netUtils.getDataFromServer2(this, ct, NetUtils.POST,
				"/userevaluate/GetUserevaluateList1.do", "topicId="
						+ topic.getTopicId(), "username="
						+ application.getUser_2().getUsername());
	}

	@Override
	public void onSuccess(String requestType, int statusCode, String code, String msg, JSONObject response, JSONArray responseArray) {
		// Only code "1" is handled; any other code leaves the panel untouched.
		if ("1".equals(code)) {
			try {
				userevaluateList = GsonTools.jsonArray2List(response.optJSONArray("list"), Userevaluate.class);
				topicDegree = response.optInt("topicDegree");
				isCollection = response.optString("isCollection");
				String errCns = response.optString("errCns");
				//总是隐藏
				jiexi_errCns.setVisibility(View.GONE);
				// Checking isNumber first keeps parseInt from throwing: "3" gives 做错3次, while "0"
				// or non-numeric text gives an empty string.
				if (StringUtil.isNumber(errCns) && Integer.parseInt(errCns)>0) {
					jiexi_errCns.setText("做错" + errCns + "次");
				} else {
					jiexi_errCns.setText("");
				}
				updateCollectionStatus();
			} catch (JsonSyntaxException e) {
				LogUtils.e("填空题无数据");
			}
			// Outside the try, so the panel is rebuilt even when parsing fails.
			initViewJieXi();
		}
	}

	/**
	 * Failures are ignored; the panel keeps whatever it showed before.
	 */
	@Override
	public void onFailure(String requestType, HttpException error, String msg) {

	}
	/**
	 * 更新收藏状态
	 */
	private void updateCollectionStatus() {
		// Only for ZuoTiActivity: copies the server's flag into the topic and writes the topic
		// back into topicList at the index indexOf finds.
		if (topic.getIsCollection()!=isCollection && ct instanceof ZuoTiActivity) {
			int index = ((ZuoTiActivity)ct).topicList.indexOf(topic);
			topic.setIsCollection(isCollection);
			// indexOf returns -1 for a missing topic, which fails this bounds check, so nothing is
			// written.
			if (index >= 0 && index < ((ZuoTiActivity)ct).topicList.size()) {
				((ZuoTiActivity)ct).topicList.set(index, topic);
			}
		}
	}

	@Override
	@OnClick(R.id.A4_next)
	//提交
	public void onClick(View v) {
		if (isClick) {
			// In ZuoTiActivity mode "2", the analysis stays hidden after submitting.
			if (!(ct instanceof ZuoTiActivity && "2".equals(((ZuoTiActivity) ct).testRecordType))) {
				isVisibleJieXi(true);
			}
			CommonUtil.StartToast(ct, "提交成功");
			
			// Mode "2" keeps the button usable for repeated submits; in every other case, the
			// button and answer box are locked.
			if (ct instanceof ZuoTiActivity && "2".equals(((ZuoTiActivity) ct).testRecordType)) {
				isClick = true;
			}else {
				isClick = false;
				
				A4_next.setFocusable(false);
				A4_next.setText("已  答");
				anwser.setEnabled(false);
			}

			// The commit flag and answer are set before the host's zuoti is called, so the host
			// receives the new answer.
			topic.setIsCommit("Y");
			topic.setAnswer(anwser.getText().toString());
			if (ct instanceof ZuoTiActivity) {
				// Only ZuoTiActivity saves through topicDao; the other two hosts only receive
				// zuoti.
				topicDao.save(topic);
				((ZuoTiActivity)ct).zuoti(topic);
			}else if (ct instanceof MyShouCangActivity) {
				((MyShouCangActivity)ct).zuoti(topic);
			}else if (ct instanceof CuoTiChongZuoActivity) {
				((CuoTiChongZuoActivity)ct).zuoti(topic);
			}
			// Moves to the next question only in ZuoTiActivity, and only when isOk is "Y" or the
			// mode is "2".
			if (ct instanceof ZuoTiActivity && ("Y".equals(topic.getIsOk()) || "2".equals(((ZuoTiActivity) ct).testRecordType))) {
				((ZuoTiActivity)ct).next();
			}
		}
	}
}
