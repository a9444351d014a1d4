/*
 * Shows one question from the wrong-answer review inside a pager page, and lets the user answer
 * it, read its analysis, rate and comment on it, and report it. When the view is created it takes
 * the question and option lists from the host activity and picks the question at the "iii"
 * argument index. It then keeps only that question's options and fills in the text, options, media
 * and visibility. Two shared fields gate answering: item (-1 means nothing chosen, 100 means
 * chosen or shown) and type (false while the answer is shown). A correct pick moves the pager
 * forward after a second, while a wrong pick or lookAnswer shows the analysis and fetches
 * comments, whose replies arrive in onSuccess.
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

/**
 * 判断
 *
 */
public class PanduanErrorFragment extends BaseFragment implements AdapterView.OnItemClickListener, XUtilsHttpUtil.ResponseListener, LookAnswerL {
    /**
     * The host activity. onAttach casts to it, so this fragment can only be attached to a
     * MyErrorTestActivity.
     */
    private MyErrorTestActivity ca;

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
    private int textSize;
    /**
     * This becomes true once an answer exists, either saved on the server or picked now.
     * isGoneAnswer uses it to decide whether the options may be picked again.
     */
    private Boolean answered = false;

    private List<TestBean> lists;
    private String xsda;
    private TestTalkFragment testTalkFragment;
    private List<TestABCDBean> listABCD;
    private List<TestABCDBean> MyABCD;
    private TestABCDAdapter abcdAdapter;
    private TestBean test;
    /**
     * This page's index into lists, read from the "iii" argument. The handler also uses it, moving
     * the pager to i + 1.
     */
    private int i;
    private PopupWindow window;
    @BindView(R.id.f_tad_ratingBar)
    MyRatingBar fTadRatingBar;
    private List<TestTalkBean> talkLists;
    private TestTalkAdapter testTalkAdapter;
    @BindView(R.id.f_tl_more_talk)
    TextView fTlMoreTalk;

