/*
 * Shows one category of posts as a pull-to-refresh list that is paged from the server, and lets
 * the user like, delete, tip, share, play video from and preview images of each post. The host
 * sets the category with setType and setLabel before the view is created, and onViewCreated builds
 * the adapter and loads page 1. Every request passes this fragment as its listener, so all replies
 * arrive in onSuccess or onFailure and are told apart by request path. The adapter callbacks, the
 * tip popup and the share flow all read and change the shared lists, pageindex and tip or share
 * fields.
 */
package com.velderel.boaojinti.fragment;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.velderel.boaojinti.utils.ShareUtil;
import com.velderel.boaojinti.MyApplication;
import com.velderel.boaojinti.R;
import com.velderel.boaojinti.activity.FriendDetailsActivity;
import com.velderel.boaojinti.activity.HelpCoreActivity;
import com.velderel.boaojinti.activity.RechargeActivity;
import com.velderel.boaojinti.activity.NewAadioActivity;
import com.velderel.boaojinti.adapter.FriendListAdapter;
import com.velderel.boaojinti.adapter.PopuPayAdapter;
import com.velderel.boaojinti.entity.FriendListBean;
import com.velderel.boaojinti.entity.PopPayBean;
import com.velderel.boaojinti.interfaceL.FriendListInterFace;
import com.velderel.boaojinti.utils.CommonPopupWindow;
import com.velderel.boaojinti.utils.CommonUtil;
import com.velderel.boaojinti.utils.GsonTools;
import com.velderel.boaojinti.utils.LogUtil;
import com.velderel.boaojinti.utils.XUtilsHttpUtil;
import com.velderel.boaojinti.view.CustomDialog;
import com.velderel.boaojinti.view.MyDailog;

