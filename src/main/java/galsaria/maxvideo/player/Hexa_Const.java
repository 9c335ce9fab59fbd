/*
 * Holds app-wide ad ids, share and privacy-policy links as mutable static strings. It also holds
 * isActive_adMob, which Hexa_MainActivity checks before creating its banner and interstitial.
 */
package galsaria.maxvideo.player;

@SuppressWarnings("ALL")
public class Hexa_Const {


    public static String ADMOB_AD_UNIT_ID = "YOUR_ADMOB_AD_UNIT_ID";
    public static String ADMOB_APP_ID = "YOUR_ADMOB_APP_ID";
    public static String StartApp_id = "YOUR_STARTAPP_ID";
    public static String SHARE_APP = "https://play.google.com/store/apps/developer?id=ExampleDeveloper";
    public static String PRIVACY_POLICY = "<a href='http://policy.example/privacy-policy.html'>User Protocol</a>";
    public static String PRIVACY_POLICY2 = "http://policy.example/privacy-policy.html";


    public static boolean isActive_adMob=true;



}
