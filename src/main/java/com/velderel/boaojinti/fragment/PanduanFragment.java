/*
 * Shows one question, taken by index from the host activity's question list. It lets the user pick
 * an option once, then reveals the explanation and a comment section loaded from the server.
 * onAttach captures the TimeCoreActivity and gives it the page-switch Handler. onViewCreated runs
 * getData before everything else, because lists, i, test and MyABCD, which every later step reads,
 * are only filled there. The three requests (comment list, comment submit and wrong-question
 * report) all answer through onSuccess or onFailure, which tell them apart by request path.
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
 * 这个是题详情的逻辑—针对A1类型
 */
public class PanduanFragment extends BaseFragment implements AdapterView.OnItemClickListener, XUtilsHttpUtil.ResponseListener,LookAnswerL {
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
    MyListView fTlList;//评论详情列表
    @BindView(R.id.f_tl_et_text)
    EditText fTlEtText;
    @BindView(R.id.f_tl_btn_talk)
    TextView fTlBtnTalk;
    @BindView(R.id.f_tl_all)
    LinearLayout fTlAll;
    @BindView(R.id.f_tad_ll_talk)
//需要隐藏comment部分
    LinearLayout fTadLlTalk;
    @BindView(R.id.f_tad_ratingBar)
    MyRatingBar fTadRatingBar;
    @BindView(R.id.f_tl_more_talk)
    TextView fTlMoreTalk;
    @BindView(R.id.tv_timu_zuheti)
    TextView tvTimuZuheti;
    /**
     * This WebView and fTabVadio are reloaded in setUserVisibleHint whenever the page leaves the
     * screen.
     */
    @BindView(R.id.f_tab_zuheti_vadio)
    WebView fTabZuhetiVadio;
    @BindView(R.id.f_tad_zuheti_img)
    ImageView fTadZuhetiImg;
    @BindView(R.id.f_tab_vadio)
    WebView fTabVadio;
    @BindView(R.id.f_tad_bottom_gone)//点击输入框之后需要gone
    RelativeLayout fTadBottomGone;


    /**
     * Adapter over MyABCD. Every setOK or setPosition change on those beans needs
     * notifyDataSetChanged on it before the list redraws.
     */
    private TestABCDAdapter abcdAdapter;
    /**
     * Options for every question, taken from the activity. MyABCD holds the same bean objects
     * filtered to the current stid, so changing one of them also changes the activity's list.
     */
    private List<TestABCDBean> listABCD;
    private List<TestABCDBean> MyABCD;
    private List<TestBean> lists;//题目们
    /**
     * Index of this page's question in lists. It is read from the "iii" argument and used by every
     * lookup here.
     */
    private int i;//第几道题
    private TestBean test;
    private TimeCoreActivity ca;
    /**
     * -1 while the question is still open to a first answer; 100 once options are locked by
     * answering, by a stored answer or by revealing the answer.
     */
    private int item;// 判断点击的位置
    private String xsda;//考生答案
    private int textSize;
    //判断是否做了答案
    private Boolean answered = false;
    //判断是否需要自动跳转 入口一直为true


    private Boolean haveAnswer = true;
    /**
     * Set to false by isVisibleAnswer and back to true by isGoneAnswer. onItemClick only accepts a
     * choice while it is true.
     */
    private Boolean type = true;//判断选项是否可点击
    /**
     * Becomes 1 after a wrong choice on this page and is added to the server's error count in
     * onSuccess.
     */
    private int wrongNumber = 0;//错的次数
    /**
     * setUserVisibleHint can run before the views exist. This flag, set in onCreateView, keeps it
     * from touching the WebViews too early.
     */
    private Boolean isFirst = false;//view是否已创建


    private TestTalkAdapter testTalkAdapter;
    private TestTalkFragment testTalkFragment;
    private List<TestTalkBean> talkLists;

