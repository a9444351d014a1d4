package com.velderel.boaojinti.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velderel.boaojinti.R;
import com.velderel.boaojinti.base.BaseFragment;

/**
 * The day's tab of the ranking pagers (CityFragment, QuanGuoFragment, YiYuanFragment): a ranking
 * list. The pagers hand it no paper to rank, so the list shows no rows.
 */
public class TodayFragment extends BaseFragment {
    @BindView(R.id.listview_rankinglist1)
    ListView listviewRankinglist1;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_rankinglist, container, false);
        ButterKnife.bind(this, view);
        return view;
    }
}
