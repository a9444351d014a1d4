/*
 * Shows a set of test questions fetched from the server as swipeable pages. The student can answer
 * them, switch to an explanation mode, mark questions as favourites, jump between questions
 * through an answer card, and change the theme or font size. onCreate shows a loading dialog and
 * sends two requests. onSuccess fills lists and listABCD and builds one fragment per question
 * according to its jbtx type. The pager adapter is attached, and the dialog dismissed, only once
 * both replies have arrived. Fragments record answers through the setStringAnswer methods, which
 * all append to one string. The back key or back button sends that string, and the activity
 * finishes when the report succeeds or fails. currentIndex follows the visible page and selects
 * the question used for favourites, mode switching and font changes.
 */
package com.velderel.boaojinti.activity;

import android.app.Dialog;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velderel.boaojinti.MyApplication;
import com.velderel.boaojinti.R;
import com.velderel.boaojinti.base.BaseActivity;
import com.velderel.boaojinti.base.BaseFragment;
import com.velderel.boaojinti.entity.DaTiKaBean;
import com.velderel.boaojinti.entity.TestABCDBean;
import com.velderel.boaojinti.entity.TestBean;
import com.velderel.boaojinti.fragment.A1DanXuanErrorFragment;
import com.velderel.boaojinti.fragment.DuoXuanErrorFragment;
import com.velderel.boaojinti.fragment.PanduanErrorFragment;
import com.velderel.boaojinti.fragment.ZhuGuanErrorFragment;
import com.velderel.boaojinti.interfaceL.LookAnswerL;
import com.velderel.boaojinti.utils.GsonTools;
import com.velderel.boaojinti.utils.TitleTopUtil;
import com.velderel.boaojinti.utils.XUtilsHttpUtil;
import com.velderel.boaojinti.view.BottomPopwindow;
import com.velderel.boaojinti.view.DaTiKaView;
import com.velderel.boaojinti.view.MyDailog;
import com.velderel.boaojinti.view.ZhuTiView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements ZhuTiView.Setthemeclick so the theme popup created in zhuti can call back set(int).
 */
public class MyErrorTestActivity extends BaseActivity implements ZhuTiView.Setthemeclick {
    private Handler mHandler;
    private LookAnswerL ll;

    public void setHandler(Handler handler) {
        this.mHandler = handler;
    }

    /**
     * Starts at 16, is exposed through getTextSize, and is changed only by setTheme cases 6 to 8.
     */
    private int textSize = 16;

    public ViewPager getViewPager() {
        return viewPager;
    }

    public List<TestBean> getLists() {
        return lists;
    }

    public void getType() {

    }

    public int getTextSize() {
        return textSize;
    }

    public List<TestABCDBean> getListABCD() {
        return listABCD;
    }

    private Boolean abcdOK;
    private Boolean haveAnswer;

    /**
     * Returns currentIndex, the index of the selected page as last set by onPageSelected or by the
     * answer card.
     */
    public int getI() {
        return currentIndex;

    }

    /**
     * Accumulates every recorded answer as records ending in "&$". It starts empty and is sent as
     * a whole by registHttp4ReportAnswer.
     */
    private String answer = "";

    /**
     * Appends one record "xstztid&xzstxid&xzxxid&$". For example, (5, 7, "3") on an empty string
     * gives "5&7&3&$". Answering the same question twice appends two records; nothing is replaced.
     */
    public void setStringAnswer(Long xstztid, Long xzstxid, String xzxxid) {
        this.answer = answer + xstztid + "&" + xzstxid + "&" + xzxxid + "&$";
    }

    /**
     * Same record layout as setStringAnswer, with the second field passed as a String.
     */
    public void setStringAnswerDuoxuan(Long xstztid, String xzstxid, String xzxxid) {
        this.answer = answer + xstztid + "&" + xzstxid + "&" + xzxxid + "&$";
    }

    /**
     * Records a free-text answer with "Y" in the third slot. Continuing the example above, (9,
     * "text") gives "5&7&3&$9&text&Y&$".
     */
    public void setStringAnswerZhuguan(Long xstztid, String xzdabj) {
        this.answer = answer + xstztid + "&" + xzdabj + "&Y&$";
    }

