/*
 * Shows a learner's course plan: a header with the plan name, an overall percentage and a status
 * line, and a list of levels in which each level offers up to three activity slots. Each onResume
 * sends two requests carrying the current user's xsid, zyid and zylx: one for the header and one
 * for the level list. Both answers come back through onSuccess or onFailure, which tell them apart
 * by URL. The header answer fills the header views, and the list answer replaces beanList and
 * refreshes mAdapter, whose customSet draws each level. Tapping a slot opens a video, exam or
 * practice screen through goVadio, goPager or goTest, each gated on the entry's isdj flag.
 */
package com.velderel.boaojinti.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velderel.boaojinti.MyApplication;
import com.velderel.boaojinti.R;
import com.velderel.boaojinti.adapter.ComAdapter;
import com.velderel.boaojinti.base.BaseActivity;
import com.velderel.boaojinti.entity.KCJHBean;
import com.velderel.boaojinti.entity.KCJHListBean;
import com.velderel.boaojinti.entity.UserBean;
import com.velderel.boaojinti.utils.CommonUtil;
import com.velderel.boaojinti.utils.GsonTools;
import com.velderel.boaojinti.utils.XUtilsHttpUtil;
import com.velderel.boaojinti.util.ViewHolder;
import com.velderel.boaojinti.view.MyListView;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class KcjhActivity extends BaseActivity implements XUtilsHttpUtil.ResponseListener {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.main_tv_title)
    TextView mainTvTitle;
    @BindView(R.id.title_line)
    View titleLine;
    @BindView(R.id.teacher_f_tv_gone)
    TextView teacherFTvGone;
    @BindView(R.id.teacher_f_sv)
    View mScrollView;
    @BindView(R.id.teacher_f_tv_type)
    TextView teacher_f_type;
    @BindView(R.id.teacher_f_all_number)
    TextView mTvProgressNumber;
    @BindView(R.id.teacher_f_pb_all)
    ProgressBar mProgress;//总进度
    @BindView(R.id.teacher_f_ps)
    TextView mTvHintSj;
    @BindView(R.id.lv_teacher_list)
    MyListView mLv;
    /**
     * Holds the last parsed header answer. It is set only by onSuccess for getkcjh_bak.do and
     * stays null until then.
     */
    KCJHBean bean = null;
    /**
     * Rows handed to the adapter. onSuccess swaps in a new list object instead of filling this
     * one, then passes that list to mAdapter with refreshData.
     */
    ArrayList<KCJHListBean> beanList = new ArrayList<KCJHListBean>();


    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_kcjh);
        // Must run before initUI, since titleLine and mainTvTitle stay null until binding assigns
        // them.
        ButterKnife.bind(this);
        initUI();
    }


    @Override
    public void onResume() {
        super.onResume();
        // Fetches both header and levels again every time the screen comes back to the front, so
        // data changed while an opened video, exam or practice screen was showing is read again on
        // return.
        requestHttp();
        // A new adapter over the current beanList is built on each resume. onSuccess for the level
        // list calls mAdapter.refreshData, so mAdapter must be set by the time that callback runs.
        setAdapter();
    }


    /**
     * Assigned in setAdapter and null before the first onResume.
     */
    private ComAdapter<KCJHListBean> mAdapter;

    private void setAdapter() {
        // Each row is one level: its jdmc is the title, and entries of getResult() fill the three
        // slots by position.
        mAdapter = new ComAdapter<KCJHListBean>(this, R.layout.item_teacher2, beanList) {
            @Override
            public void customSet(ViewHolder holder, KCJHListBean item, int position) {
                if (item == null) {
                    return;
                }
                holder.setText(R.id.tv_item_teacher2_jd, item.getJdmc());
                if (item.getResult().size() >= 0) {

                    // The number of visible slots matches the entry count. With 3 entries all
                    // slots show, 2 hides slot 3, and 1 keeps only slot 1. With 0 or more than 3
                    // entries, all three slots are hidden.
                    if (item.getResult().size() == 3) {
                        holder.getView(R.id.ll_teacher_item_1).setVisibility(View.VISIBLE);
                        holder.getView(R.id.ll_teacher_item_2).setVisibility(View.VISIBLE);
                        holder.getView(R.id.ll_teacher_item_3).setVisibility(View.VISIBLE);
                    } else if (item.getResult().size() == 2) {
                        holder.getView(R.id.ll_teacher_item_1).setVisibility(View.VISIBLE);
                        holder.getView(R.id.ll_teacher_item_2).setVisibility(View.VISIBLE);
                        holder.getView(R.id.ll_teacher_item_3).setVisibility(View.GONE);
                    } else if (item.getResult().size() == 1) {
                        holder.getView(R.id.ll_teacher_item_1).setVisibility(View.VISIBLE);
                        holder.getView(R.id.ll_teacher_item_2).setVisibility(View.GONE);
                        holder.getView(R.id.ll_teacher_item_3).setVisibility(View.GONE);
                    } else {
                        holder.getView(R.id.ll_teacher_item_1).setVisibility(View.GONE);
                        holder.getView(R.id.ll_teacher_item_2).setVisibility(View.GONE);
                        holder.getView(R.id.ll_teacher_item_3).setVisibility(View.GONE);
                    }

                    // Entry i fills slot i+1, and only i = 0, 1 and 2 map to a slot. lxtype picks
                    // the label and the tap target: sp shows 视频 and calls goVadio, mn shows 考试 and
                    // calls goPager, and tb shows 练习 and calls goTest.
                    for (int i = 0; i < item.getResult().size(); i++) {
                        if (item.getResult().get(i).getLxtype().equals("sp")) {
                            // ii copies the loop index so the click listener can capture a final
                            // value; it is read only when the slot is tapped.
                            final int ii = i;
                            if (i == 0) {
                                holder.setText(R.id.tv_teacher_item_1, "视频");
                                ProgressBar pb = holder.getView(R.id.progressBar_teacher_item_1);
                                // lxjd must be a decimal integer string, otherwise parseInt throws
                                // NumberFormatException. For example, lxjd "60" sets the bar to
                                // 60.
                                pb.setProgress(Integer.parseInt(item.getResult().get(i).getLxjd()));
                                // Runs after setProgress and picks the bar's drawable from the
                                // entry's istg.
                                isTag(item, i, pb);
                                holder.setText(R.id.tv_teacher_item_progress_1, item.getResult().get(i).getLxdesc());

                                holder.getView(R.id.ll_teacher_item_1).setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        goVadio(item, ii);
                                    }
                                });
                            } else if (i == 1) {
                                holder.setText(R.id.tv_teacher_item_2, "视频");
                                ProgressBar pb = holder.getView(R.id.progressBar_teacher_item_2);
                                pb.setProgress(Integer.parseInt(item.getResult().get(i).getLxjd()));
                                isTag(item, i, pb);
                                holder.setText(R.id.tv_teacher_item_progress_2, item.getResult().get(i).getLxdesc());

                                holder.getView(R.id.ll_teacher_item_2).setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        goVadio(item, ii);
                                    }
                                });
                            } else if (i == 2) {
                                holder.setText(R.id.tv_teacher_item_3, "视频");
                                ProgressBar pb = holder.getView(R.id.progressBar_teacher_item_3);
                                pb.setProgress(Integer.parseInt(item.getResult().get(i).getLxjd()));
                                isTag(item, i, pb);
                                holder.setText(R.id.tv_teacher_item_progress_3, item.getResult().get(i).getLxdesc());

                                holder.getView(R.id.ll_teacher_item_3).setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        goVadio(item, ii);
                                    }
                                });
                            }
                        } else if (item.getResult().get(i).getLxtype().equals("mn")) {
                            // Same slot filling as the sp branch, but taps go to goPager.
                            final int ii = i;
                            if (i == 0) {
                                holder.setText(R.id.tv_teacher_item_1, "考试");
                                ProgressBar pb = holder.getView(R.id.progressBar_teacher_item_1);
                                pb.setProgress(Integer.parseInt(item.getResult().get(i).getLxjd()));
                                isTag(item, i, pb);
                                holder.setText(R.id.tv_teacher_item_progress_1, item.getResult().get(i).getLxdesc());

                                holder.getView(R.id.ll_teacher_item_1).setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        goPager(item, ii);
                                    }
                                });
                            } else if (i == 1) {
                                holder.setText(R.id.tv_teacher_item_2, "考试");
                                ProgressBar pb = holder.getView(R.id.progressBar_teacher_item_2);
                                pb.setProgress(Integer.parseInt(item.getResult().get(i).getLxjd()));
                                isTag(item, i, pb);
                                holder.setText(R.id.tv_teacher_item_progress_2, item.getResult().get(i).getLxdesc());

                                holder.getView(R.id.ll_teacher_item_2).setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        goPager(item, ii);
                                    }
                                });
                            } else if (i == 2) {
                                holder.setText(R.id.tv_teacher_item_3, "考试");
                                ProgressBar pb = holder.getView(R.id.progressBar_teacher_item_3);
                                pb.setProgress(Integer.parseInt(item.getResult().get(i).getLxjd()));
                                isTag(item, i, pb);
                                holder.setText(R.id.tv_teacher_item_progress_3, item.getResult().get(i).getLxdesc());

                                holder.getView(R.id.ll_teacher_item_3).setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        goPager(item, ii);
                                    }
                                });
                            }

                        } else if (item.getResult().get(i).getLxtype().equals("tb")) {
                            // Same slot filling again, with taps going to goTest.
                            final int ii = i;
                            if (i == 0) {
                                holder.setText(R.id.tv_teacher_item_1, "练习");
                                ProgressBar pb = holder.getView(R.id.progressBar_teacher_item_1);
                                pb.setProgress(Integer.parseInt(item.getResult().get(i).getLxjd()));
                                isTag(item, i, pb);
                                holder.setText(R.id.tv_teacher_item_progress_1, item.getResult().get(i).getLxdesc());

                                holder.getView(R.id.ll_teacher_item_1).setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        goTest(item, ii);
                                    }
                                });
                            } else if (i == 1) {
                                holder.setText(R.id.tv_teacher_item_2, "练习");
                                ProgressBar pb = holder.getView(R.id.progressBar_teacher_item_2);
                                pb.setProgress(Integer.parseInt(item.getResult().get(i).getLxjd()));
                                isTag(item, i, pb);
                                holder.setText(R.id.tv_teacher_item_progress_2, item.getResult().get(i).getLxdesc());

                                holder.getView(R.id.ll_teacher_item_2).setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        goTest(item, ii);
                                    }
                                });
                            } else if (i == 2) {
                                holder.setText(R.id.tv_teacher_item_3, "练习");
                                ProgressBar pb = holder.getView(R.id.progressBar_teacher_item_3);
                                pb.setProgress(Integer.parseInt(item.getResult().get(i).getLxjd()));
                                isTag(item, i, pb);
                                holder.setText(R.id.tv_teacher_item_progress_3, item.getResult().get(i).getLxdesc());

                                holder.getView(R.id.ll_teacher_item_3).setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        goTest(item, ii);
                                    }
                                });
                            }
                        }

                    }
                }

            }
        };
        mLv.setAdapter(mAdapter);
    }

    /**
     * Opens TimeCoreActivity for a practice entry only when isdj is "Y". Otherwise it shows a
     * toast and starts nothing.
     */
    void goTest(KCJHListBean item, int ii) {
        if (item.getResult().get(ii).getIsdj().equals("Y")) {
            Intent intent = new Intent(this, TimeCoreActivity.class);
            // lxid is parsed to a long and sent under both kcjhid and kcjhlevelid. lxval is sent
            // three times, as lxval, tbid and answerid.
            intent.putExtra("kcjhid", Long.parseLong(item.getResult().get(ii).getLxid()));
            intent.putExtra("lxval", item.getResult().get(ii).getLxval());
            intent.putExtra("kcjhlevelid", Long.parseLong(item.getResult().get(ii).getLxid()));
            intent.putExtra("tbid", item.getResult().get(ii).getLxval());
            // num and xyt are int extras here, while goPager sends xyt as a long, so each
            // receiving screen must read them with the matching getter.
            intent.putExtra("num", Integer.parseInt(item.getResult().get(ii).getStzs()));
            intent.putExtra("xyt", Integer.parseInt(item.getResult().get(ii).getXyt()));
            intent.putExtra("answerid", item.getResult().get(ii).getLxval());
            intent.putExtra("isTeacherFragment", true);
            startActivity(intent);
        } else {
            CommonUtil.StartToast(this, "请完成前面的课程哦");
        }

    }

    /**
     * Opens NewAadioActivity with lxval as the url when isdj is "Y". Unlike goTest and goPager, it
     * sends lxid as the unparsed String under kcjhid and kcjhlevelid.
     */
    void goVadio(KCJHListBean item, int i) {
        if (item.getResult().get(i).getIsdj().equals("Y")) {
            Intent intentAmain = new Intent(this, NewAadioActivity.class);
            intentAmain.putExtra("url", item.getResult().get(i).getLxval());
            intentAmain.putExtra("kcjhid", item.getResult().get(i).getLxid());
            intentAmain.putExtra("kcjhlevelid", item.getResult().get(i).getLxid());
            intentAmain.putExtra("isKcjh", true);
            startActivity(intentAmain);
        } else {
            CommonUtil.StartToast(this, "请完成前面的课程哦");
        }

    }

    //istg：是否通过
    void goPager(KCJHListBean item, int i) {
        // istg is checked before isdj, so a passed exam shows the toast and opens nothing even
        // when it is unlocked.
        if ("Y".equals(item.getResult().get(i).getIstg())) {
            CommonUtil.StartToast(this, "您已通过，不需要再做题");
        } else if (item.getResult().get(i).getIsdj().equals("Y")) {
            Intent intent = new Intent(this, MyTestActivity.class);
            intent.putExtra("type", item.getResult().get(i).getSjlx());
            intent.putExtra("istz", item.getResult().get(i).getIsjztxtz());
            intent.putExtra("istc", item.getResult().get(i).getIsjzzttc());
            intent.putExtra("sjlx", item.getResult().get(i).getSjlx());
            // sjsysj and xyt must be integer strings; both are parsed and sent as long extras.
            intent.putExtra("time", Long.parseLong(item.getResult().get(i).getSjsysj()));
            intent.putExtra("xyt", Long.parseLong(item.getResult().get(i).getXyt()));
            intent.putExtra("sjid", item.getResult().get(i).getLxval());
            // ishxxsj is always "N" from this screen.
            intent.putExtra("ishxxsj", "N");
            intent.putExtra("isTeacherFragment", true);
            intent.putExtra("kcjhid", Long.parseLong(item.getResult().get(i).getLxid()));
            intent.putExtra("kcjhlevelid", Long.parseLong(item.getResult().get(i).getLxid()));
            startActivity(intent);
        } else {
            CommonUtil.StartToast(this, "请完成前面的课程哦");
        }
    }

    /**
     * Only an istg equal to "Y" gets progressbar_horizontal_teacher; any other value gets
     * progressbar_horizontal_teacher_n. The drawable is set on every bind, so a reused slot view
     * takes the current entry's look.
     */
    private void isTag(KCJHListBean item, int i, ProgressBar pb) {
        if (item.getResult().get(i).getIstg().equals("Y")) {
            pb.setProgressDrawable(getResources().getDrawable(R.drawable.progressbar_horizontal_teacher));
        } else {
            pb.setProgressDrawable(getResources().getDrawable(R.drawable.progressbar_horizontal_teacher_n));
        }
    }


    private void initUI() {
        titleLine.setVisibility(View.GONE);
        mainTvTitle.setText("家教帮");

    }

    private void requestHttp() {
        // The user held by MyApplication supplies xsid, zyid (sent as yhzyid) and zylx for both
        // requests.
        UserBean userBean = MyApplication.getInstance().getUser_2();
        XUtilsHttpUtil util = new XUtilsHttpUtil();
        // The path string is also how onSuccess and onFailure identify the answer, so it must
        // match the literals compared there.
        util.getDataFromServer(KcjhActivity.this, "/kcjh/getkcjh_bak.do", false, null, "xsid=" + userBean.getXsid(), "yhzyid=" + userBean.getZyid(), "zylx=" + userBean.getZylx());
        XUtilsHttpUtil util1 = new XUtilsHttpUtil();
        // Sends the same three parameters as the header request; its answer feeds beanList.
        util1.getDataFromServer(KcjhActivity.this, "/kcjh/getkcjhlevellist_bak.do", false, null, "xsid=" + userBean.getXsid(), "yhzyid=" + userBean.getZyid(), "zylx=" + userBean.getZylx());

    }
    /**
     * Both the back icon and the right icon close the screen.
     */
    @OnClick({R.id.iv_back,R.id.iv_right})
    public void onClick(){
        finish();
    }

    @Override
    public void onSuccess(String url, int type, String result, String msg, JSONObject jsonObject, JSONArray jsonArray, String list) throws JSONException {
        // Only a result of "Y" is treated as data. Any other value from either URL takes the else
        // branch below.
        if (result.equals("Y")) {
            if (url.equals("/kcjh/getkcjh_bak.do")) {
                bean = GsonTools.gson2Bean(jsonObject.toString(), KCJHBean.class);
                teacherFTvGone.setVisibility(View.GONE);
                mScrollView.setVisibility(View.VISIBLE);

                // The status text gets the theme colour only for the exact string 持续学习中!; every
                // other status is drawn in #ff4e51.
                if (bean.getSj().equals("持续学习中!")) {
                    mTvHintSj.setTextColor(getResources().getColor(R.color.MyTheme));
                } else {
                    mTvHintSj.setTextColor(Color.parseColor("#ff4e51"));
                }
                teacher_f_type.setText(bean.getKcjhmc());
                // jd must be an integer string. For example, jd "45" shows "45%" and sets the
                // overall bar to 45.
                mTvProgressNumber.setText(bean.getJd() + "%");
                mProgress.setProgress(Integer.parseInt(bean.getJd()));
                mTvHintSj.setText(bean.getSj());
            } else if (url.equals("/kcjh/getkcjhlevellist_bak.do")) {
                beanList.clear();
                // The list answer is parsed into the same KCJHBean type as the header, and only
                // getList() is kept.
                beanList = GsonTools.gson2Bean(jsonObject.toString(), KCJHBean.class).getList();
                mAdapter.refreshData(beanList);
                Log.d("TeacherFragment2", beanList.toString());
            }
        } else {
            // A non-"Y" result shows the server's msg, reveals teacherFTvGone and hides the
            // content view, whichever request it came from.
            Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
            teacherFTvGone.setVisibility(View.VISIBLE);
            mScrollView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onFailure(String url, String msg) {
        // Both URLs end in the same toast of msg, because neither branch does anything.
        if (url.equals("/kcjh/getkcjh_bak.do")) {

        } else if (url.equals("/kcjh/getkcjhlevellist_bak.do")) {

        }
        Toast.makeText(KcjhActivity.this, msg, Toast.LENGTH_SHORT).show();
    }

}
