/*
 * Shows one subjective question from the host activity's shared question list, at the position
 * given by the "iiii" argument. It renders the stem text, optional image or web media, the option
 * list and a typed-answer box, and once the answer is revealed, the explanation, reference answer
 * and a comment section. onAttach takes the host MyLikeTestActivity and hands it this fragment's
 * handler; onViewCreated then reads the question, filters its options, builds adapters and sets
 * the locked or open state. The item flag (-1 open, 100 locked) and the type flag decide whether
 * an option tap counts as an answer, and answers go back to the activity as an answer-card mark
 * and an answer string. Comment-list, comment-post and error-report requests all call back into
 * onSuccess, which tells them apart by request path.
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
 * The fragment is its own option-click, HTTP-response and LookAnswerL listener, so the same
 * instance is passed to the option list, every XUtilsHttpUtil request and lookAnswer callers.
 */
public class ZhuGuanMyLikeFragment extends BaseFragment implements AdapterView.OnItemClickListener, XUtilsHttpUtil.ResponseListener, LookAnswerL {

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

    /**
     * Host activity, cast in onAttach; it supplies the question list, the full option list, the
     * text size, the answer card and the ViewPager.
     */
    private MyLikeTestActivity ca;

    /**
     * listABCD holds the options of every question; MyABCD keeps only those whose stid matches
     * this question, in the same order.
     */
    private List<TestABCDBean> listABCD;
    private List<TestABCDBean> MyABCD;
    private TestABCDAdapter abcdAdapter;
    private List<TestBean> lists;
    private TestBean test;
    private PopupWindow window;
    @BindView(R.id.f_tab_vadio)
    WebView fTabVadio;
    @BindView(R.id.tv_timu_zuheti)
    TextView tvTimuZuheti;
    @BindView(R.id.f_tad_zuheti_img)
    ImageView fTadZuhetiImg;
    @BindView(R.id.f_tab_zuheti_vadio)
    WebView fTabZuhetiVadio;
    /**
     * item is -1 while the question is still open to a choice and 100 once it is answered or its
     * answer is shown; onItemClick acts only on -1.
     */
    private int item;
    private String xsda;
    private Boolean answered = false;
    private Boolean haveAnswer = true;
    /**
     * type is false while isVisibleAnswer has the answer revealed, which blocks option taps.
     */
    private Boolean type = true;   //可以选择答案
    /**
     * i is this question's index in lists and in the activity's list; it also picks the next page,
     * i + 1.
     */
    private int i;
    private int textSize;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // getActivity is cast to MyLikeTestActivity, so any other host throws ClassCastException.
        // handler is already built by field initialisation, so the activity receives a live
        // instance.
        ca = (MyLikeTestActivity) getActivity();
        ca.setHandler(handler);
    }

    /**
     * Reveals the answer: all options get setOK(true), item becomes 100 and type false so taps are
     * ignored. The explanation and reference answer are filled in, each box hidden when its text
     * is empty, and the comment area is shown and loaded.
     */
    public void isVisibleAnswer() {
        type = false;
        for (int j = 0; j < MyABCD.size(); j++) {
            MyABCD.get(j).setOK(true);
        }

        abcdAdapter.notifyDataSetChanged();

        item = 100;

        String answer1 = lists.get(i).getStjx();
        if ("".equals(answer1)) {
            fTlLlGone.setVisibility(View.GONE);
        } else {
            fTlTvText.setText(answer1);
        }

        String ad = lists.get(i).getZgtda();
        if ("".equals(ad)) {
            fTlLlGone2.setVisibility(View.GONE);
        } else {
            fTlTvAnswer.setText(ad);
        }

        fTadLlTalk.setVisibility(View.VISIBLE);  //显示评 论的
        fTlAll.setVisibility(View.VISIBLE);

        setTalkAdapter(); //listview适配
        registHttp4Talk();   //注册 评论接口
    }

    @BindView(R.id.A4_anwser)
    EditText A4Anwser;
    @BindView(R.id.A4_next)
    Button A4Next;
    @BindView(R.id.f_tl_tv_answer)
    TextView fTlTvAnswer;

    /**
     * Hides the revealed answer again; item returns to -1 only when nothing was chosen, so an
     * answered question stays locked and keeps its option marks.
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
        // Inflated with a null parent, so the root's layout_ attributes from the XML are not
        // applied.
        View view = inflater.inflate(R.layout.fragment_type_a1_zhuguan, null);
        ButterKnife.bind(this, view);
        // isFirst tells setUserVisibleHint that the web views now exist; that hint can arrive
        // before this point.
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
        // Order matters: getData sets i, lists, test and MyABCD, which every later call reads.
        // setAdapter must create abcdAdapter before setTextSize and setYesOrNo notify it.
        // setVisible runs near the end, so its reveal or hide decides the final state.
        textSize = ca.getTextSize();
        listViewDanxuan.setVisibility(View.GONE);
        getData();
        setText();
        setAdapter();
        setTextSize(textSize);
        setClick();
        setYesOrNo();
        // Only the page at index 0 pushes its star state to the activity on creation.
        if (i == 0) {
            setStar();
        }
        setImagAndVadio();
        setVisible();
        setButtonText();
    }

    private void setButtonText() {
        // A non-empty stored answer means the question was answered earlier. The text is copied
        // from the activity's list into the box, and box and button are locked with the grey
        // answered label.
        if (!lists.get(i).getXsda().equals("")) {
            A4Anwser.setText(ca.getLists().get(i).getXsda());
            A4Next.setClickable(false);
            A4Next.setText("已答");
            A4Next.setTextColor(Color.parseColor("#d2d2d2"));
            A4Anwser.setFocusable(false);
            A4Anwser.setEnabled(false);
        }
    }

    /**
     * 置灰
     */
    public void coolEditTextAndButton() {
        A4Anwser.setFocusable(false);
        A4Next.setClickable(false);
    }

    /**
     * 解除置灰
     */
    public void OkEditTextAndButton() {
        A4Anwser.setFocusable(true);
        A4Anwser.setFocusableInTouchMode(true);
        A4Anwser.requestFocus();
        A4Next.setClickable(true);
    }

    private void setVisible() {
        // The activity decides, per index, whether the answer is currently shown.
        if (ca.isVisible(i)) {
            isVisibleAnswer();
        } else {
            isGoneAnswer();
        }
    }

    private void setImagAndVadio() {
        // Each media type string picks a view: "TP" shows the ImageView, "SP" the WebView, "NO"
        // hides both. Any other value leaves both as the layout had them. The main and composite
        // media follow the same rule with their own views.
        String dmtType = lists.get(i).getDmtlx();
        String zhtDmtType = lists.get(i).getZhtdmtlx();
        if (dmtType.equals("NO")) {
            A1TopicContentImage.setVisibility(View.GONE);
            fTabVadio.setVisibility(View.GONE);
        } else if (dmtType.equals("TP")) {
            fTabVadio.setVisibility(View.GONE);
            A1TopicContentImage.setVisibility(View.VISIBLE);
            // The image is requested only for a non-empty path; the transformation then scales it
            // to the view width.
            if (!"".equals(test.getDmturl()))
                Picasso.with(getActivity()).load(Config.IMAGE_BASEURL + test.getDmturl()).transform(transformation).into(A1TopicContentImage);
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
            if (!"".equals(test.getZhtdmturl()))
                Picasso.with(getActivity()).load(Config.IMAGE_BASEURL + test.getZhtdmturl()).transform(transformationZH).into(fTadZuhetiImg);
        } else if (zhtDmtType.equals("SP")) {
            fTadZuhetiImg.setVisibility(View.GONE);
            fTabZuhetiVadio.setVisibility(View.VISIBLE);
            setWeb(fTabZuhetiVadio, lists.get(i).getZhtdmturl());
        }
    }

    private void setWeb(WebView webview, String murl) {
        // JavaScript is turned on for the media page, and wide viewport with overview mode fits
        // wide pages to the view width.
        WebSettings webSettings = webview.getSettings();
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setUseWideViewPort(true);
        // Returning true after loadUrl keeps each followed link inside this WebView rather than
        // handing it to another app.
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
        // The star flag is passed inverted: an issc of "Y" sends false, anything else sends true.
        String star = ca.getLists().get(i).getIssc();
        if ("Y".equals(star)) {
            ca.setStar(false);
        } else {
            ca.setStar(true);
        }
    }

    private void setYesOrNo() {
        // With a stored answer the options are locked the same way whatever getIszq returns: all
        // marked and item set to 100.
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
        // Tapping or focusing the comment box shows fTadBottomGone, and losing focus hides it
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
        // The adapter wraps MyABCD itself, so later setOK or setPosition calls on its items show
        // after notifyDataSetChanged.
        abcdAdapter = new TestABCDAdapter(getActivity(), MyABCD);
        listViewDanxuan.setAdapter(abcdAdapter);
        listViewDanxuan.setOnItemClickListener(this);
    }

    private void setText() {
        // The composite stem is rendered as HTML and hidden when empty, while the main stem is
        // always rendered. The main image is also loaded here when its type is not "NO" and its
        // path is non-empty, before setImagAndVadio settles visibility.
        String str = test.getZhttgwb();
        if (!str.equals("")) {
            tvTimuZuheti.setText(Html.fromHtml(str));
        } else {
            tvTimuZuheti.setVisibility(View.GONE);
        }

        tvTimu.setText(Html.fromHtml(test.getTgwb()));
        if ("NO".equals(test.getDmtlx())) {
            A1TopicContentImage.setVisibility(View.GONE);
        } else if (!"".equals(test.getDmturl())) {
            Picasso.with(getActivity()).load(Config.IMAGE_BASEURL + test.getDmturl()).transform(transformation).into(A1TopicContentImage);
        }
    }

    public void getData() {
        fTadLlTalk.setVisibility(View.GONE);
        // The comment list and its adapter start empty here, so setTalkAdapter and onSuccess later
        // reuse this same list instance.
        talkLists = new ArrayList<>();
        testTalkAdapter = new TestTalkAdapter(getActivity(), talkLists);
        fTlAll.setVisibility(View.GONE);
        item = -1;
        // lists.get(i) throws if the argument points past the activity's list.
        i = getArguments().getInt("iiii");
        lists = ca.getLists();
        xsda = lists.get(i).getXsda();
        listABCD = ca.getListABCD();   //全部的ABCD集合
        MyABCD = new ArrayList<>(); //自己选择题目的ABCD集合
        test = lists.get(i);
        long id = test.getStid();
        String da = lists.get(i).getXsda();
        // Filters options by question id. For example, listABCD with stids 41, 42, 42, 43 and a
        // question stid of 42 gives a two-entry MyABCD. The kept beans are the same objects as in
        // the activity's list, so setXsda writes the stored answer into the shared beans.
        for (int j = 0; j < listABCD.size(); j++) {
            long Myid = listABCD.get(j).getStid();
            if (id == Myid) {
                TestABCDBean myabc = listABCD.get(j);
                myabc.setXsda(da);
                MyABCD.add(myabc);
            }
        }
    }

    /**
     * False until onCreateView, so visibility hints that come before the views exist skip the
     * reload.
     */
    private Boolean isFirst = false;

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            if (isFirst) {

            }
        } else {
            if (isFirst) {
                // Leaving the page reloads both web views, restarting whatever page they hold.
                fTabZuhetiVadio.reload();
                fTabVadio.reload();
            }
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        TestABCDBean info = (TestABCDBean) parent.getAdapter().getItem(position);
        // Accepts a choice only once: item must still be -1 and the answer not revealed. It then
        // locks the list with item = 100 and records the tapped position on its bean so the
        // adapter can mark it.
        if (item == -1 && type) {
            answered = true;
            item = 100;
            ca.haveAnswer();
            for (int j = 0; j < MyABCD.size(); j++) {
                MyABCD.get(j).setOK(true);
            }
            MyABCD.get(position).setPosition(position);
            abcdAdapter.notifyDataSetChanged();
            listViewDanxuan.setClickable(false);
            String isZqda = MyABCD.get(position).getIszqda();
            String answer;
            // A correct choice moves on after one second: a background thread sleeps, then sends
            // what = 1 to handler, which changes the page on the handler's thread.
            if ("Y".equals(isZqda)) {
                answer = "Y";
                if (i < lists.size()) {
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
                // A wrong choice reveals the explanation, reference answer and comments in place
                // and flags the question visible in the shared list.
                answer = "N";
                lists.get(i).setVisible(true);
                haveAnswer = false;

                String answer1 = lists.get(i).getStjx();
                if ("".equals(answer1)) {
                    fTlLlGone.setVisibility(View.GONE);
                } else {
                    fTlTvText.setText(answer1);
                }

                String ad = lists.get(i).getZgtda();
                if ("".equals(ad)) {
                    fTlLlGone2.setVisibility(View.GONE);
                } else {
                    fTlTvAnswer.setText(ad);
                }

                fTadLlTalk.setVisibility(View.VISIBLE);  //显示评 论的
                fTlAll.setVisibility(View.VISIBLE);

                setTalkAdapter(); //listview适配
                registHttp4Talk();   //注册 评论接口
            }

            // Both branches report: the card gets "Y" or "N" for index i, and the answer string
            // pairs the question id with the chosen option's stxmid.
            ca.setAnswerCard(i, answer);
            ca.setStringAnswer(lists.get(i).getStid(), info.getStxmid(), answer);
        }
    }

    private void registHttp4Talk() {
        // Fetches the comment list for this question and user; the reply arrives in onSuccess
        // under the same path.
        XUtilsHttpUtil xUtilsHttpUtil = new XUtilsHttpUtil();
        xUtilsHttpUtil.getDataFromServer(this, "/comment/getcommentlist.do", false, null,
                "stid=" + lists.get(i).getStid(), "xsid=" + user.getXsid());
    }


    private TestTalkAdapter testTalkAdapter;
    private List<TestTalkBean> talkLists;

    private void setTalkAdapter() {
        // Item clicks open the comment details with request code 998. The field i is reached
        // through ZhuGuanMyLikeFragment.this because the local Intent is also named i.
        fTlList.setAdapter(testTalkAdapter);
        fTlList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                TestTalkBean info = (TestTalkBean) parent.getAdapter().getItem(position);
                Intent i = new Intent(getActivity(), TalkDetailsActivity.class);
                i.putExtra("stid", lists.get(ZhuGuanMyLikeFragment.this.i).getStid());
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
        // Code 998 is used by both the details screen and the more-comments screen, so returning
        // from either refreshes the comment list whatever the result code.
        if (requestCode == 998) {
            registHttp4Talk();
        }
    }

    @OnClick(R.id.f_tl_btn_talk)
    public void onClick() {
        // A dh of 0 leads to a registration prompt instead of posting; the negative button only
        // closes the dialog.
        if (0 == MyApplication.getInstance().getUser_2().getDh()) {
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
            // Posts only trimmed text of 1 to 200 characters, together with the rating bar value.
            // The form is cleared in onSuccess once the server answers with code "Y".
            String content = fTlEtText.getText().toString().trim();
            if (content.length() > 200) {
                CommonUtil.StartToast(getActivity(), "超过200字");
            } else if (TextUtils.isEmpty(content)) {
                CommonUtil.StartToast(getActivity(), "说点什么吧！");
            } else {
                float progress = fTadRatingBar.getRating();

                XUtilsHttpUtil xUtilsHttpUtil = new XUtilsHttpUtil();
                xUtilsHttpUtil.getDataFromServer(this, "/comment/updateaddpl.do", false, null,
                        "stid=" + lists.get(i).getStid(), "xsid=" + user.getXsid(),
                        "pnd=" + progress, "pnr=" + content, "isAND=Y");
            }
        }
    }

    /**
     * new Handler() binds to the Looper of the thread that creates the fragment, so the page
     * change requested from onItemClick's background thread runs there. Only what = 1 is handled,
     * and it shows page i + 1.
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

    @Override
    public void onSuccess(String type, int statusCode, String code, String msg, JSONObject data, JSONArray arrayData, String yzm) throws JSONException {
        // Replies are matched by request path and acted on only when code is "Y"; failures reach
        // the empty onFailure and change nothing.
        if ("Y".equals(code) && "/bazs/updateaddmessage.do".equals(type)) {
            CommonUtil.StartToast(getActivity(), "提交成功，感谢您的提交，请在博傲助手中查看");
        }
        if ("Y".equals(code) && "/comment/getcommentlist.do".equals(type)) {
            fTlWrong.setText("做错" + data.getString("cns") + "次");
            // The difficulty value becomes rating progress at two units per star: "" is read as 0,
            // "3" gives progress 6, and "1" gives 2. The local i here shadows the question index.
            String star = data.getString("nd");
            if ("".equals(star)) {
                star = "0";
            }
            int num = Integer.parseInt(star);
            int i;
            if (num == 1) {
                i = 2;
            } else {
                i = num * 2;
            }
            fTlRatingBar.setProgress(i);
            fTlRatingBar.setClickable(false);
            // The list is refilled in place because testTalkAdapter holds this same instance.
            talkLists.clear();
            talkLists.addAll(GsonTools.jsonArray2List(data.optJSONArray("list"), TestTalkBean.class));
            testTalkAdapter.notifyDataSetChanged();
        }
        if ("Y".equals(code) && "/comment/updateaddpl.do".equals(type)) {
            // After a comment is posted, the list is fetched again and the rating, bottom bar and
            // text box are reset.
            registHttp4Talk();
            fTadRatingBar.setProgress(0);
            fTadBottomGone.setVisibility(View.GONE);
            fTlEtText.setText("");
        }
    }

    @Override
    public void onFailure(String type, String message) {

    }

    @OnClick(R.id.f_tl_more_talk)
    public void onMoreTalk() {
        // Uses request code 998, so returning from the more-comments screen also refreshes the
        // list.
        Intent intent = new Intent(getActivity(), MoreTalkActivity.class);
        intent.putExtra("stid", lists.get(i).getStid());
        startActivityForResult(intent, 998);
    }

    @Override
    public void lookAnswer() {
        // Reveals the explanation, reference answer and comments like the wrong-choice path, and
        // locks the options through item = 100 without changing their marks.
        item = 100;

        String answer1 = lists.get(i).getStjx();
        if ("".equals(answer1)) {
            fTlLlGone.setVisibility(View.GONE);
        } else {
            fTlTvText.setText(answer1);
        }

        String ad = lists.get(i).getZgtda();
        if ("".equals(ad)) {
            fTlLlGone2.setVisibility(View.GONE);
        } else {
            fTlTvAnswer.setText(ad);
        }

        fTadLlTalk.setVisibility(View.VISIBLE);  //显示评 论的
        fTlAll.setVisibility(View.VISIBLE);

        setTalkAdapter(); //listview适配
        registHttp4Talk();   //注册 评论接口
    }

    public void setTextSize(int textSize) {
        // Applies the app-wide MyApplication.textSize to both stems, then notifies the option
        // adapter so its rows redraw.
        tvTimu.setTextSize(MyApplication.textSize);
        tvTimuZuheti.setTextSize(MyApplication.textSize);
        abcdAdapter.notifyDataSetChanged();
    }

    @OnClick(R.id.A4_next)
    public void onAddAnswer() {
        // & and $ are removed after trimming and before the length check, so " a&b$ " becomes
        // "ab".
        String et = A4Anwser.getText().toString().trim();
        et = et.replace("&", "");
        et = et.replace("$", "");
        if (et.length() > 200) {
            CommonUtil.StartToast(getActivity(), "超过200字");
        } else if (TextUtils.isEmpty(et)) {
            CommonUtil.StartToast(getActivity(), "请书写答案");
        } else {
            // A valid answer locks the box and button and stores the text in the activity's list,
            // so setButtonText restores the locked state when the view is built again. It also
            // marks card index i with "Z" and sends the answer.
            A4Anwser.setFocusable(false);
            A4Anwser.setEnabled(false);
            A4Next.setClickable(false);
            ca.getLists().get(i).setXsda(et);
            ca.setAnswerCard(i, "Z");
            ca.setStringAnswerZhuguan(lists.get(i).getStid(), et);
            A4Next.setText("已答");
            A4Next.setTextColor(Color.parseColor("#d2d2d2"));
        }
    }

    /**
     * 网络请求 错题
     */
    private void requestHttp4WrongTest() {
        // The toast shows in onSuccess once the server accepts the report. nr carries the stem
        // text, then "ID:" and the question id.
        XUtilsHttpUtil http = new XUtilsHttpUtil();
        http.getDataFromServer(this, "/bazs/updateaddmessage.do", false, null, "mslx=xt",
                "xsid=" + user.getXsid(), "nr=" + lists.get(i).getTgwb() + "ID:" + lists.get(i).getStid(), "isAND=Y", "kfid=" + user.getKfid());
    }

    @OnClick(R.id.f_tv_addwrong)
    public void onAddWrong() {
        // Confirmation dialog: only the positive button sends the report, and its toast appears
        // later from onSuccess.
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
     * Scales the composite image to the ImageView width while keeping the aspect ratio, so a
     * 1200×800 bitmap in a 600-px view becomes 600×400. Narrower bitmaps, a zero source width, or
     * a zero target size before layout return the source unchanged.
     */
    Transformation transformationZH = new Transformation() {
        @Override
        public Bitmap transform(Bitmap source) {
            int targetWidth = fTadZuhetiImg.getWidth();
            if (source.getWidth() == 0) {
                return source;
            }
            if (source.getWidth() >= targetWidth) {
                double aspectRatio = (double) source.getHeight() / (double) source.getWidth();
                int targetHeight = (int) (targetWidth * aspectRatio);
                if (targetHeight != 0 && targetWidth != 0) {
                    Bitmap result = Bitmap.createScaledBitmap(source, targetWidth, targetHeight, false);
                    // Picasso requires the input to be recycled when a different bitmap is
                    // returned.
                    if (result != source) {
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

    /**
     * Same scaling as transformationZH, measured against the main image view.
     */
    Transformation transformation = new Transformation() {
        @Override
        public Bitmap transform(Bitmap source) {
            int targetWidth = A1TopicContentImage.getWidth();
            if (source.getWidth() == 0) {
                return source;
            }
            if (source.getWidth() >= targetWidth) {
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
            } else {
                return source;
            }
        }

        @Override
        public String key() {
            return "transformation" + " desiredWidth";
        }
    };

    @BindView(R.id.f_tl_ll_gone_2)
    LinearLayout fTlLlGone2;
    @BindView(R.id.f_tad_bottom_gone)
    RelativeLayout fTadBottomGone;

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
