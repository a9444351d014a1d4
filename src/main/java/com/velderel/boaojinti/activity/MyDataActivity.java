/*
 * Shows the signed-in user's profile data and opens screens for editing each item. On create and
 * on every resume, it fills the text views from the user object. On resume it also requests the
 * hospital and major names from the server, and onSuccess writes the reply into two more text
 * views. Row clicks go through onClick or onSettingTwo. These start edit or chooser screens,
 * passing extras taken from the user object, so values edited there show up when this screen
 * resumes.
 */
package com.velderel.boaojinti.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velderel.boaojinti.MyApplication;
import com.velderel.boaojinti.R;
import com.velderel.boaojinti.base.BaseActivity;
import com.velderel.boaojinti.utils.TitleTopUtil;
import com.velderel.boaojinti.utils.XUtilsHttpUtil;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MyDataActivity extends BaseActivity {
    @BindView(R.id.supermarket_v_title)
    View supermarketVTitle;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.main_tv_title)
    TextView mainTvTitle;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.rl_non)
    RelativeLayout rlNon;
    @BindView(R.id.main_title)
    LinearLayout mainTitle;
    @BindView(R.id.md_ll_name)
    LinearLayout mdLlName;
    @BindView(R.id.md_ll_nick_name)
    LinearLayout mdLlNickName;
    @BindView(R.id.md_ll_sex)
    LinearLayout mdLlSex;
    @BindView(R.id.md_ll_phone)
    LinearLayout mdLlPhone;
    @BindView(R.id.md_ll_qq)
    LinearLayout mdLlQq;
    @BindView(R.id.md_ll_love)
    LinearLayout mdLlLove;
    @BindView(R.id.md_ll_text)
    LinearLayout mdLlText;
    @BindView(R.id.md_tv_text)
    TextView mdTvText;
    @BindView(R.id.md_ll_id_num)
    LinearLayout mdLlIdNum;
    @BindView(R.id.md_tv_name)
    TextView mdTvName;
    @BindView(R.id.md_tv_nickname)
    TextView mdTvNickname;
    @BindView(R.id.md_tv_sex)
    TextView mdTvSex;
    @BindView(R.id.md_tv_phone)
    TextView mdTvPhone;
    @BindView(R.id.md_tv_qq)
    TextView mdTvQq;
    @BindView(R.id.md_tv_love)
    TextView mdTvLove;
    @BindView(R.id.md_tv_id_num)
    TextView mdTvIdNum;
    /**
     * Holds the phone text last shown, with 0 turned into an empty string.
     */
    private String Phone;
    @BindView(R.id.md_tv_hospital)
    TextView mdTvHospital;
    @BindView(R.id.md_tv_class)
    TextView mdTvClass;

    /**
     * ButterKnife.bind must come before setText and setMeMisge, because both write to the bound
     * view fields.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_data);
        ButterKnife.bind(this);
        setText();
        setMeMisge();
    }

    /**
     * Runs after every return from an edit screen, so the displayed values are refilled from the
     * user object and the hospital and major names are fetched again.
     */
    @Override
    protected void onResume() {
        regist4HospitalMajorName();
        setMeMisge();
        super.onResume();
    }

    /**
     * Fire-and-forget request keyed by the student id, whose reply arrives in onSuccess with type
     * equal to this same path string.
     */
    private void regist4HospitalMajorName() {
        XUtilsHttpUtil xUtilsHttpUtil = new XUtilsHttpUtil();
        xUtilsHttpUtil.getDataFromServer(this, "/sys/getzyyy.do", false, null, "xsid=" + user.getXsid());
    }

    /**
     * Copies the user's fields into the text views without checking them, so whatever the user
     * object holds is shown as is.
     */
    private void setMeMisge() {
        mdTvName.setText(user.getXm());
        mdTvNickname.setText(user.getNc());
        String gender = user.getXb();
        // Only the codes "M" and "W" map to a label; any other value clears the sex field.
        if (gender.equals("M")) {
            mdTvSex.setText("男");
        } else if (gender.equals("W")) {
            mdTvSex.setText("女");
        } else {
            mdTvSex.setText("");
        }
        // Treats 0 as "no phone", so the field is blank; otherwise the number is concatenated into
        // text, e.g. 12345 becomes "12345".
        if (0 == user.getDh()) {
            Phone = "";
        } else {
            Phone = user.getDh() + "";
        }
        mdTvPhone.setText(Phone);
        mdTvQq.setText(user.getQq());
        mdTvLove.setText(user.getDz());
        mdTvText.setText(user.getDesce());
        mdTvIdNum.setText(user.getSfz());
    }

    /**
     * Sizes the title spacer view to the status bar height, so the title row starts below the
     * status bar.
     */
    private void setTitle() {
        int top = TitleTopUtil.getStatusBarHeight(this);
        LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) supermarketVTitle.getLayoutParams();
        linearParams.height = top;
        supermarketVTitle.setLayoutParams(linearParams);
    }

    private void setText() {
        mainTvTitle.setText("完善资料");
    }

    /**
     * Handles all rows listed in the annotation; hospital and class rows go to onSettingTwo
     * instead.
     */
    @OnClick({R.id.md_tv_text, R.id.iv_back, R.id.md_ll_name, R.id.md_ll_nick_name, R.id.md_ll_sex,
            R.id.md_ll_phone, R.id.md_ll_qq, R.id.md_ll_love, R.id.md_ll_text, R.id.md_ll_id_num,
            R.id.iv_right})
    public void onClick(View view) {
        // Built up front for the generic edit screen; branches that navigate elsewhere or finish
        // just leave it unused.
        Intent i = new Intent(this, ChangeMeMisgeClassAcitvity.class);
        switch (view.getId()) {
            // Sets a flag on the application object before returning to MainActivity.
            case R.id.iv_right:
                MyApplication.getInstance().setGoMe(true);
                Intent ii = new Intent(this, MainActivity.class);
                startActivity(ii);
                break;
            // Produces the same extras as the md_ll_text case, so tapping the text or its row
            // opens the same editor.
            case R.id.md_tv_text:
                i.putExtra("title", "修改简介");
                // Appending "" turns a null description into the text "null" rather than passing a
                // null extra.
                i.putExtra("hint", user.getDesce() + "");
                i.putExtra("number", 200);
                i.putExtra("type", "desce");
                startActivity(i);
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.md_ll_name:
                i.putExtra("title", "修改姓名");
                i.putExtra("hint", user.getXm() + "");
                i.putExtra("number", 10);
                i.putExtra("type", "xm");
                startActivity(i);
                break;
            case R.id.md_ll_nick_name:
                i.putExtra("title", "修改昵称");
                i.putExtra("hint", user.getNc() + "");
                i.putExtra("number", 10);
                i.putExtra("type", "nc");
                startActivity(i);
                break;
            // Passes the raw sex code under "sex" instead of a hint and numeric limit.
            case R.id.md_ll_sex:
                String xb = user.getXb();
                i.putExtra("title", "修改性别");
                i.putExtra("type", "xb");
                i.putExtra("sex", xb);
                Log.e("性别",xb);
                startActivity(i);
                break;
            // Opens a separate screen and passes the student id, dj and zyid instead of an edit
            // field.
            case R.id.md_ll_phone:   //换绑手机号
                Intent phone = new Intent(this, ChangePhoneActivity.class);
                phone.putExtra("xsid",user.getXsid());
                phone.putExtra("dj",user.getDj());
                phone.putExtra("zyid",user.getZyid());
                startActivity(phone);
                break;
            case R.id.md_ll_qq:
                i.putExtra("title", "修改QQ");
                i.putExtra("hint", user.getQq() + "");
                i.putExtra("number", 15);
                i.putExtra("type", "qq");
                startActivity(i);
                break;
            case R.id.md_ll_love:
                i.putExtra("title", "修改地址");
                i.putExtra("hint", user.getDz() + "");
                i.putExtra("number", 200);
                i.putExtra("type", "dz");
                startActivity(i);
                break;
            case R.id.md_ll_text:
                i.putExtra("title", "修改简介");
                i.putExtra("hint", user.getDesce() + "");
                i.putExtra("number", 200);
                i.putExtra("type", "desce");
                startActivity(i);
                break;
            case R.id.md_ll_id_num:
                i.putExtra("number", 18);
                i.putExtra("title", "修改身份证号");
                i.putExtra("hint", user.getSfz() + "");
                i.putExtra("type", "sfz");
                startActivity(i);
                break;
        }
    }

    /**
     * Acts only on a reply whose code is "Y" and whose type matches the hospital/major request;
     * all other replies are ignored.
     */
    @Override
    public void onSuccess(String type, int statusCode, String code, String msg, JSONObject data, JSONArray arrayData, String yzm) throws JSONException {
        if ("Y".equals(code)) {
            if ("/sys/getzyyy.do".equals(type)){
                // getString throws JSONException if a key is missing, and that exception leaves
                // this method before either view is updated.
                String yy = data.getString("yymc");
                String zy = data.getString("zymc");
                mdTvClass.setText(zy);
                mdTvHospital.setText(yy);
            }
        }
    }

    @Override
    public void onFailure(String type, String message) {

    }

    /**
     * Opens the hospital or major chooser; each case's braces keep its own intent variable so the
     * name can be reused.
     */
    @OnClick({R.id.md_ll_hospital, R.id.md_ll_class})
    public void onSettingTwo(View view) {
        switch (view.getId()) {
            case R.id.md_ll_hospital: {
                Intent intent = new Intent(MyDataActivity.this, ChooseHospitalActivity.class);
                startActivity(intent);
            }
            break;
            case R.id.md_ll_class: {
                Intent intent = new Intent(MyDataActivity.this, ChooseMajorActivity.class);
                startActivity(intent);
            }
            break;
        }
    }
}
