/*
 * Shows one multiple-choice question, optionally under a shared parent stem, lets the user toggle
 * options, grades the selection on submit and shows analysis, difficulty stars and user comments.
 * The host activity passes the Topic to initView, which loads its options from TopicItemDao or,
 * failing that, from the host's topicItemsList; init then fills the views and builds the
 * A2DuoXuanAdapter. The answer is kept in topic as option ids each followed by ";". updateTopic
 * edits that answer on each tap, onClick grades it, and both write the topic back into the host's
 * topicList. The host type and ZuoTiActivity's testRecordType decide which list is updated,
 * whether the database is written and whether the page advances, while comments arrive
 * asynchronously through postUserevaluate and onSuccess.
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
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.VideoView;

import com.google.gson.JsonSyntaxException;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.util.LogUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.lidroid.xutils.view.annotation.event.OnItemClick;
import com.velderel.boaojinti.CommApplication;
import com.velderel.boaojinti.R;
import com.velderel.boaojinti.activity.CuoTiChongZuoActivity;
import com.velderel.boaojinti.activity.MoreAnalyzeActivity;
import com.velderel.boaojinti.activity.MyShouCangActivity;
import com.velderel.boaojinti.activity.ReplyActivity;
import com.velderel.boaojinti.activity.ZuoTiActivity;
import com.velderel.boaojinti.adapter.A2DuoXuanAdapter;
import com.velderel.boaojinti.bean.Reply;
import com.velderel.boaojinti.bean.Topic;
import com.velderel.boaojinti.bean.TopicItem;
import com.velderel.boaojinti.bean.Userevaluate;
import com.velderel.boaojinti.dao.TopicDao;
import com.velderel.boaojinti.dao.TopicItemDao;
import com.velderel.boaojinti.util.CommonUtil;
import com.velderel.boaojinti.util.GsonTools;
import com.velderel.boaojinti.util.ImageLoaderUtils;
import com.velderel.boaojinti.util.ListViewAndGridViewUtil;
import com.velderel.boaojinti.util.NetUtils;
import com.velderel.boaojinti.util.StringUtil;
import com.velderel.boaojinti.util.VideoPlay;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 类型A2题+A5
 */

public class A2DuoXuanTiFragment extends BaseFragment implements AdapterView.OnItemClickListener, View.OnClickListener {
    /**
     * The A5 views show the parent question's text, image and video and are filled only by initA5;
     * like every injected field here they stay null until ViewUtils.inject runs in onCreateView.
     */
    @ViewInject(R.id.A5_ll)
    private LinearLayout a5_ll;
    @ViewInject(R.id.A5_video)
    private VideoView a5_video;
    @ViewInject(R.id.A5_image)
    private ImageView a5_image;
    @ViewInject(R.id.A5_video_Image)
    private ImageView A5_video_Image;
    @ViewInject(R.id.A5_topicContentText)
    private TextView a5_topicContentText;

    @ViewInject(R.id.a2tv_tixing)
    public TextView a2tv_tixing;
    @ViewInject(R.id.A2_topicContentImage)
    private ImageView A2_topicContentImage;
    @ViewInject(R.id.vv_video)
    private VideoView vv_video;
    @ViewInject(R.id.topicContentImage)
    private ImageView topicContentImage;
    @ViewInject(R.id.A2_topicContentText)
    public TextView topicContentText;
    @ViewInject(R.id.A2_jiexi)
    private LinearLayout A2_jiexi;
    @ViewInject(R.id.jiexi_pinglun)
    private LinearLayout pinglun;
    @ViewInject(R.id.jiexi_topicDegree)
    private LinearLayout topicDegree_ll;
    @ViewInject(R.id.shiti_content)
    private TextView topicAnalysisText;
    @ViewInject(R.id.jiexi_more)
    private TextView more;
    @ViewInject(R.id.jiexi_errCns)
    private TextView jiexi_errCns;
    @ViewInject(R.id.shiti_ll)
    private LinearLayout shiti_ll;
    /**
     * The list sits inside A2_scrollView, which is why init sets its height explicitly after
     * attaching the adapter.
     */
    @ViewInject(R.id.listView)
    private ListView listView;
    @ViewInject(R.id.jiexi_kaoyoufenxi)
    private TextView jiexi_kaoyoufenxi;//考友评论
    @ViewInject(R.id.A2_complete)
    private Button A2_complete;
    @ViewInject(R.id.A2_scrollView)
    private ScrollView A2_scrollView;

