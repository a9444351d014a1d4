/*
 * Edits one profile value, chosen by the "type" extra. For most types it is free text typed into
 * cmmcEtText; for type "xb" it is a pick between two radio buttons. onCreate reads the title,
 * type, sex, hint and number extras to set up the screen. The button's click runs validation and
 * then calls registHttp4Change, which posts type as colname and the value to "/sys/updatezl.do".
 * When the server replies with status "Y" for that url, onSuccess writes the value into the user
 * object by type, shows a toast and closes the screen. The fields text and xb carry the value from
 * the click to that callback.
 */
package com.velderel.boaojinti.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velderel.boaojinti.MyApplication;
import com.velderel.boaojinti.R;
import com.velderel.boaojinti.base.BaseActivity;
import com.velderel.boaojinti.utils.CommonUtil;
import com.velderel.boaojinti.utils.RegexUtils;
import com.velderel.boaojinti.utils.TitleTopUtil;
import com.velderel.boaojinti.utils.XUtilsHttpUtil;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 修改单项个人资料
 */
public class ChangeMeMisgeClassAcitvity extends BaseActivity {

    /**
     * Filled by the generated binder during ButterKnife.bind, so these fields need package access
     * rather than private.
     */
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
    @BindView(R.id.cmmc_et_text)
    EditText cmmcEtText;
    @BindView(R.id.cmmc_btn)
    Button cmmcBtn;
    @BindView(R.id.cmmca_rb_man)
    RadioButton cmmcaRbMan;
    @BindView(R.id.cmmca_rb_woman)
    RadioButton cmmcaRbWoman;
    @BindView(R.id.cmmca_rg_gone)
    RadioGroup cmmcaRgGone;
    /**
     * Assigned only after the input passes validation in onClick, and read back in onSuccess.
     */
    private String text;
    private String title;
    private String type;
    /**
     * Maximum allowed length of the trimmed input; it comes from the "number" extra and defaults
     * to 30.
     */
    private int number;
    private String sex;
    private String hint;
    /**
     * Holds "" when the "sex" extra is empty; otherwise it is "M" or "W". It is the value sent and
     * stored for type "xb".
     */
    private String xb = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_me_misge_class_acitvity);
        // Must run before any bound field is touched below, or those fields are still null.
        ButterKnife.bind(this);

        title = getIntent().getStringExtra("title");
        type = getIntent().getStringExtra("type");
        sex = getIntent().getStringExtra("sex");
        // An empty sex checks neither button. Any value other than "" or "M", including a missing
        // extra (null), falls to the last branch and selects the woman button.
        if ("".equals(sex)) {
            cmmcaRbMan.setChecked(false);
            cmmcaRbWoman.setChecked(false);
        } else if ("M".equals(sex)) {
            xb = "M";
            cmmcaRbMan.setChecked(true);
        } else {
            xb = "W";
            cmmcaRbWoman.setChecked(true);
        }
        // The "type" extra is required; calling equals on a missing extra throws here.
        if (type.equals("xb")) {
            cmmcEtText.setVisibility(View.GONE);
            cmmcaRgGone.setVisibility(View.VISIBLE);
        }
        hint = getIntent().getStringExtra("hint");
        // This is chosen from the title text, not from type, and it limits the keyboard to digits.
        if ("修改QQ".equals(title)) {
            cmmcEtText.setInputType(InputType.TYPE_CLASS_NUMBER);
        }
        if (hint != null) {
            cmmcEtText.setText(hint);
            // Puts the cursor after the prefilled text; for example, a 5-character hint gives
            // cursor position 5.
            cmmcEtText.setSelection(hint.length());
        }

        // For example, with no "number" extra, input longer than 30 characters is rejected.
        number = getIntent().getIntExtra("number", 30);
        setText();
        setClick();
    }

    private void setClick() {
        // Unchecking the man button sets "W", because inside the radio group that happens only
        // when the woman button becomes checked. The woman listener sets the same value.
        cmmcaRbMan.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    xb = "M";
                } else {
                    xb = "W";
                }
            }
        });
        cmmcaRbWoman.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    xb = "W";
                }
            }
        });
    }

    /**
     * 设置标题栏顶部状态栏高度
     */

    private void setTitle() {
        // The status bar height becomes the height of the spacer view; the cast requires that
        // view's parent to be a LinearLayout.
        int top = TitleTopUtil.getStatusBarHeight(ChangeMeMisgeClassAcitvity.this);
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) supermarketVTitle.getLayoutParams();
        lp.height = top;
        supermarketVTitle.setLayoutParams(lp);
    }

    private void setText() {
        mainTvTitle.setText(title);
        // INVISIBLE hides the right icon but keeps its space in the title bar, unlike GONE.
        ivRight.setVisibility(View.INVISIBLE);
    }

    /**
     * 成功时调用
     *
     * @param url          访问地址
     * @param statusCode   状态码
     * @param status       Y或者N
     * @param msg
     * @param object
     * @param array
     * @param vertifyKye   验证key
     * @throws JSONException
     */
    @Override
    public void onSuccess(String url, int statusCode, String status, String msg,
                          JSONObject object, JSONArray array, String vertifyKye) throws JSONException {
        // Replies with any other status or url are ignored, and the screen stays open.
        if ("Y".equals(status) && "/sys/updatezl.do".equals(url)) {//修改资料
            if ("xm".equals(type)) {
                user.setXm(text);//修改姓名
            } else if ("nc".equals(type)) {
                user.setNc(text);//修改昵称
            } else if ("xb".equals(type)) {
                // For this type the stored value is the radio choice in xb, not text, which
                // onClick never sets for "xb".
                user.setXb(xb);//修改性别
            } else if ("qq".equals(type)) {
                user.setQq(text);//修改qq
            } else if ("ah".equals(type)) {
                user.setAh(text);//修改ah
            }else if ("desce".equals(type)){
                user.setDesce(text);//修改个人说明
            }else if ("sfz".equals(type)){
                user.setSfz(text);//修改身份证
            }else if ("dz".equals(type)){
                user.setDz(text);//修改地址
            }
            // finish runs only after a confirmed update, so a failed request leaves the user on
            // this screen.
            CommonUtil.StartToast(ChangeMeMisgeClassAcitvity.this, "修改成功");
            finish();
        }
    }

    @Override
    public void onFailure(String errUrl, String code) {
    }

    @OnClick({R.id.iv_back,R.id.iv_right, R.id.cmmc_btn})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();//返回
                break;
            case R.id.iv_right:
                // The flag is set on the application before MainActivity starts, so that screen
                // can read it.
                MyApplication.getInstance().setGoMe(true);
                Intent intentExit = new Intent(ChangeMeMisgeClassAcitvity.this, MainActivity.class);
                startActivity(intentExit);
                break;
            case R.id.cmmc_btn:
                // The checks run in this order: empty, ID-card format (only when the type is
                // "sfz"), then length. The first failure shows a toast and sends
                // nothing.
                if (!type.equals("xb")) {
                    // Leading and trailing spaces are removed before the checks, so input made
                    // only of spaces counts as empty.
                    String trim = cmmcEtText.getText().toString().trim();
                    if (TextUtils.isEmpty(trim)) {
                        CommonUtil.StartToast(ChangeMeMisgeClassAcitvity.this, "填写资料才能修改信息");
                        break;
                    } else if ("sfz".equals(type)&&!RegexUtils.isIDCard18(trim)){
                        CommonUtil.StartToast(ChangeMeMisgeClassAcitvity.this,"请填写正确格式的身份证号");
                        break;
                    } else if (trim.length() > number) {
                        // With number 30, trimmed input of 31 characters shows "超过了30字" and
                        // nothing is sent.
                        CommonUtil.StartToast(ChangeMeMisgeClassAcitvity.this, "超过了" + number + "字，请确认填写");
                        break;
                    } else {
                        text = trim;
                    }
                }
                //网络请求修改
                registHttp4Change();
                break;
        }
    }

    private void registHttp4Change() {
        // The text field is read again here; for non-"xb" types it equals the text already
        // validated in onClick.
        String value = cmmcEtText.getText().toString().trim();
        if (type.equals("xb")) {
            value = xb;
        }
        // Each parameter is passed as a preformatted "key=value" string, and the reply arrives
        // through onSuccess.
        new XUtilsHttpUtil().getDataFromServer(this, "/sys/updatezl.do", false, null,
                "xsid=" + user.getXsid(), "colname=" + type, "colvalue=" + value,
                "isAND=Y");
    }
}
