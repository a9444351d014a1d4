/*
 * Shows an exam ranking list for one paper and lets the user share their standing. On create it
 * reads the paper type and id from the intent and asks the server for the user's city and
 * hospital. The scope buttons and period tabs stay unclickable until that answer fills csid and
 * yyid, and the same answer triggers the first ranking request. Every request reports back through
 * onSuccess, which branches on the request path; scope and period changes only rewrite yylx or
 * dtlx and request the list again. The share icon fetches share text, fills its placeholders from
 * the user's row in the current list, checks the storage permission, opens the share board and
 * reports a completed share back to the server.
 */
package com.velderel.boaojinti.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.shareboard.SnsPlatform;
import com.umeng.socialize.utils.ShareBoardlistener;
import com.velderel.boaojinti.R;
import com.velderel.boaojinti.adapter.RankListAdapter;
import com.velderel.boaojinti.base.BaseActivity;
import com.velderel.boaojinti.entity.RankListBean;
import com.velderel.boaojinti.utils.CommonUtil;
import com.velderel.boaojinti.utils.GsonTools;
import com.velderel.boaojinti.utils.TitleTopUtil;
import com.velderel.boaojinti.utils.XUtilsHttpUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RankingListActivity extends BaseActivity {

    @BindView(R.id.supermarket_v_title)
    View supermarketVTitle;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.main_tv_title)
    TextView mainTvTitle;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.rb_quanguo)
    RadioButton rbQuanguo;//全国
    @BindView(R.id.rb_city)
    RadioButton rbCity;//市
    @BindView(R.id.rb_hospital)
    RadioButton rbHospital;
    @BindView(R.id.radiogroup)
    RadioGroup radiogroup;
    @BindView(R.id.ll)
    LinearLayout ll;
    @BindView(R.id.rl_tv_today)
    TextView rlTvToday;
    @BindView(R.id.rl_tv_week)
    TextView rlTvWeek;
    @BindView(R.id.rl_tv_month)
    TextView rlTvMonth;
    @BindView(R.id.rl_listview)
    ListView rlListview;
    @BindView(R.id.rl_tv_today_1)
    TextView rlTvToday1;
    @BindView(R.id.rl_tv_week_1)
    TextView rlTvWeek1;
    @BindView(R.id.rl_tv_month_1)
    TextView rlTvMonth1;
    @BindView(R.id.title_line)
    View titleLine;
    private RankListAdapter adapter;
    private List<RankListBean> lists;
    private String type;//传过来的试卷类型
    private String sjid;//传过来的试卷id
    /**
     * Both codes go out as strings with every list request and keep their default until a radio
     * button or tab changes them.
     */
    private String yylx = "1";//排名范围：1 全国 2 市 3 rbHospital 对应的范围
    private String dtlx = "1";//1 今日2 本周 3 本月
    /**
     * csid and yyid stay zero until the city info answer sets them; both are sent with every list
     * request as cityid and yyid.
     */
    private long csid;//市id
    private long yyid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ranking_list);
        ButterKnife.bind(this);
        // type and sjid are read before any request because the list request, the share-count
        // request and the share url all carry them.
        type = getIntent().getStringExtra("type");
        sjid = getIntent().getStringExtra("sjid");
        //初始化设置标题
        setText();
        // Locks the city, hospital and period controls before the city info request goes out;
        // setClickTrue in onSuccess unlocks them.
        setClickFalse();
        setinit();
        regist4titlt();
        // lists must exist before a ranking answer arrives, because that branch clears it before
        // replacing it.
        setAdapter();
    }

    private void setClickFalse() {
        radiogroup.setClickable(false);
        rbCity.setClickable(false);
        rbHospital.setClickable(false);
        rlTvToday.setClickable(false);
        rlTvWeek.setClickable(false);
        rlTvMonth.setClickable(false);
    }

    private void setClickTrue() {
        radiogroup.setClickable(true);
        rbCity.setClickable(true);
        rbHospital.setClickable(true);
        rlTvToday.setClickable(true);
        rlTvWeek.setClickable(true);
        rlTvMonth.setClickable(true);
    }

    private void setAdapter() {
        lists = new ArrayList<>();
    }

    //获取标题里面数据
    private void regist4titlt() {
        String param = "xsid=" + user.getXsid();
        new XUtilsHttpUtil().getDataFromServer(this, "/boindex/getcityinfo.do", false, null, param);
    }

    //获取列表数据
    private void regist4list() {
        // Each argument is a ready-made name=value pair; the long ids print as decimals, so before
        // city info arrives yyid and cityid go out as 0.
        new XUtilsHttpUtil().getDataFromServer(this, "/boindex/getrankinglist.do", false, null, "sjlx=" + type, "zylx=" + user.getZylx(), "sjid=" + sjid, "xsid=" + user.getXsid(), "yylx=" + yylx, "yyid=" + yyid, "cityid=" + csid, "dtlx=" + dtlx);
    }

    private void setTitle() {
        //状态栏高度设置
        int top = TitleTopUtil.getStatusBarHeight(this);
        LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) supermarketVTitle.getLayoutParams();
        linearParams.height = top;
        supermarketVTitle.setLayoutParams(linearParams);//最终修改View的布局
    }

    /**
     * 处理通用标题
     */
    private void setText() {
        mainTvTitle.setText("排行榜");//显示文字
        ivRight.setImageResource(R.drawable.kaoshijieguo_fenxiang);
        titleLine.setVisibility(View.GONE);
    }

    /**
     * 获取选择的是哪个radiogroup
     */
    private void setinit() {
        radiogroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Only a change of selection reaches this listener, so tapping the already checked
                // button sends no request.
                switch (checkedId) {
                    case R.id.rb_quanguo:
                        yylx = "1";
                        regist4list();
                        break;
                    case R.id.rb_city:
                        yylx = "2";
                        regist4list();
                        break;
                    case R.id.rb_hospital:
                        yylx = "3";
                        regist4list();
                        break;
                }
            }
        });
    }

    @Override
    public void onSuccess(String type, int statusCode, String code, String msg, JSONObject data, JSONArray arrayData, String yzm) throws JSONException {
        if ("Y".equals(code) && "/boindex/getcityinfo.do".equals(type)) {
            rbCity.setText(data.getString("citymc"));//市
            rbHospital.setText(data.getString("yymc"));
            csid = data.getLong("cityid");
            yyid = data.getLong("yyid");
            // The controls are unlocked only now, so scope and period changes carry the real city
            // and hospital ids; the list for the default scope and period is then requested.
            setClickTrue();
            //请求默认数据
            regist4list();
        }
        if ("Y".equals(code) && "/boindex/getrankinglist.do".equals(type)) {
            // The old list is cleared and then replaced by a new list object with a new adapter,
            // so the share branch scans the list from the latest ranking answer.
            lists.clear();
            lists = GsonTools.jsonArray2List(data.optJSONArray("list"), RankListBean.class);
            adapter = new RankListAdapter(this, lists);
            rlListview.setAdapter(adapter);
        }
        if ("/usercenter/getsharenrlist.do".equals(type) && "Y".equals(code)) {
            String sjmc = "星辰题库试卷";
            String kcpy = "完成";
            String pm = "1";
            String ksdf = "100";
            long mId = user.getXsid();
            Boolean haveUser = false;
            // Scans every row without stopping, so if the user's id appears more than once the
            // last match supplies the paper name, grade text, rank and score; with no match the
            // defaults above remain.
            for (int i = 0; i < lists.size(); i++) {
                long youId = lists.get(i).getXsid();
                if (mId == youId){
                    sjmc = lists.get(i).getSjmc();
                    kcpy = lists.get(i).getKspy();
                    pm = lists.get(i).getCjseq() + "";
                    ksdf = lists.get(i).getKsdf() + "";
                    haveUser = true;//id相同标志
                }
            }
            String xm = user.getNc();
            // A null or empty nickname is replaced by the student id, e.g. xsid 42 gives 学生ID：42.
            if (xm == null || "".equals(xm)) {
                xm = "学生ID：" + user.getXsid();
            }

            String aShareTitle = data.getString("title");
            String aShareText = data.getString("nr");
            // Placeholders are replaced in a fixed chain: the title fills {xm}, {sjname} and {ph},
            // and the text also fills {jg} with the score and {dj} with the grade text. For a
            // title "{xm} is number {ph}", an empty nickname, xsid 42 and rank 3, the result is
            // "学生ID：42 is number 3".
            String bShareTitle = aShareTitle.replace("{xm}", xm);
            String cShareTitle = bShareTitle.replace("{sjname}", sjmc);
            shareTitle = cShareTitle.replace("{ph}", pm);
            String bShareText = aShareText.replace("{xm}", xm);
            String cShareText = bShareText.replace("{sjname}", sjmc);
            String dShareText = cShareText.replace("{jg}", ksdf);
            String eShareText = dShareText.replace("{dj}", kcpy);
            shareText = eShareText.replace("{ph}", pm);
            if ("".equals(shareText)) {
                shareText = "星辰学堂";
            }
            if ("".equals(shareTitle)) {
                shareTitle = "星辰学堂";
            }
            // Parameters are appended with '&', so the server url is used directly as the start of
            // a query string; this.type is the paper type, not the request path.
            shareUrl = data.getString("url") + "&xsid=" + user.getXsid() + "&sjid=" + sjid + "&zylx=" + user.getZylx() + "&sjlx=" + this.type;
            Log.e("shareUrl", shareUrl);
            //列表中没有当前用户时使用通用文案
            if (!haveUser) {
                shareTitle = "星辰考生排行榜，你的排名?";
                shareText = "50万考生中你到底排第几?下载星辰App，即可知己知彼!";
            }

            // Sharing goes through the permission check rather than straight to share().
            setQx();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            // 333 matches the request code used in setQx; an empty grantResults, as when the
            // dialog is dismissed, counts as a refusal.
            case 333:
                //如果用户取消了授权则返回的时空的数组
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    //权限被授予
                    share();
                } else {
                    CommonUtil.StartToast(this, "不给权限不能分享哦");
                }
                break;
            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    private void setQx() {
        // Runtime permission requests exist from API 23 onward; below that share opens directly.
        // When a request is made, the answer comes back through onRequestPermissionsResult.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            int checkCallPhonePermission = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            if (checkCallPhonePermission != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 333);
            } else {
                //权限已经被授予
                share();
            }
        } else {
            //小于6.0版本不需要申请权限，默认已经被授予
            share();
        }
    }

    @Override
    public void onFailure(String type, String arg1) {
        // Every failed request, whatever its path, shows the same toast; if the city info request
        // fails, setClickTrue is never called and the controls stay locked.
        CommonUtil.StartToast(this, "获取数据失败");
    }

    @OnClick({R.id.rl_tv_today, R.id.rl_tv_week, R.id.rl_tv_month})
    public void onClick(View view) {
        // Each tab sets the period code, colours the bar under the chosen tab and whitens the
        // other two, then reloads the list with the current scope.
        switch (view.getId()) {
            case R.id.rl_tv_today:
                dtlx = "1";
                rlTvToday1.setBackgroundColor(Color.parseColor("#62a1ef"));
                rlTvWeek1.setBackgroundColor(Color.parseColor("#ffffff"));
                rlTvMonth1.setBackgroundColor(Color.parseColor("#ffffff"));
                regist4list();
                break;
            case R.id.rl_tv_week:
                dtlx = "2";
                rlTvToday1.setBackgroundColor(Color.parseColor("#ffffff"));
                rlTvWeek1.setBackgroundColor(Color.parseColor("#62a1ef"));
                rlTvMonth1.setBackgroundColor(Color.parseColor("#ffffff"));
                regist4list();
                break;
            case R.id.rl_tv_month:
                dtlx = "3";
                rlTvToday1.setBackgroundColor(Color.parseColor("#ffffff"));
                rlTvWeek1.setBackgroundColor(Color.parseColor("#ffffff"));
                rlTvMonth1.setBackgroundColor(Color.parseColor("#62a1ef"));
                regist4list();
                break;
        }
    }

    @OnClick({
            R.id.iv_back,
            R.id.iv_right
    })
    public void onAll(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            // The share icon only starts the share text request; the board opens after that answer
            // arrives in onSuccess.
            case R.id.iv_right:
                requestHttp4Share();
                break;
        }
    }

    /**
     * 分享
     */
    private void requestHttp4Share() {
        new XUtilsHttpUtil().getDataFromServer(this, "/usercenter/getsharenrlist.do", false, null, "sharelx=papersRanking", "userid=" + user.getXsid());
    }

    //分享
    private com.umeng.socialize.UMShareListener umShareListener = new com.umeng.socialize.UMShareListener() {
        @Override
        public void onResult(SHARE_MEDIA platform) {
            // Only a completed share is counted on the server; errors and cancellations are
            // ignored.
            requestHttp4ShareOK();
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
        }
    };

    /**
     * 记录分享次数
     */
    private void requestHttp4ShareOK() {
        new XUtilsHttpUtil().getDataFromServer(this, "/usercenter/updatesharenrsuccess.do", false, null, "sharelx=papersRanking", "sjlx=" + type, "zylx=" + user.getZylx(), "sjid=" + sjid, "xsid=" + user.getXsid());
    }

    //分享返回结果
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The share SDK needs the activity result passed on to complete a share started from this
        // screen.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    //分享部分
    private String shareText = "星辰题库";
    /**
     * These defaults last until a share text answer replaces shareText and shareTitle; shareUrl
     * stays empty until then.
     */
    private String shareTitle = "星辰学堂";
    private String shareUrl = "";

    public void share() {
        new ShareAction(RankingListActivity.this)
                .setDisplayList(SHARE_MEDIA.QQ,SHARE_MEDIA.WEIXIN,SHARE_MEDIA.WEIXIN_CIRCLE)
                .setShareboardclickCallback(new ShareBoardlistener() {
                    @Override
                    public void onclick(SnsPlatform snsPlatform, SHARE_MEDIA share_media) {
                        // mShowWord is compared with a fixed key to tell a custom board button
                        // from a platform; the custom button only shows a toast.
                        if (snsPlatform.mShowWord.equals("umeng_sharebutton_custom")) {
                            Toast.makeText(RankingListActivity.this, "自定义按钮", Toast.LENGTH_LONG).show();
                        } else {
                            UMImage image = new UMImage(RankingListActivity.this, R.drawable.fenxianglogo);
                            // The share is built when a platform is tapped, so it uses shareText,
                            // shareTitle and shareUrl as last set in onSuccess, plus a fixed logo
                            // image.
                            new ShareAction(RankingListActivity.this)
                                    .withText(shareText)//要分享的文字
                                    .withMedia(image)//要分享的图标
                                    .setPlatform(share_media)//平台
                                    .withTitle(shareTitle)//标题
                                    .withTargetUrl(shareUrl)//跳转界面
                                    .setCallback(umShareListener)//分享监听
                                    .share();
                        }
                    }
                }).open();
    }
}