    private Topic topic;
    private List<Userevaluate> userevaluateList;
    /**
     * Holds only the current topic's options; adapter row positions and the positions passed to
     * onItemClick index into this list.
     */
    public List<TopicItem> topicItemList;
    public  A2DuoXuanAdapter duoXuanAdapter;
    /**
     * Number of filled stars out of five; stays 0 until onSuccess reads it from the server.
     */
    private int topicDegree=0;
    /**
     * Collection flag from the server, copied into topic by updateCollectionStatus.
     */
    private String isCollection;//收藏状态
    private TopicDao topicDao;
    private TopicItemDao topicItemDao;
    /**
     * Copied from ZuoTiActivity and compared against "1", "2" and "6"; for the other hosts it
     * stays empty.
     */
    private String testRecordType = "";
    /**
     * Gates both option toggling in onItemClick and submitting in onClick; set to false once an
     * answer is committed, except in ZuoTiActivity with record type "2".
     */
    private boolean isClick = true;//默认状态为可点击状态，true：可以点击

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_type_a2, null);
        // Injection must come before init, because init writes to the injected views.
        ViewUtils.inject(this, view);
        // If topic is not set yet, init only hides the analysis; the full setup runs from initView
        // once a Topic arrives.
        init();
        return view;
    }

    @Override
    public void initView(Object object, Activity activity) {
        // Objects that are not a Topic are ignored, so the fragment keeps its previous state.
        if (object instanceof Topic) {
            this.topic = (Topic) object;
            topicItemDao = new TopicItemDao(activity);
            topicDao = new TopicDao(activity);
            topicItemList = topicItemDao.getListByTopicId(topic.getTopicId());

            // Falls back to the host's in-memory option list when the database has none for this
            // topic; init reads testRecordType again in any case.
            if (topicItemList == null || topicItemList.size() == 0) {
                if (activity instanceof ZuoTiActivity) {
                    getTopicItemList(((ZuoTiActivity) activity).topicItemsList);
                    testRecordType = ((ZuoTiActivity) activity).testRecordType;
                } else if (activity instanceof CuoTiChongZuoActivity) {
                    getTopicItemList(((CuoTiChongZuoActivity) activity).topicItemsList);
                } else if (activity instanceof MyShouCangActivity) {
                    getTopicItemList(((MyShouCangActivity) activity).topicItemsList);
                }
            }
            init();
        }
    }

    /**
     * Appends to topicItemList without clearing it, keeping only items whose topicId equals the
     * current topic's; a topic with an empty id matches nothing.
     */
    private void getTopicItemList(List<TopicItem> topicItemsList) {
        if (topicItemList == null) {
            topicItemList = new ArrayList<>();
        }
        for (TopicItem topicItem : topicItemsList) {
            if (topic != null && !TextUtils.isEmpty(topic.getTopicId()) && topicItem != null && topic.getTopicId().equals(topicItem.getTopicId())) {
                topicItemList.add(topicItem);
            }
        }
    }

    private void init() {
        // Nothing is touched while ct is null, not even the analysis visibility.
        if (ct != null) {
            a2tv_tixing.setTextSize(CommApplication.FTEXTSIZE);
            topicContentText.setTextSize(CommApplication.FTEXTSIZE);
            if (topic != null) {
                // Passed to the adapter; true only in ZuoTiActivity with record type "1" whose
                // analysis is currently shown.
                boolean isChakanjiexi = false;
                if (ct instanceof ZuoTiActivity) {//如果是做题界面，判断是否点击了查看解析按钮
                    isVisibleJieXi(((ZuoTiActivity) ct).isVisibleJieXi);
                    testRecordType = ((ZuoTiActivity) ct).testRecordType;
                    if ("1".equals(testRecordType)) {
                        isChakanjiexi = ((ZuoTiActivity) ct).isVisibleJieXi;
                    }
                } else if (ct instanceof MyShouCangActivity) {
                    isVisibleJieXi(((MyShouCangActivity) ct).isVisibleJieXi);
                } else if (ct instanceof CuoTiChongZuoActivity) {
                    isVisibleJieXi(((CuoTiChongZuoActivity) ct).isVisibleJieXi);
                }
                initA5();
                topicContentText.setText(Html.fromHtml(topic.getTopicContentText()));
                // Image and video are handled separately, so a topic may show both.
                if (topic.getTopicContentImageUrl() != null && topic.getTopicContentImageUrl().trim().length() > 0)
                    VideoPlay.playImageOrVideo(ct, null, A2_topicContentImage, topic.getTopicContentImageUrl());
                if (topic.getTopicContentVideoUrl() != null && topic.getTopicContentVideoUrl().trim().length() > 0)
                    VideoPlay.playImageOrVideo(ct, vv_video, topicContentImage, topic.getTopicContentVideoUrl());
                // Without options no adapter is built, the list stays empty and the button keeps
                // its layout state.
                if (topicItemList != null && topicItemList.size() > 0) {
                    // Three steps set the lock state: a committed topic is locked, except in
                    // ZuoTiActivity with record type "2"; an uncommitted one is unlocked; then a
                    // stored answer or the ZuoTiActivity record type adjusts the result.
                    boolean isCommit = false;
                    //1、提交过的，不能修改了
                    if ("Y".equals(topic.getIsCommit()) && (!(ct instanceof ZuoTiActivity) || !"2".equals(((ZuoTiActivity) ct).testRecordType))) {
                        isCommit = true;
                        A2_complete.setEnabled(false);
                        A2_complete.setText("已  答");
                        isClick = false;
                    } else if ("N".equals(topic.getIsCommit())) {
                        isCommit = false;
                        isClick = true;
                        A2_complete.setEnabled(true);
                    }

                    //2、如果已有答案，则不可点击
                    if (!TextUtils.isEmpty(topic.getAnswer())) {
                        // A stored answer disables the button outside record type "2", but isClick
                        // keeps the value set above, so a topic with isCommit "N" and a saved
                        // answer still lets options be toggled.
                        if ((ct instanceof ZuoTiActivity) && "2".equals(((ZuoTiActivity) ct).testRecordType)) {
                            A2_complete.setEnabled(true);
                            isClick = true;
                        } else {
                            A2_complete.setEnabled(false);
                        }
                    } else if (ct instanceof ZuoTiActivity) {//3、做题界面且类型不为6时可点击
                        // Record type "6" leaves the button and isClick as the earlier steps set
                        // them.
                        if ("6".equals(((ZuoTiActivity) ct).testRecordType)) {

                        } else {
                            A2_complete.setEnabled(true);
                            isClick = true;
                        }
                    }
                    // isCommit lets the adapter show right and wrong marks from the first render.
                    duoXuanAdapter = new A2DuoXuanAdapter(ct, topicItemList, isCommit, topic, testRecordType,isChakanjiexi);
                    listView.setAdapter(duoXuanAdapter);
                    ListViewAndGridViewUtil.setListViewHeight(listView);
                    A2_scrollView.smoothScrollTo(0, 20);
                }
                // Stays empty until onSuccess replaces it with the server's list.
                userevaluateList = new ArrayList<>();
                postUserevaluate();
            } else {
                isVisibleJieXi(false);//关闭解析
            }
        }
    }

    private void initA5() {
        // Only a topic marked "Y" as a parent topic shows the shared block; the image view is made
        // visible only when its URL is non-empty.
        if ("Y".equals(topic.getIsParentTopic())) {
            a5_ll.setVisibility(View.VISIBLE);
            a5_topicContentText.setText(Html.fromHtml(topic.getParentTopicText()));
            if (!TextUtils.isEmpty(topic.getParentTopicImageUrl())) {
                a5_image.setVisibility(View.VISIBLE);
                VideoPlay.playImageOrVideo(ct, null, a5_image, topic.getParentTopicImageUrl());
            }
            if (!TextUtils.isEmpty(topic.getParentTopicVideoUrl())) {
                VideoPlay.playImageOrVideo(ct, a5_video, A5_video_Image, topic.getParentTopicVideoUrl());
            }
        } else {
            a5_ll.setVisibility(View.GONE);
        }
    }

    /**
     * Toggles the analysis panel and the host's comment bar together; the null check covers calls
     * made before injection, but the host bar is changed even then.
     */
    public void isVisibleJieXi(boolean isVisibleJieXi) {
        if (A2_jiexi != null) {
            if (isVisibleJieXi) {
                A2_jiexi.setVisibility(View.VISIBLE);
            } else {
                A2_jiexi.setVisibility(View.GONE);
            }
        }

        if (ct instanceof ZuoTiActivity) {
            if (isVisibleJieXi) {
                ((ZuoTiActivity) ct).ll_comment.setVisibility(View.VISIBLE);
            } else {
                ((ZuoTiActivity) ct).ll_comment.setVisibility(View.GONE);
            }
        } else if (ct instanceof CuoTiChongZuoActivity) {
            if (isVisibleJieXi) {
                ((CuoTiChongZuoActivity) ct).ll_comment.setVisibility(View.VISIBLE);
            } else {
                ((CuoTiChongZuoActivity) ct).ll_comment.setVisibility(View.GONE);
            }
        } else if (ct instanceof MyShouCangActivity) {
            if (isVisibleJieXi) {
                ((MyShouCangActivity) ct).ll_comment.setVisibility(View.VISIBLE);
            } else {
                ((MyShouCangActivity) ct).ll_comment.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Called only from onSuccess, so the analysis section reflects the latest server response.
     */
    private void initViewJieXi() {
        if (!TextUtils.isEmpty(topic.getTopicAnalysisText())) {
            shiti_ll.setVisibility(View.VISIBLE);
            topicAnalysisText.setText(Html.fromHtml(topic.getTopicAnalysisText()));
        } else {
            shiti_ll.setVisibility(View.GONE);
        }
        // Clears old stars first, because each response rebuilds them and they would otherwise
        // pile up.
        topicDegree_ll.removeAllViews();
        for (int i = 0; i < 5; i++) {
            ImageView iv = new ImageView(ct);
            // Sizes are raw pixels: 35 by 35 with a 30 pixel left margin.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(35, 35);
            layoutParams.gravity = Gravity.CENTER_VERTICAL;
            layoutParams.leftMargin = 30;
            iv.setLayoutParams(layoutParams);
            // With topicDegree 3, stars 0 to 2 are yellow and 3 to 4 black; 0 or less gives five
            // black stars and 5 or more gives five yellow ones.
            if (i < topicDegree) {
                iv.setImageResource(R.mipmap.iconfont_huangxing);
            } else {
                iv.setImageResource(R.mipmap.iconfont_heixing);
            }
            topicDegree_ll.addView(iv);
        }
        more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ct, MoreAnalyzeActivity.class);
                intent.putExtra("topicId", topic.getTopicId());
                ct.startActivity(intent);
            }
        });
        more.setVisibility(View.VISIBLE);
        jiexi_kaoyoufenxi.setVisibility(View.VISIBLE);
        // The comment rows are cleared and rebuilt only when the list is non-empty.
        if (userevaluateList != null && userevaluateList.size() > 0) {
            pinglun.removeAllViews();
            // The loop variable is final so the click listeners below can capture it.
            for (final Userevaluate userevaluate : userevaluateList) {
                View view1 = LayoutInflater.from(ct).inflate(R.layout.jiexi_pinglunitem, null);
                if ("Y".equals(userevaluate.getIsGood())) {
                    ImageView jinghua = (ImageView) view1.findViewById(R.id.pinglun_jinghua);
                    jinghua.setImageResource(R.mipmap.jinghua);
                }
                ImageLoaderUtils.newInstance().loadImage(userevaluate.getEvaluateImg(), (ImageView) view1.findViewById(R.id.iv_roundview), R.mipmap.yisheng);
                ((TextView) view1.findViewById(R.id.tv_name)).setText(userevaluate.getEvaluateName());
                TextView contronText = (TextView) view1.findViewById(R.id.tv_content);
                contronText.setText(userevaluate.getEvaluateContent());
                TextView timeText = (TextView) view1.findViewById(R.id.tv_time);
                timeText.setText(userevaluate.getEvaluateTime());
                LinearLayout ll = (LinearLayout) view1.findViewById(R.id.jiexi_pinglun_huifu);
                // Each reply is added as a nested row under its comment.
                if (userevaluate.getResult() != null && userevaluate.getResult().size() > 0) {
                    for (Reply result : userevaluate.getResult()) {
                        View view2 = LayoutInflater.from(ct).inflate(R.layout.jiexi_pinglunitem_huifu, null);
                        ((TextView) view2.findViewById(R.id.tv_wangyou)).setText(result.getReplyName() + ":");
                        ((TextView) view2.findViewById(R.id.tv_neirong)).setText(result.getReplyContent());
                        ll.addView(view2);
                    }
                }
                ((LinearLayout) view1.findViewById(R.id.jiexi_pinglun_huifu_ll)).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(ct, ReplyActivity.class);
                        intent.putExtra("topicId", topic.getTopicId());
                        intent.putExtra("userevaluateId", userevaluate.getUserevaluateId());
                        ct.startActivity(intent);
                    }
                });
                // Both the reply area and the whole row open ReplyActivity with the same topic and
                // comment ids.
                view1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(ct, ReplyActivity.class);
                        intent.putExtra("topicId", topic.getTopicId());
                        intent.putExtra("userevaluateId", userevaluate.getUserevaluateId());
                        ct.startActivity(intent);
                    }
                });
                pinglun.addView(view1);
            }
        } else {
            // With no comments, the more link and the comment header are hidden.
            more.setVisibility(View.GONE);
            jiexi_kaoyoufenxi.setVisibility(View.GONE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Fetches again each time the fragment resumes, so the comment list is refreshed after the
        // user comes back, for example from ReplyActivity.
        postUserevaluate();
    }

    public void postUserevaluate() {
        // Posts topicId and username; the response comes back to this fragment's onSuccess or
        // onFailure. It reads topic and the application user, so both must be set.
        netUtils.getDataFromServer2(this, ct, NetUtils.POST, "/userevaluate/GetUserevaluateList1.do",
                "topicId=" + topic.getTopicId(), "username=" + application.getUser_2().getUsername());
    }

    @Override
    public void onSuccess(String type, int statusCode, String code, String msg, JSONObject data, JSONArray arrayData) {
        // Responses with any code other than "1" are ignored and the analysis stays as it was.
        if ("1".equals(code)) {
            try {
                // If parsing throws, the list and the fields after it keep their previous values.
                userevaluateList = GsonTools.jsonArray2List(data.optJSONArray("list"), Userevaluate.class);
                topicDegree = data.optInt("topicDegree");
                isCollection = data.optString("isCollection");//收藏状态
                String errCns = data.optString("errCns");//这道题答错的次数
                // An errCns of "3" shows "做错3次"; "0", an empty string or a non-number clears the
                // label.
                if (StringUtil.isNumber(errCns) && Integer.parseInt(errCns) > 0) {
                    jiexi_errCns.setText("做错" + errCns + "次");
                } else {
                    jiexi_errCns.setText("");
                }
                updateCollectionStatus();
            } catch (JsonSyntaxException e) {
                LogUtils.e("多选题无数据");
            }
            // Runs even after a JsonSyntaxException, rendering whatever userevaluateList still
            // holds.
            initViewJieXi();
            // Keeps the list from taking focus and scrolls back near the top after the content
            // grows.
            listView.setFocusable(false);
            A2_scrollView.scrollTo(0, 20);
        }
    }

    @Override
    public void onFailure(String type, HttpException error, String msg) {
    }

    private void updateCollectionStatus() {
        // Copies the server flag into topic and writes it back at the same index in
        // ZuoTiActivity's topicList; the bounds check skips the write when indexOf returns -1.
        if (topic.getIsCollection() != isCollection && ct instanceof ZuoTiActivity) {
            int index = ((ZuoTiActivity) ct).topicList.indexOf(topic);//更新一下，收藏的状态
            topic.setIsCollection(isCollection);
            if (index >= 0 && index < ((ZuoTiActivity) ct).topicList.size()) {
                ((ZuoTiActivity) ct).topicList.set(index, topic);//更新回调题目信息
            }
        }
    }

    /**
     * Bound to the list by annotation; toggles the tapped option, and the first argument false
     * makes the adapter redraw without right and wrong marks.
     */
    @Override
    @OnItemClick({R.id.listView})
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        //提交过的，不能修改了
        if (isClick) {
            updateTopic(position);
            duoXuanAdapter.notifyDataSetChanged(false, topic, false);//不需要显示对错
        }
    }

    /**
     * 更新数据库，和内存数据
     *
     * @param position
     */
    private void updateTopic(int position) {
        // Uses the option at the tapped position; that position must lie within topicItemList.
        String topicitemsId = topicItemList.get(position).getTopicitemsId();//选项的id
        // The leading ";" forces a whole-id match: the answer "112;15;" becomes ";112;15;", which
        // does not contain ";12;", so option 12 counts as not selected.
        if (!TextUtils.isEmpty(topic.getAnswer()) && (";" + topic.getAnswer()).contains(";" + topicitemsId + ";")) {//答案不为空、且已包含该选项，取消
            String answerStr = "";
            // Rebuilds the answer without the tapped id: removing 12 from "12;15;" gives "15;",
            // and removing the only selection gives "".
            String[] split = topic.getAnswer().split(";");//分隔符
            for (String answer : split) {
                if (!topicitemsId.equals(answer)) {
                    answerStr += answer + ";";
                }
            }
            topic.setAnswer(answerStr);
        } else {//重新选中
            // Appends in tap order: "15;" plus option 12 becomes "15;12;".
            topic.setAnswer(topic.getAnswer() + topicItemList.get(position).getTopicitemsId() + ";");
        }

        // ZuoTiActivity gets the topic at topicModeNameIndex and a database save; the other hosts
        // only update their in-memory list at currentIndex.
        if (ct instanceof ZuoTiActivity) {
            ((ZuoTiActivity) ct).topicList.set(((ZuoTiActivity) ct).topicModeNameIndex, topic);//必须重新赋值到内存中
            topicDao.save(topic);
        } else if (ct instanceof MyShouCangActivity) {
            ((MyShouCangActivity) ct).topicList.set(((MyShouCangActivity) ct).currentIndex, topic);
        } else if (ct instanceof CuoTiChongZuoActivity) {
            ((CuoTiChongZuoActivity) ct).topicList.set(((CuoTiChongZuoActivity) ct).currentIndex, topic);
        }
    }

    @Override
    @OnClick({R.id.A2_complete})
    public void onClick(View v) {
        if (isClick) {
            //判断对错
            if (ct instanceof ZuoTiActivity) {
                // The analysis is shown on submit except in ZuoTiActivity with record type "2".
                if ("2".equals(((ZuoTiActivity) ct).testRecordType) && !"6".equals(((ZuoTiActivity) ct).testRecordType)) {
                } else {
                    isVisibleJieXi(true);
                }
            } else {
                isVisibleJieXi(true);
            }
            CommonUtil.StartToast(ct, "提交成功");
            // Record type "2" keeps the question open for changes and resubmission; every other
            // case locks it and labels the button as answered.
            if (ct instanceof ZuoTiActivity && "2".equals(((ZuoTiActivity) ct).testRecordType)) {
                isClick = true;
            } else {
                A2_complete.setFocusable(false);
                A2_complete.setText("已  答");
                isClick = false;
            }
            // Correct only if every correct option is selected and no wrong one is: with correct
            // options A and C, "A;C;" gives "Y", while "A;" stops at C with "N". isOk becomes "Y"
            // only after a selected correct option, so a list with no correct option grades "N".
            String isOk = "N";
            for (TopicItem topicItem : topicItemList) {
                if ("Y".equals(topicItem.getIsOkItem())) {//如果当前的这个是对的，那么
                    if (!TextUtils.isEmpty(topic.getAnswer()) && (";" + topic.getAnswer()).contains(";" + topicItem.getTopicitemsId() + ";")) {
                        //多选必须全选对才对
                        isOk = "Y";
                        continue;
                    }
                    isOk = "N";
                    break;//isOk == "N"，后面无论如何修改，都不可能是对的，所以直接break
                } else {
                    if (!TextUtils.isEmpty(topic.getAnswer()) && (";" + topic.getAnswer()).contains(";" + topicItem.getTopicitemsId() + ";")) {
                        isOk = "N";
                        break;//isOk == "N"，后面无论如何修改，都不可能是对的，所以直接break
                    }
                }
            }
            // The topic counts as committed from here, which locks it on the next init unless the
            // record type is "2".
            topic.setIsOk(isOk);
            topic.setIsCommit("Y");
            // ZuoTiActivity saves to the database, updates its list, records the attempt and adds
            // a wrong answer to the mistake list; CuoTiChongZuoActivity asks to delete the topic
            // once it is answered correctly.
            if (ct instanceof ZuoTiActivity) {
                topicDao.save(topic);
                ((ZuoTiActivity) ct).topicList.set(((ZuoTiActivity) ct).topicModeNameIndex, topic);
                ((ZuoTiActivity) ct).zuoti(topic);
                if ("N".equals(isOk)) {
                    ((ZuoTiActivity) ct).addCuoti();
                }
            } else if (ct instanceof MyShouCangActivity) {
                ((MyShouCangActivity) ct).zuoti(topic);
            } else if (ct instanceof CuoTiChongZuoActivity) {
                ((CuoTiChongZuoActivity) ct).zuoti(topic);
                if ("Y".equals(isOk)) {
                    ((CuoTiChongZuoActivity) ct).requestDelete(topic.getTopicId());
                }
            }
            // Passing true makes the adapter show the right and wrong marks for the submitted
            // answer.
            duoXuanAdapter.notifyDataSetChanged(true, topic, false);//刷新答案是否正确显示的adapter
            // CuoTiChongZuoActivity advances only on a correct answer; ZuoTiActivity advances on a
            // correct answer or always under record type "2".
            if (ct instanceof CuoTiChongZuoActivity && "Y".equals(topic.getIsOk())) {
                ((CuoTiChongZuoActivity) ct).next();
            } else if (ct instanceof ZuoTiActivity
                    && ("Y".equals(topic.getIsOk()) || "2".equals(((ZuoTiActivity) ct).testRecordType))) {
                ((ZuoTiActivity) ct).next();//多选题，全选对才能
            }
        }
    }
}
