/*
 * Shows one multiple-choice question as a page inside TimeCoreActivity's ViewPager. onAttach takes
 * the host activity and gives it this fragment's handler. onViewCreated reads the question index
 * from the "ii" argument, picks out that question's options from the activity's shared lists, and
 * fills in text, media and the option list. Option taps are recorded in positions and myAnswer,
 * gated by item and type, until the submit button grades the answer and reports it to the
 * activity. The fragment then either moves to the next page or reveals the explanation and
 * comments. Comment lists and new comments travel over XUtilsHttpUtil, and every response lands in
 * onSuccess, keyed by request path.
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
import android.util.Log;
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
import com.velderel.boaojinti.activity.TalkDetailsActivity;
import com.velderel.boaojinti.activity.TestPictureActivity;
import com.velderel.boaojinti.activity.TimeCoreActivity;
import com.velderel.boaojinti.adapter.TestABCDDuoxuanAdapter;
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

public class DuoXuanFragment extends BaseFragment implements AdapterView.OnItemClickListener, XUtilsHttpUtil.ResponseListener,LookAnswerL {
    @BindView(R.id.tv_timu)
    TextView tvTimu;
    @BindView(R.id.f_tad_tv_addanswer)
    TextView fTadTvAddanswer;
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
    @BindView(R.id.A1_topicContentImage)
    ImageView A1TopicContentImage;
    @BindView(R.id.f_tad_bottom_gone)
    RelativeLayout fTadBottomGone;
    @BindView(R.id.f_tv_addwrong)
    TextView fTvAddwrong;
    /**
     * Options for all questions, shared with the activity. getData stamps the student answer onto
     * the entries it selects, so those changes are visible to the activity as well.
     */
    private List<TestABCDBean> listABCD;
    /**
     * The same option objects as in listABCD, limited to this question's stid and kept in listABCD
     * order.
     */
    private List<TestABCDBean> MyABCD;
    private List<TestBean> lists;
    private TestABCDDuoxuanAdapter abcdAdapter;
    private TestTalkAdapter testTalkAdapter;
    private TestBean test;
    private TimeCoreActivity ca;
    private int textSize;
    private List<TestTalkBean> talkLists;
    /**
     * i is this question's index in lists. item gates option taps: -1 means options can still be
     * chosen, and 100 means the question is locked.
     */
    private int i, item;
    private TestTalkFragment testTalkFragment;
    /**
     * Keys are the ids of tapped options and the values are always empty strings. A non-empty map
     * enables submitting, and its key set becomes the submitted answer.
     */
    private Map<Long, String> positions;
    private String xsda;
    private Boolean answered = false;
    private Boolean haveAnswer = true;
    private PopupWindow window;
    /**
     * Maps option id to "Y" or "N". Every correct option is first seeded with "N", and a tap
     * overwrites that option's entry with its own correctness flag. Example: correct options 1 and
     * 3, and the user taps 1 and 2, gives {1:Y, 3:N, 2:N}, which grades as wrong. Tapping 1 and 3
     * gives {1:Y, 3:Y}, which grades as right.
     */
    private Map<Long, String> myAnswer;
    /**
     * True while the explanation panel is hidden by isGoneAnswer; isVisibleAnswer sets it to
     * false, which blocks further option taps.
     */
    private Boolean type = true;
    /**
     * Added to the server's wrong-answer count when the comment list arrives; a wrong submission
     * here sets it to 1.
     */
    private int wrongNumber = 0;
    /**
     * The activity receives this handler in onAttach. Message 1 moves the ViewPager to the page
     * after i, and i is read when the message is handled.
     */
    private Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    ca.getViewPager().setCurrentItem(i + 1);
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Casting the host fails with a ClassCastException unless it is a TimeCoreActivity. ca must be
     * set here because onViewCreated and the handler both use it.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ca = ((TimeCoreActivity) getActivity());
        ca.setHandler(handler);
    }


    /**
     * Called when the activity shows answers. It marks every option with setOK(true), blocks taps
     * through both type and item, and fills in the explanation, hiding its block when the
     * explanation is empty. It then shows the comment area and fetches the comments.
     */
    public void isVisibleAnswer() {
        type = false;
        for (int j = 0; j < MyABCD.size(); j++) {
            MyABCD.get(j).setOK(true);
        }
        abcdAdapter.notifyDataSetChanged();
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
     * Hides the explanation again. An unanswered question is unlocked (item -1) and its options
     * are cleared with setOK(false). An answered question stays locked at 100 and keeps its marks.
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
    private Boolean isFirst = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with a null parent, then bound. isFirst tells setUserVisibleHint that the
        // WebView fields now exist.
        View view = inflater.inflate(R.layout.fragment_type_a1_duoxuan, null);
        ButterKnife.bind(this, view);
        isFirst = true;
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * The order matters. getData must run first because every later step reads test, lists or
     * MyABCD. setAdapter must come before setTextSize and setYesOrNo, which both refresh
     * abcdAdapter. setVisible comes after setYesOrNo because isGoneAnswer reads the answered flag
     * that setYesOrNo may set.
     */
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        textSize = ca.getTextSize();
        positions = new HashMap<>();
        myAnswer = new HashMap<>();
        getData();
        setText();
        setAdapter();
        setTextSize(textSize);
        setClick();
        setYesOrNo();
        // 获取当前题目是否有星星标识
        if (i == 0) {
            // The star state is pushed to the activity here only for the page at index 0.
            setStar();
        }

        setImagAndVadio();
        setVisible();
        // Seeds myAnswer with every correct option as not yet chosen, so grading can detect a
        // correct option the user missed. An option with a null flag would throw here.
        for (int d = 0; d < MyABCD.size(); d++) {
            if (MyABCD.get(d).getIszqda().equals("Y")) {
                myAnswer.put(MyABCD.get(d).getStxmid(), "N");
            }
        }
    }

    /**
     * The activity keeps the per-question show/hide state, so a recreated page restores it from
     * ca.isVisible(i).
     */
    private void setVisible() {
        if (ca.isVisible(i)) {
            isVisibleAnswer();
        } else {
            isGoneAnswer();
        }
    }

    /**
     * For the question media (dmtlx) and the group-stem media (zhtdmtlx): "NO" hides both widgets,
     * "TP" loads an image through Picasso with the width-fitting transformation, and "SP" loads
     * the URL into a WebView. Any other value leaves visibility as it is. An empty image URL skips
     * loading but still shows the ImageView. A null type string throws.
     */
    private void setImagAndVadio() {
        String dmtType = lists.get(i).getDmtlx();
        String zhtDmtType = lists.get(i).getZhtdmtlx();
        if (dmtType.equals("NO")) {
            A1TopicContentImage.setVisibility(View.GONE);
            fTabVadio.setVisibility(View.GONE);
        } else if (dmtType.equals("TP")) {
            fTabVadio.setVisibility(View.GONE);
            A1TopicContentImage.setVisibility(View.VISIBLE);
            if (!"".equals(test.getDmturl())) {
                Picasso.with(getActivity()).
                        load(Config.IMAGE_BASEURL + test.getDmturl()).transform(transformation).
                        into(A1TopicContentImage);
            }
        } else if (dmtType.equals("SP")) {
            A1TopicContentImage.setVisibility(View.GONE);
            fTabVadio.setVisibility(View.VISIBLE);
            setWeb(fTabVadio, lists.get(i).getDmturl());
        }
        //组合题图片
        if (zhtDmtType.equals("NO")) {
            fTadZuhetiImg.setVisibility(View.GONE);
            fTabZuhetiVadio.setVisibility(View.GONE);
        } else if (zhtDmtType.equals("TP")) {
            fTabZuhetiVadio.setVisibility(View.GONE);
            fTadZuhetiImg.setVisibility(View.VISIBLE);
            if (!"".equals(test.getZhtdmturl())) {
                Picasso.with(getActivity()).load(Config.IMAGE_BASEURL + test.getZhtdmturl()).transform(transformationZH).into(fTadZuhetiImg);
            }
        } else if (zhtDmtType.equals("SP")) {
            fTadZuhetiImg.setVisibility(View.GONE);
            fTabZuhetiVadio.setVisibility(View.VISIBLE);
            setWeb(fTabZuhetiVadio, lists.get(i).getZhtdmturl());
        }
    }



    /**
     * Enables JavaScript and the wide viewport with overview mode so the page is scaled to fit.
     * The client loads every followed link in this same WebView and returns true, so navigation
     * never leaves the page. The URL is the media path appended to IMAGE_BASEURL.
     */
    private void setWeb(WebView webview, String murl) {
        WebSettings webSettings = webview.getSettings();
        webSettings.setUseWideViewPort(true);//设置此属性，可任意比例缩放。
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
        webview.loadUrl(Config.IMAGE_BASEURL + murl);
    }

    /**
     * An issc value of "Y" calls ca.setStar(false); any other value, including null, calls
     * setStar(true).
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
     * A non-empty saved answer means the question was already answered. The submit button is then
     * disabled and greyed, every option gets setOK(true), and item is set to 100 so taps are
     * ignored. A null answer also passes this test, because "".equals(null) is false.
     */
    private void setYesOrNo() {
        Log.e("学生答案空不空", lists.get(i).getXsda() + "|**********");
        if (!"".equals(lists.get(i).getXsda())) {
            answered = true;
            fTadTvAddanswer.setClickable(false);
            fTadTvAddanswer.setText("已答");
            fTadTvAddanswer.setTextColor(Color.parseColor("#d2d2d2"));
            //判断对错加颜色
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
     * The bottom bar is shown both on click and on focus gain. A tap on an already focused field
     * fires only the click listener, and losing focus hides the bar.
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
     * The fragment itself handles option taps; see onItemClick.
     */
    private void setAdapter() {
        abcdAdapter = new TestABCDDuoxuanAdapter(getActivity(), MyABCD);
        listViewDanxuan.setAdapter(abcdAdapter);
        listViewDanxuan.setOnItemClickListener(this);
    }

    /**
     * The group stem is rendered from HTML and hidden when empty; a null stem throws on equals.
     * The question image is loaded whenever dmtlx is not "NO", and setImagAndVadio later applies
     * the per-type visibility.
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
        } else {
            if (!"".equals(test.getDmturl())) {
                Picasso.with(getActivity()).
                        load(Config.IMAGE_BASEURL + test.getDmturl())
                        .transform(transformation).
                        into(A1TopicContentImage);
            }

        }

    }

    /**
     * Resets the comment area to hidden and unlocks the options (item -1) before reading state.
     * The index comes from the "ii" argument, so the fragment must be created with arguments.
     * MyABCD collects the listABCD entries whose stid matches this question, and the student's
     * answer is stamped on each one.
     */
    public void getData() {
        fTadLlTalk.setVisibility(View.GONE);
        talkLists = new ArrayList<>();
        testTalkAdapter = new TestTalkAdapter(getActivity(), talkLists);
        fTlAll.setVisibility(View.GONE);
        item = -1;
        i = getArguments().getInt("ii");
        lists = ca.getLists();
        xsda = lists.get(i).getXsda();
        listABCD = ca.getListABCD();
        MyABCD = new ArrayList<>();
        test = lists.get(i);
        long id = test.getStid();
        String da = lists.get(i).getXsda();
        Log.e("学生答案", da + "*****");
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
     * Accepted only while item is -1 and type is true. Because positions and myAnswer are keyed by
     * option id, tapping the same option again just rewrites its entry; there is no deselect.
     * setPosition and setAbcdColor give the adapter the tapped row.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        TestABCDBean info = (TestABCDBean) parent.getAdapter().getItem(position);
        if (item == -1 && type) {
            answered = true;
            ca.haveAnswer();
            positions.put(info.getStxmid(), "");
            MyABCD.get(position).setPosition(position);
            MyABCD.get(position).setAbcdColor(position);
            abcdAdapter.notifyDataSetChanged();
            String isZqda = info.getIszqda();
            myAnswer.put(info.getStxmid(), isZqda);
        }
    }

    /**
     * The server replies through onSuccess with type set to this path, which fills the wrong
     * count, the difficulty bar and the comment list.
     */
    private void registHttp4Talk() {
        XUtilsHttpUtil xUtilsHttpUtil = new XUtilsHttpUtil();
        xUtilsHttpUtil.getDataFromServer(this, "/comment/getcommentlist.do", false, null, "stid=" + lists.get(i).getStid(), "xsid=" + user.getXsid());
    }

    /**
     * Opening a comment's details uses request code 998, so returning from that screen triggers
     * onActivityResult, which refetches the list.
     */
    private void setTalkAdapter() {
        fTlList.setAdapter(testTalkAdapter);
        fTlList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                TestTalkBean info = (TestTalkBean) parent.getAdapter().getItem(position);
                Intent i = new Intent(getActivity(), TalkDetailsActivity.class);
                // Qualified because the local Intent named i shadows the question-index field.
                i.putExtra("stid", lists.get(DuoXuanFragment.this.i).getStid());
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
        // Request code 998 is shared by the detail screen and the more-comments screen; either one
        // refreshes the list on return.
        if (requestCode == 998) {
            //评论、回复列表刷新
            registHttp4Talk();
        }
    }

    /**
     * A phone number (dh) of 0 means the user is not a registered member, and the dialog offers to
     * open AddPhonePWActivity. Otherwise the trimmed text must be 1 to 200 characters: 201
     * characters or whitespace-only input each show a toast instead of sending.
     */
    @OnClick(R.id.f_tl_btn_talk)
    public void onClick() {
        if ( 0L == MyApplication.getInstance().getUser_2().getDh()) {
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
        } else {
            String content = fTlEtText.getText().toString().trim();
            if (content.length() > 200) {
                CommonUtil.StartToast(getActivity(), "超过200字");
            } else if (TextUtils.isEmpty(content)) {
                CommonUtil.StartToast(getActivity(), "说点什么吧！");
            } else {
                // Sent as the float text of the rating, for example "pnd=3.5", together with the
                // comment text in "pnr".
                float progress = fTadRatingBar.getRating();
                XUtilsHttpUtil xUtilsHttpUtil = new XUtilsHttpUtil();
                xUtilsHttpUtil.getDataFromServer(this, "/comment/updateaddpl.do", false, null,
                        "stid=" + lists.get(i).getStid(),
                        "xsid=" + user.getXsid(),
                        "pnd=" + progress,
                        "pnr=" + content,
                        "isAND=Y");
            }
        }
    }

    /**
     * Responses are told apart by request path, and each one is handled only when code is "Y". For
     * the comment list, the shown wrong count is wrongNumber plus the server's cns, so 4 from the
     * server after a wrong submission here reads 5. The difficulty value nd becomes progress nd×2
     * (empty is treated as 0), so 3 gives progress 6.
     */
    @Override
    public void onSuccess(String type, int statusCode, String code, String msg, JSONObject data, JSONArray arrayData, String yzm) throws JSONException {
        if ("Y".equals(code) && "/comment/getcommentlist.do".equals(type)) {
            // A non-numeric cns throws NumberFormatException, which is not covered by the declared
            // JSONException.
            int MyWrongTest = wrongNumber + Integer.parseInt(data.getString("cns"));
            fTlWrong.setText("做错" + MyWrongTest + "次");
            String star = data.getString("nd");
            if ("".equals(star)) {
                star = "0";
            }
            int num = Integer.parseInt(star);
            if (num == 1) num = 2;
            else num *= 2;
            fTlRatingBar.setProgress(num);
            fTlRatingBar.setClickable(false);
            // Filled in place because testTalkAdapter was built on this same list instance.
            talkLists.clear();
            talkLists.addAll(GsonTools.jsonArray2List(data.optJSONArray("list"), TestTalkBean.class));
            testTalkAdapter.notifyDataSetChanged();
        }
        if ("Y".equals(code) && "/comment/updateaddpl.do".equals(type)) {
            // After a new comment is accepted, the list is refetched and the rating, bottom bar
            // and input are reset.
            registHttp4Talk();
            fTadRatingBar.setProgress(0);
            fTadBottomGone.setVisibility(View.GONE);
            fTlEtText.setText("");
        }
        if ("Y".equals(code) && "/bazs/updateaddmessage.do".equals(type)) {
            CommonUtil.StartToast(getActivity(), "提交成功，感谢您的提交，请在博傲助手中查看");
        }
    }

    @Override
    public void onFailure(String type, String msg) {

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
        String answer = lists.get(i).getStjx();
        if ("".equals(answer)) {
            fTlLlGone.setVisibility(View.GONE);
        } else {
            fTlTvText.setText(answer);
        }
        fTadLlTalk.setVisibility(View.VISIBLE);
        fTlAll.setVisibility(View.VISIBLE);
        //做题界面请求数据
        setTalkAdapter();
        registHttp4Talk();
    }

    public void setTextSize(int textSize) {
        // Sizes come from MyApplication.textSize; the adapter refresh rebinds the option rows.
        tvTimu.setTextSize(MyApplication.textSize);
        tvTimuZuheti.setTextSize(MyApplication.textSize);
        abcdAdapter.notifyDataSetChanged();
    }

    @OnClick(R.id.f_tad_tv_addanswer)
    public void onAddanswer() {
        if (positions.size() != 0) {
            item=100;
            fTadTvAddanswer.setClickable(false);
            fTadTvAddanswer.setText("已答");
            fTadTvAddanswer.setTextColor(Color.parseColor("#d2d2d2"));
            String ok = "Y";
            Iterator<Map.Entry<Long, String>> iter1 = myAnswer.entrySet().iterator();
            while (iter1.hasNext()) {
                Map.Entry<Long, String> entry = iter1.next();
                String value = entry.getValue();
                // Any correct option still marked "N", or any tapped wrong option, makes the whole
                // answer wrong.
                if (value.equals("N")) {
                    ok = "N";
                }
            }
            if (ok.equals("Y")) {
                if (i < lists.size()) {
                    // The sleep runs off the main thread so the page stays responsive. The message
                    // goes through handler, so the page change runs on the handler's looper
                    // thread.
                    new Thread() {
                        @Override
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
                wrongNumber = 1;
                ca.getType();
                lists.get(i).setVisible(true);
                haveAnswer = false;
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
            ca.setAnswerCard(i, ok);
            String stxmid = "";
            // HashMap iteration order is unspecified, so the id order in stxmid can differ from
            // the order of the taps.
            Iterator<Map.Entry<Long, String>> iter = positions.entrySet().iterator();
            while (iter.hasNext()) {
                Map.Entry<Long, String> entry = iter.next();
                Long key = entry.getKey();
                stxmid = stxmid + key + ",";
            }
            listABCD.get(0).getStxmid();
            for (int j = 0; j < MyABCD.size(); j++) {
                MyABCD.get(j).setOK(true);
                MyABCD.get(j).setAbcdColor(-1);
            }
            abcdAdapter.notifyDataSetChanged();
            ca.setStringAnswerDuoxuan(lists.get(i).getStid(), stxmid, ok);
        } else {
            CommonUtil.StartToast(getActivity(), "请选择答案");
        }
    }

    /**
     * The report body "nr" is the question text followed directly by "ID:" and the question id,
     * for example "…textID:42".
     */
    private void requestHttp4WrongTest() {
        // The toast shows in onSuccess once the server accepts the report.
        XUtilsHttpUtil xUtilsHttpUtil = new XUtilsHttpUtil();
        xUtilsHttpUtil.getDataFromServer(this, "/bazs/updateaddmessage.do", false, null,
                "mslx=xt",
                "xsid=" + user.getXsid(),
                "nr=" + lists.get(i).getTgwb() + "ID:" + lists.get(i).getStid(),
                "isAND=Y",
                "kfid=" + user.getKfid());
    }

    /**
     * Scales the group-stem image down to the ImageView's current width while keeping its aspect
     * ratio. A 1000×500 source in a 400-wide view becomes 400×200. A source narrower than the view
     * is returned unchanged, and so is any source when the view is not laid out yet (width 0).
     * When a new bitmap is created, the source is recycled, because Picasso expects the
     * transformation to recycle an input it replaces.
     */
    Transformation transformationZH = new Transformation() {

        @Override
        public Bitmap transform(Bitmap source) {
            int targetWidth = fTadZuhetiImg.getWidth();

            if (source.getWidth() == 0 || source.getWidth() < targetWidth) {
                return source;
            }

            if (source.getWidth() >= targetWidth) {
                double aspectRatio = (double) source.getHeight() / (double) source.getWidth();
                int targetHeight = (int) (targetWidth * aspectRatio);
                if (targetHeight != 0 && targetWidth != 0) {
                    Bitmap result = Bitmap.createScaledBitmap(source, targetWidth, targetHeight, false);
                    if (result != source) {
                        // Same bitmap is returned if sizes are the same

                        source.recycle();
                    }
                    return result;
                } else {
                    return source;
                }
            } else {
                return source;
            }
        }

        @Override
        public String key() {
            // A fixed string that Picasso adds to the cache key for images processed by this
            // transformation.
            return "transformation" + " desiredWidth";
        }
    };
    /**
     * The same width-fitting scale-down as transformationZH, measured against A1TopicContentImage
     * instead.
     */
    Transformation transformation = new Transformation() {

        @Override
        public Bitmap transform(Bitmap source) {
            int targetWidth = A1TopicContentImage.getWidth();

            if (source.getWidth() == 0 || source.getWidth() < targetWidth) {
                return source;
            }

            if (source.getWidth() >= targetWidth) {
                double aspectRatio = (double) source.getHeight() / (double) source.getWidth();
                int targetHeight = (int) (targetWidth * aspectRatio);
                if (targetHeight != 0 && targetWidth != 0) {
                    Bitmap result = Bitmap.createScaledBitmap(source, targetWidth, targetHeight, false);
                    if (result != source) {
                        // Same bitmap is returned if sizes are the same

                        source.recycle();
                    }
                    return result;
                } else {
                    return source;
                }
            } else {
                return source;
            }
        }

        @Override
        public String key() {
            return "transformation" + " desiredWidth";
        }
    };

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

}
