/*
 * Shows one single-choice question from the list that MyTestActivity holds, chosen by the "i"
 * argument, as one page of the activity's ViewPager. onViewCreated runs a fixed chain: getData
 * picks this question's options out of the activity's option list, then the text, adapter, lock
 * state, media, solution panel and saved choice are set up in turn. A tap on an option records the
 * answer with the activity. It then either asks before crossing into the next section or, after a
 * one-second delay, posts to its handler, which turns the pager to the next page. The field item
 * works as a lock, with -1 taking taps and 100 ignoring them, and every path that reveals the
 * solution also fetches comments and statistics, which onSuccess renders.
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
import com.velderel.boaojinti.activity.MyTestActivity;
import com.velderel.boaojinti.activity.TalkDetailsActivity;
import com.velderel.boaojinti.activity.TestPictureActivity;
import com.velderel.boaojinti.adapter.TestABCDTestAdapter;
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

public class A1DanXuanTestFragment extends BaseFragment implements AdapterView.OnItemClickListener, XUtilsHttpUtil.ResponseListener, LookAnswerL {
    private int textSize;
    @BindView(R.id.tv_timu)
    TextView tvTimu;
    @BindView(R.id.tv_timu_zuheti)
    TextView tvTimuZuheti;
    @BindView(R.id.listView_danxuan)
    MyListView listViewDanxuan;
    private TestBean test;
    private List<TestBean> lists;
    /**
     * Index of this question in lists, read from the "i" argument; nearly every method uses it to
     * reach the question and its neighbour.
     */
    private int i;
    private List<TestTalkBean> talkLists;

    private TestABCDTestAdapter abcdAdapter;
    private List<TestABCDBean> listABCD;
    /**
     * Options whose stid matches this question. getData adds the beans exactly as listABCD returns
     * them, making no copies, and all later setOK, setPosition and setXsda calls go through this
     * list.
     */
    private List<TestABCDBean> MyABCD;
    /**
     * The lock read by onItemClick: only -1 lets a tap count. getData starts it at -1, and a saved
     * answer or any path that shows the solution sets it to 100.
     */
    private int item;
    /**
     * True once the question has a saved answer or the user has tapped an option; isGoneAnswer
     * uses it to decide whether hiding the solution reopens the options.
     */
    private Boolean answered = false;
    private Boolean haveAnswer = true;
    /**
     * isVisibleAnswer sets this to false and isGoneAnswer sets it back to true.
     */
    private Boolean type = true;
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
    private MyTestActivity ca;
    @BindView(R.id.f_tl_more_talk)
    TextView fTlMoreTalk;
    private PopupWindow window;