import gallery.demo.com.gallery.PicPreviewActivity;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FriendRowFragment extends Fragment implements XUtilsHttpUtil.ResponseListener, AdapterView.OnItemClickListener {
    private static final String TAG = "FriendRowFragment";
    @BindView(R.id.f_friend_no_tv)
    TextView noText;    //无数据布局

    @BindView(R.id.f_friend_lv_look)
    PullToRefreshListView fFriendLvLook;
    Unbinder unbinder;
    private FriendListAdapter adapter;
    private List<FriendListBean> lists;
    private Dialog loadingDialog;
    /**
     * Sent as byqlx with every post request and handed to the details screen, so it has to be set
     * before onViewCreated fires the first load.
     */
    private String mType = "tj";  //传进来的全部类型
    /**
     * Passed to the details screen and substituted for {bq} in the share title.
     */
    private String mLabel = "推荐";     //传进来的原创还是直播
    /**
     * Page that requestHttp4Like asks for. It is 1 after a pull-down, goes up by one per pull-up,
     * and goes back down by one when a list request fails.
     */
    private int pageindex = 1;
    /**
     * Share body text. The share template reply overwrites it before shareBegin reads it.
     */
    private String shareText = "示例题库";
    //打赏
    private TextView myBalance;         //用户账户余额
    private List<PopPayBean> list;    //打赏样例数据集合
    private CommonPopupWindow mGiftPopupWin;
    private View mGiftView;
    private int payPosition; // 当前打赏的动态位置
    /**
     * Both stay -1 until a gift is chosen. Picking grid item n (0-based) sets both to n + 1, so
     * the third gift sends 3 and 3.
     */
    private int dsjb = -1, dsjf = -1; // 打赏币 打赏积分
    /**
     * -1 means no balance reply has arrived yet, and the tip button refuses to pay while it holds
     * -1.
     */
    private long myye = -1; // 我的余额
    /**
     * Post id from the last share tap. It is used both in the share link and in the share success
     * report.
     */
    private long nowByqid; // 我的点击Byqid
    private String shareContent;
    /**
     * Only a successful share is reported to the server; a failed one is ignored.
     */
    private ShareUtil.ShareListener mShareListener = new ShareUtil.ShareListener() {
        @Override
        public void onSuccess(String platform) {
            requestHttp4ShareOK();
        }

        @Override
        public void onFail(String platform) {
        }
    };
    /**
     * Title and link are held while the storage permission request is pending, so
     * onRequestPermissionsResult can resume the share with them.
     */
    private String qxTitle;
    private String pendingShareUrl;

    public void setType(String type) {
        mType = type;
    }

    public void setLabel(String mLabel) {
        this.mLabel = mLabel; //直播\原创
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_friend_row, container, false);
        unbinder = ButterKnife.bind(this, view);

        // One loading dialog per view. It is shown for the first load and dismissed by whichever
        // response handler runs next.
        loadingDialog = MyDailog.createLoadingDialog(getActivity(), "");
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        setAdapter();
        pageindex = 1; //下拉刷新

        LogUtil.e(TAG, "mtype:" + mType);

        isFirst = true;
        if (loadingDialog != null) {
            loadingDialog.show();//网络请求
        }
        // First page load. onSuccess or onFailure dismisses the spinner shown above.
        requestHttp4Like();

    }

    private void setAdapter() {
        lists = new ArrayList<>();
        // Positions passed to these callbacks index lists directly.
        adapter = new FriendListAdapter(getActivity(), lists, new FriendListInterFace() {
            @Override
            public void delete(int position) {
                // Deleting is allowed only when the post's xsid equals the signed-in user's xsid.
                if (MyApplication.getInstance().getUser_2().getXsid() == lists.get(position).getXsid()) {
                    // The request is built before the row is removed because it reads the post's
                    // byqid from lists.get(position). The row then disappears locally without
                    // waiting for the server reply.
                    registHttp4Delete(position);
                    lists.remove(position);
                    adapter.notifyDataSetChanged();
                    CommonUtil.StartToast(getActivity(), "删除成功");
                } else {
                    CommonUtil.StartToast(getActivity(), "只能删除自己的动态哦！");
                }

            }

            //是否点赞
            @Override
            public void good(int position) {
                // A like is sent only for another user's post, and only when its isdz is not "Y".
                if (lists.get(position).getXsid() != MyApplication.getInstance().getUser_2().getXsid()) {
                    Boolean isdz = lists.get(position).getIsdz().equals("Y") ? true : false;
                    long dzcs = lists.get(position).getDzcs();
                    if (isdz) {
                        //已经点赞
                        CommonUtil.StartToast(getActivity(), "你已点赞");
                    } else {
                        //未点赞--点赞
                        //改变状态
                        long z = dzcs + 1;
                        lists.get(position).setDzcs(z);
                        lists.get(position).setIsdz("Y");
                        adapter.notifyDataSetChanged();
                        registHttp4Like("add", position);

                    }
                } else {
                    CommonUtil.StartToast(getActivity(), "不能对自己点赞哦！");
                }
            }

            //打赏
            @Override
            public void pay(int position) {
                if (MyApplication.getInstance().getUser_2().getXsid() == lists.get(position).getXsid()) {
                    CommonUtil.StartToast(getActivity(), "不能打赏自己哦！");
                    return;
                }
                // The tip popup remembers the position, and registHttp4Pay later uses it.
                showPayPopuwindow(position);

            }

            //播放视频
            @Override
            public void vadio(int position) {
                Intent intent = new Intent(getActivity(), NewAadioActivity.class);
                intent.putExtra("url", lists.get(position).getDmturl());
                startActivity(intent);
            }

            //分享
            @Override
            public void share(String name, long byqid) {
                // Both values are stored for the asynchronous share template reply, which builds
                // the text and link from them.
                nowByqid = byqid;
                shareContent = name;
                requestHttp4Share();
            }

            @Override
            public void lookPicture(String[] picture) {
                if (picture != null) {
                    // Removes "_min" from each URL in place, so "a_min.jpg" previews as "a.jpg".
                    // The caller's array is changed too.
                    for (int i = 0; i < picture.length; i++) {
                        picture[i] = picture[i].replace("_min", "");
                    }
                    ArrayList<String> arrUrl = new ArrayList<>();
                    for (int j = 0; j < picture.length; j++) {
                        arrUrl.add(picture[j]);
                    }
                    PicPreviewActivity.startActivity(getActivity(), 0, arrUrl);
                }
            }
        });
        fFriendLvLook.setAdapter(adapter);
        //设置下啦刷新模式
        fFriendLvLook.setMode(PullToRefreshBase.Mode.BOTH);
        //设置下啦刷新监听
        fFriendLvLook.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Pull-down empties the list first, so the page-1 reply replaces what was shown
                // instead of extending it.
                lists.clear();
                adapter.notifyDataSetChanged();
                pageindex = 1;
                requestHttp4Like();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // The reply is appended to lists. If the request fails, onFailure steps pageindex
                // back so the same page is asked for again.
                pageindex++;
                requestHttp4Like();
            }
        });
        //设置item的监听
        fFriendLvLook.setOnItemClickListener(this);

    }

    //删除
    private void registHttp4Delete(int pos) {
        XUtilsHttpUtil utilsHttpUtil = new XUtilsHttpUtil();
        // Uses the current mType as byqlx, so the delete targets the category this fragment shows.
        utilsHttpUtil.getDataFromServer(this, "/boyouquan/updatedelbyq.do",
                false, null,
                "xsid=" + MyApplication.getInstance().getUser_2().getXsid(),
                "byqlx=" + mType,
                "byqid=" + lists.get(pos).getByqid());
    }

    //点赞
    private void registHttp4Like(String lx, int pos) {
        // A null or empty zylx is sent as an empty value rather than the text "null" that string
        // concatenation would produce.
        String mZY = MyApplication.getInstance().getUser_2().getZylx();
        String zy = TextUtils.isEmpty(mZY) ? "" : mZY;

        XUtilsHttpUtil utilsHttpUtil = new XUtilsHttpUtil();
        // good() passes "add" as lx, which is the only value used here.
        utilsHttpUtil.getDataFromServer(this, "/boyouquan/updatebyqisgood.do",
                false, null,
                "byqlx=" + mType,
                "byqid=" + lists.get(pos).getByqid(),
                "xsid=" + MyApplication.getInstance().getUser_2().getXsid(),
                "lx=" + lx,
                "zylx=" + zy
        );
    }

    private void requestHttp4Like() {
        String mZY = MyApplication.getInstance().getUser_2().getZylx();
        String zy = TextUtils.isEmpty(mZY) ? "" : mZY;

        XUtilsHttpUtil utilsHttpUtil = new XUtilsHttpUtil();
        // lx is fixed to sy, and onSuccess appends each reply to lists.
        utilsHttpUtil.getDataFromServer(this, "/boyouquan/getbyqlist.do",
                false, null,
                "byqlx=" + mType,
                "xsid=" + MyApplication.getInstance().getUser_2().getXsid(),
                "lx=sy",
                "pageindex=" + pageindex,
                "zylx=" + zy);
    }

    //分享内容接口
    private void requestHttp4Share() {
        XUtilsHttpUtil utilsHttpUtil = new XUtilsHttpUtil();
        // Fetches the share template. onSuccess fills it with shareContent, the nickname and
        // mLabel, then starts the share.
        utilsHttpUtil.getDataFromServer(this, "/usercenter/getsharenrlist.do",
                false, null,
                "sharelx=byq",
                "userid=" + MyApplication.getInstance().getUser_2().getXsid()
        );
    }

    private void showPayPopuwindow(int pos) {
        payPosition = pos;
        // The popup and its view are built once and reused for every post. Only payPosition
        // and the balance change between openings.
        if (null == mGiftView) {
            mGiftView = initGiftView();
        } else {
            registHttp4Balance();
        }
        if (null == mGiftPopupWin) {
            mGiftPopupWin = new CommonPopupWindow.Builder(getActivity())
                    .setView(mGiftView)
                    .setAnimationStyle(R.style.AnimBottom)
                    .setOutsideTouchable(true)
                    .setBackGroundLevel(0.5f)
                    .create();
        }
        mGiftPopupWin.showAtLocation(mGiftView, Gravity.BOTTOM, 0, 0);
    }

    private View initGiftView() {
        LayoutInflater mInflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated with no parent, so it is attached only when the popup window shows it.
        View view = mInflater.inflate(R.layout.popupwindow_pay, null);
        GridView mGridView = (GridView) view.findViewById(R.id.pp_gv);    //商品列表
        TextView addMoneyView = (TextView) view.findViewById(R.id.pp_add_money);  //充值
        myBalance = (TextView) view.findViewById(R.id.pp_number);  //账户余额
        TextView go_pay = (TextView) view.findViewById(R.id.pp_go_pay);  //打赏

        // The balance is first requested here; later openings request it again.
        registHttp4Balance();

        // The order of entries decides the amount sent, because the grid click handler uses
        // position + 1 rather than reading the bean.
        list = new ArrayList<>();
        list.add(new PopPayBean(R.drawable.mei, "玫瑰", 1));
        list.add(new PopPayBean(R.drawable.xin, "心", 2));
        list.add(new PopPayBean(R.drawable.li2, "礼品盒", 3));
        list.add(new PopPayBean(R.drawable.gao, "蛋糕", 4));
        list.add(new PopPayBean(R.drawable.shou, "手机", 5));
        list.add(new PopPayBean(R.drawable.che2, "小汽车", 6));
        list.add(new PopPayBean(R.drawable.fang, "房子", 7));
        list.add(new PopPayBean(R.drawable.zheng, "资格证", 8));
        //为gridview设置数据
        final PopuPayAdapter mPopuPayAdapter = new PopuPayAdapter(getActivity(), list);
        mGridView.setAdapter(mPopuPayAdapter);


        //充值
        addMoneyView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), RechargeActivity.class));
            }
        });

        //打赏钱够。
        go_pay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks run in order: balance not yet loaded, balance below the chosen amount,
                // then no gift chosen. With no gift, dsjf is -1, so any loaded balance passes the
                // second check and the third check shows the prompt.
                if (myye == -1) {
                    CommonUtil.StartToast(getActivity(), "正在获取余额");
                    return;
                }
                // For example, a balance of 5 with the sixth gift (dsjf 6) opens the top-up dialog
                // instead of paying.
                if (myye < dsjf) {
                    showGoMoneyDiaLog();
                    return;
                }
                // Both fields are always set together, so either one differing from -1 means a
                // gift was picked.
                if (dsjb != -1 || dsjf != -1) {
                    //请求打赏成功
                    registHttp4Pay(payPosition);
                } else {
                    CommonUtil.StartToast(getActivity(), "请选择礼物");
                }
            }
        });

        // 打赏礼物 选中点
        mGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                dsjb = position + 1;
                dsjf = position + 1;
                // Marks exactly the tapped entry and clears all the others before redrawing.
                for (int i = 0; i < list.size(); i++) {
                    if (position == i) {
                        list.get(i).setBlack(true);
                    } else {
                        list.get(i).setBlack(false);
                    }
                }
                mPopuPayAdapter.notifyDataSetChanged();

            }
        });
        return view;
    }

    //打赏
    private void registHttp4Pay(int pos) {
        String mZY = MyApplication.getInstance().getUser_2().getZylx();
        String zy = TextUtils.isEmpty(mZY) ? "" : mZY; //返回空值，null 对象
        // Returns without a request when lists has become shorter than the remembered position,
        // for example after a refresh cleared it while the popup was open.
        if (pos >= lists.size())
            return;
        XUtilsHttpUtil utilsHttpUtil = new XUtilsHttpUtil();
        // bdsxsid is the post author's xsid. A successful reply makes onSuccess reload the list
        // from page 1.
        utilsHttpUtil.getDataFromServer(this, "/boyouquan/updatedashang.do",
                false, null,
                "byqlx=" + mType,
                "byqid=" + lists.get(pos).getByqid(),
                "xsid=" + MyApplication.getInstance().getUser_2().getXsid(),
                "bdsxsid=" + lists.get(pos).getXsid(),
                "dsjb=" + dsjb,
                "dsjf=" + dsjf,
                "zylx=" + zy);
    }

    //获取用户账号余额
    private void registHttp4Balance() {
        //请求余额
        XUtilsHttpUtil utilsHttpUtil = new XUtilsHttpUtil();
        // onSuccess parses the reply into myye and the balance text.
        utilsHttpUtil.getDataFromServer(this, "/usercenter/getyhjf.do",
                false, null,
                "xsid=" + MyApplication.getInstance().getUser_2().getXsid());
    }


    //余额不足
    private void showGoMoneyDiaLog() {
        // The positive button opens recharge and the negative button opens HelpCoreActivity. Both
        // close the dialog first.
        final CustomDialog.Builder builder = new CustomDialog.Builder(getActivity());
        builder.setMessage("您的余额不足");
        builder.setTitle("提示");
        builder.setPositiveButton("去充值", new android.content.DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                startActivity(new Intent(getActivity(), RechargeActivity.class));
            }
        });
        builder.setNegativeButton("赚积分", new android.content.DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                startActivity(new Intent(getActivity(), HelpCoreActivity.class));
            }
        });
        builder.create().show();
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound views. The null checks on fFriendLvLook in the response handlers cover
        // replies that arrive after this.
        unbinder.unbind();
    }

    //item点击
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Row positions from the pull-to-refresh list are one higher than the index in lists, so
        // position 1 is lists.get(0). The view count llcs goes up by one locally only.
        if (lists.get(position - 1) != null) {
            long llcs = lists.get(position - 1).getLlcs() + 1;
            lists.get(position - 1).setLlcs(llcs);
            adapter.notifyDataSetChanged();
        }

        // The bean is looked up through parent.getAdapter() with the raw position, not through
        // lists.
        FriendListBean bean = (FriendListBean) parent.getAdapter().getItem(position);
        Intent intent = new Intent(getActivity(), FriendDetailsActivity.class);
        Bundle bundle = new Bundle();
        // The bean travels as a Serializable, with the category and label as separate extras.
        bundle.putSerializable("FriendListBean", bean);
        intent.putExtra("type", mType);
        intent.putExtra("mLabel", mLabel);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    private Boolean isFirst = false; //传进来的初始化问题

    @Override
    public void onSuccess(String url, int tag_int, String status, String code, JSONObject jsonObject, JSONArray jsonArray, String url1) throws JSONException {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }   //解析数据
        // The fFriendLvLook check skips list replies that arrive after onDestroyView has unbound
        // the views.
        if ("Y".equals(status) && "/boyouquan/getbyqlist.do".equals(url) && fFriendLvLook != null) {
            fFriendLvLook.onRefreshComplete();
            JSONArray jsonObject1 = jsonObject.optJSONArray("list");
            List<FriendListBean> tempLists = GsonTools.jsonArray2List(jsonObject1, FriendListBean.class);
            // Appends rather than replaces, so any caller that reloads clears lists beforehand.
            lists.addAll(tempLists);
            adapter.notifyDataSetChanged();
            // The empty notice shows only when no post has been loaded on any page.
            if (lists.size() == 0) {
                noText.setVisibility(View.VISIBLE);
            } else {
                noText.setVisibility(View.GONE);
            }

        }

        //打赏接口
        if ("Y".equals(status) && "/boyouquan/updatedashang.do".equals(url)) {
            // A successful tip clears the list and reloads it from page 1, so the counts shown
            // come from the server.
            lists.clear();
            adapter.notifyDataSetChanged();
            pageindex=1;
            requestHttp4Like();
            CommonUtil.StartToast(getContext(), "打赏成功");
            if (mGiftPopupWin != null) {
                mGiftPopupWin.dismiss();
            }
        }
        //余额
        if ("Y".equals(status) && "/usercenter/getyhjf.do".equals(url)) {
            // myBalance is set by initGiftView, which runs before any balance request.
            myye = jsonObject.getLong("yhjf");
            myBalance.setText(myye + "");
        }

        //分享内容
        if ("/usercenter/getsharenrlist.do".equals(url) && "Y".equals(status)) {
            String nc = MyApplication.getInstance().getUser_2().getNc();
            // Without a nickname, the title uses the fallback text followed by the xsid.
            nc = TextUtils.isEmpty(nc) ? "学生ID：" + MyApplication.getInstance().getUser_2().getXsid() : nc;
            String tempNr = jsonObject.getString("nr");  //分享内容
            // {content} becomes the tapped post's name, and an empty result falls back to the
            // default text.
            shareText = tempNr.replace("{content}", shareContent);
            shareText = shareText.equals("") ? "示例教育" : shareText;
            String title = jsonObject.getString("title");  //分享标题
            title = title.equals("") ? "示例教育" : title;
            // {xm} becomes the nickname and {bq} the label. The empty-title default is applied
            // before this substitution.
            title = title.replace("{xm}", nc).replace("{bq}", mLabel);

            String shareUrl = jsonObject.getString("url"); //分享路径
            // xsid and sjid are appended with & as extra query parameters, and sjid is the post id
            // saved in nowByqid.
            shareUrl += "&xsid=" + MyApplication.getInstance().getUser_2().getXsid();
            shareUrl += "&sjid=" + nowByqid;
            Log.e("shareUrl", shareUrl);
            setQx(title, shareUrl);
        }
    }

    @Override
    public void onFailure(String url, String message) {
        if (loadingDialog != null) {//隐藏动画
            loadingDialog.dismiss();
        }
        CommonUtil.StartToast(getContext(), message);
        // Only a failed fetch beyond the first page steps back. A failed pull-up for page 3 leaves
        // pageindex at 2, so the next pull-up asks for 3 again. Every failure, whatever its path,
        // shows the message and ends the refresh animation.
        if ("/boyouquan/getbyqlist.do".equals(url) && pageindex > 1) {
            pageindex--;
        }
        if (fFriendLvLook != null) {
            fFriendLvLook.onRefreshComplete();// 完成一次加载/刷新
        }
    }


    // 分享----兼容
    private void setQx(String title, String shareUrl) {
        // Storage permission is checked at run time only on API 23 and above; on older versions it
        // is granted at install.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            int permissionCheck = ContextCompat.checkSelfPermission(getActivity(),
                    Manifest.permission.WRITE_EXTERNAL_STORAGE);
            if (permissionCheck != PackageManager.PERMISSION_GRANTED) {
                //弹出个弹窗申请外部储存权限
                qxTitle = title;
                pendingShareUrl = shareUrl;
                // Request code 333 is matched in onRequestPermissionsResult, which resumes with
                // the title and link saved above.
                requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 333);
                return;
            }
            shareBegin(title, shareUrl);
        } else {
            shareBegin(title, shareUrl);
        }
    }

    //分享成功
    private void requestHttp4ShareOK() {
        XUtilsHttpUtil utilsHttpUtil = new XUtilsHttpUtil();
        // Reports a completed share for the post in nowByqid, with sjlx and zylx sent empty.
        utilsHttpUtil.getDataFromServer(this, "/usercenter/updatesharenrsuccess.do",
                false, null,
                "sharelx=byq",
                "sjlx=",
                "zylx=",
                "sjid=" + nowByqid,
                "xsid=" + MyApplication.getInstance().getUser_2().getXsid()
        );
    }


    //开始分享
    public void shareBegin(String title, String shareUrl) {
        // Uses the shareText set by the template reply, and the result comes back through
        // mShareListener.
        new ShareUtil(getActivity())
                .withTitle(title)
                .withShareUrl(shareUrl)
                .withShareTxt(shareText)
                .setShareCallback(mShareListener) // 设置分享结果回调监听
                .share(); // 开始分享
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            case 333: {
                // Only the first result is checked because a single permission is requested.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    shareBegin(qxTitle, pendingShareUrl);
                } else {
                    CommonUtil.StartToast(getActivity(), "不给权限不能分享哦");
                }
                break;
            }
            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

}