    /**
     * A message with what 1 moves the activity's pager to page i+1. The worker thread in
     * onItemClick sends to this handler instead of touching the pager itself.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    ca.getViewPager().setCurrentItem(i + 1);//跳到下一题
                    break;
            }
        }
    };





    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The host must be a TimeCoreActivity, or the cast throws. Registering the handler here
        // lets the activity reach it.
        ca = (TimeCoreActivity) getActivity();
        ca.setHandler(handler);
    }

    //显示答案  点底部小图标
    public void isVisibleAnswer() {
        // Clearing type blocks onItemClick while the answer is shown. If MyABCD is empty, the loop
        // body never runs and only this flag changes.
        type = false;


        for (int j = 0; j < MyABCD.size(); j++) {
            MyABCD.get(j).setOK(true);
            abcdAdapter.notifyDataSetChanged();
            item = 100;
            //此时可以读取题目
            //有了item后
            String answer = lists.get(i).getStjx();
            // An empty explanation hides its section. Nothing in this method sets that section
            // back to VISIBLE.
            if ("".equals(answer)) {
                //那么隐藏解析栏
                fTlLlGone.setVisibility(View.GONE);
            } else {
                fTlTvText.setText(answer);
            }
            fTadLlTalk.setVisibility(View.VISIBLE);//评论区设置gone,点一次visible,点第二次的时候再gone
            fTlAll.setVisibility(View.VISIBLE);
            //http 评论
            setTalkAdapter();
            //获取相应的评论列表
            registHttp4Talk();

        }

    }

    //关闭答案 再次点底部小图标
    public void isGoneAnswer() {
        // Restoring type lets onItemClick accept clicks again, but only if item is set back to -1
        // below.
        type = true;
        //先判断是否已经回答过问题
        if (answered) {//已经回答过问题所以颜色已经不变了
            item = 100;
        } else {//没有回答就可以显示原来的颜色，并且可以点击
            item = -1;
        }
        // Only an unanswered question has its options reset to setOK(false), so they become
        // choosable again; an answered one stays locked.
        if (item == -1) {//此时按钮可点击
            //所有点击皆为FALSE
            for (int j = 0; j < MyABCD.size(); j++) {
                MyABCD.get(j).setOK(false);
            }

        }
        abcdAdapter.notifyDataSetChanged();
        //评论区设置gone,点一次visible,点第二次的时候再gone
        fTadLlTalk.setVisibility(View.GONE);
        fTlAll.setVisibility(View.GONE);
    }


    /**
     * 加载fragment   view加载
     *
     * @param inflater
     * @param container
     * @param savedInstanceState
     * @return
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // The layout is inflated with no parent, and the bound views come from this root.
        View view = inflater.inflate(R.layout.fragment_type_a1_danxuan, null);
        ButterKnife.bind(this, view);
        // From here on, setUserVisibleHint may reload the WebViews.
        isFirst = true;





        return view;

    }

    @Override
    public void onResume() {
        super.onResume();

    }

    /**
     * 设置题目内容
     *
     * @param view
     * @param savedInstanceState
     */

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Read from the activity, but setTextSize below uses the global MyApplication.textSize
        // instead.
        textSize = ca.getTextSize();

        // getData must come first, because setText, setAdapter, setYesOrNo and the media setup all
        // read the lists and beans it prepares.
        getData();


        setText();//设置题目内容与说明
        setAdapter();
        setTextSize(textSize);//设置题目大小
        setClick();//设置输入框点击


        setYesOrNo();

        // Only the first page sets the activity's star flag here.
        if (i == 0) {//第一个进入界面的时候没有星星，InButton里生成时有星星
            setStar();//设置收藏标记
        }


        //图片/视频
        setImagAndVadio();

