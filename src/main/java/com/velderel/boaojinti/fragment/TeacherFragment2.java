/*
 * Shows a learner's course plan by requesting two server paths, a summary (plan name, overall
 * percent, hint text) and a list of stages, and rendering the stages in a list. Both replies come
 * back through onSuccess or onFailure, which branch on the request path. Each stage row has up to
 * three slots, and each slot is labelled and wired by its entry's lxtype: "sp" opens the video
 * screen, "mn" the exam screen and "tb" the practice screen. Taps only open a screen when the isdj
 * and istg flags allow it. beanList and mAdapter are shared between setAdapter and onSuccess, so
 * the adapter must exist before the list reply is handled.
 */
package com.velderel.boaojinti.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velderel.boaojinti.MyApplication;
import com.velderel.boaojinti.R;
import com.velderel.boaojinti.activity.MainActivity;
import com.velderel.boaojinti.activity.MyTestActivity;
import com.velderel.boaojinti.activity.TimeCoreActivity;
import com.velderel.boaojinti.activity.NewAadioActivity;
import com.velderel.boaojinti.adapter.ComAdapter;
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

/**
 * Implements the HTTP response listener, so both requests made in requestHttp report to this
 * fragment and are told apart by the path string passed back as the first argument.
 */
public class TeacherFragment2 extends Fragment implements XUtilsHttpUtil.ResponseListener {

    @BindView(R.id.iv_back)
    ImageView ivBack;//返回按钮
    @BindView(R.id.main_tv_title)
    TextView mainTvTitle;//标题
    @BindView(R.id.title_line)
    View titleLine;//下水平线
    @BindView(R.id.teacher_f_tv_gone)
    TextView teacherFTvGone;//提醒没有就课程计划
    /**
     * Shown when a summary reply succeeds; hidden, with teacherFTvGone shown in its place, when
     * either request returns a status other than "Y".
     */
    @BindView(R.id.teacher_f_sv)
    View mScrollView;
    @BindView(R.id.teacher_f_tv_type)
    TextView teacher_f_type;
    @BindView(R.id.teacher_f_all_number)
    TextView mTvProgressNumber;//总进度
    @BindView(R.id.teacher_f_pb_all)
    ProgressBar mProgress;
    @BindView(R.id.teacher_f_ps)
    TextView mTvHintSj;//颜色变换的提醒语
    @BindView(R.id.lv_teacher_list)
    MyListView mLv;

    /**
     * Created in setAdapter during onActivityCreated; the list reply calls refreshData on it, so
     * it is null before that point.
     */
    private ComAdapter mAdapter;

    /**
     * Holds the latest summary reply; each successful summary response replaces it.
     */
    KCJHBean bean = null;
    /**
     * Given to the adapter when it is built; onSuccess later empties this list and then points the
     * field at the freshly parsed list.
     */
    ArrayList<KCJHListBean> beanList = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Passes false so the inflated layout is not attached to the container here; the fragment
        // machinery attaches the returned view itself.
        return inflater.inflate(R.layout.fragment_teacher2, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding must run before initUI, because initUI writes to the bound title views.
        ButterKnife.bind(this, view);
        initUI();

    }

    @Override
    public void onResume() {
        // Runs every time the fragment resumes, so returning from a video, exam or practice screen
        // reloads the progress figures. On first display this and onActivityCreated both call
        // requestHttp, so each path is requested twice.
        super.onResume();
        //请求课程计划数据
        requestHttp();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        requestHttp();
        // The list reply is handled by calling mAdapter.refreshData, so this adapter must be in
        // place before that reply is processed.
        setAdapter();
    }

