/*
 * Profile-editing screen. onCreate inflates the layout, binds the views through ButterKnife, then
 * fills the phone row from the user object and sets the header text. Every tap goes through
 * onClick. An edit row fills one Intent with a display title and a field key and opens
 * ChangeMeMisgeClassAcitvity. The back icon closes the screen, and the right icon sets the
 * application's goMe flag and starts MainActivity. The request callbacks required by BaseActivity
 * have empty bodies.
 */
package com.velderel.boaojinti.activity;

import android.content.Intent;
import android.os.Bundle;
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

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Profile screen: shows the phone number, and each edit row opens ChangeMeMisgeClassAcitvity with
 * a title naming the field and the field's key.
 */
public class ChangeMeMiageActivity extends BaseActivity {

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
    @BindView(R.id.cm_tv_phone)
    TextView cmTvPhone;
    @BindView(R.id.activity_change_me_miage)
    LinearLayout activityChangeMeMiage;
    @BindView(R.id.cm_ll_name)
    LinearLayout cmLlName;
    @BindView(R.id.cm_ll_gender)
    LinearLayout cmLlGender;
    @BindView(R.id.cm_ll_nc)
    LinearLayout cmLlNc;
    @BindView(R.id.cm_ll_hospital)
    LinearLayout cmLlHospital;
    @BindView(R.id.cm_ll_qq)
    LinearLayout cmLlQq;
    @BindView(R.id.cm_ll_like)
    LinearLayout cmLlLike;
    @BindView(R.id.cm_ll_text)
    LinearLayout cmLlText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be inflated before ButterKnife.bind, because binding looks up each
        // annotated id in the content view and throws if one is missing.
        setContentView(R.layout.activity_change_me_miage);
        ButterKnife.bind(this);
        // setText runs last because it uses cmTvPhone, mainTvTitle and ivRight, which are null
        // until bind has filled them.
        setText();
    }

    private void setTitle() {
        // The height comes from TitleTopUtil and is applied unchanged as the spacer's height.
        int top = TitleTopUtil.getStatusBarHeight(this);
        // The cast assumes the spacer's parent is a LinearLayout; under any other parent type this
        // line throws ClassCastException.
        LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) supermarketVTitle.getLayoutParams();
        // 标题占位高度设为状态栏高度
        linearParams.height = top;
        // The changed params are set again with setLayoutParams, which requests a new layout so
        // the new height is applied.
        supermarketVTitle.setLayoutParams(linearParams);
    }

    private void setText() {
        // String concatenation turns whatever getDh returns into text before setText, so a null
        // value would show as the word null.
        cmTvPhone.setText(user.getDh() + "");
        mainTvTitle.setText("完善资料");
        // INVISIBLE hides the right icon but keeps its space in the header, unlike GONE.
        ivRight.setVisibility(View.INVISIBLE);
    }

    /**
     * The empty body means any response passed to this screen is ignored.
     */
    @Override
    public void onSuccess(String type, int statusCode, String code, String msg, JSONObject data, JSONArray arrayData, String yzm) throws JSONException {

    }

    @Override
    public void onFailure(String type, String msg) {

    }

    @OnClick({R.id.cm_ll_name, R.id.cm_ll_gender,
            R.id.cm_ll_nc, R.id.cm_ll_hospital,
             R.id.cm_ll_qq, R.id.cm_ll_like,
            R.id.cm_ll_text, R.id.cm_ll_id,
            R.id.iv_back,
            R.id.iv_right,
            R.id.activity_change_me_miage
    })
    public void onClick(View view) {
        // One Intent serves every edit row. The title names the field and the type is its key, as
        // in MyDataActivity. Back and the right icon do not use it.
        Intent i = new Intent(this, ChangeMeMisgeClassAcitvity.class);
        // Each edit-row case adds both extras before startActivity. For example, the name row
        // sends type "xm" with its matching title, and the receiving screen reads the field from
        // those two keys.
        switch (view.getId()) {
            case R.id.cm_ll_name:
                i.putExtra("title", "修改姓名");
                i.putExtra("type", "xm");
                startActivity(i);
                break;
            case R.id.cm_ll_gender:
                i.putExtra("title", "修改性别");
                i.putExtra("type", "xb");
                startActivity(i);
                break;
            case R.id.cm_ll_nc:
                i.putExtra("title", "修改昵称");
                i.putExtra("type", "nc");
                startActivity(i);
                break;
            case R.id.cm_ll_qq:
                i.putExtra("title", "修改QQ");
                i.putExtra("type", "qq");
                startActivity(i);
                break;
            case R.id.cm_ll_like:
                i.putExtra("title", "修改爱好");
                i.putExtra("type", "ah");
                startActivity(i);
                break;
            case R.id.cm_ll_text:
                i.putExtra("title", "修改简介");
                i.putExtra("type", "desce");
                startActivity(i);
                break;
            case R.id.cm_ll_id:
                i.putExtra("title", "修改身份证号码");
                i.putExtra("type", "sfz");
                startActivity(i);
                break;
            case R.id.iv_back:
                // finish closes only this screen and returns to the one below it on the back
                // stack.
                finish();
                break;

            case R.id.iv_right:
                // The flag is set on the application singleton before startActivity, so it is
                // already in place when MainActivity starts.
                MyApplication.getInstance().setGoMe(true);
                Intent ii=new Intent(this,MainActivity.class);
                startActivity(ii);
                break;
            // Bound ids without a case, such as the root layout, end up here and do nothing; the
            // Intent built above is then discarded without being started.
            default:
                break;
        }
    }
}
