/*
 * Shows one true/false question and, once it has been answered, its analysis panel. initView takes
 * a Topic and loads its options from TopicItemDao. If the database has none, it filters them out
 * of the host activity's topicItemsList by topicId. init then fills the question text,
 * parent-topic block, media and options list, and posts a request for the comment data. onSuccess
 * stores that data and builds the analysis panel with initViewJieXi. An option click records the
 * answer through updateTopic. Depending on the host activity type and its testRecordType, it then
 * advances to the next question or reveals the analysis.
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
import com.lidroid.xutils.view.annotation.event.OnItemClick;
import com.velderel.boaojinti.CommApplication;
import com.velderel.boaojinti.R;
import com.velderel.boaojinti.activity.CuoTiChongZuoActivity;
import com.velderel.boaojinti.activity.MoreAnalyzeActivity;
import com.velderel.boaojinti.activity.MyShouCangActivity;
import com.velderel.boaojinti.activity.ReplyActivity;
import com.velderel.boaojinti.activity.ZuoTiActivity;
import com.velderel.boaojinti.adapter.A1DanXuanAdapter;
import com.velderel.boaojinti.bean.Reply;
import com.velderel.boaojinti.bean.Topic;
import com.velderel.boaojinti.bean.TopicItem;
import com.velderel.boaojinti.bean.Userevaluate;
import com.velderel.boaojinti.dao.TopicDao;
import com.velderel.boaojinti.dao.TopicItemDao;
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

/*
判断
 */
public class A3panduanFragment extends BaseFragment implements AdapterView.OnItemClickListener {


    @ViewInject(R.id.a3tv_tixing)
    public TextView a3tv_tixing;

    /**
     * Holds the question's own image; vv_video and topicContentImage below are passed together
     * when the question has a video.
     */
    @ViewInject(R.id.A3_topicContentImage)
    private ImageView A3_topicContentImage;
    @ViewInject(R.id.vv_video)
    private VideoView vv_video;
    @ViewInject(R.id.topicContentImage)
    private ImageView topicContentImage;

    @ViewInject(R.id.listView_danxuan)
    private ListView listView_danxuan;


    @ViewInject(R.id.jiexi_errCns)
    private TextView jiexi_errCns;
    @ViewInject(R.id.jiexi_topicDegree)
    private LinearLayout topicDegree_ll;
    @ViewInject(R.id.shiti_ll)
    private LinearLayout shiti_ll;
    @ViewInject(R.id.jiexi_pinglun)
    private LinearLayout pinglun;
    @ViewInject(R.id.jiexi_more)
    private TextView more;

    /**
     * Options shown in listView_danxuan; list positions map one-to-one to indexes here, which
     * updateTopic relies on when reading the clicked item.
     */
    public List<TopicItem> topicItemList;
    @ViewInject(R.id.A3_content)
    public TextView topicContentText;
    @ViewInject(R.id.A3_scrollView)
    private ScrollView A3_scrollView;

    @ViewInject(R.id.shiti_content)
    private TextView topicAnalysisText;
    // topicDegree解析题今后里面多少星星
    private int topicDegree = 0;
    private TopicItemDao topicItemDao;
    private Topic topic;

    private TopicDao topicDao;

    public A1DanXuanAdapter a1DanXuanAdapter;

    @ViewInject(R.id.A3_jiexi)
    private LinearLayout A3_jiexi;

    @ViewInject(R.id.A5_ll)
    private LinearLayout a5_ll;
    @ViewInject(R.id.A5_topicContentText)
    private TextView a5_topicContentText;

    @ViewInject(R.id.A5_video)
    private VideoView a5_video;
    @ViewInject(R.id.A5_video_Image)
    private ImageView A5_video_Image;
    @ViewInject(R.id.A5_image)
    private ImageView a5_image;

    /**
     * Copied from ZuoTiActivity in init; stays empty for the other host types, so "1"-mode checks
     * never match for them.
     */
    private String testRecordType="";

