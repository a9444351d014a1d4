/*
 * Shows a server-fed tree of profession categories one level at a time and saves the leaf the user
 * picks as the user's professional id. init builds an empty list bound to the adapter and requests
 * the level for the id passed in the intent. onSuccess tells the two requests apart by their path.
 * A list response refills the shared list in place; an update response stores the id in the user
 * object, the local database and shared preferences, then opens MainActivity. The field
 * professiointypeId is shared: each click overwrites it, and its value when the update response
 * arrives is what gets saved.
 */
package com.velderel.boaojinti.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.lidroid.xutils.view.annotation.event.OnItemClick;
import com.velderel.boaojinti.R;
import com.velderel.boaojinti.adapter.ZhuanYelistAdapter;
import com.velderel.boaojinti.bean.MajorList;
import com.velderel.boaojinti.dao.UserDao;
import com.velderel.boaojinti.util.CommonUtil;
import com.velderel.boaojinti.util.Constant;
import com.velderel.boaojinti.util.GsonTools;
import com.velderel.boaojinti.util.NetUtils;
import com.velderel.boaojinti.util.SharedPreferenceUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class ZhuanYeListActivity extends BaseActivity implements AdapterView.OnItemClickListener {
    @ViewInject(R.id.tab_sandian)
    private ImageView tab_sandian;//三点的背景
    @ViewInject(R.id.tab_iv_back)
    private ImageView tab_iv_back;//标题栏背景
    @ViewInject(R.id.tv_addma)
    private TextView tv_addma;//三点的
    @ViewInject(R.id.tab_title)
    private TextView tab_title;//标题内容


    private ListView lv;
    private List<MajorList> list;//专业列表数据源
    private ZhuanYelistAdapter adapter;
    /**
     * Holds the last clicked category id. After a "Y" click it names a parent level; only after an
     * "N" click is it the leaf id that onSuccess persists.
     */
    private String professiointypeId;//专业id

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fen_ke_lian_xi);
        // Must run before init, because init dereferences the @ViewInject fields, which stay null
        // until injected.
        ViewUtils.inject(this);
        init();
    }

    @Override
    protected void init() {
        tv_addma.setVisibility(View.VISIBLE);
        tab_iv_back.setVisibility(View.VISIBLE);
        tab_title.setText("专业列表");
        // If the extra is absent this is null, and string concatenation then sends the literal
        // text "null" as the parameter.
        professiointypeId = getIntent().getStringExtra("ProfessiointypeId");
        list = new ArrayList<MajorList>();
        // The adapter keeps this same list instance, so onSuccess must clear and refill it rather
        // than assign a new list.
        adapter = new ZhuanYelistAdapter(this, list);
        lv = (ListView) findViewById(R.id.listView1);
        lv.setAdapter(adapter);
        initData(professiointypeId);
    }

    private void initData(String professiointypeId) {
        // The dialog is closed in both onSuccess and onFailure, whichever callback the request
        // ends in.
        showProgressDialog();
        //接收参数专业类型id
        netUtils.getDataFromServer2(this, this, NetUtils.POST,
                "/proIndex/getProList.do"
                , "professiointypeId=" + professiointypeId);
    }

    @Override
    @OnClick({R.id.rl_back, R.id.tv_addma})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_back:
                this.finish();
                break;
            case R.id.tv_addma:
                Intent intent = new Intent();
                intent.setClass(this, SetHosOrMeActivity.class);
                intent.putExtra(Constant.HOSORME, Constant.ME);
                startActivity(intent);
                break;

        }
    }

    @Override
    public void onSuccess(String type, int statusCode, String code, String msg, JSONObject data, JSONArray arrayData) {
        closeProgressDialog();

        // type carries the request path, which is the only thing separating the list reply from
        // the update reply.
        if ("/proIndex/getProList.do".equals(type)) {//请求地址

            // Any other code leaves the previous level on screen; the dialog is already closed
            // above.
            if ("1".equals(code)) {
                list.clear();
                JSONArray array = data.optJSONArray("list");
                list.addAll(GsonTools.jsonArray2List(array, MajorList.class));
                adapter.notifyDataSetChanged();
            }
        }

        if ("/userCenter/updateUserByCol.do".equals(type)) {//请求地址

            if ("1".equals(code)) {
                CommonUtil.StartToast(this, "选择专业成功");
                // Uses the field rather than a reply value; onItemClick set it to the leaf id
                // before calling commitMajor.
                user.setProfessionalId(professiointypeId);
                application.setUser(user);
                UserDao userDao = new UserDao(ZhuanYeListActivity.this);
                userDao.save(user);
                application.setUser(user);
                SharedPreferenceUtil.saveObj(this, "userInfo", user);

                //提交专业成功返回首页
                Intent intent = new Intent(ZhuanYeListActivity.this, MainActivity.class);
                intent.putExtra("professiointypeId",professiointypeId);//专业类型
                startActivity(intent);
                finish();
            }
        }
    }


    @Override
    public void onFailure(String type, HttpException arg0, String arg1) {
        closeProgressDialog();
    }

    /**
     * Clicks on rows whose flag is empty are ignored. Example: a row with flag "Y" and id 7 sends
     * professiointypeId=7, and the list is replaced by that level when the reply arrives. A row
     * with flag "N" submits its id instead. Any other flag only updates the field and sends
     * nothing.
     */
    @OnItemClick(R.id.listView1)
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (list == null) {
            return;
        }
        if (TextUtils.isEmpty(list.get(position).getIsProfessiointype())) {
            return;
        }
        String isProfessiointype = list.get(position).getIsProfessiointype();
        professiointypeId = list.get(position).getProfessiointypeId();
        if ("Y".equals(isProfessiointype)) {//还有二级列表，继续查询
            initData(professiointypeId);
        } else if ("N".equals(isProfessiointype)) {//是最后一级
            professiointypeId = list.get(position).getProfessiointypeId();
            commitMajor(list.get(position).getProfessiointypeId());
        }
    }

    /**
     * Updates a single column of the user record: colName professionalId, set to the chosen id,
     * for the inherited user's username. The reply comes back to onSuccess under this path.
     */
    private void commitMajor(String professiointypeId) {//提交选中的专业
        showProgressDialog();
        netUtils.getDataFromServer2(this, this, NetUtils.POST,
                "/userCenter/updateUserByCol.do",
                "username=" + user.getUsername(),
                "colName=professionalId",
                "colValue=" + professiointypeId);

    }
}
