/*
 * Shows the result of one exam attempt. onCreate picks one of two layouts from the
 * "isHadZhuGuanTi" extra, and every onResume posts the username, testpaperId and testRecordId to
 * the server, so the screen reloads each time it comes back to the foreground. onSuccess parses
 * the response's "list" object into a TestRecordInfo for initView, makes the advert image open
 * "guanggaoLink" and loads "guanggaoUrl" into it. Clicks lead to the answer review, to the ranking
 * list (or to hospital selection when the user has no hospital ID), or to one of four share
 * targets, and the received testpaperId and testRecordId extras are passed on to those screens.
 */
package com.velderel.boaojinti.activity;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.util.LogUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.velderel.boaojinti.R;
import com.velderel.boaojinti.bean.TestRecordInfo;
import com.velderel.boaojinti.share.Share;
import com.velderel.boaojinti.util.CommonUtil;
import com.velderel.boaojinti.util.Constant;
import com.velderel.boaojinti.util.GsonTools;
import com.velderel.boaojinti.util.ImageLoaderUtils;
import com.velderel.boaojinti.util.NetUtils;
import com.velderel.boaojinti.view.RoundAngleImageView;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * @Describe 考试结果
 */
public class ExamResultsActivity extends BaseActivity {
    @ViewInject(R.id.tab_title)
    TextView title;
    @ViewInject(R.id.tab_iv_back)
    ImageView tab_iv_back;
    @ViewInject(R.id.examresults_headportrait)//头像
    RoundAngleImageView examresults_headportrait;
    @ViewInject(R.id.examresults_title)//考试总览
    TextView examresults_title;
    @ViewInject(R.id.examresults_score)//得分
    TextView examresults_score;
    @ViewInject(R.id.examresults_totalPoints)//总分
    TextView examresults_totalPoints;
    @ViewInject(R.id.examresults_reviews)//评语
    TextView examresults_reviews;
    @ViewInject(R.id.examresults_answer)
    Button examresults_answer;
    @ViewInject(R.id.tv_tu)
    ImageView tv_tu;
    /**
     * Read once in onCreate, with false when the extra is absent. When true, initView skips the
     * time, score, review and avatar block and only sets the answer button's state.
     */
    private boolean isHadZhuGuanTi=false;//是否包含主观题

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read before setContentView because it decides which layout is inflated.
        isHadZhuGuanTi=getIntent().getBooleanExtra("isHadZhuGuanTi",false);
        if(isHadZhuGuanTi) {
            setContentView(R.layout.examresults1);
        }else {
            setContentView(R.layout.examresults);
        }
        // Must follow setContentView so the annotated fields are bound to views of the layout
        // chosen above.
        ViewUtils.inject(this);
        init();
    }

    @Override
    protected void init() {
        title.setText("考试结果");
        tab_iv_back.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loading here rather than in onCreate refetches the result on every return to this
        // screen, for example after coming back from the answer review or the hospital selection.
        initData();
    }

    @Override
    @OnClick({R.id.rl_back, R.id.examresults_answer, R.id.examresults_ranklist, R.id.examresults_weixin, R.id.examresults_qq,
            R.id.examresults_friend, R.id.examresults_sina})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.examresults_answer:
                goZuoTiActivity();
                break;
            case R.id.examresults_ranklist:
                // The ranking list needs a hospital, so an empty hospital ID offers
                // SelectHospitalActivity instead and forwards the testpaperId to it; "否" only
                // closes the dialog.
                if (TextUtils.isEmpty(user.getHospitalID())) {//没有选择医院
                    CommonUtil.showInfoDialog(ExamResultsActivity.this, "想知道自己与周围人的差距吗，赶快选择医院吧", "提示", "是", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            Intent intent = new Intent(ExamResultsActivity.this, com.velderel.boaojinti.activity.SelectHospitalActivity.class);
                            intent.putExtra("testpaperId",getIntent().getStringExtra("testpaperId"));
                            startActivity(intent);
                            dialog.dismiss();
                        }
                    }, "否", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
                } else {
                    Intent intent = new Intent(this, RankingListActivity.class);
                    intent.putExtra("testpaperId",getIntent().getStringExtra("testpaperId"));
                    startActivity(intent);
                }
                break;
            case R.id.examresults_weixin:
                // Each share target is skipped when CommonUtil reports a fast repeated click, so a
                // quick double tap starts only one share.
                if (!CommonUtil.isFastDoubleClick()) {
                    Share.shareWechat(this);
                }
                break;
            case R.id.examresults_friend:
                if (!CommonUtil.isFastDoubleClick()) {
                    Share.shareWechatWechatMoments(this);
                }
                break;
            case R.id.examresults_qq:
                if (!CommonUtil.isFastDoubleClick()) {
                    Share.shareQQ(this);
                }
                break;
            case R.id.examresults_sina:
                if (!CommonUtil.isFastDoubleClick()) {
                    Share.shareSinaWeiBo(this);
                }
                break;
        }
    }

    private void initView(TestRecordInfo bean) {
        // All four conditions must hold for the display block to run; otherwise only the answer
        // button state below is set.
        if (bean != null&&!isHadZhuGuanTi&&!TextUtils.isEmpty(bean.getTestMins())&&!TextUtils.isEmpty(bean.getTestSeconds())) {
            String mins = bean.getTestMins();
            String s = bean.getTestSeconds();
            // Empty times are excluded by the condition above, so the answer-button setup below
            // still runs for them.
            if (TextUtils.isEmpty(mins) || TextUtils.isEmpty(s)) {
                return;
            }
            SpannableStringBuilder style = new SpannableStringBuilder("您的考试用时" + mins + "分" + s + "秒,您的得分");
            // The prefix "您的考试用时" has 6 characters, so the minutes start at index 6 and the
            // seconds start after minutes plus the one-character "分". For mins "12" and s "5" the
            // red spans are [6,8) and [9,10), covering exactly "12" and "5".
            style.setSpan(new ForegroundColorSpan(Color.RED), 6, 6 + mins.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            style.setSpan(new ForegroundColorSpan(Color.RED), 7 + mins.length(), 7 + mins.length() + s.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            examresults_title.setText(style);//考试总览
            examresults_score.setText(bean.getScore()+ "分");//得分
            examresults_totalPoints.setText(bean.getTotalScore());//总分
            examresults_reviews.setText(bean.getTestpaperStatusDesc());//评语
            // A cached bitmap in Constant.headImage is preferred; otherwise the user's image URL
            // is loaded with the yisheng placeholder, and a loading exception is only logged.
            if (Constant.headImage != null) {
                examresults_headportrait.setImageBitmap(Constant.headImage);//头像
            } else {
                try {
                    ImageLoaderUtils.newInstance().loadImage(user.getImg(), examresults_headportrait, R.mipmap.yisheng);
                }catch (Exception e){
                    LogUtils.e("图片加载问题："+e);
                }
            }
        }
        // "Y" greys out and disables the review button. Any other value, or a null bean, restores
        // the blue enabled style. Both branches set background, color and enabled state, so the
        // result of an earlier onResume is always overwritten.
        if(bean!=null&&"Y".equals(bean.getIsCommitedNoView())){//is_commited_no_view
            examresults_answer.setBackgroundResource(R.drawable.biankuang_blue_gray_point);
            examresults_answer.setTextColor(getResources().getColor(R.color.tixing_color));
            examresults_answer.setEnabled(false);
        }else{
            examresults_answer.setBackgroundResource(R.drawable.biankuang_blue_round_point);
            examresults_answer.setTextColor(getResources().getColor(R.color.blue));
            examresults_answer.setEnabled(true);
        }
    }

    private void initData() {
        showProgressDialog();
        // The two ids are read from the launching intent on each call, so every reload asks for
        // the same record.
        netUtils.getDataFromServer2(this, this, NetUtils.POST, "/branch/getTestResult.do",
                "username=" + user.getUsername(),"testpaperId="+getIntent().getStringExtra("testpaperId"),"testRecordId="+getIntent().getStringExtra("testRecordId"));
    }

    @Override
    public void onSuccess(String type, int statusCode, String code, String msg, final JSONObject data, JSONArray arrayData) {
        closeProgressDialog();
        // Only code "1" with non-null data changes the screen; any other code leaves the current
        // content as it is.
        if ("1".equals(code)) {
            if(data!=null) {
                try {
                    // The listener keeps the final data object and reads "guanggaoLink" at click
                    // time. An empty link makes the click do nothing, and when no app can handle
                    // the URI the ActivityNotFoundException is logged.
                    tv_tu.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (!TextUtils.isEmpty(data.optString("guanggaoLink"))) {
                                Uri uri = Uri.parse(data.optString("guanggaoLink"));
                                Intent intenturi = new Intent(Intent.ACTION_VIEW, uri);
                                try {
                                    startActivity(intenturi);
                                } catch (ActivityNotFoundException e) {
                                    LogUtils.e("广告链接无法打开:" + e);
                                }
                            }
                        }
                    });
                }catch (Exception e){
                    e.printStackTrace();
                }
                // "list" holds a single JSON object here, parsed into one bean; initView also
                // copes with a null result by only setting the button state.
                TestRecordInfo bean = GsonTools.gson2Bean(data.optString("list"), TestRecordInfo.class);
                initView(bean);
                // The advert image is loaded only when a URL is present, with the banner
                // placeholder shown meanwhile.
                if (!TextUtils.isEmpty(data.optString("guanggaoUrl"))) {
                    try {
                        ImageLoaderUtils.newInstance().loadImage(data.optString("guanggaoUrl"),tv_tu, R.mipmap.banner);
                    }catch (Exception e){
                        LogUtils.e("加载广告问题:"+e);
                    }
                }
            }
        }
    }

    @Override
    public void onFailure(String type, HttpException arg0, String arg1) {
        // Failure only dismisses the progress dialog; whatever was already shown stays.
        closeProgressDialog();
    }

    /**
     * Opens ZuoTiActivity for this record, passing the testpaperId under the key "topicPerId"
     * along with the received "currentIndex" and a fixed testRecordType of "6".
     */
    private void goZuoTiActivity() {
        Intent intent=new Intent();
        intent.putExtra("testRecordId", getIntent().getStringExtra("testRecordId"));
        intent.putExtra("topicPerId",  getIntent().getStringExtra("testpaperId"));
        intent.putExtra("currentIndex",  getIntent().getStringExtra("currentIndex"));
        intent.putExtra("testRecordType","6");
        intent.setClass(ExamResultsActivity.this,ZuoTiActivity.class);
        startActivity(intent);
    }
}
