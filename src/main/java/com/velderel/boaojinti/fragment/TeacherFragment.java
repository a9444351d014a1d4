/*
 * Shows the current user's course plan: the plan name, the sj text, overall progress as a bar and
 * a percentage, and a list of plan items. onActivityCreated builds the list and adapter and
 * fetches /kcjh/getkcjh.do, onResume fetches again, and onSuccess fills the header and replaces
 * the list contents. Taps forwarded from the adapter through goTest, goPager and goVadio open a
 * test, paper or video activity for an item, but only when the item before it is marked passed.
 * The plan id from the last successful response is passed on to the launched activities.
 */
package com.velderel.boaojinti.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velderel.boaojinti.MyApplication;
import com.velderel.boaojinti.R;
import com.velderel.boaojinti.activity.MainActivity;
import com.velderel.boaojinti.activity.MyTestActivity;
import com.velderel.boaojinti.activity.NewAadioActivity;
import com.velderel.boaojinti.activity.TimeCoreActivity;
import com.velderel.boaojinti.adapter.TeacherFragmentAdapter;
import com.velderel.boaojinti.entity.TeacherFBean;
import com.velderel.boaojinti.entity.UserBean;
import com.velderel.boaojinti.interfaceL.TeacherFGoActivityInterFace;
import com.velderel.boaojinti.utils.CommonUtil;
import com.velderel.boaojinti.utils.GsonTools;
import com.velderel.boaojinti.utils.TitleTopUtil;
import com.velderel.boaojinti.utils.XUtilsHttpUtil;
import com.velderel.boaojinti.view.MyListView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TeacherFragment extends Fragment implements XUtilsHttpUtil.ResponseListener, TeacherFGoActivityInterFace {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.main_tv_title)
    TextView mainTvTitle;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.iv_right_text)
    TextView ivRightText;
    @BindView(R.id.rl_non)
    RelativeLayout rlNon;
    @BindView(R.id.title_line)
    View titleLine;
    @BindView(R.id.main_title)
    LinearLayout mainTitle;
    @BindView(R.id.teacher_f_tv_gone)
    TextView teacherFTvGone;
    @BindView(R.id.view)
    View view;
    @BindView(R.id.teacher_f_tv_type)
    TextView teacherFTvType;
    @BindView(R.id.teacher_f_pb_all)
    ProgressBar teacherFPbAll;
    @BindView(R.id.teacher_f_lv)
    MyListView teacherFLv;
    @BindView(R.id.teacher_f_ps)
    TextView teacherFPs;
    @BindView(R.id.teacher_f_all_number)
    TextView teacherFAllNumber;
    @BindView(R.id.teacher_f_ll_gone)
    LinearLayout teacherFLlGone;
    @BindView(R.id.teacher_f_sv)
    ScrollView teacherFSv;
    /**
     * The same instance is handed to the adapter in setAdapter; onSuccess refills it in place
     * rather than reassigning it.
     */
    private List<TeacherFBean> lists;
    private TeacherFragmentAdapter adapter;
    /**
     * Plan id from the latest successful response; it stays 0 until one arrives and is sent to the
     * test and paper activities.
     */
    private long kcjhid;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home_teacher, container, false);
        ButterKnife.bind(this, view);
        setText();
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // setAdapter must run before the request so that lists and adapter already exist when
        // onSuccess clears and refills them.
        setAdapter();
        requestHttp4List();
    }

    private void requestHttp4List() {
        // The query carries xsid, yhzyid and zylx from the stored user; the endpoint path doubles
        // as the type that onSuccess matches on.
        UserBean userBean = MyApplication.getInstance().getUser_2();
        new XUtilsHttpUtil().getDataFromServer4TeacherFragment(this, "/kcjh/getkcjh.do", false, null, "xsid=" + userBean.getXsid(), "yhzyid=" + userBean.getZyid(), "zylx=" + userBean.getZylx());
    }

    private void setAdapter() {
        lists = new ArrayList<>();
        adapter = new TeacherFragmentAdapter(getActivity(), lists, this);
        teacherFLv.setAdapter(adapter);
    }

    private void setTitle() {
        // TOP BAR
        int top = TitleTopUtil.getStatusBarHeight(getActivity());
        mainTitle.setPadding(0, top, 0, 0);
    }

    private void setText() {
        titleLine.setVisibility(View.GONE);
        mainTvTitle.setText("课程计划");
        ivBack.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onResume() {
        // Refetching on each resume refreshes progress and passed flags after returning from a
        // launched activity; on first display this runs in addition to the onActivityCreated
        // request.
        requestHttp4List();
        super.onResume();
    }


    @Override
    public void onSuccess(String type, int statusCode, String code, String msg, JSONObject data, JSONArray arrayData, String yzm) throws JSONException {
        // Responses are routed by endpoint path, so other types reaching this listener are
        // ignored.
        if ("/kcjh/getkcjh.do".equals(type)) {
            // Code "Y" shows the plan block and hides the placeholder text; any other code does
            // the reverse and leaves the previous list contents as they were.
            if ("Y".equals(code)) {
                teacherFTvGone.setVisibility(View.GONE);
                teacherFLlGone.setVisibility(View.VISIBLE);
                teacherFPbAll.setProgress(data.getInt("jd"));
                teacherFTvType.setText(data.getString("kcjhmc"));
                teacherFPs.setText(data.getString("sj"));
                // jd is read once as an int for the bar and once as a string for the label; for
                // example, jd 40 gives setProgress(40) and the text "40%".
                teacherFAllNumber.setText(data.getString("jd") + "%");
                kcjhid = data.getLong("kcjhid");
                // Clearing and then adding swaps the items on the same list object, and
                // notifyDataSetChanged makes the adapter redraw.
                lists.clear();
                lists.addAll(GsonTools.jsonArray2List(arrayData, TeacherFBean.class));
                adapter.notifyDataSetChanged();
            } else {
                teacherFTvGone.setVisibility(View.VISIBLE);
                teacherFLlGone.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onFailure(String type, String arg1) {

    }

    @OnClick(R.id.iv_right)
    public void onClick() {
        // The host activity must be a MainActivity, or this cast throws ClassCastException.
        MainActivity tv = (MainActivity) getActivity();
        tv.goMyPager();
    }

    @Override
    public void goTest(TeacherFBean aa, int positon) {
        // An item already passed opens nothing and shows a toast saying no more exercises are
        // needed.
        if ("Y".equals(lists.get(positon).getIstg())) {
            CommonUtil.StartToast(getActivity(), "您已通过，不需要再做题");
        } else {
            // only allowed once the previous lesson is passed
            String canGoTest = "Y";
            // Index 0 has no predecessor and is always allowed; for example, positon 3 is allowed
            // only when item 2 has istg "Y".
            if (positon != 0) {
                canGoTest = lists.get(positon - 1).getIstg();
            }
            if (canGoTest.equals("Y")) {
                canGoTestActivity(aa, positon);
            } else {
                CommonUtil.StartToast(getActivity(), "请完成前面的课程哦");
            }
        }
    }

    /**
     * Extra types must match what TimeCoreActivity reads: kcjhid goes as a long, tbid as a String,
     * and num and xyt as ints.
     */
    private void canGoTestActivity(TeacherFBean aa, int positon) {
        Intent i = new Intent(getActivity(), TimeCoreActivity.class);
        i.putExtra("kcjhid", kcjhid);
        i.putExtra("kcjhlevelid", aa.getKcjhlevelid());
        i.putExtra("tbid", aa.getTbid() + "");
        i.putExtra("num", (int) aa.getStzs());
        i.putExtra("xyt", (int) aa.getTbxyt());
        i.putExtra("answerid", aa.getAnswerid());
        i.putExtra("isTeacherFragment", true);
        startActivity(i);
    }

    /**
     * Uses the same passed check and predecessor gating as goTest, but opens MyTestActivity
     * through canGoPager.
     */
    @Override
    public void goPager(TeacherFBean aa, int positon) {
        if ("Y".equals(lists.get(positon).getIstg())) {
            CommonUtil.StartToast(getActivity(), "您已通过，不需要再做题");
        } else {
            String canGoTest = "Y";
            if (positon != 0) {
                canGoTest = lists.get(positon - 1).getIstg();
            }
            if (canGoTest.equals("Y")) {
                canGoPager(aa, positon);
            } else {
                CommonUtil.StartToast(getActivity(), "请完成前面的课程哦");
            }
        }
    }

    private void canGoPager(TeacherFBean aa, int positon) {
            Intent i = new Intent(getActivity(), MyTestActivity.class);
            // sjid is sent as a String, while kcjhid comes from the field as a long, as in
            // canGoTestActivity.
            i.putExtra("sjid", aa.getSjid() + "");
            i.putExtra("type", aa.getSjlx());
            i.putExtra("istz", aa.getIsjztxtz());
            i.putExtra("istc", aa.getIsjzzttc());
            i.putExtra("time", aa.getSjsysj());
            i.putExtra("xyt", aa.getSjxyt());
            i.putExtra("ishxxsj", aa.getIshxxsj());
            i.putExtra("isTeacherFragment", true);
            i.putExtra("kcjhid",kcjhid);
            i.putExtra("kcjhlevelid",aa.getKcjhlevelid());
            startActivity(i);
        }


    /**
     * Unlike goTest and goPager, there is no already-passed check, so a passed item's video can be
     * opened again as long as the previous item is passed.
     */
    @Override
    public void goVadio(TeacherFBean aa, int positon) {
        // only allowed once the previous lesson is passed
        String canGoTest = "Y";
        if (positon != 0) {
            canGoTest = lists.get(positon - 1).getIstg();
        }
        if (canGoTest.equals("Y")) {
            Intent i = new Intent(getActivity(), NewAadioActivity.class);
            i.putExtra("url", aa.getSpurl());
            // Here kcjhid and kcjhlevelid come from the item and are sent as Strings, unlike the
            // long field value sent to the test and paper screens.
            i.putExtra("kcjhid", aa.getKcjhid() + "");
            i.putExtra("kcjhlevelid", aa.getKcjhlevelid() + "");
            i.putExtra("isKcjh", true);
            startActivity(i);
        } else {
            CommonUtil.StartToast(getActivity(), "请完成前面的课程哦");
        }
    }
}
