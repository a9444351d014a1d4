/*
 * Shows one single-choice question, picked by index i from the question list held by the hosting
 * TimeCoreActivity, together with its options, optional image or web content, its explanation and
 * a comment list. onAttach stores the activity and hands it this fragment's handler. onCreateView
 * binds the views, and onViewCreated then loads the data, fills text and adapters, restores an
 * earlier answer and shows or hides the explanation. Picking an option locks all options and
 * reports the answer to the activity. A correct pick moves the pager on after one second; a wrong
 * pick reveals the explanation and fetches comments. Server replies all arrive in onSuccess, told
 * apart by request path.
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
 * Acts as its own option-list click listener, as the callback for XUtilsHttpUtil requests and as a
 * LookAnswerL so the answer can be revealed from outside.
 */
public class A1DanXuanFragment extends BaseFragment implements
        AdapterView.OnItemClickListener, XUtilsHttpUtil.ResponseListener, LookAnswerL {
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
    @BindView(R.id.f_tv_addwrong)
    TextView fTvAddwrong;
    @BindView(R.id.f_tad_bottom_gone)
    RelativeLayout fTadBottomGone;
    /**
     * i is the position of this question in ca.getLists(). It is read from the "i" argument and
     * indexes lists everywhere in this class.
     */
    private int i;
    private List<TestABCDBean> MyABCD;
    private TestABCDAdapter abcdAdapter;
    /**
     * answered becomes true once a stored or new answer exists, and isGoneAnswer reads it to
     * decide whether options stay locked.
     */
    private Boolean answered = false;
    private Boolean haveAnswer = true;
    /**
     * item is -1 while no option is chosen and 100 once options are locked. onItemClick acts only
     * while it is -1.
     */
    private int item;
    private List<TestABCDBean> listABCD;
    private List<TestBean> lists;
    private List<TestTalkBean> talkLists;
    private TestTalkAdapter testTalkAdapter;
    private PopupWindow window;
    private int textSize;
    private TestBean test;
    private TimeCoreActivity ca;
    /**
     * type is false while the explanation is shown through isVisibleAnswer, which blocks option
     * clicks. It is true after isGoneAnswer.
     */
    private Boolean type = true;
    private String xsda;
    private TestTalkFragment testTalkFragment;
    /**
     * wrongNumber becomes 1 after a wrong pick on this screen and is added to the server's wrong
     * count in onSuccess.
     */
    private int wrongNumber = 0;

    /**
     * ca is assigned here, before onViewCreated and the other methods read it. handler is a field
     * initialiser, so it already exists when passed to ca.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ca = (TimeCoreActivity) getActivity();
        ca.setHandler(handler);
    }

    /**
     * Reveals the explanation and comment area. It marks every option with setOK(true) and sets
     * item to 100, so the adapter shows the options as settled and onItemClick ignores further
     * taps.
     */
    public void isVisibleAnswer() {
        // 显示
        type = false; // 当一进来就显示--->屏蔽点击事件
        for (int j = 0; j < MyABCD.size(); j++) {
            MyABCD.get(j).setOK(true);
        }
        abcdAdapter.notifyDataSetChanged();

        item = 100;

        String answer = lists.get(i).getStjx();

        // An empty explanation hides the explanation block entirely instead of showing empty text.
        if ("".equals(answer)) {
            fTlLlGone.setVisibility(View.GONE);
        } else {
            fTlTvText.setText(answer);
        }

        // *******************************整个布局******************************
        fTadLlTalk.setVisibility(View.VISIBLE); // 线性布局----
        fTlAll.setVisibility(View.VISIBLE);
        setTalkAdapter(); // 加载评论列表

        // 从网络中加载评论数据
        registHttp4Talk();
    }

    /**
     * Hides the explanation and comments and re-enables option clicks. Options are unlocked
     * (setOK(false), item -1) only when no answer was given. An answered question keeps item 100
     * and its marked options.
     */
    public void isGoneAnswer() {
        // 不显示
        type = true; // 显示为false 不显示为true
        if (answered) {
            item = 100;
        } else { item = -1; }
        if (item == -1) {
            for (int j = 0; j < MyABCD.size(); j++) {
                MyABCD.get(j).setOK(false);
            }
        }
        abcdAdapter.notifyDataSetChanged();

        fTadLlTalk.setVisibility(View.GONE); // 线性布局
        fTlAll.setVisibility(View.GONE);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is inflated without attaching to container, and ButterKnife.bind fills the
        // @BindView fields through the ViewBinder.
        View view = inflater.inflate(R.layout.fragment_type_a1_danxuan, null);
        ButterKnife.bind(this, view);
        // isFirst only becomes true here, after views are bound, so setUserVisibleHint does not
        // touch the WebViews before they exist.
        isFirst = true;
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * The order matters: getData sets test, lists and MyABCD, which setText and setAdapter read.
     * abcdAdapter must exist before setTextSize, setYesOrNo and setVisible call
     * notifyDataSetChanged on it.
     */
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        textSize = ca.getTextSize();
        getData();
        setText();
        setAdapter();

        setTextSize(textSize);
        setClick();
        setYesOrNo();
        // setStar is only called for the question at index 0.
        if (i == 0) {
            setStar();
        }
        setImagAndVadio();
        setVisible();
    }

    /**
     * ca.isVisible(i) decides per question whether the explanation is already revealed when the
     * page is built.
     */
    private void setVisible() {
        if (ca.isVisible(i)) {
            isVisibleAnswer();
        } else {
            isGoneAnswer();
        }
    }

    /**
     * dmtlx selects the main media and zhtdmtlx the combined-question media. "NO" hides both
     * views, "TP" shows the ImageView and loads it with Picasso, and "SP" shows the WebView. Any
     * other value leaves visibility unchanged.
     */
    private void setImagAndVadio() {
        //试题图片
        String dmtlx = lists.get(i).getDmtlx();
        String zhtdmtlx = lists.get(i).getZhtdmtlx();

        //试题
        if (dmtlx.equals("NO")) {
            A1TopicContentImage.setVisibility(View.GONE);
            fTabVadio.setVisibility(View.GONE);
        } else if (dmtlx.equals("TP")) {
            fTabVadio.setVisibility(View.GONE);
            A1TopicContentImage.setVisibility(View.VISIBLE);
            // An empty URL skips the Picasso load but still leaves the ImageView visible.
            if (!"".equals(test.getDmturl())) {
                Picasso.with(getActivity()).load(Config.IMAGE_BASEURL + test.getDmturl())
                        .transform(transformation).into(A1TopicContentImage);
            }
        } else if (dmtlx.equals("SP")) {
            A1TopicContentImage.setVisibility(View.GONE);
            fTabVadio.setVisibility(View.VISIBLE);
            setWeb(fTabVadio, lists.get(i).getDmturl());
        }

        //组合题
        if (zhtdmtlx.equals("NO")) {
            fTadZuhetiImg.setVisibility(View.GONE);
            fTabZuhetiVadio.setVisibility(View.GONE);
        } else if (zhtdmtlx.equals("TP")) {
            fTabZuhetiVadio.setVisibility(View.GONE);
            fTadZuhetiImg.setVisibility(View.VISIBLE);
            if (!"".equals(test.getZhtdmturl())) {
                Picasso.with(getActivity()).load(Config.IMAGE_BASEURL + test.getZhtdmturl())
                        .transform(transformationZH).into(fTadZuhetiImg);
            }

        } else if (zhtdmtlx.equals("SP")) {
            fTadZuhetiImg.setVisibility(View.GONE);
            fTabZuhetiVadio.setVisibility(View.VISIBLE);

            setWeb(fTabZuhetiVadio, lists.get(i).getZhtdmturl());
        }
    }

    /**
     * The url is relative and is prefixed with Config.IMAGE_BASEURL. JavaScript is enabled for the
     * loaded page.
     */
    private void setWeb(WebView webview, String url) {
        WebSettings webSettings = webview.getSettings();
        // 设置WebView属性
        webSettings.setUseWideViewPort(true);//将图片调整到适合WebView的大小
        webSettings.setLoadWithOverviewMode(true);// 缩放至屏幕的大小
        webSettings.setJavaScriptEnabled(true); // 启用JavaScript
        webSettings.setUseWideViewPort(true); // 页面自适应手机屏幕
        // Returning true after loadUrl keeps link navigation inside this WebView instead of
        // handing it to another app.
        webview.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);	// 当加载另一个网页时，返回当前视图
                return true;
            }
        });
        // 加载URL
        webview.loadUrl(Config.IMAGE_BASEURL + url);
    }

    /**
     * An issc value of "Y" calls ca.setStar(false), and anything else, including null, calls
     * ca.setStar(true).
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
     * A non-empty stored answer (xsda) means the question was answered earlier. The options are
     * then locked with item 100 and marked setOK(true), whatever iszq holds, so both branches show
     * the stored result.
     */
    private void setYesOrNo() {
        // 取出对错信息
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

    /**
     * Focus on the comment box shows the bottom bar (fTadBottomGone) and losing focus hides it. A
     * click also shows it, in case the box already had focus.
     */
    private void setClick() {
        // 评论的点击事件
        fTlEtText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fTadBottomGone.setVisibility(View.VISIBLE);
            }
        });
        fTlEtText.setOnFocusChangeListener(new View.OnFocusChangeListener() {       // 点击或者失去焦点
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
     * The adapter shares the MyABCD list, so setOK changes made elsewhere show after
     * notifyDataSetChanged.
     */
    private void setAdapter() {
        abcdAdapter = new TestABCDAdapter(getActivity(), MyABCD);
        listViewDanxuan.setAdapter(abcdAdapter);
        listViewDanxuan.setOnItemClickListener(this);
    }

    /**
     * An empty combined-question text hides its TextView. Both texts are parsed as HTML.
     */
    private void setText() {
        String str = test.getZhttgwb();
        if (!str.equals("")) {
            tvTimuZuheti.setText(Html.fromHtml(str));
        } else {
            tvTimuZuheti.setVisibility(View.GONE);
        }
        tvTimu.setText(Html.fromHtml(test.getTgwb()));

        // 图片的加载
        if ("NO".equals(test.getDmtlx())) {
            // Any dmtlx other than "NO" triggers a Picasso load here. setImagAndVadio later sets
            // the final visibility per type.
            A1TopicContentImage.setVisibility(View.GONE);
        } else {
            Picasso.with(getActivity())
                    .load(Config.IMAGE_BASEURL + test.getDmturl())
                    .transform(transformation).into(A1TopicContentImage);
        }
    }

    /**
     * Runs before any UI fill. It sets up an empty comment list and adapter, hides the explanation
     * area and resets item to -1, then gathers this question's options.
     */
    public void getData() {
        fTadLlTalk.setVisibility(View.GONE); //linear
        talkLists = new ArrayList<>();
        testTalkAdapter = new TestTalkAdapter(getActivity(), talkLists);
        fTlAll.setVisibility(View.GONE);
        item = -1; // 选的是第几个 -1是没有

        // getArguments() must contain "i", and that index must be valid in ca.getLists().
        i = getArguments().getInt("i");
        lists = ca.getLists();

        xsda = lists.get(i).getXsda();
        listABCD = ca.getListABCD();

        // 对于当前试图，必须把答案赋值到内存
        MyABCD = new ArrayList<>();
        test = lists.get(i);
        long id = test.getStid();

        String da = lists.get(i).getXsda();

        // Keeps only the options whose stid matches this question's stid. For example, with test
        // stid 42 and options for stids 41, 42, 42, 43, MyABCD ends up with the two 42 entries.
        // Those are the same objects as in ca's list, so setXsda changes them there too.
        for (int j = 0; j < listABCD.size(); j++) {
            long Myid = listABCD.get(j).getStid();
            if (id == Myid) {
                TestABCDBean myabc = listABCD.get(j);
                myabc.setXsda(da);
                MyABCD.add(myabc);
            }
        }
    }

    // 强制加载
    private Boolean isFirst = false;

    /**
     * When the page becomes invisible, both WebViews are reloaded once views exist. The visible
     * branch does nothing.
     */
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
     * Handles an option tap only when nothing is chosen yet (item -1) and the explanation is not
     * shown (type true). Otherwise the tap is ignored.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        TestABCDBean info = (TestABCDBean) parent.getAdapter().getItem(position);

        if (item == -1 && type) {
            answered = true;  // 作答没有
            item = 100;
            ca.haveAnswer();

            for (int j = 0; j < MyABCD.size(); j++) {
                MyABCD.get(j).setOK(true);
            }
            // Records the tapped position on that option so the adapter can mark which one was
            // picked.
            MyABCD.get(position).setPosition(position);

            abcdAdapter.notifyDataSetChanged();
            listViewDanxuan.setClickable(false);

            String isZqda = MyABCD.get(position).getIszqda();
            String answer;
            // iszqda "Y" on the tapped option means the pick is correct.
            if ("Y".equals(isZqda)) {
                answer = "Y";
                // 判断单独列表结束了吗

                if (i < lists.size()) {
                    // The pause runs on a background thread and the page change is posted through
                    // handler, so the pager is moved on the main thread after about one second.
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
                // A wrong pick marks the question visible in lists, sets wrongNumber, and shows
                // the explanation and comments right away, like lookAnswer does.
                wrongNumber = 1;
                answer = "N";
                ca.getType();
                //***********错题后解析显示*****************
                lists.get(i).setVisible(true);
                //****************************************
                haveAnswer = false;
                String answer2 = lists.get(i).getStjx();
                if ("".equals(answer2)) {
                    fTlLlGone.setVisibility(View.GONE);
                } else {
                    fTlTvText.setText(answer2);
                }

                // ************************************
                fTadLlTalk.setVisibility(View.VISIBLE);
                fTlAll.setVisibility(View.VISIBLE);
                setTalkAdapter();

                // 从网络中加载评论数据
                registHttp4Talk();
            }
            // Both outcomes report to the activity: the answer card gets "Y" or "N" for index i,
            // and the option id is stored with the question id.
            ca.setAnswerCard(i, answer);

            ca.setStringAnswer(lists.get(i).getStid(), info.getStxmid(), answer);         // 当前试题ID
        }

    }

    /**
     * The reply comes back to onSuccess under the path "/comment/getcommentlist.do".
     */
    private void registHttp4Talk() {
        new XUtilsHttpUtil().getDataFromServer(this, "/comment/getcommentlist.do", false, null,
                "stid=" + lists.get(i).getStid(),
                "xsid=" + user.getXsid());
    }

    /**
     * Opening a comment starts TalkDetailsActivity with request code 998, and onActivityResult
     * reloads comments when it returns.
     */
    private void setTalkAdapter() {
        fTlList.setAdapter(testTalkAdapter);
        fTlList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                TestTalkBean info = (TestTalkBean) parent.getAdapter().getItem(position);

                Intent i = new Intent(getActivity(), TalkDetailsActivity.class);
                // The outer class name is needed because the local Intent i hides the index field
                // i.
                i.putExtra("stid", lists.get(A1DanXuanFragment.this.i).getStid());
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
        // Request code 998 is used for both the comment detail screen and the more-comments
        // screen, so returning from either refreshes the list.
        if (requestCode == 998) {
            registHttp4Talk();
        }
    }

    @OnClick(R.id.f_tl_btn_talk)
    public void onClick() {
        // A dh value of 0 on the stored user leads to a dialog that offers registration instead of
        // posting.
        if (0 == MyApplication.getInstance().getUser_2().getDh()) {
            AlertDialog.Builder builder = new AlertDialog.Builder(
                    getActivity());
            builder.setTitle("提示");
            builder.setMessage("注册成为会员才能发表评论，是否注册");
            builder.setPositiveButton("是",
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog,
                                            int which) {  // 跳转到注册界面
                            startActivity(new Intent(getActivity(),
                                    AddPhonePWActivity.class));
                        }
                    });
            builder.setNegativeButton("否",
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog,
                                            int which) {
                        }
                    });
            builder.create().show();
        } else {
            String content = fTlEtText.getText().toString().trim();
            // The trimmed text is checked for over 200 characters first, then for empty. For
            // example, 201 characters gives the length toast and spaces only give the empty toast.
            if (content.length() > 200) {
                CommonUtil.StartToast(getActivity(), "超过200字");
            } else if (TextUtils.isEmpty(content)) {
                CommonUtil.StartToast(getActivity(), "说点什么吧！");
            } else {
                //星级
                float progress = fTadRatingBar.getRating();
                // The rating is sent as the float from getRating, for example "pnd=3.5". Success
                // is handled in onSuccess under "/comment/updateaddpl.do".
                new XUtilsHttpUtil().getDataFromServer(this, "/comment/updateaddpl.do", false, null,
                        "stid=" + lists.get(i).getStid(),
                        "xsid=" + user.getXsid(),
                        "pnd=" + progress,
                        "pnr=" + content,
                        "isAND=Y");
            }
        }
    }

    @Override
    public void onSuccess(String type, int statusCode, String code, String msg, JSONObject data, JSONArray arrayData, String yzm) throws JSONException {
        // Each branch requires code "Y" and matches the request path passed as type. Replies with
        // other codes, or any failure, change nothing.
        if ("Y".equals(code) && "/bazs/updateaddmessage.do".equals(type)) {
            CommonUtil.StartToast(getActivity(), "提交成功，感谢您的提交，请在博傲助手中查看");
        }
        if ("Y".equals(code) && "/comment/getcommentlist.do".equals(type)) {
            // The shown wrong count adds this screen's wrongNumber to the server's cns. For
            // example, cns "4" after a wrong pick here gives 5.
            int MyWrongTest = wrongNumber + Integer.parseInt(data.getString("cns"));
            fTlWrong.setText("做错" + MyWrongTest + "次"); // 错题数量
            String star = data.getString("nd");
            if ("".equals(star)) {
                star = "0";
            }
            // nd is read as a whole number, with empty treated as 0. The local i shadows the index
            // field and holds only the progress value: nd "3" gives 6, "1" gives 2, and "" gives
            // 0.
            int num = Integer.parseInt(star);
            int i = (num == 1) ? 2 : num * 2;

            fTlRatingBar.setProgress(i);
            fTlRatingBar.setClickable(false);

            // The list is cleared and refilled in place because testTalkAdapter holds this same
            // list object.
            talkLists.clear();
            talkLists.addAll(GsonTools.jsonArray2List(data.optJSONArray("list"), TestTalkBean.class));
            testTalkAdapter.notifyDataSetChanged();
        }
        // After a comment is posted, the list is reloaded and the input, rating and bottom bar are
        // reset.
        if ("Y".equals(code) && "/comment/updateaddpl.do".equals(type)) {
            registHttp4Talk();
            fTadRatingBar.setProgress(0);
            fTadBottomGone.setVisibility(View.GONE); // 隐藏布局

            fTlEtText.setText("");
        }
    }

    @Override
    public void onFailure(String type, String arg1) {}

    @OnClick(R.id.f_tl_more_talk)
    public void onMoreTalk() {
        Intent intent = new Intent(getActivity(), MoreTalkActivity.class);
        intent.putExtra("stid", lists.get(i).getStid());
        startActivityForResult(intent, 998);
    }

    @Override
    public void lookAnswer() {
        // Does the same as isVisibleAnswer except that it leaves the option states and type
        // unchanged.
        item = 100;

        String answer = lists.get(i).getStjx();

        if ("".equals(answer)) {
            fTlLlGone.setVisibility(View.GONE);
        } else {
            fTlTvText.setText(answer);
        }

        // *******************************整个布局******************************
        fTadLlTalk.setVisibility(View.VISIBLE); // 线性布局----
        fTlAll.setVisibility(View.VISIBLE);
        setTalkAdapter(); // 加载评论列表

        // 从网络中加载评论数据
        registHttp4Talk();
    }

    /**
     * The size is taken from MyApplication.textSize, not from the parameter. notifyDataSetChanged
     * lets the option rows redraw with it.
     */
    public void setTextSize(int textSize){
        tvTimu.setTextSize(MyApplication.textSize);
        tvTimuZuheti.setTextSize(MyApplication.textSize);
        abcdAdapter.notifyDataSetChanged();
    }

    /**
     * Message 1, posted after a correct pick, moves ca's ViewPager to the next question, i + 1.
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
     * 错题
     */
    private void requestHttp4WrongTest() {
        // Sends the question text and its id to "/bazs/updateaddmessage.do". The success toast is
        // shown in onSuccess.
        new XUtilsHttpUtil().getDataFromServer(this, "/bazs/updateaddmessage.do", false, null,
                "mslx=xt",
                "xsid=" + user.getXsid(),
                "nr=" + lists.get(i).getTgwb() + "ID:" + lists.get(i).getStid(),
                "isAND=Y",
                "kfid=" + user.getKfid()
        );
    }

    /**
     * Asks for confirmation first, and only the positive button sends the request.
     */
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

    /**
     * Scales the combined-question image down to the current width of fTadZuhetiImg while keeping
     * its aspect ratio.
     */
    Transformation transformationZH = new Transformation() {
        @Override
        public Bitmap transform(Bitmap source) {
            int targetWidth = fTadZuhetiImg.getWidth();
            // A source narrower than the view is returned unscaled, so images are only ever
            // shrunk.
            if (source.getWidth() == 0 || source.getWidth() < targetWidth) {
                return source;
            }

            // 当前图片宽度大于期望宽度时候才裁剪
            double aspectRatio = (double) source.getHeight()
                    / (double) source.getWidth();
            // 计算图片相应的高度
            int targetHeight = (int) (targetWidth * aspectRatio);
            // A view not yet laid out has width 0, which gives height 0 and returns the source
            // unchanged. For example, a 1200x800 source into a 600-wide view gives ratio 0.667 and
            // a 600x400 result.
            if (targetHeight != 0 && targetWidth != 0) {
                Bitmap result = Bitmap.createScaledBitmap(source,
                        targetWidth, targetHeight, false);
                // The source is recycled only when a new bitmap was created, since
                // createScaledBitmap can return the same instance.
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
            return "transformation desiredWidth";
        }
    };
//	 当前图片的宽度
    Transformation transformation = new Transformation() {
        // Does the same scaling as transformationZH, but against the width of A1TopicContentImage.
        @Override
        public Bitmap transform(Bitmap source) {
            int targetWidth = A1TopicContentImage.getWidth();
            // Returns the bitmap unchanged when it has no width or is narrower than the view.
            if (source.getWidth() == 0 || source.getWidth() < targetWidth) {
                return source;
            }
            // 当前图片宽度大于期望宽度时候才裁剪
            double aspectRatio = (double) source.getHeight() / (double) source.getWidth();
            int targetHeight = (int) (targetWidth * aspectRatio);  // 计算图片相应的高度
            if (targetHeight != 0 && targetWidth != 0) {
                Bitmap result = Bitmap.createScaledBitmap(source, targetWidth, targetHeight, false);  // 创建位图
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
            return "transformation desiredWidth";
        }
    };

    /**
     * The clicked view's id decides which URL, main or combined-question image, is passed to
     * TestPictureActivity. An unmatched id starts nothing.
     */
    @OnClick({R.id.f_tad_zuheti_img, R.id.A1_topicContentImage})
    public void onGoPicture(View view) {
        Intent i=new Intent(getActivity(), TestPictureActivity.class);
        switch (view.getId()) {
            case R.id.f_tad_zuheti_img:  //组图片
                i.putExtra("url",Config.IMAGE_BASEURL + test.getZhtdmturl());
                startActivity(i);
                break;
            case R.id.A1_topicContentImage:                         // 题目图片
                i.putExtra("url",Config.IMAGE_BASEURL + test.getDmturl());
                startActivity(i);
                break;
        }
    }
}
