/*
 * Gathers the app's fixed strings: a result code, key names for stored login and user data, server
 * endpoint paths grouped by prefix such as /sys, /boindex, /boyouquan, /answer, /mall and
 * /usercenter, and a log folder path computed from external storage. Every endpoint path starts
 * with a slash and ends in .do. Some constants share the same or a near-identical path, so check
 * the path text, not the constant name, before changing one.
 */
package com.velderel.boaojinti.utils;

import android.os.Environment;

/**
 * 各种常量类
 *
 */
public class Constant {

    /**
     * Kept as a String, so callers have to compare it with equals rather than ==.
     */
    public static final String RESULT_OK = "Y";

    /**
     * It is the text of this key, not the constant's name, that gets matched, so changing the
     * value breaks lookups of anything saved under the old text; the same holds for the keys
     * below.
     */
    public static final String USERINFO = "userInfo";
    //第一次登录用的
    public static final String SHARE_USERID = "userId";
    //第一次登录用的
    public static final String SHARE_PASSWORD = "userPwd";
    //第一次使用 用户代码
    public static final String FREE_USERID = "freeId";

    //<<<-----------------接口部分------------------>>>
    //登陆
    public static final String LOGIN = "/sys/login.do";

    //游客登陆
    public static final String LOGINFREE = "/sys/loginty.do";
    //获取验证码
    public static final String GETYZM = "/sys/registeryzm.do";
    //注册
    public static final String RIGIST = "/sys/register.do";

    //修该密码发送验证码
    public static final String FGETYZM = "/sys/wjmmyzm.do";
    //获取版本信息
    public static final String UPDATA = "/usercenter/getversion.do";

    //首页里面幻灯片
    public static final String MAINIMG = "/boindex/getlbtlist.do";

    //首页里面的四个考试的接口
    public static final String TIMETESTLIST = "/boindex/gettbfllist.do";
    /**
     * Same path text as MYTESTKSJLLIST below, while MYTESTPAGERHIS uses the same file name under
     * /usercenter instead of /boindex.
     */
    public static final String TESTRECORD = "/boindex/getpapersresultlist.do";
    /**
     * Same file name as MYTBLXLIST, but under /boindex rather than /connection, so the two reach
     * different server paths.
     */
    public static final String TIMETESTLISTMAIN = "/boindex/gettbsjlist.do";
    public static final String TESTTWOLISTS = "/boindex/getpapersfllist.do";//流水试卷
    public static final String TESTRESULT = "/boindex/getpapersresultinfo.do";//考试结果
    public static final String RANKLIST = "/boindex/getrankinglist.do";//排行榜

    /**
     * Identical to TESTRECORD, so editing one of them does not change the other.
     */
    public static final String MYTESTKSJLLIST = "/boindex/getpapersresultlist.do";//考试测试统计部分
    public static final String CLMS = "/boindex/getksclmslist.do";//错例模式

    //修改自己的专业
    public static final String ADDMAJOR = "/boindex/updatefeedzy.do";
    /**
     * Both this and the next path are reads (select, get), while ADDMAJOR above names an update in
     * the same /boindex group.
     */
    public static final String CHOOSEMAJOR = "/boindex/selectyhzy.do";
    public static final String CHOOSEMAJORLIST = "/boindex/getzylist.do";
    //专业排行榜弹窗
    public static final String RANKLISTTITLE = "/boindex/getcityinfo.do";
    //获取红点
    public static final String REDSPOT = "/sys/getredspot.do";
    //修改正在使用的用户头像
    public static final String CHANGEHEADPIC = "/sys/updatetx.do";

    //伴友圈
    public static final String FRIENDLISTS = "/boyouquan/getbyqlist.do";
    //伴友圈详情
    public static final String FRIENDTALKDETAILS = "/boyouquan/getbyqpllist.do";
    //多少人喜欢
    public static final String ILIKETHIS = "/boyouquan/updatebyqisgood.do";
    //查看次数
    public static final String ADDFRIENDLOOKNUMBER = "/boyouquan/updatereadcns.do";
    //删除吧友圈
    public static final String DELETEFRIEND = "/boyouquan/updatedelbyq.do";
    //回复吧友圈
    public static final String ADDFRIENDREPLY = "/boyouquan/updateaddhf.do";
    //评论
    public static final String ADDFRIENDTALK = "/boyouquan/updateaddpl.do";
    //打赏的名单
    public static final String FRIENDPAY = "/boyouquan/updatedashang.do";