    /**
     * Writes the same value as both the correctness flag and the answer of the card entry at
     * posation, the index assigned when answerlist was built in onSuccess. The answer card shows
     * these entries the next time it is rebuilt.
     */
    public void setAnswerCard(int posation,String value){
        answerlist.get(posation).setIsOK(value);
        answerlist.get(posation).setAnswer(value);
    }
    public void haveAnswer(){
        this.haveAnswer=true;
    }
    /**
     * Per-question visibility flag, which the mode switch sets for every question at once.
     */
    public Boolean isVisible(int i) {

        return lists.get(i).getVisible();

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // 隐藏标题栏
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The window feature request above has to come before setContentView for the title bar to
        // be removed.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_core);
        ButterKnife.bind(this);
        isFirstLookAnser = true;//代表第一次进入页面，需要做题
        testOK = false;
        // Both load flags start false. The pager is built only after each of the two replies has
        // set its flag, whichever arrives first.
        abcdOK = false;
        haveAnswer=false;
        // The lists are created before the requests are sent because the replies add into them.
        lists = new ArrayList<>();
        listABCD = new ArrayList<>();
        fragments = new ArrayList<>();
        answerlist = new ArrayList<>();
        // 弹窗
        setDailog();
        // 请求接口
        registerHttp4Test();
        // The two requests are sent back to back; neither waits for the other.
        registerHttp4TestABCD();
        setListner4ViewPager();
    }

