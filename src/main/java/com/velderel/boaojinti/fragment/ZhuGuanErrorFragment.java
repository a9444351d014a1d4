/*
 * Shows one free-text-answer question taken from the host MyErrorTestActivity's list: the stem and
 * optional combined-question text, image or web-view media, an answer box, and on demand the
 * analysis, reference answer and a comment thread. getData reads the question index from the
 * arguments and the activity's lists, then onViewCreated fills the views in a fixed order. The
 * item, type and answered flags decide whether the options are locked and whether the analysis
 * panel is open. Answers go to the activity; comments, ratings and error reports go to the server
 * through XUtilsHttpUtil, and successful replies are handled in onSuccess, told apart by request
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
 * Implements OnItemClickListener for the option list, ResponseListener for server replies, and
 * LookAnswerL so lookAnswer can be invoked from outside.
 */
public class ZhuGuanErrorFragment extends BaseFragment implements AdapterView.OnItemClickListener, XUtilsHttpUtil.ResponseListener, LookAnswerL {



    @BindView(R.id.tv_timu_zuheti)
    TextView tvTimuZuheti;
    @BindView(R.id.A1_topicContentImage)
    ImageView A1TopicContentImage;
    @BindView(R.id.listView_danxuan)
    MyListView listViewDanxuan;
    @BindView(R.id.tv_timu)
    TextView tvTimu;
    @BindView(R.id.f_tl_tv_text)
    TextView fTlTvText;
    @BindView(R.id.f_tl_ll_gone)
    LinearLayout fTlLlGone;
    @BindView(R.id.f_tab_zuheti_vadio)
    WebView fTabZuhetiVadio;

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
    @BindView(R.id.f_tad_zuheti_img)
    ImageView fTadZuhetiImg;
    @BindView(R.id.f_tab_vadio)
    WebView fTabVadio;
    @BindView(R.id.A4_anwser)
    EditText A4Anwser;
    @BindView(R.id.A4_next)
    Button A4Next;
    @BindView(R.id.f_tl_tv_answer)
    TextView fTlTvAnswer;
    @BindView(R.id.f_tl_ll_gone_2)
    LinearLayout fTlLlGone2;
    @BindView(R.id.f_tad_bottom_gone)
    RelativeLayout fTadBottomGone;
    /**
     * Index of this question in ca.getLists(), read from the "iiii" argument; every lookup in
     * lists, the answer card and the comment requests uses it.
     */
    private int i;
    private TestABCDAdapter abcdAdapter;
    private List<TestABCDBean> listABCD;
    /**
     * Holds only the options whose stid matches this question, filtered out of the activity's
     * shared option list in getData.
     */
    private List<TestABCDBean> MyABCD;
    private List<TestBean> lists;
    private TestBean test;
    /**
     * -1 while the options still accept a pick, 100 once they are locked by a pick, a stored
     * answer or a reveal; onItemClick acts only on -1.
     */
    private int item;
    /**
     * Set once an answer exists, so that isGoneAnswer keeps the options locked instead of
     * resetting them.
     */
    private Boolean answered = false;
    private Boolean haveAnswer = true;
    /**
     * False while the analysis is revealed through isVisibleAnswer; onItemClick also requires it
     * to be true.
     */
    private Boolean type = true;
    private PopupWindow window;

