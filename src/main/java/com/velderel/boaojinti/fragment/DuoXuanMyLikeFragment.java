/*
 * Shows one multiple-choice question from the host MyLikeTestActivity's shared question list,
 * chosen by the "ii" argument. The user ticks options, the answer is graded, and the explanation
 * and comments are shown. onAttach takes the host and hands it the handler; onViewCreated then
 * runs getData first, because setText, setAdapter, setYesOrNo, setImagAndVadio and setVisible all
 * read the lists it fills. onItemClick records tapped option ids in positions and their
 * correctness in myAnswer, and onAddanswer grades from myAnswer, reports to the activity, and on a
 * full match has the handler turn the pager after a second. Comment loading and posting go through
 * XUtilsHttpUtil with this fragment as listener, and onSuccess tells the replies apart by request
 * path.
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
import com.velderel.boaojinti.activity.MyLikeTestActivity;
import com.velderel.boaojinti.activity.TalkDetailsActivity;
import com.velderel.boaojinti.activity.TestPictureActivity;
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

/**
 * Listens for option taps, for HTTP replies and for the activity's look-answer callback.
 */
public class DuoXuanMyLikeFragment extends BaseFragment implements AdapterView.OnItemClickListener,
        XUtilsHttpUtil.ResponseListener, LookAnswerL {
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
    @BindView(R.id.f_tad_tv_addanswer)
    TextView fTadTvAddanswer;
    @BindView(R.id.f_tad_bottom_gone)
    RelativeLayout fTadBottomGone;


    /**
     * The host, cast in onAttach. Attaching to any other activity type throws ClassCastException.
     */
    private MyLikeTestActivity ca;
    private List<TestBean> lists;
    private List<TestABCDBean> listABCD;
    private List<TestABCDBean> MyABCD;
    private TestABCDDuoxuanAdapter abcdAdapter;
    private List<TestTalkBean> talkLists;
    private TestTalkAdapter testTalkAdapter;
    private TestBean test;
    private TestTalkFragment testTalkFragment;
    private PopupWindow window;
    /**
     * item is the lock for option taps: -1 leaves them tappable and 100 blocks them. i is this
     * page's index into lists and into the pager.
     */
    private int textSize, item, i;
    /**
     * Set when the user taps an option or the question already holds a stored answer. isGoneAnswer
     * uses it to decide whether to relock the options.
     */
    private Boolean answered = false;
    private Boolean haveAnswer = true;
    /**
     * False while the answer is shown through isVisibleAnswer. onItemClick accepts taps only while
     * it is true.
     */
    private Boolean type = true;


    private int wrongNumber = 0;


    /**
     * Handler with no looper argument, so it runs on the thread that builds the fragment. Message
     * 1 moves the pager to the page after index i, and the worker thread in onAddanswer sends it.
     */
    private Handler handler = new Handler() {
        @Override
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
     * Set once the views are bound, so setUserVisibleHint only touches the WebViews after binding.
     */
    private Boolean isFirst = false;
    private String xsda;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ca = (MyLikeTestActivity) getActivity();
        ca.setHandler(handler);

    }

    /**
     * Marks every option OK, locks taps with item 100 and fills in the explanation. An empty
     * explanation hides its block instead. It then shows the comment sections and fetches the
     * comments.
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
     * Relocks the options if the question was already answered. Otherwise it resets item to -1 and
     * clears every OK mark so the options can be tapped again. The comment sections are hidden
     * either way.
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
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflating with a null parent means the root's layout_ attributes are not applied.
        View view = inflater.inflate(R.layout.fragment_type_a1_duoxuan, null);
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
        // Both maps are created here, before getData and before any tap can reach onItemClick.
        textSize = ca.getTextSize();//获取字体大小，以便通知适配器更改
        positions = new HashMap<Long, String>();
        myAnswer = new HashMap<>();

        getData();//获取数据
        setText();//初始化文字View
        setAdapter();//初始化适配器
        setTextSize(textSize);//设置初始字体大小
        setClick();
        setYesOrNo();//设置是否作答了
        // Only the page at index 0 syncs the favourite star from here.
        if (i == 0) {
            setStar();//设置是否收藏
        }

        setImagAndVadio();//设置图片，视频
        setVisible();//设置是否显示答案
        // Seeds myAnswer with "N" for every correct option, and onItemClick later overwrites each
        // tapped one with its own flag. With A and B correct and C wrong: tapping A and B gives
        // {A:Y, B:Y} and passes; tapping A alone leaves B:N and fails; tapping all three adds C:N
        // and fails.
        for (int i = 0; i < MyABCD.size(); i++) {
            if (MyABCD.get(i).getIszqda().equals("Y")) {
                myAnswer.put(MyABCD.get(i).getStxmid(), "N");//添加全部正确答案
            }
        }

    }

    /**
     * The activity records per index whether the answer is shown.
     */
    private void setVisible() {

        if (ca.isVisible(i)) {
            isVisibleAnswer();
        } else {
            isGoneAnswer();
        }
    }

    /**
     * 设置图片和视频
     */
    private void setImagAndVadio() {
        // The media type picks the display: "NO" hides both views, "TP" loads an image and "SP"
        // loads the URL into a WebView. Any other value leaves both visibilities unchanged. The
        // group-stem media below follows the same rule.
        String dmtType = lists.get(i).getDmtlx();
        String zhtDmtType = lists.get(i).getZhtdmtlx();
        if (dmtType.equals("NO")) {

            A1TopicContentImage.setVisibility(View.GONE);
            fTabVadio.setVisibility(View.GONE);

        } else if (dmtType.equals("TP")) {

            fTabVadio.setVisibility(View.GONE);
            A1TopicContentImage.setVisibility(View.VISIBLE);

            if (!"".equals(test.getDmturl())) {
                // Picasso loads the image asynchronously and scales it through transformation
                // before it is set.
                Picasso.with(getActivity()).load(Config.IMAGE_BASEURL + test.getDmturl()).transform(transformation).into(A1TopicContentImage);
            }

        } else if (dmtType.equals("SP")) {

            A1TopicContentImage.setVisibility(View.GONE);
            fTabVadio.setVisibility(View.VISIBLE);
            setWeb(fTabVadio, lists.get(i).getDmturl());
        }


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
     * 初始化视频
     *
     * @param webview web
     * @param murl    web
     */
    private void setWeb(WebView webview, String murl) {
        // JavaScript is enabled, and wide viewport with overview mode fits the page to the view's
        // width. murl is resolved against IMAGE_BASEURL.
        WebSettings webSettings = webview.getSettings();
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setUseWideViewPort(true);
        // Returning true after loadUrl keeps followed links inside this WebView instead of handing
        // them to another app.
        webview.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });
        webview.loadUrl(Config.IMAGE_BASEURL + murl);

    }

    private void setStar() {
        // An issc of "Y" passes false to the activity. Anything else, including null, passes true.
        String star = ca.getLists().get(i).getIssc();
        if ("Y".equals(star)) {
            ca.setStar(false);
        } else {
            ca.setStar(true);
        }
    }

    private void setYesOrNo() {
        // A non-empty stored answer means the question was answered earlier. The submit button is
        // then disabled and greyed, and every option is locked.
        if (!"".equals(lists.get(i).getXsda())) {
            fTadTvAddanswer.setClickable(false);
            fTadTvAddanswer.setText("已答");
            fTadTvAddanswer.setTextColor(Color.parseColor("#d2d2d2"));//设置不可点击和颜色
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
        // The bottom bar appears on a tap or when focus arrives, and hides when focus leaves.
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
        // The adapter shares MyABCD, so setOK and setAbcdColor changes appear after
        // notifyDataSetChanged.
        abcdAdapter = new TestABCDDuoxuanAdapter(getActivity(), MyABCD);
        listViewDanxuan.setAdapter(abcdAdapter);

        listViewDanxuan.setOnItemClickListener(this);

    }

    /**
     * 设置问题和组合题文字
     */
    private void setText() {
        // Both stems go through Html.fromHtml, so markup in them is rendered. An empty group stem
        // hides its view.
        String str = test.getZhttgwb();
        if (!str.equals("")) {
            tvTimuZuheti.setText(Html.fromHtml(str));
        } else {
            tvTimuZuheti.setVisibility(View.GONE);
        }
        tvTimu.setText(Html.fromHtml(test.getTgwb()));

        // Loads the stem image here as well. setImagAndVadio later applies the same load for type
        // "TP".
        if ("NO".equals(test.getDmtlx())) {
            A1TopicContentImage.setVisibility(View.GONE);
        } else {
            if (!"".equals(test.getDmturl())) {
                Picasso.with(getActivity()).load(Config.IMAGE_BASEURL + test.getDmturl()).transform(transformation).into(A1TopicContentImage);
            }
        }
    }

    public void getData() {
        // Must run before anything that reads lists, test or MyABCD. With no arguments set,
        // getArguments returns null and the getInt call throws.
        fTadLlTalk.setVisibility(View.GONE);
        talkLists = new ArrayList<TestTalkBean>();
        testTalkAdapter = new TestTalkAdapter(getActivity(), talkLists);
        fTlAll.setVisibility(View.GONE);
        item = -1;
        i = getArguments().getInt("ii");//获取页面角标,便于获取数据
        lists = ca.getLists();//获取全部问题
        xsda = lists.get(i).getXsda();
        listABCD = ca.getListABCD();//获取全部选项
        MyABCD = new ArrayList<>();
        test = lists.get(i);//获取当前问题，便于获取问题信息
        long id = test.getStid();//获取问题ID
        String da = lists.get(i).getXsda();
        // Keeps only the options whose stid matches this question and copies the stored answer
        // onto each one.
        for (int j = 0; j < listABCD.size(); j++) {
            long Myid = listABCD.get(j).getStid();
            if (id == Myid) {
                TestABCDBean myabc = listABCD.get(j);
                myabc.setXsda(da);
                MyABCD.add(myabc);//获取当前问题对应的选项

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

    @Override
    public void onItemClick(AdapterView<?> parent, final View view, int position, long id) {
        TestABCDBean info = (TestABCDBean) parent.getAdapter().getItem(position);

        // Taps count only while the options are unlocked and the answer is hidden. positions and
        // myAnswer are keyed by option id, so tapping the same option again changes nothing and
        // there is no deselect.
        if (item == -1 && type) {
            answered = true;
            ca.haveAnswer();
            positions.put(info.getStxmid(), "");
            MyABCD.get(position).setPosition(position);
            MyABCD.get(position).setAbcdColor(position);
            abcdAdapter.notifyDataSetChanged();
            String isZqda = info.getIszqda();
            myAnswer.put(info.getStxmid(), isZqda);//记录所选选项是否正确，选中的正确答案由N变为Y，选中的错误答案记为N


        }
    }


    /**
     * 获取评论的网络请求
     */
    private void registHttp4Talk() {
        // Fetches the comments for this question and the current user. The reply arrives in
        // onSuccess under this path.
        XUtilsHttpUtil xUtilsHttpUtil = new XUtilsHttpUtil();
        xUtilsHttpUtil.getDataFromServer(this, "/comment/getcommentlist.do", false, null, "stid=" + lists.get(i).getStid(), "xsid=" + user.getXsid());
    }

    private void setTalkAdapter() {
        fTlList.setAdapter(testTalkAdapter);

        // Opens the tapped comment with request code 998, and onActivityResult reloads the list on
        // return.
        fTlList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                TestTalkBean info = (TestTalkBean) parent.getAdapter().getItem(position);
                Intent i = new Intent(getActivity(), TalkDetailsActivity.class);
                i.putExtra("stid", lists.get(DuoXuanMyLikeFragment.this.i).getStid());
                i.putExtra("bfhxsid", info.getXsid());
                Bundle bundle = new Bundle();
                bundle.putSerializable("TestTalkBean", info);
                i.putExtras(bundle);
                startActivityForResult(i, 998);
            }
        });

    }


    /**
     * positions holds tapped option ids with unused empty values. myAnswer maps option ids to "Y"
     * or "N" correctness.
     */
    private Map<Long, String> positions;
    private Map<Long, String> myAnswer;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 998 is shared by the comment detail and more-comments screens. The list is
        // refreshed whatever the resultCode.
        if (requestCode == 998) {
            registHttp4Talk();
        }

    }

    /**
     * 发表评论
     */
    @OnClick(R.id.f_tl_btn_talk)
    public void onClick() {

        // A user whose getDh() is 0 is offered registration in AddPhonePWActivity instead of
        // posting.
        if (0 == MyApplication.getInstance().getUser_2().getDh()) {
            AlertDialog.Builder late_ad1 = new AlertDialog.Builder(getActivity());
            late_ad1.setTitle("提示");
            late_ad1.setMessage("注册成为会员才能发表评论，是否注册");
            late_ad1.setPositiveButton(
                    "是", new DialogInterface.OnClickListener() {

                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            startActivity(new Intent(getActivity(), AddPhonePWActivity.class));
                        }
                    }
            );

            late_ad1.setNegativeButton("否", new DialogInterface.OnClickListener() {

                @Override
                public void onClick(DialogInterface dialog, int which) {
                }
            });
            late_ad1.create().show();
        } else {

            String content = fTlEtText.getText().toString().trim();
            // The limit applies after trimming: 201 characters are rejected, 200 are accepted, and
            // blank text is rejected.
            if (content.length() > 200) {
                CommonUtil.StartToast(getActivity(), "超过200字");
            } else if (TextUtils.isEmpty(content)) {
                CommonUtil.StartToast(getActivity(), "说点什么吧！");
            } else {
                // The star rating is sent as the float pnd alongside the comment text pnr.
                float progress = fTadRatingBar.getRating();
                XUtilsHttpUtil xUtilsHttpUtil = new XUtilsHttpUtil();
                xUtilsHttpUtil.getDataFromServer(this, "/comment/updateaddpl.do", false, null,
                        "stid=" + lists.get(i).getStid(),
                        "xsid=" + user.getXsid(), "pnd=" + progress, "pnr=" + content, "isAND=Y");
            }

        }

    }

    @Override
    public void onSuccess(String type, int statusCode, String code, String msg, JSONObject data, JSONArray arrayData, String yzm) throws JSONException {
        // Only code "Y" is acted on. Other codes fall through with nothing shown.
        if ("Y".equals(code) && "/comment/getcommentlist.do".equals(type)) {
            fTlWrong.setText("做错" + data.getString("cns") + "次");

            // An empty nd counts as 0, and the progress is num times 2, so "3" gives 6 and "1"
            // gives 2. A non-numeric nd throws NumberFormatException.
            String star = data.getString("nd");
            if ("".equals(star)) star = "0";
            int num = Integer.parseInt(star);

            int i = num;
            if (num == 1) {
                i = 2;
            } else {
                i = num * 2;
            }
            fTlRatingBar.setProgress(i);
            fTlRatingBar.setClickable(false);

            // Clearing and refilling keeps the same list instance the adapter holds.
            talkLists.clear();
            talkLists.addAll(GsonTools.jsonArray2List(data.optJSONArray("list"), TestTalkBean.class));
            testTalkAdapter.notifyDataSetChanged();
        }

        // After a comment is posted, the list is reloaded and the rating, bottom bar and text
        // field are reset.
        if ("Y".equals(code) && "/comment/updateaddpl.do".equals(type)) {
            registHttp4Talk();
            fTadRatingBar.setProgress(0);
            fTadBottomGone.setVisibility(View.GONE);
            fTlEtText.setText("");
        }

        if ("Y".equals(code) && "/bazs/updateaddmessage.do".equals(type)) {
            CommonUtil.StartToast(getActivity(), "提交成功，感谢您的提交，请在示例助手中查看");
        }


    }

    @Override
    public void onFailure(String type, String msg) {

    }

    /**
     * 点击更多评论
     */
    @OnClick(R.id.f_tl_more_talk)
    public void onMoreTalk() {
        Intent intent = new Intent(getActivity(), MoreTalkActivity.class);
        intent.putExtra("stid", lists.get(i).getStid());
        startActivityForResult(intent, 998);
    }

    /**
     * 点击看答案的点击事件
     */

    @Override
    public void lookAnswer() {
        // Does what isVisibleAnswer does, except that it neither marks the options OK nor clears
        // the type flag.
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
     * 通知适配器更改字体大小
     *
     * @param textSize
     */
    public void setTextSize(int textSize) {
        // Both stems take MyApplication.textSize. The adapter refresh lets the option rows redraw.
        tvTimu.setTextSize(MyApplication.textSize);
        tvTimuZuheti.setTextSize(MyApplication.textSize);
        abcdAdapter.notifyDataSetChanged();
    }

    /**
     * 设置是否答对，是否跳转
     */
    @OnClick(R.id.f_tad_tv_addanswer)
    public void onAddanswer() {

        // positions holds only the tapped options, so it is empty here when nothing was tapped.
        if (positions.size() != 0) {


            item = 100;
            fTadTvAddanswer.setClickable(false);
            fTadTvAddanswer.setText("已答");
            fTadTvAddanswer.setTextColor(Color.parseColor("#d2d2d2"));//设置不可点击和颜色
            String ok = "Y";
            // ok stays "Y" only if no entry in myAnswer is "N".
            Iterator<Map.Entry<Long, String>> iter1 = myAnswer.entrySet().iterator();
            while (iter1.hasNext()) {
                Map.Entry<Long, String> entry = iter1.next();
                if (entry.getValue().equals("N")) {
                    ok = "N";

                }
            }
            if (ok.equals("Y")) {
                if (i < lists.size()) {
                    // The thread waits one second, then sends message 1 so the handler turns the
                    // page on its own thread.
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

                        ;
                    }.start();

                }

            } else {
                // A wrong answer flags the question visible in the shared list, then shows the
                // explanation and comments as lookAnswer does.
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
            // Runs on both paths, so the answer card receives "Y" or "N" for index i.
            ca.setAnswerCard(i, ok);


            // Joins the tapped ids with a trailing comma in HashMap order, not tap order: ids 5
            // and 9 give "5,9," or "9,5,".
            String stxmid = "";
            Iterator<Map.Entry<Long, String>> iter = positions.entrySet().iterator();
            while (iter.hasNext()) {
                Map.Entry<Long, String> entry = iter.next();
                Long key = entry.getKey();
                stxmid = stxmid + key + ",";
            }

            // Locks every option and clears its tap colour with -1 before the result is sent to
            // the activity.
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
     * The success toast appears in onSuccess once the server accepts the report. nr
     * joins the stem text and the id, so text "X" with stid 42 gives "XID:42".
     */
    private void requestHttp4WrongTest() {
        XUtilsHttpUtil xUtilsHttpUtil = new XUtilsHttpUtil();
        xUtilsHttpUtil.getDataFromServer(this, "/bazs/updateaddmessage.do", false, null, "mslx=xt",
                "xsid=" + user.getXsid(), "nr=" + lists.get(i).getTgwb() + "ID:" + lists.get(i).getStid(), "isAND=Y", "kfid=" + user.getKfid());

    }

    /**
     * 添加错题
     */
    @OnClick(R.id.f_tv_addwrong)
    public void onAddWrong() {
        // Asks for confirmation before requestHttp4WrongTest. Cancelling sends nothing.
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
     * 跳转到题目图片
     */
    @OnClick({R.id.f_tad_zuheti_img, R.id.A1_topicContentImage})
    public void onGoPicture(View view) {
        Intent i = new Intent(getActivity(), TestPictureActivity.class);
        // The view id picks which image URL to open. Any other id starts nothing.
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
     * Scales the group-stem image down to the view's width and keeps the aspect ratio: 1000x500
     * into a 400-wide view gives 400x200. Bitmaps narrower than the view, or of zero width, come
     * back unchanged, and so does any result with a zero height or width.
     */
    Transformation transformationZH = new Transformation() {

        @Override
        public Bitmap transform(Bitmap source) {
            int targetWidth = fTadZuhetiImg.getWidth();

            if (source.getWidth() == 0 || source.getWidth() < targetWidth) {
                return source;
            }

            double aspectRatio = (double) source.getHeight() / (double) source.getWidth();
            int targetHeight = (int) (targetWidth * aspectRatio);
            if (targetHeight != 0 && targetWidth != 0) {
                Bitmap result = Bitmap.createScaledBitmap(source, targetWidth, targetHeight, false);
                // A new bitmap is returned, so the source is recycled. When createScaledBitmap
                // hands back the same object, it is left alone.
                if (result != source) {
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
     * Scales the same way as transformationZH, but against the width of A1TopicContentImage.
     */
    Transformation transformation = new Transformation() {

        @Override
        public Bitmap transform(Bitmap source) {
            int targetWidth = A1TopicContentImage.getWidth();

            if (source.getWidth() == 0 || source.getWidth() < targetWidth) {
                return source;
            }

            // The height is truncated to an int: source 300x200 into a 250-wide view gives
            // 250x166.
            double aspectRatio = (double) source.getHeight() / (double) source.getWidth();
            int targetHeight = (int) (targetWidth * aspectRatio);
            if (targetHeight != 0 && targetWidth != 0) {
                Bitmap result = Bitmap.createScaledBitmap(source, targetWidth, targetHeight, false);
                if (result != source) {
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


}