    private void setAdapter() {
        // Binds each stage row in customSet: the stage name, then slot visibility by result size,
        // then label, progress, colour and click target for each of the first three entries.
        mAdapter = new ComAdapter<KCJHListBean>(getActivity(), R.layout.item_teacher2, beanList) {
            @Override
            public void customSet(ViewHolder holder, final KCJHListBean item, final int i) {
                if (item == null)
                    return;
                holder.setText(R.id.tv_item_teacher2_jd, item.getJdmc());
                // An empty result hides all three slots and returns here.
                if (item.getResult().size() <= 0) {
                    holder.getView(R.id.ll_teacher_item_1).setVisibility(View.GONE);
                    holder.getView(R.id.ll_teacher_item_2).setVisibility(View.GONE);
                    holder.getView(R.id.ll_teacher_item_3).setVisibility(View.GONE);
                    return;
                }
                // For sizes 1 to 3, the slots past the result size are hidden. Three or more
                // entries show all three slots.
                if(item.getResult().size()>=3){
                    holder.getView(R.id.ll_teacher_item_1).setVisibility(View.VISIBLE);
                    holder.getView(R.id.ll_teacher_item_2).setVisibility(View.VISIBLE);
                    holder.getView(R.id.ll_teacher_item_3).setVisibility(View.VISIBLE);
                }else if(item.getResult().size()==2){//两个
                    holder.getView(R.id.ll_teacher_item_1).setVisibility(View.VISIBLE);
                    holder.getView(R.id.ll_teacher_item_2).setVisibility(View.VISIBLE);
                    holder.getView(R.id.ll_teacher_item_3).setVisibility(View.GONE);
                }else if(item.getResult().size()==1){
                    holder.getView(R.id.ll_teacher_item_1).setVisibility(View.VISIBLE);
                    holder.getView(R.id.ll_teacher_item_2).setVisibility(View.GONE);
                    holder.getView(R.id.ll_teacher_item_3).setVisibility(View.GONE);
                }else{
                    holder.getView(R.id.ll_teacher_item_1).setVisibility(View.GONE);
                    holder.getView(R.id.ll_teacher_item_2).setVisibility(View.GONE);
                    holder.getView(R.id.ll_teacher_item_3).setVisibility(View.GONE);
                }
                // The index j picks the slot (0, 1 or 2) and lxtype picks the label and screen.
                // Entries past the third match no slot and are skipped. An entry whose type is not
                // "sp", "mn" or "tb" sets no text, progress or listener for its slot.
                for (int j = 0; j < item.getResult().size(); j++) {
                    if (item.getResult().get(j).getLxtype().equals("sp")) {
                        if (j == 0) {
                            holder.setText(R.id.tv_teacher_item_1, "视频");
                            ProgressBar progressBar = (ProgressBar) holder.getView(R.id.progressBar_teacher_item_1);
                            // lxjd is parsed as an int, so a non-numeric value throws
                            // NumberFormatException while the row is bound; for example "60" fills
                            // the bar to 60.
                            progressBar.setProgress(Integer.parseInt(item.getResult().get(j).getLxjd()));
                            // The bar is filled before isTag swaps its drawable, which sets the
                            // colour according to whether the entry is passed.
                            isTag(item, j, progressBar);
                            holder.setText(R.id.tv_teacher_item_progress_1, item.getResult().get(j).getLxdesc());
                            // The copy is needed because the anonymous listener can only capture
                            // an effectively final local, and j changes on every pass of the loop.
                            final int finalJ = j;
                            holder.getView(R.id.ll_teacher_item_1).setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    goVadio(item, finalJ);
                                }
                            });
                        } else if (j == 1) {
                            holder.setText(R.id.tv_teacher_item_2, "视频");
                            ProgressBar progressBar = (ProgressBar) holder.getView(R.id.progressBar_teacher_item_2);
                            progressBar.setProgress(Integer.parseInt(item.getResult().get(j).getLxjd()));
                            isTag(item, j, progressBar);
                            holder.setText(R.id.tv_teacher_item_progress_2, item.getResult().get(j).getLxdesc());
                            final int finalJ = j;
                            holder.getView(R.id.ll_teacher_item_2).setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    goVadio(item, finalJ);
                                }
                            });
                        } else if (j == 2) {
                            holder.setText(R.id.tv_teacher_item_3, "视频");
                            ProgressBar progressBar = (ProgressBar) holder.getView(R.id.progressBar_teacher_item_3);
                            progressBar.setProgress(Integer.parseInt(item.getResult().get(j).getLxjd()));
                            isTag(item, j, progressBar);
                            holder.setText(R.id.tv_teacher_item_progress_3, item.getResult().get(j).getLxdesc());
                            final int finalJ = j;
                            holder.getView(R.id.ll_teacher_item_3).setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    goVadio(item, finalJ);
                                }
                            });
                        }
                    } else if (item.getResult().get(j).getLxtype().equals("mn")) {
                        if (j == 0) {
                            holder.setText(R.id.tv_teacher_item_1, "考试");
                            ProgressBar progressBar = (ProgressBar) holder.getView(R.id.progressBar_teacher_item_1);
                            progressBar.setProgress(Integer.parseInt(item.getResult().get(j).getLxjd()));
                            isTag(item, j, progressBar);
                            holder.setText(R.id.tv_teacher_item_progress_1, item.getResult().get(j).getLxdesc());
                            final int finalJ = j;
                            holder.getView(R.id.ll_teacher_item_1).setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    goPager(item, finalJ);
                                }
                            });
                        } else if (j == 1) {
                            holder.setText(R.id.tv_teacher_item_2, "考试");
                            ProgressBar progressBar = (ProgressBar) holder.getView(R.id.progressBar_teacher_item_2);
                            progressBar.setProgress(Integer.parseInt(item.getResult().get(j).getLxjd()));
                            isTag(item, j, progressBar);
                            holder.setText(R.id.tv_teacher_item_progress_2, item.getResult().get(j).getLxdesc());
                            final int finalJ = j;
                            holder.getView(R.id.ll_teacher_item_2).setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    goPager(item, finalJ);
                                }
                            });
                        } else if (j == 2) {
                            holder.setText(R.id.tv_teacher_item_3, "考试");
                            ProgressBar progressBar = (ProgressBar) holder.getView(R.id.progressBar_teacher_item_3);
                            progressBar.setProgress(Integer.parseInt(item.getResult().get(j).getLxjd()));
                            isTag(item, j, progressBar);
                            holder.setText(R.id.tv_teacher_item_progress_3, item.getResult().get(j).getLxdesc());
                            final int finalJ = j;
                            holder.getView(R.id.ll_teacher_item_3).setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    goPager(item, finalJ);
                                }
                            });
                        }
                    } else if (item.getResult().get(j).getLxtype().equals("tb")) {
                        if (j == 0) {
                            holder.setText(R.id.tv_teacher_item_1, "练习");
                            ProgressBar progressBar = (ProgressBar) holder.getView(R.id.progressBar_teacher_item_1);
                            progressBar.setProgress(Integer.parseInt(item.getResult().get(j).getLxjd()));
                            isTag(item, j, progressBar);
                            holder.setText(R.id.tv_teacher_item_progress_1, item.getResult().get(j).getLxdesc());
                            final int finalJ = j;
                            holder.getView(R.id.ll_teacher_item_1).setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    goTest(item, finalJ);
                                }
                            });
                        } else if (j == 1) {
                            holder.setText(R.id.tv_teacher_item_2, "练习");
                            ProgressBar progressBar = (ProgressBar) holder.getView(R.id.progressBar_teacher_item_2);
                            progressBar.setProgress(Integer.parseInt(item.getResult().get(j).getLxjd()));
                            isTag(item, j, progressBar);
                            holder.setText(R.id.tv_teacher_item_progress_2, item.getResult().get(j).getLxdesc());
                            final int finalJ = j;
                            holder.getView(R.id.ll_teacher_item_2).setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    goTest(item, finalJ);
                                }
                            });
                        } else if (j == 2) {
                            holder.setText(R.id.tv_teacher_item_3, "练习");
                            ProgressBar progressBar = (ProgressBar) holder.getView(R.id.progressBar_teacher_item_3);
                            progressBar.setProgress(Integer.parseInt(item.getResult().get(j).getLxjd()));
                            isTag(item, j, progressBar);
                            holder.setText(R.id.tv_teacher_item_progress_3, item.getResult().get(j).getLxdesc());
                            final int finalJ = j;
                            holder.getView(R.id.ll_teacher_item_3).setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    goTest(item, finalJ);
                                }
                            });
                        }
                    }
                }
            }


        };
        mLv.setAdapter(mAdapter);
    }

    /**
     * Checks run in a fixed order. A passed entry (istg "Y") only shows a toast. Otherwise an
     * unlocked entry (isdj "Y") opens TimeCoreActivity. Anything else shows a toast asking the
     * learner to finish the earlier courses. lxid goes into both kcjhid and kcjhlevelid as a long,
     * lxval into both tbid and answerid, and stzs and xyt are parsed as ints.
     */
    void goTest(KCJHListBean bean,int i){
        // Writing "Y".equals(...) keeps a null istg from throwing; the isdj check below calls
        // equals on the value itself, so a null isdj throws there.
        if ("Y".equals(bean.getResult().get(i).getIstg())) {//通过了就跳过
            CommonUtil.StartToast(getActivity(), "您已通过，不需要再做题");
        } else if (bean.getResult().get(i).getIsdj().equals("Y")) {
            Intent cintent = new Intent(getActivity(), TimeCoreActivity.class);
            cintent.putExtra("kcjhid", Long.parseLong(bean.getResult().get(i).getLxid()));
            cintent.putExtra("kcjhlevelid", Long.parseLong(bean.getResult().get(i).getLxid()));
            cintent.putExtra("tbid", bean.getResult().get(i).getLxval());
            cintent.putExtra("num", Integer.parseInt(bean.getResult().get(i).getStzs()));
            cintent.putExtra("xyt", Integer.parseInt(bean.getResult().get(i).getXyt()));
            cintent.putExtra("answerid", bean.getResult().get(i).getLxval());
            cintent.putExtra("isTeacherFragment", true);
            startActivity(cintent);
        } else {
            CommonUtil.StartToast(getActivity(), "请完成前面的课程哦");
        }
    }

    /**
     * Videos have no passed check and open whenever the entry is unlocked. Here kcjhid and
     * kcjhlevelid are put as the raw String lxid, whereas goTest and goPager put them as longs.
     */
    void goVadio(KCJHListBean bean,int i){
        if (bean.getResult().get(i).getIsdj().equals("Y")) {
            Intent intent =new Intent(getActivity(), NewAadioActivity.class);
            intent.putExtra("url",bean.getResult().get(i).getLxval());
            intent.putExtra("kcjhid", bean.getResult().get(i).getLxid());
            intent.putExtra("kcjhlevelid", bean.getResult().get(i).getLxid());
            intent.putExtra("isKcjh", true);
            startActivity(intent);
        }else {
            CommonUtil.StartToast(getActivity(), "请完成前面的课程哦");
        }
    }

    /**
     * Uses the same passed-then-unlocked order as goTest, but opens MyTestActivity. sjlx is sent
     * under both "type" and "sjlx". sjsysj and xyt are parsed as longs, so non-numeric values
     * throw NumberFormatException. ishxxsj is always "N".
     */
    void goPager(KCJHListBean bean,int i){
        if ("Y".equals(bean.getResult().get(i).getIstg())) {//通过了就跳过
            CommonUtil.StartToast(getActivity(), "您已通过，不需要再做题");
        } else if (bean.getResult().get(i).getIsdj().equals("Y")) {
            Intent intent = new Intent(getActivity(), MyTestActivity.class);
            intent.putExtra("type", bean.getResult().get(i).getSjlx());
            intent.putExtra("istz", bean.getResult().get(i).getIsjztxtz());
            intent.putExtra("istc", bean.getResult().get(i).getIsjzzttc());
            intent.putExtra("sjlx", bean.getResult().get(i).getSjlx());
            intent.putExtra("time", Long.parseLong(bean.getResult().get(i).getSjsysj()));

            intent.putExtra("xyt", Long.parseLong(bean.getResult().get(i).getXyt()));
            intent.putExtra("sjid", bean.getResult().get(i).getLxval());
            intent.putExtra("ishxxsj", "N");
            intent.putExtra("isTeacherFragment", true);
            intent.putExtra("kcjhid", Long.parseLong(bean.getResult().get(i).getLxid()));
            intent.putExtra("kcjhlevelid", Long.parseLong(bean.getResult().get(i).getLxid()));
            startActivity(intent);
        } else {
            CommonUtil.StartToast(getActivity(), "请完成前面的课程哦");
        }
    }

    /**
     * Picks the slot's bar drawable: the teacher style when istg is "Y", and the "_n" style for
     * any other non-null value. A null istg throws NullPointerException here.
     */
    private void isTag(KCJHListBean bean, int i, ProgressBar progressBar) {
        if (bean.getResult().get(i).getIstg().equals("Y")) {
            //Success
            progressBar.setProgressDrawable(getResources().getDrawable(R.drawable.progressbar_horizontal_teacher));
        } else {
            progressBar.setProgressDrawable(getResources().getDrawable(R.drawable.progressbar_horizontal_teacher_n));
        }
    }

    /**
     * Sets the page title and hides the title line. INVISIBLE keeps the back button's space in the
     * title bar while hiding it.
     */
    private void initUI() {
        titleLine.setVisibility(View.GONE);
        mainTvTitle.setText("课程计划");
        ivBack.setVisibility(View.INVISIBLE);
    }

    private void requestHttp() {
        // Both requests send the same three parameters taken from the user returned by getUser_2,
        // so the user must be set on the application before this runs.
        UserBean user = MyApplication.getInstance().getUser_2();
        new XUtilsHttpUtil().getDataFromServer(this, "/kcjh/getkcjh_bak.do", false, null, "xsid=" + user.getXsid(), "yhzyid=" + user.getZyid(), "zylx=" + user.getZylx());
        new XUtilsHttpUtil().getDataFromServer(this, "/kcjh/getkcjhlevellist_bak.do", false, null, "xsid=" + user.getXsid(), "yhzyid=" + user.getZyid(), "zylx=" + user.getZylx());
    }

    /**
     * Casts the host activity to MainActivity, so this fragment must be hosted by MainActivity or
     * the tap throws ClassCastException.
     */
    @OnClick(R.id.iv_right)
    public void onClick() {
        ((MainActivity) getActivity()).goMyPager();
    }


    @Override
    public void onSuccess(String s, int i, String status, String msg, JSONObject jsonResponse, JSONArray jsonArray, String extra) throws JSONException {
        if (status.equals("Y")) {
            if (s.equals("/kcjh/getkcjh_bak.do")) {

                bean = GsonTools.gson2Bean(jsonResponse.toString(), KCJHBean.class);
                teacherFTvGone.setVisibility(View.GONE);
                mScrollView.setVisibility(View.VISIBLE);

                // The hint text is compared exactly: that one string gets the theme colour, and
                // every other value is shown in red.
                if (bean.getSj().equals("持续学习中!")) {
                    mTvHintSj.setTextColor(getResources().getColor(R.color.MyTheme));
                } else {
                    mTvHintSj.setTextColor(Color.parseColor("#ff4e51"));
                }

                teacher_f_type.setText(bean.getKcjhmc());
                mTvProgressNumber.setText(bean.getJd() + "%");
                // jd drives both the label and the bar; for example "45" shows "45%" and sets
                // progress to 45. A non-numeric jd throws NumberFormatException here.
                mProgress.setProgress(Integer.parseInt(bean.getJd()));
                mTvHintSj.setText(bean.getSj());
            } else if (s.equals("/kcjh/getkcjhlevellist_bak.do")) {
                // Emptying the old list first matters because the adapter was built on it. The
                // field then points at the parsed list, which is handed to refreshData.
                beanList.clear();
                beanList = GsonTools.gson2Bean(jsonResponse.toString(), KCJHBean.class).getList();
                mAdapter.refreshData(beanList);
                Log.d("TeacherFragment2",beanList.toString());
            }
        } else {
            Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
            teacherFTvGone.setVisibility(View.VISIBLE);
            mScrollView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onFailure(String s, String msg) {
        // Both path branches are empty, so any transport failure only shows msg; the visible views
        // stay as they were.
        if (s.equals("/kcjh/getkcjh_bak.do")) {

        } else if (s.equals("/kcjh/getkcjhlevellist_bak.do")) {

        }
        Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
    }
}