@BindView(R.id.f_tab_zuheti_vadio)
    WebView fTabZuhetiVadio;
    @BindView(R.id.f_tad_zuheti_img)
    ImageView fTadZuhetiImg;
    @BindView(R.id.f_tab_vadio)
    WebView fTabVadio;
    @BindView(R.id.f_tad_bottom_gone)
    RelativeLayout fTadBottomGone;
    @BindView(R.id.A1_topicContentImage)
    ImageView A1TopicContentImage;
    private TestTalkAdapter testTalkAdapter;
    private TestTalkFragment testTalkFragment;
    private String xsda;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The host must be a MyTestActivity, or this cast throws ClassCastException. The handler
        // passed on is the same one onItemClick posts its delayed page change to.
        ca = (MyTestActivity) getActivity();

        ca.setHandler(handler);
    }

    /**
     * Called from outside to reveal the solution. It flags every option OK and sets item to 100 so
     * taps are ignored. It then shows the analysis text, or hides its block when the analysis is
     * empty, opens the comment panels and requests the comment list.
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
     * Reverses isVisibleAnswer. With answered true, item stays 100 and the options stay flagged.
     * With answered false, item becomes -1 and every OK flag is cleared, so the question takes a
     * tap again.
     */
    public void isGoneAnswer() {
        type = true;
        if(answered){
            item=100;
        }else{
            item=-1;
        }
        if(item==-1){
            for (int j = 0; j < MyABCD.size(); j++) {
                MyABCD.get(j).setOK(false);
            }}
        abcdAdapter.notifyDataSetChanged();
        fTadLlTalk.setVisibility(View.GONE);
        fTlAll.setVisibility(View.GONE);
    }

    private String lookAnswer;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_type_a1_danxuan, null);
        ButterKnife.bind(this, view);
        // Set only after ButterKnife has bound the views, so setUserVisibleHint can tell that the
        // WebViews exist.
        isFirst = true;
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();


    }


    /**
     * Called immediately after {@link #onCreateView(LayoutInflater, ViewGroup, Bundle)}
     * has returned, but before any saved state has been restored in to the view.
     * This gives subclasses a chance to initialize themselves once
     * they know their view hierarchy has been completely created.  The fragment's
     * view hierarchy is not however attached to its parent at this point.
     *
     * @param view               The View returned by {@link #onCreateView(LayoutInflater, ViewGroup, Bundle)}.
     * @param savedInstanceState If non-null, this fragment is being re-constructed
     *                           from a previous saved state as given here.
     */
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // getData must run first because every later step reads lists, test, i or MyABCD.
        // setAdapter must come before setTextSize and setYesOrNo, which call notifyDataSetChanged
        // on abcdAdapter.
        super.onViewCreated(view, savedInstanceState);
        textSize = ca.getTextSize();
        getData();
        setText();
        setAdapter();
        setTextSize(textSize);
        setClick();
        setYesOrNo();
        // Only the first page sets the star here; other pages get it from setUserVisibleHint when
        // they become visible.
        if (i == 0) {
            setStar();
        }
        setImagAndVadio();
        setVisible();
        setAnswer();
        // lookAnswer holds the "a" argument; any value other than "A" opens the page with the
        // solution shown and every option painted white.
        if (!lookAnswer.equals("A")) {
            lookTestAnswer();
        }

    }

    /**
     * Same steps as isVisibleAnswer, with two differences: each option's color is also set to
     * white, and type is left unchanged.
     */
    private void lookTestAnswer() {
        for (int j = 0; j < MyABCD.size(); j++) {
            MyABCD.get(j).setOK(true);
            MyABCD.get(j).setAbcdColor(Color.WHITE);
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
     * Restores a saved choice. All OK flags are cleared first, but item is not touched, so a lock
     * set earlier in onViewCreated stays in place. Example: options with stxmid 11, 12 and 13 and
     * a saved xsda of "12" give m = 1, so only option 1 gets position 1. With no match, positions
     * are still reset to -1 but the adapter is not refreshed.
     */
    private void setAnswer() {
        for (int y = 0; y < MyABCD.size(); y++) {
            MyABCD.get(y).setOK(false);
        }
        String xsdn = lists.get(i).getXsda();
        if (!xsdn.equals("")) {
            int m = -1;
            for (int j = 0; j < MyABCD.size(); j++) {
                String stxmid = "" + MyABCD.get(j).getStxmid();
                if (stxmid.equals(xsdn)) {
                    // The comparison is between strings, and when several options match, the last
                    // one wins.
                    m = j;
                }
            }
            for (int k = 0; k < MyABCD.size(); k++) {
                MyABCD.get(k).setPosition(-1);
            }
            if (m != -1) {
                MyABCD.get(m).setPosition(m);
                abcdAdapter.notifyDataSetChanged();
            }
        }
    }

    private void setVisible() {
        // The activity keeps, per question index, whether the solution is showing, so a page
        // rebuilt by the pager reopens in the same state.
        if (ca.isVisible(i)) {
            isVisibleAnswer();
        }

    }

    /**
     * dmtlx is the media type code for the question and zhtdmtlx the one for its group. "NO" hides
     * both views, "TP" loads a scaled image with Picasso, and "SP" loads the URL into the WebView.
     * Any other value leaves the views as they are.
     */
    private void setImagAndVadio() {

        String a = lists.get(i).getDmtlx();
        String b = lists.get(i).getZhtdmtlx();
        if (a.equals("NO")) {
            A1TopicContentImage.setVisibility(View.GONE);
            fTabVadio.setVisibility(View.GONE);
        } else if (a.equals("TP")) {

            fTabVadio.setVisibility(View.GONE);
            A1TopicContentImage.setVisibility(View.VISIBLE);
            // An empty URL skips the load, so the image view is visible but shows nothing.
            if (!"".equals(test.getDmturl())) {
                Picasso.with(getActivity()).load(Config.IMAGE_BASEURL + test.getDmturl()).transform(transformation).into(A1TopicContentImage);
            }
        } else if (a.equals("SP")) {
            A1TopicContentImage.setVisibility(View.GONE);
            fTabVadio.setVisibility(View.VISIBLE);
            setWeb(fTabVadio, lists.get(i).getDmturl());
        }

        if (b.equals("NO")) {
            fTadZuhetiImg.setVisibility(View.GONE);
            fTabZuhetiVadio.setVisibility(View.GONE);
        } else if (b.equals("TP")) {

            fTabZuhetiVadio.setVisibility(View.GONE);
            fTadZuhetiImg.setVisibility(View.VISIBLE);
            if (!"".equals(test.getZhtdmturl())) {
                Picasso.with(getActivity()).load(Config.IMAGE_BASEURL + test.getZhtdmturl()).transform(transformationZH).into(fTadZuhetiImg);
            }
        } else if (b.equals("SP")) {
            fTadZuhetiImg.setVisibility(View.GONE);
            fTabZuhetiVadio.setVisibility(View.VISIBLE);
            setWeb(fTabZuhetiVadio, lists.get(i).getZhtdmturl());
        }
    }

    /**
     * JavaScript and a wide viewport are enabled. The client loads each clicked link itself and
     * returns true, so navigation stays inside this WebView. The URL is relative to
     * Config.IMAGE_BASEURL.
     */
    private void setWeb(WebView webview, String murl) {
        WebSettings settings = webview.getSettings();
        //自适应屏幕
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);

        //支持javascipt
        settings.setJavaScriptEnabled(true);
        //自适应屏幕
        settings.setUseWideViewPort(true);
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
     * The question's issc value is mapped onto the activity's star: "Y" calls setStar(false), and
     * anything else, null included, calls setStar(true).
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
     * A non-empty saved answer locks the page: answered becomes true, every option is flagged OK,
     * and item becomes 100.
     */
    private void setYesOrNo() {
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
     * Tapping or focusing the comment box shows the fTadBottomGone panel, and losing focus hides
     * it again.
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

    private void setAdapter() {
        abcdAdapter = new TestABCDTestAdapter(getActivity(), MyABCD);
        listViewDanxuan.setAdapter(abcdAdapter);
        listViewDanxuan.setOnItemClickListener(this);
    }

    /**
     * The group text zhttgwb is rendered as HTML and hidden when empty, and the question text tgwb
     * is always rendered as HTML.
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
                Picasso.with(getActivity()).load(Config.IMAGE_BASEURL + test.getDmturl()).transform(transformation).into(A1TopicContentImage);
            }
        }


    }

    /**
     * Scales the group image to the view's width while keeping its aspect ratio. Example: a
     * 1200×800 source and a 600 px view give a ratio of 0.667 and a height of 400, so the result
     * is 600×400 and the source is recycled. A source narrower than the view is returned as is. A
     * view not yet laid out has width 0, which gives a height of 0, so the source is also returned
     * unchanged.
     */
    Transformation transformationZH = new Transformation() {
        @Override
        public Bitmap transform(Bitmap source) {
            int targetWidth = fTadZuhetiImg.getWidth();
            if (source.getWidth() == 0 || source.getWidth() < targetWidth) {
                return source;
            }
            //如果图片小于设置的宽度，则返回原图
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

        // Picasso puts this string into the cache key of transformed results.
        @Override
        public String key() {
            return "transformation desiredWidth";
        }
    };
    /**
     * Same scaling as transformationZH, but sized to the main topic image.
     */
    Transformation transformation = new Transformation() {
        @Override
        public Bitmap transform(Bitmap source) {
            int targetWidth = A1TopicContentImage.getWidth();
            if (source.getWidth() == 0 || source.getWidth() < targetWidth) {
                return source;
            }
            //如果图片小于设置的宽度，则返回原图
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

        @Override
        public String key() {
            return "transformation desiredWidth";
        }
    };

    /**
     * Resets the panels, the talk list and the lock before reading anything, and relies on
     * onAttach having set ca. Options are collected by matching stid, in listABCD order, and each
     * is stamped with the saved answer. Example: for question stid 57 and entries with stid 56,
     * 57, 57, 57, 58, MyABCD gets the three entries with stid 57.
     */
    public void getData() {
        fTadLlTalk.setVisibility(View.GONE);
        talkLists=new ArrayList<>();
        testTalkAdapter=new TestTalkAdapter(getActivity(),talkLists);
        fTlAll.setVisibility(View.GONE);
        item = -1;
        Bundle data = getArguments();
        i = data.getInt("i");
        lookAnswer = data.getString("a");
        lists = ca.getLists();
        xsda = lists.get(i).getXsda();
        listABCD = ca.getListABCD();
        MyABCD = new ArrayList<TestABCDBean>();
        test = lists.get(i);
        long id = test.getStid();
        String da = lists.get(i).getXsda();
        for (int j = 0; j < listABCD.size(); j++) {
            long Myid = listABCD.get(j).getStid();
            if (id == Myid) {
                TestABCDBean myabc = listABCD.get(j);
                myabc.setXsda(da);
                MyABCD.add(myabc);
            }
        }
    }

    private Boolean isFirst = false;

    /**
     * This hint can arrive before onCreateView; isFirst keeps the WebView calls away from views
     * that are still null. Showing the page sets the star; leaving it reloads both WebViews.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            if (isFirst) setStar();
        } else if (isFirst) {
            fTabZuhetiVadio.reload();
            fTabVadio.reload();
        }
    }

    /**
     * Taps count only while item is -1. Because this method leaves item unchanged, a later tap
     * replaces the marked option and the recorded answer. The answer sent is "Y" or "N" depending
     * on the tapped option's iszqda.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {


        if (item == -1) {
            answered = true;
            TestABCDBean info = (TestABCDBean) parent.getAdapter().getItem(position);

            String isZqda = MyABCD.get(position).getIszqda();
            String answer;
            if ("Y".equals(isZqda)) {
                answer = "Y";
            } else {
                answer = "N";
            }
            for (int j = 0; j < MyABCD.size(); j++) {
                MyABCD.get(j).setPosition(-1);
            }
            MyABCD.get(position).setPosition(position);
            abcdAdapter.notifyDataSetChanged();
            ca.setAnswerCard(i, "Y");
            ca.setStringAnswer(lists.get(i).getStid(), info.getStxmid(), answer);
            if (i < lists.size()) {
                long clid = lists.get(i).getSjclid();
                long jiaclid = lists.get(i).getSjclid();
                // On the last question jiaclid keeps this question's own sjclid, so the comparison
                // fails and the delayed path runs. Example: sjclid 3 here and 4 on the next
                // question shows the dialog, while 3 and 3 advance after the delay.
                if (i < lists.size() - 1) {
                    jiaclid = lists.get(i + 1).getSjclid();
                }
                if (clid < jiaclid) {
                    showLog();
                } else {

                    // The one-second sleep runs on a plain thread so the UI stays responsive; the
                    // Handler then runs handleMessage on the looper it was created on.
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


            }
            // Besides the delayed page change, the last question also calls zidongjiaoyuan on the
            // activity.
            if (i == lists.size() - 1) {
                ca.zidongjiaoyuan();


            }

        }
    }

    /**
     * Asks whether to start the next question and warns that the paper does not allow returning to
     * this question type. Confirming sets zidong on the activity and moves to page i + 1;
     * cancelling does nothing.
     */
    private void showLog() {

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

        builder.setTitle("是否开始下一题?");
        builder.setMessage("本试卷进入下一题型后，禁止返回当前题型！");
        builder.setPositiveButton("确定",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        ca.setZidong(true);
                        ca.getViewPager().setCurrentItem(i + 1);

                    }
                });
        builder.setNegativeButton("取消",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {

                    }
                });
        builder.create().show();
    }

    private Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            // Only what == 1 is handled; any other message is ignored.
            switch (msg.what) {

                case 1:
                    ca.setZidong(true);
                    ca.getViewPager().setCurrentItem(i + 1);

                    break;


            }
        }

    };

    /**
     * The response comes back through onSuccess under this same path string; user is the field
     * provided by BaseFragment.
     */
    private void registHttp4Talk() {
        new XUtilsHttpUtil().getDataFromServer(this, "/comment/getcommentlist.do", false, null, "stid=" + lists.get(i).getStid(), "xsid=" + user.getXsid());
    }

    /**
     * A tap on a comment opens its detail screen with the question stid, the commenter's xsid and
     * the bean itself. Request code 998 makes the comments reload on return.
     */
    private void setTalkAdapter() {
        fTlList.setAdapter(testTalkAdapter);
        fTlList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                TestTalkBean info = (TestTalkBean) parent.getAdapter().getItem(position);
                Intent i = new Intent(getActivity(), TalkDetailsActivity.class);
                i.putExtra("stid", lists.get(A1DanXuanTestFragment.this.i).getStid());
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
        // Both the detail screen and the full comment list use 998, and the result code is not
        // checked, so any return reloads the comments.
        if (requestCode == 998) {
            registHttp4Talk();
        }
    }

    @OnClick(R.id.f_tl_btn_talk)
    public void onClick() {
        // A phone number of 0 is treated as not registered, and the user is offered the
        // registration screen instead. Otherwise the trimmed text is checked for length before
        // emptiness, and the post includes the rating from fTadRatingBar.
        if (0L == MyApplication.getInstance().getUser_2().getDh().longValue()) {
            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

            builder.setTitle("提示");
            builder.setMessage("注册成为会员才能发表评论，是否注册");
            builder.setPositiveButton("是",
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {

                            startActivity(new Intent(getActivity(), AddPhonePWActivity.class));
                        }
                    });
            builder.setNegativeButton("否",
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {

                        }
                    });
            builder.create().show();
        } else {
            String a = fTlEtText.getText().toString().trim();
            if (a.length() > 200) {
                CommonUtil.StartToast(getActivity(), "超过200字");
            } else {
                if (TextUtils.isEmpty(a)) {
                    CommonUtil.StartToast(getActivity(), "说点什么吧！");
                } else {
                    float progress = fTadRatingBar.getRating();
                    new XUtilsHttpUtil().getDataFromServer(this, "/comment/updateaddpl.do", false, null, "stid=" + lists.get(i).getStid(), "xsid=" + user.getXsid(), "pnd=" + progress, "pnr=" + a, "isAND=Y");
                }
            }
        }
    }

    /**
     * Responses are dispatched by request path and only when code is "Y"; onFailure ignores every
     * failure.
     */
    @Override
    public void onSuccess(String type, int statusCode, String code, String msg, JSONObject data, JSONArray arrayData, String yzm) throws JSONException {
        if ("Y".equals(code) && "/comment/getcommentlist.do".equals(type)) {
            fTlWrong.setText("做错" + data.getString("cns") + "次");
            String star = data.getString("nd");
            if ("".equals(star)) {
                star = "0";
            }
            // The rating bar's progress is set to twice nd, so 1 gives 2 and 3 gives 6, and an
            // empty nd counts as 0. The local i shadows the question index.
            int num = Integer.parseInt(star);
            int i = num;
            if (num == 1) {
                i = 2;
            } else {
                i = num * 2;
            }
            fTlRatingBar.setProgress(i);
            fTlRatingBar.setClickable(false);
            talkLists.clear();
            // The list is refilled in place so the adapter, which holds the same list object,
            // picks up the new rows.
            talkLists.addAll(GsonTools.jsonArray2List(data.optJSONArray("list"), TestTalkBean.class));
            testTalkAdapter.notifyDataSetChanged();
        }
        // After a comment is accepted, the list is reloaded and the composer is reset: its rating
        // goes to 0, the panel is hidden and the text is cleared.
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
     * Uses request code 998, so returning from the full list also refreshes the comments.
     */
    @OnClick(R.id.f_tl_more_talk)
    public void onMoreTalk() {
        Intent a = new Intent(getActivity(), MoreTalkActivity.class);
        a.putExtra("stid", lists.get(i).getStid());
        startActivityForResult(a, 998);
    }

    /**
     * LookAnswerL callback: reveals the solution and locks the options through item, without
     * changing OK flags or type.
     */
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
        setTalkAdapter();
        registHttp4Talk();
    }


    /**
     * Applies MyApplication.textSize to both question texts, then refreshes the option list so its
     * rows are redrawn.
     */
    public void setTextSize(int textSize) {
        tvTimu.setTextSize(MyApplication.textSize);
        tvTimuZuheti.setTextSize(MyApplication.textSize);
        abcdAdapter.notifyDataSetChanged();
    }

    /**
     * The toast shows once the server accepts the report. The message is the question text
     * followed by "ID:" and the stid.
     */
    private void requestHttp4WrongTest() {
        // Runs only from the confirm button in onAddWrong.
        new XUtilsHttpUtil().getDataFromServer(this, "/bazs/updateaddmessage.do", false, null, "mslx=xt", "xsid=" + user.getXsid(),
                "nr=" + lists.get(i).getTgwb() + "ID:" + lists.get(i).getStid(), "isAND=Y", "kfid="+user.getKfid());
    }

    @OnClick(R.id.f_tv_addwrong)
    public void onAddWrong() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

        builder.setMessage("是否提交错题？");
        builder.setPositiveButton("确定",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        requestHttp4WrongTest();
                    }
                });
        builder.setNegativeButton("取消",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {

                    }
                });
        builder.create().show();
    }

    /**
     * Both images share this handler, and the clicked view's ID picks which URL goes to
     * TestPictureActivity; any other ID does nothing.
     */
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