    //定时考试的部分
    public static final String TIMETEST = "/answer/gettblxstlist.do";
    /**
     * Each ...ABCD path here and below (MYTESTABCD, MYERRORTESTABCD, MYLIKETESTABCD) sits next to
     * a question-list path and differs from it only by an added "xm" before "list".
     */
    public static final String TIMETESTABCD = "/answer/gettblxstxmlist.do";
    /**
     * This is one of several answer-submission paths under /answer; ADDTESTANSWER, KEEPANSWER and
     * MYERRORTESTGOOK each post to a different file.
     */
    public static final String TIMEREPORTANSWER = "/answer/tbstanswer.do";

    //手机号
    public static final String ADDPHONE = "/sys/updateaddphone.do";
    //老考试的部分
    public static final String MYTEST = "/answer/getpapersstlist.do";

    /**
     * Follows the same "xm" pattern as TIMETESTABCD, paired with MYTEST above.
     */
    public static final String MYTESTABCD = "/answer/getpapersstxmlist.do";
    //留言板
    public static final String LYB = "/bazs/getmessagelist.do";

    //留言板提交东西
    public static final String LYBADDTLAK = "/bazs/updateaddmessage.do";
    //吧聊秀
    public static final String IWANGSHOW = "/boyouquan/updateaddbyq.do";

    //答案提交
    public static final String ADDTESTANSWER = "/answer/papersanswer.do";

    //答案提交未完成先存起来
    public static final String KEEPANSWER = "/answer/papersanswernosubmit.do";

    //我的关系考试试卷
    public static final String MYRELATIONTEST = "/connection/getpaperssjlist.do";

    //我的关系考试试卷点击
    public static final String MYTBLXLIST = "/connection/gettbsjlist.do";

    //修改密码使用的
    public static final String CHANGEPW = "/sys/updatemm.do";
    //检测是否有未回答的验证码
    public static final String BEFOREYZM = "/sys/getupdatetel.do";
    //修改手机号码
    public static final String CHANGEPHONEYZM = "/sys/getupdatetelyzm.do";


    //修改资料
    public static final String CHANGMYDATE = "/sys/updatezl.do";
    //获取我的所在医院名字用的

    public static final String GETME = "/sys/getzyyy.do";

    //热点资讯点击次数加一
    public static final String HOTMISAGEMUNBERADDD = "/mall/updateaddhotzxcns.do";


    //首页里的医院部分
    public static final String CHOOSEHOSPITALLIST = "/usercenter/gethospitalfllist.do";

    /**
     * Update counterpart to CHOOSEHOSPITALLIST above; both are under /usercenter.
     */
    public static final String CHOOSEHOSPITAL = "/usercenter/updatehospital.do";

    // 意见反馈
    public static final String ADDVIEW = "/usercenter/updatefeedback.do";


    // 课程集合界面 开始

    // 开课集合
    public static final String TEACHERFRAGMENT = "/kcjh/getkcjh.do";
    // 开课加一
    public static final String ADDKCJHVADIONUMBER = "/kcjh/updatevideo.do";


    // 课程集合界面 结束

    //消息页面接口 开始

    // 消息页面
    // 我的消息
    public static final String MYMISAGE = "/usercenter/getnoticelist.do";
    // 点击之后接口
    public static final String MIAGEOK = "/usercenter/updatenotice.do";
    // 热点视频点击次数加一
    public static final String ADDHOTVADIONUMBER = "/mall/updateaddhotspcns.do";

    //消息界面结束


