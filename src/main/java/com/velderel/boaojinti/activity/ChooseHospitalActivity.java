/*
 * Shows a server-supplied list of hospitals and lets the user descend through levels, search, and
 * pick one to save as the user's hospital. onCreate binds views, sets the title, attaches the
 * adapter to the shared lists and requests the top level with yyflid 0. onSuccess tells responses
 * apart by request path. The list path refills lists and toggles the search bar; the update path
 * stores the chosen id in the saved user and closes the screen. yyflid carries the current level
 * between item clicks, searches and the update request.
 */
package com.velderel.boaojinti.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velderel.boaojinti.MyApplication;
import com.velderel.boaojinti.R;
import com.velderel.boaojinti.adapter.HospitalListAdapter;
import com.velderel.boaojinti.base.BaseActivity;
import com.velderel.boaojinti.entity.HospitallistBean;
import com.velderel.boaojinti.utils.CommonUtil;
import com.velderel.boaojinti.utils.GsonTools;
import com.velderel.boaojinti.utils.SharedPreferenceUtil;
import com.velderel.boaojinti.utils.TitleTopUtil;
import com.velderel.boaojinti.utils.XUtilsHttpUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ChooseHospitalActivity extends BaseActivity implements
        AdapterView.OnItemClickListener {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.main_tv_title)
    TextView mainTvTitle;
    @BindView(R.id.iv_right)
    ImageView ivRight;  //右侧
    @BindView(R.id.rl_non)
    RelativeLayout rlNon;
    @BindView(R.id.main_title)
    LinearLayout mainTitle;
    @BindView(R.id.supermarket_v_title)
    View supermarketVTitle;
    @BindView(R.id.tp_lv_list)
    ListView tpLvList;
    @BindView(R.id.tp_et_find)
    EditText tpEtFind;
    @BindView(R.id.tp_btn_talk)
    TextView tpBtnTalk;
    @BindView(R.id.tp_ll_find_gone)
    LinearLayout tpLlFindGone;
    /**
     * Id of the level being listed or chosen. It starts at 0 for the top level, is overwritten by
     * each clicked item, and is read by later requests and by onSuccess.
     */
    private long yyflid =0;
    /**
     * This is the same list object the adapter holds, so it is cleared and refilled in place
     * rather than replaced.
     */
    private List<HospitallistBean> lists;
    private HospitalListAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test_page_new);
        ButterKnife.bind(this);
        setText();
        setAdapter();
        // Must follow setAdapter, since onSuccess writes into lists and notifies adapter.
        requestHttp4List();
    }

    private void setAdapter() {
        lists = new ArrayList<>();
        adapter = new HospitalListAdapter(this, lists);
        tpLvList.setAdapter(adapter);
        tpLvList.setOnItemClickListener(this);
    }

    private void requestHttp4List() {
        // likemc is sent empty here, unlike the search request. The result arrives later in
        // onSuccess with this path as its type.
        new XUtilsHttpUtil().getDataFromServer(this, "/usercenter/gethospitalfllist.do", false, null, "yyflid=" + yyflid,"likemc=");
    }

    private void setTitle() {
        int top = TitleTopUtil.getStatusBarHeight(this);
        LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) supermarketVTitle.getLayoutParams();
        linearParams.height = top;// 控件的高设成状态栏高度
        supermarketVTitle.setLayoutParams(linearParams);
    }

    private void setText() {
        mainTvTitle.setText("选择医院");
    }

    @OnClick({R.id.iv_back, R.id.iv_right})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_right:
                MyApplication.getInstance().setGoMe(true);
                Intent i =new Intent(this,MainActivity.class);
                startActivity(i);
                break;
            default:
                break;
        }
    }

    @Override
    public void onSuccess(String type, int statusCode, String code, String msg, JSONObject data, JSONArray arrayData,String yzm)
            throws JSONException {
        // Only a response with code Y and this path refreshes the list. Other codes leave the
        // screen unchanged, and onFailure does nothing.
        if ("Y".equals(code)&& "/usercenter/gethospitalfllist.do".equals(type)){
            lists.clear();
            ArrayList<HospitallistBean> listss = (ArrayList<HospitallistBean>) GsonTools.jsonArray2List(data.optJSONArray("list"), HospitallistBean.class);
            lists.addAll(listss);
            adapter.notifyDataSetChanged();
            // The search bar is shown only when no item has issubmit N; an empty list also leaves
            // choose true and shows it. For example, items Y, Y, N hide the bar.
            Boolean choose =true;
            for (int i = 0; i < lists.size(); i++) {
                if ("N".equals(lists.get(i).getIssubmit())){
                    choose =false;
                }
            }
            if (choose){
                tpLlFindGone.setVisibility(View.VISIBLE);
            }else {
                tpLlFindGone.setVisibility(View.GONE);
            }
        }
        if ("Y".equals(code)&& "/usercenter/updatehospital.do".equals(type)){
            // yyflid still holds the id set in onItemClick, so that id becomes the user's hospital
            // and is persisted under userInfo.
            application.getUser_2().setYyid(yyflid);
            SharedPreferenceUtil.saveObj(this, "userInfo",application.getUser_2());
            CommonUtil.StartToast(this,"选择医院成功");
            finish();
        }
    }


    @Override
    public void onFailure(String type, String arg1) {
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        HospitallistBean info = (HospitallistBean) parent.getAdapter().getItem(position);
        // An item with issubmit Y is a final choice and is posted to the server. Any other value
        // is treated as a group, and its children are loaded by re-requesting the list with its
        // id.
        if ("Y".equals(info.getIssubmit())){
            yyflid = info.getYyflid();
            registHttp4OK();
        }else {
            yyflid = info.getYyflid();
            // Clearing first empties the screen at once, so the previous level is not shown while
            // the next one loads.
            lists.clear();
            adapter.notifyDataSetChanged();
            requestHttp4List();
        }
    }

    private void registHttp4OK(){
        // Sends the chosen id together with the user's xsid. The update branch of onSuccess then
        // saves the choice and finishes the activity.
        new XUtilsHttpUtil().getDataFromServer(this,"/usercenter/updatehospital.do",false,null,"yyflid=" + yyflid,"xsid="+user.getXsid());
    }

    @OnClick(R.id.tp_btn_talk)
    public void onFind(){
        // Trimmed so input made only of spaces counts as empty and shows the prompt instead of
        // searching.
        String findtext = tpEtFind.getText().toString().trim();
        if (TextUtils.isEmpty(findtext)){
            CommonUtil.StartToast(this,"请输入搜索内容");
        }else {
            requestHttp4ListWithText(findtext);
        }
    }

    private void requestHttp4ListWithText(String find) {
        // The search stays within the current yyflid and adds isAND=Y. Results come back through
        // the list branch of onSuccess, which replaces the shown items.
        new XUtilsHttpUtil().getDataFromServer(this, "/usercenter/gethospitalfllist.do", false, null,"yyflid=" + yyflid,"likemc=" + find,"isAND=Y");
    }
}
