/*
 * Screen for writing a post with text, one of three category tags and up to three pictures, then
 * uploading it. onCreate binds the views, reads the starting category from the intent, and wires
 * the character counter and the long-press delete handlers. Tapping a picture slot opens a
 * gallery, and choosePic fills the chosen paths into the images array in order; the Dele methods
 * remove a path and shift later ones left. Those methods keep the isAddPic and havePic flags, the
 * images array and the visibility of the four image views in step. Go checks the text and calls
 * registHttp4Show, which compresses copies of the pictures and sends the post; onSuccess and
 * onFailure delete those copies and re-enable Go.
 */
package com.velderel.boaojinti.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Environment;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.finalteam.rxgalleryfinal.RxGalleryFinal;
import cn.finalteam.rxgalleryfinal.bean.MediaBean;
import cn.finalteam.rxgalleryfinal.imageloader.ImageLoaderType;
import cn.finalteam.rxgalleryfinal.rxbus.RxBusResultSubscriber;
import cn.finalteam.rxgalleryfinal.rxbus.event.ImageMultipleResultEvent;

import com.squareup.picasso.Picasso;
import com.velderel.boaojinti.MyApplication;
import com.velderel.boaojinti.R;
import com.velderel.boaojinti.base.BaseActivity;
import com.velderel.boaojinti.utils.CommonUtil;
import com.velderel.boaojinti.utils.ImageFactory;
import com.velderel.boaojinti.utils.TitleTopUtil;
import com.velderel.boaojinti.utils.XUtilsHttpUtil;
import com.velderel.boaojinti.view.MyDailog;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class IWantShowActivity extends BaseActivity{
	
	// 最上面状态栏占位部分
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
	
	@BindView(R.id.is_tv_tag_one)
	TextView isTvTagOne;
	@BindView(R.id.is_tv_tag_two)
	TextView isTvTagTwo;
	@BindView(R.id.is_tv_tag_three)
	TextView isTvTagThree;// 分类标签
	
	@BindView(R.id.is_et_text)
	EditText isEtText;
	@BindView(R.id.is_tv_etnumber)
	TextView isTvEtnumber;// 统计字数
	
	/**
	 * The three picture slots each pair an image view with a delete icon. The first slot is the
	 * one the user fills first.
	 */
	@BindView(R.id.is_iv_one)
	ImageView isIvOne;
	@BindView(R.id.is_iv_l_one)
	ImageView isIvLOne;
	@BindView(R.id.is_iv_two)
	ImageView isIvTwo;
	@BindView(R.id.is_iv_l_two)
	ImageView isIvLTwo;
	@BindView(R.id.is_iv_three)
	ImageView isIvThree;
	@BindView(R.id.is_iv_l_three)
	ImageView isIvLThree;
	/**
	 * This fourth view is only made visible once all three slots hold a picture.
	 */
	@BindView(R.id.is_iv_fore)
	ImageView isIvFore;
	
	/**
	 * Category sent to the server as byqlx. It is always one of "ky", "xd" or "wd" once setType or
	 * a tag click has run.
	 */
	private String tag;// 分类

	/**
	 * Cleared when an upload starts and set back on every path that ends it: validation failure,
	 * file error, success or failure callback.
	 */
	private Boolean canGo = true;// 防止多次点击
	
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_iwant_show);
		// Must run before any helper below, because all bound fields are null until it returns.
		ButterKnife.bind(this);
		
		// Three path slots, filled from index 0 with no gaps. The counting loops in this class
		// stop at the first null or empty entry.
		images = new String[3];
		
		setText();
		// 获取传过来的类型
		tag = getIntent().getStringExtra("type");
		if (tag == null) {
			tag = "ky";
		}
		// An unknown or missing "type" extra ends up as "ky" with the first tag highlighted.
		setType();
		setEditTextL();
		setLongClickListener();
	}

	/**
	 * 长按点击图片，图片删除按钮
	 */
	private void setLongClickListener() {
		// Returning true consumes the long press, so it is not also delivered as a click on the
		// slot. The delete icon only appears when havePic1 says the slot holds a picture.
		isIvOne.setOnLongClickListener(new View.OnLongClickListener() {
			
			@Override
			public boolean onLongClick(View v) {
				if (havePic1) {
					isIvLOne.setVisibility(View.VISIBLE);
					// This replaces the binder's click listener on the delete icon, so a tap on it
					// runs the deletion rather than onClick.
					isIvLOne.setOnClickListener(new View.OnClickListener() {
						
						@Override
						public void onClick(View v) {
							DelePicOne();
							// All three delete icons are hidden after any deletion because the
							// remaining pictures may have shifted slots.
							isIvLOne.setVisibility(View.INVISIBLE);
							isIvLTwo.setVisibility(View.INVISIBLE);
							isIvLThree.setVisibility(View.INVISIBLE);
						}
					});
				}
				return true;
			}
		});
		
		isIvTwo.setOnLongClickListener(new View.OnLongClickListener() {
				
			@Override
			public boolean onLongClick(View v) {
				if (havePic2) {
					isIvLTwo.setVisibility(View.VISIBLE);
					isIvLTwo.setOnClickListener(new View.OnClickListener() {
						
						@Override
						public void onClick(View v) {
							DelePicTwo();
							isIvLOne.setVisibility(View.INVISIBLE);
							isIvLTwo.setVisibility(View.INVISIBLE);
							isIvLThree.setVisibility(View.INVISIBLE);
						}
					});
				}
				return true;
			}
		});
		
		isIvThree.setOnLongClickListener(new View.OnLongClickListener() {
			
			@Override
			public boolean onLongClick(View v) {
				if (havePic3) {
					isIvLThree.setVisibility(View.VISIBLE);
					isIvLThree.setOnClickListener(new View.OnClickListener() {
						
						@Override
						public void onClick(View v) {
							DelePicThree();
							isIvLOne.setVisibility(View.INVISIBLE);
							isIvLTwo.setVisibility(View.INVISIBLE);
							isIvLThree.setVisibility(View.INVISIBLE);
						}
					});
				}
				return true;
			}
		});
	}

	/**
	 * 删除第三张
	 */
	private void DelePicThree() {
		// Counts filled slots from the front, for example {a, b, c} gives 3. This slot can only
		// hold a picture when all three are filled.
		int count = 0;
		for (int i = 0; i < images.length; i++) {
			String imageFilePath = images[i];
			if ((imageFilePath == null || imageFilePath.equals(""))) {
			break;
			}
			count++;
		}
		
		// Only the last slot is cleared. The first two pictures are reloaded and slot three
		// returns to the add-picture image.
		if (count == 3) {
			images[2] = null;
			isAddPic1 = false;
			isAddPic2 = false;
			isAddPic3 = true;
			
			isIvOne.setVisibility(View.VISIBLE);
			isIvTwo.setVisibility(View.VISIBLE);
			isIvThree.setVisibility(View.VISIBLE);
			isIvThree.setImageResource(R.drawable.fabiaodongtai_tianjiazhaopian);
			isIvFore.setVisibility(View.INVISIBLE);
			
			String path = images[0];
			String path1 = images[1];
			File imgFile = new  File(path);
			File imgFile1 = new  File(path1);
			Picasso.with(this)
			.load(imgFile)
			.resize(Dp2Px(this, 80), Dp2Px(this, 80))
			.centerCrop()
			.into(isIvOne);
			
			Picasso.with(this)
			.load(imgFile1)
			.resize(Dp2Px(this, 80), Dp2Px(this, 80))
			.centerCrop()
			.into(isIvTwo);
		}
	}

	/**
	 * 删除第二张
	 */
	private void DelePicTwo() {
		// Same front-to-back count as in DelePicThree. It decides whether a third picture must
		// move up into slot two.
		int count = 0;
		for (int i = 0; i < images.length; i++) {
			String imageFilePath = images[i];
			if ((imageFilePath == null || imageFilePath.equals(""))) {
			break;
			}
			count++;
		}
		
		if (count == 2) {
			images[1] = null;
			images[2] = null;
			isAddPic1 = false;
			isAddPic2 = true;
			isAddPic3 = false;
			
			isIvOne.setVisibility(View.VISIBLE);
			isIvTwo.setVisibility(View.VISIBLE);
			isIvTwo.setImageResource(R.drawable.fabiaodongtai_tianjiazhaopian);
			isIvThree.setVisibility(View.INVISIBLE);
			isIvFore.setVisibility(View.INVISIBLE);
			
			String path = images[0];
			File imgFile = new  File(path);
			Picasso.with(this)
			.load(imgFile)
			.resize(Dp2Px(this, 80), Dp2Px(this, 80))
			.centerCrop()
			.into(isIvOne);
		}else if (count == 3) {
			String oldOne = images[0];
			String oldThree = images[2];
			
			images[0] = oldOne;
			images[1] = oldThree;
			images[2] = null;
			
			isAddPic1 = false;
			isAddPic2 = false;
			isAddPic3 = true;
			
			isIvOne.setVisibility(View.VISIBLE);
			isIvTwo.setVisibility(View.VISIBLE);
			isIvThree.setVisibility(View.VISIBLE);
			isIvThree.setImageResource(R.drawable.fabiaodongtai_tianjiazhaopian);
			isIvFore.setVisibility(View.INVISIBLE);
			
			String path = images[0];
			String path1 = images[1];
			File imgFile = new  File(path);
			File imgFile1 = new  File(path1);
			Picasso.with(this)
			.load(imgFile)
			.resize(Dp2Px(this, 80), Dp2Px(this, 80))
			.centerCrop()
			.into(isIvOne);
			
			Picasso.with(this)
			.load(imgFile1)
			.resize(Dp2Px(this, 80), Dp2Px(this, 80))
			.centerCrop()
			.into(isIvTwo);
		}
	}

	/**
	 * 删除第一个
	 */
	private void DelePicOne() {
		// Counts the filled slots to choose how far the remaining paths shift.
		int count = 0;
		for (int i = 0; i < images.length; i++) {
			String imageFilePath = images[i];
			if ((imageFilePath == null || imageFilePath.equals(""))) {
			break;
			}
			count++;
		}
		
		// Removing the only picture resets the screen to its starting state: one add-picture slot
		// and nothing else shown.
		if (count == 1) {
			images[0] = null;
			images[1] = null;
			images[2] = null;
			isAddPic1 = true;
			havePic1 = false;
			isAddPic2 = false;
			isAddPic3 = false;
			
			isIvOne.setVisibility(View.VISIBLE);
			isIvOne.setImageResource(R.drawable.fabiaodongtai_tianjiazhaopian);
			isIvTwo.setVisibility(View.INVISIBLE);
			isIvThree.setVisibility(View.INVISIBLE);
			isIvFore.setVisibility(View.INVISIBLE);
		}else if (count == 2) {
			String oldTwo = images[1];
			images[0] = oldTwo;
			images[1] = null;
			images[2] = null;
			isAddPic1 = false;
			isAddPic2 = true;
			isAddPic3 = false;
			
			isIvOne.setVisibility(View.VISIBLE);
			isIvTwo.setVisibility(View.VISIBLE);
			isIvTwo.setImageResource(R.drawable.fabiaodongtai_tianjiazhaopian);
			isIvThree.setVisibility(View.INVISIBLE);
			isIvFore.setVisibility(View.INVISIBLE);
			
			String path = images[0];
			File imgFile = new  File(path);
			Picasso.with(this)
			.load(imgFile)
			.resize(Dp2Px(this, 80), Dp2Px(this, 80))
			.centerCrop()
			.into(isIvOne);
		}else if (count == 3) {
			String oldTwo = images[1];
			String oldThree = images[2];
			
			images[0] = oldTwo;
			images[1] = oldThree;
			images[2] = null;
			
			isAddPic1 = false;
			isAddPic2 = false;
			isAddPic3 = true;
			
			isIvOne.setVisibility(View.VISIBLE);
			isIvTwo.setVisibility(View.VISIBLE);
			isIvThree.setVisibility(View.VISIBLE);
			isIvThree.setImageResource(R.drawable.fabiaodongtai_tianjiazhaopian);
			isIvFore.setVisibility(View.INVISIBLE);
			
			String path = images[0];
			String path1 = images[1];
			File imgFile = new  File(path);
			File imgFile1 = new  File(path1);
			Picasso.with(this)
			.load(imgFile)
			.resize(Dp2Px(this, 80), Dp2Px(this, 80))
			.centerCrop()
			.into(isIvOne);
			
			Picasso.with(this)
			.load(imgFile1)
			.resize(Dp2Px(this, 80), Dp2Px(this, 80))
			.centerCrop()
			.into(isIvTwo);
		}
	}

	/**
	 * 输入框监听
	 */
	private void setEditTextL() {
		// Only afterTextChanged does anything. It shows the current length over 300, for example
		// 42 characters gives "42/300". Input is not truncated here; Go enforces the limit.
		isEtText.addTextChangedListener(new TextWatcher() {
			
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				
			}
			
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
				
			}
			
			@Override
			public void afterTextChanged(Editable s) {
				int num = s.length();
				isTvEtnumber.setText(num+"/300");
			}
		});
	}

	/**
	 * 根据类型设置标签样式
	 */
	private void setType() {
		// Each branch highlights one tag with the chosen background and white text and gives the
		// other two the plain style. The final else also normalises any other value to "ky".
		if ("ky".equals(tag)) {
			tag = "ky";
			isTvTagOne.setBackgroundResource(R.drawable.text_show_type_button_ischoose);
			isTvTagOne.setTextColor(Color.WHITE);
			isTvTagTwo.setBackgroundResource(R.drawable.text_show_type_button);
			isTvTagTwo.setTextColor(Color.parseColor("#62a1ef"));
			isTvTagThree.setBackgroundResource(R.drawable.text_show_type_button);
			isTvTagThree.setTextColor(Color.parseColor("#62a1ef"));
		} else {
			if ("xd".equals(tag)) {
				tag = "xd";
				isTvTagOne.setBackgroundResource(R.drawable.text_show_type_button);
				isTvTagOne.setTextColor(Color.parseColor("#62a1ef"));
				isTvTagTwo.setBackgroundResource(R.drawable.text_show_type_button_ischoose);
				isTvTagTwo.setTextColor(Color.WHITE);
				isTvTagThree.setBackgroundResource(R.drawable.text_show_type_button);
				isTvTagThree.setTextColor(Color.parseColor("#62a1ef"));
			} else {
				if ("wd".equals(tag)) {
					tag = "wd";
					isTvTagOne.setBackgroundResource(R.drawable.text_show_type_button);
					isTvTagOne.setTextColor(Color.parseColor("#62a1ef"));
					isTvTagTwo.setBackgroundResource(R.drawable.text_show_type_button);
					isTvTagTwo.setTextColor(Color.parseColor("#62a1ef"));
					isTvTagThree.setBackgroundResource(R.drawable.text_show_type_button_ischoose);
					isTvTagThree.setTextColor(Color.WHITE);
				}else {
					tag = "ky";
					isTvTagOne.setBackgroundResource(R.drawable.text_show_type_button_ischoose);
					isTvTagOne.setTextColor(Color.WHITE);
					isTvTagTwo.setBackgroundResource(R.drawable.text_show_type_button);
					isTvTagTwo.setTextColor(Color.parseColor("#62a1ef"));
					isTvTagThree.setBackgroundResource(R.drawable.text_show_type_button);
					isTvTagThree.setTextColor(Color.parseColor("#62a1ef"));
				}
			}
		}
		// GONE removes the later slots from the layout. The other methods use INVISIBLE, which
		// keeps their space.
		isIvOne.setVisibility(View.VISIBLE);
		isIvLOne.setVisibility(View.GONE);
		isIvTwo.setVisibility(View.GONE);
		isIvLTwo.setVisibility(View.GONE);
		isIvThree.setVisibility(View.GONE);
		isIvLThree.setVisibility(View.GONE);
		isIvFore.setVisibility(View.GONE);
	}

	/**
	 * 顶部距离处理
	 */
	private void setTitle() {
		// 状态栏高度
		int statusBarHeight = TitleTopUtil.getStatusBarHeight(this);
		// 设置最上面部分高度为状态栏高度
		LinearLayout.LayoutParams ll1 = (LinearLayout.LayoutParams) supermarketVTitle
				.getLayoutParams();
		// Sets the spacer's height to the status bar height, so the title row starts below the
		// status bar.
		ll1.height = statusBarHeight;
		supermarketVTitle.setLayoutParams(ll1);
		
	}

	/**
	 * 设置页面文字
	 */
	private void setText() {
		mainTvTitle.setText("发表动态");
	}
	
	@OnClick({R.id.iv_back,R.id.iv_right,R.id.is_iv_one,R.id.is_iv_l_one,R.id.is_iv_two,R.id.is_iv_l_two
		,R.id.is_iv_three,R.id.is_iv_l_three,R.id.is_iv_fore,R.id.is_tv_tag_one,R.id.is_tv_tag_two,R.id.is_tv_tag_three})
	public void onClick(View v) {
		// The three tag cases set the same tag values and styles as setType, so the two must
		// change together.
		switch (v.getId()) {
		case R.id.is_tv_tag_one:
			tag = "ky";
			isTvTagOne.setBackgroundResource(R.drawable.text_show_type_button_ischoose);
			isTvTagOne.setTextColor(Color.WHITE);
			isTvTagTwo.setBackgroundResource(R.drawable.text_show_type_button);
			isTvTagTwo.setTextColor(Color.parseColor("#62a1ef"));
			isTvTagThree.setBackgroundResource(R.drawable.text_show_type_button);
			isTvTagThree.setTextColor(Color.parseColor("#62a1ef"));
			break;
		case R.id.is_tv_tag_two:
			tag = "xd";
			isTvTagOne.setBackgroundResource(R.drawable.text_show_type_button);
			isTvTagOne.setTextColor(Color.parseColor("#62a1ef"));
			isTvTagTwo.setBackgroundResource(R.drawable.text_show_type_button_ischoose);
			isTvTagTwo.setTextColor(Color.WHITE);
			isTvTagThree.setBackgroundResource(R.drawable.text_show_type_button);
			isTvTagThree.setTextColor(Color.parseColor("#62a1ef"));
			break;
		case R.id.is_tv_tag_three:
			tag = "wd";
			isTvTagOne.setBackgroundResource(R.drawable.text_show_type_button);
			isTvTagOne.setTextColor(Color.parseColor("#62a1ef"));
			isTvTagTwo.setBackgroundResource(R.drawable.text_show_type_button);
			isTvTagTwo.setTextColor(Color.parseColor("#62a1ef"));
			isTvTagThree.setBackgroundResource(R.drawable.text_show_type_button_ischoose);
			isTvTagThree.setTextColor(Color.WHITE);
			break;
			
		// A slot opens the gallery only while its isAddPic flag is set, so tapping a slot that
		// already shows a picture does nothing.
		case R.id.is_iv_one:// 添加图片
			if (isAddPic1) {
				// The gallery allows up to three picks however many slots are already filled.
				// choosePic uses only as many picks as there are empty slots.
				RxGalleryFinal
				.with(this)
				.image()
				.maxSize(3)
				.imageLoader(ImageLoaderType.FRESCO)
				.subscribe(new RxBusResultSubscriber<ImageMultipleResultEvent>() {
					@Override
					protected void onEvent(ImageMultipleResultEvent imageMultipleResultEvent) throws Exception {
						
						//选择照片操作
						choosePic(imageMultipleResultEvent);
					}
				})
				.openGallery();
			}
			break;
		case R.id.is_iv_two:// 添加图片
			if (isAddPic2) {
				RxGalleryFinal
				.with(this)
				.image()
				.maxSize(3)
				.imageLoader(ImageLoaderType.FRESCO)
				.subscribe(new RxBusResultSubscriber<ImageMultipleResultEvent>() {
					@Override
					protected void onEvent(ImageMultipleResultEvent imageMultipleResultEvent) throws Exception {
						
						//选择照片操作
						choosePic(imageMultipleResultEvent);
					}
				})
				.openGallery();
			}
			break;
		case R.id.is_iv_three:// 添加图片
			if (isAddPic3) {
				RxGalleryFinal
				.with(this)
				.image()
				.maxSize(3)
				.imageLoader(ImageLoaderType.FRESCO)
				.subscribe(new RxBusResultSubscriber<ImageMultipleResultEvent>() {
					@Override
					protected void onEvent(ImageMultipleResultEvent imageMultipleResultEvent) throws Exception {
						
						//选择照片操作
						choosePic(imageMultipleResultEvent);
					}
				})
				.openGallery();
			}
			break;
		case R.id.iv_back:
			finish();
			break;
		// Sets a flag on the application instance before opening MainActivity. What MainActivity
		// does with it is decided there.
		case R.id.iv_right:
			MyApplication.getInstance().setGoMe(true);
			Intent i = new Intent(this, MainActivity.class);
			startActivity(i);
			break;


		default:
			break;
		}
	}
	
	/**
	 * 根据相册选择的图片数量和已有图片填充空位
	 * @param imageMultipleResultEvent
	 */
	private void choosePic(ImageMultipleResultEvent imageMultipleResultEvent) {
		// Picks are placed starting at the first empty slot. The branches go by pick count and
		// then by that first empty index.
		ArrayList<MediaBean> mediaBeans = (ArrayList<MediaBean>) imageMultipleResultEvent.getResult();
		if (mediaBeans.size() == 1) {
			// One pick into an empty form: slot one gets the picture and slot two shows the
			// add-picture image.
			if (images[0] == null) {// 第一张为空
				isIvOne.setVisibility(View.VISIBLE);
				isIvTwo.setVisibility(View.VISIBLE);
				isIvTwo.setImageResource(R.drawable.fabiaodongtai_tianjiazhaopian);
				isIvThree.setVisibility(View.INVISIBLE);
				isIvFore.setVisibility(View.INVISIBLE);
				
				havePic1 = true;
				havePic2 = false;
				havePic3 = false;
				
				isAddPic1 = false;
				isAddPic2 = true;
				isAddPic3 = false;
				
				MediaBean mediaBean1 = mediaBeans.get(0);
				
				
				String path = mediaBean1.getOriginalPath();
				images[0] = path;
				File imgFile = new  File(path);
				Picasso.with(this)
				.load(imgFile)
				.resize(Dp2Px(this, 80), Dp2Px(this, 80))
				.centerCrop()
				.into(isIvOne);
				
				
			}else if (images[1] == null) {
				isIvOne.setVisibility(View.VISIBLE);
				isIvTwo.setVisibility(View.VISIBLE);
				isIvThree.setVisibility(View.VISIBLE);
				isIvThree.setImageResource(R.drawable.fabiaodongtai_tianjiazhaopian);
				isIvFore.setVisibility(View.INVISIBLE);
				
				havePic1 = true;
				havePic2 = true;
				havePic3 = false;
				
				isAddPic1 = false;
				isAddPic2 = false;
				isAddPic3 = true;
				
				MediaBean mediaBean1 = mediaBeans.get(0);
				
				
				String path = mediaBean1.getOriginalPath();
				images[1] = path;
				File imgFile = new  File(path);
				Picasso.with(this)
				.load(imgFile)
				.resize(Dp2Px(this, 80), Dp2Px(this, 80))
				.centerCrop()
				.into(isIvTwo);
				
			}else if (images[2] == null) {
				isIvOne.setVisibility(View.VISIBLE);
				isIvTwo.setVisibility(View.VISIBLE);
				isIvThree.setVisibility(View.VISIBLE);
				isIvFore.setVisibility(View.VISIBLE);
				
				havePic1 = true;
				havePic2 = true;
				havePic3 = true;
				
				isAddPic1 = false;
				isAddPic2 = false;
				isAddPic3 = false;
				
				MediaBean mediaBean1 = mediaBeans.get(0);
				String path = mediaBean1.getOriginalPath();
				images[2] = path;
				File imgFile = new  File(path);
				Picasso.with(this)
				.load(imgFile)
				.resize(Dp2Px(this, 80), Dp2Px(this, 80))
				.centerCrop()
				.into(isIvThree);
				
			}else if (images[3] == null) {
				
			}
		}
		
		else if (mediaBeans.size() == 2) {
			// Two picks into an empty form fill slots one and two and turn slot three into the add
			// slot.
			if (images[0] == null) {
				isIvOne.setVisibility(View.VISIBLE);
				isIvTwo.setVisibility(View.VISIBLE);
				isIvThree.setVisibility(View.VISIBLE);
				isIvThree.setImageResource(R.drawable.fabiaodongtai_tianjiazhaopian);
				isIvFore.setVisibility(View.INVISIBLE);
				
				isAddPic1 = false;
				isAddPic2 = false;
				isAddPic3 = true;
				
				MediaBean mediaBean1 = mediaBeans.get(0);
				MediaBean mediaBean2 = mediaBeans.get(1);
				
				String path = mediaBean1.getOriginalPath();
				String path1 = mediaBean2.getOriginalPath();
				
				images[0] = path;
				images[1] = path1;
				
				File imgFile = new  File(path);
				File imgFile1 = new  File(path1);
				
				havePic1 = true;
				havePic2 = true;
				havePic3 = false;
				
				Picasso.with(this)
				.load(imgFile)
				.resize(Dp2Px(this, 80), Dp2Px(this, 80))
				.centerCrop()
				.into(isIvOne);
				
				Picasso.with(this)
				.load(imgFile1)
				.resize(Dp2Px(this, 80), Dp2Px(this, 80))
				.centerCrop()
				.into(isIvTwo);
				
			}else if (images[1] == null) {
				isAddPic1 = false;
				isAddPic2 = false;
				isAddPic3 = false;
				
				havePic1 = true;
				havePic2 = true;
				havePic3 = true;
				
				isIvOne.setVisibility(View.VISIBLE);
				isIvTwo.setVisibility(View.VISIBLE);
				isIvThree.setVisibility(View.VISIBLE);
				isIvFore.setVisibility(View.VISIBLE);
				
				MediaBean mediaBean1 = mediaBeans.get(0);
				MediaBean mediaBean2 = mediaBeans.get(1);
				
				String path = mediaBean1.getOriginalPath();
				String path1 = mediaBean2.getOriginalPath();
				
				images[1] = path;
				images[2] = path1;
				
				File imgFile = new  File(path);
				File imgFile1 = new  File(path1);
				
				Picasso.with(this)
				.load(imgFile1)
				.resize(Dp2Px(this, 80), Dp2Px(this, 80))
				.centerCrop()
				.into(isIvThree);
				
				Picasso.with(this)
				.load(imgFile)
				.resize(Dp2Px(this, 80), Dp2Px(this, 80))
				.centerCrop()
				.into(isIvTwo);
				
			}else if (images[2] == null) {
				havePic1 = true;
				havePic2 = true;
				havePic3 = true;
				
				isAddPic1 = false;
				isAddPic2 = false;
				isAddPic3 = false;
				
				isIvOne.setVisibility(View.VISIBLE);
				isIvTwo.setVisibility(View.VISIBLE);
				isIvThree.setVisibility(View.VISIBLE);
				isIvFore.setVisibility(View.VISIBLE);
				
				MediaBean mediaBean1 = mediaBeans.get(0);
				String path = mediaBean1.getOriginalPath();
				images[2] = path;
				File imgFile = new  File(path);
				Picasso.with(this)
				.load(imgFile)
				.resize(Dp2Px(this, 80), Dp2Px(this, 80))
				.centerCrop()
				.into(isIvThree);
			}
		}else if (mediaBeans.size() == 3) {
			// Each three-pick branch leaves all three slots full and every add flag false. Where
			// slots were already filled, the extra picks are not used.
			if (images[0] == null) {
				havePic1 = true;
				havePic2 = true;
				havePic3 = true;
				
				isAddPic1 = false;
				isAddPic2 = false;
				isAddPic3 = false;
				
				isIvOne.setVisibility(View.VISIBLE);
				isIvTwo.setVisibility(View.VISIBLE);
				isIvThree.setVisibility(View.VISIBLE);
				isIvFore.setVisibility(View.VISIBLE);
				
				MediaBean mediaBean1 = mediaBeans.get(0);
				MediaBean mediaBean2 = mediaBeans.get(1);
				MediaBean mediaBean3 = mediaBeans.get(2);
				String path = mediaBean1.getOriginalPath();
				String path1 = mediaBean2.getOriginalPath();
				String path2 = mediaBean3.getOriginalPath();
				images[0] = path;
				images[1] = path1;
				images[2] = path2;
				File imgFile = new  File(path);
				File imgFile1 = new  File(path1);
				File imgFile2 = new  File(path2);
				Picasso.with(this)
				.load(imgFile)
				.resize(Dp2Px(this, 80), Dp2Px(this, 80))
				.centerCrop()
				.into(isIvOne);
				
				Picasso.with(this)
				.load(imgFile1)
				.resize(Dp2Px(this, 80), Dp2Px(this, 80))
				.centerCrop()
				.into(isIvTwo);
				
				Picasso.with(this)
				.load(imgFile2)
				.resize(Dp2Px(this, 80), Dp2Px(this, 80))
				.centerCrop()
				.into(isIvThree);
				
			}else if (images[1] == null) {
				havePic1 = true;
				havePic2 = true;
				havePic3 = true;
				
				isAddPic1 = false;
				isAddPic2 = false;
				isAddPic3 = false;
				
				isIvOne.setVisibility(View.VISIBLE);
				isIvTwo.setVisibility(View.VISIBLE);
				isIvThree.setVisibility(View.VISIBLE);
				isIvFore.setVisibility(View.VISIBLE);
				
				MediaBean mediaBean1 = mediaBeans.get(0);
				MediaBean mediaBean2 = mediaBeans.get(1);
				String path = mediaBean1.getOriginalPath();
				String path1 = mediaBean2.getOriginalPath();
				images[1] = path;
				images[2] = path1;
				File imgFile = new  File(path);
				File imgFile1 = new  File(path1);
				Picasso.with(this)
				.load(imgFile)
				.resize(Dp2Px(this, 80), Dp2Px(this, 80))
				.centerCrop()
				.into(isIvTwo);
				
				Picasso.with(this)
				.load(imgFile1)
				.resize(Dp2Px(this, 80), Dp2Px(this, 80))
				.centerCrop()
				.into(isIvThree);
				
			}else if (images[2] == null) {
				havePic1 = true;
				havePic2 = true;
				havePic3 = true;
				
				isAddPic1 = false;
				isAddPic2 = false;
				isAddPic3 = false;
				
				isIvOne.setVisibility(View.VISIBLE);
				isIvTwo.setVisibility(View.VISIBLE);
				isIvThree.setVisibility(View.VISIBLE);
				isIvFore.setVisibility(View.VISIBLE);
				
				MediaBean mediaBean1 = mediaBeans.get(0);
				String path = mediaBean1.getOriginalPath();
				images[2] = path;
				File imgFile = new  File(path);
				Picasso.with(this)
				.load(imgFile)
				.resize(Dp2Px(this, 80), Dp2Px(this, 80))
				.centerCrop()
				.into(isIvThree);
			}
		}
	}
	
	@OnClick({R.id.is_btn_go_show})
	public void Go() {
		// The guard stops a second tap from starting another upload before the first one ends.
		if (canGo) {
			//上传动态
			canGo = false;
			String text = isEtText.getText().toString().trim();
			// The length is checked after trimming, so leading and trailing spaces do not count
			// toward the 300 limit.
			if (text.length() > 300) {
				CommonUtil.StartToast(IWantShowActivity.this, "超过300字");
				canGo = true;
			}else if (TextUtils.isEmpty(text)) {
				canGo = true;
				CommonUtil.StartToast(IWantShowActivity.this, "说点什么吧！");
			}else {
				registHttp4Show();
			}
		}
	}
	
	// 点击是否添加图片
	private Boolean isAddPic1 = true;
	private Boolean isAddPic2 = false;
	private Boolean isAddPic3 = false;
	// 是否有图片
	private Boolean havePic1 = false;
	private Boolean havePic2 = false;
	private Boolean havePic3 = false;
	
	private Dialog loadingDialog;
	
	
	private String[] images;
	/**
	 * The filled prefix of images, replaced entry by entry with the paths of the compressed
	 * copies. The callbacks delete exactly these files.
	 */
	private String[] image;

	
	
	/**
	 * 压缩图片并上传动态
	 */
	private void registHttp4Show() {
		// 加载dialog显示设置
		loadingDialog = MyDailog.createLoadingDialog(this, "");
		// The dialog is sized by setParams to cover the screen below the status bar before it is
		// shown.
		WindowManager.LayoutParams lay = loadingDialog.getWindow()
				.getAttributes();
		setParams(lay);
		loadingDialog.show();
		
		
		int count = 0;
		for (int i = 0; i < images.length; i++) {
			String imageFilePath = images[i];
			if ((imageFilePath == null || imageFilePath.equals(""))) {
			break;
			}
			count++;
		}
		// Sized to the filled count, so an empty images array yields a zero-length array and isytp
		// below becomes "N".
		image = new String[count];
		for (int i = 0; i < count; i++) {
			String imageFilePath = images[i];
			image[i] = imageFilePath;
		}
		
		ImageFactory imageFactory = new ImageFactory();
		for (int i = 0; i < count; i++) {
			String imageFilePath = image[i];
			// Each source picture is passed through ImageFactory.ratio with 1000 and 750. The
			// original file is never written to.
			Bitmap bitmap = imageFactory.ratio(imageFilePath, 1000f, 750f);
			//用时间作为文件名，系统以此重新命名  
            String  fileName= System.currentTimeMillis()+".jpg";  
            File file = new File(Environment.getExternalStoragePublicDirectory(  
                    Environment.DIRECTORY_PICTURES), fileName);  
            OutputStream os = null;  
            try {  
                os = new FileOutputStream(file);  
            } catch (FileNotFoundException e) {  
                e.printStackTrace();  
                loadingDialog.dismiss();
				CommonUtil.StartToast(this, "图片上传失败");
				canGo = true;
				// Aborts the whole upload on the first file that cannot be opened. The dialog is
				// dismissed and Go is re-enabled.
				return;
            }  
            // Quality 100 keeps the JPEG at full quality; the size reduction comes only from the
            // scaling step above.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, os);  
            try {
                os.flush();
                os.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
  
            String Path = Environment.getExternalStoragePublicDirectory(  
                    Environment.DIRECTORY_PICTURES).getPath() + "/" + fileName;  
  
            // From here on this entry points at the temporary copy, not at the user's picture.
            image[i] = Path;
		}
		
		String isytp = "Y";
		if (image.length == 0) {
			isytp = "N";
		}
		
		
		XUtilsHttpUtil httpUtil = new XUtilsHttpUtil();
		// The upload is asynchronous: the result arrives in onSuccess or onFailure with the same
		// path string as its type.
		httpUtil.getDataFromServer(this,
				"/boyouquan/updateaddbyq.do", true, image, 
				"xsid=" + user.getXsid(),
				"byqlx=" + tag,
				"nr=" + isEtText.getText().toString().trim(),
				"isytp=" + isytp,
				"isAND=Y");
	}
	
	/**
	 * Fills the screen width and takes the status bar out of the height. For example, a 1920-pixel
	 * display with the visible frame starting at 72 gives 1848.
	 */
	private void setParams(WindowManager.LayoutParams lay) {
		DisplayMetrics dm = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(dm);

		Rect rect = new Rect();
		View view = getWindow().getDecorView();
		view.getWindowVisibleDisplayFrame(rect);
		lay.height = dm.heightPixels - rect.top;
		lay.width = dm.widthPixels;
	}
	
	
	/**
	 * dp转px
	 * 
	 * @param context
	 * @param dpValue
	 * @return
	 */
	public int Dp2Px(Context context, float dpValue) {
		// Rounds to the nearest pixel. For 80 dp at density 2.625, 80 × 2.625 + 0.5 = 210.5, which
		// truncates to 210.
		final float scale = context.getResources().getDisplayMetrics().density;
		return (int) (dpValue * scale + 0.5f);
	}

	/**
	 * px转dp
	 * 
	 * @param context
	 * @param value
	 * @return
	 */
	public int Px2Dp(Context context, float value) {
		final float scale = context.getResources().getDisplayMetrics().density;
		// The inverse of Dp2Px with the same rounding. For example, 210 px at density 2.625 gives
		// 80.5, which truncates to 80.
		return (int) (value / scale + 0.5f);
	}
	
	@Override
	public void onSuccess(String type, int showapi_res_code,
			String showapi_res_code2, String showapi_res_error,
			JSONObject jsonObjectFromServer, JSONArray jsonArrayFromServer,
			String strGsonFromServer) throws JSONException {
		
		
		// Only the post upload is handled. The temporary copies are deleted whatever the server
		// answers.
		if ("/boyouquan/updateaddbyq.do".equals(type)) {
			int count = image.length;
			for (int i = 0; i < count; i++) {
				String imageFilePath = image[i];
				File file = new File(imageFilePath);
				if (file.exists()) {
					file.delete();
				}
			}
			loadingDialog.dismiss();
			// The screen closes only when showapi_res_code2 is "Y". Otherwise the server message
			// is shown and the user can edit and retry.
			if ("Y".equals(showapi_res_code2)) {
				canGo = true;
				CommonUtil.StartToast(this, showapi_res_error);
				finish();
			} else {
				canGo = true;
				CommonUtil.StartToast(this, showapi_res_error);
			}
		}
	}
	
	
	@Override
	public void onFailure(String type, String msg) {
		// Re-enables Go and removes the temporary copies, so a later attempt recreates them from
		// the original paths still held in images.
		canGo = true;
		int count = image.length;
		for (int i = 0; i < count; i++) {
			String imageFilePath = image[i];
			File file = new File(imageFilePath);
			if (file.exists()) {
				file.delete();
			}
		}
		loadingDialog.dismiss();
	}

}
