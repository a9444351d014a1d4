/*
 * Binds one test paper per row (its name with a marker when dtStatus is "Y", an answer-status
 * label and a corner badge chosen by charge way) and routes taps on the row, its ranking label and
 * its history label. A tap on the row goes through itemClick, which weighs the paper's charge way
 * against the user's member rank and membership flag. It then opens the paper, asks the user to
 * register, prompts sharing, or for charge way 4 asks the server through isPay. goZuoTiActivity
 * builds the ZuoTiActivity intent from the paper's fields plus the testPaperType and isRandomPager
 * extras of the screen that launched the activity.
 */
package com.velderel.boaojinti.adapter;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.lidroid.xutils.exception.HttpException;
import com.velderel.boaojinti.R;
import com.velderel.boaojinti.activity.CommodityListActivity;
import com.velderel.boaojinti.activity.RankingListActivity;
import com.velderel.boaojinti.activity.RegisterActivity;
import com.velderel.boaojinti.activity.SelectHospitalActivity;
import com.velderel.boaojinti.activity.ShiJuanXiajiActivity;
import com.velderel.boaojinti.activity.TestHistoryActivity;
import com.velderel.boaojinti.activity.ZuoTiActivity;
import com.velderel.boaojinti.bean.Testpaper;
import com.velderel.boaojinti.bean.User;
import com.velderel.boaojinti.share.Share;
import com.velderel.boaojinti.util.CommonUtil;
import com.velderel.boaojinti.util.NetUtils;
import com.velderel.boaojinti.util.StringUtil;
import com.velderel.boaojinti.util.ViewHolder;
import com.velderel.boaojinti.view.MyTextView;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class ShiJuanXiajiXiAdapter extends MyBaseAdapter<Testpaper, ListView> {
    /**
     * Gives access to resources, starts every follow-on screen, serves as the dialog and toast
     * context, and its own launching intent supplies the testPaperType and isRandomPager extras.
     */
    private ShiJuanXiajiActivity activity;
    /**
     * Read on each click rather than at bind time; its hospital ID, member rank, membership flag
     * and username decide ranking access, charge checks and the server request.
     */
    private User user;
    public ShiJuanXiajiXiAdapter(Activity context, List<Testpaper> list, ShiJuanXiajiActivity activity,User user) {
        super(context, list, R.layout.item_fenkexiaji);
        this.activity = activity;
        this.user=user;
    }

    @Override
    public void convert(ViewHolder helper, final Testpaper item) {
        TextView title = (TextView) helper.getView(R.id.xiaji_title);
        // The two trailing spaces leave a gap between the text and the marker drawn at the right
        // of the text.
        title.setText(item.getName() + "  ");
        // Only the exact value "Y" shows the marker; null, empty or any other value takes the else
        // branch.
        if (!TextUtils.isEmpty(item.getDtStatus()) && "Y".equals(item.getDtStatus())) {
            Drawable left = activity.getResources().getDrawable(R.mipmap.xin);
            // setCompoundDrawables draws with the drawable's own bounds, so without this call the
            // drawable would have zero size; here it is fixed at 80 by 40 pixels.
            left.setBounds(0, 0, 80, 40);
            title.setCompoundDrawables(null, null, left, null);
        } else {
            // Clearing is needed because a recycled row view would otherwise keep the marker from
            // the item it showed before.
            title.setCompoundDrawables(null, null, null, null);
        }


        // One listener serves all three targets and switches on the clicked view's id; the row
        // view itself has neither label id, so it falls to the default branch. The final item is
        // captured, so each row's listener acts on its own paper.
        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.xiaji_ranklist://排行榜
                        // Rankings need a hospital; without one, the dialog offers hospital
                        // selection and passes the paper id on instead of opening the ranking
                        // list.
                        if (TextUtils.isEmpty(user.getHospitalID())) {
                            CommonUtil.showInfoDialog(activity, "想知道自己与周围人的差距吗，赶快选择医院吧", "提示", "是", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    Intent intent = new Intent(activity, SelectHospitalActivity.class);
                                    intent.putExtra("testpaperId",item.getTestpaperId());
                                    activity.startActivity(intent);
                                    dialog.dismiss();
                                }
                            }, "否", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            });
                        } else {
                            Intent intent1 = new Intent(activity, RankingListActivity.class);
                            intent1.putExtra("testpaperId", item.getTestpaperId());
                            activity.startActivity(intent1);
                        }
                        break;
                    case R.id.xiaji_content://答题历史
                        Intent intent = new Intent(activity, TestHistoryActivity.class);
                        // Forwards the launching screen's testPaperType unchanged, so the history
                        // screen sees the same paper category as this list.
                        intent.putExtra("testPaperType", activity.getIntent().getStringExtra("testPaperType"));
                        intent.putExtra("testpaperId", item.getTestpaperId());
                        activity.startActivity(intent);
                        break;
                    default://item
                        itemClick(item);
                        break;
                }
            }
        };
        // Listeners are set again on every bind so that recycled views act on the current item,
        // not on the one they showed before.
        MyTextView view = (MyTextView) helper.setOnClickListener(R.id.xiaji_ranklist, onClickListener);
        MyTextView content = (MyTextView) helper.setOnClickListener(R.id.xiaji_content, onClickListener);
        helper.getConvertView().setOnClickListener(onClickListener);

        // Status "1" is the unfinished case: last answer date in green and false passed to
        // setIsOnClick. Any other non-empty value shows the completion count in gold with true
        // passed.
        if (!TextUtils.isEmpty(item.getAnswerStatusString())) {
            if ("1".equals(item.getAnswerStatusString())) {
                content.setText(item.getLastDt() + "  未答完");
                content.setTextColor(Color.parseColor("#98DAAA"));
                content.setIsOnClick(false);

            } else {
                content.setText("已答" + item.getCompleteCns() + "次");
                content.setTextColor(Color.parseColor("#DFC890"));
                content.setIsOnClick(true);
            }
        } else {
            // An empty status clears only the text; the colour and the setIsOnClick state stay as
            // the previous item left them.
            content.setText("");
        }

        // Picks the corner badge for charge ways 1–5. Other values leave it cleared.
        ((ImageView) helper.getView(R.id.iv_jiaobiao)).setImageDrawable(null);
        if (!TextUtils.isEmpty(item.getChargeWays())) {
            // Integer.parseInt throws NumberFormatException if the non-empty charge way is not a
            // whole number.
            switch (Integer.parseInt(item.getChargeWays())) {
                case 1:
                    helper.setImageResource(R.id.iv_jiaobiao, R.mipmap.iconfont_jiaobiao);
                    break;
                case 2:
                    helper.setImageResource(R.id.iv_jiaobiao, R.mipmap.iconfont_jiaobiao1);
                    break;
                case 3:
                    helper.setImageResource(R.id.iv_jiaobiao, R.mipmap.iconfont_jiaobiao2);
                    break;
                case 4:
                    // Charge ways 4 and 5 use the resources suffixed 4 and 3 respectively, so the
                    // suffixes do not follow the case numbers.
                    helper.setImageResource(R.id.iv_jiaobiao, R.mipmap.iconfont_jiaobiao4);
                    break;
                case 5:
                    helper.setImageResource(R.id.iv_jiaobiao, R.mipmap.iconfont_jiaobiao3);
                    break;
            }
        }

    }

    /**
     * Example: charge way "3" with rank 3 and isMember "Y" opens the paper. With rank 4 and
     * isMember "Y", the rank test fails and the member test fails too, so the user only gets the
     * share toast and the share screen.
     */
    private void itemClick(Testpaper item) {
        // With no rank the default of 1 fails both rank tests below, so such a user goes straight
        // through only for charge ways 1 and 5.
        int memberRank=1;
        if (!TextUtils.isEmpty(user.getMemberRank())) {
            memberRank = Integer.parseInt(user.getMemberRank());
        }

        String chargeWays = item.getChargeWays();
        if (!TextUtils.isEmpty(chargeWays)) {
            switch (Integer.parseInt(chargeWays)) {
                case 1:
                    goZuoTiActivity(item);
                    break;
                case 2:
                    // Rank 2 or higher opens the paper whatever the membership flag; below 2, a
                    // user whose flag is not "Y" gets the register prompt.
                    if(memberRank>=2){
                        goZuoTiActivity(item);
                    }else if (!"Y".equals(user.getIsMember())) {
                        CommonUtil.showInfoDialog(activity, "该功能需要注册会员后才可使用", "提示", "确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                Intent intent = new Intent(activity, RegisterActivity.class);
                                activity.startActivity(intent);
                                dialog.dismiss();
                            }
                        }, "取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        });
                    }
                    break;
                case 3:
                    // Ranks 3 and 5 and above pass this test and rank 4 does not; passing ranks
                    // still need isMember "Y" to open the paper.
                    if(memberRank>2&&memberRank!=4){
                        if ("Y".equals(user.getIsMember())) {
                            goZuoTiActivity(item);
                        }else{
                            CommonUtil.showInfoDialog(activity, "该功能需要注册会员后才可使用", "提示", "确定", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    Intent intent = new Intent(activity, RegisterActivity.class);
                                    activity.startActivity(intent);
                                    dialog.dismiss();
                                }
                            }, "取消", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            });
                        }
                    }else if (!"Y".equals(user.getIsMember())) {
                        CommonUtil.showInfoDialog(activity, "该功能需要注册会员后才可使用", "提示", "确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                Intent intent = new Intent(activity, RegisterActivity.class);
                                activity.startActivity(intent);
                                dialog.dismiss();
                            }
                        }, "取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        });
                    } else {
                        // A failing rank with isMember "Y" lands here, and sharing is offered in
                        // place of opening the paper.
                        CommonUtil.StartToast(activity,"分享后，该功能即可免费使用");
                        Share.showShare(activity);
                    }
                    break;
                case 4:
                    // Charge way 4 is decided by the server, and the result arrives later in
                    // isPay's callback.
                    isPay(item);
                    break;
                case 5:
                    goZuoTiActivity(item);
                    break;
            }
        }
    }

    /**
     * Posts the username, the paper id and record type 2 to getIsCharge.do. Only a response code
     * of "1" is acted on; other codes and failures are ignored.
     */
    private void isPay(final Testpaper item) {
        NetUtils.newInstance().getDataFromServer2(new NetUtils.ResponseListener() {
            @Override
            public void onSuccess(String type, int statusCode, String code, String msg, JSONObject data, JSONArray arrayData) {
                if ("1".equals(code)) {
                    // optString returns an empty string when the key is missing, so an absent
                    // wayCode counts as no permission.
                    String wayCode = data.optString("wayCode");
                    String wayMassage = data.optString("wayMassage");
                    if ("Y".equals(wayCode)) {//有权限
                        goZuoTiActivity(item);
                    } else {//没有权限
                        if(!TextUtils.isEmpty(wayMassage)){
                            // Any non-empty server message is shown before the redirect below.
                            CommonUtil.StartToast(activity, "" + wayMassage);
                        }
                        //是否注册会员
                        if ("Y".equals(user.getIsMember())) {
                            // A member with wayCode "J" sees only the toast; any other value
                            // besides "Y" also opens the commodity list for this paper with
                            // shopType "2".
                            if(!"J".equals(wayCode)){
                           Intent intent = new Intent(activity, CommodityListActivity.class);
                                intent.putExtra("topicPerId",item.getTestpaperId());
                                intent.putExtra("shopType","2");
                                activity.startActivity(intent);
                            }
                        } else {
                            CommonUtil.StartToast(activity, "该功能需要注册会员后才可使用");
                            // Non-members get a toast and are sent straight to registration, with
                            // no dialog to cancel.
                            Intent intent = new Intent(activity, RegisterActivity.class);
                            activity.startActivity(intent);
                        }
                    }
                }
            }

            @Override
            public void onFailure(String type, HttpException exception, String message) {

            }
        }, activity, NetUtils.POST, "/branch/getIsCharge.do", "username=" + user.getUsername(),
                "topicPerId=" + item.getTestpaperId(), "testRecordType=2");
    }


    /**
     * 做题
     */
    private void goZuoTiActivity(Testpaper item) {
        // The class is set only at the end with setClass, after all extras are in place.
        Intent intent = new Intent();

        // Only an unfinished paper passes its record id so that it can be resumed; otherwise the
        // extra is an empty string rather than being left unset.
        if ("1".equals(item.getAnswerStatusString())) {//未答完
            intent.putExtra("testRecordId", item.getTestRecordId());
        } else {
            intent.putExtra("testRecordId", "");
        }
        intent.putExtra("lastYDopicSeq", item.getLastYDopicSeq());//开始题号
        intent.putExtra("topicPerId", item.getTestpaperId());//testpaperId
        // Record type "2" is the same value the charge check sends as testRecordType.
        intent.putExtra("testRecordType", "2");
        // Defaults to false when the launching intent has no isRandomPager extra.
        intent.putExtra("isRandomPager", activity.getIntent().getBooleanExtra("isRandomPager", false));
        intent.putExtra("answerStatusString", item.getAnswerStatusString());
        //从哪个界面进去的


        String testPaperType = activity.getIntent().getStringExtra("testPaperType");
        // The prefix comes from testPaperType "1", "2" or "3"; any other value adds no
        // currentIndex. Example: type "2" with record id "88" gives "monikaoshi_88", and a null
        // record id becomes the text "null".
        if ("1".equals(testPaperType)) {
            intent.putExtra("currentIndex", "zhinenglianxi_" + item.getTestRecordId());//当前testRecordId 标记
        } else if ("2".equals(testPaperType)) {
            intent.putExtra("currentIndex", "monikaoshi_" + item.getTestRecordId());
        } else if ("3".equals(testPaperType)) {
            intent.putExtra("currentIndex", "kaoqianjinti_" + item.getTestRecordId());
        }

        intent.putExtra("isTopicRedirects",item.getIsTopicRedirects());
        intent.putExtra("isTopicModeRedirects",item.getIsTopicModeRedirects());
        intent.putExtra("isCommitedNoView",item.getIsCommitedNoView());
        intent.putExtra("isNoNoramlExit",item.getIsNoNoramlExit());
        // talSecond is passed on as the raw string, while remnantTime below is an int extra.
        intent.putExtra("talSecond",item.getTalSecond());//考试时间
        //考试时间---已经使用时间
        if(StringUtil.isNumber(item.getTalSecond())){
            int testSecond=0;
            if(!TextUtils.isEmpty(item.getTestSecond())&&StringUtil.isNumber(item.getTestSecond())){
                testSecond=Integer.parseInt(item.getTestSecond());
            }
            int talSecond = Integer.parseInt(item.getTalSecond());//考试时间
            // Example: talSecond "3600" and testSecond "600" give a remnantTime of 3000. If the
            // time used is equal to or greater than the total, no remnantTime extra is set.
            if((talSecond-testSecond)>0){
                intent.putExtra("remnantTime",(talSecond-testSecond));//考试剩余时间
            }
        }
        intent.setClass(activity, ZuoTiActivity.class);
        activity.startActivity(intent);
    }

}