        // Runs last so that it can override the option states set by setYesOrNo.
        setVisible();//设置答案可见与否

    }

    /**
     * The activity keeps per-page visibility, so a page rebuilt by the pager comes back showing or
     * hiding its answer as before.
     */
    private void setVisible() {
        //第几页加载答案从该activity获得
        if (ca.isVisible(i)) {
            isVisibleAnswer();

        } else {
            isGoneAnswer();
        }
    }

    private void setImagAndVadio() {
        //N N 这里会隐藏掉v和图片
        String dmtlx = lists.get(i).getDmtlx();//题目多媒体类型
        String zhtdmtlx = lists.get(i).getZhtdmtlx();//组合题多媒体类型
        if (dmtlx.equals("NO")) {
            A1TopicContentImage.setVisibility(View.GONE);
            fTabVadio.setVisibility(View.GONE);


        } else if (dmtlx.equals("TP")) {
            fTabVadio.setVisibility(View.GONE);
            A1TopicContentImage.setVisibility(View.VISIBLE);
            // An empty image path skips the load. Otherwise Picasso scales the image to the view
            // width through transformation.
            if (!"".equals(test.getDmturl()))
                Picasso.with(getActivity()).load(Config.IMAGE_BASEURL + test.getDmturl()).transform(transformation).into(A1TopicContentImage);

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
            if (!"".equals(test.getZhtdmturl()))
                Picasso.with(getActivity()).load(Config.IMAGE_BASEURL + test.getZhtdmturl()).transform(transformationZH).into(fTadZuhetiImg);

        } else if (zhtdmtlx.equals("SP")) {
            fTadZuhetiImg.setVisibility(View.GONE);
            fTabZuhetiVadio.setVisibility(View.VISIBLE);
            setWeb(fTabZuhetiVadio, lists.get(i).getZhtdmturl());

        }
    }

    /**
     * Enables a wide viewport, overview mode and JavaScript, then loads the path prefixed with
     * Config.IMAGE_BASEURL.
     */
    private void setWeb(WebView webview, String murl) {

        WebSettings webSettings = webview.getSettings();

        //设置WebView推荐使用的窗口。使用html的meta标签
        webSettings.setUseWideViewPort(true);

        //设置WebView加载的页面的模式。缩放至屏幕的大小。
        webSettings.setLoadWithOverviewMode(true);

        // 设置支持javascript脚本
        webSettings.setJavaScriptEnabled(true);


        //设置  适应屏幕
        webSettings.setUseWideViewPort(true);


        //处理链接打开位置  在当前WebView中打开
        webview.setWebViewClient(new WebViewClient() {
            // Returning true after loadUrl keeps every followed link inside this WebView instead
            // of handing it to another app.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);

                return true;
            }
        });

        webview.loadUrl(Config.IMAGE_BASEURL + murl);




    }

    private void setStar() {
        // Passes the opposite of whether issc is "Y": for example, "Y" gives setStar(false) and
        // any other value gives setStar(true).
        String star = ca.getLists().get(i).getIssc();//初次进入时从原本list里获得是否为收藏题
        if ("Y".equals(star)) {

            ca.setStar(false);

        } else {
            ca.setStar(true);
        }
    }

    private void setYesOrNo() {
        // A non-empty stored student answer means the question was answered earlier. Both iszq
        // branches then lock every option and set item to 100 in the same way.
        if (!"".equals(lists.get(i).getXsda())) {//做过了才有回答
            answered = true;
            if ("Y".equals(lists.get(i).getIszq())) {
                //正确的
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
        // Tapping the input shows the bottom bar. The focus listener below also hides it again
        // when focus leaves.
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
        // This fragment is the item listener, so option taps arrive in onItemClick.
        abcdAdapter = new TestABCDAdapter(getActivity(), MyABCD);
        listViewDanxuan.setAdapter(abcdAdapter);
        listViewDanxuan.setOnItemClickListener(this);
    }

    private void setText() {
        String str = test.getZhttgwb();
        // The composite stem must be non-null; an empty one hides its TextView. Both stems are
        // rendered as HTML.
        if (!str.equals("")) {
            tvTimuZuheti.setText(Html.fromHtml(str));
        } else {
            tvTimuZuheti.setVisibility(View.GONE);
        }
        tvTimu.setText(Html.fromHtml(test.getTgwb()));
        if ("NO".equals(test.getDmtlx())) {
            A1TopicContentImage.setVisibility(View.GONE);
        } else {
            if (!"".equals(test.getDmturl()))
                Picasso.with(getActivity()).load(Config.IMAGE_BASEURL + test.getDmturl()).transform(transformation).into(A1TopicContentImage);
        }
    }

    //从activity获取数据
    public void getData() {
        // Resets the comment area to hidden and item to -1, and creates an empty talk list with
        // its adapter. setTalkAdapter and onSuccess later reuse that same list object.
        fTadLlTalk.setVisibility(View.GONE);
        talkLists = new ArrayList<>();
        testTalkAdapter = new TestTalkAdapter(getActivity(), talkLists);

        fTlAll.setVisibility(View.GONE);
        item = -1;


        //单选滴都一样
        i = getArguments().getInt("iii");//第一次点击时进入
        lists = ca.getLists();//题列表

        xsda = lists.get(i).getXsda();//考生答案
        listABCD = ca.getListABCD();
        MyABCD = new ArrayList<>();
        test = lists.get(i);//题实体
        long id = test.getStid();//题目ID
        String da = lists.get(i).getXsda();
        // Keeps only the options whose stid matches this question, in their order in listABCD. For
        // example, question stid 42 with 4 matching options out of 8 gives MyABCD those 4 beans,
        // each stamped with the student answer.
        for (int j = 0; j < listABCD.size(); j++) {
            long Myid = listABCD.get(j).getStid();//获得ABCD们的stid题目ID

            if (id == Myid) {
                TestABCDBean myabc = listABCD.get(j);
                myabc.setXsda(da);//把考生答案添入ABCD实体
                MyABCD.add(myabc);
            }
        }
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        // Becoming visible does nothing. Leaving the screen reloads both WebViews once the views
        // exist, so their pages load afresh.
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
     * 选项点击，首次作答时判定对错
     *
     * @param parent
     * @param view
     * @param position
     * @param id
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The option bean is read through the adapter at the tapped position, which matches
        // MyABCD's order.
        TestABCDBean info = (TestABCDBean) parent.getAdapter().getItem(position);

        // Acts only on the first choice of an open question. item goes to 100 at once, so later
        // taps fall through.
        if (item == -1 && type) {//判断是否为第一次点击
            answered = true;
            item = 100;
            ca.haveAnswer();
            for (int j = 0; j < MyABCD.size(); j++) {
                MyABCD.get(j).setOK(true);

            }
            String answer;
            // Records which option was chosen, so the adapter can mark it among the now-locked
            // options.
            MyABCD.get(position).setPosition(position);//确定当前答案是第这个选项

            abcdAdapter.notifyDataSetChanged();
            listViewDanxuan.setClickable(false);//回答后就不允许再点了


            String isZqda = MyABCD.get(position).getIszqda();
            if ("Y".equals(isZqda)) {//为正确答案
                answer = "Y";
                //一秒后跳到下一题
                if (i < lists.size()) {
                    // Sleeping on a separate thread keeps the chosen option on screen for about
                    // one second before the handler moves the pager. If the sleep is interrupted,
                    // the message is sent at once.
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
                        }
                    }.start();
                }
            } else {//错题
                // A wrong choice flags the question bean as visible and opens the explanation and
                // comments right away. A correct choice moves to the next page instead.
                wrongNumber = 1;
                ca.getType();//根据不同的type返回不同类型的p
                answer = "N";
                lists.get(i).setVisible(true);
                haveAnswer = false;

                //此时可以读取题目
                //有了item后
                String answer1 = lists.get(i).getStjx();
                if ("".equals(answer1)) {
                    //那么隐藏解析栏
                    fTlLlGone.setVisibility(View.GONE);
                } else {
                    fTlTvText.setText(answer1);
                }


                fTadLlTalk.setVisibility(View.VISIBLE);//评论区设置gone,点一次visible,点第二次的时候再gone
                fTlAll.setVisibility(View.VISIBLE);
                //http 评论
                setTalkAdapter();
                //获取相应的评论列表
                registHttp4Talk();


            }

            //在activity里stjxanswer
            ca.setAnswerCard(i, answer);


            ca.setStringAnswer(lists.get(i).getStid(), info.getStxmid(), answer);


        }


    }

    //获得评价
    private void registHttp4Talk() {
        // Asks for the comment list of this question for the current user, using user from
        // BaseFragment. The reply reaches onSuccess with this path as type.
        new XUtilsHttpUtil().getDataFromServer(this, "/comment/getcommentlist.do", false, null, "stid=" + lists.get(i).getStid(),
                "xsid=" + user.getXsid());
    }

    private void setTalkAdapter() {
        fTlList.setAdapter(testTalkAdapter);
        //*****************************点击事件*************************************
        fTlList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The local Intent named i hides the field i, which is why the question index is
                // read as PanduanFragment.this.i.
                TestTalkBean info = (TestTalkBean) parent.getAdapter().getItem(position);
                Intent i = new Intent(getActivity(), TalkDetailsActivity.class);
                i.putExtra("stid", lists.get(PanduanFragment.this.i).getStid());
                i.putExtra("bfhxsid", info.getXsid());
                Bundle bundle = new Bundle();
                bundle.putSerializable("TestTalkBean", info);
                i.putExtras(bundle);
                // Request code 998 makes onActivityResult reload the comment list when the details
                // screen returns.
                startActivityForResult(i, 998);

            }
        });
    }

    /**
     * @param requestCode 998
     * @param resultCode
     * @param data
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any return with request code 998 reloads the comments, whatever the result code, from
        // either the details screen or the more-comments screen.
        if (requestCode == 998) {//更新评论列表
            registHttp4Talk();

        }
    }

    /**
     * 评论的提交
     */
    @OnClick(R.id.f_tl_btn_talk)
    public void onClick() {


        // A dh of 0 leads to a dialog whose positive button opens AddPhonePWActivity, and no
        // comment is sent. The negative button only closes the dialog.
        if (0 == MyApplication.getInstance().getUser_2().getDh()) {
            final AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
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
            String comment = fTlEtText.getText().toString().trim();
            // The length is checked before emptiness, both on trimmed text. For example, 201
            // characters shows a toast, while 1 to 200 characters are sent.
            if (comment.length() > 200) {
                CommonUtil.StartToast(getActivity(), "超过200字");
            } else {
                if (TextUtils.isEmpty(comment)) {
                    CommonUtil.StartToast(getActivity(), "说点什么吧！");
                    return;

                } else {
                    // The star value from fTadRatingBar is sent with the comment text and isAND=Y.
                    float progress = fTadRatingBar.getRating();
                    new XUtilsHttpUtil().getDataFromServer(this, "/comment/updateaddpl.do", false, null, "stid=" + lists.get(i).getStid(),
                            "xsid=" + user.getXsid(), "pnd=" + progress, "pnr=" + comment, "isAND=Y");
                }
            }

        }

    }

    /**
     * 评论接口的返回处理
     *
     * @param type
     * @param statusCode
     * @param code
     * @param msg
     * @param data
     * @param arrayData
     * @param yzm
     * @throws JSONException
     */
    @Override
    public void onSuccess(String type, int statusCode, String code, String msg, JSONObject data, JSONArray arrayData, String yzm) throws JSONException {
        // The error count shown is the local wrongNumber plus the server's cns; for example, cns
        // "4" after a wrong choice shows 5. Non-numeric cns or nd makes parseInt throw
        // NumberFormatException.
        if ("Y".equals(code) && "/comment/getcommentlist.do".equals(type)) {//评价列表信息

            int MyWrongTest = wrongNumber + Integer.parseInt(data.getString("cns"));
            fTlWrong.setText("做错" + MyWrongTest + "次");
            //判断几星
            String star = data.getString("nd");
            if ("".equals(star)) {
                star = "0";
            }
            int num = Integer.parseInt(star);

            // This local i hides the field. An nd of "3" gives progress 6, two steps per star, and
            // an empty nd gives 0.
            int i = (num == 1) ? 2 : (num * 2);//控件设置为两颗星位一个星，而服务器为一颗星位星点数
            fTlRatingBar.setProgress(i);
            fTlRatingBar.setClickable(false);

            // The list object bound to testTalkAdapter is refilled in place, so one notify call
            // redraws it.
            talkLists.clear();
            talkLists.addAll(GsonTools.jsonArray2List(data.optJSONArray("list"), TestTalkBean.class));
            testTalkAdapter.notifyDataSetChanged();
        }

        // After a successful submit the list is fetched again, and the star input, bottom bar and
        // text box are reset for the next comment.
        if ("Y".equals(code) && "/comment/updateaddpl.do".equals(type)) {
            //提交成功吧刷新评论列表
            registHttp4Talk();

            fTadRatingBar.setProgress(0);
            fTadBottomGone.setVisibility(View.GONE);
            fTlEtText.setText("");
        }

        // This toast reports the server code for the wrong-question report, whether or not the
        // request succeeded.
        if ("/bazs/updateaddmessage.do".equals(type)) {
            CommonUtil.StartToast(getActivity(), "Y".equals(code) ? "提交成功，感谢您的提交，请在示例助手中查看" : "提交失败");
        }

    }

    /**
     * Failures of every request except the wrong-question report change nothing on screen.
     */
    @Override
    public void onFailure(String type, String arg1) {
        if ("/bazs/updateaddmessage.do".equals(type)) {
            CommonUtil.StartToast(getActivity(), "提交失败");
        }

    }


    @OnClick(R.id.f_tl_more_talk)
    public void onMoreTalk() {
        //需要传入stid 查看该条习题全部评论
        Intent intent = new Intent(getActivity(), MoreTalkActivity.class);
        // The stid lets that screen load every comment for this question. Code 998 refreshes this
        // page's comments on return.
        intent.putExtra("stid", lists.get(i).getStid());
        startActivityForResult(intent, 998);
    }

    @Override
    public void lookAnswer() {
        // Unlike isVisibleAnswer, this leaves the options and type unchanged. It only locks
        // further choices through item and reveals the explanation and comments.
        item = 100;
        //此时可以读取题目
        //有了item后
        String answer1 = lists.get(i).getStjx();
        if ("".equals(answer1)) {
            //那么隐藏解析栏
            fTlLlGone.setVisibility(View.GONE);
        } else {
            fTlTvText.setText(answer1);
        }


        fTadLlTalk.setVisibility(View.VISIBLE);//评论区设置gone,点一次visible,点第二次的时候再gone
        fTlAll.setVisibility(View.VISIBLE);
        //http 评论
        setTalkAdapter();
        //获取相应的评论列表
        registHttp4Talk();
    }

    //改变textsize，使用全局设置的字号

    public void setTextSize(int textSize) {
        // The argument is ignored, and both stems take the global size. The notify lets the option
        // adapter redraw with it.
        tvTimu.setTextSize(MyApplication.textSize);
        tvTimuZuheti.setTextSize(MyApplication.textSize);
        abcdAdapter.notifyDataSetChanged();
    }

    private void requestHttp4WrongTest() {
        // The toast shows once the reply arrives, in onSuccess or onFailure.
        // nr is the question text followed by "ID:" and the question id.
        new XUtilsHttpUtil().getDataFromServer(this, "/bazs/updateaddmessage.do", false, null,
                "mslx=xt", "xsid=" + user.getXsid(), "nr=" + lists.get(i).getTgwb() + "ID:" + lists.get(i).getStid(), "isAND=Y",
                "kfid=" + user.getKfid());
    }

    @OnClick(R.id.f_tv_addwrong)
    public void onAddWrong() {
        // The report is sent only from the positive button; cancel just closes the dialog.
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

    /**
     * Scales the composite image down to the current width of fTadZuhetiImg, keeping its aspect
     * ratio.
     */
    Transformation transformationZH = new Transformation() {

        /**
         * Transform the source bitmap into a new bitmap. If you create a new bitmap
         * instance, you must call {@link Bitmap#recycle()} on {@code source}. You
         * may return the original if no transformation is required.
         *
         * @param source
         */
        @Override
        public Bitmap transform(Bitmap source) {

            // Before layout this width is 0. The check below then finds targetWidth 0 and returns
            // the source unchanged.
            int targetWidth = fTadZuhetiImg.getWidth();

            //如果图片小于设置的宽度，则返回原图
            if (source.getWidth() == 0 || source.getWidth() < targetWidth) {
                return source;
            }

            //如果图片大于设置，就按宽高比例缩放到控件宽度
            double aspectRatio = (double) source.getHeight() / (double) source.getWidth();
            // For example, a 1200×800 source with a 600-pixel view gives a ratio of about 0.667
            // and a 600×400 result.
            int targetHeight = (int) (targetWidth * aspectRatio);
            if (targetHeight != 0 && targetWidth != 0) {
                Bitmap result = Bitmap.createScaledBitmap(source, targetWidth, targetHeight, false);

                // Picasso needs the source recycled whenever a new bitmap is returned, but never
                // when the same one comes back.
                if (result != source) {
                    // Same bitmap is returned if sizes are the same
                    source.recycle();
                }
                return result;
            } else {

                return source;
            }


        }

        /**
         * Returns a unique key for the transformation, used for caching purposes. If the
         * transformation has parameters (e.g. size, scale factor, etc) then these should
         * be part of the key.
         */
        @Override
        public String key() {
            // Picasso uses this string in its cache key for images passed through this
            // transformation.
            return "transformation desiredWidth";
        }
    };

    @OnClick({R.id.f_tad_zuheti_img, R.id.A1_topicContentImage})
    public void onGoPicture(View view) {
        // The view id picks which full image path goes to TestPictureActivity; any other id starts
        // nothing.
        Intent i = new Intent(getActivity(), TestPictureActivity.class);
        switch (view.getId()) {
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

    /**
     * 传入图片，设定宽度
     */
    Transformation transformation = new Transformation() {

        // Picasso uses this string in its cache key, the same one transformationZH returns.
        public String key() {
            return "transformation desiredWidth";
        }

        @Override
        public Bitmap transform(Bitmap source) {

            // Same scaling as transformationZH, but measured against A1TopicContentImage, so it is
            // used for the topic image in setText and setImagAndVadio.
            int targetWidth = A1TopicContentImage.getWidth();

            //如果图片小于设置的宽度，则返回原图
            if (source.getWidth() == 0 || source.getWidth() < targetWidth) {
                return source;
            }

            //如果图片大于设置，就按宽高比例缩放到控件宽度
            double aspectRatio = (double) source.getHeight() / (double) source.getWidth();
            int targetHeight = (int) (targetWidth * aspectRatio);
            if (targetHeight != 0 && targetWidth != 0) {
                Bitmap result = Bitmap.createScaledBitmap(source, targetWidth, targetHeight, false);

                // The source is recycled only when createScaledBitmap made a new bitmap, since
                // Picasso no longer needs it.
                if (result != source) {
                    // Same bitmap is returned if sizes are the same
                    source.recycle();
                }
                return result;
            } else {

                return source;
            }


        }


    };

}
