/*
 * Opens a screen for the entry named by the tbid Intent extra, and onCreate sends two server
 * requests for that tbid. Tapping the cuoti_zhuti container toggles a bottom pop-up built from
 * ZhuTiView, which gets this activity as its Setthemeclick listener. set forwards an index to
 * setTheme, which repaints two bound views for indexes 0 to 5. Of the five click targets, only the
 * back icon and cuoti_zhuti act; the other three are accepted and ignored.
 */
package com.velderel.boaojinti.activity;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velderel.boaojinti.R;
import com.velderel.boaojinti.base.BaseActivity;
import com.velderel.boaojinti.utils.TitleTopUtil;
import com.velderel.boaojinti.utils.XUtilsHttpUtil;
import com.velderel.boaojinti.view.BottomPopwindow;
import com.velderel.boaojinti.view.ZhuTiView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 错题 详情
 */
public class CoreActivity extends BaseActivity implements ZhuTiView.Setthemeclick{

    @BindView(R.id.supermarket_v_title)
    View supermarketVTitle;
    @BindView(R.id.core_iv_back)
    ImageView coreIvBack;
    @BindView(R.id.tab_iv_gengduo)
    ImageView tabIvGengduo;
    @BindView(R.id.tab_tv_gengduo)
    TextView tabTvGengduo;
    @BindView(R.id.cuoti_zhuti)
    RelativeLayout cuotiZhuti;
    @BindView(R.id.zuoti_showcang_pic)
    ImageView zuotiShowcangPic;
    @BindView(R.id.zuoti_showcang_text)
    TextView zuotiShowcangText;
    @BindView(R.id.rl_shoucang)
    RelativeLayout rlShoucang;
    @BindView(R.id.zuoti_datika_pic)
    ImageView zuotiDatikaPic;
    @BindView(R.id.zuoti_datika_text)
    TextView zuotiDatikaText;
    @BindView(R.id.rl_kapian)
    RelativeLayout rlKapian;
    @BindView(R.id.zuoti_chakanjiexi_pic)
    ImageView zuotiChakanjiexiPic;
    @BindView(R.id.zuoti_chakanjiexi_text)
    TextView zuotiChakanjiexiText;
    @BindView(R.id.rl_chakanjiexi)
    RelativeLayout rlChakanjiexi;
    @BindView(R.id.activity_core)
    LinearLayout activityCore;
    @BindView(R.id.rl)
    RelativeLayout rl;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    /**
     * Created lazily by zhuti and kept for the activity's lifetime; null until the first tap on
     * cuoti_zhuti.
     */
    BottomPopwindow menuWindowGengDuo;

    private String tbid;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_core);
        ButterKnife.bind(this);
        // A missing extra leaves tbid null, which the requests below send as the text "tbid=null".
        tbid =getIntent().getStringExtra("tbid");

        // Both requests are sent from onCreate only, so they are not repeated when the activity
        // resumes.
        registerHttp4Test();
        registerHttp4TestABCD();
    }

    private void setTitle() {
        int top = TitleTopUtil.getStatusBarHeight(this);
        LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) supermarketVTitle.getLayoutParams();
        linearParams.height = top;
        supermarketVTitle.setLayoutParams(linearParams);
    }

    /**
     * 加载题型的网络数据
     */
    private void registerHttp4TestABCD() {
        // Sends the same zylx and tbid pairs as registerHttp4Test plus xsid, on a different path.
        new XUtilsHttpUtil().getDataFromServer(CoreActivity.this,
                "/answer/gettblxstxmlist.do", false, null,
                "zylx=" + user.getZylx(), "tbid=" +tbid,"xsid=" + user.getXsid());
    }

    /**
     * 加载内容的网络数据
     */
    private void registerHttp4Test() {
        new XUtilsHttpUtil().getDataFromServer(CoreActivity.this,
                "/answer/gettblxstlist.do", false, null,
                "zylx=" + user.getZylx(), "tbid=" +tbid);
    }

    @Override
    public void onSuccess(String type, int statusCode, String code, String msg, JSONObject data, JSONArray arrayData, String yzm) throws JSONException {

    }

    @Override
    public void onFailure(String type, String msg) {

    }

    @OnClick({R.id.core_iv_back, R.id.cuoti_zhuti, R.id.rl_kapian, R.id.rl_chakanjiexi, R.id.rl_shoucang})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.core_iv_back:
                finish();
                break;
            case R.id.cuoti_zhuti:
                zhuti();
                break;
            case R.id.rl_shoucang:

                break;
            case R.id.rl_kapian:

                break;
            case R.id.rl_chakanjiexi:

                break;
            default:
                break;
        }
    }
    private void zhuti() {
        // The pop-up and its ZhuTiView are created once on first use and reused afterwards.
        if (menuWindowGengDuo == null) {
            menuWindowGengDuo = new BottomPopwindow(this, // 上下文环境
                    new ZhuTiView(this, this).getmMenuView());
        }
        // A tap while the pop-up is showing dismisses it, so the button toggles. viewPager only
        // supplies the window to attach to, and BOTTOM | CENTER_HORIZONTAL with zero offsets
        // centres the pop-up at the bottom of that window.
        if (!menuWindowGengDuo.isShowing()) {
            menuWindowGengDuo.showAtLocation(viewPager, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        } else {
            menuWindowGengDuo.dismiss();
        }
    }

    @Override
    public void set(int i) {
        // Forwards the index from the Setthemeclick callback to the local setTheme override.
        setTheme(i);
    }

    @Override
    public void setTheme(int THEME) {
        switch (THEME) {
            case 0:
                //预设白
                rl.setBackgroundColor(getResources().getColor(R.color.theme_default_title));
                viewPager.setBackgroundColor(getResources().getColor(R.color.theme_default_timu));
                break;
            case 1:
                //怀旧蓝
                rl.setBackgroundColor(getResources().getColor(R.color.theme_huaijiu_title));
                viewPager.setBackgroundColor(getResources().getColor(R.color.theme_huaijiu_timu));

                break;
            case 2:
                //护眼绿
                rl.setBackgroundColor(getResources().getColor(R.color.theme_huyan_title));
                viewPager.setBackgroundColor(getResources().getColor(R.color.theme_huyan_timu));

                break;
            case 3:
                //清心
                rl.setBackgroundColor(getResources().getColor(R.color.theme_qingxin_title));
                viewPager.setBackgroundColor(getResources().getColor(R.color.theme_qingxin_timu));

                break;
            case 4:
                //柔美
                rl.setBackgroundColor(getResources().getColor(R.color.theme_roumei_title));
                viewPager.setBackgroundColor(getResources().getColor(R.color.theme_roumei_timu));

                break;
            case 5:
                //夜间
                rl.setBackgroundColor(getResources().getColor(R.color.theme_yejiani_title));
                viewPager.setBackgroundColor(getResources().getColor(R.color.theme_yejian_timu));
                break;
            default:
                super.setTheme(THEME);
                break;
        }
    }
}
