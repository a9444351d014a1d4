/*
 * Shows one question page of a test hosted by MyTestActivity. It reads its index and mode from the
 * fragment arguments, pulls the question list and the matching options from the activity, then
 * renders the question text, an image or web page, and a typed-answer box. Once the answer is
 * revealed it also shows the explanation and a comment list fetched from the server. Answers and
 * page moves are reported back through the activity (setAnswerCard, setStringAnswerZhuguan,
 * getViewPager), and every server reply arrives in onSuccess, keyed by request path. The field
 * item acts as a lock: -1 means the options still accept a choice, 100 means the question is
 * answered or revealed. onAttach must run before onViewCreated, since every later step reads
 * testActivity.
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
import com.velderel.boaojinti.activity.MyTestActivity;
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
 * Implements the option-list click listener, the HTTP response callback and LookAnswerL, so a
 * LookAnswerL caller can trigger the answer reveal on this page.
 */
public class ZhuGuanTestFragment extends BaseFragment implements AdapterView.OnItemClickListener, XUtilsHttpUtil.ResponseListener, LookAnswerL {
    private TestABCDAdapter abcdAdapter;
    /**
     * Position of this question in the activity's list; every per-question lookup goes through it.
     */
    private int currentIndex;
    /**
     * Holds only the options belonging to this question, filtered in getData. The entries are the
     * same objects held in the activity's option list, so setOK calls here change them there as
     * well.
     */
    private List<TestABCDBean> MyABCD;
    private TestBean test;
    /**
     * -1 while an option click may still be accepted, 100 once the question is answered or
     * revealed. onItemClick checks it together with type.
     */
    private int item;
    /**
     * Mode string from the arguments. Any value other than "A" makes onViewCreated lock input and
     * show the answer.
     */
    private String lookAnswer;
    private List<TestTalkBean> talkLists;
    private List<TestABCDBean> listABCD;
    private List<TestBean> lists;
    private int textSize;
    private TestTalkAdapter testTalkAdapter;
    private TestTalkFragment testTalkFragment;
    private PopupWindow window;
    private String xsda;
    private MyTestActivity testActivity;
    /**
     * Set when a stored or clicked answer exists. isGoneAnswer uses it to decide whether the
     * options unlock again.
     */
    private Boolean answered = false;
    private Boolean haveAnswer = true;
    /**
     * Set to false by isVisibleAnswer, which blocks option clicks while the answer is shown;
     * isGoneAnswer sets it back to true.
     */
    private Boolean type = true;

    @BindView(R.id.f_tl_ll_gone)
    LinearLayout fTlLlGone;
    @BindView(R.id.f_tl_ll_gone_2)
    LinearLayout fTlLlGone2;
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