    private void setListner4ViewPager() {
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // The counter is one-based, so page index 2 of 10 shows "3/10". The favourite icon
                // and isLike then follow the question's issc flag, where "Y" means marked.
                zuotiDatikaText.setText((position + 1) + "/" + stzs);
                currentIndex = position;
                if (lists.get(currentIndex).getIssc().equals("Y")) {
                    isLike = true;
                    zuotiShowcangPic.setImageResource(R.mipmap.iconfont_shoucangman);
                } else {
                    isLike = false;
                    zuotiShowcangPic.setImageResource(R.mipmap.iconfont_shoucang);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    private void setDailog() {
        // The loading dialog is sized by setParams and stays up until both data replies arrive or
        // any request fails.
        loadingDialog = MyDailog.createLoadingDialog(this, "");
        WindowManager.LayoutParams lay = loadingDialog.getWindow().getAttributes();
        setParams(lay);
        loadingDialog.show();
    }

    /**
     * Full display width, and display height minus the top of the visible frame. For example, a
     * 1080x1920 display whose visible frame starts at 72 gives a 1080x1848 dialog.
     */
    private void setParams(WindowManager.LayoutParams lay) {
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        Rect rect = new Rect();
        View view = getWindow().getDecorView();
        view.getWindowVisibleDisplayFrame(rect);
        lay.height = dm.heightPixels - rect.top;
        lay.width = dm.widthPixels;
    }

    private void setTitle() {
        // Sets the top spacer view's height to the status bar height reported by TitleTopUtil.
        int top = TitleTopUtil.getStatusBarHeight(this);
        LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) supermarketVTitle.getLayoutParams();
        linearParams.height = top;
        supermarketVTitle.setLayoutParams(linearParams);
    }

    /**
     * 请求 data2
     */
    private void registerHttp4TestABCD() {
        // onSuccess matches this reply by the exact path string, so both places must change
        // together; the student id comes from the inherited user.
        new XUtilsHttpUtil().getDataFromServer(this, "/answer/getctjstxmlist.do", false, null, "xsid=" + user.getXsid());
    }

    /**
     * 请求 data
     */
    private void registerHttp4Test() {
        // Fetches the question list that drives the pages and the answer card; onSuccess matches
        // it by the same path.
        new XUtilsHttpUtil().getDataFromServer(this, "/answer/getctjstlist.do", false, null, "xsid=" + user.getXsid());
    }

    /**
     * 正常回调
     *
     * @param type
     * @param statusCode
     * @param code
     * @param msg
     * @param data
     * @param arrayData
     * @param yzm
     */
    @Override
    public void onSuccess(String type, int statusCode, String code, String msg, JSONObject data, JSONArray arrayData, String yzm) throws JSONException {
        // Each branch checks both the "Y" code and the request path. A reply with any other code
        // matches none of them, and the loading dialog stays up.
        if ("Y".equals(code) && "/answer/getctjstlist.do".equals(type)) {
            // data
            lists.addAll(GsonTools.jsonArray2List(data.optJSONArray("list"), TestBean.class));
            testOK = true;
            // stzs is the counter's total; an empty list shows "0/0".
            stzs = lists.size();
            if (stzs==0){
                zuotiDatikaText.setText("0" + "/" + stzs);
            }else{
                zuotiDatikaText.setText("1" + "/" + stzs);
            }
            String jbtx;
            // 分类
            for (int i = 0; i < lists.size(); i++) {
                jbtx = lists.get(i).getJbtx();
                if ("1".equals(jbtx)) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("i", i);
                    A1DanXuanErrorFragment fragment = new A1DanXuanErrorFragment();
                    fragment.setArguments(bundle);
                    fragments.add(fragment);
                } else if ("2".equals(jbtx)) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("ii", i);
                    DuoXuanErrorFragment fragment = new DuoXuanErrorFragment();
                    fragment.setArguments(bundle);
                    fragments.add(fragment);
                } else if ("3".equals(jbtx)) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("iii", i);
                    PanduanErrorFragment fragment = new PanduanErrorFragment();
                    fragment.setArguments(bundle);
                    fragments.add(fragment);
                } else if ("4".equals(jbtx)) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("iiii", i);
                    ZhuGuanErrorFragment fragment = new ZhuGuanErrorFragment();
                    fragment.setArguments(bundle);
                    fragments.add(fragment);
                }
            }
            for (int t = 0; t < lists.size(); t++) {
                // One answer-card entry per question, built from the question's stored answer,
                // correctness and type name, with t as the index that setAnswerCard later uses.
                answerlist.add(new DaTiKaBean(lists.get(t).getXsda(), lists.get(t).getIszq(), lists.get(t).getTxmc(), t));
            }

            // 页面
            if (testOK && abcdOK) {
                // A fresh adapter over the filled fragments list. Calling notifyDataSetChanged
                // before setAdapter has no shown pages to refresh.
                adapter = new MyPagerAdapter(getSupportFragmentManager());
                adapter.notifyDataSetChanged();
                viewPager.setAdapter(adapter);
                loadingDialog.dismiss();
            }
        }
        /**
         * 请求data2
         */
        if ("Y".equals(code) && "/answer/getctjstxmlist.do".equals(type)) {
            listABCD.addAll(GsonTools.jsonArray2List(data.optJSONArray("list"), TestABCDBean.class));
            abcdOK = true;
            // Mirror of the check above, for the case where this reply arrives second.
            if (testOK && abcdOK) {
                adapter = new MyPagerAdapter(getSupportFragmentManager());
                adapter.notifyDataSetChanged();
                viewPager.setAdapter(adapter);
                loadingDialog.dismiss();
            }
        }
        // Finishing happens after the answers are accepted, or in onFailure when the report
        // fails. The back key and the back button only send the report.
        if ("Y".equals(code) && "/answer/ctjanswer.do".equals(type)) {
            finish();
        }

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // 4 is the back key. Returning without calling super keeps the activity open; it finishes
        // when the answer report succeeds or its request fails.
        if (keyCode == 4) {
            registHttp4ReportAnswer();
            return false;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    /**
     * 返回异常
     *
     * @param type
     * @param ex
     */
    @Override
    public void onFailure(String type, String ex) {
        // Dismisses the loading dialog on any request failure and shows the error text. It
        // finishes only when the answer report failed, so leaving still completes.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        Toast.makeText(this, ex, Toast.LENGTH_SHORT).show();
        if ("/answer/ctjanswer.do".equals(type)) {
            finish();
        }
    }

    /**
     * Fragment 参数
     */
    private List<BaseFragment> fragments;
    private List<TestBean> lists;
    private List<TestABCDBean> listABCD;
    /**
     * Number of questions received, used as the counter's total.
     */
    private int stzs;
    /**
     * 判断是否加载完成
     */
    private Boolean testOK;
    private MyPagerAdapter adapter;
    /**
     * Index of the displayed page. It starts at 0 and is updated by onPageSelected and by the
     * answer card.
     */
    private int currentIndex = 0;
    /**
     * 弹框
     */
    private Dialog loadingDialog;
    /**
     * 代表页面是否是第一次显示
     */
    private Boolean isFirstLookAnser;
    /**
     * 代表答题卡状态
     */
    private List<DaTiKaBean> answerlist = new ArrayList<>();


    /**
     * 隐藏所有答案和解析
     */
    private void setGoneAnswer() {
        // Clears the flag on every question, so pages built later also open with answers hidden.
        for (int i = 0; i < lists.size(); i++) {
            lists.get(i).setVisible(false);
        }
    }

    /**
     * 显示所有答案和解析
     */
    private void setVisibleAnswer() {
        for (int i = 0; i < lists.size(); i++) {
            lists.get(i).setVisible(true);
        }
    }

    /**
     * 隐藏，改变状态
     *
     * @param ff
     * @param position
     */
    private void goneLife(BaseFragment ff, int position) {
        // Dispatches on the concrete fragment type; the free-text type also gets
        // OkEditTextAndButton. A fragment of any other type is left unchanged.
        if (ff instanceof A1DanXuanErrorFragment) {
            A1DanXuanErrorFragment f = (A1DanXuanErrorFragment) ff;
            f.isGoneAnswer();
        } else if (ff instanceof DuoXuanErrorFragment) {
            DuoXuanErrorFragment f = (DuoXuanErrorFragment) ff;
            f.isGoneAnswer();
        } else if (ff instanceof PanduanErrorFragment) {
            PanduanErrorFragment f = (PanduanErrorFragment) ff;
            f.isGoneAnswer();
        } else if (ff instanceof ZhuGuanErrorFragment) {
            ZhuGuanErrorFragment f = (ZhuGuanErrorFragment) ff;
            f.isGoneAnswer();
            f.OkEditTextAndButton();
        }
    }

    private void lookLife(BaseFragment ff, int position) {
        // Same dispatch as goneLife but reveals the answer; the free-text type also gets
        // coolEditTextAndButton.
        if (ff instanceof A1DanXuanErrorFragment) {
            A1DanXuanErrorFragment f = (A1DanXuanErrorFragment) ff;
            f.isVisibleAnswer();
        } else if (ff instanceof DuoXuanErrorFragment) {
            DuoXuanErrorFragment f = (DuoXuanErrorFragment) ff;
            f.isVisibleAnswer();
        } else if (ff instanceof PanduanErrorFragment) {
            PanduanErrorFragment f = (PanduanErrorFragment) ff;
            f.isVisibleAnswer();
        } else if (ff instanceof ZhuGuanErrorFragment) {
            ZhuGuanErrorFragment f = (ZhuGuanErrorFragment) ff;
            f.isVisibleAnswer();
            f.coolEditTextAndButton();
        }
    }

    /**
     * 判断是否收藏
     */
    private Boolean isLike = false;
    /**
     * Holds "ADD" or "DEL" for the next favourite request.
     */
    private String registLike;

    @OnClick({R.id.core_iv_back, R.id.cuoti_zhuti, R.id.rl_shoucang, R.id.rl_kapian, R.id.rl_chakanjiexi})
    public void onClick(View view) {
        // All five clickable views bound by the ViewBinder arrive here and are told apart by id.
        switch (view.getId()) {
            case R.id.core_iv_back:
                registHttp4ReportAnswer();
                break;
            case R.id.cuoti_zhuti:
                zhuti();
                break;
            case R.id.rl_shoucang:
                // With no questions loaded there is no current question to mark.
                if (lists.isEmpty()) {
                    break;
                }
                // The icon and the question's issc flag flip before the request is sent, and
                // neither success nor failure of the request changes them back.
                if (isLike) {
                    registLike = "DEL";
                    isLike = false;
                    zuotiShowcangPic.setImageResource(R.mipmap.iconfont_shoucang);
                    lists.get(currentIndex).setIssc("N");
                } else {
                    registLike = "ADD";
                    isLike = true;
                    zuotiShowcangPic.setImageResource(R.mipmap.iconfont_shoucangman);
                    lists.get(currentIndex).setIssc("Y");
                }
                registHttp4LikeOrDisLike();
                break;
            case R.id.rl_kapian:
                datika();
                break;
            case R.id.rl_chakanjiexi:
                // The mode cannot switch before the pager has pages.
                if (fragments.isEmpty()) {
                    break;
                }
                // Switches between answer and explanation modes. Every question's flag changes, so
                // pages built later open in the new mode. The current page and its direct
                // neighbours, which a ViewPager already keeps built, are updated in place. For
                // example, on page 0 of 3, pages 0 and 1 are updated; on the last page, that page
                // and the one before it.
                if (isFirstLookAnser) {
                    Toast toast = Toast.makeText(this, "进入解析模式", Toast.LENGTH_SHORT);
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.show();
                    //查看解析
                    zuotiChakanjiexiText.setText("解析模式");
                    isFirstLookAnser = false;
                    setVisibleAnswer();
                    // getItem returns the existing fragment from fragments at that index rather
                    // than creating one.
                    BaseFragment fragment = (BaseFragment) adapter.getItem(currentIndex);
                    lookLife(fragment, currentIndex);
                    if (currentIndex > 0) {
                        BaseFragment fragment1 = (BaseFragment) adapter.getItem(currentIndex - 1);
                        lookLife(fragment1, currentIndex - 1);
                    }
                    if (currentIndex < lists.size() - 1) {
                        BaseFragment fragment2 = (BaseFragment) adapter.getItem(currentIndex + 1);
                        lookLife(fragment2, currentIndex + 1);
                    }
                } else {
                    Toast toast = Toast.makeText(this, "进入答题模式", Toast.LENGTH_SHORT);
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.show();
                    //答题
                    zuotiChakanjiexiText.setText("答题模式");
                    isFirstLookAnser = true;
                    setGoneAnswer();
                    BaseFragment fragment = (BaseFragment) adapter.getItem(currentIndex);
                    goneLife(fragment, currentIndex);
                    if (currentIndex > 0) {
                        BaseFragment fragment1 = (BaseFragment) adapter.getItem(currentIndex - 1);
                        goneLife(fragment1, currentIndex - 1);
                    }
                    if (currentIndex < lists.size() - 1) {
                        BaseFragment fragment2 = (BaseFragment) adapter.getItem(currentIndex + 1);
                        goneLife(fragment2, currentIndex + 1);
                    }
                }
                break;
        }
    }

    /**
     * 答题卡PopupWindow
     */
    BottomPopwindow menuWindowKaPian;

    /**
     * The first call creates the answer card and shows it under rl. Later calls toggle it: a
     * showing card is dismissed, and otherwise a new popup is built from answerlist so answers
     * recorded since the last opening appear. Tapping an entry closes the card and moves the pager
     * to that question.
     */
    private void datika() {
        if (menuWindowKaPian == null) {
            DaTiKaView.DaTiKaOnItemClickListener daTiKaOnItemClickListener = new DaTiKaView.DaTiKaOnItemClickListener() {
                @Override
                public void onItemClickListener(int position) {
                    menuWindowKaPian.dismiss();
                    viewPager.setCurrentItem(position);
                }
            };
            menuWindowKaPian = new BottomPopwindow(this, new DaTiKaView(this, answerlist,
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            menuWindowKaPian.dismiss();
                        }
                    }, daTiKaOnItemClickListener).getmMenuView());
            menuWindowKaPian.showAsDropDown(rl);
        } else {
            if (menuWindowKaPian.isShowing()) {
                menuWindowKaPian.dismiss();
            } else {
                DaTiKaView.DaTiKaOnItemClickListener daTiKaOnItemClickListener = new DaTiKaView.DaTiKaOnItemClickListener() {
                    @Override
                    public void onItemClickListener(int position) {
                        // Set directly here as well; onPageSelected also sets it when the page
                        // actually changes.
                        currentIndex = position;
                        menuWindowKaPian.dismiss();
                        viewPager.setCurrentItem(position);
                    }
                };
                menuWindowKaPian = new BottomPopwindow(this, new DaTiKaView(this, answerlist,
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                menuWindowKaPian.dismiss();
                            }
                        }, daTiKaOnItemClickListener).getmMenuView());
                menuWindowKaPian.showAsDropDown(rl);
            }
        }
    }

    //收藏、取消收藏
    private void registHttp4LikeOrDisLike() {
        // Sends the current question's stid with "ADD" or "DEL". It relies on currentIndex still
        // pointing at the question whose flag was just flipped.
        new XUtilsHttpUtil().getDataFromServer(this, "/answer/updatemysc.do", false, null, "stid=" + lists.get(currentIndex).getStid(), "xsid=" + user.getXsid(), "lx=" + registLike);
    }

    @Override
    public void onAttachFragment(Fragment fragment) {
        super.onAttachFragment(fragment);
    }

    //上报答案
    private void registHttp4ReportAnswer() {
        // Sends the whole accumulated answer string. The reply is handled in onSuccess or
        // onFailure under this path, which is where the activity finishes.
        new XUtilsHttpUtil().getDataFromServer(this, "/answer/ctjanswer.do", false, null, "xsid=" + user.getXsid(), "xsanswer=" + answer);
    }

    /**
     * 更多PopupWindow
     */
    BottomPopwindow menuWindowGengDuo;

    /**
     * Created once and then reused; each call toggles it at the bottom centre over the pager.
     */
    private void zhuti() {
        if (menuWindowGengDuo == null) {
            menuWindowGengDuo = new BottomPopwindow(this, new ZhuTiView(this, this).getmMenuView());
        }
        if (!menuWindowGengDuo.isShowing()) {
            menuWindowGengDuo.showAtLocation(viewPager, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        } else {
            menuWindowGengDuo.dismiss();
        }

    }

    /**
     * Pages are the prebuilt fragments, so the page count is fragments.size(). That can be lower
     * than lists.size() when a jbtx matched no fragment type.
     */
    class MyPagerAdapter extends FragmentPagerAdapter {
        public FragmentManager fm;

        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
            this.fm = fm;
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }
    }

    @Override
    public void set(int i) {
        setTheme(i);
    }

    @Override
    public void setTheme(int THEME) {
        // Values 0 to 5 recolour the title bar and the pager. Values 6 to 8 set the font size to
        // 14, 16 or 18 and also store it in MyApplication.textSize. Any other value is applied as
        // a theme resource by the platform.
        switch (THEME) {
            case 0:
                rl.setBackgroundColor(getResources().getColor(R.color.theme_default_title));
                viewPager.setBackgroundColor(getResources().getColor(R.color.theme_default_timu));
                break;
            case 1:
                rl.setBackgroundColor(getResources().getColor(R.color.theme_huaijiu_title));
                viewPager.setBackgroundColor(getResources().getColor(R.color.theme_huaijiu_timu));
                break;
            case 2:
                rl.setBackgroundColor(getResources().getColor(R.color.theme_huyan_title));
                viewPager.setBackgroundColor(getResources().getColor(R.color.theme_huyan_timu));
                break;
            case 3:
                rl.setBackgroundColor(getResources().getColor(R.color.theme_qingxin_title));
                viewPager.setBackgroundColor(getResources().getColor(R.color.theme_qingxin_timu));
                break;
            case 4:
                rl.setBackgroundColor(getResources().getColor(R.color.theme_roumei_title));
                viewPager.setBackgroundColor(getResources().getColor(R.color.theme_roumei_timu));
                break;
            case 5:
                rl.setBackgroundColor(getResources().getColor(R.color.theme_yejiani_title));
                viewPager.setBackgroundColor(getResources().getColor(R.color.theme_yejian_timu));
                break;
            case 6:
                textSize = 14;
                MyApplication.textSize = 14;
                setTextSizeType(textSize);
                break;
            case 7:
                textSize = 16;
                MyApplication.textSize = 16;
                setTextSizeType(textSize);
                break;
            case 8:
                textSize = 18;
                MyApplication.textSize = 18;
                setTextSizeType(textSize);
                break;
            default:
                super.setTheme(THEME);
                break;
        }
    }

    /**
     * Applies the size to the current fragment and its neighbours, clamping at both ends. For
     * example, currentIndex 0 with 3 questions gives i = 0 and j = 1, so page 0 is set twice and
     * page 1 once. On the last page j falls back to currentIndex. Pages further away are not
     * updated here.
     */
    private void setTextSizeType(int textSize) {
        if (fragments.isEmpty()) {
            return;
        }
        BaseFragment ff1, ff2, ff3;
        int j = currentIndex + 1;
        int i = currentIndex - 1;
        if (i < 0) {
            i = 0;
        }
        if (j > lists.size() - 1) {
            j = currentIndex;
        }
        ff1 = fragments.get(currentIndex);
        ff2 = fragments.get(j);
        ff3 = fragments.get(i);
        if (ff1 instanceof A1DanXuanErrorFragment) {
            A1DanXuanErrorFragment f = (A1DanXuanErrorFragment) ff1;
            f.setTextSize(textSize);
        } else if (ff1 instanceof DuoXuanErrorFragment) {
            DuoXuanErrorFragment f = (DuoXuanErrorFragment) ff1;
            f.setTextSize(textSize);
        } else if (ff1 instanceof PanduanErrorFragment) {
            PanduanErrorFragment f = (PanduanErrorFragment) ff1;
            f.setTextSize(textSize);
        } else if (ff1 instanceof ZhuGuanErrorFragment) {
            ZhuGuanErrorFragment f = (ZhuGuanErrorFragment) ff1;
            f.setTextSize(textSize);
        }
        if (ff2 instanceof A1DanXuanErrorFragment) {
            A1DanXuanErrorFragment f = (A1DanXuanErrorFragment) ff2;
            f.setTextSize(textSize);
        } else if (ff2 instanceof DuoXuanErrorFragment) {
            DuoXuanErrorFragment f = (DuoXuanErrorFragment) ff2;
            f.setTextSize(textSize);
        } else if (ff2 instanceof PanduanErrorFragment) {
            PanduanErrorFragment f = (PanduanErrorFragment) ff2;
            f.setTextSize(textSize);
        } else if (ff2 instanceof ZhuGuanErrorFragment) {
            ZhuGuanErrorFragment f = (ZhuGuanErrorFragment) ff2;
            f.setTextSize(textSize);
        }
        if (ff3 instanceof A1DanXuanErrorFragment) {
            A1DanXuanErrorFragment f = (A1DanXuanErrorFragment) ff3;
            f.setTextSize(textSize);
        } else if (ff3 instanceof DuoXuanErrorFragment) {
            DuoXuanErrorFragment f = (DuoXuanErrorFragment) ff3;
            f.setTextSize(textSize);
        } else if (ff3 instanceof PanduanErrorFragment) {
            PanduanErrorFragment f = (PanduanErrorFragment) ff3;
            f.setTextSize(textSize);
        } else if (ff3 instanceof ZhuGuanErrorFragment) {
            ZhuGuanErrorFragment f = (ZhuGuanErrorFragment) ff3;
            f.setTextSize(textSize);
        }
    }

    /**
     * These fields are assigned by MyErrorTestActivity$$ViewBinder, so they must stay non-private.
     * They are null before ButterKnife.bind runs in onCreate.
     */
    @BindView(R.id.cuoti_zhuti)
    RelativeLayout cuotiZhuti;
    @BindView(R.id.rl_shoucang)
    RelativeLayout rlShoucang;
    @BindView(R.id.rl_kapian)
    RelativeLayout rlKapian;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.core_iv_back)
    ImageView coreIvBack;
    @BindView(R.id.tab_tv_gengduo)
    TextView tabTvGengduo;
    @BindView(R.id.tab_iv_gengduo)
    ImageView tabIvGengduo;
    @BindView(R.id.rl)
    RelativeLayout rl;
    @BindView(R.id.supermarket_v_title)
    View supermarketVTitle;
    @BindView(R.id.zuoti_showcang_pic)
    ImageView zuotiShowcangPic;
    @BindView(R.id.zuoti_showcang_text)
    TextView zuotiShowcangText;
    @BindView(R.id.zuoti_datika_pic)
    ImageView zuotiDatikaPic;
    @BindView(R.id.zuoti_datika_text)
    TextView zuotiDatikaText;
    @BindView(R.id.zuoti_chakanjiexi_pic)
    ImageView zuotiChakanjiexiPic;
    @BindView(R.id.zuoti_chakanjiexi_text)
    TextView zuotiChakanjiexiText;
    @BindView(R.id.activity_core)
    LinearLayout activityCore;
    @BindView(R.id.rl_chakanjiexi)
    RelativeLayout rlChakanjiexi;

    /**
     * Sets isLike and the icon to the opposite of the argument, so setStar(true) shows the
     * question as not marked. It neither changes the question's issc flag nor sends a request.
     */
    public void setStar(Boolean isLike) {
        if(isLike){
            this.isLike=false;
            zuotiShowcangPic.setImageResource(R.mipmap.iconfont_shoucang);
        }else{
            this.isLike=true;
            zuotiShowcangPic.setImageResource(R.mipmap.iconfont_shoucangman);
        }
    }
}
