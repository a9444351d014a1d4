/*
 * Inflates fragment_test_look and binds its text, rating bar, list, input and talk button through
 * ButterKnife, with the button routed to onClick.
 */
package com.velderel.boaojinti.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velderel.boaojinti.R;
import com.velderel.boaojinti.base.BaseFragment;
import com.velderel.boaojinti.view.MyListView;

public class TestTalkFragment extends BaseFragment {
    @BindView(R.id.f_tl_tv_text)
    TextView fTlTvText;
    @BindView(R.id.f_tl_ll_gone)
    LinearLayout fTlLlGone;
    @BindView(R.id.f_tl_non)
    TextView fTlNon;
    @BindView(R.id.f_tl_ratingBar)
    RatingBar fTlRatingBar;
    @BindView(R.id.f_tl_wrong)
    TextView fTlWrong;
    @BindView(R.id.f_tl_list)
    MyListView fTlList;
    @BindView(R.id.f_tl_et_text)
    EditText fTlEtText;
    @BindView(R.id.f_tl_btn_talk)
    TextView fTlBtnTalk;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // With a null root, the layout's own root layout params are not applied, and nothing is
        // attached to container.
        View view = inflater.inflate(R.layout.fragment_test_look, null);
        // Binding must follow inflation so that the annotated fields point into this view tree.
        ButterKnife.bind(this, view);
        return view;
    }


    @OnClick(R.id.f_tl_btn_talk)
    public void onClick() {
    }
}
