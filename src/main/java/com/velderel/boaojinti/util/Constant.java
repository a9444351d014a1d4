/*
 * Collects the app's shared values. These are numeric and string result codes, server endpoint
 * paths grouped by feature, SharedPreferences file and key names, names for screens and profile
 * fields, and external-storage folder paths. Several fields are non-final statics, such as the
 * version info, hospital name, header bitmap, guest-login flag and logId. Any class can read or
 * overwrite these as process-wide state, and they return to their initial values when the process
 * restarts. getCacheDirPath picks a cache folder depending on whether external storage is mounted.
 */
package com.velderel.boaojinti.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Environment;

import java.io.File;

public class Constant {
	/**
	 * Integer result codes, kept apart from the string codes RESULT_OK and RESULT_FAIL further
	 * down, so compare each response against the matching kind.
	 */
	public static final int SUCCESS=200;
	public static final int FAILED=0;
	
	
	
	/** SharedPreferences的名称 */
	public static final String SHAREDPREFERENCES_NAME = "frist_login"; 
	
	
	/** 接口*/
	//用户中心接口
	public static final String GETUSERBYUSERNAME = "/userCenter/getUserByusername.do";
	/**
	 * Endpoint values are slash-led paths with no host, so they must be joined to a base address
	 * before any request.
	 */
	public static final String UPDATEUSERBYCOL = "/userCenter/updateUserByCol.do";
	public static final String UPDATEUSERNAMEMEMBERRANK = "/userCenter/updateUsernameMemberRank.do";
	public static final String USERCENTERINDEX = "/userCenter/userCenterIndex.do";
	/**
	 * GETNOTICE and GETNOTICELIST hold the identical path, so either name reaches the same
	 * endpoint.
	 */
	public static final String GETNOTICE = "/userCenter/getNoticeList.do";
	public static final String GETNOTICELIST = "/userCenter/getNoticeList.do";
	public static final String GETNOTICEDETAILS = "/userCenter/getNoticeDetails.do";
	public static final String GETUSERMODELAPP = "/userCenter/getUserModelApp.do";
	public static final String SAVEUSERIMAGE = "/userCenter/SaveUserImage.do";
	public static final String YOUKEOUTDEL = "/userCenter/youkeOutDel.do";
	//用户相关接口
	public static final String LOGIN = "/user/login.do";
	public static final String OTHERLOGIN = "/user/otherLogin.do";
	public static final String  OTHERYOUKELOGIN= "/user/otherYoukeLogin.do";
	public static final String GETEXISTSBYPHONE = "/user/getExistsByPhone.do";
	public static final String GETTELCODE = "/user/getTelCode.do";
	public static final String REGISTER = "/user/register.do";
	public static final String RESETPASSWORD = "/user/updateResetPassword.do";
	public static final String GETPASSWORDBYPHONE = "/user/updatePasswordByPhone.do";//找回密码
	
	//切换医院接口
	public static final String GETHOSPITALLIST = "/userCenter/getHospitalList.do";
	public static final String SELECTHOSPITAL = "/userCenter/selectHospital.do";
	//在线预约
	public static final String GETSHOPLIST = "/shopOrder/getShopList.do";
	public static final String ADDORDERBYSHOP = "/shopOrder/addOrderByShop.do";
	public static final String GETORDERLIST = "/shopOrder/getOrderList.do";
	public static final String ADDORDEROKAPP = "/shopOrder/addOrderOKApp.do";
	//我的项目接口
	public static final String GETBRANCHLISTBYUSER = "/branch/getBranchListByUser.do";
	public static final String GETBRANCHTYPELIST = "/userIndex/getBranchtypeList.do";
	//项目打开接口
	public static final String GETISCHARGE = "/branch/getIsCharge.do";
	public static final String GETBRANCHLIST = "/branch/getBranchList.do";
	//模拟考试
	public static final String GETTESTPAPERTYPELIST = "/userIndex/getTestpapertypeList.do";
	public static final String GETTESTPAPERLISTBYUSER = "/branch/getTestpaperListByUser.do";
	public static final String GETTESTPAPERLIST = "/branch/getTestpaperList.do";
	public static final String GETTOPICMODENOTE = "/branch/getTopicmodeNote.do";
	public static final String ADDREPLY = "/userevaluate/AddReply.do";
	public static final String GETREPLYLIST = "/userevaluate/GetReplyList.do";
	//次日重做
	public static final String TESTRECORDSECOND = "/branch/testRecordSecond.do";
	public static final String TESTRECORDDEL = "/branch/testRecordDel.do";
	
