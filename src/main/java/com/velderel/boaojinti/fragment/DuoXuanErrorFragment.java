/*
 * Shows one multiple-choice question hosted by MyErrorTestActivity, lets the user tick options and
 * submit, and can reveal the explanation and a comment section. On attach, the fragment registers
 * its handler with the activity. onViewCreated then reads the question index from the arguments,
 * takes the question and option lists from the activity, and keeps only this question's options.
 * It also fills in text, images or web media and restores any stored answer. Option taps are
 * recorded in positions and myAnswer. onAddanswer grades them, reports the result to the activity,
 * and then either moves the pager on after a second or opens the explanation. Comment loading,
 * posting and error reports go through XUtilsHttpUtil and return in onSuccess, which branches on
 * the request path.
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
import android.view.View.OnClickListener;
import android.view.View.OnFocusChangeListener;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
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
import com.velderel.boaojinti.utils.XUtilsHttpUtil.ResponseListener;
import com.velderel.boaojinti.view.MyListView;
import com.velderel.boaojinti.view.MyRatingBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DuoXuanErrorFragment extends BaseFragment implements OnItemClickListener, ResponseListener, LookAnswerL {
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
     * Set once an answer exists, either by setYesOrNo for a stored answer or by the first option
     * tap. isGoneAnswer reads it to decide whether the options stay locked.
     */
    private Boolean answered = false;

    private Boolean haveAnswer = true;
    private List<TestTalkBean> talkLists;

    private TestTalkFragment testTalkFragment;

    private TestABCDDuoxuanAdapter abcdAdapter;

    /**
     * onItemClick records taps only while this is true, so options ignore taps while the
     * explanation is showing.
     */
    private Boolean type = true;// 看解析时为false，正常答题时为true
    private MyErrorTestActivity ca;
    private PopupWindow window;

    private List<TestBean> lists;
    /**
     * Position of this question in the activity's shared lists, read from the "ii" argument. It is
     * also the pager page, so the handler moves to i + 1.
     */
    private int i;
    /**
     * Tap lock: -1 means options can still be tapped, and 100 means the question is answered or
     * its explanation is open, so onItemClick ignores taps.
     */
    private int item;

    private List<TestABCDBean> listABCD;
    private int textSize;
    private TestBean test;
    /**
     * Keys are the getStxmid values of tapped options. Only the key set is used, to build the
     * submitted id list, and a non-empty map is what lets onAddanswer submit.
     */
    private Map<Long, String> positions;// 选定位置
    /**
     * Keyed by option getStxmid. Example: with options A and B flagged "Y" and C flagged "N" by
     * getIszqda, seeding gives A and B the value "N". Tapping A and B makes both "Y", so the
     * answer is right. Tapping A and C leaves B at "N" and adds C as "N", so it is wrong.
     */
    private Map<Long, String> myAnswer;
    /**
     * Holds only this question's options, taken from the activity's listABCD in getData. The
     * adapter renders this same list, so edits to its items show after notifyDataSetChanged.
     */
    private List<TestABCDBean> MyABCD;

    private String xsda;
    private int wrongNumber = 0;
    /**
     * Created with no Looper argument, so it runs on the thread that builds the fragment. The
     * delayed message from onAddanswer's worker thread is therefore handled there and can change
     * the pager.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:// 进入下一题
                    // Since i is this fragment's own page, this moves exactly one page forward
                    // from the question just answered.
                    ca.getViewPager().setCurrentItem(i + 1);
                    break;
                default:
                    break;
            }
        }
    };
    private TestTalkAdapter testTalkAdapter;
    private Boolean isFirst = false;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The cast requires the host to be a MyErrorTestActivity. getActivity already returns it
        // here because super.onAttach has run.
        ca = (MyErrorTestActivity) getActivity();
        ca.setHandler(handler);// 用于自动跳转
    }

    /**
     * Switches the page into explanation mode. All options are marked OK, item becomes 100 and
     * type false, so taps are ignored. The explanation text is set, and the comment list is
     * attached and requested from the server.
     */
    public void isVisibleAnswer() {
        type = false;
        for (int j = 0; j < MyABCD.size(); j++) { // 刷新list
            MyABCD.get(j).setOK(true);
        }
        abcdAdapter.notifyDataSetChanged();
        item = 100;

        String answer = lists.get(i).getStjx();
        // An empty explanation hides the whole explanation block instead of showing blank text.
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
     * Leaves explanation mode. For an unanswered question, item returns to -1 and the options go
     * back to not OK, so taps work again. For an answered question, item stays at 100.
     */
    public void isGoneAnswer() {
        type = true;
        if (answered) {
            item = 100;
        } else {
            item = -1;
        }
        if (item == -1) {
            for (int j = 0; j < MyABCD.size(); j++) { // 刷新list
                MyABCD.get(j).setOK(false);
            }
        }
        abcdAdapter.notifyDataSetChanged();

        fTadLlTalk.setVisibility(View.GONE);
        fTlAll.setVisibility(View.GONE);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with no parent, so layout parameters on the root element are not resolved
        // against container.
        View view = inflater.inflate(R.layout.fragment_type_a1_duoxuan, null);
        ButterKnife.bind(this, view);
        // Marks that the views are bound. setUserVisibleHint can be called before onCreateView,
        // and it only touches the web views once this is set.
        isFirst = true;
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) { // 加载资源类
        super.onViewCreated(view, savedInstanceState);

        textSize = ca.getTextSize();
        positions = new HashMap<Long, String>();
        myAnswer = new HashMap<Long, String>();

        // The order matters. getData fills i, lists, test and MyABCD, which everything below
        // reads. setAdapter must come before setYesOrNo and setVisible, because both call
        // abcdAdapter.notifyDataSetChanged.
        getData(); // 得到数据

        setText(); // 设置显示资源

        setAdapter(); // 设置listview

        setTextSize(textSize);// 设置字体

        setClick();// 设置点击事件

        setYesOrNo();

        // Only the first question pushes its star state to the activity from here: getIssc "Y"
        // gives setStar(false), and any other value gives setStar(true).
        if (i == 0) {// 收藏
            setStar();
        }

        setImagAndVadio();// 图片和视频

        // Must follow setYesOrNo, because isGoneAnswer reads the answered flag that setYesOrNo may
        // set.
        setVisible();

        // Seeding with "N" means a correct option the user never taps still makes onAddanswer
        // grade the answer as wrong.
        for (int d = 0; d < MyABCD.size(); d++) {
            if (MyABCD.get(d).getIszqda().equals("Y")) {
                myAnswer.put(MyABCD.get(d).getStxmid(), "N");
            }
        }
    }

    private void setVisible() {
        if (ca.isVisible(i)) {
            isVisibleAnswer();
        } else {
            isGoneAnswer();
        }
    }

    /**
     * Handles two media pairs the same way: getDmtlx for the question image and web view, and
     * getZhtdmtlx for the second pair. "NO" hides both views, "TP" shows the image loaded by
     * Picasso, and "SP" shows the web view. Any other value leaves visibility as the layout set
     * it.
     */
    private void setImagAndVadio() {
        String dmtType = lists.get(i).getDmtlx();
        String zhtType = lists.get(i).getZhtdmtlx();
        if (dmtType.equals("NO")) {// 无多媒体
            A1TopicContentImage.setVisibility(View.GONE);
            fTabVadio.setVisibility(View.GONE);
        } else if (dmtType.equals("TP")) {// 图片
            fTabVadio.setVisibility(View.GONE);
            A1TopicContentImage.setVisibility(View.VISIBLE);
            // An empty URL leaves the image view visible but with nothing loaded.
            if (!"".equals(test.getDmturl())) {
                Picasso.with(getActivity()).load(Config.IMAGE_BASEURL + test.getDmturl())
                        .transform(transformation).into(A1TopicContentImage);
            }
        } else if (dmtType.equals("SP")) {// 视频
            A1TopicContentImage.setVisibility(View.GONE);
            fTabVadio.setVisibility(View.VISIBLE); // 显示视频
            setWeb(fTabVadio, lists.get(i).getDmturl()); // 视频url
        }

        if (zhtType.equals("NO")) {// 无多媒体
            fTadZuhetiImg.setVisibility(View.GONE);
            fTabZuhetiVadio.setVisibility(View.GONE);
        } else if (zhtType.equals("TP")) {// 图片
            fTabZuhetiVadio.setVisibility(View.GONE);
            fTadZuhetiImg.setVisibility(View.VISIBLE);
            if (!"".equals(test.getZhtdmturl())) {
                Picasso.with(getActivity()).load(Config.IMAGE_BASEURL + test.getZhtdmturl())
                        .transform(transformationZH).into(fTadZuhetiImg);
            }
        } else if (zhtType.equals("SP")) {// 视频
            fTadZuhetiImg.setVisibility(View.GONE);
            fTabZuhetiVadio.setVisibility(View.VISIBLE); // 显示视频
            setWeb(fTabZuhetiVadio, lists.get(i).getZhtdmturl()); // 视频url
        }
    }

    /**
     * Wide viewport with overview mode scales the page to the view width, and JavaScript is
     * enabled. Every link navigation is loaded in this same WebView, because the client loads the
     * URL itself and returns true. The start URL joins the image base to the relative media path.
     */
    private void setWeb(WebView webview, String murl) {

        WebSettings webSettings = webview.getSettings();
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setUseWideViewPort(true);

        webview.setWebViewClient(new WebViewClient() {
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });
        webview.loadUrl(Config.IMAGE_BASEURL + murl);
    }

    private void setStar() {
        String start = ca.getLists().get(i).getIssc();
        if ("Y".equals(start)) {
            ca.setStar(false);
        } else {
            ca.setStar(true);
        }
    }

    /**
     * A non-empty getXsda means an answer is already stored. The submit label is disabled and
     * greyed, answered is set, item becomes 100, and every option is marked OK, whichever value
     * getIszq has.
     */
    private void setYesOrNo() {
        if (!"".equals(lists.get(i).getXsda())) {// 已有答案时标为已答
            fTadTvAddanswer.setClickable(false);
            fTadTvAddanswer.setText("已答");
            fTadTvAddanswer.setTextColor(Color.parseColor("#d2d2d2"));
            answered = true;
            if ("Y".equals(lists.get(i).getIszq())) {// 显示对
                for (int j = 0; j < MyABCD.size(); j++) { // 刷新list
                    MyABCD.get(j).setOK(true);
                }
                abcdAdapter.notifyDataSetChanged();
                item = 100;

            } else {
                for (int j = 0; j < MyABCD.size(); j++) { // 刷新list
                    MyABCD.get(j).setOK(true);
                }
                abcdAdapter.notifyDataSetChanged();
                item = 100;
            }
        }
    }

    /**
     * fTadBottomGone is shown while the comment box has focus and hidden when it loses focus. The
     * click listener also shows it for a tap on a box that already has focus, where no focus
     * change fires.
     */
    private void setClick() {
        fTlEtText.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                fTadBottomGone.setVisibility(View.VISIBLE);
            }
        });

        fTlEtText.setOnFocusChangeListener(new OnFocusChangeListener() {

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
        // The adapter holds MyABCD itself, so edits to its items elsewhere need only
        // notifyDataSetChanged.
        abcdAdapter = new TestABCDDuoxuanAdapter(getActivity(), MyABCD);
        listViewDanxuan.setAdapter(abcdAdapter);
        listViewDanxuan.setOnItemClickListener(this);
    }

    private void setText() {// 设置出题的内容

        // 设置view
        String str = test.getZhttgwb();
        if (!str.equals("")) {
            tvTimuZuheti.setText(Html.fromHtml(str));
        } else {
            tvTimuZuheti.setVisibility(View.GONE);
        }
        tvTimu.setText(Html.fromHtml(test.getTgwb()));
        // 设置图片
        if ("NO".equals(test.getDmtlx())) {
            A1TopicContentImage.setVisibility(View.GONE);
        } else if (!"".equals(test.getDmturl())) {
            Picasso.with(getActivity()).load(Config.IMAGE_BASEURL + test.getDmturl())
                    .transform(transformation).into(A1TopicContentImage);
        }
    }

    /**
     * Must run before the other setup steps. It needs arguments that contain "ii", hides the
     * explanation and comment areas, and starts item at -1 so options begin tappable.
     */
    public void getData() {
        fTadLlTalk.setVisibility(View.GONE);
        // 得到activity传过来的变量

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

        String da = lists.get(i).getXsda();// 得到答案标识
        // Keeps the options whose stid equals this question's, in listABCD order, and stamps each
        // with the question's getXsda. These are the same objects as in the list from
        // ca.getListABCD, so later setOK, setPosition and setAbcdColor calls change them there
        // too.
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
     * Picasso transformation that scales the bitmap to the current width of fTadZuhetiImg, keeping
     * the aspect ratio. Example: a 1000x600 bitmap into a 500-pixel-wide view gives a ratio of 0.6
     * and a 500x300 result. A bitmap narrower than the view comes back unchanged. A view not laid
     * out yet has width 0, so the height is 0 and the bitmap also comes back unchanged.
     */
    Transformation transformationZH = new Transformation() {
        public Bitmap transform(Bitmap source) {
            int targetWidth = fTadZuhetiImg.getWidth();

            if (source.getWidth() == 0 || source.getWidth() < targetWidth) {
                return source;
            }

            double aspectRatio = (double) source.getHeight() / (double) source.getWidth();
            int targetHeight = (int) (targetWidth * aspectRatio);

            if (targetHeight != 0 && targetWidth != 0) {
                Bitmap result = Bitmap.createScaledBitmap(source, targetWidth, targetHeight, false);
                // createScaledBitmap can return the source itself, so the source is recycled only
                // when a new bitmap was made. Picasso expects a transformation to recycle its
                // input when it returns a different bitmap.
                if (result != source) {
                    source.recycle();
                }
                return result;
            } else {
                return source;
            }
        }

        // Picasso adds this string to the cache key of the transformed image.
        public String key() {
            return "transformation" + " desiredWidth";
        }
    };
    /**
     * Same scaling as transformationZH, measured against the width of A1TopicContentImage.
     */
    Transformation transformation = new Transformation() {
        public Bitmap transform(Bitmap source) {
            int targetWidth = A1TopicContentImage.getWidth();

            if (source.getWidth() == 0 || source.getWidth() < targetWidth) {
                return source;
            }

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

        public String key() {
            return "transformation" + " desiredWidth";
        }
    };

    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            if (isFirst) {
            }
        } else {
            // When the page is swiped away, reloading both web views resets whatever they were
            // playing. isFirst keeps this from touching unbound views.
            if (isFirst) {//视频暂停
                fTabZuhetiVadio.reload();
                fTabVadio.reload();
            }
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        // position indexes MyABCD directly. This works because the adapter shows that same list in
        // the same order.
        TestABCDBean info = (TestABCDBean) parent.getAdapter().getItem(position);
        // Each tap adds the option's getStxmid to positions and overwrites its myAnswer entry with
        // the option's own getIszqda. Tapping the same option twice only writes the same keys
        // again, and nothing deselects it.
        if (item == -1 && type) { // 点击一次
            answered = true;
            ca.haveAnswer();
            positions.put(info.getStxmid(), "");

            // 点击颜色变色
            MyABCD.get(position).setPosition(position);
            MyABCD.get(position).setAbcdColor(position);
            abcdAdapter.notifyDataSetChanged();
            String isZqda = info.getIszqda();
            myAnswer.put(info.getStxmid(), isZqda);
        }
    }

    /**
     * Asks for the comment list of this question's stid for the current user. The reply reaches
     * onSuccess under this same path string, which is how it is told apart from the other
     * requests.
     */
    private void registHttp4Talk() {

        new XUtilsHttpUtil().getDataFromServer(this, "/comment/getcommentlist.do", false, null,
                "stid=" + lists.get(i).getStid(), "xsid=" + user.getXsid());

    }

    /**
     * Runs each time the comments are shown and sets the same adapter and listener again. Tapping
     * a comment opens TalkDetailsActivity with request code 998.
     */
    private void setTalkAdapter() {
        fTlList.setAdapter(testTalkAdapter);
        fTlList.setOnItemClickListener(new OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                TestTalkBean info = (TestTalkBean) parent.getAdapter().getItem(position);
                Intent i = new Intent(getActivity(), TalkDetailsActivity.class);
                // The outer field is named explicitly because the local Intent is also called i.
                i.putExtra("stid", lists.get(DuoXuanErrorFragment.this.i).getStid());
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
        // 998 is the request code used by both setTalkAdapter and onMoreTalk. resultCode is not
        // checked, so any return from either screen reloads the comments.
        if (requestCode == 998) {
            registHttp4Talk();
        }
    }

    @OnClick(R.id.f_tl_btn_talk)
    public void onClick() { // 发表评论
        // When getDh is 0, the user is offered registration instead of posting, and nothing is
        // sent.
        if (0 == MyApplication.getInstance().getUser_2().getDh()) {
            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
            builder.setTitle("提示");
            builder.setMessage("注册成为会员才能发表评论，是否注册");
            builder.setPositiveButton("是", new DialogInterface.OnClickListener() {

                @Override
                public void onClick(DialogInterface dialog, int which) {// 确定
                    startActivity(new Intent(getActivity(), AddPhonePWActivity.class));
                }
            });
            builder.setNegativeButton("否", new DialogInterface.OnClickListener() {

                @Override
                public void onClick(DialogInterface dialog, int which) {// 取消
                }
            });
            builder.create().show();
        } else {
            // Length is checked after trimming. Up to 200 characters are posted, a longer text
            // shows a toast, and an empty one shows a prompt.
            String a = fTlEtText.getText().toString().trim();
            if (a.length() > 200) {
                CommonUtil.StartToast(getActivity(), "超过200字");
            } else {
                if (TextUtils.isEmpty(a)) {
                    CommonUtil.StartToast(getActivity(), "说点什么吧！");
                } else {
                    // The rating goes out as a float string, so 3.5 stars is sent as "pnd=3.5".
                    float progress = fTadRatingBar.getRating();
                    new XUtilsHttpUtil().getDataFromServer(this, "/comment/updateaddpl.do", false,
                            null,
                            "stid=" + lists.get(i).getStid(),
                            "xsid=" + user.getXsid(),
                            "pnd=" + progress,
                            "pnr=" + a,
                            "isAND=Y");
                }
            }
        }
    }

    @Override
    public void onSuccess(String type, int statusCode, String code, String msg, JSONObject data,
                          JSONArray arrayData, String yzm) throws JSONException {

        // Responses whose code is not "Y", and every onFailure, leave the screen unchanged.
        if ("Y".equals(code) && "/comment/getcommentlist.do".equals(type)) {
            fTlWrong.setText("做错" + data.getString("cns") + "次");
            String star = data.getString("nd");
            // An empty rating counts as 0, and the value is then doubled into progress. For
            // example, "3" gives progress 6 and "1" gives 2.
            if ("".equals(star)) {// 评分
                star = "0";
            }

            int num = Integer.parseInt(star);
            if (num == 1) {
                num = 2;
            } else {
                num = num * 2;
            }

            fTlRatingBar.setProgress(num);
            fTlRatingBar.setClickable(false);

            talkLists.clear();
            // Cleared and refilled in place, because testTalkAdapter holds this same list object.
            talkLists.addAll(GsonTools.jsonArray2List(data.optJSONArray("list"), TestTalkBean.class));
            testTalkAdapter.notifyDataSetChanged();

        }
        //评论成功刷新
        if ("Y".equals(code) && "/comment/updateaddpl.do".equals(type)) {
            // After a comment is posted, the list is fetched again and the rating input, the
            // bottom bar and the text box are reset.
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

    @OnClick(R.id.f_tl_more_talk)
    public void onMoreTalk() { //更多评论
        Intent a = new Intent(getActivity(), MoreTalkActivity.class);
        // Started with request code 998, so onActivityResult reloads the comments when
        // MoreTalkActivity returns.
        a.putExtra("stid", lists.get(i).getStid());
        startActivityForResult(a, 998);
    }

    @Override
    public void lookAnswer() {//查看解析
        // Unlike isVisibleAnswer, this leaves type and the option OK flags unchanged, so only item
        // 100 blocks further taps.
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

    public void setTextSize(int textSize) {
        // Both stems take the app-wide MyApplication.textSize, and the adapter refresh redraws the
        // option rows.
        tvTimu.setTextSize(MyApplication.textSize);
        tvTimuZuheti.setTextSize(MyApplication.textSize);
        abcdAdapter.notifyDataSetChanged();
    }

    @OnClick(R.id.f_tad_tv_addanswer)
    public void onAddanswer() {

        // Submission needs at least one tap. It then locks the options, grades myAnswer, and
        // reports the result through setAnswerCard and setStringAnswerDuoxuan. After that it
        // either schedules the next page or opens the explanation in place.
        if (positions.size() != 0) {//判断是否为空
            item = 100;
            fTadTvAddanswer.setClickable(false);
            fTadTvAddanswer.setText("已答");
            fTadTvAddanswer.setTextColor(Color.parseColor("#d2d2d2"));

            String ok = "Y";
            Iterator<Entry<Long, String>> iter1 = myAnswer.entrySet().iterator();
            while (iter1.hasNext()) {
                Entry<Long, String> entry = iter1.next();
                // A single "N" value marks the whole answer as wrong; see myAnswer for a worked
                // case.
                if (entry.getValue().equals("N")) {
                    ok = "N";
                }
            }
            if (ok.equals("Y")) { // 判断答案是否正确
                if (i < lists.size()) {// 转换到下一个界面

                    // The one-second pause sleeps on a worker thread so the main thread stays
                    // free. The message then goes to handler, which changes the page on its own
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
                // 查看解析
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
            // 设置答题卡的内容
            ca.setAnswerCard(i, ok);

            // Tapped ids are joined with a trailing comma. For example, ids 12 and 15 give
            // "12,15," or "15,12,", since HashMap order is unspecified.
            String stxmid = "";
            // 使用迭代器Iterator进行遍历
            Iterator<Entry<Long, String>> iter = positions.entrySet().iterator();
            while (iter.hasNext()) {
                Entry<Long, String> entry = iter.next();
                Long key = entry.getKey();
                stxmid += key + ",";
            }

            // Every option is marked OK and its tap colour cleared with -1, so the adapter draws
            // them in the OK state with no selection highlight.
            for (int j = 0; j < MyABCD.size(); j++) { // 刷新list
                MyABCD.get(j).setOK(true);
                MyABCD.get(j).setAbcdColor(-1);
            }
            abcdAdapter.notifyDataSetChanged();
            // Sends the question stid, the trailing-comma id string built above and the "Y" or "N"
            // result.
            ca.setStringAnswerDuoxuan(lists.get(i).getStid(), stxmid, ok);// 答案id
        } else {
            CommonUtil.StartToast(getActivity(), "请选择答案");
        }
    }

    /**
     * The toast is shown once the server accepts the report. The reported text is the question
     * stem followed by "ID:" and its stid.
     */
    private void requestHttp4WrongTest() {
        // The stem is sent exactly as getTgwb returns it, without the Html.fromHtml step used for
        // display.
        new XUtilsHttpUtil().getDataFromServer(this, "/bazs/updateaddmessage.do", false, null, "mslx=xt",
                "xsid=" + user.getXsid(),
                "nr=" + lists.get(i).getTgwb() + "ID:" + lists.get(i).getStid(),
                "isAND=Y",
                "kfid=" + user.getKfid());
    }

    @OnClick(R.id.f_tv_addwrong)
    public void onAddWrong() {// 提交错题
        // Only the positive button sends the report; the negative one just closes the dialog.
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
        // The view id picks which relative URL is joined to the image base and passed as "url". A
        // view with any other id matches no case, so nothing is started.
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