    /**
     * -1 means no option has been accepted yet; 100 means answered or shown. onItemClick only acts
     * while it is -1.
     */
    private int item;
    private Boolean haveAnswer = true;
    /**
     * This is true while the answer is hidden and false after isVisibleAnswer. onItemClick also
     * requires it to be true, so options cannot be picked while the answer is shown.
     */
    private Boolean type = true;
    private int wrongNumber = 0;
    @BindView(R.id.tv_timu_zuheti)
    TextView tvTimuZuheti;
    @BindView(R.id.f_tad_zuheti_img)
    ImageView fTadZuhetiImg;
    @BindView(R.id.f_tab_vadio)
    WebView fTabVadio;
    @BindView(R.id.f_tad_bottom_gone)
    RelativeLayout fTadBottomGone;
    @BindView(R.id.f_tab_zuheti_vadio)
    WebView fTabZuhetiVadio;
    /**
     * The handler is passed to the activity in onAttach and runs on the main thread. Message 1
     * comes from the one-second delay in onItemClick.
     */
    private Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    ca.getViewPager().setCurrentItem(i + 1);
                    break;
            }
        }
    };
    /**
     * Becomes true in onCreateView, so setUserVisibleHint only reloads the WebViews after they
     * have been bound; the hint can arrive before the view exists.
     */
    private Boolean isFirst = false;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // getActivity is non-null here because the fragment has just been attached.
        ca = (MyErrorTestActivity) getActivity();
        ca.setHandler(handler);
    }

    /*
     * 可见时才回显  且 和  全不可见互斥
     */
    public void isVisibleAnswer() {
        // 翻页之后判断
        type = false;
        // Every step of the reveal sits inside this loop, so a question with no matching options
        // shows no analysis or comments at all.
        for (int j = 0; j < MyABCD.size(); j++) {
            MyABCD.get(j).setOK(true);
            abcdAdapter.notifyDataSetChanged();
            item = 100;
            String answer1 = lists.get(i).getStjx();
            // An empty analysis hides the whole analysis block rather than showing blank text.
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
    }

    /**
     * Hides the answer again. A page that was already answered keeps item at 100 and stays locked;
     * an unanswered page goes back to -1 and its options lose the revealed state, so they can be
     * picked.
     */
    public void isGoneAnswer() {
        type = true;
        // 滑动的时候  选中未滑page 点击可选题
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
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent, so the layout's root does not take on container layout
        // parameters.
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
        // The order below matters. getData must run first because the later steps read test, i and
        // MyABCD. setAdapter must run before setTextSize and setYesOrNo, because both call
        // notifyDataSetChanged on abcdAdapter.
        textSize = ca.getTextSize();
        getData();  // 获取数据

        setText();   // 题目显示
        setAdapter();  // 选项显示

        setTextSize(textSize);

        setClick();  // 点击事件

        setYesOrNo();   // 设置 答对  答错 显示

        // Only the first page pushes its favourite state to the activity.
        if (i == 0) {
            setStar();// 收藏
        }
        setImagAndVadio();     //题目和选项显示图片或视频
        // 判断可见选项 Visble?
        setVisible();
    }

    private void setVisible() {
        if (ca.isVisible(i)) {
            // true 可见
            isVisibleAnswer();
        } else {
            // false不可见
            isGoneAnswer();
        }
    }

    private void setImagAndVadio() {
        // Media type codes: "NO" hides both views, "TP" loads an image and "SP" opens the URL in
        // the WebView. Any other value leaves the visibility unchanged.
        String dmtType = lists.get(i).getDmtlx();
        String zhtType = lists.get(i).getZhtdmtlx();
        if (dmtType.equals("NO")) {
            A1TopicContentImage.setVisibility(View.GONE);
            fTabVadio.setVisibility(View.GONE);
        } else if (dmtType.equals("TP")) {
            fTabVadio.setVisibility(View.GONE);
            A1TopicContentImage.setVisibility(View.VISIBLE);
            // With an empty URL the image view stays visible but nothing is loaded into it.
            if (!"".equals(test.getDmturl())) {
                // 加载图片
                Picasso.with(getActivity()).load(Config.IMAGE_BASEURL + test.getDmturl())
                        .transform(transformation).into(A1TopicContentImage);
            }
        } else if (dmtType.equals("SP")) {
            A1TopicContentImage.setVisibility(View.GONE);
            fTabVadio.setVisibility(View.VISIBLE);
            setWeb(fTabVadio, lists.get(i).getDmturl());
        }
        if (zhtType.equals("NO")) {
            fTadZuhetiImg.setVisibility(View.GONE);
            fTabZuhetiVadio.setVisibility(View.GONE);
        } else if (zhtType.equals("TP")) {
            fTabZuhetiVadio.setVisibility(View.GONE);
            fTadZuhetiImg.setVisibility(View.VISIBLE);
            if (!"".equals(test.getZhtdmturl())) {
                // 加载图片
                Picasso.with(getActivity()).load(Config.IMAGE_BASEURL + test.getZhtdmturl())
                        .transform(transformationZH).into(fTadZuhetiImg);
            }
        } else if (zhtType.equals("SP")) {
            fTadZuhetiImg.setVisibility(View.GONE);
            fTabZuhetiVadio.setVisibility(View.VISIBLE);
            setWeb(fTabZuhetiVadio, lists.get(i).getZhtdmturl());
        }
    }

    /**
     * Turns on JavaScript, the wide viewport and overview mode so the page fits the view. The
     * client opens links inside the same WebView by loading them itself and returning true. murl
     * is a path appended to IMAGE_BASEURL.
     */
    private void setWeb(WebView webview, String murl) {
        WebSettings webSettings = webview.getSettings();
        webSettings.setUseWideViewPort(true); // 关键点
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
        webview.loadUrl(com.velderel.boaojinti.utils.Config.IMAGE_BASEURL + murl);
    }

    private void setStar() {
        // An issc value of "Y" calls ca.setStar(false); any other value, including null, calls
        // ca.setStar(true).
        String star = lists.get(i).getIssc();
        if ("Y".equals(star)) {
            ca.setStar(false);
        } else {
            ca.setStar(true);
        }
    }

    private void setYesOrNo() {
        //很重要的一个判断 不丢弃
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

    private void setClick() {
        // Tapping the input or giving it focus shows the bottom panel, and losing focus hides it
        // again.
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
        // The adapter wraps MyABCD, so setOK calls on those beans show up after
        // notifyDataSetChanged.
        abcdAdapter = new TestABCDAdapter(getActivity(), MyABCD);
        listViewDanxuan.setAdapter(abcdAdapter);
        listViewDanxuan.setOnItemClickListener(this);
    }

    private void setText() {
        // The combined-question stem is HTML. An empty stem hides its view rather than showing
        // blank text.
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
                // 加载图片
                Picasso.with(getActivity()).load(Config.IMAGE_BASEURL + test.getDmturl())
                        .transform(transformation).into(A1TopicContentImage);
            }
        }
    }

    public void getData() {
        // Resets the page: the comment and analysis areas are hidden and item is set to -1 before
        // the question is chosen.
        fTadLlTalk.setVisibility(View.GONE);
        talkLists = new ArrayList<>();
        testTalkAdapter = new TestTalkAdapter(getActivity(), talkLists);
        fTlAll.setVisibility(View.GONE);
        item = -1;
        i = getArguments().getInt("iii");
        lists = ca.getLists();
        xsda = lists.get(i).getXsda();
        listABCD = ca.getListABCD();
        MyABCD = new ArrayList<TestABCDBean>();

        test = lists.get(i);
        long id = test.getStid();
        String da = lists.get(i).getXsda();
        // Keeps only the options whose stid matches this question and stamps the saved answer on
        // each. For example, question 12 with options for stids 12, 12 and 13 yields two options.
        for (int j = 0; j < listABCD.size(); j++) {
            long Myid = listABCD.get(j).getStid();
            if (id == Myid) {
                TestABCDBean myabc = listABCD.get(j);
                myabc.setXsda(da);
                MyABCD.add(myabc);
            }
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // When the page is hidden, reloading both WebViews restarts their pages, so media does not
        // keep playing off screen.
        if (isVisibleToUser) {
            //Visibility true
            if (isFirst) {
            }
        } else {
            //Visibility false
            if (isFirst) {
                fTabZuhetiVadio.reload();
                fTabVadio.reload();
            }
        }
    }

    //选了就改变状态 不能做 ---- 没有选可以改状态
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        TestABCDBean info = (TestABCDBean) parent.getAdapter().getItem(position);
        // Only the first pick is accepted, and only while the answer is hidden.
        if (item == -1 && type) {
            answered = true;
            item = 100;     //代表已选择
            // Tells the activity the page is answered so that swiping left and right is allowed.
            ca.haveAnswer(); // activity 页面如果选了 左右可以滑动
            for (int j = 0; j < MyABCD.size(); j++) {
                MyABCD.get(j).setOK(true);
            }
            // Records which row was tapped so the adapter can mark the chosen option.
            MyABCD.get(position).setPosition(position);
            abcdAdapter.notifyDataSetChanged();
            listViewDanxuan.setClickable(false);
            String isZqda = MyABCD.get(position).getIszqda();
            String answer;
            if ("Y".equals(isZqda)) {
                answer = "Y";
                // This holds because i indexes lists. A background thread waits one second and
                // then sends message 1, so the handler moves to page i + 1 on the main thread.
                if (i < lists.size()) {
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
            } else {
                // A wrong pick marks the question visible and then shows the analysis and
                // comments, just as lookAnswer does.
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
                registHttp4Talk();
            }
            // Both outcomes are reported to the activity: the answer card colour, and the (stid,
            // option id, Y/N) record.
            ca.setAnswerCard(i, answer); //改变答题卡颜色
            ca.setStringAnswer(lists.get(i).getStid(), info.getStxmid(), answer); // 添加一道题  答案数组添加
        }
    }

    private void registHttp4Talk() {
        // The reply comes back through onSuccess under the type "/comment/getcommentlist.do".
        XUtilsHttpUtil http = new XUtilsHttpUtil();
        http.getDataFromServer(this, "/comment/getcommentlist.do", false, null,
                "stid=" + lists.get(i).getStid(), "xsid=" + user.getXsid());
    }

    private void setTalkAdapter() {
        // Tapping a comment opens its details with the question id, the commenter id and the bean.
        // Request 998 makes onActivityResult refetch comments when the user returns.
        fTlList.setAdapter(testTalkAdapter);
        fTlList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                TestTalkBean info = (TestTalkBean) parent.getAdapter().getItem(position);
                Intent i = new Intent(getActivity(), TalkDetailsActivity.class);
                // Qualified with the class name because the local Intent named i hides the page
                // index field.
                i.putExtra("stid", lists.get(PanduanErrorFragment.this.i).getStid());
                i.putExtra("bfhxsid", info.getXsid());
                Bundle bundle = new Bundle();
                bundle.putSerializable("TestTalkBean", info);
                i.putExtras(bundle);
                startActivityForResult(i, 998);
            }
        });
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both the comment details screen and the more-comments screen use 998, so returning from
        // either one reloads the list.
        if (requestCode == 998) {
            registHttp4Talk();
        }
    }

    @OnClick(R.id.f_tl_btn_talk)
    public void onClick() {
        // When getDh() returns 0, the user is asked to register instead of posting.
        if (0 == MyApplication.getInstance().getUser_2().getDh()) {
            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
            builder.setTitle("提示");
            builder.setMessage("注册成为会员才能发表评论，是否注册");
            builder.setPositiveButton("是", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    startActivity(new Intent(getActivity(), AddPhonePWActivity.class));
                }
            });
            builder.setNegativeButton("否", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                }
            });
            builder.create().show();
        } else {
            String talkContent = fTlEtText.getText().toString().trim();
            // The length check runs on the trimmed text; for example, 201 characters gets the
            // "over 200" toast and nothing is sent.
            if (talkContent.length() > 200) {
                CommonUtil.StartToast(getActivity(), "超过200字");
            } else if (TextUtils.isEmpty(talkContent)) {
                CommonUtil.StartToast(getActivity(), "说点什么吧！");
            } else {
                // The input bar's rating is sent as pnd together with the comment text as pnr.
                float progress = fTadRatingBar.getRating();
                XUtilsHttpUtil http = new XUtilsHttpUtil();
                http.getDataFromServer(this, "/comment/updateaddpl.do", false, null,
                        "stid=" + lists.get(i).getStid(), "xsid=" + user.getXsid(), "pnd=" + progress, "pnr=" + talkContent, "isAND=Y");
            }
        }
    }

    @Override
    public void onSuccess(String type, int statusCode, String code, String msg, JSONObject data, JSONArray arrayData, String yzm) throws JSONException {
        // Replies are routed by their request path, since every request from this fragment shares
        // this listener.
        if ("Y".equals(code) && "/comment/getcommentlist.do".equals(type)) {
            fTlWrong.setText("做错" + data.getString("cns") + "次");//做错次数
            String star = data.getString("nd");  // 等级
            if ("".equals(star)) {
                star = "0";
            }
            // The difficulty value becomes a bar progress: "3" gives 6, "1" gives 2 and "" becomes
            // "0", giving 0. A non-numeric value throws NumberFormatException.
            int num = Integer.parseInt(star); // 三颗星 代表6
            // This local i hides the page index field only inside this method.
            int i;
            if (num == 1) {
                i = 2;
            } else {
                i = num * 2;
            }
            fTlRatingBar.setProgress(i); // 显示星级
            fTlRatingBar.setClickable(false);
            // The list is refilled in place so that the adapter, which holds this same list, shows
            // the new comments.
            talkLists.clear();
            talkLists.addAll(GsonTools.jsonArray2List(data.optJSONArray("list"), TestTalkBean.class));
            testTalkAdapter.notifyDataSetChanged();
        }
        // After a comment is posted, the list is reloaded and the input, rating and bottom panel
        // are reset.
        if ("Y".equals(code) && "/comment/updateaddpl.do".equals(type)) {
            registHttp4Talk();
            fTadRatingBar.setProgress(0);
            fTadBottomGone.setVisibility(View.GONE);
            fTlEtText.setText("");
        }
        // A report reply gets a toast whether it succeeded or not.
        if ("/bazs/updateaddmessage.do".equals(type)) {
            if ("Y".equals(code)) {
                CommonUtil.StartToast(getActivity(), "提交成功，感谢您的提交，请在博傲助手中查看");
            } else {
                CommonUtil.StartToast(getActivity(), "提交失败");
            }
        }
    }

    @Override
    public void onFailure(String type, String arg1) {
        // Only a failed report is announced; failures of the comment requests show nothing.
        if ("/bazs/updateaddmessage.do".equals(type)) {
            CommonUtil.StartToast(getActivity(), "提交失败");
        }
    }

    @OnClick(R.id.f_tl_more_talk)
    public void onMoreTalk() {
        Intent intent = new Intent(getActivity(), MoreTalkActivity.class);
        // Opened with request 998, so onActivityResult reloads the comments when the user returns.
        intent.putExtra("stid", lists.get(i).getStid());
        startActivityForResult(intent, 998);
    }

    /**
     * 查看答案
     */
    @Override
    public void lookAnswer() {
        // Sets item to 100, which blocks answering, and shows the analysis and comments. Unlike a
        // wrong pick, it does not update the answer card.
        item = 100;
        String answer1 = lists.get(i).getStjx();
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
     * 字体大小改变
     *
     * @param currentSize
     */
    public void setTextSize(int currentSize) {
        // Both stems are sized from MyApplication.textSize, and the adapter refresh redraws the
        // options.
        tvTimu.setTextSize(MyApplication.textSize);
        tvTimuZuheti.setTextSize(MyApplication.textSize);
        abcdAdapter.notifyDataSetChanged();
    }

    /**
     * 查看大图
     *
     * @param view
     */

    @OnClick({R.id.f_tad_zuheti_img, R.id.A1_topicContentImage})
    public void onGoPicture(View view) {
        Intent i = new Intent(getActivity(), TestPictureActivity.class);
        // The tapped view's id picks which media URL the picture screen opens; any other id does
        // nothing.
        switch (view.getId()) {
            case R.id.A1_topicContentImage:
                i.putExtra("url", com.velderel.boaojinti.utils.Config.IMAGE_BASEURL + test.getDmturl());
                startActivity(i);
                break;
            case R.id.f_tad_zuheti_img:
                i.putExtra("url", com.velderel.boaojinti.utils.Config.IMAGE_BASEURL + test.getZhtdmturl());
                startActivity(i);
                break;
        }
    }

    private void requestHttp4WrongTest() {
        // The toast shows once the server replies. nr is the stem
        // followed by "ID:" and the stid, e.g. "abcID:12".
        XUtilsHttpUtil http = new XUtilsHttpUtil();
        http.getDataFromServer(this, "/bazs/updateaddmessage.do", false, null,
                "mslx=xt", "xsid=" + user.getXsid(), "nr=" + lists.get(i).getTgwb() + "ID:" + lists.get(i).getStid(), "isAND=Y", "kfid=" + user.getKfid());
    }

    @OnClick(R.id.f_tv_addwrong)
    public void onAddWrong() {
        // The report is sent only when the user confirms; "取消" just closes the dialog.
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setMessage("是否提交错题？");
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                requestHttp4WrongTest();
            }
        });
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
            }
        });
        builder.create().show();
    }

    /**
     * Shrinks the combined-question image to the view's current width while keeping its aspect
     * ratio. For example, a 1200x800 image in a 600-wide view gives a ratio of 0.667 and a height
     * of 400.
     */
    Transformation transformationZH = new Transformation() {

        @Override
        public Bitmap transform(Bitmap source) {
            int targetWidth = fTadZuhetiImg.getWidth();

            // A zero-width source is returned as is, which also keeps the ratio below from
            // dividing by zero.
            if (source.getWidth() == 0) {
                return source;
            }

            // 如果超过设定的最大尺寸  进行尺寸的缩 小
            if (source.getWidth() >= targetWidth) {
                double aspectRatio = (double) source.getHeight() / (double) source.getWidth();
                int targetHeight = (int) (targetWidth * aspectRatio);
                // If the view has not been laid out yet its width is 0, so scaling is skipped and
                // the original image is used.
                if (targetHeight != 0 && targetWidth != 0) {
                    Bitmap result = Bitmap.createScaledBitmap(source, targetWidth, targetHeight, false);
                    if (result != source) {
                        // Same bitmap is returned if sizes are the same
                        source.recycle();
                    }
                    source = result;
                }
            }
            return source;
        }

        @Override
        public String key() {
            // Picasso uses this key to tell transformed results apart in its cache.
            return "transformation" + " desiredWidth";
        }
    };

    /**
     * Same scaling as transformationZH, but against the width of the topic image view.
     */
    Transformation transformation = new Transformation() {

        @Override
        public Bitmap transform(Bitmap source) {
            int targetWidth = A1TopicContentImage.getWidth();
            if (source.getWidth() == 0) {
                return source;
            }

            // 如果超过设定的最大尺寸  进行尺寸的缩 小
            if (source.getWidth() >= targetWidth) {
                double aspectRatio = (double) source.getHeight() / (double) source.getWidth();
                int targetHeight = (int) (targetWidth * aspectRatio);
                // A zero width or height, for example before layout, leaves the source bitmap
                // unscaled.
                if (targetHeight != 0 && targetWidth != 0) {
                    Bitmap result = Bitmap.createScaledBitmap(source, targetWidth, targetHeight, false);
                    if (result != source) {
                        // Same bitmap is returned if sizes are the same
                        source.recycle();
                    }
                    source = result;
                }
            }
            return source;
        }

        @Override
        public String key() {
            return "transformation" + " desiredWidth";
        }
    };
}