	//鲍奥理论操作考试
	public static final String GETTOPICLIST = "/branch/getTopicList.do";
	public static final String SELECTTPICTTEM = "/branch/selectTpicItem.do";
	//鲍奥进阶接口
	public static final String GETTOPICITEMLIST = "/branch/getTopicItemList.do";
	public static final String SUBMITTOPIC = "/branch/SubmitTopic.do";//答题
	//- 考试排名接口
	public static final String GETTESTRANKING = "/branch/getTestRanking.do";
	//- 排名城市排行接口
	public static final String GETTESTRANKINGCITY ="/branch/getTestRankingCity.do";
	//- 查看考试结果接口
	public static final String GETTESTRESULT = "/branch/getTestResult.do";
	//- 查看考试记录接口
	public static final String GETTESTRECORD = "/branch/getTestRecord.do";
	
	
	//试管评论
	public static final String GETUSEREVALUATELIST1 = "/userevaluate/GetUserevaluateList1.do";
	public static final String GETUSEREVALUATEDETAILS = "/userevaluate/GetUserevaluateDetails.do";
	//产品中心
	public static final String GETPROLIST = "/proIndex/getProList.do";
	//其他分享接口
	public static final String ADDFEEDBACK = "/jsmyBasic/addfeedBack.do";
	//评价接口
	public static final String GETUSEREVALUATELIST2 = "/userevaluate/GetUserevaluateList2.do";
	//评价接口:个人中心-----添加评论
	public static final String ADDUSEREVALUATE = "/userevaluate/AddUserevaluate.do";
	//更新版本
	public static final String GETVERSION = "/userCenter/getVersion.do";
	public static final String  GETPINGZHIFU= "/pingzhifu/getpingzhifu.do";
	public static final String GETUSERLASTUPDATEDT = "/userIndex/getUserLastUpdateDt.do";
	public static final String GETUSERURLLIST = "/userIndex/getUserUrlList.do";
	/**获取产品信息（头像和欢迎词）*/
	public static final  String GETPROURLLIST ="/proIndex/getProUrlList.do";
		/**编辑错题的收藏题*/
		public static final  String EDITERRORTOPIC = "/errorAndCollection/EditErrorTopic.do";
			
		
		// 编辑错题收藏
		public static final String EDITCOLLECTIONTOPIC = "/errorAndCollection/EditCollectionTopic.do";
	/** 登陆成功后返回的userid值 */
	public static final String SHARE_USERID = "userId";
	/** 登陆成功后返回的talkid值 */
	public static final String SHARE_TALKID = "talkId";
	/** 登陆成功后返回的userPwd值 */
	public static final String SHARE_PASSWORD = "userPwd";
	public static final String SHARE_isMember = "isMember";//是否登录
	public static final String SHARE_YOKEUSER="youkeuser";//游客帐号
	//保存远程返回新版本的版本号 和地址
	public static String versionName="";
	/**
	 * Starts empty and is non-final, so any class may overwrite it; every reader sees the last
	 * write, and the value does not survive a process restart.
	 */
	public static String newVersionPath="";
	public static String userPhoto="userphoto";
	//保存医院名称
	public static String hospitalName=" ";
	public static boolean exit=true;
	/**
	 * A static Bitmap stays referenced, and so kept in memory, until something sets this field
	 * back to null.
	 */
	public static Bitmap headImage=null;
	/**保存现拍现上传的头像地址*/
	public static String HEADPATH="headpath";
	
