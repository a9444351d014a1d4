/*
 * Shows the result of one exam and lets the student review answers, see rankings, open the class
 * page, play a related video and share the result. onCreate reads the exam ids from the intent and
 * asks the server for the result. The shared HTTP helper later calls onSuccess with the request
 * path, and the fields filled there (csid, jqzt, spurl, classUrl, state) decide what each button
 * does. Until that response arrives, the sentinel values csid "-1" and state 1 make the buttons
 * show a "loading" toast. Sharing runs as a chain: share template request, placeholder filling in
 * onSuccess, storage permission on API 23+, the share board, and a success report sent back to the
 * server.
 */
package com.velderel.boaojinti.activity;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.squareup.picasso.Picasso;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.shareboard.SnsPlatform;
import com.umeng.socialize.utils.ShareBoardlistener;
import com.velderel.boaojinti.R;
import com.velderel.boaojinti.base.BaseActivity;
import com.velderel.boaojinti.utils.CommonUtil;
import com.velderel.boaojinti.utils.LogUtil;
import com.velderel.boaojinti.utils.TitleTopUtil;
import com.velderel.boaojinti.utils.XUtilsHttpUtil;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ExaminationResultActivity extends BaseActivity {

    @BindView(R.id.supermarket_v_title)
    View supermarketVTitle;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.main_tv_title)
    TextView mainTvTitle;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.rl_non)
    RelativeLayout rlNon;
    @BindView(R.id.main_title)
    LinearLayout mainTitle;
    @BindView(R.id.er_tv_time)
    TextView erTvTime;
    @BindView(R.id.er_tv_ex_num)
    TextView erTvExNum;
    @BindView(R.id.er_ll_non)
    LinearLayout erLlNon;
    @BindView(R.id.er_tv_ex_mynum)
    TextView erTvExMynum;
    @BindView(R.id.er_ll_non_1)
    LinearLayout erLlNon1;
    @BindView(R.id.er_tv_evaluate)
    TextView erTvEvaluate;
    @BindView(R.id.er_ll_go_buy)
    LinearLayout erLlGoBuy;
    @BindView(R.id.er_btn_look_answer)
    Button erBtnLookAnswer;
    @BindView(R.id.er_btn_rank)
    Button erBtnRank;
    @BindView(R.id.er_iv_non)
    ImageView erIvNon;
    @BindView(R.id.er_rl_go_show)
    RelativeLayout erRlGoShow;
    @BindView(R.id.er_tv_class)
    TextView erTvClass;
    @BindView(R.id.er_tv_gone)
    TextView erTvGone;
    @BindView(R.id.er_iv_pic)
    ImageView erIvPic;
    /**
     * The exam comment text, shown on screen and used for the {dj} share placeholder.
     */
    private String kspy;
    /**
     * "-1" means the result has not arrived yet. onSuccess replaces it with the student's attempt
     * id.
     */
    private String csid = "-1";
    private String sjmc;
    /**
     * Answers may be viewed only when this equals "N".
     */
    private String isjztjhkda = "";
    /**
     * Marking status from the server: 3 shows the score, and 2 blocks viewing answers until a
     * teacher has marked the paper.
     */
    private long jqzt;
    private long ksdf;
    private String classUrl;
    private String isTz;
    private String ishxxsj;
    private String isTc;
    private long time;
    /**
     * 1 until the result response is parsed, then 2. goAudition and onGoClass refuse to navigate
     * while it is 1.
     */
    private int state = 1;
    private String ksid;
    private Dialog loadingDialog;
    private String sjid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_examination_result);
        ButterKnife.bind(this);

        // type is sent as sjlx with every request and passed on to the review and ranking screens.
        type = getIntent().getStringExtra("type");
        ksid = getIntent().getStringExtra("ksid");
        sjid = getIntent().getStringExtra("sjid");
        isTz = getIntent().getStringExtra("isTz");
        isTc = getIntent().getStringExtra("isTc");
        time = getIntent().getLongExtra("time",1);
        ishxxsj = getIntent().getStringExtra("ishxxsj");
        // The title and share icon are set before the request, so the header shows at once.
        setText();
        // The answer comes back asynchronously through onSuccess, matched by its path.
        registHttp4result();
    }

    /**
     * Declared after onCreate, which still works because field order does not matter for methods.
     */
    private String type;

    /**
     * 请求考试结果
     */
    private void registHttp4result() {
        // Each query parameter is passed as a "key=value" string. The student and specialty ids
        // come from the user held by BaseActivity.
        new XUtilsHttpUtil().getDataFromServer(this, "/boindex/getpapersresultinfo.do",
                false, null,
                "sjlx=" + type,
                "zylx=" + user.getZylx(),
                "xsid=" + user.getXsid(),
                "ksid=" + ksid);
    }

    /**
     * Makes the spacer view as tall as the status bar, so the title sits below it. This only works
     * if the spacer's parent is a LinearLayout, or the cast fails.
     */
    private void setTitle() {
        int statusBarHeight = TitleTopUtil.getStatusBarHeight(ExaminationResultActivity.this);
        //得到title布局的LinearLayout.LayoutParams
        LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) supermarketVTitle.getLayoutParams(); //取控件当前的布局参数
        linearParams.height = statusBarHeight;// 高度设为状态栏高度
        supermarketVTitle.setLayoutParams(linearParams); //使设置好的布局参数应用到控件
    }

    private void setText() {
        mainTvTitle.setText("考试结果");
        ivRight.setImageResource(R.drawable.kaoshijieguo_fenxiang);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onFailure(String type, String arg1) {

    }

    private void requestHttp4Share(){
        new XUtilsHttpUtil().getDataFromServer(this, "/usercenter/getsharenrlist.do", false, null,
                "sharelx=" + "papersResult",
                "userid=" + user.getXsid());
    }
    @OnClick({R.id.er_btn_look_answer, R.id.er_btn_rank,R.id.iv_right,R.id.iv_back,R.id.er_ll_go_buy})
    public void onClick(View view) {
        // Several views share this handler and are told apart by their id.
        switch (view.getId()) {
            case R.id.er_btn_look_answer:
                // csid is still the "-1" sentinel, so the result has not been loaded.
                if ("-1".equals(csid)) {
                    CommonUtil.StartToast(ExaminationResultActivity.this, "正在获取数据");
                } else {
                    if ("N".equals(isjztjhkda)) {//不禁止查看答案
                        // For example, jqzt 2 means not yet marked: the toast is shown and the
                        // review screen is not opened.
                        if (2==jqzt){
                            CommonUtil.StartToast(ExaminationResultActivity.this,"本试卷需老师阅卷后，才能查看!");
                            return;
                        }

                        // These extras open MyTestActivity in read-only review mode for this
                        // attempt, with the timer hidden and the tz/tc flags forced to "N".
                        Intent i = new Intent(ExaminationResultActivity.this, MyTestActivity.class);
                        i.putExtra("look", "look");
                        i.putExtra("sjid", sjid);
                        i.putExtra("type", type);
                        i.putExtra("csid", csid);
                        i.putExtra("istz", "N");
                        i.putExtra("istc", "N");
                        i.putExtra("ksid", ksid);
                        i.putExtra("isDaTiKaJump", "Y");
                        i.putExtra("goneTime",true);
                        i.putExtra("ishxxsj",ishxxsj);
                        startActivity(i);
                    } else {
                        // Greys out the button after a blocked tap, as a visual hint that answers
                        // are locked.
                        erBtnLookAnswer.setTextColor(Color.parseColor("#e1e1e1"));
                        CommonUtil.StartToast(ExaminationResultActivity.this, "该试卷禁止查看答案");
                    }
                }

                break;
            case R.id.er_btn_rank:
                // A yyid of 0 means no hospital is chosen, so the user is offered the hospital
                // picker instead of the ranking.
                if(user.getYyid()==0){
                    setArtDailog();
                }else {
                    Intent intent1 = new Intent(this, RankingListActivity.class);
                    intent1.putExtra("type", type);
                    intent1.putExtra("sjid", sjid);
                    startActivity(intent1);
                }
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_right:
                // The top-right icon starts the same share chain as the show row.
                requestHttp4Share();
                break;
            case R.id.er_ll_go_buy:
                break;
        }
    }
    /**
     * Builds a yes/no prompt. Yes opens ChooseHospitalActivity with type "Y", and no just
     * dismisses the dialog.
     */
    private void setArtDailog() {

        /**
         1，实例化AlertDialog的Builder.
         */
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        /**
         2，给对话框设置标题
         */
        builder.setTitle("提示");
        /**
         3，给对话框设置内容
         */
        builder.setMessage("想知道自己与周围人的差距吗，赶快选择医院吧！");
        /**
         4，给对话框添加确定按钮
         */
        builder.setPositiveButton("是", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Intent i = new Intent(ExaminationResultActivity.this, ChooseHospitalActivity.class);
                i.putExtra("type", "Y");
                startActivity(i);
            }
        });
        /**
         5，给对话框添加取消按钮
         */
        builder.setNegativeButton("否", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        });
        /**
         6,显示对话框
         */
        builder.create().show();
    }
    @OnClick(R.id.er_rl_go_audition)
    public void goAudition(View view){
        // spurl stays "" until the result arrives, so opening the player is blocked while state is
        // 1.
        if(1==state){
            CommonUtil.StartToast(ExaminationResultActivity.this, "正在获取数据");
            return;
        }
        Intent i = new Intent(ExaminationResultActivity.this, NewAadioActivity.class);
        i.putExtra("url",spurl);
        startActivity(i);
    }
    /**
     * 处理接口返回数据
     */
    @Override
    public void onSuccess(String s, int i, String code, String msg, JSONObject data, JSONArray dataArray, String json) throws JSONException {


        if ("Y".equals(code) &&
                "/boindex/getpapersresultinfo.do".equals(s)) {
            // Setting state to 2 unlocks goAudition and onGoClass.
            state = 2;
            classUrl = data.getString("bjurl");
            long kssj = data.getLong("kssj");
            long sjzf = data.getLong("sjzf");
            ksdf = data.getLong("ksdf");
            jqzt = data.getLong("jqzt");
            String img = data.getString("img");

            Log.e("TAG","--图片---"+img);
            // Picasso shows the default picture while loading and when the image fails.
            Picasso.with(this).load(img).placeholder(R.mipmap.morenshipin).error(R.mipmap.morenshipin).into(erIvPic);
            kspy = data.getString("kspy");
            String bjmc = data.getString("bjmc");
            String bjid = data.getString("bjid");
            spurl = data.getString("spurl");
            // The long attempt id replaces the "-1" sentinel, which lets the review button
            // proceed.
            csid = data.getLong("xscsid") + "";
            sjmc = data.getString("sjmc");
            isjztjhkda = data.getString("isjztjhkda");


            erTvExNum.setText(sjzf+"");

            // Only a marked paper (jqzt 3) shows the score. Otherwise a waiting label replaces it
            // and erTvGone is hidden.
            if(jqzt==3){
                erTvExMynum.setText(ksdf+"");
            }else {
                erTvExMynum.setText("等待评分");
                erTvGone.setVisibility(View.GONE);
            }
            erTvEvaluate.setText(kspy);
            erTvClass.setText(bjmc);

            // kssj is in seconds. For example, 125 gives m = 2 and s1 = 5, which is shown as
            // "2分5秒".
            double minute = kssj/60;
            int m = (int) Math.floor(minute);
            int s1 = (int) kssj % 60;
            LogUtil.e("tag","-----视频----"+spurl);
            if(!"".equals(spurl)){
            }
            erTvTime.setText(m+"分"+s1+"秒");
        }
        //分享
        if ("/usercenter/getsharenrlist.do".equals(s) &&
                "Y".equals(code)) {
            // The share text and title are templates with the placeholders {xm}, {sjname}, {jg}
            // and {dj}, replaced in that order.
            String aShareText = data.getString("nr");
             String aShareTitle = data.getString("title");
            String xm = user.getNc();
            // With no nickname, the student id is used as the name.
            if(xm==null||"".equals(xm)){
                xm="学生ID："+user.getXsid();
            }
            String bShareText = aShareText.replace("{xm}",xm);
            String bShareTitle = aShareTitle.replace("{xm}",xm);
             // A null paper name (for example, when sharing before the result loads) becomes ""
             // instead of throwing.
             shareTitle = bShareTitle.replace("{sjname}",sjmc == null ? "" : sjmc);
            String cShareText = bShareText.replace("{sjname}",sjmc == null ? "" : sjmc);
            // {jg} gets the score, which is 0 if the result has not been parsed.
            String dShareText = cShareText.replace("{jg}",ksdf+"");
            shareText = dShareText.replace("{dj}",kspy == null ? "" : kspy);
            // An empty template falls back to a fixed default text.
            if("".equals(shareText)){
                shareText = "星河学苑";
            }
            if("".equals(shareTitle)){
                shareTitle = "星河学苑";
            }
             // The parameters are appended with "&", so the server's url must already carry a
             // query string.
             shareUrl = data.getString("url")+"&xsid="+user.getXsid()+
                    "&ksid="+ksid+
                    "&zylx="+user.getZylx()+
                    "&sjlx="+type;
            Log.e("shareUrl",shareUrl);
            // Sharing starts only once the text, title and url are ready.
            setQx();
        }
    }
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            // 333 matches the request code used in setQx. Only the first result is checked,
            // because only one permission is requested.
            case 333:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED){//允许
                    share();
                } else{//不允许
                    CommonUtil.StartToast(this,"不给权限不能分享哦");
                }
                break;
            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }

    }

    /**
     * On API 23 and above, a missing storage permission triggers a request and returns. share then
     * runs from onRequestPermissionsResult. Below API 23, or if the permission is already granted,
     * it shares at once.
     */
    private void setQx() {//动态获取权限

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            int hasSmsPermission = ContextCompat.checkSelfPermission(this,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE);
            if (hasSmsPermission != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 333);
                return;
            } else {
                share();
            }
        }else {
            share();
        }
    }
    /**
     * Starts the same share-template request as the top-right icon.
     */
    @OnClick({R.id.er_rl_go_show})
    public void onShare(){
        requestHttp4Share();
    }

    @OnClick({R.id.er_tv_class})
    public void onGoClass(){
       // classUrl is only set by the result response, so navigation waits for state 2.
       if(1==state){
            CommonUtil.StartToast(ExaminationResultActivity.this, "正在获取数据");
       }else {
           Intent intent = new Intent(ExaminationResultActivity.this, WebCommoActivity.class);
          intent.putExtra("url",classUrl);
           startActivity(intent);
       }

    }
    /**
     * 分享内容
     */
    private String shareText = "星河练习";
    private String spurl = "";
    private UMShareListener umShareListener;
    private String shareTitle = "星河学苑";
    private String shareUrl = "";
    {
        //友盟
        umShareListener = new UMShareListener() {
            @Override
            public void onResult(SHARE_MEDIA platform) {
                // Only a successful share is reported to the server. Errors and cancels are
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
    }
    /**
     * Tells the server that this paper result was shared by this student.
     */
    private void requestHttp4ShareOK() {//分享
        new XUtilsHttpUtil().getDataFromServer(this, "/usercenter/updatesharenrsuccess.do", false, null,
                "sharelx=" + "papersResult",
                "sjlx=" + type,
                "zylx=" + user.getZylx(),
                "sjid=" + sjid,
                "xsid=" + user.getXsid());
    }
    /**
     * 第三方分享
     */
    public void share() {

        new ShareAction(this).setDisplayList(SHARE_MEDIA.QQ,
                SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE)
                .setShareboardclickCallback(new ShareBoardlistener() {
                    @Override
                    public void onclick(SnsPlatform snsPlatform, SHARE_MEDIA share_media) {

                        // A custom board button only shows a toast and shares nothing.
                        if (snsPlatform.mShowWord.equals("umeng_sharebutton_custom")) {
                            Toast.makeText(ExaminationResultActivity.this, "自定义按钮", Toast.LENGTH_LONG).show();
                        } else {
                            UMImage image = null;

                                image = new UMImage(ExaminationResultActivity.this,
                                        R.drawable.fenxianglogo);


                            new ShareAction(ExaminationResultActivity.this).withText(shareText)// 内容
                                    .withMedia(image)// 图片
                                    .setPlatform(share_media)// 平台
                                    .withTitle(shareTitle)// 标题
                                    .withTargetUrl(shareUrl)
                                    .setCallback(umShareListener)// 分享的监听
                                    .share();// 分享

                        }
                    }
                }).open();
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards the result to the share SDK, so platform callbacks reach umShareListener after
        // the user returns from the sharing app.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }
}
