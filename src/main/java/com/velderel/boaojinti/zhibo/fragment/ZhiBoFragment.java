/*
 * Shows a paged list fetched over HTTP, with pull-to-refresh and load-more on a
 * RefreshRecyclerView. Both gestures, and an EventBus message with code 1, lead to getcczhibolist.
 * That method requests the page in pageindex and, on a Y code, parses the reply and copies its
 * items into list. getData then snapshots list and, 100 ms later on the main thread, either
 * replaces the adapter's rows or appends to them. Views must be bound before initRecycler or
 * refreshData run.
 */
package com.velderel.boaojinti.zhibo.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.lemon.view.adapter.Action;

import com.google.gson.Gson;
import com.velderel.boaojinti.MyApplication;
import com.velderel.boaojinti.R;
import com.velderel.boaojinti.activity.MainActivity;
import com.velderel.boaojinti.eventbusevent.MessageEvent;
import com.velderel.boaojinti.utils.CommonUtil;
import com.velderel.boaojinti.utils.Config;
import com.velderel.boaojinti.utils.LogUtil;
import com.velderel.boaojinti.view.RefreshRecyclerView;
import com.velderel.boaojinti.zhibo.adapter.ZhiBoListAdapter;
import com.velderel.boaojinti.zhibo.bean.ZhiBoListBean;
import com.velderel.boaojinti.zhibo.util.DecodeData;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

public class ZhiBoFragment extends Fragment {
    private static final String TAG = "ZhiBoFragment";
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.main_tv_title)
    TextView mainTvTitle;
    @BindView(R.id.title_line)
    View titleLine;
    @BindView(R.id.my_recycler)
    RefreshRecyclerView myRecycler;
    private ZhiBoListAdapter adapter;
    private List<ZhiBoListBean.DataBean.ListBean> list;
    private Handler handler;//下拉刷新列表，加载更多

    /**
     * Zero-based page number sent with each request. Refresh resets it to 0, load-more increments
     * it before requesting, and a failed load-more steps it back.
     */
    public int pageindex =0;
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_zhibo, container, false);
        //注册订阅者
        if(!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Must come before initUI and initRecycler, which use the bound view fields.
        ButterKnife.bind(this, view);
        initUI();
        initRecycler();
        refreshData();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the registration in onCreateView, so no event triggers a reload once this
        // view is gone.
        if(EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().unregister(this);
        }
    }
    /**
     * 事件总线接收广播
     * @param messageEvent
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeProfessionEvent(MessageEvent messageEvent){
        LogUtil.e("ZhiBoFragment","eventbus: 接收到切换专业的消息");
        // Every event is logged, but only message code 1 reloads the list from page 0.
        if(messageEvent.getMsgCode() == 1){
            refreshData();
        }
    }
    private void initUI() {
        titleLine.setVisibility(View.GONE);
        mainTvTitle.setText("直播");
        ivBack.setVisibility(View.INVISIBLE);
    }
    private void initRecycler() {
        list = new ArrayList<>();
        handler = new Handler();
        adapter = new ZhiBoListAdapter((MainActivity) getActivity());

        myRecycler.setSwipeRefreshColors(0xFF437845, 0xFFE44F98, 0xFF2FAC21);
        myRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        myRecycler.setAdapter(adapter);
        myRecycler.setRefreshAction(new Action() {
            @Override
            public void onAction() {
                pageindex=0;
                getcczhibolist(true);
            }
        });

        myRecycler.setLoadMoreAction(new Action() {
            @Override
            public void onAction() {
                // Incremented before the request so getcczhibolist sends the next page; onError
                // undoes it if the call fails.
                pageindex++;
                getcczhibolist(false);
            }
        });
        myRecycler.post(new Runnable() {
            @Override
            public void run() {
            }
        });
    }
    //把list中的数据放入列表，刷新时先清空列表
    private void getData(final boolean isRefresh) {
        // Copied because list is cleared and refilled by the next response. Without the copy, the
        // delayed runnable could add a later page's items.
        final List<ZhiBoListBean.DataBean.ListBean> page = new ArrayList<>(list);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (isRefresh) {
                    adapter.clear();
                    adapter.addAll(page);
                    myRecycler.dismissSwipeRefresh();

                } else {     //这个list，在 getcczhibolist()调用完接口后，数据就已经填好了
                    adapter.addAll(page);
                    // An empty load-more page shows the no-more footer. For example, if page 3
                    // returns no items, nothing is appended and the footer appears. A refresh that
                    // returns nothing just leaves the list empty.
                    if (page.size() == 0) {
                        myRecycler.showNoMore();    //这句话就是暂无更多数据
                    }
                }
            }
        }, 100);
    }
    /**
     * 获得在线直播列表
     *
     * @param isFresh
     */
    private void getcczhibolist(final boolean isFresh) {

        RequestParams params = new RequestParams(Config.BASEURL+"/cczhibo/getcczhibolist.do");
        params.addQueryStringParameter("xsid",""+MyApplication.getInstance().getUser_2().getXsid());
        params.addQueryStringParameter("pageindex",pageindex+"");
        x.http().get(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                if ("Y".equals(DecodeData.getCodeRoMsg(result,"code"))) {
                    //解析数据
                    Gson gson = new Gson();
                    ZhiBoListBean bean = gson.fromJson(result,ZhiBoListBean.class);
                    // Cleared first so list holds only the page just received, not the pages
                    // before it.
                    list.clear();
                    list.addAll(bean.getData().getList());
                    getData(isFresh);

                }else{
                    // Any code other than Y shows the reply's msg text and stops the refresh
                    // spinner.
                    CommonUtil.StartToast(getContext(), DecodeData.getCodeRoMsg(result,"msg"));
                    if (myRecycler != null)
                        myRecycler.dismissSwipeRefresh();//取消刷新
                }
            }

            @Override
            public void onError(Throwable e, boolean isCallbackError) {
                LogUtil.e(TAG, e.toString() + "");
                CommonUtil.StartToast(getContext(), "网络错误");
                // Only a failed load-more above page 0 is rolled back. From page 1, load-more
                // moves to 2, the error returns it to 1, and the next load-more asks for 2 again.
                if (!isFresh && pageindex > 0)
                    pageindex--;

                if (myRecycler != null)
                    myRecycler.dismissSwipeRefresh();//取消刷新
            }

            @Override
            public void onCancelled(CancelledException cex) {
            }

            @Override
            public void onFinished() {
            }
        });


    }






    @OnClick(R.id.iv_right)
    public void onViewClicked(View view) {
        // The iv_right click, wired with debouncing in ZhiBoFragment_ViewBinding, calls goMyPager
        // on the host MainActivity.
        switch (view.getId()) {
            case R.id.iv_right:
                ((MainActivity)getActivity()).goMyPager();
                break;

        }
    }

    /**
     * 刷新数据
     */
    public void refreshData() {
        pageindex=0;
        getcczhibolist(true);
    }
    @Override
    public void onResume() {
        super.onResume();
        LogUtil.e("FFF","FFFFFFFFFFFFFFF");

    }
    @Override
    public void onDestroy() {
        if(handler!=null){
            // Passing null drops every pending callback, including a delayed getData update not
            // yet run.
            handler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();


    }
}