	/**保存是从哪里跳转的个人中心*/
	public static String HOSORME="hosorme";
	public static String HOS="hos";
	public static String ME="me";
	//游客登陆
	public static  int YOUK_LOGIN=0;
	//错题分析
	public static  String logId;
	
	/**
	 * 个人资料相关的共享SharedPreferences
	 */
	public static final String USERINFO = "userInfo";
	


	/**
	 * 
	 * 考前精题相关页面的值
	 */
	
	public static final String ZHINENGLIANXI="zhinenglianxi";//智能联系
	public static final String FENKELIANXI="fenkelianxi";//分科联系
	
	public static final String WODESHOUCANG="wodeshoucang";//我的收藏
	public static final String CUOTICHONGZUO="cuotichongzuo";//错题重做
	public static final String KAOQIANJINTI="kaoqianjinti";//考前精题
	public static final String MONIKAOSHI="monikaoshi";//模拟考试
	
	/**
	 * 错题列表中的 ，收藏和错题
	 */
	public static final String CONTEN="conten";//评论	
	public static final String  COMM="com";
	public static final String	NICK="nick";//昵称
	
	public static final String  AIHAO="aihao";//爱好
	public static final String  DENGJI="dengji";//等级
	
	public static final String  JIANJIE="jianjie";//简介

	public static final String QQ="comqq";//登陆时候qq的com
	//错题管理储存路径
	public static String BasePath =Environment.getExternalStorageDirectory().getAbsolutePath();
	public static String RootLog ="mylog";
	public static String ImagePath ="images";
	public static String Media ="media";
	public static String Video="video";
	public static String Sound="sound";
	public static String Xml="xml";
	
	/**
	 * BasePath is read from Environment once at class load, and these paths are concatenated at
	 * that moment too, so later changes to BasePath or the folder names do not update them.
	 * Example: with BasePath "/sdcard", MEDIA is "/sdcard/media" and IMAGES is
	 * "/sdcard/media/images".
	 */
	public static String MEDIA=BasePath+"/"+Media;
	/**
	 * Log sits directly under BasePath rather than under MEDIA, as does XML.
	 */
	public static String Log=BasePath+"/"+RootLog;//记录日志
	public static String IMAGES=MEDIA+"/"+ImagePath;//保存图片
	public static String VIDEO=MEDIA+"/"+Video;//保存视频
	public static String SOUND=MEDIA+"/"+Sound;//保存音频
	public static String XML=BasePath+"/"+Xml;//保存xml

	/**
	 * 返回成功
	 */
	public static final String RESULT_OK = "1";
	
	/**
	 * 返回失败
	 */
	public static final String RESULT_FAIL = "0";

	/**
	 * 获取缓存路径
	 * 
	 * @param context
	 *            上下文
	 * @return 缓存路径
	 */
	public static String getCacheDirPath(Context context) {
		// The state is a string such as MEDIA_MOUNTED; any other state, including a read-only
		// mount, falls back to the internal cache.
		String state = Environment.getExternalStorageState();
		File cacheDir = null;
		if (state.equals(Environment.MEDIA_MOUNTED)) {
			// The folder is comm under the external storage root; mkdir makes just this one level,
			// which suffices because the root exists when storage is mounted.
			cacheDir = new File(Environment.getExternalStorageDirectory()
					+ "/comm/");
			if (!cacheDir.exists()) {
				cacheDir.mkdir();
			}
		} else {
			// The app-private internal cache directory, which the system creates and may clear
			// when space runs low.
			cacheDir = context.getCacheDir();
		}
		// Returned as an absolute path without a trailing slash, even for the external case built
		// with "/comm/".
		return cacheDir.getAbsolutePath();
	}

}