    /**
     * Message 1 comes from the delayed thread in onItemClick and moves the activity's pager to the
     * next question, i + 1; the handler runs on the thread that created the fragment, so the pager
     * is touched there and not on the worker.
     */
    private Handler handler = new Handler() {
        public void handleMessage(android.os.Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    ca.getViewPager().setCurrentItem(i + 1);
                    break;
            }
        }
    };


    /**
     * Becomes true once onCreateView has bound the views; setUserVisibleHint checks it because the
     * pager can call that method before the views exist.
     */
    private Boolean isFirst=false;
    private MyErrorTestActivity ca;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The host must be MyErrorTestActivity; any other activity makes this cast throw
        // ClassCastException.
        ca = (MyErrorTestActivity) getActivity();
        ca.setHandler(handler);
    }

    /**
     * Reveals the answer: sets type false so no option can be picked, flags every option OK and
     * locks item at 100, then fills the analysis (getStjx) and reference answer (getZgtda), hiding
     * each row whose text is empty, and loads the comments.
     */
    public void isVisibleAnswer() {
        type = false;

        for (int j = 0; j < MyABCD.size(); j++) {
            MyABCD.get(j).setOK(true);
        }
        abcdAdapter.notifyDataSetChanged();
        item = 100;
        String answer = lists.get(i).getStjx();
        if ("".equals(answer)){
            fTlLlGone.setVisibility(View.GONE);
        }else {
            fTlTvText.setText(answer);
        }
        String ad = lists.get(i).getZgtda();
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
     * Hides the analysis panel and re-enables picking. Options go back to not-OK only if no answer
     * was recorded; after a pick answered is true, so item stays 100 and the marks remain.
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
        View view = inflater.inflate(R.layout.fragment_type_a1_zhuguan, null);
        ButterKnife.bind(this, view);

        // Marks the views as bound for setUserVisibleHint.
        isFirst=true;

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    private int textSize;

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        textSize = ca.getTextSize();

        // getData must run first because every later step reads lists, test, MyABCD or i;
        // setAdapter must precede setTextSize and setYesOrNo, which call
        // abcdAdapter.notifyDataSetChanged. The option list hidden here is not made visible
        // anywhere in this class.
        listViewDanxuan.setVisibility(View.GONE);
        getData();
        setText();
        setAdapter();
        setTextSize(textSize);
        setClick();
        setYesOrNo();
        // Only the question at index 0 pushes its star state to the activity from here.
        if (i == 0) {
            setStar();
        }
        setImagAndVadio();
        setVisible();

        setButtonText();
    }

    /**
     * When a stored answer exists, shows it in the box, greys the button to "已答" and disables the
     * box so it cannot be submitted again. getXsda must be non-null; an empty string means
     * unanswered.
     */
    private void setButtonText() {
        if(!lists.get(i).getXsda().equals("")){
            A4Anwser.setText(ca.getLists().get(i).getXsda());
            A4Next.setClickable(false);
            A4Next.setText("已答");
            A4Next.setTextColor(Color.parseColor("#d2d2d2"));
            A4Anwser.setFocusable(false);
            A4Anwser.setEnabled(false);
        }
    }

    /**
     * Blocks focus and clicks without changing the button text; OkEditTextAndButton undoes both
     * and also requests focus.
     */
    public void coolEditTextAndButton(){
        A4Anwser.setFocusable(false);
        A4Next.setClickable(false);
    }

    public void OkEditTextAndButton(){

        A4Anwser.setFocusable(true);
        A4Anwser.setFocusableInTouchMode(true);
        A4Anwser.requestFocus();
        A4Next.setClickable(true);
    }


    /**
     * ca.isVisible(i) decides, per question, whether the analysis starts open or closed.
     */
    private void setVisible() {
        if (ca.isVisible(i)) {
            isVisibleAnswer();
        } else {
            isGoneAnswer();
        }
    }

    /**
     * For the stem (getDmtlx) and the combined part (getZhtdmtlx), "NO" hides both the image and
     * the web view, "TP" shows the image loaded by Picasso from Config.IMAGE_BASEURL plus the URL,
     * and "SP" shows the web view. Any other value leaves visibility as the layout set it. Both
     * type strings must be non-null.
     */
    private void setImagAndVadio() {

        String topicType=lists.get(i).getDmtlx();
        String zuhetiType=lists.get(i).getZhtdmtlx();


        if(topicType.equals("NO")){//为空
            A1TopicContentImage.setVisibility(View.GONE);
            fTabVadio.setVisibility(View.GONE);
        }
        else if (topicType.equals("TP")){//为图片
            fTabVadio.setVisibility(View.GONE);
            A1TopicContentImage.setVisibility(View.VISIBLE);
            // An empty URL leaves the image view visible but with nothing loaded.
            if(!"".equals(test.getDmturl())){
                Picasso.with(getActivity()).load(Config.IMAGE_BASEURL + test.getDmturl()).transform(transformation).into(A1TopicContentImage);
            }
        }
        else if (topicType.equals("SP")){//为视频
            A1TopicContentImage.setVisibility(View.GONE);
            fTabVadio.setVisibility(View.VISIBLE);
            setWeb(fTabVadio,lists.get(i).getDmturl());
        }

        if(zuhetiType.equals("NO")){//为空
            fTadZuhetiImg.setVisibility(View.GONE);
            fTabZuhetiVadio.setVisibility(View.GONE);
        }
        else if(zuhetiType.equals("TP")){//为图片
            fTabZuhetiVadio.setVisibility(View.GONE);
            fTadZuhetiImg.setVisibility(View.VISIBLE);
            if(!"".equals(test.getZhtdmturl())){
                Picasso.with(getActivity()).load(Config.IMAGE_BASEURL + test.getZhtdmturl()).transform(transformationZH).into(fTadZuhetiImg);
            }
        }
        else if (zuhetiType.equals("SP")){//为视频
            fTadZuhetiImg.setVisibility(View.GONE);
            fTabZuhetiVadio.setVisibility(View.VISIBLE);
            setWeb( fTabZuhetiVadio,lists.get(i).getZhtdmturl());
        }


    }

    /**
     * JavaScript is enabled, and wide viewport with overview mode scales the page to the view's
     * width. The client loads each followed link itself and returns true, so navigation stays
     * inside this web view. The page address is relative to Config.IMAGE_BASEURL.
     */
    private void setWeb(WebView webview,String murl) {

        WebSettings webSettings= webview.getSettings();
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setUseWideViewPort(true);
        webview.setWebViewClient(new WebViewClient(){
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }

        });
        webview.loadUrl(Config.IMAGE_BASEURL + murl);
    }


    /**
     * An issc of "Y" leads to ca.setStar(false); any other value, including null, leads to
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
     * A non-empty stored answer (getXsda) marks the question answered; whether getIszq is "Y" or
     * not, every option is flagged OK and item is locked at 100.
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
     * The bottom bar appears on a tap or when the comment box gains focus, and hides when it loses
     * focus. The tap listener brings the bar back when the box still has focus, for example after
     * onSuccess hid it following a post.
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
                // 此处为得到焦点时的处理内容
                if (hasFocus) {
                    fTadBottomGone.setVisibility(View.VISIBLE);
                } else {
                    fTadBottomGone.setVisibility(View.GONE);
                }
            }
        });
    }

    private void setAdapter() {
        abcdAdapter = new TestABCDAdapter(getActivity(), MyABCD);
        listViewDanxuan.setAdapter(abcdAdapter);
        listViewDanxuan.setOnItemClickListener(this);
    }

    /**
     * The combined-question text is rendered as HTML and hidden when empty, so getZhttgwb must be
     * non-null. The stem image is also loaded here, and setImagAndVadio loads it again for "TP".
     */
    private void setText() {
        String str = test.getZhttgwb();
        if(!str.equals("")){
            tvTimuZuheti.setText(Html.fromHtml(str));
        }else {
            tvTimuZuheti.setVisibility(View.GONE);
        }

        tvTimu.setText(Html.fromHtml(test.getTgwb()));

        if ("NO".equals(test.getDmtlx())) {
            A1TopicContentImage.setVisibility(View.GONE);
        } else if (!"".equals(test.getDmturl())) {
            Picasso.with(getActivity()).load(Config.IMAGE_BASEURL + test.getDmturl()).transform(transformation).into(A1TopicContentImage);
        }

    }

    /**
     * Also creates talkLists and testTalkAdapter up front, so onSuccess can fill them whenever a
     * comment reply arrives. MyABCD keeps each entry of ca.getListABCD() whose stid equals this
     * question's: for question stid 42 and option stids 42, 42, 43, the first two are kept. The
     * kept beans are the same objects as in the activity's list, so setXsda and later setOK change
     * them there too.
     */
    public void getData() {
        fTadLlTalk.setVisibility(View.GONE);
        talkLists = new ArrayList<>();
        testTalkAdapter = new TestTalkAdapter(getActivity(), talkLists);
        fTlAll.setVisibility(View.GONE);
        item = -1;
        // The "iiii" argument is required; a fragment created without arguments fails here.
        i = getArguments().getInt("iiii");
        lists = ca.getLists();
        xsda = lists.get(i).getXsda();
        listABCD = ca.getListABCD();
        MyABCD = new ArrayList<>();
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

    /**
     * The isFirst check stops the web views from being touched before onCreateView has bound them.
     * Leaving the page reloads both web views, which restarts whatever they were showing.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser ) {
            if(isFirst){

            }
        }
        else {
            if(isFirst){
                fTabZuhetiVadio.reload();
                fTabVadio.reload();
            }
        }
    }




    /**
     * Acts only while item is -1 and type is true, and the pick ends that by setting item to 100.
     * It flags all options OK, records the chosen position and makes the list unclickable. A "Y"
     * from getIszqda schedules the move to the next page. Otherwise it marks the question visible
     * and opens the analysis and comments, as isVisibleAnswer does. Either way the result, "Y" or
     * "N", is sent to the activity's answer card and answer string.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        TestABCDBean info = (TestABCDBean) parent.getAdapter().getItem(position);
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
            String answer = "Y";
            if ("Y".equals(isZqda)) {
                answer = "Y";
                if (i < lists.size()) {
                    // The one-second wait runs on a separate thread so the UI thread is not
                    // blocked, and the page change is handed back through the handler.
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
                answer = "N";
                lists.get(i).setVisible(true);
                haveAnswer = false;
                String answer2 = lists.get(i).getStjx();
                if ("".equals(answer2)){
                    fTlLlGone.setVisibility(View.GONE);
                }else {
                    fTlTvText.setText(answer2);
                }
                String ad = lists.get(i).getZgtda();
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
            ca.setAnswerCard(i, answer);
            ca.setStringAnswer(lists.get(i).getStid(), info.getStxmid(), answer);


        }
    }


    private TestTalkAdapter testTalkAdapter;
    private List<TestTalkBean> talkLists;
    private String xsda;

    /**
     * Requests the comment list for this question and user; the reply is handled in onSuccess
     * under "/comment/getcommentlist.do". It is called again after a post and after returning from
     * a request-998 screen, so the list stays current.
     */
    private void registHttp4Talk() {
        XUtilsHttpUtil util = new XUtilsHttpUtil();
        util.getDataFromServer(this, "/comment/getcommentlist.do", false, null, "stid=" + lists.get(i).getStid(), "xsid=" + user.getXsid());
    }


    /**
     * Tapping a comment opens TalkDetailsActivity with the question stid, the commenter's xsid and
     * the bean itself. ZhuGuanErrorFragment.this.i is needed because the local Intent named i
     * hides the index field.
     */
    private void setTalkAdapter() {
        fTlList.setAdapter(testTalkAdapter);
        fTlList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                TestTalkBean info = (TestTalkBean) parent.getAdapter().getItem(position);
                Intent i = new Intent(getActivity(), TalkDetailsActivity.class);
                i.putExtra("stid", lists.get(ZhuGuanErrorFragment.this.i).getStid());
                i.putExtra("bfhxsid",info.getXsid());
                Bundle b=new Bundle();
                b.putSerializable("TestTalkBean",info);
                i.putExtras(b);
                startActivityForResult(i, 998);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 998 is used by both the comment-details and the more-comments screens, and any
        // result code triggers a refresh.
        if (requestCode == 998) {
            registHttp4Talk();
        }
    }

    /**
     * When getUser_2().getDh() is 0, a dialog offering AddPhonePWActivity is shown instead of
     * posting. Otherwise the trimmed text gets a toast if it is over 200 characters or empty, and
     * is posted with fTadRatingBar's float rating if not.
     */
    @OnClick(R.id.f_tl_btn_talk)
    public void onClick() {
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
            String content = fTlEtText.getText().toString().trim();
            if (content.length() > 200) {
                CommonUtil.StartToast(getActivity(), "超过200字");
            } else if (TextUtils.isEmpty(content)) {
                CommonUtil.StartToast(getActivity(), "说点什么吧！");
            } else {
                float progress = fTadRatingBar.getRating();
                XUtilsHttpUtil util = new XUtilsHttpUtil();
                util.getDataFromServer(this, "/comment/updateaddpl.do", false, null, "stid=" + lists.get(i).getStid(), "xsid=" + user.getXsid(), "pnd=" + progress, "pnr=" + content, "isAND=Y");
            }
        }
    }

    /**
     * Each block runs only when code is "Y" and the path matches its request; other codes and
     * paths are ignored.
     */
    @Override
    public void onSuccess(String type, int statusCode, String code, String msg, JSONObject data, JSONArray arrayData, String yzm) throws JSONException {
        if ("Y".equals(code) && "/bazs/updateaddmessage.do".equals(type)) {
            CommonUtil.StartToast(getActivity(), "提交成功，感谢您的提交，请在博傲助手中查看");
        }
        if ("Y".equals(code) && "/comment/getcommentlist.do".equals(type)) {
            fTlWrong.setText("做错" + data.getString("cns") + "次");
            // An empty "nd" counts as 0, and non-numeric text makes parseInt throw
            // NumberFormatException. The progress set is twice the value: "3" gives 6, "1" gives
            // 2, "0" gives 0.
            String star = data.getString("nd");
            if ("".equals(star)) {
                star = "0";
            }
            int num = Integer.parseInt(star);
            if (num == 1) {
                num = 2;
            } else {
                num = 2 * num;
            }
            fTlRatingBar.setProgress(num);
            fTlRatingBar.setClickable(false);
            // Clears and refills the same list instance the adapter holds, so notifyDataSetChanged
            // shows the new rows.
            talkLists.clear();
            talkLists.addAll(GsonTools.jsonArray2List(data.optJSONArray("list"), TestTalkBean.class));
            testTalkAdapter.notifyDataSetChanged();
        }
        if ("Y".equals(code) && "/comment/updateaddpl.do".equals(type)) {
            // After a successful post the comments are reloaded, the rating is reset, the bar is
            // hidden and the box is cleared.
            registHttp4Talk();
            fTadRatingBar.setProgress(0);
            fTadBottomGone.setVisibility(View.GONE);
            fTlEtText.setText("");
        }

    }


    @Override
    public void onFailure(String type, String arg1) {

    }

    @OnClick(R.id.f_tl_more_talk)
    public void onMoreTalk() {
        Intent intent = new Intent(getActivity(), MoreTalkActivity.class);
        intent.putExtra("stid", lists.get(i).getStid());
        startActivityForResult(intent, 998);
    }

    /**
     * Only scales down: a source with zero width, or narrower than the image view, is returned
     * unchanged. For a view 400 wide and a 1000×500 source, the ratio is 0.5 and the result is
     * 400×200. A view not yet laid out has width 0, which gives target height 0 and also returns
     * the source. The source is recycled only when a new bitmap was created.
     */
    private Bitmap transformation(Bitmap source) {
        int targetWidth = A1TopicContentImage.getWidth();
        if (source.getWidth() == 0 || source.getWidth() < targetWidth) {
            return source;
        }
        double aspectRatio = (double) source.getHeight() / (double) source.getWidth();
        int targetHeight = (int) (targetWidth * aspectRatio);
        if (targetHeight == 0 || targetWidth == 0) {
            return source;
        }
        Bitmap result = Bitmap.createScaledBitmap(source, targetWidth, targetHeight, false);
        if (result != source) {
            /* Same bitmap is returned if sizes are the same*/
            source.recycle();
        }
        return result;
    }

    /**
     * Applies the same downscale-only rule, using the width of the combined-question image view.
     */
    private Bitmap transformationZH(Bitmap source) {
        int targetWidth = fTadZuhetiImg.getWidth();
        if (source.getWidth() == 0 || source.getWidth() < targetWidth) {
            return source;
        }
        double aspectRatio = (double) source.getHeight() / (double) source.getWidth();
        int targetHeight = (int) (targetWidth * aspectRatio);
        if (targetHeight == 0 || targetWidth == 0) {
            return source;
        }
        Bitmap result = Bitmap.createScaledBitmap(source, targetWidth, targetHeight, false);
        if (result != source) {
            /* Same bitmap is returned if sizes are the same*/
            source.recycle();
        }
        return result;
    }

    /**
     * Picasso calls transform on each loaded bitmap and uses key() as part of its cache key for
     * the transformed result.
     */
    Transformation transformationZH = new Transformation() {

        @Override
        public Bitmap transform(Bitmap source) {

            return transformationZH(source);
        }

        @Override
        public String key() {
            return "transformation" + " desiredWidth";
        }
    };

    Transformation transformation = new Transformation() {

        @Override
        public Bitmap transform(Bitmap source) {

            return transformation(source);
        }

        @Override
        public String key() {
            return "transformation" + " desiredWidth";
        }
    };

    /**
     * Opens the analysis, reference answer and comments like isVisibleAnswer, but only locks item;
     * type and the option marks are left unchanged.
     */
    @Override
    public void lookAnswer() {

        item = 100;
        String answer = lists.get(i).getStjx();
        if("".equals(answer)){
            fTlLlGone.setVisibility(View.GONE);
        }else {
            fTlTvText.setText(answer);
        }
        String ad = lists.get(i).getZgtda();
        if("".equals(ad)){
            fTlLlGone2.setVisibility(View.GONE);
        }else {
            fTlTvAnswer.setText(ad);
        }
        fTadLlTalk.setVisibility(View.VISIBLE);
        fTlAll.setVisibility(View.VISIBLE);
        setTalkAdapter();
        registHttp4Talk();
    }


    /**
     * Applies MyApplication.textSize to the stem and combined text, then refreshes the option
     * rows.
     */
    public void setTextSize(int textSize) {
        tvTimu.setTextSize(MyApplication.textSize);
        tvTimuZuheti.setTextSize(MyApplication.textSize);
        abcdAdapter.notifyDataSetChanged();
    }


    /**
     * Every & and $ is removed before the checks, so "a&b" is counted and stored as "ab". Over 200
     * characters or empty gives a toast. Otherwise the box and button are locked, the text is
     * stored on the activity's bean, the card is marked "Z", the answer is sent through
     * setStringAnswerZhuguan, and the button is greyed the same way setButtonText does.
     */
    @OnClick(R.id.A4_next)
    public void onAddAnswer() {
        String et = A4Anwser.getText().toString().trim().replace("&", "").replace("$", "");
        if (et.length() > 200) {
            CommonUtil.StartToast(getActivity(), "超过200字");
        } else if (TextUtils.isEmpty(et)) {
            CommonUtil.StartToast(getActivity(), "请书写答案");
        } else {

            A4Anwser.setFocusable(false);
            A4Anwser.setEnabled(false);
            A4Next.setClickable(false);

            ca.getLists().get(i).setXsda(et);
            ca.setAnswerCard(i, "Z");//主观题
            ca.setStringAnswerZhuguan(lists.get(i).getStid(), et);
            A4Next.setText("已答");
            A4Next.setTextColor(Color.parseColor("#d2d2d2"));

        }

    }


    /**
     * The toast is shown in onSuccess once the server accepts the report. nr is the
     * stem text followed by "ID:" and the question id.
     */
    private void requestHttp4WrongTest() {
        XUtilsHttpUtil util = new XUtilsHttpUtil();
        util.getDataFromServer(this, "/bazs/updateaddmessage.do", false, null, "mslx="+"xt", "xsid=" + user.getXsid(), "nr=" + lists.get(i).getTgwb()+"ID:"+lists.get(i).getStid(), "isAND=Y", "kfid="+user.getKfid());
    }

    /**
     * The report is sent only after the confirm dialog; cancelling does nothing.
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
     * Opens TestPictureActivity with the full URL of whichever of the two images was tapped.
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
            default:
                break;
        }
    }

}
