/*
 * Holds the channel settings and ad ids as static fields and passes calls from the Unity game to
 * the ad, payment and exit classes. Results go back to the game through
 * UnityPlayer.UnitySendMessage on the object "Android_Unity_Ads". init must run first, since the
 * activity it stores is used by Native, the splash timer and FileDown. SDK_init and SDK_native
 * fill in ad ids before ads are shown.
 */
package talravo.smsPack;

import android.app.Activity;
import android.content.Intent;

import com.unity3d.player.UnityPlayer;

import java.util.Timer;
import java.util.TimerTask;

public class SDKHelper {
    /**
     * Host activity set by init; show, spSplash and the toasts all dereference it.
     */
    static Activity instance;

 //渠道参数

 //包名
 public static final String packageName = "com.yxsj.btxs.qzhdl.vivo";

 //渠道号
 public static String SP_NAME = "vivo";
 public static String Vivo_APP_Key = "YOUR_VIVO_APP_KEY";
 public static String Vivo_APP_ID = "YOUR_VIVO_APP_ID";
 public static String Vivo_Cp_ID = "YOUR_VIVO_CP_ID";
 public static final String gameCenter = "vivogame://game.vivo.com/openjump?j_type=1&pkgName=com.yxsj.btxs.qzhdl.vivo&t_from=Privilege_" + packageName;

 public static String GET_ID = "432";//获取服务器表id
 public static boolean WHITEPACK = false;//是否使用白包

 //ADID
 public static String SP_APP_ID = "YOUR_SP_APP_ID";//广告APPID
 public static String SP_Inter_ID = "0";//插屏
 public static String SP_Vidio_ID = "0";//视频
 /**
  * Ten slots, where null marks an unused slot; Native tries them from slot 0 and stops at the
  * first null.
  */
 public static String[] SP_Native_ID = {null, null, null, null, null, null, null, null, null, null};//原生
 public static String SP_Banner_ID = "0";//banner
 public static String SP_InterVideo_ID = "0";//插屏视频
 public static String SP_Splash_ID = "0";//开屏
 public static String SP_FloatIcon_ID = "0";//悬浮球广告ID

 //数据统计
 public static String TD_Key = "YOUR_TD_KEY";

 //推广联盟代码
 public static String Co = "TA";

 public final static int Banner_BOTTOM = 0;
 public final static int Banner_TOP = 1;

 //计费SMS
 static public String smsInfo[][] = {
         {"600", "购买60钻石", "购买60钻石描述"},  // 000
         {"300", "商品名称", "商品描述"},  // 001
         {"400", "商品名称", "商品描述"}  // 002
 };

 //初始化
 public static void init(Activity activity) {
  instance = activity;
  // Passes the table id, channel name, white-pack flag and false to FileDown.
  FileDown.init(instance, GET_ID, SP_NAME, WHITEPACK,false);
 }

 public static int vivo_vidio_id = 0;
 //cs 话费点
 public static void PayShow(final int id) {
  VivoLogi.setPay(id);
 }

 public static void PaySuccess(final int id) {
  // The id is sent as its decimal string, for example 2 becomes "2".
  UnityPlayer.UnitySendMessage("Android_Unity_Ads", "PaySuccess", Integer.toString(id));
 }

 public static void PayFailure(final int id) {
  UnityPlayer.UnitySendMessage("Android_Unity_Ads", "PayFailure", Integer.toString(id));
 }

 //sp 视频
 public static void spVidio() {
  VivoAds.showNewVideo();
 }

 public static void getVidioSuccess(int id) {
  UnityPlayer.UnitySendMessage("Android_Unity_Ads", "VideoHandleAds", Integer.toString(id));
 }

 //sp 插屏
 public static void spInters() {
  VivoAds.showInterVideo();
 }

 //sp 原声
 public static void spNative() {
  // Always starts the id chain from slot 0.
  Native.show(0);
 }

 //sp 开屏
 public static void spSplash() {
  // Only an empty id skips the splash; the default "0" is not empty, so it still schedules.
  if ("".equals(SP_Splash_ID))
   return;
  // The splash activity starts one second later on a Timer thread. A new Timer is created on every
  // call and cancelled once it has started the activity.
  Timer t = new Timer();
  t.schedule(new TimerTask() {
   @Override
   public void run() {
    Intent intent = new Intent(instance, SplashActivity.class);
    instance.startActivity(intent);
    t.cancel();
   }
  }, 1000);
 }

 //sp 退出
 public static void onExit() {
  // The white-pack flag chooses FileDown's exit path over VivoLogi.Out.
  if (WHITEPACK) {
   FileDown.onExit();
  } else {
   VivoLogi.Out();
  }
 }

 public static void SDK_init(String inter_id, String vidio_id, String banner_id, String floatIcon_id, String interVideo_id) {
  SP_Inter_ID = inter_id;
  SP_Vidio_ID = vidio_id;
  SP_Banner_ID = banner_id;
  SP_FloatIcon_ID = floatIcon_id;
  SP_InterVideo_ID = interVideo_id;
  // The ids are assigned before VivoAds.init is called.
  VivoAds.init();
  VivoAds.showFloatIcon(0, 300);// 出现在（0,300）坐标的位置
 }

 public static void SDK_native(int key, String id) {//存放原生广告id值
  // key must be 0 to 9, or an ArrayIndexOutOfBoundsException is thrown; storing null in a middle
  // slot ends Native's chain at that slot.
  SP_Native_ID[key] = id;
 }

 //横幅
 public static void spBanner(int position_type, int position_left) {
  VivoAds.BannerNewInit(position_type, position_left);
 }

 public static void visableBanner(boolean visable) {
  VivoAds.setBannerVisable(visable);
 }
}