    // 热点资讯首页接口
    public static final String MAINHOTMIAGES = "/mall/gethotzxlist.do";
    // 热点资讯更多
    public static final String MAINMOREMIAGE = "/mall/gethotzxmorelist.do";
    // 热点视屏更多
    public static final String MAINHOTVADIOLIST = "/mall/gethotspmorelist.do";
    // 热点视屏
    public static final String MAINHOTVADIO = "/mall/gethotsplist.do";

    // 商城
    // 限时抢购
    public static final String MAINTIME = "/mall/getshopmsqglist.do";

    // 老师推荐
    public static final String MAINRECOMMEND = "/mall/getshoptjkclist.do";

    // 我的界面
    // 伟大的考试
    public static final String MAINGREATTESTPAGER = "/mall/getshopjpsjlist.do";
    // 热卖商品
    public static final String COMMOHOTBUG = "/mall/getshopjpsjmorelist.do";
    // 老师推荐更多界面
    public static final String COMMORECOMMOEDBUG = "/mall/getshoptjkcmorelist.do";

    // 限时抢购更多界面
    public static final String COMMOTIMEBUG = "/mall/getshopmsqgmorelist.do";

    // 考试列表
    public static final String COMMOPAGERLIST = "/mall/getpaperslist.do";

    // 商品详情
    public static final String COMMODETAILS = "/mall/getspdetails.do";


    //兑换码兑换
    public static final String BUGCOMMO4JF = "/mall/updatebuyshop.do";
    // 充值接口
    public static final String RECHAGERLIST = "/mall/getjfczpzlist.do";
    // 充值前的准备
    public static final String ADDMONEYBEFORE = "/mall/getzhifuLive.do";
    // 充值成功
    public static final String ADDMONEYOK = "/mall/updatezhifuappok.do";


    //我的余额
    public static final String MYBALANCE = "/usercenter/getyhjf.do";

    //我的订单列表
    public static final String MYBUYLIST = "/usercenter/getmyorderlist.do";

    //错题集的试卷获取
    public static final String MYERRORTEST = "/answer/getctjstlist.do";
    /**
     * Paired with MYERRORTEST, following the same "xm" naming pattern.
     */
    public static final String MYERRORTESTABCD = "/answer/getctjstxmlist.do";
    /**
     * Answer path for the error-book questions, separate from ADDTESTANSWER's papersanswer.do.
     */
    public static final String MYERRORTESTGOOK = "/answer/ctjanswer.do";

    //我喜欢的试卷获取
    public static final String MYLIKETEST = "/answer/getmyscstlist.do";
    /**
     * Paired with MYLIKETEST; this is the last of the ...ABCD pairs.
     */
    public static final String MYLIKETESTABCD = "/answer/getmyscstxmlist.do";


    //我的测试记录
    public static final String MYTESTPAGERHIS = "/usercenter/getpapersresultlist.do";

    //我的钱包记录
    public static final String MYWALLETLIST = "/usercenter/getmymoneylist.do";

    //我的界面分享
    public static final String SHARETEXT = "/usercenter/getsharenrlist.do";

    //我的界面分享成功
    public static final String SHAREOK = "/usercenter/updatesharenrsuccess.do";


    //下面部分是获取根目录
    public static String BasePath = Environment.getExternalStorageDirectory().getAbsolutePath();
    /**
     * Folder name only; the full path is built on the next line from this and BasePath.
     */
    public static String RootLog = "mylog";//log文件夹
    /**
     * Computed once when the class loads, so reassigning BasePath or RootLog afterwards leaves Log
     * unchanged; with external storage at /sdcard it becomes /sdcard/mylog.
     */
    public static String Log = BasePath + "/" + RootLog;

    /**
     * A separate path from REDSPOT, which sits under /sys rather than /bazs.
     */
    public static final String GETREDDOT = "/bazs/getreddot.do";//留言板界面是不是第一次进入

    //举报
    public static final String REPORT = "/boyouquan/updatebyqpljbadd.do";

    /**
     * Lives under /sys, not with the /mall payment paths such as ADDMONEYOK.
     */
    public static final String UPDATADH = "/sys/updatedh.do";//更新订单号
}
