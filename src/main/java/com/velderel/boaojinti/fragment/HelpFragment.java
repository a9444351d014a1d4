/*
 * Shows a help screen with five entry rows, each opening CustomerServiceActivity with its own type
 * code and title, plus a red-dot image per row whose visibility the server decides. Views are
 * bound in onCreateView and released in onDestroyView through the saved Unbinder. The red-dot
 * request goes out from onViewCreated and again from each onResume. Its answer reaches onSuccess,
 * because this fragment is the response listener, and each dot is set VISIBLE or GONE from a Y
 * flag in the returned data. The top-right image asks the hosting MainActivity to switch pages.
 */
package com.velderel.boaojinti.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.velderel.boaojinti.MyApplication;
import com.velderel.boaojinti.R;
import com.velderel.boaojinti.activity.CustomerServiceActivity;
import com.velderel.boaojinti.activity.MainActivity;
import com.velderel.boaojinti.utils.TitleTopUtil;
import com.velderel.boaojinti.utils.XUtilsHttpUtil;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements ResponseListener so the request sent in registHttp4Dian reports back to onSuccess and
 * onFailure on this same object.
 */
public class HelpFragment extends Fragment implements XUtilsHttpUtil.ResponseListener {
    @BindView(R.id.rl_non)
    RelativeLayout rlNon;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.main_tv_title)
    TextView mainTvTitle;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.iv_right_text)
    TextView ivRightText;
    @BindView(R.id.main_title)
    LinearLayout mainTitle;
    @BindView(R.id.iv_non_4)
    FrameLayout ivNon4;
    @BindView(R.id.help_f_tv_one)
    RelativeLayout helpFTvOne;
    @BindView(R.id.iv_non_3)
    FrameLayout ivNon3;
    @BindView(R.id.help_f_tv_two)
    RelativeLayout helpFTvTwo;
    @BindView(R.id.iv_non_2)
    FrameLayout ivNon2;
    @BindView(R.id.help_f_tv_three)
    RelativeLayout helpFTvThree;
    @BindView(R.id.iv_non)
    FrameLayout ivNon;
    @BindView(R.id.help_f_tv_four)
    RelativeLayout helpFTvFour;
    @BindView(R.id.iv_non_1)
    FrameLayout ivNon1;
    @BindView(R.id.help_f_tv_five)
    RelativeLayout helpFTvFive;
    @BindView(R.id.f_hh_one)
    ImageView fHhOne;
    @BindView(R.id.f_hh_two)
    ImageView fHhTwo;
    @BindView(R.id.f_hh_three)
    ImageView fHhThree;
    @BindView(R.id.f_hh_four)
    ImageView fHhFour;
    @BindView(R.id.f_hh_five)
    ImageView fHhFive;
    /**
     * Holds the binding returned in onCreateView; non-null only while the view is bound.
     */
    private Unbinder unbinder;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        View view = inflater.inflate(R.layout.fragment_home_help, container, false);
        // Binding must come before setText, which writes to the bound title and back-button
        // fields.
        unbinder = ButterKnife.bind(this, view);
        setText();
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The red-dot request is sent once the view exists, so onSuccess has images to update.
        registHttp4Dian();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
            // Nulling the reference keeps a repeated onDestroyView from calling unbind a second
            // time, which would throw.
            unbinder = null;
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    /**
     * 红点的网络请求
     */
    private void registHttp4Dian() {
        XUtilsHttpUtil xUtilsHttpUtil = new XUtilsHttpUtil();
        // The query carries the current user's xsid; getUser_2 must return a user here or the call
        // throws before any request is sent.
        xUtilsHttpUtil.getDataFromServer(this, "/bazs/getreddot.do",
                false, null,
                "xsid="+MyApplication.getInstance().getUser_2().getXsid());
    }

    /**
     * Pads the title bar down by the status-bar height so its content sits below the status bar.
     */
    private void setTitle() {
        int top = TitleTopUtil.getStatusBarHeight(getActivity());
        mainTitle.setPadding(0, top, 0, 0);
    }

    private void setText() {
        mainTvTitle.setText("博傲助手");
        // INVISIBLE rather than GONE keeps the back button's space, so the title layout does not
        // shift.
        ivBack.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onSuccess(String type, int statusCode, String code, String msg, JSONObject data, JSONArray arrayData, String yzm) throws JSONException {
        // The null check drops a response that arrives after onDestroyView has unbound the views;
        // fHhOne stands for all five dots, because they are bound and cleared together.
        if ("Y".equals(code) && fHhOne != null) {
            // type is the request path, so responses to other requests through this listener are
            // ignored.
            if ("/bazs/getreddot.do".equals(type)) {
                // getString throws JSONException when a flag is missing, leaving later dots
                // untouched. Any value other than Y hides the dot. The five flag suffixes sp, xt,
                // kc, jb and qt match the type codes the rows send, e.g. isreddotkc drives the
                // third row's dot.
                if (data.getString("isreddotsp").equals("Y")) {
                    fHhOne.setVisibility(View.VISIBLE);
                } else {
                    fHhOne.setVisibility(View.GONE);
                }
                if (data.getString("isreddotxt").equals("Y")) {
                    fHhTwo.setVisibility(View.VISIBLE);
                } else {
                    fHhTwo.setVisibility(View.GONE);
                }
                if (data.getString("isreddotkc").equals("Y")) {
                    fHhThree.setVisibility(View.VISIBLE);
                } else {
                    fHhThree.setVisibility(View.GONE);
                }
                if (data.getString("isreddotjb").equals("Y")) {
                    fHhFour.setVisibility(View.VISIBLE);
                } else {
                    fHhFour.setVisibility(View.GONE);
                }
                if (data.getString("isreddotqt").equals("Y")) {
                    fHhFive.setVisibility(View.VISIBLE);
                } else {
                    fHhFive.setVisibility(View.GONE);
                }
            }
        }
    }

    @Override
    public void onFailure(String type, String arg1) {

    }

    @Override
    public void onResume() {
        // The dots are re-fetched on each resume, so returning from CustomerServiceActivity
        // refreshes them.
        registHttp4Dian();
        super.onResume();
    }

    @OnClick({R.id.help_f_tv_one, R.id.help_f_tv_two, R.id.help_f_tv_three, R.id.help_f_tv_four, R.id.help_f_tv_five})
    public void onClick(View view) {
        // One Intent is built up front; the cases differ only in the type and title extras they
        // add before starting it.
        Intent i = new Intent(getActivity(), CustomerServiceActivity.class);

        // A view id outside the five rows matches no case, so nothing is started.
        switch (view.getId()) {
            case R.id.help_f_tv_one://商品相关
                i.putExtra("type", "sp");
                i.putExtra("title", "商品相关");
                startActivity(i);
                break;
            case R.id.help_f_tv_two://习题纠错
                i.putExtra("type", "xt");
                i.putExtra("title", "习题纠错");
                startActivity(i);
                break;
            case R.id.help_f_tv_three:
                i.putExtra("type", "kc");
                i.putExtra("title", "课程计划");
                startActivity(i);
                break;
            case R.id.help_f_tv_four://举报建议
                i.putExtra("type", "jb");
                i.putExtra("title", "举报建议");
                startActivity(i);
                break;
            case R.id.help_f_tv_five:
                i.putExtra("type", "qt");
                i.putExtra("title", "其他");
                startActivity(i);
                break;
        }
    }

    @OnClick(R.id.iv_right)
    public void onClick() {
        // The host activity must be a MainActivity; any other host makes this cast throw.
        MainActivity tv = (MainActivity) getActivity();
        tv.goMyPager();
    }
}