    @BindView(R.id.f_tab_vadio)
    WebView fTabVadio;
    @BindView(R.id.listView_danxuan)
    MyListView listViewDanxuan;
    @BindView(R.id.tv_timu_zuheti)
    TextView tvTimuZuheti;
    @BindView(R.id.f_tab_zuheti_vadio)
    WebView fTabZuhetiVadio;
    @BindView(R.id.f_tad_zuheti_img)
    ImageView fTadZuhetiImg;
    @BindView(R.id.A1_topicContentImage)
    ImageView A1TopicContentImage;
    @BindView(R.id.f_tl_tv_text)
    TextView fTlTvText;
    @BindView(R.id.f_tl_more_talk)
    TextView fTlMoreTalk;
    @BindView(R.id.f_tad_ratingBar)
    MyRatingBar fTadRatingBar;
    @BindView(R.id.f_tad_bottom_gone)
    RelativeLayout fTadBottomGone;
    @BindView(R.id.tv_timu)
    TextView tvTimu;
    @BindView(R.id.A4_anwser)
    EditText A4Anwser;
    @BindView(R.id.A4_next)
    Button A4Next;
    @BindView(R.id.f_tl_tv_answer)
    TextView fTlTvAnswer;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The cast is unconditional, so this fragment can only be attached to a MyTestActivity.
        // The handler field is initialised when the fragment is constructed, so it is already
        // non-null here.
        testActivity = (MyTestActivity) getActivity();
        testActivity.setHandler(handler);

    }

    /**
     * Reveals the answer. Setting type to false blocks further option clicks, and every option is
     * marked. The explanation and reference text are shown, with each row hidden when its text is
     * empty. Finally the comment list is attached and refreshed from the server.
     */
    public void isVisibleAnswer() {
        type = false;
        for (int j = 0; j < MyABCD.size(); j++) {
            MyABCD.get(j).setOK(true);
        }
        abcdAdapter.notifyDataSetChanged();
        item = 100;

        String answer = lists.get(currentIndex).getStjx();
        if ("".equals(answer)) {
            fTlLlGone.setVisibility(View.GONE);
        } else {
            fTlTvText.setText(answer);
        }
        String ad = lists.get(currentIndex).getZgtda();
        if ("".equals(ad)) {
            fTlLlGone2.setVisibility(View.GONE);
        } else {
            fTlTvAnswer.setText(ad);
        }
        fTadLlTalk.setVisibility(View.VISIBLE);
        fTlAll.setVisibility(View.VISIBLE);
        setTalkAdapter();
        registHttp4Talk();
    }

    /**
     * Hides the reveal again. The options are unlocked and unmarked only when no answer was
     * recorded; otherwise item stays 100 and the marks remain.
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
    /**
     * Set once the view exists. setUserVisibleHint can be called before that, and it uses this
     * flag to avoid touching views that are not yet bound.
     */
    private Boolean isFirst = false;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_type_a1_zhuguan, null);
        // Butter Knife binds the annotated view fields here; each of them is null until this runs.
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
        // Order matters here. getData fills lists, test and MyABCD, which every later step reads.
        // setAdapter must come before setTextSize and setYesOrNo, because both notify abcdAdapter.
        textSize = testActivity.getTextSize();
        // The option list is hidden, but it still receives data and an adapter below.
        listViewDanxuan.setVisibility(View.GONE);
        getData();
        setText();
        setAdapter();
        setTextSize(textSize);
        setClick();
        setYesOrNo();
        // Only the first page sets the star here; other pages do it when they become visible,
        // through setUserVisibleHint.
        if (currentIndex == 0) setStar();
        setImagAndVadio();
        setButtonText();
        setAnswer();
        if (!lookAnswer.equals("A")) {
            lookTestAnswer();
        }
    }

    /**
     * Read-only mode. It disables the answer box and the submit button, then performs the same
     * reveal as isVisibleAnswer without changing type.
     */
    private void lookTestAnswer() {
        A4Anwser.setFocusable(false);
        A4Anwser.setEnabled(false);
        A4Next.setClickable(false);
        for (int j = 0; j < MyABCD.size(); j++) {
            MyABCD.get(j).setOK(true);
        }
        abcdAdapter.notifyDataSetChanged();
        item = 100;

        String answer = lists.get(currentIndex).getStjx();
        if ("".equals(answer)) {
            fTlLlGone.setVisibility(View.GONE);
        } else {
            fTlTvText.setText(answer);
        }
        String ad = lists.get(currentIndex).getZgtda();
        if ("".equals(ad)) {
            fTlLlGone2.setVisibility(View.GONE);
        } else {
            fTlTvAnswer.setText(ad);
        }
        fTadLlTalk.setVisibility(View.VISIBLE);
        fTlAll.setVisibility(View.VISIBLE);
        setTalkAdapter();
        registHttp4Talk();
    }

    /**
     * 主观题做过，要设置答案
     */
    private void setAnswer() {
        // An empty getXsda() leaves the answer box as it was laid out.
        String xsdn = lists.get(currentIndex).getXsda();
        if (!xsdn.equals("")) {
            A4Anwser.setText(xsdn);
        }

    }

    private void setButtonText() {
        // A non-empty stored answer means the question was already submitted. The box shows that
        // answer, and both the box and the button are locked, with the button showing "已答" in
        // grey.
        if (!lists.get(currentIndex).getXsda().equals("")) {

            A4Anwser.setText(testActivity.getLists().get(currentIndex).getXsda());
            A4Next.setClickable(false);
            A4Next.setText("已答");
            A4Next.setTextColor(Color.parseColor("#d2d2d2"));
            A4Anwser.setFocusable(false);
            A4Anwser.setEnabled(false);
        }

    }

    /**
     * Locks input: the box stops taking focus and the submit button stops accepting clicks, though
     * the box stays enabled.
     */
    public void coolEditTextAndButton() {
        A4Anwser.setFocusable(false);
        A4Next.setClickable(false);
    }

    /**
     * Reverses coolEditTextAndButton and moves focus into the answer box.
     */
    public void OkEditTextAndButton() {
        A4Anwser.setFocusable(true);
        A4Anwser.setFocusableInTouchMode(true);
        A4Anwser.requestFocus();
        A4Next.setClickable(true);
    }

    private void setVisible() {
        // Reveals the answer only when the activity reports it visible for this index.
        if (testActivity.isVisible(currentIndex)) {
            isVisibleAnswer();
        }
    }

    /**
     * 设置图片和视频
     */
    private void setImagAndVadio() {
        // Both media type values are read from the question. "NO" hides the image and the web
        // view, "TP" loads an image through Picasso, and "SP" loads the URL into the web view. Any
        // other value leaves visibility unchanged.
        String topicType = lists.get(currentIndex).getDmtlx();
        String zhTopicType = lists.get(currentIndex).getZhtdmtlx();
        if (topicType.equals("NO")) {
            A1TopicContentImage.setVisibility(View.GONE);
            fTabVadio.setVisibility(View.GONE);
        } else if (topicType.equals("TP")) {
            fTabVadio.setVisibility(View.GONE);
            A1TopicContentImage.setVisibility(View.VISIBLE);
            // The load is skipped when the path is empty, which would otherwise request only the
            // base URL.
            if (!"".equals(test.getDmturl()))
                Picasso.with(getActivity()).load(Config.IMAGE_BASEURL + test.getDmturl()).transform(transformation).into(A1TopicContentImage);
        } else if (topicType.equals("SP")) {
            A1TopicContentImage.setVisibility(View.GONE);
            fTabVadio.setVisibility(View.VISIBLE);
            setWeb(fTabVadio, lists.get(currentIndex).getDmturl());
        }
        // The same three-way choice for the second media slot, which uses its own transformation.
        if (zhTopicType.equals("NO")) {
            fTadZuhetiImg.setVisibility(View.GONE);
            fTabZuhetiVadio.setVisibility(View.GONE);

        } else if (zhTopicType.equals("TP")) {
            fTabZuhetiVadio.setVisibility(View.GONE);
            fTadZuhetiImg.setVisibility(View.VISIBLE);

            if (!"".equals(test.getZhtdmturl()))
                Picasso.with(getActivity()).load(Config.IMAGE_BASEURL + test.getZhtdmturl()).transform(transformationZH).into(fTadZuhetiImg);
        } else if (zhTopicType.equals("SP")) {
            fTadZuhetiImg.setVisibility(View.GONE);
            fTabZuhetiVadio.setVisibility(View.VISIBLE);
            setWeb(fTabZuhetiVadio, lists.get(currentIndex).getZhtdmturl());
        }
    }

    /**
     * JavaScript is turned on, and links stay inside this WebView: shouldOverrideUrlLoading loads
     * the clicked URL in the same view and returns true. The given path is appended to
     * Config.IMAGE_BASEURL.
     */
    private void setWeb(WebView webview, String murl) {
        WebSettings webSettings = webview.getSettings();
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setUseWideViewPort(true);//设置此属性，可任意比例缩放。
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
     * Scales an image wider than fTadZuhetiImg down to that width while keeping its aspect ratio.
     * For example, a 2000x1000 source and a 500-pixel-wide view give aspect 0.5 and a 500x250
     * result.
     */
    Transformation transformationZH = new Transformation() {

        @Override
        public Bitmap transform(Bitmap source) {
            // The width is read at transform time. A view not yet laid out has width 0, which
            // makes targetHeight 0, so the source is returned unchanged.
            int targetWidth = fTadZuhetiImg.getWidth();

            if (source.getWidth() == 0 || source.getWidth() < targetWidth) {
                //如果图片小于设置的宽度，则返回原图
                return source;
            } else {
                //如果图片大于设置的宽度，则按照设置的宽度比例来缩放
                double aspectRatio = (double) source.getHeight() / (double) source.getWidth();
                int targetHeight = (int) (targetWidth * aspectRatio);
                if (targetHeight != 0 && targetWidth != 0) {
                    Bitmap result = Bitmap.createScaledBitmap(source, targetWidth, targetHeight, false);
                    // Picasso's Transformation contract requires recycling the input when a new
                    // bitmap is returned. When the input itself is returned, it must stay intact.
                    if (result != source) {
                        // Same bitmap is returned if sizes are the same
                        source.recycle();
                    }
                    return result;
                } else {
                    return source;
                }
            }
        }

        @Override
        public String key() {
            return "transformation" + " desiredWidth";
        }
    };

    /**
     * 根据收藏状态设置星标
     */
    private void setStar() {
        // A flag of "Y" calls setStar(false); anything else, including null, calls setStar(true).
        String star = testActivity.getLists().get(currentIndex).getIssc();
        if ("Y".equals(star)) {
            testActivity.setStar(false);
        } else {
            testActivity.setStar(true);
        }
    }

    /**
     * 设置显示答案
     */
    private void setYesOrNo() {

        // A stored answer marks every option and sets item to 100 whatever getIszq() returns, so
        // option clicks are then ignored. With no stored answer nothing changes and item stays -1.
        if (!"".equals(lists.get(currentIndex).getXsda())) {
            answered = true;
            if ("Y".equals(lists.get(currentIndex).getIszq())) {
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
     * 监听键盘
     */
    private void setClick() {
        // The fTadBottomGone panel appears when the comment box is tapped or gains focus, and is
        // hidden again when the box loses focus.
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
     * 设置abcd
     */
    private void setAdapter() {
        // The adapter is built on MyABCD, so this must run after getData and before any
        // notifyDataSetChanged call.
        abcdAdapter = new TestABCDAdapter(getActivity(), MyABCD);
        listViewDanxuan.setAdapter(abcdAdapter);
        listViewDanxuan.setOnItemClickListener(this);
    }

    /**
     * 设置题目和图片
     */
    private void setText() {
        // Both question texts are HTML. An empty combined text hides its view rather than showing
        // a blank one.
        String str = test.getZhttgwb();
        if (!str.equals("")) {
            tvTimuZuheti.setText(Html.fromHtml(str));
        } else {
            tvTimuZuheti.setVisibility(View.GONE);
        }
        tvTimu.setText(Html.fromHtml(test.getTgwb()));
        // For any type other than "NO" with a non-empty URL, the image is requested here.
        // setImagAndVadio runs later and sets the final visibility.
        if ("NO".equals(test.getDmtlx())) {
            A1TopicContentImage.setVisibility(View.GONE);
        } else {
            if (!"".equals(test.getDmturl()))
                Picasso.with(getActivity()).load(Config.IMAGE_BASEURL + test.getDmturl()).transform(transformation).into(A1TopicContentImage);
        }
    }

    /**
     * Uses the same scaling rule as transformationZH, but measured against A1TopicContentImage.
     */
    Transformation transformation = new Transformation() {

        @Override
        public Bitmap transform(Bitmap source) {
            int targetWidth = A1TopicContentImage.getWidth();

            if (source.getWidth() == 0 || source.getWidth() < targetWidth) {
                //如果图片小于设置的宽度，则返回原图
                return source;
            } else {
                //如果图片大于设置的宽度，则按照设置的宽度比例来缩放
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
            }
        }

        @Override
        public String key() {
            return "transformation" + " desiredWidth";
        }
    };

    /**
     * Resets the per-page state, reads the index and mode from the arguments, and builds MyABCD
     * from the activity's option list by matching getStid(). Example: with question stid 42 and
     * options for stids 41, 42, 42 and 43, MyABCD gets the two stid-42 entries, each stamped with
     * this question's stored answer through setXsda.
     */
    public void getData() {
        fTadLlTalk.setVisibility(View.GONE);
        talkLists = new ArrayList<>();
        testTalkAdapter = new TestTalkAdapter(getActivity(), talkLists);
        fTlAll.setVisibility(View.GONE);
        item = -1;
        Bundle data = this.getArguments();
        // Bundle.getInt returns 0 when the key is missing, which selects the first question.
        currentIndex = data.getInt("iiii");
        lookAnswer = data.getString("aaaa");
        lists = testActivity.getLists();
        xsda = lists.get(currentIndex).getXsda();
        listABCD = testActivity.getListABCD();
        MyABCD = new ArrayList<TestABCDBean>();
        test = lists.get(currentIndex);
        long id = test.getStid();
        String da = lists.get(currentIndex).getXsda();
        for (int j = 0; j < listABCD.size(); j++) {
            long Myid = listABCD.get(j).getStid();
            // Matching options are added by reference, so setXsda here also changes the entries in
            // the activity's list.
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
            if(isFirst)
              setStar();
        } else {
            if (isFirst){
                fTabZuhetiVadio.reload();
                fTabVadio.reload();
            }

        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        TestABCDBean info = (TestABCDBean) parent.getAdapter().getItem(position);
        if (item == -1 && type) {
            answered = true;
            item = 100;
            testActivity.haveAnswer();
            for (int j = 0; j < MyABCD.size(); j++) {
                MyABCD.get(j).setOK(true);
            }
            MyABCD.get(position).setPosition(position);
            abcdAdapter.notifyDataSetChanged();
            listViewDanxuan.setClickable(false);
            String answer;
            String isZqda = MyABCD.get(position).getIszqda();
            if ("Y".equals(isZqda)) {
                answer = "Y";
                if (currentIndex < lists.size()) {
                    // The delay runs on a background thread that only posts a message, so the page
                    // switch itself happens in handleMessage on the handler's thread.
                    new Thread() {
                        @Override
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
            } else {
                answer = "N";
                lists.get(currentIndex).setVisible(true);
                haveAnswer = false;
                String answer1 = lists.get(currentIndex).getStjx();
                if ("".equals(answer1)) {
                    fTlLlGone.setVisibility(View.GONE);
                } else {
                    fTlTvText.setText(answer1);
                }
                String ad = lists.get(currentIndex).getZgtda();
                if ("".equals(ad)) {
                    fTlLlGone2.setVisibility(View.GONE);
                } else {
                    fTlTvAnswer.setText(ad);
                }
                fTadLlTalk.setVisibility(View.VISIBLE);
                fTlAll.setVisibility(View.VISIBLE);
                setTalkAdapter();
                registHttp4Talk();
            }

            // Sent for both outcomes, together with the question's stid and the chosen option's
            // getStxmid().
            testActivity.setAnswerCard(currentIndex, answer);
            testActivity.setStringAnswer(lists.get(currentIndex).getStid(), info.getStxmid(), answer);
        }
    }

    /**
     * 网络请求，获取评论
     */
    private void registHttp4Talk() {
        // Requests the comment list for this question and user. The reply arrives in onSuccess
        // under the same path string, where it fills the error count, the rating bar and the list.
        XUtilsHttpUtil httpUtil = new XUtilsHttpUtil();
        httpUtil.getDataFromServer(this, "/comment/getcommentlist.do", false, null, "stid=" + lists.get(currentIndex).getStid(), "xsid=" + user.getXsid());
    }

    /**
     * 展示评论列表
     */
    private void setTalkAdapter() {
        // Tapping a comment opens its details with request code 998. onMoreTalk uses the same
        // code, so onActivityResult refreshes the list after either screen returns.
        fTlList.setAdapter(testTalkAdapter);
        fTlList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                TestTalkBean info = (TestTalkBean) parent.getAdapter().getItem(position);
                Intent i = new Intent(getActivity(), TalkDetailsActivity.class);
                i.putExtra("stid", lists.get(currentIndex).getStid());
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
        // The list is refreshed whatever resultCode is.
        if (requestCode == 998) {
            registHttp4Talk();
        }
    }

    /**
     * 发表评论
     */
    @OnClick(R.id.f_tl_btn_talk)
    public void onClick() {
        // A getDh() value of 0 blocks posting and offers to open AddPhonePWActivity instead;
        // choosing "否" simply closes the dialog.
        if (0L == MyApplication.getInstance().getUser_2().getDh().longValue()) {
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


            // The trimmed content must be 1 to 200 characters. Each limit shows its own toast and
            // sends nothing.
            String content = fTlEtText.getText().toString().trim();
            if (content.length() > 200) {
                CommonUtil.StartToast(getActivity(), "超过200字");
                return;
            } else {
                if (TextUtils.isEmpty(content)) {
                    CommonUtil.StartToast(getActivity(), "说点什么吧！");
                    return;
                }
            }
            // The current rating and the text are sent together. On success, onSuccess reloads the
            // list and resets the input.
            float progress = fTadRatingBar.getRating();
            XUtilsHttpUtil httpUtil = new XUtilsHttpUtil();
            httpUtil.getDataFromServer(this, "/comment/updateaddpl.do", false, null, "stid=" + lists.get(currentIndex).getStid(), "xsid=" + user.getXsid(), "pnd=" + progress, "pnr=" + content, "isAND=Y");
        }
    }

    @Override
    public void onSuccess(String type, int statusCode, String code, String msg, JSONObject data, JSONArray arrayData, String yzm) throws JSONException {
        // Only replies with code "Y" are acted on. The type argument is the request path, and each
        // of the three paths is handled separately.
        if ("Y".equals(code)) {
            if ("/comment/getcommentlist.do".equals(type)) {
                fTlWrong.setText("做错" + data.getString("cns") + "次");
                // An empty nd becomes "0", and the value is doubled for the bar: "3" gives
                // progress 6 and "1" gives 2. Non-numeric text makes parseInt throw.
                String star = data.getString("nd");
                if ("".equals(star)) star = 0 + "";
                int num = Integer.parseInt(star);
                int i;
                if (num == 1) {
                    i = 2;
                } else {
                    i = num * 2;
                }
                fTlRatingBar.setProgress(i);
                fTlRatingBar.setClickable(false);
                // The list is replaced rather than appended to, so repeated refreshes do not
                // duplicate comments.
                talkLists.clear();
                talkLists.addAll(GsonTools.jsonArray2List(data.optJSONArray("list"), TestTalkBean.class));
                testTalkAdapter.notifyDataSetChanged();
            }
        }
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
    public void onFailure(String type, String arg1) {

    }


    /**
     * 查看更多评论
     */
    @OnClick(R.id.f_tl_more_talk)
    public void onMoreTalk() {
        Intent intent = new Intent(getActivity(), MoreTalkActivity.class);
        intent.putExtra("stid", lists.get(currentIndex).getStid());
        startActivityForResult(intent, 998);
    }

    @Override
    public void lookAnswer() {
        item = 100;

        String answer = lists.get(currentIndex).getStjx();
        if ("".equals(answer)) {
            fTlLlGone.setVisibility(View.GONE);
        } else {
            fTlTvText.setText(answer);
        }
        String ad = lists.get(currentIndex).getZgtda();
        if ("".equals(ad)) {
            fTlLlGone2.setVisibility(View.GONE);
        } else {
            fTlTvAnswer.setText(ad);
        }
        fTadLlTalk.setVisibility(View.VISIBLE);
        fTlAll.setVisibility(View.VISIBLE);
        setTalkAdapter();
        registHttp4Talk();
    }

    /**
     * Applies MyApplication.textSize to both question texts and notifies the option adapter so the
     * rows are redrawn.
     */
    public void setTextSize(int textSize) {
        tvTimu.setTextSize(MyApplication.textSize);
        tvTimuZuheti.setTextSize(MyApplication.textSize);
        abcdAdapter.notifyDataSetChanged();
    }

    /**
     * 提交答案
     */
    @OnClick(R.id.A4_next)
    public void onAddAnswer() {
        // "&" and "$" are stripped before validation, so the 200-character limit counts the
        // cleaned text.
        String et = A4Anwser.getText().toString().trim().replace("&", "").replace("$", "");
        if (et.length() > 200) {
            CommonUtil.StartToast(getActivity(), "超过200字");
            return;
        } else {
            if (TextUtils.isEmpty(et)) {
                CommonUtil.StartToast(getActivity(), "请书写答案");
                return;
            }
        }
        // The answer is written to the activity's question entry first, so setButtonText locks
        // this page if it is rebuilt.
        testActivity.getLists().get(currentIndex).setXsda(et);
        testActivity.setStringAnswerZhuguan(lists.get(currentIndex).getStid(), et);
        testActivity.setAnswerCard(currentIndex, "Z");
        if (currentIndex < lists.size()) {
            // Compares this question's getSjclid with the next one's. A larger next value makes
            // showLog ask before moving on; otherwise the pager advances after about one second.
            // On the last question jiaclid stays equal to clid, so the delayed path is taken.
            // Example: 3 then 4 shows the dialog, while 3 then 3 advances.
            long clid = lists.get(currentIndex).getSjclid();
            long jiaclid = lists.get(currentIndex).getSjclid();
            if (currentIndex < lists.size() - 1) {
                jiaclid = lists.get(currentIndex + 1).getSjclid();
            }
            if (clid < jiaclid) {
                showLog();
            } else {

                new Thread() {
                    @Override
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

        }
        // On the last question the activity's zidongjiaoyuan is called as well, in addition to the
        // delayed advance above.
        if (currentIndex == lists.size() - 1) testActivity.zidongjiaoyuan();

    }

    private void showLog() {
        // Confirming turns on the activity's automatic mode and moves to the next page; cancelling
        // keeps this page.
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle("是否开始下一题?");
        builder.setMessage("本试卷进入下一题型后，禁止返回当前题型！");
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                testActivity.setZidong(true);
                testActivity.getViewPager().setCurrentItem(currentIndex + 1);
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
     * 网络请求，提交错题反馈
     */
    private void requestHttp4WrongTest() {
        // The toast is shown from onSuccess once the server confirms the submission.
        XUtilsHttpUtil utilsHttpUtil = new XUtilsHttpUtil();
        // The report text is the question's text followed by "ID:" and its stid.
        utilsHttpUtil.getDataFromServer(this, "/bazs/updateaddmessage.do", false, null, "mslx=xt", "xsid=" + user.getXsid(), "nr=" + lists.get(currentIndex).getTgwb() + "ID:" + lists.get(currentIndex).getStid(), "isAND=Y", "kfid=" + user.getKfid());
    }

    /**
     * 提交错题
     */
    @OnClick(R.id.f_tv_addwrong)
    public void onAddWrong() {
        // Nothing is sent until the user confirms.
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
        // Opens TestPictureActivity with the full URL of whichever of the two images was tapped;
        // any other id starts nothing.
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
     * 设置自动切换
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // The handler is created with the fragment, so it is bound to the looper of the thread
            // that constructed it. Message 1 turns on automatic mode and moves the pager one page
            // past this question; other codes are ignored.
            switch (msg.what) {
                case 1:
                    testActivity.setZidong(true);
                    testActivity.getViewPager().setCurrentItem(currentIndex + 1);
                    break;
            }
        }
    };
}