    @ViewInject(R.id.jiexi_kaoyoufenxi)
    private TextView jiexi_kaoyoufenxi;

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        // Injection must run before init, because init writes to the injected views; init itself
        // returns early while ct is null.
        view = inflater.inflate(R.layout.fragment_type_a3, null);
        ViewUtils.inject(this, view);
        init();
        return view;
    }

    @Override
    public void initView(Object ins, Activity activity) {
        // Any argument that is not a Topic is ignored, so no views change in that case.
        if (ins instanceof Topic) {
            topic = (Topic) ins;
            topicItemDao = new TopicItemDao(activity);
            topicDao = new TopicDao(activity);
            // When the database has no options for this topic, the fallback copies matching items
            // from whichever supported host activity ct is.
            topicItemList = topicItemDao.getListByTopicId(topic.getTopicId());
            if (topicItemList == null || topicItemList.size() == 0) {
                if (activity instanceof ZuoTiActivity) {
                    getTopicItemList(((ZuoTiActivity) activity).topicItemsList);
                } else if (activity instanceof CuoTiChongZuoActivity) {
                    getTopicItemList(((CuoTiChongZuoActivity) activity).topicItemsList);

                } else if (activity instanceof MyShouCangActivity) {
                    getTopicItemList(((MyShouCangActivity) activity).topicItemsList);

                }
            }
            // Re-runs init so the newly set topic and options are drawn into the already injected
            // views.
            init();
        }
    }


    private void getTopicItemList(List<TopicItem> topicItemsList) {
        // Appends to the existing list rather than replacing it; null items are skipped, and
        // nothing is added when the topic id is empty.
        if (topicItemList == null) {
            topicItemList = new ArrayList<TopicItem>();
        }
        for (TopicItem topicItem : topicItemsList) {
            if (topic != null && !TextUtils.isEmpty(topic.getTopicId()))
                if (topicItem != null && topic.getTopicId().equals(topicItem.getTopicId())) {
                    topicItemList.add(topicItem);
                }
        }
    }


    private void init() {
        if (ct == null) {
            return;
        }
        a3tv_tixing.setTextSize(CommApplication.FTEXTSIZE);
        topicContentText.setTextSize(CommApplication.FTEXTSIZE);
        if (topic != null) {
            // Becomes true only when ct is a ZuoTiActivity whose testRecordType is "1" and whose
            // isVisibleJieXi is true; it is then passed to the adapter.
            boolean isChakanjiexi= false;
            if (ct instanceof ZuoTiActivity) {
                isVisibleJieXi(((ZuoTiActivity) ct).isVisibleJieXi);
                testRecordType=((ZuoTiActivity) ct).testRecordType;
                if("1".equals(testRecordType)){
                    isChakanjiexi=((ZuoTiActivity) ct).isVisibleJieXi;
                }
            } else if (ct instanceof MyShouCangActivity) {
                isVisibleJieXi(((MyShouCangActivity) ct).isVisibleJieXi);
            } else if (ct instanceof CuoTiChongZuoActivity) {
                isVisibleJieXi(((CuoTiChongZuoActivity) ct).isVisibleJieXi);
            }
            initA5();


            topicContentText.setText(Html.fromHtml(topic.getTopicContentText()));
            if (topic.getTopicContentImageUrl() != null && topic.getTopicContentImageUrl().trim().length() > 0) {
                VideoPlay.playImageOrVideo(ct, null, A3_topicContentImage, topic.getTopicContentImageUrl());
            }
            if (topic.getTopicContentVideoUrl() != null && topic.getTopicContentVideoUrl().trim().length() > 0) {
                VideoPlay.playImageOrVideo(ct, vv_video, topicContentImage, topic.getTopicContentVideoUrl());
            }
            if ("Y".equals(topic.getIsCommit())) {
            }

            if (topicItemList != null && topicItemList.size() > 0) {
                // The third argument tells the adapter whether the topic already has an answer,
                // that is, a non-empty getAnswer().
                a1DanXuanAdapter = new A1DanXuanAdapter(ct, topicItemList, !TextUtils.isEmpty(topic.getAnswer()), topic,testRecordType,isChakanjiexi);
                listView_danxuan.setAdapter(a1DanXuanAdapter);
                // The list height is fixed to fit all rows because it sits inside A3_scrollView;
                // the scroll to y=20 then moves the view back near the top.
                ListViewAndGridViewUtil.setListViewHeight(listView_danxuan);
                A3_scrollView.smoothScrollTo(0, 20);// 让ScrollView跳到顶部
            }
            // Clears earlier comments before the new request, so a failed or non-"1" response
            // leaves initViewJieXi without stale rows.
            userevaluateList = new ArrayList<Userevaluate>();
            postUserevaluate();
        }else{
            // With no topic, both the analysis panel and the host's comment bar are hidden.
            isVisibleJieXi(false);
        }
    }

    private void initA5() {
        // The parent-topic block is shown only when isParentTopic is "Y"; its image and video are
        // each loaded only if their URL is non-empty.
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


    //显示隐藏解析View
    public void isVisibleJieXi(boolean isVisible) {
        // Sets two things to the same state: this fragment's analysis panel, when injected, and
        // the ll_comment bar of the host activity, for the three supported host types.
        if (A3_jiexi != null) {
            if (isVisible) {
                A3_jiexi.setVisibility(View.VISIBLE);
            } else {
                A3_jiexi.setVisibility(View.GONE);
            }
        }
        if (ct instanceof ZuoTiActivity) {
            if (isVisible) {
                ((ZuoTiActivity) ct).ll_comment.setVisibility(View.VISIBLE);
            } else {
                ((ZuoTiActivity) ct).ll_comment.setVisibility(View.GONE);
            }
        } else if (ct instanceof CuoTiChongZuoActivity) {
            if (isVisible) {
                ((CuoTiChongZuoActivity) ct).ll_comment.setVisibility(View.VISIBLE);
            } else {
                ((CuoTiChongZuoActivity) ct).ll_comment.setVisibility(View.GONE);
            }
        } else if (ct instanceof MyShouCangActivity) {
            if (isVisible) {
                ((MyShouCangActivity) ct).ll_comment.setVisibility(View.VISIBLE);
            } else {
                ((MyShouCangActivity) ct).ll_comment.setVisibility(View.GONE);
            }
        }
    }

    private void initViewJieXi() {
        //显示解析思路
        if (!TextUtils.isEmpty(topic.getTopicAnalysisText())) {
            shiti_ll.setVisibility(View.VISIBLE);
            topicAnalysisText.setText(Html.fromHtml(topic.getTopicAnalysisText()));
        } else {
            shiti_ll.setVisibility(View.GONE);
        }
        // topicDegree解析题今后里面多少星星
        topicDegree_ll.removeAllViews();
        // Always draws five 35x35 stars with a 30 left margin; the first topicDegree are yellow
        // and the rest black. Example: topicDegree 3 gives three yellow and two black stars.
        // Values of 0 or less show all black, and values above 5 show all yellow.
        for (int i = 0; i < 5; i++) {
            ImageView imageView = new ImageView(ct);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(35, 35);
            params.gravity = Gravity.CENTER_VERTICAL;
            params.leftMargin = 30;
            imageView.setLayoutParams(params);
            if (i < topicDegree) {
                imageView.setImageResource(R.mipmap.iconfont_huangxing);
            } else {
                imageView.setImageResource(R.mipmap.iconfont_heixing);
            }
            topicDegree_ll.addView(imageView);
        }
        // Opens MoreAnalyzeActivity for this topic id; the listener is re-set each time the panel
        // is rebuilt.
        more.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ct,
                        MoreAnalyzeActivity.class);
                intent.putExtra("topicId", topic.getTopicId());
                ct.startActivity(intent);
            }
        });
        more.setVisibility(View.VISIBLE);
        jiexi_kaoyoufenxi.setVisibility(View.VISIBLE);

        // Comment rows are rebuilt only when the list is non-empty. With an empty or null list,
        // the "more" link and jiexi_kaoyoufenxi are hidden and pinglun keeps any rows it already
        // had.
        if (userevaluateList != null && userevaluateList.size() > 0) {
            pinglun.removeAllViews();
            for (final Userevaluate userevaluate : userevaluateList) {
                View view = LayoutInflater.from(ct).inflate(R.layout.jiexi_pinglunitem, null);
                if ("Y".equals(userevaluate.getIsGood())) {//是否精品
                    ((ImageView) view.findViewById(R.id.pinglun_jinghua)).setImageResource(R.mipmap.jinghua);
                }
                // Loads the commenter's avatar, with R.mipmap.yisheng as the fallback resource.
                ImageLoaderUtils.newInstance().loadImage(userevaluate.getEvaluateImg(),(ImageView)view.findViewById(R.id.iv_roundview),R.mipmap.yisheng);
                ((TextView) view.findViewById(R.id.tv_name)).setText(userevaluate.getEvaluateName());
                TextView textView = (TextView) view.findViewById(R.id.tv_content);
                textView.setText(userevaluate.getEvaluateContent());
                ((TextView) view.findViewById(R.id.tv_time)).setText(userevaluate.getEvaluateTime());
                LinearLayout jiexi_pinglun_huifu = (LinearLayout) view.findViewById(R.id.jiexi_pinglun_huifu);
                // Each reply is rendered as "name:" followed by its content, in the order the
                // server returned them.
                if (userevaluate.getResult() != null && userevaluate.getResult().size() > 0) {
                    for (Reply reply : userevaluate.getResult()) {
                        View view_item = LayoutInflater.from(ct).inflate(R.layout.jiexi_pinglunitem_huifu, null);
                        ((TextView) view_item.findViewById(R.id.tv_wangyou)).setText(reply.getReplyName() + ":");
                        ((TextView) view_item.findViewById(R.id.tv_neirong)).setText(reply.getReplyContent());
                        jiexi_pinglun_huifu.addView(view_item);
                    }
                }

                ((LinearLayout) view.findViewById(R.id.jiexi_pinglun_huifu_ll)).setOnClickListener(new View.OnClickListener() {

                    // Tapping either the reply area or the whole row opens ReplyActivity with the
                    // same topicId and userevaluateId extras.
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(ct,
                                ReplyActivity.class);
                        intent.putExtra("topicId", topic.getTopicId());
                        intent.putExtra("userevaluateId", userevaluate.getUserevaluateId());
                        ct.startActivity(intent);
                    }
                });
                view.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(ct,
                                ReplyActivity.class);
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

    private List<Userevaluate> userevaluateList;

    @Override
    public void onResume() {
        super.onResume();
        // Every resume re-requests the comment data, so returning from ReplyActivity or
        // MoreAnalyzeActivity refreshes the panel.
        postUserevaluate();
    }

    /**
     * 获取解析
     */
    public void postUserevaluate() {
        // Without a topic there is nothing to query. Otherwise the request posts topicId and the
        // current user's username, passing this fragment as the callback target.
        if (topic == null) {
            return;
        }
        netUtils.getDataFromServer2(this, ct, NetUtils.POST, "/userevaluate/GetUserevaluateList1.do",
                "topicId=" + topic.getTopicId(), "username=" + application.getUser_2().getUsername());
    }

    /**
     * The collection flag from the server response; updateCollectionStatus compares it with the
     * topic's current value.
     */
    private String isCollection;

    @Override
    public void onSuccess(String resultType, int statusCode, String message, String result, JSONObject object, JSONArray array) {
        // Only a message of "1" is handled; any other message leaves the panel unchanged.
        if ("1".equals(message)) {
            try {
                // If the list fails to parse, the remaining fields are not read and keep their
                // previous values, but initViewJieXi still runs below.
                userevaluateList = GsonTools.jsonArray2List(object.optJSONArray("list"), Userevaluate.class);
                topicDegree = object.optInt("topicDegree");
                isCollection = object.optString("isCollection");

                String errCns = object.optString("errCns");
                // Example: errCns "3" shows 做错3次, while "0", an empty string or a non-numeric
                // value clears the label.
                if (StringUtil.isNumber(errCns) && Integer.parseInt(errCns) > 0) {
                    jiexi_errCns.setText("做错" + errCns + "次");
                } else {
                    jiexi_errCns.setText("");
                }
                updateCollectionStatus();
            } catch (JsonSyntaxException e) {
                LogUtils.e("判断题无数据");
            }
            initViewJieXi();
            // Removing focus from the list keeps it from pulling the scroll position down when the
            // panel is rebuilt; the scroll view is then reset to y=20.
            listView_danxuan.setFocusable(false);
            A3_scrollView.scrollTo(0, 20);
        }

    }

    @Override
    public void onFailure(String resultType, HttpException e, String message) {
    }


    private void updateCollectionStatus() {
        // Nothing changes when the server value matches the topic's current one.
        if (TextUtils.equals(topic.getIsCollection(), isCollection)) {
            return;
        }
        if (ct instanceof ZuoTiActivity) {
            // The index is found before the flag is set. A missing topic gives -1, so the bounds
            // check skips the write-back and only the local topic is updated.
            int index = ((ZuoTiActivity) ct).topicList.indexOf(topic);
            topic.setIsCollection(isCollection);
            if (index >= 0 && index < ((ZuoTiActivity) ct).topicList.size()) {
                ((ZuoTiActivity) ct).topicList.set(index, topic);
            }
        }
    }


    /**
     * The long condition reduces to this: a click is handled only if the topic is unanswered or
     * ZuoTiActivity is in testRecordType "2", and ZuoTiActivity is not in testRecordType "6".
     * Example: an already answered topic in type "1" is ignored; in type "2" it can be answered
     * again.
     */
    @Override
    @OnItemClick(value = R.id.listView_danxuan)
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        /**
         * 做过题目
         */
        if (!((TextUtils.isEmpty(topic.getAnswer()) || ((ct instanceof ZuoTiActivity) && "2".equals(((ZuoTiActivity) ct).testRecordType))) && !(ct instanceof ZuoTiActivity && "6".equals(((ZuoTiActivity) ct).testRecordType)) && (ct instanceof ZuoTiActivity && "2".equals(((ZuoTiActivity) ct).testRecordType) || TextUtils.isEmpty(topic.getAnswer())))) {
            return;
        }
        // The answer must be stored on topic before the adapter refresh, so the adapter can mark
        // the chosen option from it.
        updateTopic(position);
        a1DanXuanAdapter.notifyDataSetChanged(true, topic, false);

        // A correct answer in CuoTiChongZuoActivity moves on and asks the host to delete the
        // topic. In ZuoTiActivity, a correct answer or type "2" simply moves on. Every other
        // handled click, including any click under MyShouCangActivity, reveals the analysis.
        if (ct instanceof CuoTiChongZuoActivity && "Y".equals(topic.getIsOk())) {
            ((CuoTiChongZuoActivity) ct).next();
            ((CuoTiChongZuoActivity) ct).requestDelete(topic.getTopicId());
        } else if (ct instanceof ZuoTiActivity && ("Y".equals(topic.getIsOk()) || "2".equals(((ZuoTiActivity) ct).testRecordType))) {
            ((ZuoTiActivity) ct).next();
        }else if(!(ct instanceof ZuoTiActivity && "2".equals(((ZuoTiActivity) ct).testRecordType))){
            isVisibleJieXi(true);
        }


    }

    /**
     * @param position 题目更新、缓存
     */
    private void updateTopic(int position) {
        // The position must be a valid index into topicItemList. The answer becomes the chosen
        // item's id, and isOk is copied from that item's getIsOkItem flag.
        topic.setAnswer(topicItemList.get(position).getTopicitemsId());
        topic.setIsCommit("Y");
        topic.setIsOk(topicItemList.get(position).getIsOkItem());
        // Only under ZuoTiActivity is the topic also saved through TopicDao, and a "N" (wrong)
        // option additionally calls addCuoti on the host.
        if (ct instanceof ZuoTiActivity) {
            ((ZuoTiActivity) ct).zuoti(topic);
            topicDao.save(topic);
            if ("N".equals(topicItemList.get(position).getIsOkItem())) {
                ((ZuoTiActivity) ct).addCuoti();
            }
        } else if (ct instanceof MyShouCangActivity) {
            ((MyShouCangActivity) ct).zuoti(topic);
        } else if (ct instanceof CuoTiChongZuoActivity) {
            ((CuoTiChongZuoActivity) ct).zuoti(topic);
            if ("Y".equals(topicItemList.get(position).getIsOkItem())) {
            }
        }
    }


}
